/*
 * Concrete binding for SubscriptionPaymentBinding over a layout whose root is a RelativeLayout.
 * mapBindings fills a nineteen-slot array from the root and the eighteen ids in viewsWithIds. The
 * array constructor then casts those views into the parent's fields, among them two RadioButtons,
 * a MediumEditText, a RecyclerView, a WebView and a StateProgressBar, and keeps the root in
 * rootLayout. No variables are bound, so a rebind only clears the dirty flag that invalidateAll
 * sets.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class PaymentPlanBinding extends SubscriptionPaymentBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits set at creation means pending. invalidateAll sets 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public PaymentPlanBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: 0 for the root plus slots 1 to 18 from viewsWithIds. Adding an id to
        // the map means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    static {
        // Slot numbers must match the indices read in the array constructor; for example, webview
        // is 17, so bindings[17] is cast to WebView.
        viewsWithIds.put(R.id.toolbarLayout, 1);
        viewsWithIds.put(R.id.imageButton, 2);
        viewsWithIds.put(R.id.boldTextView3, 3);
        viewsWithIds.put(R.id.your_state_progress_bar_id, 4);
        viewsWithIds.put(R.id.time_interval, 5);
        viewsWithIds.put(R.id.amount, 6);
        viewsWithIds.put(R.id.couponAmount, 7);
        viewsWithIds.put(R.id.autoRenew, 8);
        viewsWithIds.put(R.id.oneTime, 9);
        viewsWithIds.put(R.id.gstCalculationInfo, 10);
        viewsWithIds.put(R.id.stateName, 11);
        viewsWithIds.put(R.id.couponCodeLayout, 12);
        viewsWithIds.put(R.id.redeemCode, 13);
        viewsWithIds.put(R.id.applyRedeemCode, 14);
        viewsWithIds.put(R.id.couponMessage, 15);
        viewsWithIds.put(R.id.paymentGatewayList, 16);
        viewsWithIds.put(R.id.webview, 17);
        viewsWithIds.put(R.id.subscriptionPlansPaymentProgress, 18);
    }

    public PaymentPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is alphabetical by id name, not by slot: amount (bindings[6]) comes
        // first, and your_state_progress_bar_id (bindings[4]) comes last as a StateProgressBar.
        // Any cast throws ClassCastException if that id's view has a different type.
        super(bindingComponent, root, 0, (MediumTextView)bindings[6], (MediumTextView)bindings[14], (RadioButton)bindings[8], (MediumTextView)bindings[3], (BoldTextView)bindings[7], (LinearLayoutCompat)bindings[12], (NormalTextView)bindings[15], (AppCompatImageView)bindings[10], (AppCompatImageView)bindings[2], (RadioButton)bindings[9], (RecyclerView)bindings[16], (MediumEditText)bindings[13], (MediumTextView)bindings[11], (RelativeLayout)bindings[18], (MediumTextView)bindings[5], (LinearLayoutCompat)bindings[1], (WebView)bindings[17], (StateProgressBar)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the root view's tag once mapping has used it; setRootTag then ties the binding to
        // that root before invalidateAll requests the first rebind.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
