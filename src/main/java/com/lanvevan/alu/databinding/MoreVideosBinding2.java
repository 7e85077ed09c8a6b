/*
 * Binds a more-videos screen with a RelativeLayout root. It holds a toolbar with a back button and
 * a title, a RecyclerView with a load-more progress bar, a root progress bar, a no-record layout,
 * and a bottom navigation bar whose home, search, premium, download and watchlist items each have
 * a line view. All 24 child views are passed to HomeBottomNavBinding, whose constructor takes them
 * in its own parameter order, so the second constructor maps indexes to parameters by hand. No
 * variables are bound; mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class MoreVideosBinding2 extends HomeBottomNavBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar's ids take indexes 1 to 3, and the list, its progress bars and the no-record
        // layout take 4 to 7.
        sViewsWithIds.put(com.lanvevan.alu.R.id.toolbarLayout, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.backButton, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.titleTv, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.moreVideoRecyclerView, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.loadMoreProgressbar, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.rootProgressBarLayout, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.noRecordFoundLinearLayout, 7);
        // From here to index 24 the ids belong to the bottom navigation bar. With the root at 0,
        // the highest index, 24, gives the size 25 used in mapBindings.
        sViewsWithIds.put(com.lanvevan.alu.R.id.bottom_navigation, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.home, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.home_text, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_home, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.search, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.search_text, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_search, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.addButton, 15);
        sViewsWithIds.put(com.lanvevan.alu.R.id.premiumTextView, 16);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_premium, 17);
        sViewsWithIds.put(com.lanvevan.alu.R.id.downloadLl, 18);
        sViewsWithIds.put(com.lanvevan.alu.R.id.download, 19);
        sViewsWithIds.put(com.lanvevan.alu.R.id.download_text, 20);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_download, 21);
        sViewsWithIds.put(com.lanvevan.alu.R.id.watchlist, 22);
        sViewsWithIds.put(com.lanvevan.alu.R.id.watchlist_text, 23);
        sViewsWithIds.put(com.lanvevan.alu.R.id.line_watchlist, 24);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MoreVideosBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 25 must be one more than the highest index in sViewsWithIds, or the array would have no
        // slot for index 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public MoreVideosBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Parameter order differs from index order: bindings[15] (addButton) comes first,
        // bindings[2] (backButton) second and bindings[23] (watchlist_text) last. bindings[5]
        // (loadMoreProgressbar) and bindings[6] (rootProgressBarLayout) are both cast to
        // ProgressBar, as are the five line views to View, so swapping any two of them compiles
        // and runs but connects the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[13]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[23]
            );
        // Slot 0 is the root, and this class keeps it as a field because the parent constructor
        // does not receive it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind from construction until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: the parent was told there are 0 observable fields, so no field change arrives
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false because the layout has no variables for any id to match.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Clears the flag and leaves all 24 views as they are.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
