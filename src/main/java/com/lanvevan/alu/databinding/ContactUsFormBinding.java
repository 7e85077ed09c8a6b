/*
 * Holds typed references to a form layout's views, so a subclass passes them in once and callers
 * reach each view as a field. The constructor forwards the binding component, root view and local
 * field count to ViewDataBinding, then stores each view argument in its field. Being abstract, the
 * class adds no binding logic of its own and is only built through a subclass.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalEditText;
import com.lanvevan.alu.customviews.NormalTextView;

/**
 * Abstract, so only a subclass constructor can create one and decide which views fill these
 * fields.
 */
public abstract class ContactUsFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MediumTextView attachScreenShot;
    /**
     * Filled from the constructor's attachmentLl argument; the field name and the parameter name
     * differ, so search for both when renaming.
     */
    @NonNull
    public final LinearLayoutCompat attachmentLayout;
    @NonNull
    public final NormalTextView disclaimer;
    @NonNull
    public final MediumTextView maxRangeToast;
    @NonNull
    public final NormalTextView maxSizeText;
    /**
     * Each of the four AppCompatSpinner fields sits beside an AppCompatImageView and a
     * RelativeLayout whose names share the spinner's prefix; keep these groups aligned when adding
     * a spinner.
     */
    @NonNull
    public final AppCompatSpinner otherPaymentMode;
    @NonNull
    public final AppCompatImageView otherPaymentModeDropDown;
    @NonNull
    public final RelativeLayout otherPaymentModeLayout;
    @NonNull
    public final NormalEditText otherQueryEmailId;
    /**
     * The AppCompatTextView fields named MandatoryField go with otherQueryEmailId, otherQueryType,
     * selectPaymentMode and selectQuery; otherPaymentMode has none.
     */
    @NonNull
    public final AppCompatTextView otherQueryEmailIdMandatoryField;
    @NonNull
    public final AppCompatSpinner otherQueryType;
    @NonNull
    public final AppCompatImageView otherQueryTypeDropDown;
    @NonNull
    public final RelativeLayout otherQueryTypeLayout;
    @NonNull
    public final AppCompatTextView otherQueryTypeMandatoryField;
    /**
     * Typed as a RelativeLayout, so only ViewGroup and View methods are available on it, not
     * ProgressBar ones.
     */
    @NonNull
    public final RelativeLayout progressBarContact;
    @NonNull
    public final AppCompatSpinner selectPaymentMode;
    @NonNull
    public final AppCompatImageView selectPaymentModeDropDown;
    @NonNull
    public final RelativeLayout selectPaymentModeLayout;
    @NonNull
    public final AppCompatTextView selectPaymentModeMandatoryField;
    @NonNull
    public final AppCompatSpinner selectQuery;
    @NonNull
    public final AppCompatImageView selectQueryDropDown;
    @NonNull
    public final RelativeLayout selectQueryLayout;
    @NonNull
    public final AppCompatTextView selectQueryMandatoryField;
    @NonNull
    public final MediumEditText startToWrite;
    @NonNull
    public final MediumTextView submit;
    @NonNull
    public final MediumTextView textCounter;
    @NonNull
    public final MediumTextView textQuestion;
    @NonNull
    public final RecyclerView uploadImageShow;
    @NonNull
    public final MediumTextView uploadedImage;

    /**
     * Views are taken in a fixed positional order, and many share a type, so a subclass that swaps
     * two arguments of the same type compiles but fills the wrong fields.
     */
    public ContactUsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MediumTextView attachScreenShot, LinearLayoutCompat attachmentLl, NormalTextView disclaimer,
            MediumTextView maxRangeToast,NormalTextView maxSizeText,
            AppCompatSpinner otherPaymentMode, AppCompatImageView otherPaymentModeDropDown,
            RelativeLayout otherPaymentModeLayout,
            NormalEditText otherQueryEmailId, AppCompatTextView otherQueryEmailIdMandatoryField,
            AppCompatSpinner otherQueryType, AppCompatImageView otherQueryTypeDropDown, RelativeLayout otherQueryTypeLayout,
            AppCompatTextView otherQueryTypeMandatoryField, RelativeLayout progressBarContact,
            AppCompatSpinner selectPaymentMode, AppCompatImageView selectPaymentModeDropDown,
            RelativeLayout selectPaymentModeLayout,
            AppCompatTextView selectPaymentModeMandatoryField, AppCompatSpinner selectQuery,
            AppCompatImageView selectQueryDropDown, RelativeLayout selectQueryLayout,
            AppCompatTextView selectQueryMandatoryField, MediumEditText startToWrite,
            MediumTextView submit, MediumTextView textCounter,
            MediumTextView textQuestion, RecyclerView uploadImageShow, MediumTextView uploadedImage) {
                // The superclass receives the component, root and local field count;
                // _bindingComponent is typed Object here and is passed on as is.
                super(_bindingComponent, _root, _localFieldCount);
                // No null checks: despite @NonNull, a null argument is stored unchanged and only
                // fails when the field is used.
                this.attachScreenShot = attachScreenShot;
                this.attachmentLayout = attachmentLl;
                this.disclaimer = disclaimer;
                this.maxRangeToast = maxRangeToast;
                this.maxSizeText = maxSizeText;
                this.otherPaymentMode = otherPaymentMode;
                this.otherPaymentModeDropDown = otherPaymentModeDropDown;
                this.otherPaymentModeLayout = otherPaymentModeLayout;
                this.otherQueryEmailId = otherQueryEmailId;
                this.otherQueryEmailIdMandatoryField = otherQueryEmailIdMandatoryField;
                this.otherQueryType = otherQueryType;
                this.otherQueryTypeDropDown = otherQueryTypeDropDown;
                this.otherQueryTypeLayout = otherQueryTypeLayout;
                this.otherQueryTypeMandatoryField = otherQueryTypeMandatoryField;
                this.progressBarContact = progressBarContact;
                this.selectPaymentMode = selectPaymentMode;
                this.selectPaymentModeDropDown = selectPaymentModeDropDown;
                this.selectPaymentModeLayout = selectPaymentModeLayout;
                this.selectPaymentModeMandatoryField = selectPaymentModeMandatoryField;
                this.selectQuery = selectQuery;
                this.selectQueryDropDown = selectQueryDropDown;
                this.selectQueryLayout = selectQueryLayout;
                this.selectQueryMandatoryField = selectQueryMandatoryField;
                this.startToWrite = startToWrite;
                this.submit = submit;
                this.textCounter = textCounter;
                this.textQuestion = textQuestion;
                this.uploadImageShow = uploadImageShow;
                // Each field is final and assigned exactly once here, so the references cannot be
                // swapped later; to show a different view, change the layout or the subclass.
                this.uploadedImage = uploadedImage;
    }
}
