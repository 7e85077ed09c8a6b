/*
 * Maps a video player item with ad banner views onto the fields of ContinueWatchingItemBinding,
 * keeping the RelativeLayout root in rootLayout. The eleven id-mapped views are found once through
 * a twelve-slot array and handed to the superclass in its parameter order. They include a
 * ContinueWatchingVideoPlayer, poster and replay images and a progress bar. After construction a
 * single rebind is scheduled, and running it only clears mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lanvevan.alu.R;

public class PlayerAdBannerBinding extends ContinueWatchingItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.verticalAdBanner, 2);
        sViewsWithIds.put(R.id.landscapeAdBanner, 3);
        sViewsWithIds.put(R.id.styledPlayerView, 4);
        sViewsWithIds.put(R.id.astonAdBannerLinearLayout, 5);
        sViewsWithIds.put(R.id.astonAdBannerIc, 6);
        sViewsWithIds.put(R.id.astonBandClearButton, 7);
        sViewsWithIds.put(R.id.placeHolderImageLayout, 8);
        sViewsWithIds.put(R.id.posterImageView, 9);
        sViewsWithIds.put(R.id.videoReplayImageView, 10);
        sViewsWithIds.put(R.id.topProgressBar, 11);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public PlayerAdBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root in slot 0 plus slots 1 to 11 from the static map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PlayerAdBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold a ContinueWatchingVideoPlayer because of its cast; the other slots
        // accept any ImageView, FrameLayout or ProgressBar of the matching type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.solrario.ott.multitvvideoplayer.ContinueWatchingVideoPlayer) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1, and
        // hasPendingBindings stays true until the rebind executes.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
