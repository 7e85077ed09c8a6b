/*
 * Connects the subscription payment layout to SubscriptionPaymentBinding. mapBindings finds the
 * root plus eighteen id-tagged views, among them the toolbar, a StateProgressBar, amount and
 * coupon views, autoRenew and oneTime radio buttons, the payment gateway RecyclerView and a
 * WebView. The constructor casts each slot and passes all eighteen up, keeping only the root
 * RelativeLayout here. invalidateAll sets a dirty flag that executeBindings clears without writing
 * to any view.
 */
package com.lanvevan.alu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;

public class SubscriptionPlansBinding extends SubscriptionPaymentBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers follow the order of the ids below; for example R.id.webview maps to 17 and
     * R.id.subscriptionPlansPaymentProgress to 18, the highest slot.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SubscriptionPlansBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus slot 0 for the root RelativeLayout; a smaller array would
        // have no room for slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    public SubscriptionPlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two RadioButtons (bindings[8] autoRenew, bindings[9] oneTime) and two
        // AppCompatImageViews (bindings[10], bindings[2]) share types, so only their position in
        // this list decides which superclass field each one fills.
        super(bindingComponent, root, 0
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[6]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[3]
            , (com.lanvevan.alu.customviews.BoldTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.lanvevan.alu.customviews.NormalTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lanvevan.alu.customviews.MediumEditText) bindings[13]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.lanvevan.alu.customviews.MediumTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.webkit.WebView) bindings[17]
            , (com.kofigyan.stateprogressbar.StateProgressBar) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings used to place it in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Clearing the flag is the whole binding pass, because this class has no variables to
        // apply to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
