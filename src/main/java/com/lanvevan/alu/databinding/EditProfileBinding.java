/*
 * Holds final references to 30 views of a profile-editing layout, such as edit texts, gender
 * cards, password eye icons, progress layouts and a save text, so screen code can reach them
 * directly. Being abstract, it can only be built through a subclass constructor. That constructor
 * passes the root and local field count to ViewDataBinding and copies each view into a field,
 * often under a different name than its parameter. No variables or binding logic are declared
 * here.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class EditProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView calendarIcon;
    @NonNull
    public final FrameLayout codePickerFrame;
    @NonNull
    public final MediumTextView countryCodeText;
    @NonNull
    public final MediumEditText currentPasswordEditText;
    @NonNull
    public final MediumTextView dateOfBirthText;
    @NonNull
    public final LinearLayoutCompat dobLayout;
    @NonNull
    public final CardView emailEditCard;
    @NonNull
    public final MediumEditText emailEditText;
    @NonNull
    public final AppCompatImageView eyeInvisibleConfirm;
    @NonNull
    public final AppCompatImageView eyeInvisibleNew;
    @NonNull
    public final AppCompatImageView eyeVisibleConfirm;
    @NonNull
    public final AppCompatImageView eyeVisibleNew;
    @NonNull
    public final MediumTextView femaleText;
    @NonNull
    public final CardView femaleCard;
    @NonNull
    public final MediumEditText firstNameEditText;
    @NonNull
    public final ImageView imageButton;
    /**
     * Filled from the parameter named line, just as calendarIcon comes from calender. Callers must
     * follow the parameter order, not these field names.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MediumTextView maleText;
    @NonNull
    public final CardView maleCard;
    @NonNull
    public final CardView mobileEditCard;
    @NonNull
    public final MediumEditText mobileNumberEditText;
    @NonNull
    public final AppCompatImageView mobileVerifyIcon;
    @NonNull
    public final MediumTextView neutralText;
    @NonNull
    public final MediumEditText newPasswordEditText;
    @NonNull
    public final CardView otherCard;
    @NonNull
    public final RelativeLayout progressBarLayout;
    @NonNull
    public final RelativeLayout rootProgressBarLayout;
    @NonNull
    public final MediumTextView saveButton;
    @NonNull
    public final MediumTextView titleText;
    @NonNull
    public final MediumTextView userEditStateText;

    /**
     * Parameters are positional and many share a type, for example the four AppCompatImageView eye
     * icons in a row and the several MediumEditText inputs. A subclass that swaps two arguments of
     * the same type still compiles but links fields to the wrong views. localFieldCount is passed
     * unchanged to ViewDataBinding as the number of observed local fields.
     */
    public EditProfileBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView calender
        , FrameLayout codePickerFrame
        , MediumTextView countryCodeTextForProfile
        , MediumEditText currentPasswordEditTextActivityEditProfile
        , MediumTextView dateOfBirth
        , LinearLayoutCompat dob
        , CardView emailEdit
        , MediumEditText emailEditTextActivityEditProfile
        , AppCompatImageView eyeInvisibleConfirm
        , AppCompatImageView eyeInvisibleNew
        , AppCompatImageView eyeVisibleConfirm
        , AppCompatImageView eyeVisibleNew
        , MediumTextView female
        , CardView femaleCard
        , MediumEditText firstNameEditTextActivityEditProfile
        , ImageView imageButton
        , View line
        , MediumTextView male
        , CardView maleCard
        , CardView mobileEdit
        , MediumEditText mobileNumber
        , AppCompatImageView mobileVerifyIcon
        , MediumTextView neutral
        , MediumEditText newPasswordEditTextActivityEditProfile
        , CardView otherCard
        , RelativeLayout progressBarActivityEditProfile
        , RelativeLayout rootProgressBarProfile
        , MediumTextView saveButtonActivityEditProfile
        , MediumTextView titleTv
        , MediumTextView userEditState
    ) {
        // Java requires this call to come first. The assignments below then set each final field
        // exactly once.
        super(bindingComponent, root, localFieldCount);
        this.calendarIcon = calender;
        this.codePickerFrame = codePickerFrame;
        this.countryCodeText = countryCodeTextForProfile;
        this.currentPasswordEditText = currentPasswordEditTextActivityEditProfile;
        this.dateOfBirthText = dateOfBirth;
        this.dobLayout = dob;
        this.emailEditCard = emailEdit;
        this.emailEditText = emailEditTextActivityEditProfile;
        this.eyeInvisibleConfirm = eyeInvisibleConfirm;
        this.eyeInvisibleNew = eyeInvisibleNew;
        this.eyeVisibleConfirm = eyeVisibleConfirm;
        this.eyeVisibleNew = eyeVisibleNew;
        this.femaleText = female;
        this.femaleCard = femaleCard;
        this.firstNameEditText = firstNameEditTextActivityEditProfile;
        this.imageButton = imageButton;
        this.divider = line;
        this.maleText = male;
        this.maleCard = maleCard;
        this.mobileEditCard = mobileEdit;
        this.mobileNumberEditText = mobileNumber;
        this.mobileVerifyIcon = mobileVerifyIcon;
        this.neutralText = neutral;
        this.newPasswordEditText = newPasswordEditTextActivityEditProfile;
        this.otherCard = otherCard;
        this.progressBarLayout = progressBarActivityEditProfile;
        this.rootProgressBarLayout = rootProgressBarProfile;
        this.saveButton = saveButtonActivityEditProfile;
        this.titleText = titleTv;
        this.userEditStateText = userEditState;
    }
}
