/*
 * Base binding for a layout with a toolbar (back button and title), a progress bar and a
 * RecyclerView. It stores the five views that a subclass passes in, which gives callers typed
 * access without a lookup.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.NormalTextView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NormalTextView titleText;

    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * Passes the component, root and local field count to the base binding before keeping the
     * views.
     */
    public ToolbarRecyclerBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView backButton,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        NormalTextView titleText,
        LinearLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
}
