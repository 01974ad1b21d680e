/*
 * Wallpaper screen. Back goes to ClickActionListener action 5, and the tests expect that to leave
 * the screen finishing. onBackClick closes it with finish.
 */
package com.tools.magicfluids.live.wallpaper.ui.component.wallpaper

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickActionListener
import com.tools.magicfluids.live.wallpaper.R

class WallpaperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper)
        findViewById<View>(R.id.btn_back)!!.setOnClickListener(ClickActionListener(this, 5))
    }

    fun onBackClick() {
        finish()
    }
}
