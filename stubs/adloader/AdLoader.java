package adloader;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Stand-in for the ads library's loader (ad services are not rebuilt): with no ad network it
 * renders nothing, and only stops and hides the shimmer placeholder.
 */
public final class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void showNativeAd(Activity activity, Object nativeAd, FrameLayout frame,
            ShimmerFrameLayout shimmer) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
