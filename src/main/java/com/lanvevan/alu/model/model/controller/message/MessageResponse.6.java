package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds display strings read from a JSON payload by Gson, one field per key. Each value is stored
 * exactly as the payload gives it, and the class itself applies no defaults or fallback text. Any
 * key missing from the payload, or sent as JSON null, leaves its field null, so every reader must
 * handle null for every entry.
 */
public class MessageResponse {

    @Expose
    @SerializedName("buttonForgotPasswordProceed")
    private String buttonForgotPasswordProceed;
    /**
     * When an instance is written back out with a default Gson, null fields are omitted from the
     * JSON unless serializeNulls() is set. A round trip therefore drops keys that were never
     * filled.
     */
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
    @Expose
    @SerializedName("buttonMenuSwitchtoKidsMenu")
    private String buttonMenuSwitchtoKidsMenu;
    @Expose
    @SerializedName("buttonMenuWelcomeKidsMenu")
    private String buttonMenuWelcomeKidsMenu;
    @Expose
    @SerializedName("buttonMobileSignUpContinue")
    private String buttonMobileSignUpContinue;
    @Expose
    @SerializedName("buttonMobileSignUpProceed")
    private String buttonMobileSignUpProceed;
    @Expose
    @SerializedName("buttonMoreMultiple")
    private String buttonMoreMultiple;
    @Expose
    @SerializedName("buttonMultiplePay")
    private String buttonMultiplePay;
    @Expose
    @SerializedName("buttonMultipleProceed")
    private String buttonMultipleProceed;
    @Expose
    @SerializedName("buttonNoMultiple")
    private String buttonNoMultiple;
    @Expose
    @SerializedName("buttonNotificationDeleteAll")
    private String buttonNotificationDeleteAll;
    @Expose
    @SerializedName("buttonNotificationDeleteLater")
    private String buttonNotificationDeleteLater;
    @Expose
    @SerializedName("buttonOKMultiple")
    private String buttonOKMultiple;
    @Expose
    @SerializedName("buttonOffersSendEmail")
    private String buttonOffersSendEmail;
    @Expose
    @SerializedName("buttonPaymentProcessingCheckPaymentStatus")
    private String buttonPaymentProcessingCheckPaymentStatus;
    @Expose
    @SerializedName("buttonPaymentProcessingStartWatching")
    private String buttonPaymentProcessingStartWatching;
    @Expose
    @SerializedName("buttonPaymentPurchase")
    private String buttonPaymentPurchase;
    @Expose
    @SerializedName("buttonPaymentSuccessStartWatching")
    private String buttonPaymentSuccessStartWatching;
    @Expose
    @SerializedName("buttonPinValidate")
    private String buttonPinValidate;
    @Expose
    @SerializedName("buttonPlayerComingUpNext")
    private String buttonPlayerComingUpNext;
    @Expose
    @SerializedName("buttonPlayerSignInToWatch")
    private String buttonPlayerSignInToWatch;
    @Expose
    @SerializedName("buttonProceedMultiple")
    private String buttonProceedMultiple;
    @Expose
    @SerializedName("buttonPurchaseUseNewCard")
    private String buttonPurchaseUseNewCard;
    @Expose
    @SerializedName("buttonRemoveCoupon")
    private String buttonRemoveCoupon;
    @Expose
    @SerializedName("buttonRemoveFromFavoritesTv")
    private String buttonRemoveFromFavoritesTv;
    @Expose
    @SerializedName("buttonRentLater")
    private String buttonRentLater;
    @Expose
    @SerializedName("buttonRentNowMultiple")
    private String buttonRentNowMultiple;
    @Expose
    @SerializedName("buttonResendLink")
    private String buttonResendLink;
    @Expose
    @SerializedName("buttonResetMultiple")
    private String buttonResetMultiple;
    @Expose
    @SerializedName("buttonResetPin")
    private String buttonResetPin;
    @Expose
    @SerializedName("buttonRestorePurchases")
    private String buttonRestorePurchases;
    @Expose
    @SerializedName("buttonRetryMultiple")
    private String buttonRetryMultiple;
    @Expose
    @SerializedName("buttonSetNewPassword")
    private String buttonSetNewPassword;
    @Expose
    @SerializedName("buttonSetPassword")
    private String buttonSetPassword;
    @Expose
    @SerializedName("buttonSettingsCancelOrder")
    private String buttonSettingsCancelOrder;
    @Expose
    @SerializedName("buttonSettingsPlaceOrder")
    private String buttonSettingsPlaceOrder;
    @Expose
    @SerializedName("buttonSettingsPrivacyPolicy")
    private String buttonSettingsPrivacyPolicy;
    @Expose
    @SerializedName("buttonSettingsRateApp")
    private String buttonSettingsRateApp;
    @Expose
    @SerializedName("buttonSettingsRenewNow")
    private String buttonSettingsRenewNow;
    @Expose
    @SerializedName("buttonSettingsRenewUpgrade")
    private String buttonSettingsRenewUpgrade;
    @Expose
    @SerializedName("buttonSettingsShareApp")
    private String buttonSettingsShareApp;
    @Expose
    @SerializedName("buttonSettingsTermsConditions")
    private String buttonSettingsTermsConditions;
    @Expose
    @SerializedName("buttonSettingsTvAbout")
    private String buttonSettingsTvAbout;
    @Expose
    @SerializedName("buttonSettingsTvHelp")
    private String buttonSettingsTvHelp;
    @Expose
    @SerializedName("buttonSettingsTvKids")
    private String buttonSettingsTvKids;

