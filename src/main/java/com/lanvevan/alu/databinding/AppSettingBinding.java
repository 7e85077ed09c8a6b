/*
 * Holds final references to the views of R.layout.fragment_app_setting (LinearLayoutCompat
 * containers, MediumTextView labels, SwitchCompat toggles and one RelativeLayout), so code reaches
 * each view through a field instead of looking it up by id. The class is abstract, so an instance
 * is always a subclass object. The inflate() pair passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result back to AppSettingBinding. The one-argument
 * form fills in DataBindingUtil's default component. The constructor only stores the views it is
 * given, in parameter order.
 */
package com.lanvevan.alu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.R;
import com.lanvevan.alu.customviews.MediumTextView;

/**
 * This Class is used for viewing the fragment_app_setting layout which shows
 * personal settings related data like autoplay,downloadOn data,
 * notification access ,clearing history and Parental Access
 */
public abstract class AppSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat activateTvCodeCard;

    @NonNull
    public final MediumTextView activationCode;

    @NonNull
    public final MediumTextView autoPlay;

    @NonNull
    public final LinearLayoutCompat autoPlayCard;

    @NonNull
    public final MediumTextView autoPlayText;

    /**
     * The Layout where clearing history is done.
     */
    @NonNull
    public final LinearLayoutCompat clearHistoryLayout;

    @NonNull
    public final MediumTextView continueWatching;

    @NonNull
    public final MediumTextView download;

    @NonNull
    public final LinearLayoutCompat downloadCard;

    @NonNull
    public final MediumTextView downloadOn;

    /**
     * One of four SwitchCompat fields, with notificationSwitch, switchAutoPlay and videoQuality.
     */
    @NonNull
    public final SwitchCompat downloadPreference;

    @NonNull
    public final LinearLayoutCompat hdQualityVideoCard;

    @NonNull
    public final MediumTextView hdQualityVideoDownload;

    /**
     * The Layout In which the language settings is done.
     */
    @NonNull
    public final LinearLayoutCompat languagePreference;

    @NonNull
    public final MediumTextView languageText;

    @NonNull
    public final SwitchCompat notificationSwitch;

    @NonNull
    public final MediumTextView notification;

    @NonNull
    public final LinearLayoutCompat notificationCard;

    @NonNull
    public final MediumTextView notify;

    /**
     * The label Parental
     */
    @NonNull
    public final MediumTextView parental;

    /**
     * Used for parental settings
     */
    @NonNull
    public final LinearLayoutCompat parentalLock;

    /**
     * The <b>TextView which describes whether parent Lock is On or Off</b>
     */
    @NonNull
    public final MediumTextView parentalLockStatus;

    /**
     * The only RelativeLayout field; all other fields are LinearLayoutCompat, MediumTextView or
     * SwitchCompat.
     */
    @NonNull
    public final RelativeLayout progressBarSetting;

    @NonNull
    public final MediumTextView qualityDescription;

    /**
     * Showing the Selected Language to the User.
     */
    @NonNull
    public final MediumTextView referredLanguageText;

    @NonNull
    public final LinearLayoutCompat snackbarLayout;

    @NonNull
    public final SwitchCompat switchAutoPlay;

    @NonNull
    public final SwitchCompat videoQuality;

    /**
     * Each parameter is copied to the field of the same name; two arguments of the same view type
     * swapped by a caller would still compile and would attach the wrong views to those fields.
     */
    public AppSettingBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat activateTvCodeCard
        , MediumTextView activationCode
        , MediumTextView autoPlay
        , LinearLayoutCompat autoPlayCard
        , MediumTextView autoPlayText
        , LinearLayoutCompat clearHistoryLayout
        , MediumTextView continueWatching
        , MediumTextView download
        , LinearLayoutCompat downloadCard
        , MediumTextView downloadOn
        , SwitchCompat downloadPreference
        , LinearLayoutCompat hdQualityVideoCard
        , MediumTextView hdQualityVideoDownload
        , LinearLayoutCompat languagePreference
        , MediumTextView languageText
        , SwitchCompat notificationSwitch
        , MediumTextView notification
        , LinearLayoutCompat notificationCard
        , MediumTextView notify
        , MediumTextView parental
        , LinearLayoutCompat parentalLock
        , MediumTextView parentalLockStatus
        , RelativeLayout progressBarSetting
        , MediumTextView qualityDescription
        , MediumTextView referredLanguageText
        , LinearLayoutCompat snackbarLayout
        , SwitchCompat switchAutoPlay
        , SwitchCompat videoQuality
    ) {
        // Java requires this call first; ViewDataBinding keeps the component, the root view and
        // localFieldCount, the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.activateTvCodeCard = activateTvCodeCard;
        this.activationCode = activationCode;
        this.autoPlay = autoPlay;
        this.autoPlayCard = autoPlayCard;
        this.autoPlayText = autoPlayText;
        this.clearHistoryLayout = clearHistoryLayout;
        this.continueWatching = continueWatching;
        this.download = download;
        this.downloadCard = downloadCard;
        this.downloadOn = downloadOn;
        this.downloadPreference = downloadPreference;
        this.hdQualityVideoCard = hdQualityVideoCard;
        this.hdQualityVideoDownload = hdQualityVideoDownload;
        this.languagePreference = languagePreference;
        this.languageText = languageText;
        this.notificationSwitch = notificationSwitch;
        this.notification = notification;
        this.notificationCard = notificationCard;
        this.notify = notify;
        this.parental = parental;
        this.parentalLock = parentalLock;
        this.parentalLockStatus = parentalLockStatus;
        this.progressBarSetting = progressBarSetting;
        this.qualityDescription = qualityDescription;
        this.referredLanguageText = referredLanguageText;
        this.snackbarLayout = snackbarLayout;
        this.switchAutoPlay = switchAutoPlay;
        this.videoQuality = videoQuality;
    }

    @NonNull
    public static AppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        // Callers therefore need not name the deprecated form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass an explicit binding component, which inflateInternal uses while creating
     * the binding.
     */
    @NonNull
    @Deprecated
    public static AppSettingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The parent is null and attachToParent is false, so the root comes back unattached and
        // the caller must add it to a container; the cast holds only because the returned object
        // is a subclass of this abstract class.
        return (AppSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_setting, null, false, component);
    }

}
