/*
 * Inflates a layout with no parent and wraps it in the binding class chosen by layout id. The cast
 * to T is unchecked, so asking for the wrong type fails later, at the caller's use.
 */
package com.tools.magicfluids.live.wallpaper

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.databinding.FeedbackBindingImpl
import app.databinding.OnboardingBindingImpl
import app.databinding.VideoLayoutBindingImpl

/** Maps each layout that has a binding to its binding class. */
object DataBinderMapperImpl {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int): T {
        // With a null parent, the root's XML layout params are not applied. The caller attaches
        // the view itself.
        val view = inflater.inflate(layoutId, null, false)
        return when (layoutId) {
            R.layout.activity_onboarding -> OnboardingBindingImpl(null, view)
            R.layout.dialog_feedback -> FeedbackBindingImpl(null, view)
            R.layout.video_layout -> VideoLayoutBindingImpl(null, view)
            else -> throw IllegalArgumentException("No binding for layout $layoutId")
        } as T
    }
}
