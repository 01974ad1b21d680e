/*
 * Settings screen whose only wired control is Rate, handled by ClickActionListener action 4. The
 * tests show it opening FeedbackDialog.
 */
package com.tools.magicfluids.live.wallpaper.ui.component.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickActionListener
import com.tools.magicfluids.live.wallpaper.R

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<View>(R.id.btn_rate)!!.setOnClickListener(ClickActionListener(this, 4))
    }
}
