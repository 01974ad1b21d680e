/*
 * One onboarding page, given as resource ids for its image, title and content.
 */
package model

data class OnBoardingItem(val image: Int, val title: Int, val content: Int)
