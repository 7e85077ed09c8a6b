/*
 * Holds typed references to the views of a combined login and sign-up screen: credential fields,
 * gender radios, date-of-birth card, social login icons, terms checkboxes and a step progress bar.
 * The class is abstract, so a subclass must locate each view and pass it to the single
 * constructor, which stores the views once in public final fields. No binding logic appears here;
 * callers read these fields directly to wire listeners and update the screen.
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

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;
import com.lanvevan.alu.customviews.NormalTextView;
import com.facebook.login.widget.LoginButton;
import com.kofigyan.stateprogressbar.StateProgressBar;

public abstract class LoginSignUpBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView andTheText;

  /**
   * The Cb-suffixed fields (andTheCbText, privacyPolicyCbText, termsOfUseCb,
   * termsOfUseAndPrivacyPolicyCb) are separate view references from their unsuffixed counterparts.
   * Updating one set leaves the other untouched.
   */
  @NonNull
  public final MediumTextView andTheCbText;

  @NonNull
  public final AppCompatImageView appleIcon;

  @NonNull
  public final AppCompatImageView backLogInButton;

  /**
   * Declared as a MediumTextView regardless of its name, so any cast or custom-view call must use
   * that type.
   */
  @NonNull
  public final MediumTextView boldTextView3;

  @NonNull
  public final AppCompatImageView calendarLogInIcon;

  @NonNull
  public final CardView passwordCard;

  @NonNull
  public final FrameLayout codePickerFrame;

  @NonNull
  public final MediumTextView countryCodeText;

  @NonNull
  public final AppCompatImageView editPencilIcon;

  @NonNull
  public final MediumEditText emailEditText;

  @NonNull
  public final NormalTextView emailMobileErrorToast;

  /**
   * eyeInvisibleIcon and eyeVisibleIcon are two distinct image views rather than one view with two
   * states. Code that toggles between them has to change both.
   */
  @NonNull
  public final AppCompatImageView eyeInvisibleIcon;

  @NonNull
  public final AppCompatImageView eyeVisibleIcon;

  @NonNull
  public final AppCompatImageView facebookIcon;

  @NonNull
  public final AppCompatRadioButton femaleRadio;

  @NonNull
  public final LinearLayoutCompat firstSection;

  @NonNull
  public final NormalTextView forgotPasswordText;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final AppCompatImageView googleIcon;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final MediumTextView logInDateOfBirthText;

  @NonNull
  public final CardView logInDobCard;

  /**
   * A MediumTextView, not a button widget, and distinct from facebookLoginButton below. Click
   * handling must be attached to this view explicitly.
   */
  @NonNull
  public final MediumTextView loginButton;

  /**
   * The Facebook SDK's own LoginButton widget, so its SDK-specific setup methods are called on
   * this field, not on facebookIcon.
   */
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * maleRadio, femaleRadio and neutralRadio are kept as separate fields alongside
   * genderRadioGroup. This lets each radio be reached without looking it up in the group.
   */
  @NonNull
  public final AppCompatRadioButton maleRadio;

  @NonNull
  public final AppCompatRadioButton neutralRadio;

  @NonNull
  public final MediumEditText passwordEditText;

  @NonNull
  public final NormalTextView passwordStrengthMessage;

  @NonNull
  public final MediumTextView privacyPolicyText;

  @NonNull
  public final MediumTextView privacyPolicyCbText;

  @NonNull
  public final AppCompatCheckBox receiveUpdatesCheckBox;

  @NonNull
  public final NormalTextView receiveUpdatesSignUpText;

  /**
   * Despite its name, this is a RelativeLayout, not a ProgressBar, so progress is shown or hidden
   * by changing this container.
   */
  @NonNull
  public final RelativeLayout rootProgressBarLogIn;

  @NonNull
  public final LinearLayoutCompat secondSection;

  @NonNull
  public final BoldTextView signInText;

  @NonNull
  public final LinearLayoutCompat signUpLayoutStep1;

  @NonNull
  public final LinearLayoutCompat socialLayout;

  @NonNull
  public final LinearLayoutCompat socialLinear;

  @NonNull
  public final MediumTextView socialTitle;

  @NonNull
  public final NormalTextView stateName;

  @NonNull
  public final AppCompatCheckBox termsAndConditionsCheckBox;

  @NonNull
  public final MediumTextView termsOfUse;

  @NonNull
  public final LinearLayoutCompat termsOfUseAndPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat termsOfUseAndPrivacyPolicyCb;

  @NonNull
  public final MediumTextView termsOfUseCb;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final LinearLayoutCompat validationLl;

  /**
   * A StateProgressBar from the stateprogressbar library, declared as a separate field from
   * rootProgressBarLogIn.
   */
  @NonNull
  public final StateProgressBar stateProgressBar;

  /**
   * Subclasses supply 50 views by position after the three binding arguments. The parameter order
   * is fixed and differs from no field; reordering parameters would silently swap views of the
   * same type, such as the many MediumTextView and LinearLayoutCompat arguments.
   */
  public LoginSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediumTextView andTheText, MediumTextView andTheCbText, AppCompatImageView appleIcon,
      AppCompatImageView backLogInButton, MediumTextView boldTextView3,
      AppCompatImageView calendarLogInIcon, CardView passwordCard, FrameLayout codePickerFrame,
      MediumTextView countryCodeText, AppCompatImageView editPencilIcon,
      MediumEditText emailEditText, NormalTextView emailMobileErrorToast,
      AppCompatImageView eyeInvisibleIcon, AppCompatImageView eyeVisibleIcon,
      AppCompatImageView facebookIcon, AppCompatRadioButton femaleRadio,
      LinearLayoutCompat firstSection, NormalTextView forgotPasswordText,
      RadioGroup genderRadioGroup, AppCompatImageView googleIcon, View lineView,
      MediumTextView logInDateOfBirthText, CardView logInDobCard, MediumTextView loginButton,
      LoginButton facebookLoginButton, AppCompatImageView logoImage,
      AppCompatRadioButton maleRadio, AppCompatRadioButton neutralRadio,
      MediumEditText passwordEditText, NormalTextView passwordStrengthMessage,
      MediumTextView privacyPolicyText, MediumTextView privacyPolicyCbText,
      AppCompatCheckBox receiveUpdatesCheckBox, NormalTextView receiveUpdatesSignUpText,
      RelativeLayout rootProgressBarLogIn, LinearLayoutCompat secondSection,
      BoldTextView signInText, LinearLayoutCompat signUpLayoutStep1,
      LinearLayoutCompat socialLayout, LinearLayoutCompat socialLinear, MediumTextView socialTitle,
      NormalTextView stateName, AppCompatCheckBox termsAndConditionsCheckBox,
      MediumTextView termsOfUse, LinearLayoutCompat termsOfUseAndPrivacyPolicy,
      LinearLayoutCompat termsOfUseAndPrivacyPolicyCb, MediumTextView termsOfUseCb,
      LinearLayoutCompat toolbarLayout, LinearLayoutCompat validationLl,
      StateProgressBar stateProgressBar) {
    // Must run before the field assignments as Java requires. It passes the binding component
    // typed as Object and the local field count on to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.andTheText = andTheText;
    this.andTheCbText = andTheCbText;
    this.appleIcon = appleIcon;
    this.backLogInButton = backLogInButton;
    this.boldTextView3 = boldTextView3;
    this.calendarLogInIcon = calendarLogInIcon;
    this.passwordCard = passwordCard;
    this.codePickerFrame = codePickerFrame;
    this.countryCodeText = countryCodeText;
    this.editPencilIcon = editPencilIcon;
    this.emailEditText = emailEditText;
    this.emailMobileErrorToast = emailMobileErrorToast;
    this.eyeInvisibleIcon = eyeInvisibleIcon;
    this.eyeVisibleIcon = eyeVisibleIcon;
    this.facebookIcon = facebookIcon;
    this.femaleRadio = femaleRadio;
    this.firstSection = firstSection;
    this.forgotPasswordText = forgotPasswordText;
    this.genderRadioGroup = genderRadioGroup;
    this.googleIcon = googleIcon;
    this.lineView = lineView;
    this.logInDateOfBirthText = logInDateOfBirthText;
    this.logInDobCard = logInDobCard;
    this.loginButton = loginButton;
    this.facebookLoginButton = facebookLoginButton;
    this.logoImage = logoImage;
    this.maleRadio = maleRadio;
    this.neutralRadio = neutralRadio;
    this.passwordEditText = passwordEditText;
    this.passwordStrengthMessage = passwordStrengthMessage;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyCbText = privacyPolicyCbText;
    this.receiveUpdatesCheckBox = receiveUpdatesCheckBox;
    this.receiveUpdatesSignUpText = receiveUpdatesSignUpText;
    this.rootProgressBarLogIn = rootProgressBarLogIn;
    this.secondSection = secondSection;
    this.signInText = signInText;
    this.signUpLayoutStep1 = signUpLayoutStep1;
    this.socialLayout = socialLayout;
    this.socialLinear = socialLinear;
    this.socialTitle = socialTitle;
    this.stateName = stateName;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsOfUse = termsOfUse;
    this.termsOfUseAndPrivacyPolicy = termsOfUseAndPrivacyPolicy;
    this.termsOfUseAndPrivacyPolicyCb = termsOfUseAndPrivacyPolicyCb;
    this.termsOfUseCb = termsOfUseCb;
    this.toolbarLayout = toolbarLayout;
    this.validationLl = validationLl;
    this.stateProgressBar = stateProgressBar;
  }
}
