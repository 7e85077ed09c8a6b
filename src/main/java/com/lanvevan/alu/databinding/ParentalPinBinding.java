/*
 * Binds the parental-PIN screen. mapBindings collects sixteen views (the root plus fifteen ids)
 * from the layout, and the constructor passes fifteen of them, cast to their widget types, to
 * ParentalControlBinding while keeping the root LinearLayoutCompat itself. Three OtpEditText slots
 * and the restriction_list RecyclerView are among the views handed up. Rebind state lives in one
 * dirty-flag word that invalidateAll sets and executeBindings clears without writing to any view.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ParentalPinBinding extends ParentalControlBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 15 in the order listed; slot 0 is reserved for the root, which is why
     * the array size passed to mapBindings is 16.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.onback_parental, 1);
        viewsWithIds.put(R.id.titleTv, 2);
        viewsWithIds.put(R.id.create_pin_title, 3);
        viewsWithIds.put(R.id.otpLayout, 4);
        viewsWithIds.put(R.id.current_pin, 5);
        viewsWithIds.put(R.id.parental_current_pin, 6);
        viewsWithIds.put(R.id.enter_pin, 7);
        viewsWithIds.put(R.id.parental_pin, 8);
        viewsWithIds.put(R.id.confirm_pin, 9);
        viewsWithIds.put(R.id.parental_confirm_pin, 10);
        viewsWithIds.put(R.id.viewing_restriction, 11);
        viewsWithIds.put(R.id.restriction_list, 12);
        viewsWithIds.put(R.id.description, 13);
        viewsWithIds.put(R.id.set_parental_lock, 14);
        viewsWithIds.put(R.id.progress_bar_activity_parental, 15);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ParentalPinBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is missing from the inflated layout, its slot stays null, and the cast in
        // the next constructor passes that null to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    public ParentalPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the superclass parameters rather than slot numbers: bindings[9]
        // (confirm_pin) comes first and bindings[11] (viewing_restriction) last. Reordering either
        // side shifts views into the wrong fields, or throws ClassCastException where the types
        // differ.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[9]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[10]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[6]
            , (com.lanvevan.alu.uttils.OtpEditText) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the layout tag that let mapBindings identify the root as slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind through requestRebind, so executeBindings
        // runs once when bindings are next executed.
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

    @Override
    public void executeBindings() {
        // Only resets the flag; no values are written to any of the fifteen views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
