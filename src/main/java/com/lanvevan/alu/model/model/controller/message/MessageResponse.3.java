package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Holds the string messages (account, age consent, button and other texts) read from the JSON response.
public class MessageResponse {

    @Expose
    @SerializedName("accountActivatedSuccessfully")
    private String accountActivatedSuccessfully;
    @Expose
    @SerializedName("accountActivationRequired")
    private String accountActivationRequired;
    @Expose
    @SerializedName("accountAlreadyActivated")
    private String accountAlreadyActivated;
    /**
     * accountNotFoundError and its TV counterpart are two independent strings. A payload may
     * supply either, both or neither.
     */
    @Expose
    @SerializedName("accountNotFoundError")
    private String accountNotFoundError;
    /**
     * This key is looked up separately from accountNotFoundError. If the payload lacks the TV key,
     * this field stays null even when the plain one is set, and nothing here substitutes one for
     * the other.
     */
    @Expose
    @SerializedName("accountNotFoundErrorTV")
    private String accountNotFoundErrorTV;
    /**
     * The class has no setters and only the implicit no-arg constructor. Gson creates the object
     * through that constructor and writes the fields by reflection, so all fields start null until
     * a matching key is read.
     */
    @Expose
    @SerializedName("ageConsentPopupCancel")
    private String ageConsentPopupCancel;
    @Expose
    @SerializedName("ageConsentPopupDescription")
    private String ageConsentPopupDescription;
    @Expose
    @SerializedName("ageConsentPopupDone")
    private String ageConsentPopupDone;
    @Expose
    @SerializedName("ageConsentPopupTitle")
    private String ageConsentPopupTitle;
    @Expose
    @SerializedName("altDescription")
    private String altDescription;
    @Expose
    @SerializedName("appExitMessage")
    private String appExitMessage;
    @Expose
    @SerializedName("attachmentExceededMsg")
    private String attachmentExceededMsg;
    /**
     * The lowercase "not" inside this key is part of the name Gson matches. Changing its case
     * would stop the value from being read.
     */
    @Expose
    @SerializedName("autoRenewalUPInotSupport")
    private String autoRenewalUPInotSupport;
    @Expose
    @SerializedName("avodFlowAgeConsentErrorMsg")
    private String avodFlowAgeConsentErrorMsg;
    @Expose
    @SerializedName("avodFlowSignupText")
    private String avodFlowSignupText;
    @Expose
    @SerializedName("bingeSubscribeLabel")
    private String bingeSubscribeLabel;
    @Expose
    @SerializedName("bingeSubscribeMessage")
    private String bingeSubscribeMessage;
    @Expose
    @SerializedName("blockMobileRegistration")
    private String blockMobileRegistration;
    @Expose
    @SerializedName("btsTabTitle")
    private String btsTabTitle;
    @Expose
    @SerializedName("buttonAddToFavoritesTv")
    private String buttonAddToFavoritesTv;
    @Expose
    @SerializedName("buttonBackToSignIn")
    private String buttonBackToSignIn;
    @Expose
    @SerializedName("buttonBingeLater")
    private String buttonBingeLater;
    @Expose
    @SerializedName("buttonBingeNow")
    private String buttonBingeNow;
    @Expose
    @SerializedName("buttonCancelMultiple")
    private String buttonCancelMultiple;
    @Expose
    @SerializedName("buttonCancelUnderlined")
    private String buttonCancelUnderlined;
    @Expose
    @SerializedName("buttonClearAllMultiple")
    private String buttonClearAllMultiple;
    @Expose
    @SerializedName("buttonClearDevices")
    private String buttonClearDevices;
    @Expose
    @SerializedName("buttonClearHistory")
    private String buttonClearHistory;
    @Expose
    @SerializedName("buttonClearMultiple")
    private String buttonClearMultiple;
    @Expose
    @SerializedName("buttonClearSelectedMultiple")
    private String buttonClearSelectedMultiple;
    @Expose
    @SerializedName("buttonConfirmMultiple")
    private String buttonConfirmMultiple;
    @Expose
    @SerializedName("buttonConfirmTV")
    private String buttonConfirmTV;
    @Expose
    @SerializedName("buttonContactSupport")
    private String buttonContactSupport;
    @Expose
    @SerializedName("buttonDeleteMultiple")
    private String buttonDeleteMultiple;
    @Expose
    @SerializedName("buttonDetailPageEpisode")
    private String buttonDetailPageEpisode;
    @Expose
    @SerializedName("buttonDetailPageMovie")
    private String buttonDetailPageMovie;
    @Expose
    @SerializedName("buttonDetailPagePreview")
    private String buttonDetailPagePreview;
    @Expose
    @SerializedName("buttonDetailPageTrailer")
    private String buttonDetailPageTrailer;
    @Expose
    @SerializedName("buttonDetailPageVideo")
    private String buttonDetailPageVideo;
    @Expose
    @SerializedName("buttonDoneMultiple")
    private String buttonDoneMultiple;
    @Expose
    @SerializedName("buttonExitApp")
    private String buttonExitApp;
    @Expose
    @SerializedName("buttonFAQSendUsAQuestion")
    private String buttonFAQSendUsAQuestion;
    @Expose
    @SerializedName("buttonFavoriteAddItem")
    private String buttonFavoriteAddItem;
    @Expose
    @SerializedName("buttonFavoriteRemoveItem")
    private String buttonFavoriteRemoveItem;
    @Expose
    @SerializedName("buttonForgotPassword")
    private String buttonForgotPassword;
    @Expose
    @SerializedName("buttonForgotPasswordBackToHome")
    private String buttonForgotPasswordBackToHome;
    @Expose
    @SerializedName("buttonForgotPasswordProceed")
    private String buttonForgotPasswordProceed;
    @Expose
    @SerializedName("buttonGoBack")
    private String buttonGoBack;
    @Expose
    @SerializedName("buttonGotoDownloads")
    private String buttonGotoDownloads;
    @Expose
    @SerializedName("buttonKidsSignInRegister")
    private String buttonKidsSignInRegister;
    @Expose
    @SerializedName("buttonLoginTvSignIn")
    private String buttonLoginTvSignIn;
    @Expose
    @SerializedName("buttonLogout")
    private String buttonLogout;
    @Expose
    @SerializedName("buttonLookupProceed")
    private String buttonLookupProceed;
    @Expose
    @SerializedName("buttonMenuSwitchtoKids")
    private String buttonMenuSwitchtoKids;
    /**
     * This is a distinct key from buttonMenuSwitchtoKids. Gson fills each field only from its own
     * key, so a payload that sends one of them leaves the other null.
     */
    @Expose
    @SerializedName("buttonMenuSwitchtoKidsMenu")
    private String buttonMenuSwitchtoKidsMenu;

