/*
 * Initialises PrefsHelper when the process starts, before any screen reads through it.
 */
package com.tools.magicfluids.live.wallpaper

import android.app.Application
import prefs.PrefsHelper

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        PrefsHelper.init(this)
    }
}
