/*
 * One language choice: a display name and its code, such as es.
 */
package model

class LanguageItem(@JvmField val name: String, @JvmField val languageCode: String)
