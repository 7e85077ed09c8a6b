/*
 * Keeps final references to the sixteen views of a form layout. These are several MediumTextView
 * texts, an editable email field with its line view, a reason Spinner, a check box, an image
 * button and three layout containers. A concrete subclass resolves the views and passes them, in a
 * fixed order, to the single constructor, which stores each in a public field. The base
 * ViewDataBinding receives the component, the root and the local field count.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;

/**
 * The class is abstract and adds no binding logic, so a concrete subclass must implement
 * ViewDataBinding's abstract methods, such as executeBindings.
 */
public abstract class DeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox captchaCheckBox;

    @NonNull
    public final MediumTextView deleteAccountNumber;

    @NonNull
    public final RelativeLayout deleteAccountProgressBar;

    @NonNull
    public final MediumTextView deleteActivityContent;

    @NonNull
    public final MediumTextView deleteActivityEmail;

    @NonNull
    public final MediumTextView deleteActivityEmailAddress;

    /**
     * This is the one editable text view in the binding. No two-way binding is declared here, so
     * its contents live only in the view.
     */
    @NonNull
    public final NormalEditText deleteActivityEmailEdit;

    @NonNull
    public final MediumTextView deleteActivityReason;

    /**
     * Its choices come from whatever adapter is set on this Spinner outside this class.
     */
    @NonNull
    public final Spinner deleteActivityReasonList;

    @NonNull
    public final MediumTextView deleteActivityReset;

    @NonNull
    public final MediumTextView deleteActivitySubmit;

    @NonNull
    public final MediumTextView deleteActivityTitle;

    @NonNull
    public final View emailLine;

    @NonNull
    public final AppCompatImageView imageButtonDelete;

    @NonNull
    public final LinearLayoutCompat mobileCard;

    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * Sixteen views follow the three base arguments. Many share the MediumTextView type, so
     * swapping two of them in a subclass call still compiles but stores views in the wrong fields.
     */
    public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox captchaCheckBox
            , MediumTextView deleteAccountNumber
            , RelativeLayout deleteAccountProgressBar
            , MediumTextView deleteActivityContent
            , MediumTextView deleteActivityEmail
            , MediumTextView deleteActivityEmailAddress
            , NormalEditText deleteActivityEmailEdit
            , MediumTextView deleteActivityReason
            , Spinner deleteActivityReasonList
            , MediumTextView deleteActivityReset
            , MediumTextView deleteActivitySubmit
            , MediumTextView deleteActivityTitile
            , View emailLine
            , AppCompatImageView imageButtonDelete
            , LinearLayoutCompat mobileCard
            , LinearLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaCheckBox = captchaCheckBox;
        this.deleteAccountNumber = deleteAccountNumber;
        this.deleteAccountProgressBar = deleteAccountProgressBar;
        this.deleteActivityContent = deleteActivityContent;
        this.deleteActivityEmail = deleteActivityEmail;
        this.deleteActivityEmailAddress = deleteActivityEmailAddress;
        this.deleteActivityEmailEdit = deleteActivityEmailEdit;
        this.deleteActivityReason = deleteActivityReason;
        this.deleteActivityReasonList = deleteActivityReasonList;
        this.deleteActivityReset = deleteActivityReset;
        this.deleteActivitySubmit = deleteActivitySubmit;
        // The parameter deleteActivityTitile is stored in the field deleteActivityTitle, which is
        // the only name callers see.
        this.deleteActivityTitle = deleteActivityTitile;
        this.emailLine = emailLine;
        this.imageButtonDelete = imageButtonDelete;
        this.mobileCard = mobileCard;
        this.toolbarLayout = toolbarLayout;
    }

}
