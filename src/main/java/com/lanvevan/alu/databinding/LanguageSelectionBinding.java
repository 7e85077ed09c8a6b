/*
 * Holds typed, final references to the five views of a language-selection screen: title text, back
 * button, update text, language list and a progress container. A concrete subclass resolves the
 * views and passes them to the constructor in this order, after the three arguments that go to
 * ViewDataBinding.
 */
package com.lanvevan.alu.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageSelectionBinding extends ViewDataBinding{

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView titleTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView langBackButton;

    @NonNull
    public final com.lanvevan.alu.customviews.MediumTextView langUpdateTv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languageRecyclerView;

    /**
     * Declared as a RelativeLayout, not a ProgressBar, so it is the container that is shown or
     * hidden; it is filled from the parameter progressBarLanguage.
     */
    @NonNull
    public final android.widget.RelativeLayout languageProgressBar;

    /**
     * Parameter names differ from field names: boldTextView3 goes to titleTextView,
     * imageButtonLangBack to langBackButton and langUpdate to langUpdateTv. The two MediumTextView
     * arguments are told apart only by position.
     */
    public LanguageSelectionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
            com.lanvevan.alu.customviews.MediumTextView boldTextView3,
            androidx.appcompat.widget.AppCompatImageView imageButtonLangBack,
            com.lanvevan.alu.customviews.MediumTextView langUpdate,
            androidx.recyclerview.widget.RecyclerView languageRecyclerView,
            android.widget.RelativeLayout progressBarLanguage
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = boldTextView3;
        this.langBackButton = imageButtonLangBack;
        this.langUpdateTv = langUpdate;
        this.languageRecyclerView = languageRecyclerView;
        this.languageProgressBar = progressBarLanguage;
    }

}
