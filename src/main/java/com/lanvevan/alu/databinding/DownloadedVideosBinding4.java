/*
 * Binds a layout whose RelativeLayout root holds eleven identified views to the fields declared in
 * FragmentWatchListShowBinding. The root-only constructor collects the views with mapBindings, and
 * the array constructor casts each slot and hands it to the superclass. No variables are bound:
 * invalidateAll sets a dirty flag, executeBindings clears it and hasPendingBindings reports it,
 * each under the instance lock.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.NormalTextView;

public class DownloadedVideosBinding4 extends FragmentWatchListShowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; the ids fill slots 1 to 11, and slot 0 is
     * read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLinearLayout, 1);
        sViewsWithIds.put(R.id.noRecordFoundLinearLayout, 2);
        sViewsWithIds.put(R.id.emptyViewTextView, 3);
        sViewsWithIds.put(R.id.checkboxLayout, 4);
        sViewsWithIds.put(R.id.checkBoxTv, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.recommendedTitleHintTv, 7);
        sViewsWithIds.put(R.id.downloadedVideosRv, 8);
        sViewsWithIds.put(R.id.loadMoreProgressbar, 9);
        sViewsWithIds.put(R.id.progressBarDownloads, 10);
        sViewsWithIds.put(R.id.deleteButton, 11);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The initial -1 is replaced by 0x1 through invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public DownloadedVideosBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 12 covers the 11 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public DownloadedVideosBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot numbers: the first view is slot 6
        // (R.id.checkBox) and the last is slot 1. If a view's type in the layout differs, its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[6]
                , (NormalTextView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (NormalTextView) bindings[11]
                , (RecyclerView) bindings[8]
                , (NormalTextView) bindings[3]
                , (ProgressBar) bindings[9]
                , (LinearLayoutCompat) bindings[2]
                , (RelativeLayout) bindings[10]
                , (NormalTextView) bindings[7]
                , (LinearLayoutCompat) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to root so the binding can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


}
