/*
 * Binds a small dialog layout. Five id-mapped views fill slots 1–5 of a 6-slot array and are
 * passed cast to DismissDialogBinding3, and slot 0's RelativeLayout is kept as rootLayout. The
 * layout has no variables or observed fields, so the dirty-flag methods only set, test and clear
 * bit 0x1.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SignUpStep1Binding4 extends DismissDialogBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.content, 3);
        viewsWithIds.put(R.id.dismiss, 4);
        // R.id.logo at slot 5 is passed fourth, and the container at slot 1 is passed last.
        viewsWithIds.put(R.id.logo, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1;
    public SignUpStep1Binding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public SignUpStep1Binding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 0 means the base class tracks no observed fields for this binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled first pass finds them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
