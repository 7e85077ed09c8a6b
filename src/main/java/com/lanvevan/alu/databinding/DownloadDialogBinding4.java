/*
 * Binds a layout with a RelativeLayout root and six id-mapped views to the view fields of
 * ErrorDialogBinding. mapBindings fills a seven-slot array from sViewsWithIds, and the long
 * constructor casts the slots into the superclass, keeps the root as rootLayout, tags it and
 * requests a rebind. With no variables, that rebind only resets dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

/**
 * The type Download dialog binding 4.
 */
public class DownloadDialogBinding4 extends ErrorDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Ids fill slots 1 to 6. For example R.id.retry maps to 4, and that view reaches the
        // superclass as a MediumTextView.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.retry, 4);
        sViewsWithIds.put(R.id.goToDownload, 5);
        sViewsWithIds.put(R.id.bottom_line_app, 6);
    }

    /**
     * Instantiates a new Download dialog binding 4.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public DownloadDialogBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root and 1 to 6 for the ids above.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DownloadDialogBinding4(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The first view passed is bindings[6], bottom_line_app, cast only to View. Arguments run
        // in alphabetical order of the ids, so slot numbers appear shuffled.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (MediumTextView) bindings[5]
                , (MediumTextView) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (MediumTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can then store this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last so the scheduled rebind finds every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the lock that executeBindings also holds while clearing the flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is declared to bind, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, only the pending flag is reset.
            dirtyFlags = 0;
        }
    }

}
