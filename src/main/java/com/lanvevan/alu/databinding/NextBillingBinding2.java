/*
 * Connects an 8-slot layout of a back image, a title, four billing text views and a progress
 * layout to NextBillingBinding's fields, with no variables or observed data. mapBindings fills the
 * array from sViewsWithIds, and the array constructor casts each slot for the superclass. The
 * rebind requested by invalidateAll only clears dirtyFlags.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class NextBillingBinding2 extends NextBillingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7; slot 0 holds the root, so the array length is 8.
        sViewsWithIds.put(R.id.onback_next_billing, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.billing_plan, 3);
        sViewsWithIds.put(R.id.billing_account, 4);
        sViewsWithIds.put(R.id.billing_charge_date, 5);
        sViewsWithIds.put(R.id.billing_amount, 6);
        sViewsWithIds.put(R.id.progress_bar_next_billing, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public NextBillingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NextBillingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters: slot 4 is passed first and slot 3
        // fourth. A reordering in either place has to be copied in the other.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[5]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never handled.
        return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;
}
