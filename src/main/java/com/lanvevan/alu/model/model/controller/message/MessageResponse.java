package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User-facing message strings, each bound to a JSON key.
 */
@SuppressWarnings("unused")
public class MessageResponse {

    @SerializedName("accountActivatedSuccessfully")
    @Expose
    private String accountActivatedSuccessfully;
    /**
     * A key missing from the payload leaves its field null, and a JSON null does the same. Callers
     * therefore have to handle null for each string separately, while an empty JSON string arrives
     * as an empty String, not null.
     */
    @SerializedName("accountActivationRequired")
    @Expose
    private String accountActivationRequired;
    /**
     * A JSON number or boolean under one of these keys is read as its text form. A JSON object or
     * array under such a key makes Gson throw while parsing the whole response, not just this
     * field.
     */
    @SerializedName("accountAlreadyActivated")
    @Expose
    private String accountAlreadyActivated;
    /**
     * Two fields may not share one serialized name. If a new field repeats an existing key, Gson
     * rejects the class when it builds the adapter.
     */
    @SerializedName("accountNotFoundError")
    @Expose
    private String accountNotFoundError;
    /**
     * Some keys end in "TV" and others in "Tv", and the suffix case must match the payload exactly
     * for each key. Changing it to the other form leaves the field null.
     */
    @SerializedName("accountNotFoundErrorTV")
    @Expose
    private String accountNotFoundErrorTV;
    /**
     * Fields are kept in alphabetical order of key, ignoring case. Declaration order has no effect
     * on reading, so a new entry may go anywhere, though keeping the order makes duplicate keys
     * easier to spot.
     */
    @SerializedName("ageConsentPopupCancel")
    @Expose
    private String ageConsentPopupCancel;
    @SerializedName("ageConsentPopupDescription")
    @Expose
    private String ageConsentPopupDescription;
    @SerializedName("ageConsentPopupDone")
    @Expose
    private String ageConsentPopupDone;
    @SerializedName("ageConsentPopupTitle")
    @Expose
    private String ageConsentPopupTitle;
    @SerializedName("altDescription")
    @Expose
    private String altDescription;
    @SerializedName("appExitMessage")
    @Expose
    private String appExitMessage;
    @SerializedName("attachmentExceededMsg")
    @Expose
    private String attachmentExceededMsg;
    /**
     * Mixed-case keys like this one are matched exactly as written, including the lower-case run
     * in the middle.
     */
    @SerializedName("autoRenewalUPInotSupport")
    @Expose
    private String autoRenewalUPInotSupport;
    @SerializedName("avodFlowAgeConsentErrorMsg")
    @Expose
    private String avodFlowAgeConsentErrorMsg;
    @SerializedName("avodFlowSignupText")
    @Expose
    private String avodFlowSignupText;
    @SerializedName("bingeSubscribeLabel")
    @Expose
    private String bingeSubscribeLabel;
    @SerializedName("bingeSubscribeMessage")
    @Expose
    private String bingeSubscribeMessage;
    @SerializedName("blockMobileRegistration")
    @Expose
    private String blockMobileRegistration;
    @SerializedName("btsTabTitle")
    @Expose
    private String btsTabTitle;
    @SerializedName("buttonAddToFavoritesTv")
    @Expose
    private String buttonAddToFavoritesTv;
    @SerializedName("buttonBackToSignIn")
    @Expose
    private String buttonBackToSignIn;
    @SerializedName("buttonBingeLater")
    @Expose
    private String buttonBingeLater;
    @SerializedName("buttonBingeNow")
    @Expose
    private String buttonBingeNow;
    @SerializedName("buttonCancelMultiple")
    @Expose
    private String buttonCancelMultiple;
    @SerializedName("buttonCancelUnderlined")
    @Expose
    private String buttonCancelUnderlined;
    @SerializedName("buttonClearAllMultiple")
    @Expose
    private String buttonClearAllMultiple;
    @SerializedName("buttonClearDevices")
    @Expose
    private String buttonClearDevices;
    @SerializedName("buttonClearHistory")
    @Expose
    private String buttonClearHistory;
    @SerializedName("buttonClearMultiple")
    @Expose
    private String buttonClearMultiple;
    @SerializedName("buttonClearSelectedMultiple")
    @Expose
    private String buttonClearSelectedMultiple;
    @SerializedName("buttonConfirmMultiple")
    @Expose
    private String buttonConfirmMultiple;
    @SerializedName("buttonConfirmTV")
    @Expose
    private String buttonConfirmTV;
    @SerializedName("buttonContactSupport")
    @Expose
    private String buttonContactSupport;
    @SerializedName("buttonDeleteMultiple")
    @Expose
    private String buttonDeleteMultiple;
    @SerializedName("buttonDetailPageEpisode")
    @Expose
    private String buttonDetailPageEpisode;
    @SerializedName("buttonDetailPageMovie")
    @Expose
    private String buttonDetailPageMovie;
    @SerializedName("buttonDetailPagePreview")
    @Expose
    private String buttonDetailPagePreview;
    @SerializedName("buttonDetailPageTrailer")
    @Expose
    private String buttonDetailPageTrailer;
    @SerializedName("buttonDetailPageVideo")
    @Expose
    private String buttonDetailPageVideo;
    @SerializedName("buttonDoneMultiple")
    @Expose
    private String buttonDoneMultiple;
    @SerializedName("buttonExitApp")
    @Expose
    private String buttonExitApp;
    @SerializedName("buttonFAQSendUsAQuestion")
    @Expose
    private String buttonFAQSendUsAQuestion;
    @SerializedName("buttonFavoriteAddItem")
    @Expose
    private String buttonFavoriteAddItem;
    @SerializedName("buttonFavoriteRemoveItem")
    @Expose
    private String buttonFavoriteRemoveItem;
    @SerializedName("buttonForgotPassword")
    @Expose
    private String buttonForgotPassword;
    @SerializedName("buttonForgotPasswordBackToHome")
    @Expose
    private String buttonForgotPasswordBackToHome;
    @SerializedName("buttonForgotPasswordProceed")
    @Expose
    private String buttonForgotPasswordProceed;
    @SerializedName("buttonGoBack")
    @Expose
    private String buttonGoBack;
    @SerializedName("buttonGotoDownloads")
    @Expose
    private String buttonGotoDownloads;
    @SerializedName("buttonKidsSignInRegister")
    @Expose
    private String buttonKidsSignInRegister;
    @SerializedName("buttonLoginTvSignIn")
    @Expose
    private String buttonLoginTvSignIn;
    @SerializedName("buttonLogout")
    @Expose
    private String buttonLogout;
    @SerializedName("buttonLookupProceed")
    @Expose
    private String buttonLookupProceed;
    @SerializedName("buttonMenuSwitchtoKids")
    @Expose
    private String buttonMenuSwitchtoKids;
    @SerializedName("buttonMenuSwitchtoKidsMenu")
    @Expose
    private String buttonMenuSwitchtoKidsMenu;
    @SerializedName("buttonMenuWelcomeKidsMenu")
    @Expose
    private String buttonMenuWelcomeKidsMenu;
    @SerializedName("buttonMobileSignUpContinue")
    @Expose
    private String buttonMobileSignUpContinue;
    @SerializedName("buttonMobileSignUpProceed")
    @Expose
    private String buttonMobileSignUpProceed;
    @SerializedName("buttonMoreMultiple")
    @Expose
    private String buttonMoreMultiple;
    @SerializedName("buttonMultiplePay")
    @Expose
    private String buttonMultiplePay;
    @SerializedName("buttonMultipleProceed")
    @Expose
    private String buttonMultipleProceed;
    @SerializedName("buttonNoMultiple")
    @Expose
    private String buttonNoMultiple;
    @SerializedName("buttonNotificationDeleteAll")
    @Expose
    private String buttonNotificationDeleteAll;
    @SerializedName("buttonNotificationDeleteLater")
    @Expose
    private String buttonNotificationDeleteLater;
    @SerializedName("buttonOKMultiple")
    @Expose
    private String buttonOKMultiple;
    @SerializedName("buttonOffersSendEmail")
    @Expose
    private String buttonOffersSendEmail;
    @SerializedName("buttonPaymentProcessingCheckPaymentStatus")
    @Expose
    private String buttonPaymentProcessingCheckPaymentStatus;
    @SerializedName("buttonPaymentProcessingStartWatching")
    @Expose
    private String buttonPaymentProcessingStartWatching;
    @SerializedName("buttonPaymentPurchase")
    @Expose
    private String buttonPaymentPurchase;
    @SerializedName("buttonPaymentSuccessStartWatching")
    @Expose
    private String buttonPaymentSuccessStartWatching;
    @SerializedName("buttonPinValidate")
    @Expose
    private String buttonPinValidate;
    @SerializedName("buttonPlayerComingUpNext")
    @Expose
    private String buttonPlayerComingUpNext;
    @SerializedName("buttonPlayerSignInToWatch")
    @Expose
    private String buttonPlayerSignInToWatch;
    @SerializedName("buttonProceedMultiple")
    @Expose
    private String buttonProceedMultiple;
    @SerializedName("buttonPurchaseUseNewCard")
    @Expose
    private String buttonPurchaseUseNewCard;
    @SerializedName("buttonRemoveCoupon")
    @Expose
    private String buttonRemoveCoupon;
    @SerializedName("buttonRemoveFromFavoritesTv")
    @Expose
    private String buttonRemoveFromFavoritesTv;
    @SerializedName("buttonRentLater")
    @Expose
    private String buttonRentLater;
    @SerializedName("buttonRentNowMultiple")
    @Expose
    private String buttonRentNowMultiple;
    @SerializedName("buttonResendLink")
    @Expose
    private String buttonResendLink;
    @SerializedName("buttonResetMultiple")
    @Expose
    private String buttonResetMultiple;
    @SerializedName("buttonResetPin")
    @Expose
    private String buttonResetPin;
    @SerializedName("buttonRestorePurchases")
    @Expose
    private String buttonRestorePurchases;
    @SerializedName("buttonRetryMultiple")
    @Expose
    private String buttonRetryMultiple;
    @SerializedName("buttonSetNewPassword")
    @Expose
    private String buttonSetNewPassword;
    @SerializedName("buttonSetPassword")
    @Expose
    private String buttonSetPassword;
    @SerializedName("buttonSettingsCancelOrder")
    @Expose
    private String buttonSettingsCancelOrder;
    @SerializedName("buttonSettingsPlaceOrder")
    @Expose
    private String buttonSettingsPlaceOrder;
    @SerializedName("buttonSettingsPrivacyPolicy")
    @Expose
    private String buttonSettingsPrivacyPolicy;
    @SerializedName("buttonSettingsRateApp")
    @Expose
    private String buttonSettingsRateApp;
    @SerializedName("buttonSettingsRenewNow")
    @Expose
    private String buttonSettingsRenewNow;
    @SerializedName("buttonSettingsRenewUpgrade")
    @Expose
    private String buttonSettingsRenewUpgrade;
    @SerializedName("buttonSettingsShareApp")
    @Expose
    private String buttonSettingsShareApp;
    @SerializedName("buttonSettingsTermsConditions")
    @Expose
    private String buttonSettingsTermsConditions;
    @SerializedName("buttonSettingsTvAbout")
    @Expose
    private String buttonSettingsTvAbout;
    @SerializedName("buttonSettingsTvHelp")
    @Expose
    private String buttonSettingsTvHelp;
    @SerializedName("buttonSettingsTvKids")
    @Expose
    private String buttonSettingsTvKids;
    @SerializedName("buttonSettingsTvProfile")
    @Expose
    private String buttonSettingsTvProfile;
    @SerializedName("buttonSettingsTvSignIn")
    @Expose
    private String buttonSettingsTvSignIn;
    @SerializedName("buttonSettingsTvSignOut")
    @Expose
    private String buttonSettingsTvSignOut;
    @SerializedName("buttonSettingsTvSubtitle")
    @Expose
    private String buttonSettingsTvSubtitle;
    @SerializedName("buttonSettingsUpdate")
    @Expose
    private String buttonSettingsUpdate;
    @SerializedName("buttonSettingsViewAllOrders")
    @Expose
    private String buttonSettingsViewAllOrders;
    @SerializedName("buttonShareItem")
    @Expose
    private String buttonShareItem;
    @SerializedName("buttonShowMoreMultiple")
    @Expose
    private String buttonShowMoreMultiple;
    @SerializedName("buttonSignInFacebook")
    @Expose
    private String buttonSignInFacebook;
    @SerializedName("buttonSignInMultiple")
    @Expose
    private String buttonSignInMultiple;
    /**
     * This key and "buttonSigninRent" below differ only in letter case. Gson treats them as two
     * separate keys, so each field is filled only from its own spelling and neither falls back to
     * the other.
     */
    @SerializedName("buttonSignInRent")
    @Expose
    private String buttonSignInRent;
    @SerializedName("buttonSignInSubmit")
    @Expose
    private String buttonSignInSubmit;
    @SerializedName("buttonSignUpMultiple")
    @Expose
    private String buttonSignUpMultiple;
    /**
     * This is the lower-case counterpart of buttonSignInRent. A payload may carry either key, both
     * or neither, and the two values stay independent.
     */
    @SerializedName("buttonSigninRent")
    @Expose
    private String buttonSigninRent;
    @SerializedName("buttonSkipNowMultiple")
    @Expose
    private String buttonSkipNowMultiple;
    @SerializedName("buttonSubmit")
    @Expose
    private String buttonSubmit;
    @SerializedName("buttonSubscribeNowMultiple")
    @Expose
    private String buttonSubscribeNowMultiple;
    /**
     * As with the other keys, the spelling in the annotation decides what is read, so it stays as
     * given.
     */
    @SerializedName("buttonSubscripitonBuyNow")
    @Expose
    private String buttonSubscripitonBuyNow;
    @SerializedName("buttonSwitchMultiplePack")
    @Expose
    private String buttonSwitchMultiplePack;
    @SerializedName("buttonSwitchPack")
    @Expose
    private String buttonSwitchPack;
    @SerializedName("buttonTourLaunch")
    @Expose
    private String buttonTourLaunch;
    @SerializedName("buttonTourLaunchNow")
    @Expose
    private String buttonTourLaunchNow;
    @SerializedName("buttonTourStartTheTour")
    @Expose
    private String buttonTourStartTheTour;
    @SerializedName("buttonTrailerTv")
    @Expose
    private String buttonTrailerTv;
    @SerializedName("buttonUpdateMultiple")
    @Expose
    private String buttonUpdateMultiple;
    @SerializedName("buttonVerify")
    @Expose
    private String buttonVerify;
    @SerializedName("buttonVerifyMultiple")
    @Expose
    private String buttonVerifyMultiple;
    @SerializedName("buttonViewAllMultiple")
    @Expose
    private String buttonViewAllMultiple;
    @SerializedName("buttonWatchNowMultiple")
    @Expose
    private String buttonWatchNowMultiple;
    @SerializedName("buttonWatchTv")
    @Expose
    private String buttonWatchTv;
    @SerializedName("buttonYesMultiple")
    @Expose
    private String buttonYesMultiple;
    /**
     * These three keys are separate fields. Nothing in this class joins them into one message, and
     * any of them may be null on its own.
     */
    @SerializedName("cancelledPaymentMessageText1")
    @Expose
    private String cancelledPaymentMessageText1;
    @SerializedName("cancelledPaymentMessageText2")
    @Expose
    private String cancelledPaymentMessageText2;
    @SerializedName("cancelledPaymentMessageText3")
    @Expose
    private String cancelledPaymentMessageText3;
    @SerializedName("cancelledSubscriptionPopup")
    @Expose
    private String cancelledSubscriptionPopup;
    @SerializedName("chromeCastConnectionError")
    @Expose
    private String chromeCastConnectionError;
    @SerializedName("clearAllConfirmation")
    @Expose
    private String clearAllConfirmation;
    /**
     * The key is matched exactly as written.
     */
    @SerializedName("clearContinousWatchingHistory")
    @Expose
    private String clearContinousWatchingHistory;
    @SerializedName("clearSelectedConfirmation")
    @Expose
    private String clearSelectedConfirmation;
    @SerializedName("contactUsDisclaimer")
    @Expose
    private String contactUsDisclaimer;
    @SerializedName("contentDoNotExistError")
    @Expose
    private String contentDoNotExistError;
    @SerializedName("contentNotAccessibleInYourCountry")
    @Expose
    private String contentNotAccessibleInYourCountry;
    @SerializedName("contentUnPublishedButtonText")
    @Expose
    private String contentUnPublishedButtonText;
    @SerializedName("contentUnPublishedError")
    @Expose
    private String contentUnPublishedError;
    @SerializedName("couponCodeError")
    @Expose
    private String couponCodeError;
    @SerializedName("couponCodeSuccess")
    @Expose
    private String couponCodeSuccess;
    @SerializedName("deleteAccountAPIFailed")
    @Expose
    private String deleteAccountAPIFailed;
    @SerializedName("deleteAccountAlreadyRequestedMessage")
    @Expose
    private String deleteAccountAlreadyRequestedMessage;
    @SerializedName("deleteAccountDescription")
    @Expose
    private String deleteAccountDescription;
    @SerializedName("deleteAccountEmailIdEmpty")
    @Expose
    private String deleteAccountEmailIdEmpty;
    @SerializedName("deleteAccountEmailIdLink")
    @Expose
    private String deleteAccountEmailIdLink;
    @SerializedName("deleteAccountEmailIdLinkReason")
    @Expose
    private String deleteAccountEmailIdLinkReason;
    @SerializedName("deleteAccountEmailIdVerify")
    @Expose
    private String deleteAccountEmailIdVerify;
    @SerializedName("deleteAccountEmailIdVerifyReason")
    @Expose
    private String deleteAccountEmailIdVerifyReason;
    /**
     * The annotation value must match the payload key letter for letter. Otherwise the field is
     * never set.
     */
    @SerializedName("deleteAccountMinimunLengthError")
    @Expose
    private String deleteAccountMinimunLengthError;
    @SerializedName("deleteAccountReason")
    @Expose
    private String deleteAccountReason;
    @SerializedName("deleteAccountResetButton")
    @Expose
    private String deleteAccountResetButton;
    @SerializedName("deleteAccountSubmitButton")
    @Expose
    private String deleteAccountSubmitButton;
    @SerializedName("deleteAccountSuccessMessage")
    @Expose
    private String deleteAccountSuccessMessage;
    @SerializedName("deleteAccountTitle")
    @Expose
    private String deleteAccountTitle;
    @SerializedName("deleteConfirmation")
    @Expose
    private String deleteConfirmation;
    @SerializedName("deviceDRMErrorMessage")
    @Expose
    private String deviceDRMErrorMessage;
    @SerializedName("deviceLimitReachedMessage")
    @Expose
    private String deviceLimitReachedMessage;
    @SerializedName("deviceNoDRMSupportMessage")
    @Expose
    private String deviceNoDRMSupportMessage;
    @SerializedName("deviceRegistrationError")
    @Expose
    private String deviceRegistrationError;
    @SerializedName("deviceRemovedError")
    @Expose
    private String deviceRemovedError;
    @SerializedName("discountCouponApplied")
    @Expose
    private String discountCouponApplied;
    @SerializedName("downloadAppMessage")
    @Expose
    private String downloadAppMessage;
    @SerializedName("downloadDRMErrorUnknown")
    @Expose
    private String downloadDRMErrorUnknown;
    @SerializedName("downloadDRMNotSupported")
    @Expose
    private String downloadDRMNotSupported;
    @SerializedName("downloadError")
    @Expose
    private String downloadError;
    @SerializedName("downloadErrorNotSupported")
    @Expose
    private String downloadErrorNotSupported;
    @SerializedName("downloadGoToDownloadsNotificationMessage")
    @Expose
    private String downloadGoToDownloadsNotificationMessage;
    @SerializedName("downloadGoToDownloadsNotificationTitle")
    @Expose
    private String downloadGoToDownloadsNotificationTitle;
    @SerializedName("downloadInAPPStore")
    @Expose
    private String downloadInAPPStore;
    @SerializedName("downloadInPlayStore")
    @Expose
    private String downloadInPlayStore;
    @SerializedName("downloadsDeleteError")
    @Expose
    private String downloadsDeleteError;
    @SerializedName("drmPermissionErrorMessage")
    @Expose
    private String drmPermissionErrorMessage;
    @SerializedName("drmPermissionPromptMessage")
    @Expose
    private String drmPermissionPromptMessage;
    @SerializedName("editProfileError")
    @Expose
    private String editProfileError;
    @SerializedName("emailLinkEnterNewPassword")
    @Expose
    private String emailLinkEnterNewPassword;
    @SerializedName("emailNotSendByFB")
    @Expose
    private String emailNotSendByFB;
    @SerializedName("emailNotSendByGoogle")
    @Expose
    private String emailNotSendByGoogle;
    @SerializedName("emailSentSuccessfully")
    @Expose
    private String emailSentSuccessfully;
    @SerializedName("emailTokenExpired")
    @Expose
    private String emailTokenExpired;
    @SerializedName("emailTokenInvalid")
    @Expose
    private String emailTokenInvalid;
    @SerializedName("emailVerifiedSuccessfully")
    @Expose
    private String emailVerifiedSuccessfully;
    @SerializedName("errorCannotAttachFolder")
    @Expose
    private String errorCannotAttachFolder;
    @SerializedName("errorFileManagerNotFound")
    @Expose
    private String errorFileManagerNotFound;
    @SerializedName("errorGoogleDriveFileAttachment")
    @Expose
    private String errorGoogleDriveFileAttachment;
    @SerializedName("errorIndividualFileSizeOver")
    @Expose
    private String errorIndividualFileSizeOver;
    @SerializedName("errorRegionalLanguageUpdate")
    @Expose
    private String errorRegionalLanguageUpdate;
    @SerializedName("errorTotalAttachmentSizeOver")
    @Expose
    private String errorTotalAttachmentSizeOver;
    @SerializedName("errorUnknownAttachmentFileFormat")
    @Expose
    private String errorUnknownAttachmentFileFormat;
    @SerializedName("exitKidsModeHintTv")
    @Expose
    private String exitKidsModeHintTv;
    @SerializedName("favoriteAddError")
    @Expose
    private String favoriteAddError;
    @SerializedName("favoriteDeleteError")
    @Expose
    private String favoriteDeleteError;
    @SerializedName("fbPermissionDecline")
    @Expose
    private String fbPermissionDecline;
    @SerializedName("forcedUpgradeError")
    @Expose
    private String forcedUpgradeError;
    @SerializedName("forgotPasswordCheckEmailMessage")
    @Expose
    private String forgotPasswordCheckEmailMessage;
    @SerializedName("forgotPasswordEmailNotFound")
    @Expose
    private String forgotPasswordEmailNotFound;
    @SerializedName("forgotPasswordEnterNewPassword")
    @Expose
    private String forgotPasswordEnterNewPassword;
    @SerializedName("forgotPasswordMessage")
    @Expose
    private String forgotPasswordMessage;
    @SerializedName("formSubmitSuccess")
    @Expose
    private String formSubmitSuccess;
    @SerializedName("fortumoPermissionsError")
    @Expose
    private String fortumoPermissionsError;
    @SerializedName("fortumoSIMError")
    @Expose
    private String fortumoSIMError;
    @SerializedName("freeContentSubscribeMsg")
    @Expose
    private String freeContentSubscribeMsg;
    @SerializedName("freeContentSubscribeMsgTv")
    @Expose
    private String freeContentSubscribeMsgTv;
    @SerializedName("genderError")
    @Expose
    private String genderError;
    @SerializedName("genericError")
    @Expose
    private String genericError;
    @SerializedName("geoBlockError")
    @Expose
    private String geoBlockError;
    @SerializedName("helpScreenMessage")
    @Expose
    private String helpScreenMessage;
    /**
     * Keys are matched character for character, so this spelling must stay exactly as the payload
     * sends it. Only the Java field name is free to change.
     */
    @SerializedName("invalidCouponErrir")
    @Expose
    private String invalidCouponErrir;
    @SerializedName("invalidCredentials")
    @Expose
    private String invalidCredentials;
    @SerializedName("invalidVoucherCode")
    @Expose
    private String invalidVoucherCode;
    /**
     * The key starts with a lone lower-case letter before the capitalised word, and it is read
     * only under that exact form.
     */
    @SerializedName("kDomainAccessError")
    @Expose
    private String kDomainAccessError;
    /**
     * The JSON key begins with a capital letter and the field does not. Gson matches keys
     * case-sensitively, so the annotation value must stay "Key", or this field will remain null
     * after parsing.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("kidsConfirmPinMessage")
    @Expose
    private String kidsConfirmPinMessage;
    @SerializedName("kidsFirstPinMessage")
    @Expose
    private String kidsFirstPinMessage;
    @SerializedName("kidsModeAnonymousUser")
    @Expose
    private String kidsModeAnonymousUser;
    @SerializedName("kidsModeCreateMessageTv")
    @Expose
    private String kidsModeCreateMessageTv;
    @SerializedName("kidsModeExitMessage")
    @Expose
    private String kidsModeExitMessage;
    @SerializedName("kidsModeExitMessageTv")
    @Expose
    private String kidsModeExitMessageTv;
    @SerializedName("kidsModeFreeUser")
    @Expose
    private String kidsModeFreeUser;
    @SerializedName("kidsModeIncorrectPin")
    @Expose
    private String kidsModeIncorrectPin;
    @SerializedName("kidsResetPinMessage")
    @Expose
    private String kidsResetPinMessage;
    @SerializedName("labelClearHistory")
    @Expose
    private String labelClearHistory;
    @SerializedName("languageOptions")
    @Expose
    private String languageOptions;
    /**
     * Gson stores the value here as the raw string it reads. This class does no further processing
     * of the content.
     */
    @SerializedName("leagelInnerHtml")
    @Expose
    private String leagelInnerHtml;
    @SerializedName("loginLocationError")
    @Expose
    private String loginLocationError;
    @SerializedName("logoutDeleteConfirmation")
    @Expose
    private String logoutDeleteConfirmation;
    /**
     * The key is read only in this exact spelling, so the same rule as above applies.
     */
    @SerializedName("logoutFireTvConformationMessage")
    @Expose
    private String logoutFireTvConformationMessage;
    @SerializedName("maxFilesizeAllowed")
    @Expose
    private String maxFilesizeAllowed;
    /**
     * The same exact-match rule applies to this key and to the Mobile variant below. Each is read
     * only under its own spelling.
     */
    @SerializedName("meesagePopupBlock")
    @Expose
    private String meesagePopupBlock;
    @SerializedName("meesagePopupBlockMobile")
    @Expose
    private String meesagePopupBlockMobile;
    @SerializedName("memoryFullError")
    @Expose
    private String memoryFullError;
    @SerializedName("messageAccountEmailLinkError")
    @Expose
    private String messageAccountEmailLinkError;
}
