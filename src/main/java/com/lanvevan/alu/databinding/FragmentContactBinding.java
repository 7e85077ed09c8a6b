/*
 * Base binding for the contact fragment layout. It holds four views, one of which is the binding
 * of an included contact form. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and return the binding as this type.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class FragmentContactBinding extends ViewDataBinding {

    @NonNull
    public final MediumTextView chooseTopic;

    @NonNull
    public final MediumTextView otherQuery;

    @NonNull
    public final MediumTextView paymentOrSubscriptionQuery;

    @NonNull
    public final ContactUsFormBinding paymentQuery;

    /**
     * Stores the views it is given after the base binding is set up with the root and the local
     * field count.
     */
    public FragmentContactBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        MediumTextView chooseTopic,
        MediumTextView otherQuery,
        MediumTextView paymentOrSubscriptionQuery,
        ContactUsFormBinding paymentQuery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseTopic = chooseTopic;
        this.otherQuery = otherQuery;
        this.paymentOrSubscriptionQuery = paymentOrSubscriptionQuery;
        this.paymentQuery = paymentQuery;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching it, so the caller must add the root view
        // to a container itself.
        return ((FragmentContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, null, false, component));
    }
}