    /**
     * This field follows the same key rule as those above. Its key must match the payload spelling
     * exactly for the value to be read.
     */
    @Expose
    @SerializedName("buttonShareItem")
    private String buttonShareItem;

    /**
     * Gson writes these fields straight through reflection and never calls the setters, so logic
     * added here will not run on parsed data. The setters only matter to code that builds or
     * overrides an instance by hand. Each one stores its argument as given, null and empty strings
     * included, with no trimming or checks.
     */
    public void setButtonForgotPasswordProceed(String buttonForgotPasswordProceed) {
        this.buttonForgotPasswordProceed = buttonForgotPasswordProceed;
    }

    public void setButtonGoBack(String buttonGoBack) {
        this.buttonGoBack = buttonGoBack;
    }

    public void setButtonGotoDownloads(String buttonGotoDownloads) {
        this.buttonGotoDownloads = buttonGotoDownloads;
    }

    public void setButtonKidsSignInRegister(String buttonKidsSignInRegister) {
        this.buttonKidsSignInRegister = buttonKidsSignInRegister;
    }

    public void setButtonLoginTvSignIn(String buttonLoginTvSignIn) {
        this.buttonLoginTvSignIn = buttonLoginTvSignIn;
    }

    public void setButtonLogout(String buttonLogout) {
        this.buttonLogout = buttonLogout;
    }

    public void setButtonLookupProceed(String buttonLookupProceed) {
        this.buttonLookupProceed = buttonLookupProceed;
    }

    public void setButtonMenuSwitchtoKids(String buttonMenuSwitchtoKids) {
        this.buttonMenuSwitchtoKids = buttonMenuSwitchtoKids;
    }

    public void setButtonMenuSwitchtoKidsMenu(String buttonMenuSwitchtoKidsMenu) {
        this.buttonMenuSwitchtoKidsMenu = buttonMenuSwitchtoKidsMenu;
    }

    public void setButtonMenuWelcomeKidsMenu(String buttonMenuWelcomeKidsMenu) {
        this.buttonMenuWelcomeKidsMenu = buttonMenuWelcomeKidsMenu;
    }

    public void setButtonMobileSignUpContinue(String buttonMobileSignUpContinue) {
        this.buttonMobileSignUpContinue = buttonMobileSignUpContinue;
    }

    public void setButtonMobileSignUpProceed(String buttonMobileSignUpProceed) {
        this.buttonMobileSignUpProceed = buttonMobileSignUpProceed;
    }

