/*
 * Binds a dialog layout that has a RelativeLayout root and eight child views with ids, and hands
 * those eight views to AlertDialogBinding4; no variables or observables are bound. The constructor
 * that takes only a view asks mapBindings to collect the views into a nine-slot array. The second
 * constructor casts each slot to the type the parent constructor expects. mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class AlertDialogBinding5 extends AlertDialogBinding4 {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 1 because slot 0 holds the root view, which is read back as bindings[0]
        // below. With ids on indexes 1 to 8, the array needs nine slots, which is the 9 passed to
        // mapBindings.
        sViewsWithIds.put(com.lanvevan.alu.R.id.close, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.succesIcon, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.alertTitle, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.buttonLayout, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.yes, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.no, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.bottom_line_app, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.alt_logo, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AlertDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AlertDialogBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the index order, so
        // each cast must match the id mapped above; for example, bindings[3] is the alertTitle
        // view and bindings[8] the alt_logo image. The 0 means no observable fields are tracked,
        // which is why onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried so mapBindings could find it, which leaves the view's
        // tag free; setRootTag then attaches this binding to root so the binding can be looked up
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single bit 0x1 before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so this write cannot interleave with the
        // read in hasPendingBindings or the clear in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Only clears the flag: with no variables there is nothing to copy into views, so after a
     * rebind hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
