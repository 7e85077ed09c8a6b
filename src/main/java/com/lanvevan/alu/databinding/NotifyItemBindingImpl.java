/*
 * Connects a notification card layout to the view fields of NotificationCardLayoutBinding. The
 * one-argument constructor maps the root into a 9-slot array using the id table below. The second
 * constructor casts slots 1–8 into the superclass fields and keeps slot 0 as the root FrameLayout.
 * The binding takes no variables and watches no observable fields, so a rebind only clears the
 * dirty flag.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvevan.alu.R;

public class NotifyItemBindingImpl extends NotificationCardLayoutBinding {

    public static final IncludedLayouts sNotifyIncludes = null;
    public static final SparseIntArray sNotifyViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    // View id -> index in the bindings array
    static {
        // Slot 0 is the root, so ids start at 1; eight ids plus the root give the size of 9 passed
        // to mapBindings.
        sNotifyViewsWithIds.put(R.id.root_layout_notify_item_layout, 1);
        sNotifyViewsWithIds.put(R.id.notify_btn, 2);
        sNotifyViewsWithIds.put(R.id.title, 3);
        sNotifyViewsWithIds.put(R.id.arrow_expand, 4);
        sNotifyViewsWithIds.put(R.id.isExpandableNotifiy, 5);
        sNotifyViewsWithIds.put(R.id.view, 6);
        sNotifyViewsWithIds.put(R.id.banner, 7);
        sNotifyViewsWithIds.put(R.id.description, 8);
    }

    public NotifyItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sNotifyIncludes, sNotifyViewsWithIds));
    }

    public NotifyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters: bindings[4], bindings[7] and
        // bindings[6] are all passed as plain View, so reordering them compiles but swaps which
        // view each field gets.
        super(bindingComponent, root, 0


                , (android.view.View) bindings[4]

                , (android.view.View) bindings[7]

                , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]

                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]

                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]

                , (androidx.cardview.widget.CardView) bindings[1]

                , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]

                , (android.view.View) bindings[6]

        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returning false tells the data binding framework that no variable with this id exists on
     * this layout, so nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so no change
     * ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind consists only of resetting the dirty flag set by
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
