/*
 * Binds a layout of sixteen id'd views with no data variables. The short constructor has
 * mapBindings fill a 17-slot array from the id table, and the long one casts slots 1 to 16 into
 * the parent's view fields and keeps slot 0 as rootLayout. setVariable and onFieldChange refuse
 * every input, so the only state is mDirtyFlags. invalidateAll in the constructor sets it, and
 * executeBindings clears it without touching any view.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;

public class DeleteAccountBinding2 extends DeleteAccountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot. Slots run from 1 to 16 with no gaps, and slot 0 is the root,
     * which has no entry here.
     */
    public static final SparseIntArray
            sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.imageButton_delete, 2);
        sViewsWithIds.put(R.id.delete_activity_titile, 3);
        sViewsWithIds.put(R.id.delete_activity_content, 4);
        sViewsWithIds.put(R.id.mobile_card, 5);
        sViewsWithIds.put(R.id.delete_account_number, 6);
        sViewsWithIds.put(R.id.delete_activity_email, 7);
        sViewsWithIds.put(R.id.delete_activity_email_address, 8);
        sViewsWithIds.put(R.id.delete_activity_email_edit, 9);
        sViewsWithIds.put(R.id.email_line, 10);
        sViewsWithIds.put(R.id.delete_activity_reason, 11);
        sViewsWithIds.put(R.id.delete_activity_reason_list, 12);
        sViewsWithIds.put(R.id.captchaCheckBox, 13);
        sViewsWithIds.put(R.id.delete_activity_reset, 14);
        sViewsWithIds.put(R.id.delete_activity_submit, 15);
        sViewsWithIds.put(R.id.deleteAccountProgressBar, 16);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 1;
     * executeBindings later sets it to 0.
     */
    public long mDirtyFlags = -1L;


    public DeleteAccountBinding2(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 17 is one more than the highest slot, 16, which is where deleteAccountProgressBar lands.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public DeleteAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: slot 13, the captcha
        // check box, comes first and slot 1, the toolbar layout, comes last. Slot 16 is cast to
        // RelativeLayout, so that id must be on a RelativeLayout in the layout, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[13]
                , (MediumTextView) bindings[6]
                , (RelativeLayout) bindings[16]
                , (MediumTextView) bindings[4]
                , (MediumTextView) bindings[7]
                , (MediumTextView) bindings[8]
                , (NormalEditText) bindings[9]
                , (MediumTextView) bindings[11]
                , (Spinner) bindings[12]
                , (MediumTextView) bindings[14]
                , (MediumTextView) bindings[15]
                , (MediumTextView) bindings[3]
                , (View) bindings[10]
                , (AppCompatImageView) bindings[2]
                , (LinearLayoutCompat) bindings[5]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root for later lookup from
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so it reports pending work until the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so a scheduled pass sees the
        // binding as dirty.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