    /**
     * Every getter returns the stored field as is, with no default. A key that is missing from the
     * payload, or set to JSON null, yields null, so callers must check before showing the text.
     */
    public String getAccountActivatedSuccessfully() {
        return accountActivatedSuccessfully;
    }

    public String getAccountActivationRequired() {
        return accountActivationRequired;
    }

    public String getAccountAlreadyActivated() {
        return accountAlreadyActivated;
    }

    public String getAccountNotFoundError() {
        return accountNotFoundError;
    }

    public String getAccountNotFoundErrorTV() {
        return accountNotFoundErrorTV;
    }

    public String getAgeConsentPopupCancel() {
        return ageConsentPopupCancel;
    }

    public String getAgeConsentPopupDescription() {
        return ageConsentPopupDescription;
    }

    public String getAgeConsentPopupDone() {
        return ageConsentPopupDone;
    }

    public String getAgeConsentPopupTitle() {
        return ageConsentPopupTitle;
    }

    public String getAltDescription() {
        return altDescription;
    }

    public String getAppExitMessage() {
        return appExitMessage;
    }

    public String getAttachmentExceededMsg() {
        return attachmentExceededMsg;
    }

    public String getAutoRenewalUPInotSupport() {
        return autoRenewalUPInotSupport;
    }

    public String getAvodFlowAgeConsentErrorMsg() {
        return avodFlowAgeConsentErrorMsg;
    }

