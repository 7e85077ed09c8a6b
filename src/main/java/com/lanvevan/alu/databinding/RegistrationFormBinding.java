/*
 * Holds typed, final references to twenty-one views of one form layout. These are ten text views,
 * an image view, a RadioGroup with three radio buttons, three check boxes, one edit text and two
 * LinearLayoutCompat containers. A subclass finds the views and passes them to the single
 * constructor, which only stores them. No listener, validation or input handling appears in this
 * class.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final MediumTextView andTheCbView;

    @NonNull
    public final MediumTextView cancelButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final MediumTextView continueButton;

    @NonNull
    public final MediumTextView dateOfBirthText;

    @NonNull
    public final AppCompatRadioButton femaleRadio;

    @NonNull
    public final RadioGroup genderRadioGroup;

    @NonNull
    public final AppCompatRadioButton maleRadio;

    @NonNull
    public final AppCompatRadioButton neutralRadio;

    @NonNull
    public final MediumTextView privacyPolicyCbView;

    @NonNull
    public final AppCompatCheckBox socialOver18Checkbox;

    @NonNull
    public final MediumTextView socialOverEighteenTextView;

    @NonNull
    public final AppCompatCheckBox socialReceiveUpdateCheckbox;

    @NonNull
    public final MediumTextView socialReceiveUpdateTextView;

    @NonNull
    public final AppCompatCheckBox socialTermsAndConditionsCheckbox;

    @NonNull
    public final MediumEditText socialUserNameInput;

    @NonNull
    public final NormalTextView stateNameText;

    @NonNull
    public final LinearLayoutCompat termsOfUseAndPrivacyPolicyLayout;

    @NonNull
    public final MediumTextView termsOfUseCbView;

    @NonNull
    public final BoldTextView titleText;

    /**
     * validationLayout and termsOfUseAndPrivacyPolicyLayout share the LinearLayoutCompat type, so
     * only the argument order tells them apart.
     */
    @NonNull
    public final LinearLayoutCompat validationLayout;

    /**
     * Twenty-one views arrive by position: eight MediumTextView, three AppCompatRadioButton, three
     * AppCompatCheckBox and two LinearLayoutCompat. A reordered call in a subclass therefore still
     * compiles but can bind, say, socialOver18Checkbox to the receive-update check box.
     */
    public RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MediumTextView andTheCbView, MediumTextView cancelButton, AppCompatImageView closeButton,
            MediumTextView continueButton, MediumTextView dateOfBirthText, AppCompatRadioButton femaleRadio,
            RadioGroup genderRadioGroup, AppCompatRadioButton maleRadio, AppCompatRadioButton neutralRadio,
            MediumTextView privacyPolicyCbView, AppCompatCheckBox socialOver18Checkbox,
            MediumTextView socialOverEighteenTextView, AppCompatCheckBox socialReceiveUpdateCheckbox,
            MediumTextView socialReceiveUpdateTextView, AppCompatCheckBox socialTermsAndConditionsCheckbox,
            MediumEditText socialUserNameInput, NormalTextView stateNameText,
            LinearLayoutCompat termsOfUseAndPrivacyPolicyLayout, MediumTextView termsOfUseCbView,
            BoldTextView titleText, LinearLayoutCompat validationLayout) {
        // The subclass picks _localFieldCount, which sizes the base class's table of observed
        // fields and is not tied to the twenty-one views stored below.
        super(_bindingComponent, _root, _localFieldCount);
        this.andTheCbView = andTheCbView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.dateOfBirthText = dateOfBirthText;
        this.femaleRadio = femaleRadio;
        this.genderRadioGroup = genderRadioGroup;
        this.maleRadio = maleRadio;
        this.neutralRadio = neutralRadio;
        this.privacyPolicyCbView = privacyPolicyCbView;
        this.socialOver18Checkbox = socialOver18Checkbox;
        this.socialOverEighteenTextView = socialOverEighteenTextView;
        this.socialReceiveUpdateCheckbox = socialReceiveUpdateCheckbox;
        this.socialReceiveUpdateTextView = socialReceiveUpdateTextView;
        this.socialTermsAndConditionsCheckbox = socialTermsAndConditionsCheckbox;
        this.socialUserNameInput = socialUserNameInput;
        this.stateNameText = stateNameText;
        this.termsOfUseAndPrivacyPolicyLayout = termsOfUseAndPrivacyPolicyLayout;
        this.termsOfUseCbView = termsOfUseCbView;
        this.titleText = titleText;
        this.validationLayout = validationLayout;
    }
}
