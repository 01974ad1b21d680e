/*
 * The binding is built as a property during construction, ready before the init block sets its
 * root as content. onRateListener stays null until a caller such as RateDialogs sets it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import app.clicks.ClickActionListener
import app.databinding.FeedbackBinding
import com.tools.magicfluids.live.wallpaper.DataBinderMapperImpl
import com.tools.magicfluids.live.wallpaper.R

/** Asks for a rating; Send hands it to ClickActionListener action 1. */
class FeedbackDialog(@JvmField val context: Context) : Dialog(context) {
    @JvmField
    var onRateListener: OnRateListener? = null
    /**
     * This must stay above the init block, since Kotlin runs property initializers and init blocks
     * top to bottom.
     */
    val viewBinding: FeedbackBinding = DataBinderMapperImpl.inflate(layoutInflater, R.layout.dialog_feedback)

    init {
        setContentView(viewBinding.root)
        viewBinding.btnSend.setOnClickListener(ClickActionListener(this, 1))
    }

    fun interface OnRateListener {
        fun onRate()
    }
}
