/*
 * Binds a layout of seven id-mapped views, including a ScratchCard view, to the superclass's
 * fields. mapBindings fills eight slots: slot 0 is the root RelativeLayout, kept as rootLayout,
 * and slots 1 to 7 follow VIEWS_WITH_IDS. The second constructor forwards them in the superclass's
 * order. There are no variables, so the dirty flags only record whether a binding pass is due.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class ScratchCardBinding extends ScratchCardItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.root_layout_subscription_item_layout, 1);
        VIEWS_WITH_IDS.put(R.id.titleTextView, 2);
        VIEWS_WITH_IDS.put(R.id.tvDescription, 3);
        VIEWS_WITH_IDS.put(R.id.claimNowButton, 4);
        VIEWS_WITH_IDS.put(R.id.view, 5);
        VIEWS_WITH_IDS.put(R.id.scratchCard, 6);
        VIEWS_WITH_IDS.put(R.id.discountPriceTv, 7);
    }
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public ScratchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids above; any slot number in VIEWS_WITH_IDS
        // of 8 or more would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public ScratchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: slot 4, the claimNowButton view, comes first as a
        // NormalTextView, and slot 6 goes fourth as the ScratchCard. Each cast has to match the
        // inflated view's class or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (in.myinnos.androidscratchcard.ScratchCard) bindings[6]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[2]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
}
