/*
 * Language picker. It adds one radio button per entry of a fixed four-item list and records the
 * tapped entry. Done goes to ClickActionListener action 2. The tests expect Done with no choice to
 * only show a toast, and with a choice to store it, switch the locale and open onboarding.
 */
package com.tools.magicfluids.live.wallpaper.ui.component.language

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ClickActionListener
import com.tools.magicfluids.live.wallpaper.R
import model.LanguageItem

class LanguageActivity : AppCompatActivity() {
    @JvmField
    var selectedLanguage: LanguageItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        val languages = listOf(
            LanguageItem("English", "en"), LanguageItem("Español", "es"),
            LanguageItem("Français", "fr"), LanguageItem("Deutsch", "de")
        )
        val group = findViewById<RadioGroup>(R.id.rg_language)!!
        // Buttons are added in list order, so group child 1 is Español, code es.
        for (language in languages) {
            val button = RadioButton(this)
            button.text = language.name
            // An onClick handler, so only a tap or performClick sets the choice. A programmatic
            // setChecked would not.
            button.setOnClickListener { selectedLanguage = language }
            group.addView(button)
        }
        findViewById<View>(R.id.btn_done)!!.setOnClickListener(ClickActionListener(this, 2))
    }

    /**
     * The default preferences file, the same one PrefsHelper reads.
     */
    fun getSharedPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
}
