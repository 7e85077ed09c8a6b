/*
 * Holds one NormalTextView reference for a subclass; the constructor forwards the component, root
 * and local field count to ViewDataBinding and stores the view in a final field.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.NormalTextView;

public abstract class TextOnlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NormalTextView textView;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NormalTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
