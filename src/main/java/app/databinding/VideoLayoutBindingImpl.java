/*
 * Builds the video layout binding. mapBindings fills a two-slot array with the tagged root in slot
 * 0 and the VideoLayout, found by ID, in slot 1. The constructor passes the VideoLayout on,
 * registers the binding on the root view and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.magicfluids.live.wallpaper.R;

import egolabsapps.basicodemine.videolayout.VideoLayout;

public final class VideoLayoutBindingImpl extends VideoLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Starts at -1, is set to 1 by invalidateAll and is cleared to 0 by executeBindings, which has
     * nothing else to bind.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.videoLayout, 1);
    }

    public VideoLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_INDEXES));
    }

    private VideoLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (VideoLayout) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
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
