/*
 * Robolectric tests that drive the real screens by clicking views, then check the toasts, stored
 * preferences, started intents and finishing state that result. open builds a screen and first
 * checks that any passed intent names that screen's class. assertPage idles the main looper before
 * reading the pager, so posted page changes have applied. assertStarted checks the new-task,
 * clear-task launch used when leaving language and onboarding. The feedback tests go through send,
 * which opens the dialog from Settings and presses Send at a given rating.
 */
package com.tools.magicfluids.live.wallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.preference.PreferenceManager
import android.view.*
import android.widget.*
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ads.AdConfig
import app.clicks.ClickActionListener
import app.databinding.VideoLayoutBindingImpl
import com.tools.magicfluids.live.wallpaper.ui.component.*
import com.tools.magicfluids.live.wallpaper.ui.component.home.HomeActivity
import com.tools.magicfluids.live.wallpaper.ui.component.language.LanguageActivity
import com.tools.magicfluids.live.wallpaper.ui.component.onboarding.OnBoardingActivity
import com.tools.magicfluids.live.wallpaper.ui.component.setting.SettingActivity
import com.tools.magicfluids.live.wallpaper.ui.component.wallpaper.WallpaperActivity
import dialog.FeedbackDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun languageDoneStoresTheChoiceAndOpensOnboardingOnlyOnceOneIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        // Using the launcher intent makes open also check that LanguageActivity is the app's
        // launch screen.
        val activity = open(LanguageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val prefs = activity.getSharedPrefs()
        activity.click(R.id.btn_done)
        assertEquals(activity.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        // This relies on the default preferences being empty in a fresh Robolectric run.
        assertTrue(prefs.all.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)

        // Child 1 is the second language added, Español, so the expected code below is es.
        activity.findViewById<RadioGroup>(R.id.rg_language)!!.getChildAt(1).performClick()
        activity.click(R.id.btn_done)
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false))
        assertEquals("es", prefs.getString("KEY_LANGUAGE", null))
        // Both the process default locale and this activity's resource configuration must switch.
        assertEquals("es", Locale.getDefault().language)
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertStarted(activity, OnBoardingActivity::class.java, "LanguageActivity")
    }

    @Test
    fun onboardingNextAndSwipeTurnThePagesAndGetStartedOpensHome() {
        val activity = open(OnBoardingActivity::class.java)
        // One text view serves as Next, and on the last page as Get started.
        val next = activity.mBinding.getStartText
        assertPage(activity, 0)
        next.performClick()
        assertPage(activity, 1)
        next.performClick()
        assertPage(activity, 2)
        val pager = activity.mBinding.pager
        pager.beginFakeDrag()
        // A positive drag of 60 percent of the page width moves back one page, here from 2 to 1.
        pager.fakeDragBy(0.6f * pager.width)
        pager.endFakeDrag()
        // Lets the settle animation after the drag finish before the page is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertPage(activity, 1)
        // From page 1, this click reaches page 2, and the next one, on Get started, opens Home.
        next.performClick()
        next.performClick()
        assertOpenedHome(activity)
    }

    @Test
    fun onboardingSkipOpensHome() {
        val activity = open(OnBoardingActivity::class.java)
        // Skip on the first page goes straight to Home, with no page turns.
        activity.mBinding.skipText.performClick()
        assertOpenedHome(activity)
    }

    @Test
    fun clickAction3TurnsTheOnboardingPagesThenOpensHome() {
        val activity = open(OnBoardingActivity::class.java)
        // Calling action 3 directly on the Next view should turn pages the same way as tapping
        // Next, then open Home after the last page.
        val next = ClickActionListener(activity, 3)
        val view = activity.mBinding.getStartText
        next.onClick(view)
        assertPage(activity, 1)
        next.onClick(view)
        assertPage(activity, 2)
        next.onClick(view)
        assertOpenedHome(activity)
    }

    @Test
    fun onboardingAdSlotShowsALoadedAdOnce() {
        // AdConfig is a singleton that outlives each activity, so the ad state is reset first.
        AdConfig.nativeAd = null
        // The extra pause and resume re-run the resume-time ad check while no ad is loaded.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().pause().resume().get()
        assertEquals(View.INVISIBLE, activity.mBinding.frAds.visibility)
        AdConfig.nativeAd = Any()
        // The activity is expected to have registered itself as AdConfig.adListener. A load must
        // show the slot and hide the shimmer.
        AdConfig.adListener!!.onAdLoaded()
        assertEquals(View.VISIBLE, activity.mBinding.frAds.visibility)
        assertEquals(View.GONE, activity.shimmerLayout!!.visibility)
        // After re-showing the shimmer, a second onAdLoaded must leave it visible, because the ad
        // is placed only once.
        activity.shimmerLayout!!.visibility = View.VISIBLE
        AdConfig.adListener!!.onAdLoaded()
        assertEquals(View.VISIBLE, activity.shimmerLayout!!.visibility)
    }

    @Test
    fun rateShowsTheDialogAndAHighRatingOpensTheStoreOnce() {
        val activity = open(SettingActivity::class.java)
        // A rating of 4 counts as high: Send opens the store page and sets IS_RATED.
        send(activity, 4f)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + activity.packageName, store.dataString)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IS_RATED", false))
        // Once IS_RATED is set, Rate only shows a thanks toast.
        activity.click(R.id.btn_rate)
        assertEquals(activity.getString(R.string.text_thank_you), ShadowToast.getTextOfLatestToast())
        // No new dialog appears, so the latest one is the first, which Send must have closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun feedbackAsksForAMissingRatingAndThanksForALowOne() {
        val activity = open(SettingActivity::class.java)
        // A rating of 0 counts as no rating: it shows a prompt toast and the dialog stays open.
        val dialog = send(activity, 0f)
        assertEquals(activity.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // A rating of 2 is low: it thanks, closes the dialog and opens no store page.
        dialog.viewBinding.ratingBar.rating = 2f
        dialog.viewBinding.btnSend.performClick()
        assertEquals(activity.getString(R.string.thank_for_your_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun homeOpensTheScreensAndBackFinishesTheWallpaperOnes() {
        val home = open(HomeActivity::class.java)
        home.click(R.id.btn_settings)
        // open checks that the started intent names SettingActivity before building it.
        open(SettingActivity::class.java, shadowOf(home).nextStartedActivity)
        home.click(R.id.btn_wallpapers)
        val list = open(DetailListWallpaperActivity::class.java, shadowOf(home).nextStartedActivity)
        list.click(R.id.btn_wallpaper)
        val wallpaper = open(WallpaperActivity::class.java, shadowOf(list).nextStartedActivity)
        wallpaper.click(R.id.btn_back)
        // Back finishes both wallpaper screens.
        assertTrue(wallpaper.isFinishing)
        list.click(R.id.btn_back)
        assertTrue(list.isFinishing)
    }

    @Test
    fun videoLayoutBindsThroughTheBindingMap() {
        // Checks that the mapper picks VideoLayoutBindingImpl for video_layout, and that its field
        // is the same view found by id under a ConstraintLayout root.
        val binding = DataBinderMapperImpl.inflate<VideoLayoutBindingImpl>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.video_layout)
        assertTrue(binding.root is ConstraintLayout)
        assertSame(binding.root.findViewById(R.id.videoLayout), binding.videoLayout)
    }

    /**
     * setup drives the screen through create, start and resume, so it is fully laid out when
     * returned.
     */
    private fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T {
        // component!! fails if the intent is implicit or was never started.
        if (intent != null) assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Throws through !! if the screen has no view with that id.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun assertPage(activity: OnBoardingActivity, page: Int) {
        // Runs queued main-looper work so page changes posted by clicks have applied.
        shadowOf(getMainLooper()).idle()
        val binding = activity.mBinding
        assertEquals(page, binding.pager.currentItem)
        val titles = listOf(R.string.text_title_onboarding_1, R.string.text_title_onboarding_2, R.string.text_title_onboarding_3)
        // ViewPager2's first child is its internal RecyclerView. A page that is not laid out gives
        // null, which !! turns into a failure.
        val item = (binding.pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(page)!!
        assertEquals(activity.getString(titles[page]), item.findViewById<TextView>(R.id.tv_title)!!.text)
        // The button reads Get started only on the last page, index 2.
        val button = if (page == 2) R.string.get_started else R.string.next
        assertEquals(activity.getString(button), binding.getStartText.text)
        // Only the dot at the current index uses the selected drawable. For example, page 1
        // expects un-select, select, un-select.
        listOf(binding.dotOne, binding.dotTwo, binding.dotThree).forEachIndexed { i, dot ->
            val drawable = if (i == page) R.drawable.ic_view_select else R.drawable.ic_view_un_select
            // createdFromResId comes from Robolectric's drawable shadow and gives the resource the
            // drawable was loaded from.
            assertEquals(drawable, shadowOf(dot.drawable).createdFromResId)
        }
    }

    private fun assertOpenedHome(activity: OnBoardingActivity) {
        // Leaving onboarding, by either route, must record it as seen in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("KEY_FIRST_ON_BOARDING", false))
        assertStarted(activity, HomeActivity::class.java, "OnBoardingActivity")
    }

    private fun assertStarted(from: Activity, screen: Class<*>, tracking: String) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The flags must equal exactly new-task plus clear-task, so any extra flag fails. Together
        // they start the screen in a cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        // The extra names the screen that made the launch.
        assertEquals(tracking, intent.getStringExtra("key_tracking_screen_from"))
        // The launching screen must also finish itself.
        assertTrue(from.isFinishing)
    }

    /**
     * Taps Settings' Rate, sets the rating bar, taps Send and returns the dialog for further
     * checks.
     */
    private fun send(activity: SettingActivity, rating: Float): FeedbackDialog {
        activity.click(R.id.btn_rate)
        // The cast fails if Rate showed some other kind of dialog.
        val dialog = ShadowDialog.getLatestDialog() as FeedbackDialog
        assertTrue(dialog.isShowing)
        dialog.viewBinding.ratingBar.rating = rating
        dialog.viewBinding.btnSend.performClick()
        return dialog
    }
}
