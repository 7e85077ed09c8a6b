/*
 * Abstract binding that keeps two views, a LinearLayoutCompat and an AppCompatTextView, set once
 * through its constructor.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat buttonLayout;
    @NonNull
    public final AppCompatTextView contentTitle;

    /**
     * The first three arguments go straight to ViewDataBinding; the two views are stored in final
     * fields and never reassigned.
     */
    public ContentTitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat buttonLayout, AppCompatTextView contentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.contentTitle = contentTitle;
    }
}