    public String getAvodFlowSignupText() {
        return avodFlowSignupText;
    }

    public String getBingeSubscribeLabel() {
        return bingeSubscribeLabel;
    }

    public String getBingeSubscribeMessage() {
        return bingeSubscribeMessage;
    }

    public String getBlockMobileRegistration() {
        return blockMobileRegistration;
    }

    public String getBtsTabTitle() {
        return btsTabTitle;
    }

    // BUTTON MESSAGES
    public String getButtonAddToFavoritesTv() {
        return buttonAddToFavoritesTv;
    }

    public String getButtonBackToSignIn() {
        return buttonBackToSignIn;
    }

    public String getButtonBingeLater() {
        return buttonBingeLater;
    }

    public String getButtonBingeNow() {
        return buttonBingeNow;
    }

    public String getButtonCancelMultiple() {
        return buttonCancelMultiple;
    }

    public String getButtonCancelUnderlined() {
        return buttonCancelUnderlined;
    }

    public String getButtonClearAllMultiple() {
        return buttonClearAllMultiple;
    }

    public String getButtonClearDevices() {
        return buttonClearDevices;
    }

    public String getButtonClearHistory() {
        return buttonClearHistory;
    }

    public String getButtonClearMultiple() {
        return buttonClearMultiple;
    }

    public String getButtonClearSelectedMultiple() {
        return buttonClearSelectedMultiple;
    }

    public String getButtonConfirmMultiple() {
        return buttonConfirmMultiple;
    }

    public String getButtonConfirmTV() {
        return buttonConfirmTV;
    }

    public String getButtonContactSupport() {
        return buttonContactSupport;
    }

    public String getButtonDeleteMultiple() {
        return buttonDeleteMultiple;
    }

    public String getButtonDetailPageEpisode() {
        return buttonDetailPageEpisode;
    }

    public String getButtonDetailPageMovie() {
        return buttonDetailPageMovie;
    }

    public String getButtonDetailPagePreview() {
        return buttonDetailPagePreview;
    }

    public String getButtonDetailPageTrailer() {
        return buttonDetailPageTrailer;
    }

    public String getButtonDetailPageVideo() {
        return buttonDetailPageVideo;
    }

    public String getButtonDoneMultiple() {
        return buttonDoneMultiple;
    }

    public String getButtonExitApp() {
        return buttonExitApp;
    }

    public String getButtonFAQSendUsAQuestion() {
        return buttonFAQSendUsAQuestion;
    }

    public String getButtonFavoriteAddItem() {
        return buttonFavoriteAddItem;
    }

    public String getButtonFavoriteRemoveItem() {
        return buttonFavoriteRemoveItem;
    }

    public String getButtonForgotPassword() {
        return buttonForgotPassword;
    }

    public String getButtonForgotPasswordBackToHome() {
        return buttonForgotPasswordBackToHome;
    }

    public String getButtonForgotPasswordProceed() {
        return buttonForgotPasswordProceed;
    }

    public String getButtonGoBack() {
        return buttonGoBack;
    }

    public String getButtonGotoDownloads() {
        return buttonGotoDownloads;
    }

    public String getButtonKidsSignInRegister() {
        return buttonKidsSignInRegister;
    }

    public String getButtonLoginTvSignIn() {
        return buttonLoginTvSignIn;
    }

    public String getButtonLogout() {
        return buttonLogout;
    }

    public String getButtonLookupProceed() {
        return buttonLookupProceed;
    }

    public String getButtonMenuSwitchtoKids() {
        return buttonMenuSwitchtoKids;
    }

    public String getButtonMenuSwitchtoKidsMenu() {
        return buttonMenuSwitchtoKidsMenu;
    }

