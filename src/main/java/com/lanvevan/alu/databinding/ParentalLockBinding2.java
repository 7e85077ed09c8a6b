/*
 * Binds a layout with no variables by mapping eight view ids to slots 1 to 8 of a nine-entry array
 * and filling that array from the inflated tree. Those slots go to ParentalPinBinding2 as typed
 * views, and slot 0 becomes the RelativeLayout root. The dirty-flag cycle is small:
 * invalidateAll() sets 1 and schedules a rebind, hasPendingBindings() reports any nonzero value,
 * and executeBindings() only resets it to 0.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ParentalLockBinding2 extends ParentalPinBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new android.util.SparseIntArray();
        includedLayouts = null;
        viewIdsMap.put(R.id.sign_up_layout_step_1, 1);
        viewIdsMap.put(R.id.close, 2);
        viewIdsMap.put(R.id.alert_dailog_first, 3);
        viewIdsMap.put(R.id.new_parental, 4);
        viewIdsMap.put(R.id.confirm_parental, 5);
        viewIdsMap.put(R.id.buttonLayout, 6);
        viewIdsMap.put(R.id.parental_submit, 7);
        // Slot 8 is the highest index, so the 9 passed to mapBindings must stay one above it;
        // adding an id means changing both.
        viewIdsMap.put(R.id.bottom_line, 8);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public ParentalLockBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }
    public ParentalLockBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first is
        // slot 3 (alert_dailog_first), the second is slot 8 (bottom_line), and the two OtpEditText
        // slots come as 5, then 4.
        super(bindingComponent, root, 0,
                (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.lanvevan.alu.uttils.OtpEditText) bindings[5]
                , (com.lanvevan.alu.uttils.OtpEditText) bindings[4]
                , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        );
        // Field initialisers run once super(...) returns, so dirtyFlags is all ones here until invalidateAll()
        // sets it to 1.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }
    // Marks the binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether the binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
