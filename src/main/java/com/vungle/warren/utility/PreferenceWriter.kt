package com.vungle.warren.utility

import android.content.SharedPreferences

/** The app's shared-preferences helper. A null String removes the key. */
object PreferenceWriter {
    @JvmStatic
    fun put(key: String, value: Any?, prefs: SharedPreferences) {
        val editor = prefs.edit()
        if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, value as String?)
        editor.apply()
    }
}
