/*
 * Holds final, typed references to four views supplied by a subclass; the constructor passes the
 * component, root and local field count to ViewDataBinding, then stores each view.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.BoldTextView;

public abstract class TicTocBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BoldTextView noRecordFoundTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView ticTocBackButton;
    @NonNull
    public final RecyclerView ticTocRecyclerview;

    /**
     * Each parameter type differs, so swapping two arguments fails to compile, though a subclass
     * that casts the wrong slot fails at run time with ClassCastException.
     */
    public TicTocBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BoldTextView noRecordFoundTv, ProgressBar progressBar, AppCompatImageView ticTocBackButton,
            RecyclerView ticTocRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecordFoundTv = noRecordFoundTv;
        this.progressBar = progressBar;
        this.ticTocBackButton = ticTocBackButton;
        this.ticTocRecyclerview = ticTocRecyclerview;
    }
}