    public void setButtonMoreMultiple(String buttonMoreMultiple) {
        this.buttonMoreMultiple = buttonMoreMultiple;
    }

    public void setButtonMultiplePay(String buttonMultiplePay) {
        this.buttonMultiplePay = buttonMultiplePay;
    }

    public void setButtonMultipleProceed(String buttonMultipleProceed) {
        this.buttonMultipleProceed = buttonMultipleProceed;
    }

    public void setButtonNoMultiple(String buttonNoMultiple) {
        this.buttonNoMultiple = buttonNoMultiple;
    }

    public void setButtonNotificationDeleteAll(String buttonNotificationDeleteAll) {
        this.buttonNotificationDeleteAll = buttonNotificationDeleteAll;
    }

    public void setButtonNotificationDeleteLater(String buttonNotificationDeleteLater) {
        this.buttonNotificationDeleteLater = buttonNotificationDeleteLater;
    }

    /**
     * The capitals in "OK" are part of the key. A payload that sends a differently cased key
     * leaves this field null.
     */
    public void setButtonOKMultiple(String buttonOKMultiple) {
        this.buttonOKMultiple = buttonOKMultiple;
    }

    public void setButtonOffersSendEmail(String buttonOffersSendEmail) {
        this.buttonOffersSendEmail = buttonOffersSendEmail;
    }

    public void setButtonPaymentProcessingCheckPaymentStatus(String buttonPaymentProcessingCheckPaymentStatus) {
        this.buttonPaymentProcessingCheckPaymentStatus = buttonPaymentProcessingCheckPaymentStatus;
    }

    public void setButtonPaymentProcessingStartWatching(String buttonPaymentProcessingStartWatching) {
        this.buttonPaymentProcessingStartWatching = buttonPaymentProcessingStartWatching;
    }

    public void setButtonPaymentPurchase(String buttonPaymentPurchase) {
        this.buttonPaymentPurchase = buttonPaymentPurchase;
    }

    public void setButtonPaymentSuccessStartWatching(String buttonPaymentSuccessStartWatching) {
        this.buttonPaymentSuccessStartWatching = buttonPaymentSuccessStartWatching;
    }

    public void setButtonPinValidate(String buttonPinValidate) {
        this.buttonPinValidate = buttonPinValidate;
    }

    public void setButtonPlayerComingUpNext(String buttonPlayerComingUpNext) {
        this.buttonPlayerComingUpNext = buttonPlayerComingUpNext;
    }

    public void setButtonPlayerSignInToWatch(String buttonPlayerSignInToWatch) {
        this.buttonPlayerSignInToWatch = buttonPlayerSignInToWatch;
    }

    public void setButtonProceedMultiple(String buttonProceedMultiple) {
        this.buttonProceedMultiple = buttonProceedMultiple;
    }

    public void setButtonPurchaseUseNewCard(String buttonPurchaseUseNewCard) {
        this.buttonPurchaseUseNewCard = buttonPurchaseUseNewCard;
    }

    public void setButtonRemoveCoupon(String buttonRemoveCoupon) {
        this.buttonRemoveCoupon = buttonRemoveCoupon;
    }

    public void setButtonRemoveFromFavoritesTv(String buttonRemoveFromFavoritesTv) {
        this.buttonRemoveFromFavoritesTv = buttonRemoveFromFavoritesTv;
    }

    public void setButtonRentLater(String buttonRentLater) {
        this.buttonRentLater = buttonRentLater;
    }

    public void setButtonRentNowMultiple(String buttonRentNowMultiple) {
        this.buttonRentNowMultiple = buttonRentNowMultiple;
    }

    public void setButtonResendLink(String buttonResendLink) {
        this.buttonResendLink = buttonResendLink;
    }

    public void setButtonResetMultiple(String buttonResetMultiple) {
        this.buttonResetMultiple = buttonResetMultiple;
    }

    public void setButtonResetPin(String buttonResetPin) {
        this.buttonResetPin = buttonResetPin;
    }

