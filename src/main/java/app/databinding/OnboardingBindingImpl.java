/*
 * Builds the onboarding binding from an inflated view. mapBindings fills a nine-slot array, and
 * the private constructor hands the typed slots to OnboardingBinding and registers itself on the
 * root. dirtyFlags tracks whether a rebind is pending, though there are no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.magicfluids.live.wallpaper.R;

public final class OnboardingBindingImpl extends OnboardingBinding {

    /**
     * Maps view IDs to array slots; slots 0 and 1, the root ConstraintLayout and the ad
     * FrameLayout, are absent because mapBindings finds them by view tag, which is why their tags
     * are cleared afterwards.
     */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it
     * to 0, and any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.view_pager2, 2);
        VIEW_INDEXES.put(R.id.text_skip, 3);
        VIEW_INDEXES.put(R.id.ll_circle, 4);
        VIEW_INDEXES.put(R.id.view_1, 5);
        VIEW_INDEXES.put(R.id.view_2, 6);
        VIEW_INDEXES.put(R.id.view_3, 7);
        VIEW_INDEXES.put(R.id.tv_get_start, 8);
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Slot 4, the ll_circle view, is located but not passed on.
        super(
                bindingComponent, view, (FrameLayout) os[1], (TextView) os[3], (TextView) os[8],
                (AppCompatImageView) os[5], (AppCompatImageView) os[6], (AppCompatImageView) os[7],
                (ViewPager2) os[2]);
        this.frAds.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
