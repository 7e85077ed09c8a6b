/*
 * Binds a layout rooted in a RelativeLayout that holds title and text views, two image views,
 * three LinearLayoutCompat groups and six bold text views whose ids name packages. mapBindings
 * places the 14 id-tagged views in a 15-slot array, with slot 0 for the root. The constructor
 * casts them in SubscriptionPackagesBinding's parameter order. Without variables or observable
 * fields, invalidateAll only sets the dirty flag and requests a rebind, and executeBindings clears
 * it.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import com.lanvevan.alu.R;

public class OfferPackageBinding extends SubscriptionPackagesBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 are contiguous; raising the highest slot means raising the 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.sign_up_layout_step_1, 1);
        sViewsWithIds.put(R.id.offerTitleTv, 2);
        sViewsWithIds.put(R.id.adsLogo, 3);
        sViewsWithIds.put(R.id.offerTextTv, 4);
        sViewsWithIds.put(R.id.buttonPackageLayout11, 5);
        sViewsWithIds.put(R.id.buttonPackage11, 6);
        sViewsWithIds.put(R.id.buttonPackage1, 7);
        sViewsWithIds.put(R.id.buttonPackageLayout12, 8);
        sViewsWithIds.put(R.id.buttonPackage12, 9);
        sViewsWithIds.put(R.id.buttonPackage2, 10);
        sViewsWithIds.put(R.id.buttonPackageLayout13, 11);
        sViewsWithIds.put(R.id.buttonPackage13, 12);
        sViewsWithIds.put(R.id.buttonPackage3, 13);
        sViewsWithIds.put(R.id.logo, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public OfferPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public OfferPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: the six bold package views go 7, 6, 9, 12,
        // 10, 13. Swapping two casts of the same type would give fields the wrong views without
        // any error.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 1 and schedules the first
        // rebind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because there are no local fields whose changes need handling.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire binding pass; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
