/*
 * Abstract base that declares eighteen final view fields, among them text views, two RadioButtons,
 * a MediumEditText, a RecyclerView, a StateProgressBar and a WebView. A subclass maps these views
 * from its layout and passes them to the constructor. The constructor runs ViewDataBinding's
 * constructor first and then assigns each field once. It binds nothing itself; any rebinding logic
 * lives in the subclass.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class SubscriptionPaymentBinding extends ViewDataBinding {

    @NonNull
    public final MediumTextView amountText;

    @NonNull
    public final MediumTextView applyRedeemCodeButton;

    @NonNull
    public final RadioButton autoRenewRadio;

    @NonNull
    public final MediumTextView boldText;

    @NonNull
    public final BoldTextView couponAmountText;

    @NonNull
    public final LinearLayoutCompat couponCodeLayout;

    @NonNull
    public final NormalTextView couponMessageText;

    @NonNull
    public final AppCompatImageView gstCalculationInfoButton;

    @NonNull
    public final AppCompatImageView imageButton;

    @NonNull
    public final RadioButton oneTimeRadio;

    @NonNull
    public final RecyclerView paymentGatewayList;

    @NonNull
    public final MediumEditText redeemCodeField;

    @NonNull
    public final MediumTextView stateNameText;

    @NonNull
    public final RelativeLayout subscriptionPlansPaymentProgress;

    /**
     * Declared between the progress layout and timeIntervalText, but taken as the constructor's
     * last parameter, after webView.
     */
    @NonNull
    public final StateProgressBar stateProgressBar;

    @NonNull
    public final MediumTextView timeIntervalText;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final WebView webView;

    /**
     * Several parameters share a type: five MediumTextView, two RadioButton, two
     * AppCompatImageView and two LinearLayoutCompat. A caller that swaps two of them still
     * compiles but stores each view in the other's field.
     */
    public SubscriptionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, MediumTextView amountText, MediumTextView applyRedeemCodeButton, RadioButton autoRenewRadio, MediumTextView boldText, BoldTextView couponAmountText, LinearLayoutCompat couponCodeLayout, NormalTextView couponMessageText, AppCompatImageView gstCalculationInfoButton, AppCompatImageView imageButton, RadioButton oneTimeRadio, RecyclerView paymentGatewayList, MediumEditText redeemCodeField, MediumTextView stateNameText, RelativeLayout subscriptionPlansPaymentProgress, MediumTextView timeIntervalText, LinearLayoutCompat toolbarLayout, WebView webView, StateProgressBar stateProgressBar) {

        // Must come first in the constructor, so the fields are still unassigned while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.applyRedeemCodeButton = applyRedeemCodeButton;
        this.autoRenewRadio = autoRenewRadio;
        this.boldText = boldText;
        this.couponAmountText = couponAmountText;
        this.couponCodeLayout = couponCodeLayout;
        this.couponMessageText = couponMessageText;
        this.gstCalculationInfoButton = gstCalculationInfoButton;
        this.imageButton = imageButton;
        this.oneTimeRadio = oneTimeRadio;
        this.paymentGatewayList = paymentGatewayList;
        this.redeemCodeField = redeemCodeField;
        this.stateNameText = stateNameText;
        this.subscriptionPlansPaymentProgress = subscriptionPlansPaymentProgress;
        this.timeIntervalText = timeIntervalText;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
        // Assigned last, matching its place as the final parameter rather than its declaration
        // order.
        this.stateProgressBar = stateProgressBar;
    }
}
