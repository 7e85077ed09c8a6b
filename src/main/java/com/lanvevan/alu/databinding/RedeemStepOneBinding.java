package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

/**
 * Concrete binding that fills SignUpRedeemBinding's six view fields from a seven-slot array. Slot
 * 0 is the root layout.
 */
public class RedeemStepOneBinding extends SignUpRedeemBinding {

    public final static ViewDataBinding.IncludedLayouts includes = null;
    public final static SparseIntArray indexByViewId;
    static {
       indexByViewId = new SparseIntArray();
       // Each index here must match the bindings[] index read in the three-argument constructor.
       // Renumbering one side alone hands the wrong view to a field.
       indexByViewId.put(R.id.sign_up_layout_step_1, 1);
       indexByViewId.put(R.id.close, 2);
       indexByViewId.put(R.id.imageAction, 3);
       indexByViewId.put(R.id.redeemMessage, 4);
       indexByViewId.put(R.id.lineBar, 5);
       indexByViewId.put(R.id.logo, 6);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() already reports pending work before the
     * constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public RedeemStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
         // The count 7 covers slot 0 for the root plus slots 1 through 6 from indexByViewId.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, indexByViewId));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() write under, so a change made on another
        // thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    // Marks the binding dirty, then calls requestRebind().
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so requestRebind() runs without holding this binding's monitor.
        requestRebind();
    }

    public RedeemStepOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 2 (close) goes
        // first and slot 4 (redeemMessage) goes fifth.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (MediumTextView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            );
        // Slot 0 holds the root. It must be a RelativeLayout or this cast throws
        // ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every final field is set, and leaves dirtyFlags at 1.
        invalidateAll();
    }
}
