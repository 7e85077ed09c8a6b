/*
 * Binds a payment form layout into PaymentCardBinding. The layout holds card-entry views,
 * UPI-entry views and a web view, and a LinearLayoutCompat root is kept as rootLayout. mapBindings
 * fills 15 slots from the static ID table, the second constructor casts each slot into the
 * superclass constructor's parameters, and the constructor ends by requesting a rebind. The rebind
 * only clears dirtyFlags, which is guarded by this object's lock.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class PaymentBindingImpl extends PaymentCardBinding  {

    /**
     * Null, as the payment layout includes no separately bound layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 hold the card views, 8 to 13 the UPI views and 14 the web view; slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvevan.alu.R.id.creditCardView, 1);
        sViewsWithIds.put(com.lanvevan.alu.R.id.creditCard, 2);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardNumberEditText, 3);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardDateEditText, 4);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardCVCEditText, 5);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardHolderName, 6);
        sViewsWithIds.put(com.lanvevan.alu.R.id.cardPayNow, 7);
        sViewsWithIds.put(com.lanvevan.alu.R.id.upiCard, 8);
        sViewsWithIds.put(com.lanvevan.alu.R.id.upiLl, 9);
        sViewsWithIds.put(com.lanvevan.alu.R.id.editTextBorderLayout, 10);
        sViewsWithIds.put(com.lanvevan.alu.R.id.upiId, 11);
        sViewsWithIds.put(com.lanvevan.alu.R.id.errorMessageTv, 12);
        sViewsWithIds.put(com.lanvevan.alu.R.id.pay, 13);
        sViewsWithIds.put(com.lanvevan.alu.R.id.payment_webview, 14);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the highest index, 14, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, starting with the CVC field in slot 5.
        // Four NormalEditText slots (5, 4, 6, 3) and a fifth (slot 11) must stay paired with the
        // matching parameters, since a swap here compiles but sends text from one field to
        // another.
        super(bindingComponent, root, 0, (com.lanvevan.alu.customviews.NormalEditText) bindings[5]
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
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.lanvevan.alu.customviews.NormalEditText) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Unlike the RelativeLayout roots of the sibling bindings, this root is read as a
        // LinearLayoutCompat, so the layout's top-level view must have that type.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules the rebind once construction has finished.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment invalidateAll runs until executeBindings clears the
            // bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags; there is no expression to evaluate.
            dirtyFlags = 0L;
        }
    }
    /**
     * Initialised to all bits set, then reduced to 0x1 by the constructor's invalidateAll.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
