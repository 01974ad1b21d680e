/*
 * Wallpaper list screen. Back goes to ClickActionListener action 0, which the tests expect to
 * finish this screen. The wallpaper button opens WallpaperActivity.
 */
package com.tools.magicfluids.live.wallpaper.ui.component

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickActionListener
import com.tools.magicfluids.live.wallpaper.R
import com.tools.magicfluids.live.wallpaper.ui.component.wallpaper.WallpaperActivity

class DetailListWallpaperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_list_wallpaper)
        // The !! makes a layout without btn_back throw during onCreate.
        findViewById<View>(R.id.btn_back)!!.setOnClickListener(ClickActionListener(this, 0))
        findViewById<View>(R.id.btn_wallpaper)!!.setOnClickListener {
            // This screen does not finish, so it stays on the back stack under WallpaperActivity.
            startActivity(Intent(this, WallpaperActivity::class.java))
        }
    }
}
