/*
 * Home screen, which onboarding opens. Its two buttons open SettingActivity and the wallpaper list
 * with explicit intents. Home does not finish, so Back returns to it.
 */
package com.tools.magicfluids.live.wallpaper.ui.component.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tools.magicfluids.live.wallpaper.R
import com.tools.magicfluids.live.wallpaper.ui.component.DetailListWallpaperActivity
import com.tools.magicfluids.live.wallpaper.ui.component.setting.SettingActivity

class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both button ids must exist in activity_home, or the !! calls below throw during
        // onCreate.
        setContentView(R.layout.activity_home)
        findViewById<View>(R.id.btn_settings)!!.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        findViewById<View>(R.id.btn_wallpapers)!!.setOnClickListener {
            startActivity(Intent(this, DetailListWallpaperActivity::class.java))
        }
    }
}
