package rate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import com.vungle.warren.utility.PreferenceWriter
import dialog.FeedbackDialog

object RateDialogs {
    /** Shows the feedback dialog; a high rating opens the app's store page and marks it rated. */
    @JvmStatic
    fun show(activity: Activity) {
        val dialog = FeedbackDialog(activity)
        dialog.onRateListener = FeedbackDialog.OnRateListener {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            PreferenceWriter.put("IS_RATED", true, PreferenceManager.getDefaultSharedPreferences(activity))
        }
        dialog.show()
    }
}
