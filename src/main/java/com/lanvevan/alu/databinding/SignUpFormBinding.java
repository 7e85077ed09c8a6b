/*
 * Holds typed references to the views of the sign-up form so screen code can reach them as fields.
 * The class is abstract and has no binding logic of its own. Instances come only from a subclass,
 * which passes the views positionally to the single constructor, while ViewDataBinding supplies
 * the rebind machinery. All thirty-nine fields are final and assigned once in the constructor, so
 * the set of views cannot change for the life of a binding.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.facebook.login.widget.LoginButton;
import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class SignUpFormBinding extends ViewDataBinding {
    @NonNull
    public final MediumTextView andTheCbText;

    @NonNull
    public final AppCompatImageView appleIcon;

    @NonNull
    public final MediumTextView boldTextView;

    @NonNull
    public final AppCompatImageView calendarIcon;

    @NonNull
    public final CardView passwordCard;

    @NonNull
    public final FrameLayout codePickerFrame;

    @NonNull
    public final MediumTextView countryCodeText;

    @NonNull
    public final AppCompatImageView facebookIcon;

    @NonNull
    public final AppCompatRadioButton femaleRadio;

    @NonNull
    public final LinearLayoutCompat firstSection;

    @NonNull
    public final RadioGroup genderRadioGroup;

    @NonNull
    public final AppCompatImageView googleIcon;

    @NonNull
    public final AppCompatImageView imageButton;

    @NonNull
    public final View line;

    /**
     * Login widget from the com.facebook.login library; it is distinct from loginButtonText, which
     * is a MediumTextView.
     */
    @NonNull
    public final LoginButton loginButton;

    @NonNull
    public final MediumTextView loginButtonText;

    @NonNull
    public final AppCompatRadioButton maleRadio;

    @NonNull
    public final AppCompatRadioButton neutralRadio;

    @NonNull
    public final MediumTextView privacyPolicyText;

    /**
     * Typed as a RelativeLayout despite its name, so only layout and visibility calls apply to it
     * directly.
     */
    @NonNull
    public final RelativeLayout progressBarSignup;

    @NonNull
    public final AppCompatCheckBox receiveUpdateCheckBox;

    @NonNull
    public final NormalTextView receiveUpdatesText;

    @NonNull
    public final LinearLayoutCompat secondSection;

    @NonNull
    public final MediumEditText signEmailEditText;

    @NonNull
    public final AppCompatImageView signEyeVisibleIcon;

    @NonNull
    public final NormalTextView dateOfBirthText;

    @NonNull
    public final CardView dobCard;

    @NonNull
    public final AppCompatImageView signUpEmailIcon;

    @NonNull
    public final AppCompatImageView signUpEyeInvisibleIcon;

    @NonNull
    public final MediumEditText signUpPasswordEditText;

    @NonNull
    public final MediumTextView signUpTitleText;

    @NonNull
    public final LinearLayoutCompat socialLoginLayout;

    @NonNull
    public final MediumTextView stateNameText;

    @NonNull
    public final AppCompatCheckBox termsCheckBox;

    @NonNull
    public final LinearLayoutCompat termsPrivacyLayout;

    @NonNull
    public final MediumTextView termsOfUseText;

    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final LinearLayoutCompat validationLayout;

    @NonNull
    public final StateProgressBar stateProgressBar;

    /**
     * Parameters are positional and several share a type (eight MediumTextView, eight
     * AppCompatImageView, six LinearLayoutCompat), so swapping two of them in a caller still
     * compiles but wires the wrong views. Many names also differ from their fields: loginButton1
     * becomes loginButtonText, cardPassword becomes passwordCard and yourStateProgressBarId
     * becomes stateProgressBar.
     */
    public SignUpFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MediumTextView andTheCb, AppCompatImageView apple,
        MediumTextView boldTextView3, AppCompatImageView calender, CardView cardPassword,
        FrameLayout codePickerFrame, MediumTextView countryCodeText, AppCompatImageView facebook,
        AppCompatRadioButton female, LinearLayoutCompat firstSection,
        RadioGroup genderRadioGroup, AppCompatImageView google, AppCompatImageView imageButton,
        View line, LoginButton loginButton, MediumTextView loginButton1,
        AppCompatRadioButton male, AppCompatRadioButton neutral, MediumTextView privacyPolicyCb,
        RelativeLayout progressBarSignup, AppCompatCheckBox receiveUpdate,
        NormalTextView receiveUpdatesSignUpText, LinearLayoutCompat secondSection,
        MediumEditText signEmailEditText, AppCompatImageView signEyeVisible,
        NormalTextView signUpDateOfBirth, CardView signUpDob, AppCompatImageView signUpEmailIcon,
        AppCompatImageView signUpEyeInvisible, MediumEditText signUpPassword,
        MediumTextView signUpTitle, LinearLayoutCompat socialLinear, MediumTextView stateName,
        AppCompatCheckBox termsAndConditions, LinearLayoutCompat termsOfUseAndPrivacyPolicyCb,
        MediumTextView termsOfUseCb, LinearLayoutCompat toolbarLayout,
        LinearLayoutCompat validationLl, StateProgressBar yourStateProgressBarId) {
        // The binding component is typed Object here and forwarded unchanged. _localFieldCount
        // sizes the table ViewDataBinding keeps for the subclass's observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its field with no checks or side effects. The
        // order of these lines does not matter; only the parameter order does.
        this.andTheCbText = andTheCb;
        this.appleIcon = apple;
        this.boldTextView = boldTextView3;
        this.calendarIcon = calender;
        this.passwordCard = cardPassword;
        this.codePickerFrame = codePickerFrame;
        this.countryCodeText = countryCodeText;
        this.facebookIcon = facebook;
        this.femaleRadio = female;
        this.firstSection = firstSection;
        this.genderRadioGroup = genderRadioGroup;
        this.googleIcon = google;
        this.imageButton = imageButton;
        this.line = line;
        this.loginButton = loginButton;
        this.loginButtonText = loginButton1;
        this.maleRadio = male;
        this.neutralRadio = neutral;
        this.privacyPolicyText = privacyPolicyCb;
        this.progressBarSignup = progressBarSignup;
        this.receiveUpdateCheckBox = receiveUpdate;
        this.receiveUpdatesText = receiveUpdatesSignUpText;
        this.secondSection = secondSection;
        this.signEmailEditText = signEmailEditText;
        this.signEyeVisibleIcon = signEyeVisible;
        // signUpDateOfBirth and signUpDob feed dateOfBirthText and dobCard, names that do not
        // share a stem with their parameters.
        this.dateOfBirthText = signUpDateOfBirth;
        this.dobCard = signUpDob;
        this.signUpEmailIcon = signUpEmailIcon;
        this.signUpEyeInvisibleIcon = signUpEyeInvisible;
        this.signUpPasswordEditText = signUpPassword;
        this.signUpTitleText = signUpTitle;
        this.socialLoginLayout = socialLinear;
        this.stateNameText = stateName;
        this.termsCheckBox = termsAndConditions;
        this.termsPrivacyLayout = termsOfUseAndPrivacyPolicyCb;
        this.termsOfUseText = termsOfUseCb;
        this.toolbarLayout = toolbarLayout;
        this.validationLayout = validationLl;
        this.stateProgressBar = yourStateProgressBarId;
    }
}
