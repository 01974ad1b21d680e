package prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** Reads the app's default shared preferences; set up once by the Application. */
object PrefsHelper {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic
    fun getBoolean(key: String) = prefs.getBoolean(key, false)
}
