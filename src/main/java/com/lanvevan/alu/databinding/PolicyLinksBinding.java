/*
 * Abstract base that holds two MediumTextView fields. A subclass supplies the views it mapped, and
 * the constructor stores them once ViewDataBinding's constructor has run.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class PolicyLinksBinding extends ViewDataBinding {

    @NonNull
    public final MediumTextView privacyPolicyText;

    @NonNull
    public final MediumTextView termsOfUseText;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields the
     * subclass tracks.
     */
    public PolicyLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, MediumTextView privacyPolicyText, MediumTextView termsOfUseText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.privacyPolicyText = privacyPolicyText;
        this.termsOfUseText = termsOfUseText;
    }
}
