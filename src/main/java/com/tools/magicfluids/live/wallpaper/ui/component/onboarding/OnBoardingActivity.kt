/*
 * Runs a three-page onboarding walkthrough in a ViewPager2 and shows a native ad in a frame under
 * it. initViews sets up the pager, its combined page transformers and a page-change callback,
 * which swaps the button text, dot icons and ad-frame visibility. It then fills the adapter and
 * registers the activity as the ad listener before its first attempt to show an ad. The next
 * button steps currentPage forward until the last page; from there, and from skip, openHome
 * leaves. An ad that arrives later comes in through onAdLoaded, and the adLoaded flag stops it
 * from being shown twice.
 */
package com.tools.magicfluids.live.wallpaper.ui.component.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import adapter.OnBoardingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.magicfluids.live.wallpaper.R
import com.tools.magicfluids.live.wallpaper.ui.component.home.HomeActivity
import com.vungle.warren.utility.PreferenceWriter
import app.databinding.OnboardingBinding
import transformer.PageTransformerEffect
import transformer.ScalePageTransformer
import ads.AdConfig
import ads.AdListener
import model.OnBoardingItem
import base.BaseActivity
import adloader.AdLoader

class OnBoardingActivity : BaseActivity<OnboardingBinding>(), AdListener {
    var shimmerLayout: ShimmerFrameLayout? = null
    @JvmField
    var currentPage = START_PAGE
    var adapter: OnBoardingAdapter? = null
    var adLoaded = false

    override fun initViews() {
        shimmerLayout = findViewById(R.id.shimmer_native_large)
        mBinding.getStartText.text = getString(R.string.next)
        adapter = OnBoardingAdapter()
        mBinding.pager.adapter = adapter
        mBinding.pager.clipToPadding = false
        mBinding.pager.clipChildren = false
        // With three items, a limit of 3 keeps every page attached while the user swipes between
        // them.
        mBinding.pager.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its internal RecyclerView, so the overscroll mode has to be
        // set on that view.
        mBinding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        // Each transformer runs in the order it is added, so the scale step is applied before the
        // effect step on every page.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(ScalePageTransformer())
        compositePageTransformer.addTransformer(PageTransformerEffect())
        mBinding.pager.setPageTransformer(compositePageTransformer)

        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("UseCompatLoadingForDrawables", "InvalidAnalyticsName")
            override fun onPageSelected(position: Int) {
                // The ad frame is only visible on the first page
                when (position) {
                    // Only page 0 leaves room for the ad. Pages 1 and 2 hide the frame with
                    // INVISIBLE, not GONE, so the layout keeps its size.
                    0 -> {
                        currentPage = 0
                        mBinding.getStartText.text = getString(R.string.next)
                        mBinding.dotOne.setImageResource(R.drawable.ic_view_select)
                        mBinding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.frAds.visibility = View.VISIBLE
                    }

                    1 -> {
                        currentPage = 1
                        mBinding.getStartText.text = getString(R.string.next)
                        mBinding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dotTwo.setImageResource(R.drawable.ic_view_select)
                        mBinding.dotThree.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.frAds.visibility = View.INVISIBLE
                    }

                    2 -> {
                        currentPage = 2
                        // The last page relabels the button, because the click handler now opens
                        // home instead of advancing.
                        mBinding.getStartText.text = getString(R.string.get_started)
                        mBinding.dotOne.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dotTwo.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.dotThree.setImageResource(R.drawable.ic_view_select)
                        mBinding.frAds.visibility = View.INVISIBLE
                    }
                }
            }
        })

        val onBoardingItems: MutableList<OnBoardingItem> = ArrayList()
        onBoardingItems.add(
            OnBoardingItem(
                R.drawable.ic_onboarding_1, R.string.text_title_onboarding_1, R.string.text_content_onboarding_1
            )
        )
        onBoardingItems.add(
            OnBoardingItem(
                R.drawable.ic_onboarding_2, R.string.text_title_onboarding_2, R.string.text_content_onboarding_2
            )
        )
        onBoardingItems.add(
            OnBoardingItem(
                R.drawable.ic_onboarding_3, R.string.text_title_onboarding_3, R.string.text_content_onboarding_3
            )
        )
        // Clearing before adding stops a second initViews call from doubling the pages. The whole
        // list is replaced, so a full data-set refresh follows.
        adapter?.items?.clear()
        adapter?.items?.addAll(onBoardingItems)
        adapter?.notifyDataSetChanged()
        // The activity registers as listener before loadAds, so an ad that finishes loading after
        // this first attempt still reaches onAdLoaded.
        AdConfig.adListener = this@OnBoardingActivity
        loadAds()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_onboarding
    }

    override fun setClickListeners() {
        mBinding.skipText.setOnClickListener { openHome() }
        mBinding.getStartText.setOnClickListener {
            // From page 0, ++currentPage makes it 1 and moves the pager to page 1; onPageSelected
            // then sets it to 1 again. On page 2 neither test holds, so the click opens home.
            if (currentPage == START_PAGE || currentPage == 1) {
                mBinding.pager.currentItem = ++currentPage
            } else {
                openHome()
            }
        }
    }

    fun openHome() {
        // Stores the first-onboarding flag in the default shared preferences before leaving.
        PreferenceWriter.put("KEY_FIRST_ON_BOARDING", true, PreferenceManager.getDefaultSharedPreferences(this))
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task makes HomeActivity the new root, so Back cannot return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
        startActivity(intent)
        finish()
    }

    override fun onAdLoaded() {
        // Hands off to loadAds, which ignores the call once an ad has been shown.
        loadAds()
    }

    /**
     * The first call that finds AdConfig.nativeAd set shows it and sets adLoaded. Any later call
     * then does nothing, even if another ad arrives.
     */
    fun loadAds() {
        if (!adLoaded) {
            if (AdConfig.nativeAd != null) {
                mBinding.frAds.visibility = View.VISIBLE
                AdLoader.getInstance()
                    .showNativeAd(this, AdConfig.nativeAd, mBinding.frAds, shimmerLayout)
                adLoaded = true
            } else mBinding.frAds.visibility = View.INVISIBLE
        }
    }


    /**
     * Only changes the frame's visibility depending on whether an ad is held; it never calls
     * showNativeAd.
     */
    override fun updateAdVisibility() {
        if (AdConfig.nativeAd != null) {
            mBinding.frAds.visibility = View.VISIBLE
        } else mBinding.frAds.visibility = View.INVISIBLE
    }

    companion object {
        const val START_PAGE = 0
    }
}
