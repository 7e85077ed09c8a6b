/*
 * Keeps final references to fifteen views of one layout: seven MediumTextViews, four
 * LinearLayoutCompats, two plain Views, an ImageView and a SwitchCompat. The single constructor
 * receives them in field order and stores each one, and nothing else in the class reads or changes
 * them. Being abstract, it leaves ViewDataBinding's binding methods to a subclass, while callers
 * attach listeners or set text through the public fields.
 */
package com.lanvevan.alu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.customviews.MediumTextView;

public abstract class ParentalLockSettingsBinding extends ViewDataBinding {

    @NonNull
    public final MediumTextView changePin;
    @NonNull
    public final LinearLayoutCompat changePinCard;
    /**
     * Typed as plain View, as is parentalLockLine, so only generic View methods apply without a
     * cast.
     */
    @NonNull
    public final View changePinLine;
    @NonNull
    public final MediumTextView changePinStatus;
    @NonNull
    public final MediumTextView changeViewing;
    @NonNull
    public final LinearLayoutCompat changeViewingRestrictionCard;
    @NonNull
    public final MediumTextView changeViewingStatus;
    @NonNull
    public final LinearLayoutCompat enableParentalLockCard;
    @NonNull
    public final MediumTextView enableStatus;
    @NonNull
    public final ImageView onbackParental;
    @NonNull
    public final LinearLayoutCompat parentView;
    @NonNull
    public final MediumTextView parentalLock;
    @NonNull
    public final View parentalLockLine;
    /**
     * A SwitchCompat, so isChecked reads its state and setChecked changes it. A listener set with
     * setOnCheckedChangeListener also fires when setChecked changes the state in code, not only on
     * a tap.
     */
    @NonNull
    public final SwitchCompat parentalLockSwitch;
    @NonNull
    public final MediumTextView titleTv;

    /**
     * The first three arguments go to ViewDataBinding; the remaining fifteen land in the fields
     * with the same names, in declaration order.
     */
    public ParentalLockSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MediumTextView changePin, LinearLayoutCompat changePinCard, View changePinLine, MediumTextView changePinStatus, MediumTextView changeViewing, LinearLayoutCompat changeViewingRestrictionCard, MediumTextView changeViewingStatus, LinearLayoutCompat enableParentalLockCard, MediumTextView enableStatus, ImageView onbackParental, LinearLayoutCompat parentView, MediumTextView parentalLock, View parentalLockLine, SwitchCompat parentalLockSwitch, MediumTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePin = changePin;
        this.changePinCard = changePinCard;
        this.changePinLine = changePinLine;
        this.changePinStatus = changePinStatus;
        this.changeViewing = changeViewing;
        this.changeViewingRestrictionCard = changeViewingRestrictionCard;
        this.changeViewingStatus = changeViewingStatus;
        this.enableParentalLockCard = enableParentalLockCard;
        this.enableStatus = enableStatus;
        this.onbackParental = onbackParental;
        this.parentView = parentView;
        this.parentalLock = parentalLock;
        this.parentalLockLine = parentalLockLine;
        this.parentalLockSwitch = parentalLockSwitch;
        this.titleTv = titleTv;
    }
}
