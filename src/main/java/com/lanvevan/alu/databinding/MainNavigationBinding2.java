/*
 * Binds a layout built around a bottom navigation bar, a tab layout and a view pager to the fields
 * of MainNavigationBinding, and keeps its ConstraintLayout root in a field of its own. The static
 * id table gives each view a slot from 1 to 23, and mapBindings fills a 24-entry array from the
 * root view. The array constructor then casts each slot into the superclass constructor and keeps
 * slot 0 as rootLayout. invalidateAll then requests a rebind, but with no variables or observed
 * fields a rebind only clears mDirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class MainNavigationBinding2 extends MainNavigationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Comes from slot 0, which mapBindings fills with the root view. The superclass does not take
     * it, so this subclass declares its own field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shared through this object's monitor by executeBindings, hasPendingBindings and
     * invalidateAll; the constructor writes it directly without the lock.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is reserved for the root. A new view would take
        // slot 24, and the size passed to mapBindings would become 25.
        sViewsWithIds.put(R.id.imageButton, 1);
        sViewsWithIds.put(R.id.boldTextView3, 2);
        sViewsWithIds.put(R.id.tabLayoutWatchList, 3);
        sViewsWithIds.put(R.id.viewPagerWatchList, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
        sViewsWithIds.put(R.id.home, 8);
        sViewsWithIds.put(R.id.home_text, 9);
        sViewsWithIds.put(R.id.line_home, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.search_text, 12);
        sViewsWithIds.put(R.id.line_search, 13);
        sViewsWithIds.put(R.id.addButton, 14);
        sViewsWithIds.put(R.id.premiumTextView, 15);
        sViewsWithIds.put(R.id.line_premium, 16);
        sViewsWithIds.put(R.id.downloadLl, 17);
        sViewsWithIds.put(R.id.download, 18);
        sViewsWithIds.put(R.id.download_text, 19);
        sViewsWithIds.put(R.id.line_download, 20);
        sViewsWithIds.put(R.id.watchlist, 21);
        sViewsWithIds.put(R.id.watchlist_text, 22);
        sViewsWithIds.put(R.id.line_watchlist, 23);
    }

    public MainNavigationBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public MainNavigationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. addButton from slot 14
        // goes first as a View, and boldTextView3 from slot 2 goes second as a MediumTextView.
        // Reordering either list on its own passes mismatched views or throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[14]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[23]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[15]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[12]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.lanvevan.alu.customviews.NormalTextView) bindings[22]
        );
        this.mDirtyFlags = -1L;
        // Assigned after super() returns, and bindings[0] must be the ConstraintLayout root or the
        // cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called once every field is set, so any rebind that starts here finds rootLayout and the
        // superclass views in place.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears all pending bits under the lock shared with hasPendingBindings() and invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether -1 from construction or 1 from invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever was pending with 1. requestRebind() then runs without the lock held.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returns false because no local field is observed, which matches the 0 passed as the local
     * field count in the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
