/*
 * Holds the views of a payment layout in three groups: card entry fields with their card views, a
 * UPI id field in its own card and layout, and a WebView, together with a pay button, a pay text
 * and an error text. The class is abstract and only stores what its subclass passes to the
 * constructor; nothing here reads, checks or formats input.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class PaymentCardBinding extends ViewDataBinding {

    /**
     * Four NormalEditText fields hold the card data. They share a type, so their position in the
     * constructor is all that keeps each field on the right input.
     */
    @NonNull
    public final NormalEditText cardCvcEditText;

    @NonNull
    public final NormalEditText cardDateEditText;

    @NonNull
    public final NormalEditText cardHolderNameEditText;

    @NonNull
    public final NormalEditText cardNumberEditText;

    @NonNull
    public final MediumTextView payNowButton;

    @NonNull
    public final CardView creditCard;

    @NonNull
    public final RelativeLayout creditCardLayout;

    @NonNull
    public final CardView editTextBorderCard;

    @NonNull
    public final NormalTextView errorMessageText;

    @NonNull
    public final MediumTextView payText;

    /**
     * Kept as a plain reference; this class applies no WebView settings and loads nothing.
     */
    @NonNull
    public final WebView paymentWebView;

    @NonNull
    public final CardView upiCard;

    @NonNull
    public final NormalEditText upiIdEditText;

    @NonNull
    public final LinearLayoutCompat upiLayout;

    /**
     * Parameters follow the field order. Apart from the card inputs, payNowButton and payText are
     * both MediumTextView, and creditCard, editTextBorderCard and upiCard are all CardView, so a
     * misplaced argument still compiles.
     */
    public PaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              NormalEditText cardCvcEditText, NormalEditText cardDateEditText,
                              NormalEditText cardHolderNameEditText, NormalEditText cardNumberEditText, MediumTextView
                                      payNowButton, CardView creditCard, RelativeLayout creditCardLayout,
                              CardView editTextBorderCard, NormalTextView errorMessageText, MediumTextView payText,
                              WebView paymentWebView, CardView upiCard, NormalEditText upiIdEditText, LinearLayoutCompat
                                      upiLayout) {
        // The local field count passes through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCvcEditText = cardCvcEditText;
        this.cardDateEditText = cardDateEditText;
        this.cardHolderNameEditText = cardHolderNameEditText;
        this.cardNumberEditText = cardNumberEditText;
        this.payNowButton = payNowButton;
        this.creditCard = creditCard;
        this.creditCardLayout = creditCardLayout;
        this.editTextBorderCard = editTextBorderCard;
        this.errorMessageText = errorMessageText;
        this.payText = payText;
        this.paymentWebView = paymentWebView;
        this.upiCard = upiCard;
        this.upiIdEditText = upiIdEditText;
        this.upiLayout = upiLayout;
    }
}