    public void setButtonRestorePurchases(String buttonRestorePurchases) {
        this.buttonRestorePurchases = buttonRestorePurchases;
    }

    public void setButtonRetryMultiple(String buttonRetryMultiple) {
        this.buttonRetryMultiple = buttonRetryMultiple;
    }

    public void setButtonSetNewPassword(String buttonSetNewPassword) {
        this.buttonSetNewPassword = buttonSetNewPassword;
    }

    public void setButtonSetPassword(String buttonSetPassword) {
        this.buttonSetPassword = buttonSetPassword;
    }

    public void setButtonSettingsCancelOrder(String buttonSettingsCancelOrder) {
        this.buttonSettingsCancelOrder = buttonSettingsCancelOrder;
    }

    public void setButtonSettingsPlaceOrder(String buttonSettingsPlaceOrder) {
        this.buttonSettingsPlaceOrder = buttonSettingsPlaceOrder;
    }

    public void setButtonSettingsPrivacyPolicy(String buttonSettingsPrivacyPolicy) {
        this.buttonSettingsPrivacyPolicy = buttonSettingsPrivacyPolicy;
    }

    public void setButtonSettingsRateApp(String buttonSettingsRateApp) {
        this.buttonSettingsRateApp = buttonSettingsRateApp;
    }

    public void setButtonSettingsRenewNow(String buttonSettingsRenewNow) {
        this.buttonSettingsRenewNow = buttonSettingsRenewNow;
    }

    public void setButtonSettingsRenewUpgrade(String buttonSettingsRenewUpgrade) {
        this.buttonSettingsRenewUpgrade = buttonSettingsRenewUpgrade;
    }

    public void setButtonSettingsShareApp(String buttonSettingsShareApp) {
        this.buttonSettingsShareApp = buttonSettingsShareApp;
    }

    public void setButtonSettingsTermsConditions(String buttonSettingsTermsConditions) {
        this.buttonSettingsTermsConditions = buttonSettingsTermsConditions;
    }

    public void setButtonSettingsTvAbout(String buttonSettingsTvAbout) {
        this.buttonSettingsTvAbout = buttonSettingsTvAbout;
    }

    public void setButtonSettingsTvHelp(String buttonSettingsTvHelp) {
        this.buttonSettingsTvHelp = buttonSettingsTvHelp;
    }

    public void setButtonSettingsTvKids(String buttonSettingsTvKids) {
        this.buttonSettingsTvKids = buttonSettingsTvKids;
    }

    public void setButtonSettingsTvProfile(String buttonSettingsTvProfile) {
        this.buttonSettingsTvProfile = buttonSettingsTvProfile;
    }

    public void setButtonSettingsTvSignIn(String buttonSettingsTvSignIn) {
        this.buttonSettingsTvSignIn = buttonSettingsTvSignIn;
    }

    public void setButtonSettingsTvSignOut(String buttonSettingsTvSignOut) {
        this.buttonSettingsTvSignOut = buttonSettingsTvSignOut;
    }

    public void setButtonSettingsTvSubtitle(String buttonSettingsTvSubtitle) {
        this.buttonSettingsTvSubtitle = buttonSettingsTvSubtitle;
    }

    public void setButtonSettingsUpdate(String buttonSettingsUpdate) {
        this.buttonSettingsUpdate = buttonSettingsUpdate;
    }

    public void setButtonSettingsViewAllOrders(String buttonSettingsViewAllOrders) {
        this.buttonSettingsViewAllOrders = buttonSettingsViewAllOrders;
    }

    public void setButtonShareItem(String buttonShareItem) {
        this.buttonShareItem = buttonShareItem;
    }

    public void setButtonShowMoreMultiple(String buttonShowMoreMultiple) {
        this.buttonShowMoreMultiple = buttonShowMoreMultiple;
    }

    public void setButtonSignInFacebook(String buttonSignInFacebook) {
        this.buttonSignInFacebook = buttonSignInFacebook;
    }

