/*
 * Binds the main screen layout: a DrawerLayout root, a CoordinatorLayout in slot 1 that contains
 * an included bottom sheet layout, and 41 further id-mapped views passed to the
 * ActivityMainBinding superclass. The included layout gets its own binding object in slot 2. This
 * binding links that object as a contained binding and forwards work to it: invalidateAll,
 * hasPendingBindings and executeBindings each also act on bottomSheetOffer. Its own bindings hold
 * no expressions, so executeBindings only clears mDirtyFlags before running the child.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class HomeActivityBinding extends ActivityMainBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 44 matches the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Declares that the view in slot 1 contains one include of bottom_sheet_offer_layout,
        // whose binding object is stored in slot 2. That is why slot 2 is cast to a binding class
        // rather than to a view in the constructor.
        sIncludes.setIncludes(1, new String[] {"bottom_sheet_offer_layout"}, new int[] {2}, new int[] {R.layout.bottom_sheet_offer_layout});
        // Ids fill slots 3 to 43; slot 0 is the DrawerLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarlayout, 3);
        sViewsWithIds.put(R.id.finish, 4);
        sViewsWithIds.put(R.id.homeBUrgerIcon, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.logoImageViewLayout, 7);
        sViewsWithIds.put(R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.subscribeButtonHeaderWithoutAds, 9);
        sViewsWithIds.put(R.id.subscribeButtonHeader, 10);
        sViewsWithIds.put(R.id.toolbarImageAdsView, 11);
        sViewsWithIds.put(R.id.chromeCastParentLayout, 12);
        sViewsWithIds.put(R.id.searchButton, 13);
        sViewsWithIds.put(R.id.chromeCastButtonTopLayout, 14);
        sViewsWithIds.put(R.id.chromeCastButton, 15);
        sViewsWithIds.put(R.id.chromeDisconnectImageView, 16);
        sViewsWithIds.put(R.id.frame, 17);
        sViewsWithIds.put(R.id.bottom_navigation, 18);
        sViewsWithIds.put(R.id.home, 19);
        sViewsWithIds.put(R.id.home_text, 20);
        sViewsWithIds.put(R.id.line_home, 21);
        sViewsWithIds.put(R.id.search, 22);
        sViewsWithIds.put(R.id.search_text, 23);
        sViewsWithIds.put(R.id.line_search, 24);
        sViewsWithIds.put(R.id.addButton, 25);
        sViewsWithIds.put(R.id.premiumTextView, 26);
        sViewsWithIds.put(R.id.line_premium, 27);
        sViewsWithIds.put(R.id.downloadLl, 28);
        sViewsWithIds.put(R.id.download, 29);
        sViewsWithIds.put(R.id.download_text, 30);
        sViewsWithIds.put(R.id.line_download, 31);
        sViewsWithIds.put(R.id.watchlist, 32);
        sViewsWithIds.put(R.id.watchlist_text, 33);
        sViewsWithIds.put(R.id.line_watchlist, 34);
        sViewsWithIds.put(R.id.homeTopProgressBar, 35);
        sViewsWithIds.put(R.id.closeButton, 36);
        sViewsWithIds.put(R.id.cardView, 37);
        sViewsWithIds.put(R.id.userProfilePicture, 38);
        sViewsWithIds.put(R.id.usernameTv, 39);
        sViewsWithIds.put(R.id.topRatedContentIc, 40);
        sViewsWithIds.put(R.id.subscribeButtonFrame, 41);
        sViewsWithIds.put(R.id.subscribeText, 42);
        sViewsWithIds.put(R.id.recyclerView, 43);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: the root at 0, the CoordinatorLayout at 1, the include's binding at 2 and 41
        // id-mapped views at 3 through 43.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding, where the other bindings here
        // pass 0. The cast list follows the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[25]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (com.lanvevan.alu.databinding.SubscriptionPackagesBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[30]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[20]
            , (android.widget.ProgressBar) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[42]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[33]
            );
        // Registers the included binding as contained in this one, so a rebind that the child
        // requests is routed through this binding.
        setContainedBinding(bottomSheetOffer);
        // Clears the layout tag that identified the root during mapping; setRootTag below then
        // stores this binding on the root view.
        this.drawerLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends as
        // 0x2 and a first rebind is scheduled.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, so one executeBindings call
        // here also brings the bottom sheet up to date.
        ViewDataBinding.executeBindingsOn(bottomSheetOffer);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so callers only
        // need to ask the parent.
        if (bottomSheetOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, whereas the single-layout bindings use 0x1; any nonzero
            // value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated first so the rebind requested next covers both bindings.
        bottomSheetOffer.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
