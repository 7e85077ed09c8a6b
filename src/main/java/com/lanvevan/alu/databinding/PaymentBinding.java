/*
 * Binds a payment layout with a LinearLayoutCompat root. It holds a card-entry section (card
 * views, edit texts for number, date, CVC and holder name, and a pay-now text), a UPI section
 * (card, bordered card, edit text, error text and pay text) and a WebView. The fourteen child
 * views are cast from a fifteen-slot array into PaymentCardBinding's constructor order. No
 * variables or observables are bound, so the binding only tracks a pending-rebind flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.Nullable;

public class PaymentBinding extends PaymentCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 7 are the card section, 8 to 13 the UPI section and 14 the WebView; the
        // root takes 0.
        sViewsWithIds.put(com.lanvevan.alu.R.id.creditCardView, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.creditCard, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardNumberEditText, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardDateEditText, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardCVCEditText, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardHolderName, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardPayNow, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.upiLl, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.upiCard, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.editTextBorderLayout, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.upiId, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.errorMessageTv, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.pay, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.payment_webview, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 15 slots cover the root at 0 plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent's order starts with the card edit texts: CVC (bindings[5]), date
        // (bindings[4]), holder name (bindings[6]) and number (bindings[3]). Those four casts and
        // upiId (bindings[11]) are all NormalEditText, so a wrong index among them compiles and
        // runs but fills the wrong field.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[5]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[4]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[6]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[3]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[12]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[13]
            , (android.webkit.WebView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        // The root is a LinearLayoutCompat here rather than a RelativeLayout, and the cast must
        // match the root's type in the layout.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from the all-ones initial value to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, because of the invalidateAll call in the
     * constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, since no observable fields were registered (the 0 passed to the parent).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so no id is accepted.
        return false;
    }

    /**
     * Clears the flag only; the edit texts and the WebView are left as they are.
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