    public void setButtonSignInMultiple(String buttonSignInMultiple) {
        this.buttonSignInMultiple = buttonSignInMultiple;
    }

    /**
     * This setter and setButtonSigninRent write two separate fields, one per key. Gson matches key
     * names exactly, so keys that differ only in letter case never share a value. Filling one
     * leaves the other null, and callers must read whichever one the payload actually sends.
     */
    public void setButtonSignInRent(String buttonSignInRent) {
        this.buttonSignInRent = buttonSignInRent;
    }

    public void setButtonSignInSubmit(String buttonSignInSubmit) {
        this.buttonSignInSubmit = buttonSignInSubmit;
    }

    public void setButtonSignUpMultiple(String buttonSignUpMultiple) {
        this.buttonSignUpMultiple = buttonSignUpMultiple;
    }

    /**
     * This is the exact-case counterpart of setButtonSignInRent. It writes its own field, which
     * stays null unless this spelling of the key is present.
     */
    public void setButtonSigninRent(String buttonSigninRent) {
        this.buttonSigninRent = buttonSigninRent;
    }

    public void setButtonSkipNowMultiple(String buttonSkipNowMultiple) {
        this.buttonSkipNowMultiple = buttonSkipNowMultiple;
    }

    public void setButtonSubmit(String buttonSubmit) {
        this.buttonSubmit = buttonSubmit;
    }

    public void setButtonSubscribeNowMultiple(String buttonSubscribeNowMultiple) {
        this.buttonSubscribeNowMultiple = buttonSubscribeNowMultiple;
    }

    /**
     * This key is used as spelled, and the same exact-match rule applies. A changed spelling in
     * the annotation silently yields null.
     */
    public void setButtonSubscripitonBuyNow(String buttonSubscripitonBuyNow) {
        this.buttonSubscripitonBuyNow = buttonSubscripitonBuyNow;
    }

    public void setButtonSwitchMultiplePack(String buttonSwitchMultiplePack) {
        this.buttonSwitchMultiplePack = buttonSwitchMultiplePack;
    }

    public void setButtonSwitchPack(String buttonSwitchPack) {
        this.buttonSwitchPack = buttonSwitchPack;
    }

    public void setButtonTourLaunch(String buttonTourLaunch) {
        this.buttonTourLaunch = buttonTourLaunch;
    }

    public void setButtonTourLaunchNow(String buttonTourLaunchNow) {
        this.buttonTourLaunchNow = buttonTourLaunchNow;
    }

    public void setButtonTourStartTheTour(String buttonTourStartTheTour) {
        this.buttonTourStartTheTour = buttonTourStartTheTour;
    }

    public void setButtonTrailerTv(String buttonTrailerTv) {
        this.buttonTrailerTv = buttonTrailerTv;
    }

    public void setButtonUpdateMultiple(String buttonUpdateMultiple) {
        this.buttonUpdateMultiple = buttonUpdateMultiple;
    }

    public void setButtonVerify(String buttonVerify) {
        this.buttonVerify = buttonVerify;
    }

    public void setButtonVerifyMultiple(String buttonVerifyMultiple) {
        this.buttonVerifyMultiple = buttonVerifyMultiple;
    }

    public void setButtonViewAllMultiple(String buttonViewAllMultiple) {
        this.buttonViewAllMultiple = buttonViewAllMultiple;
    }

    public void setButtonWatchNowMultiple(String buttonWatchNowMultiple) {
        this.buttonWatchNowMultiple = buttonWatchNowMultiple;
    }

    public void setButtonWatchTv(String buttonWatchTv) {
        this.buttonWatchTv = buttonWatchTv;
    }

    public void setButtonYesMultiple(String buttonYesMultiple) {
        this.buttonYesMultiple = buttonYesMultiple;
    }

    /**
     * The three numbered cancelled-payment texts are independent keys. Any subset may be present,
     * so the code that joins or shows them must cope with some being null. Their order comes only
     * from the digit in the key name, not from anything this class enforces.
     */
    public void setCancelledPaymentMessageText1(String cancelledPaymentMessageText1) {
        this.cancelledPaymentMessageText1 = cancelledPaymentMessageText1;
    }