    public String getButtonMenuWelcomeKidsMenu() {
        return buttonMenuWelcomeKidsMenu;
    }

    public String getButtonMobileSignUpContinue() {
        return buttonMobileSignUpContinue;
    }

    public String getButtonMobileSignUpProceed() {
        return buttonMobileSignUpProceed;
    }

    public String getButtonMoreMultiple() {
        return buttonMoreMultiple;
    }

    public String getButtonMultiplePay() {
        return buttonMultiplePay;
    }

    public String getButtonMultipleProceed() {
        return buttonMultipleProceed;
    }

    public String getButtonNoMultiple() {
        return buttonNoMultiple;
    }

    public String getButtonNotificationDeleteAll() {
        return buttonNotificationDeleteAll;
    }

    public String getButtonNotificationDeleteLater() {
        return buttonNotificationDeleteLater;
    }

    public String getButtonOKMultiple() {
        return buttonOKMultiple;
    }

    public String getButtonOffersSendEmail() {
        return buttonOffersSendEmail;
    }

    public String getButtonPaymentProcessingCheckPaymentStatus() {
        return buttonPaymentProcessingCheckPaymentStatus;
    }

    public String getButtonPaymentProcessingStartWatching() {
        return buttonPaymentProcessingStartWatching;
    }

    public String getButtonPaymentPurchase() {
        return buttonPaymentPurchase;
    }

    public String getButtonPaymentSuccessStartWatching() {
        return buttonPaymentSuccessStartWatching;
    }

    public String getButtonPinValidate() {
        return buttonPinValidate;
    }

    public String getButtonPlayerComingUpNext() {
        return buttonPlayerComingUpNext;
    }

    public String getButtonPlayerSignInToWatch() {
        return buttonPlayerSignInToWatch;
    }

    public String getButtonProceedMultiple() {
        return buttonProceedMultiple;
    }

    public String getButtonPurchaseUseNewCard() {
        return buttonPurchaseUseNewCard;
    }

    public String getButtonRemoveCoupon() {
        return buttonRemoveCoupon;
    }

    public String getButtonRemoveFromFavoritesTv() {
        return buttonRemoveFromFavoritesTv;
    }

    public String getButtonRentLater() {
        return buttonRentLater;
    }

    public String getButtonRentNowMultiple() {
        return buttonRentNowMultiple;
    }

    public String getButtonResendLink() {
        return buttonResendLink;
    }

    public String getButtonResetMultiple() {
        return buttonResetMultiple;
    }

    public String getButtonResetPin() {
        return buttonResetPin;
    }

    public String getButtonRestorePurchases() {
        return buttonRestorePurchases;
    }

    public String getButtonRetryMultiple() {
        return buttonRetryMultiple;
    }

    public String getButtonSetNewPassword() {
        return buttonSetNewPassword;
    }

    public String getButtonSetPassword() {
        return buttonSetPassword;
    }

    public String getButtonSettingsCancelOrder() {
        return buttonSettingsCancelOrder;
    }

    public String getButtonSettingsPlaceOrder() {
        return buttonSettingsPlaceOrder;
    }

    public String getButtonSettingsPrivacyPolicy() {
        return buttonSettingsPrivacyPolicy;
    }

    public String getButtonSettingsRateApp() {
        return buttonSettingsRateApp;
    }

    public String getButtonSettingsRenewNow() {
        return buttonSettingsRenewNow;
    }

    public String getButtonSettingsRenewUpgrade() {
        return buttonSettingsRenewUpgrade;
    }

    public String getButtonSettingsShareApp() {
        return buttonSettingsShareApp;
    }

    public String getButtonSettingsTermsConditions() {
        return buttonSettingsTermsConditions;
    }

    public String getButtonSettingsTvAbout() {
        return buttonSettingsTvAbout;
    }

    public String getButtonSettingsTvHelp() {
        return buttonSettingsTvHelp;
    }

    public String getButtonSettingsTvKids() {
        return buttonSettingsTvKids;
    }

    public String getButtonSettingsTvProfile() {
        return buttonSettingsTvProfile;
    }

