/*
 * Connects the downloaded-videos layout to the view fields of DownloadedVideosBinding. The
 * one-argument constructor calls mapBindings, which walks the root and fills a 15-slot array,
 * placing each view by the id table below. The second constructor casts slots 1–14 into the
 * superclass fields and keeps slot 0 as the root layout. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.R;

public class DownloadedVideosBindingImpl extends DownloadedVideosBinding {

    /**
     * No layouts are included into this one, so mapBindings receives null for the include table.
     */
    public static final IncludedLayouts sDownloadedIncludes = null;
    public static final SparseIntArray sDownloadedViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll call then narrows it to the single
     * bit 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    // View id -> index in the bindings array
    static {
        // Indices start at 1 because slot 0 of the array holds the root layout; ids 1–14 plus the
        // root give the array size of 15 passed to mapBindings.
        sDownloadedViewsWithIds.put(R.id.noRecordFoundLinearLayout, 1);
        sDownloadedViewsWithIds.put(R.id.emptyViewTextView, 2);
        sDownloadedViewsWithIds.put(R.id.recommendedTitleHintTv, 3);
        sDownloadedViewsWithIds.put(R.id.seasonNameLl, 4);
        sDownloadedViewsWithIds.put(R.id.seasonNameText, 5);
        sDownloadedViewsWithIds.put(R.id.seasonTitleText, 6);
        sDownloadedViewsWithIds.put(R.id.checkboxLayout, 7);
        sDownloadedViewsWithIds.put(R.id.checkBoxTv, 8);
        sDownloadedViewsWithIds.put(R.id.checkBox, 9);
        sDownloadedViewsWithIds.put(R.id.downloadedVideosRv, 10);
        sDownloadedViewsWithIds.put(R.id.loadMoreProgressbar, 11);
        sDownloadedViewsWithIds.put(R.id.progressBarDownloads, 12);
        sDownloadedViewsWithIds.put(R.id.deleteButton, 13);
        sDownloadedViewsWithIds.put(R.id.deleteVideoProgressBar, 14);
    }

    public DownloadedVideosBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sDownloadedIncludes, sDownloadedViewsWithIds));
    }

    public DownloadedVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: the first view
        // argument is bindings[9] (the checkBox id) and the last is bindings[6].
        super(bindingComponent, root, 0


                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]

                , (com.lanvevan.alu.customviews.ThinTextView) bindings[8]

                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]

                , (com.lanvevan.alu.customviews.NormalTextView) bindings[13]

                , (android.widget.RelativeLayout) bindings[14]

                , (androidx.recyclerview.widget.RecyclerView) bindings[10]

                , (com.lanvevan.alu.customviews.ThinTextView) bindings[2]

                , (android.widget.ProgressBar) bindings[11]

                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]

                , (android.widget.ProgressBar) bindings[12]

                , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]

                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]

                , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]

                , (com.lanvevan.alu.customviews.NormalTextView) bindings[6]

        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then stores this binding on
        // the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change, and requestRebind schedules executeBindings, which
                // resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Has no expressions to evaluate, so it only clears the dirty flag; hasPendingBindings reports
     * false from then until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