    public void setCancelledPaymentMessageText2(String cancelledPaymentMessageText2) {
        this.cancelledPaymentMessageText2 = cancelledPaymentMessageText2;
    }

    public void setCancelledPaymentMessageText3(String cancelledPaymentMessageText3) {
        this.cancelledPaymentMessageText3 = cancelledPaymentMessageText3;
    }

    public void setCancelledSubscriptionPopup(String cancelledSubscriptionPopup) {
        this.cancelledSubscriptionPopup = cancelledSubscriptionPopup;
    }

    public void setChromeCastConnectionError(String chromeCastConnectionError) {
        this.chromeCastConnectionError = chromeCastConnectionError;
    }

    public void setClearAllConfirmation(String clearAllConfirmation) {
        this.clearAllConfirmation = clearAllConfirmation;
    }

    /**
     * This key is used as spelled. Keep the annotation string identical to the payload key even
     * where it reads unusually, or the text stays null.
     */
    public void setClearContinousWatchingHistory(String clearContinousWatchingHistory) {
        this.clearContinousWatchingHistory = clearContinousWatchingHistory;
    }

    public void setClearSelectedConfirmation(String clearSelectedConfirmation) {
        this.clearSelectedConfirmation = clearSelectedConfirmation;
    }

    public void setContactUsDisclaimer(String contactUsDisclaimer) {
        this.contactUsDisclaimer = contactUsDisclaimer;
    }

    /**
     * The key keeps its spelling as the payload sends it. Changing the spelling in the annotation,
     * or in the setter name that code searches for, breaks the match with the data.
     */
    public void setContentDoNotExistError(String contentDoNotExistError) {
        this.contentDoNotExistError = contentDoNotExistError;
    }

    public void setContentNotAccessibleInYourCountry(String contentNotAccessibleInYourCountry) {
        this.contentNotAccessibleInYourCountry = contentNotAccessibleInYourCountry;
    }

    public void setContentUnPublishedButtonText(String contentUnPublishedButtonText) {
        this.contentUnPublishedButtonText = contentUnPublishedButtonText;
    }

    public void setContentUnPublishedError(String contentUnPublishedError) {
        this.contentUnPublishedError = contentUnPublishedError;
    }

    public void setCouponCodeError(String couponCodeError) {
        this.couponCodeError = couponCodeError;
    }

    public void setCouponCodeSuccess(String couponCodeSuccess) {
        this.couponCodeSuccess = couponCodeSuccess;
    }

    /**
     * Like every field here, this holds text for display only. Its being non-null says nothing
     * about whether any request failed. It only means the payload carried the key.
     */
    public void setDeleteAccountAPIFailed(String deleteAccountAPIFailed) {
        this.deleteAccountAPIFailed = deleteAccountAPIFailed;
    }

    public void setDeleteAccountAlreadyRequestedMessage(String deleteAccountAlreadyRequestedMessage) {
        this.deleteAccountAlreadyRequestedMessage = deleteAccountAlreadyRequestedMessage;
    }

    public void setDeleteAccountDescription(String deleteAccountDescription) {
        this.deleteAccountDescription = deleteAccountDescription;
    }

    public void setDeleteAccountEmailIdEmpty(String deleteAccountEmailIdEmpty) {
        this.deleteAccountEmailIdEmpty = deleteAccountEmailIdEmpty;
    }

    public void setDeleteAccountEmailIdLink(String deleteAccountEmailIdLink) {
        this.deleteAccountEmailIdLink = deleteAccountEmailIdLink;
    }

    /**
     * As with the fields above, the value may be absent, null or empty, and no fallback is applied
     * here. Callers that build a message from several delete-account texts must check each one
     * separately.
     */
    public void setDeleteAccountEmailIdLinkReason(String deleteAccountEmailIdLinkReason) {
        this.deleteAccountEmailIdLinkReason = deleteAccountEmailIdLinkReason;
    }

}
