/*
 * Holds typed references to the onboarding screen's views: an ad container, skip and start labels,
 * three page dots and a ViewPager2, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {
  public final FrameLayout frAds;

  public final TextView getStartText;

  public final AppCompatImageView dotOne;

  public final AppCompatImageView dotThree;

  public final AppCompatImageView dotTwo;

  public final TextView skipText;

  public final ViewPager2 pager;

  /**
   * Arguments come in layout order, not field order: skipText precedes getStartText, and container
   * is stored as frAds.
   */
  public OnboardingBinding(Object _bindingComponent, View _root,
      FrameLayout container, TextView skipText, TextView getStartText, AppCompatImageView dotOne,
      AppCompatImageView dotTwo, AppCompatImageView dotThree,
      ViewPager2 pager) {
    // The 0 tells ViewDataBinding there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.frAds = container;
    this.getStartText = getStartText;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.skipText = skipText;
    this.pager = pager;
  }
}
