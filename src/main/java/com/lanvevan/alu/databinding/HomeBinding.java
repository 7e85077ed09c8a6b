/*
 * Binds the main home layout, whose root is a DrawerLayout that contains a CoordinatorLayout with
 * one included bottom-sheet layout. The static tables tell ViewDataBinding.mapBindings which slot
 * of a 43-entry array each view lands in. The second constructor then casts those slots into the
 * fields of ActivityMainBinding and links the included binding as a child. mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings, always under the object's lock.
 * invalidateAll and hasPendingBindings pass their calls on to the included binding, so both
 * bindings go dirty and clean together.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.NormalTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeBinding extends ActivityMainBinding {
    /**
     * The size 43 must match the array length that mapBindings is given below, so both count the
     * same slots, 0 to 42.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For the view in slot 1, the include tagged "bottom_sheet_offer_layout" gets its own
        // binding. It is inflated from bottom_sheet_offer_layout and stored in slot 2, which is
        // why bindings[2] is later cast to SubscriptionPackagesBinding rather than to a View.
        sIncludes.setIncludes(1, new String[] {"bottom_sheet_offer_layout"}, new int[] {2}, new int[] {com.lanvevan.alu.R.layout.bottom_sheet_offer_layout});
        // Each put maps a view id to its slot. For example, R.id.finish maps to 4, so bindings[4]
        // is that view and becomes the fourteenth view argument. Slots 0 to 2 have no entry: 0 is
        // the root, 1 holds the include and 2 is the included binding.
        sViewsWithIds.put(R.id.toolbarlayout,3);
        sViewsWithIds.put(R.id.finish,4);
        sViewsWithIds.put(R.id.homeBUrgerIcon,5);
        sViewsWithIds.put(R.id.titleTextView,6);
        sViewsWithIds.put(R.id.logoImageViewLayout,7);
        sViewsWithIds.put(R.id.logoImageView,8);
        sViewsWithIds.put(R.id.subscribeButtonHeaderWithoutAds,9);
        sViewsWithIds.put(R.id.subscribeButtonHeader,10);
        sViewsWithIds.put(R.id.toolbarImageAdsView,11);
        sViewsWithIds.put(R.id.chromeCastButtonTopLayout,12);
        sViewsWithIds.put(R.id.searchButton,13);
        sViewsWithIds.put(R.id.chromeCastButton,14);
        sViewsWithIds.put(R.id.chromeDisconnectImageView,15);
        sViewsWithIds.put(R.id.frame,16);
        sViewsWithIds.put(R.id.bottom_navigation,17);
        sViewsWithIds.put(R.id.home,18);
        sViewsWithIds.put(R.id.home_text,19);
        sViewsWithIds.put(R.id.line_home,20);
        sViewsWithIds.put(R.id.search,21);
        sViewsWithIds.put(R.id.search_text,22);
        sViewsWithIds.put(R.id.line_search,23);
        sViewsWithIds.put(R.id.addButton,24);
        sViewsWithIds.put(R.id.premiumTextView,25);
        sViewsWithIds.put(R.id.line_premium,26);
        sViewsWithIds.put(R.id.downloadLl,27);
        sViewsWithIds.put(R.id.download,28);
        sViewsWithIds.put(R.id.download_text,29);
        sViewsWithIds.put(R.id.line_download,30);
        sViewsWithIds.put(R.id.watchlist,31);
        sViewsWithIds.put(R.id.watchlist_text,32);
        sViewsWithIds.put(R.id.line_watchlist,33);
        sViewsWithIds.put(R.id.homeTopProgressBar,34);
        sViewsWithIds.put(R.id.closeButton,35);
        sViewsWithIds.put(R.id.cardView,36);
        sViewsWithIds.put(R.id.userProfilePicture,37);
        sViewsWithIds.put(R.id.usernameTv,38);
        sViewsWithIds.put(R.id.topRatedContentIc,39);
        sViewsWithIds.put(R.id.subscribeButtonFrame,40);
        sViewsWithIds.put(R.id.subscribeText,41);
        sViewsWithIds.put(R.id.recyclerView,42);
    }
    /**
     * -1L sets all 64 bits, but the constructor's invalidateAll call overwrites it with 0x2 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout mboundView1;
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 43-entry array; the highest slot
        // used is 42, the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding passes a local field count of 1, where the other subclasses here pass 0.
        // The arguments follow the parent's parameter order, not the slot order. Each cast throws
        // ClassCastException if the layout puts a view of another type in that slot. The seventh
        // view argument is null, so that parent field holds no view for this layout.
        super(bindingComponent, root, 1,
                (View) bindings[24]
                , (BottomNavigationView) bindings[17]
                , (SubscriptionPackagesBinding) bindings[2]
                , (CardView) bindings[36]
                , (MediaRouteButton) bindings[14]
                , (View) bindings[12]
                , null
                , (ImageView) bindings[15]
                , (ImageView) bindings[35]
                , (AppCompatImageView) bindings[28]
                , (LinearLayoutCompat) bindings[27]
                , (NormalTextView) bindings[29]
                , (DrawerLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (FrameLayout) bindings[16]
                , (AppCompatImageView) bindings[18]
                , (ImageView) bindings[5]
                , (NormalTextView) bindings[19]
                , (ProgressBar) bindings[34]
                , (View) bindings[30]
                , (View) bindings[20]
                , (View) bindings[26]
                , (View) bindings[23]
                , (View) bindings[33]
                , (ImageView) bindings[8]
                , (LinearLayoutCompat) bindings[7]
                , (NormalTextView) bindings[25]
                , (RecyclerView) bindings[42]
                , (AppCompatImageView) bindings[21]
                , (ImageView) bindings[13]
                , (NormalTextView) bindings[22]
                , (FrameLayout) bindings[40]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[9]
                , (NormalTextView) bindings[41]
                , (NormalTextView) bindings[6]
                , (ImageView) bindings[11]
                , (LinearLayoutCompat) bindings[3]
                , (ImageView) bindings[39]
                , (ImageView) bindings[37]
                , (NormalTextView) bindings[38]
                , (AppCompatImageView) bindings[31]
                , (NormalTextView) bindings[32]
        );
        // Registers bottomSheetOffer as contained in this binding, so a rebind it requests is
        // forwarded to this binding instead of running on its own.
        this.setContainedBinding(this.bottomSheetOffer);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as a tag on root, which lets it be looked up from the view
        // afterwards.
        setRootTag(root);
        // Marks everything dirty as the last step, after all fields are set, so the first
        // scheduled pass finds work to do.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // This layout binds no expressions of its own, so resetting the flags is its only
                // local work. The included binding is then executed outside the lock.
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(bottomSheetOffer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag check is inside the lock; the included binding is asked after the lock
            // is released. The result is true if either binding is dirty, for example right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomSheetOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1 (value 2); any non-zero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding before requestRebind schedules the pass, so that pass
        // finds both bindings dirty.
        this.bottomSheetOffer.invalidateAll();
        requestRebind();
    }

}
