/*
 * Connects an account-deletion form layout to DeleteAccountBinding's typed view fields.
 * mapBindings places each of 16 identified views into a 17-slot array using the static ID table.
 * The second constructor casts those slots into the superclass constructor, keeps slot 0 as the
 * RelativeLayout rootLayout, tags the root with this binding and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirtyFlags value, which they read and write
 * only while holding this object's lock. executeBindings does nothing beyond clearing that value.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class DeleteAccountBindingImpl extends DeleteAccountBinding  {

    /**
     * Null: no included layouts need bindings of their own.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 16 IDs to slots 1 to 16, each used once, and leaves slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.toolbarLayout, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.imageButton_delete, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_titile, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_content, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.mobile_card, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_account_number, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_email, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_email_address, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_email_edit, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.email_line, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_reason, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_reason_list, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.captchaCheckBox, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_reset, 14);
        sViewsWithIds.put(com.lanvevan.alu.R.id.delete_activity_submit, 15);
        sViewsWithIds.put(com.lanvevan.alu.R.id.deleteAccountProgressBar, 16);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the top slot, 16, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order, not slot order: slot 13, the captcha
        // checkbox, comes first and slot 1, the toolbar, comes last. bindings[16] is cast to
        // RelativeLayout and bindings[12] to Spinner, so if the layout used other view types for
        // those IDs, construction would throw ClassCastException.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[8]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[15]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root view of the inflated layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Called only after all fields are final-assigned, leaving dirtyFlags at 0x1 with a rebind
        // requested.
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
            // Any set bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so a rebind consists only of clearing the flags.
            dirtyFlags = 0L;
        }
    }
    /**
     * Every bit set at first. invalidateAll in the constructor replaces this with 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
