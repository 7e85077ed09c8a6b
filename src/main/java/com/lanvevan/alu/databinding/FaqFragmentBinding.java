/*
 * Declares the binding for the FAQ fragment layout, exposes its RecyclerView and inflates that
 * layout through the data binding runtime.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.R;

public abstract class FaqFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView faqRecyc;

    public FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView faqRecyc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqRecyc = faqRecyc;
    }

    @NonNull
    public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component held by DataBindingUtil.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaqFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
        // Inflates fragment_faq with no parent and without attaching, so the caller must place the
        // root view itself. The cast throws ClassCastException if the binding made for that layout
        // is not a FaqFragmentBinding.
        return (FaqFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

}
