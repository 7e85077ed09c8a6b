/*
 * Binds a video player screen layout into VideoPlayerBinding2. The layout has 15 identified views,
 * among them a FullScreenVideoPlayer and a FabButton from the com.solrario.ott.multitvvideoplayer
 * package, plus a FrameLayout root kept as rootLayout. mapBindings fills 16 slots, and the second
 * constructor casts them into the superclass constructor in its parameter order. The constructor
 * then links the binding to the root and requests a rebind. executeBindings only clears the dirty
 * bits, which every override touches under this object's lock.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBindingImpl extends VideoPlayerBinding2  {

    /**
     * Null, since no included layouts need separate bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps slots 1 to 15, each used once; slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.contentDetailsParentLayout, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.frameLayout, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.styledPlayerView, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.placeHolderImageLayout, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.videoThumbnailIc, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.playButton, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.thumbnailbackButton, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.subscriptionLinearLayout, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.subsLayout, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.subscriptionPadlockLinearLayout, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.rentalPadLock, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.subscribeNowButton, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.subscriptionbackButton, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.playerProgressBar, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.topProgressBar, 15);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the top slot, 15, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order. Slot 14 must be a FabButton and slot 3
        // a FullScreenVideoPlayer, so changing either view's type in the layout makes this cast
        // throw ClassCastException. Several ImageView slots (6, 11, 13, 7, 5) share one type, so
        // swapping two of them would compile and silently mix up their fields.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.solrario.ott.multitvvideoplayer.fabbutton.FabButton) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.solrario.ott.multitvvideoplayer.FullScreenVideoPlayer) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 is the root, read as a FrameLayout, unlike the RelativeLayout roots of several
        // sibling bindings.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request sees every field already assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // True while any bit remains from invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flags is all executeBindings does.
            dirtyFlags = 0L;
        }
    }
    /**
     * Begins with every bit set. The constructor's invalidateAll then leaves only bit 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
