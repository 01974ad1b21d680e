/*
 * Concrete feedback binding. It collects the root, rating bar and Send button from mapBindings,
 * tags the root with itself under R.id.dataBinding, then invalidates. executeBindings only clears
 * dirtyFlags, so hasPendingBindings reports whether invalidateAll ran since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.magicfluids.live.wallpaper.R;

public final class FeedbackBindingImpl extends FeedbackBinding {

    /** Slot 0 is the root; the rating bar and Send are found by id. */
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts at -1 (all bits set), so the binding counts as dirty before the constructor's own
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        // The values are array slots. Slot 0 is taken by the root, which is why 3 slots are
        // requested below.
        VIEW_INDEXES.put(R.id.rating_bar, 1);
        VIEW_INDEXES.put(R.id.btn_send, 2);
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_INDEXES));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // These casts must match VIEW_INDEXES slots 1 and 2. A view missing from the layout leaves
        // null there.
        super(bindingComponent, view, (Button) os[2], (RatingBar) os[1]);
        ((LinearLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is read and written only under this lock, both here and in hasPendingBindings
        // and invalidateAll.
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