    public String getButtonSettingsTvSignIn() {
        return buttonSettingsTvSignIn;
    }

    public String getButtonSettingsTvSignOut() {
        return buttonSettingsTvSignOut;
    }

    public String getButtonSettingsTvSubtitle() {
        return buttonSettingsTvSubtitle;
    }

    public String getButtonSettingsUpdate() {
        return buttonSettingsUpdate;
    }

    public String getButtonSettingsViewAllOrders() {
        return buttonSettingsViewAllOrders;
    }

    public String getButtonShareItem() {
        return buttonShareItem;
    }

    public String getButtonShowMoreMultiple() {
        return buttonShowMoreMultiple;
    }

    public String getButtonSignInFacebook() {
        return buttonSignInFacebook;
    }

    public String getButtonSignInMultiple() {
        return buttonSignInMultiple;
    }

    /**
     * This value is separate from getButtonSigninRent. The two names differ only by letter case,
     * and neither falls back to the other when one is null.
     */
    public String getButtonSignInRent() {
        return buttonSignInRent;
    }

    public String getButtonSignInSubmit() {
        return buttonSignInSubmit;
    }

    public String getButtonSignUpMultiple() {
        return buttonSignUpMultiple;
    }

    /**
     * This value is separate from getButtonSignInRent. The JSON key is matched with its exact
     * case, so a payload that sends only one spelling leaves the other null.
     */
    public String getButtonSigninRent() {
        return buttonSigninRent;
    }

    public String getButtonSkipNowMultiple() {
        return buttonSkipNowMultiple;
    }

    public String getButtonSubmit() {
        return buttonSubmit;
    }

    public String getButtonSubscribeNowMultiple() {
        return buttonSubscribeNowMultiple;
    }

    public String getButtonSubscripitonBuyNow() {
        return buttonSubscripitonBuyNow;
    }

    public String getButtonSwitchMultiplePack() {
        return buttonSwitchMultiplePack;
    }

    public String getButtonSwitchPack() {
        return buttonSwitchPack;
    }

    public String getButtonTourLaunch() {
        return buttonTourLaunch;
    }

    public String getButtonTourLaunchNow() {
        return buttonTourLaunchNow;
    }

    public String getButtonTourStartTheTour() {
        return buttonTourStartTheTour;
    }

    public String getButtonTrailerTv() {
        return buttonTrailerTv;
    }

    public String getButtonUpdateMultiple() {
        return buttonUpdateMultiple;
    }

    public String getButtonVerify() {
        return buttonVerify;
    }

    public String getButtonVerifyMultiple() {
        return buttonVerifyMultiple;
    }

    public String getButtonViewAllMultiple() {
        return buttonViewAllMultiple;
    }

    public String getButtonWatchNowMultiple() {
        return buttonWatchNowMultiple;
    }

    public String getButtonWatchTv() {
        return buttonWatchTv;
    }

    public String getButtonYesMultiple() {
        return buttonYesMultiple;
    }

    public String getCancelledPaymentMessageText1() {
        return cancelledPaymentMessageText1;
    }

    public String getCancelledPaymentMessageText2() {
        return cancelledPaymentMessageText2;
    }

    public String getCancelledPaymentMessageText3() {
        return cancelledPaymentMessageText3;
    }

    public String getCancelledSubscriptionPopup() {
        return cancelledSubscriptionPopup;
    }

    public String getChromeCastConnectionError() {
        return chromeCastConnectionError;
    }

    public String getClearAllConfirmation() {
        return clearAllConfirmation;
    }

    public String getClearContinousWatchingHistory() {
        return clearContinousWatchingHistory;
    }

    public String getClearSelectedConfirmation() {
        return clearSelectedConfirmation;
    }

    public String getContactUsDisclaimer() {
        return contactUsDisclaimer;
    }

    public String getContentDoNotExistError() {
        return contentDoNotExistError;
    }

    public String getContentNotAccessibleInYourCountry() {
        return contentNotAccessibleInYourCountry;
    }

