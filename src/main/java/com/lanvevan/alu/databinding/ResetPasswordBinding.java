/*
 * Binds a password entry dialog's views into NewPasswordBinding: a title, a password field, a pair
 * of eye icons, a forgot-password link, a submit control and a close button. The slot table drives
 * mapBindings over 13 entries, the array constructor casts each slot into the superclass, and the
 * root RelativeLayout stays in slot 0. The dirty-flag methods only track whether a rebind has been
 * requested since the last pass, because nothing in the layout is bound to data.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ResetPasswordBinding extends NewPasswordBinding {

    /**
     * No included layouts with bindings of their own.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 for the views with ids; 13 in the mapBindings call adds the root at slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.newPasswordCard, 5);
        sViewsWithIds.put(R.id.password, 6);
        // The visible and invisible eye icons take separate slots, 7 and 8, and are passed to the
        // superclass in the reverse order.
        sViewsWithIds.put(R.id.eye_visible_new, 7);
        sViewsWithIds.put(R.id.eye_invisible_new, 8);
        sViewsWithIds.put(R.id.forgotPassword, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.bottom_line_app, 11);
        sViewsWithIds.put(R.id.logo, 12);
    }
    /**
     * Overwritten to 1 by invalidateAll inside the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's and is alphabetical by id. For example, bottom_line_app (slot
        // 11) goes first, eye_invisible_new (8) before eye_visible_new (7), and title (3) last as
        // a BoldTextView. Slot 6 must hold a MediumEditText or the cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[10]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[3]
        );
        // Root RelativeLayout from slot 0; its tag is cleared after mapping and the binding is
        // stored on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass only after all views are assigned.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to bind, so the pass just clears the mask.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings runs.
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
        // Schedules executeBindings through the binding framework rather than calling it directly.
        requestRebind();
    }
}
