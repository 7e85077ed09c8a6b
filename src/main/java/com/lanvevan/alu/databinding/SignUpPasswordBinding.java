/*
 * Holds typed references to the views of a sign-up password screen: two password inputs, each with
 * a card, a heading and a pair of eye icons, plus a mismatch text, a save view and header views.
 * It also keeps the binding of an included password strength layout. The class only stores what
 * its constructor receives, so a concrete subclass must find the views and pass them in this
 * parameter order.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.BoldTextView;
import com.lanvevan.alu.customviews.MediumEditText;
import com.lanvevan.alu.customviews.MediumTextView;

public abstract class SignUpPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final MediumEditText confirmPassword;

    @NonNull
    public final CardView confirmPasswordCard;

    @NonNull
    public final MediumTextView confirmPasswordHeading;

    @NonNull
    public final MediumTextView content;

    /**
     * The four eye icons form visible and invisible pairs, one pair for the new password and one
     * for the confirmation.
     */
    @NonNull
    public final AppCompatImageView eyeInvisibleConfirm;

    @NonNull
    public final AppCompatImageView eyeInvisibleNew;

    @NonNull
    public final AppCompatImageView eyeVisibleConfirm;

    @NonNull
    public final AppCompatImageView eyeVisibleNew;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final MediumEditText newPassword;

    @NonNull
    public final CardView newPasswordCard;

    @NonNull
    public final MediumTextView passwordNewHeading;

    @NonNull
    public final AppCompatTextView passwordNotMatched;

    /**
     * A nested binding rather than a view, so the strength layout's own views are reached through
     * this object.
     */
    @NonNull
    public final PasswordStrengthBinding passwordStrengthChecker;

    @NonNull
    public final MediumTextView save;

    @NonNull
    public final LinearLayoutCompat signUpLayoutStep1;

    @NonNull
    public final BoldTextView title;

    /**
     * Each argument is stored once into a final field. Swapping two arguments of the same type,
     * such as two eye icons or the two edit texts, still compiles but binds the wrong views.
     * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable
     * fields.
     */
    public SignUpPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView close, MediumEditText confirmPassword, CardView confirmPasswordCard, MediumTextView confirmPasswordHeading, MediumTextView content, AppCompatImageView eyeInvisibleConfirm, AppCompatImageView eyeInvisibleNew, AppCompatImageView eyeVisibleConfirm, AppCompatImageView eyeVisibleNew, AppCompatImageView logo, MediumEditText newPassword, CardView newPasswordCard, MediumTextView passwordNewHeading, AppCompatTextView passwordNotMatched, PasswordStrengthBinding passwordStrengthChecker, MediumTextView save, LinearLayoutCompat signUpLayoutStep1, BoldTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordCard = confirmPasswordCard;
        this.confirmPasswordHeading = confirmPasswordHeading;
        this.content = content;
        this.eyeInvisibleConfirm = eyeInvisibleConfirm;
        this.eyeInvisibleNew = eyeInvisibleNew;
        this.eyeVisibleConfirm = eyeVisibleConfirm;
        this.eyeVisibleNew = eyeVisibleNew;
        this.logo = logo;
        this.newPassword = newPassword;
        this.newPasswordCard = newPasswordCard;
        this.passwordNewHeading = passwordNewHeading;
        this.passwordNotMatched = passwordNotMatched;
        this.passwordStrengthChecker = passwordStrengthChecker;
        this.save = save;
        this.signUpLayoutStep1 = signUpLayoutStep1;
        this.title = title;
    }

}
