/*
 * Binds a layout with fourteen id-mapped views to the superclass's fields. mapBindings fills
 * fifteen slots: slot 0 is the root RelativeLayout and slots 1 to 14 come from VIEWS_WITH_IDS. The
 * second constructor casts and forwards slots 1 to 14 and keeps slot 0 as rootLayout. No variables
 * are bound here, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class OfferBinding extends SubscriptionPackagesBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot numbers have to stay unique and
     * below the size given to mapBindings, here 15.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.sign_up_layout_step_1, 1);
        VIEWS_WITH_IDS.put(R.id.offerTitleTv, 2);
        VIEWS_WITH_IDS.put(R.id.adsLogo, 3);
        VIEWS_WITH_IDS.put(R.id.offerTextTv, 4);
        VIEWS_WITH_IDS.put(R.id.buttonPackageLayout11, 5);
        VIEWS_WITH_IDS.put(R.id.buttonPackage11, 6);
        VIEWS_WITH_IDS.put(R.id.buttonPackage1, 7);
        VIEWS_WITH_IDS.put(R.id.buttonPackageLayout12, 8);
        VIEWS_WITH_IDS.put(R.id.buttonPackage12, 9);
        VIEWS_WITH_IDS.put(R.id.buttonPackage2, 10);
        VIEWS_WITH_IDS.put(R.id.buttonPackageLayout13, 11);
        VIEWS_WITH_IDS.put(R.id.buttonPackage13, 12);
        VIEWS_WITH_IDS.put(R.id.buttonPackage3, 13);
        VIEWS_WITH_IDS.put(R.id.logo, 14);
    }
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    public OfferBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    public OfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are forwarded in the superclass's parameter order: slot 3, the adsLogo view, comes
        // first as a plain ImageView, followed by slots 7, 6 and 9. Reordering these arguments
        // would put views into the wrong fields or make a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[7]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[6]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[9]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[12]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[10]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[4]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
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
    /**
     * Reports pending work while dirtyFlags is nonzero, which holds from construction until the
     * first executeBindings.
     */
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