    public String getContentUnPublishedButtonText() {
        return contentUnPublishedButtonText;
    }

    public String getContentUnPublishedError() {
        return contentUnPublishedError;
    }

    public String getCouponCodeError() {
        return couponCodeError;
    }

    public String getCouponCodeSuccess() {
        return couponCodeSuccess;
    }

    public String getDeleteAccountAPIFailed() {
        return deleteAccountAPIFailed;
    }

    public String getDeleteAccountAlreadyRequestedMessage() {
        return deleteAccountAlreadyRequestedMessage;
    }

    public String getDeleteAccountDescription() {
        return deleteAccountDescription;
    }

    public String getDeleteAccountEmailIdEmpty() {
        return deleteAccountEmailIdEmpty;
    }

    public String getDeleteAccountEmailIdLink() {
        return deleteAccountEmailIdLink;
    }

    public String getDeleteAccountEmailIdLinkReason() {
        return deleteAccountEmailIdLinkReason;
    }

    public String getDeleteAccountEmailIdVerify() {
        return deleteAccountEmailIdVerify;
    }

    public String getDeleteAccountEmailIdVerifyReason() {
        return deleteAccountEmailIdVerifyReason;
    }

    public String getDeleteAccountMinimunLengthError() {
        return deleteAccountMinimunLengthError;
    }

    public String getDeleteAccountReason() {
        return deleteAccountReason;
    }

    public String getDeleteAccountResetButton() {
        return deleteAccountResetButton;
    }

    public String getDeleteAccountSubmitButton() {
        return deleteAccountSubmitButton;
    }

    public String getDeleteAccountSuccessMessage() {
        return deleteAccountSuccessMessage;
    }

    public String getDeleteAccountTitle() {
        return deleteAccountTitle;
    }

    public String getDeleteConfirmation() {
        return deleteConfirmation;
    }

    public String getDeviceDRMErrorMessage() {
        return deviceDRMErrorMessage;
    }

    public String getDeviceLimitReachedMessage() {
        return deviceLimitReachedMessage;
    }

    public String getDeviceNoDRMSupportMessage() {
        return deviceNoDRMSupportMessage;
    }

    public String getDeviceRegistrationError() {
        return deviceRegistrationError;
    }

    public String getDeviceRemovedError() {
        return deviceRemovedError;
    }

    public String getDiscountCouponApplied() {
        return discountCouponApplied;
    }

    public String getDownloadAppMessage() {
        return downloadAppMessage;
    }

    public String getDownloadDRMErrorUnknown() {
        return downloadDRMErrorUnknown;
    }

    public String getDownloadDRMNotSupported() {
        return downloadDRMNotSupported;
    }

    public String getDownloadError() {
        return downloadError;
    }

    public String getDownloadErrorNotSupported() {
        return downloadErrorNotSupported;
    }

    public String getDownloadGoToDownloadsNotificationMessage() {
        return downloadGoToDownloadsNotificationMessage;
    }

    public String getDownloadGoToDownloadsNotificationTitle() {
        return downloadGoToDownloadsNotificationTitle;
    }

    public String getDownloadInAPPStore() {
        return downloadInAPPStore;
    }

    public String getDownloadInPlayStore() {
        return downloadInPlayStore;
    }

    public String getDownloadsDeleteError() {
        return downloadsDeleteError;
    }

    public String getDrmPermissionErrorMessage() {
        return drmPermissionErrorMessage;
    }

    public String getDrmPermissionPromptMessage() {
        return drmPermissionPromptMessage;
    }

    public String getEditProfileError() {
        return editProfileError;
    }

    public String getEmailLinkEnterNewPassword() {
        return emailLinkEnterNewPassword;
    }

    public String getEmailNotSendByFB() {
        return emailNotSendByFB;
    }

    public String getEmailNotSendByGoogle() {
        return emailNotSendByGoogle;
    }

    public String getEmailSentSuccessfully() {
        return emailSentSuccessfully;
    }
}
