/*
 * Binds one flat JSON object of display texts onto a mutable bean through Gson. Each private
 * String field carries a @SerializedName key, and Gson fills matching fields by reflection while
 * leaving every other field null. Callers read the texts through plain getters, and setters
 * overwrite them. The eight strings declared after getAccountActivatedSuccessfully, and the nested
 * requestCreatedImage object, have getters but no setters, so parsing is their only source. No
 * method derives, trims or defaults a value, so any getter can return null, an empty string or
 * whatever text the payload held, and RequestCreatedImage holds a single string under the key
 * android.
 */
package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User-facing message strings, each bound to a JSON key.
 */
/**
 * Holds user-facing message strings, each mapped to a serialized key.
 */
// Holds the string messages (account, age consent, button and other texts) read from the JSON response.
@SuppressWarnings("unused")
public class MessageResponse {

    @SerializedName("accountActivatedSuccessfully")
    @Expose
    private String accountActivatedSuccessfully;
    @SerializedName("accountActivationRequired")
    @Expose
    private String accountActivationRequired;
    /**
     * String fields are read by Gson's built-in String adapter. That adapter also accepts a JSON
     * number or boolean and stores its text, but throws JsonSyntaxException for an object or
     * array, which fails the whole parse and not just this field.
     */
    @SerializedName("accountAlreadyActivated")
    @Expose
    private String accountAlreadyActivated;
    /**
     * Gson writes these private fields by reflection without calling the setters. Any check or
     * conversion later added to a setter would therefore not run on parsed data, only on values
     * set by hand afterwards.
     */
    @SerializedName("accountNotFoundError")
    @Expose
    private String accountNotFoundError;
    /**
     * Bound separately from accountNotFoundError above, so a payload may fill one and leave the
     * other null. Nothing in this class falls back from the TV variant to the plain key, or the
     * other way round.
     */
    @SerializedName("accountNotFoundErrorTV")
    @Expose
    private String accountNotFoundErrorTV;
    /**
     * First of four age-consent keys: Cancel, Description, Done and Title. Each is bound on its
     * own, so a payload that carries only some of them leaves the rest null, and a dialog built
     * from all four must handle each one missing.
     */
    @SerializedName("ageConsentPopupCancel")
    @Expose
    private String ageConsentPopupCancel;
    /**
     * Stored exactly as sent; no length limit, trimming or formatting is applied here.
     */
    @SerializedName("ageConsentPopupDescription")
    @Expose
    private String ageConsentPopupDescription;
    @SerializedName("ageConsentPopupDone")
    @Expose
    private String ageConsentPopupDone;
    @SerializedName("ageConsentPopupTitle")
    @Expose
    private String ageConsentPopupTitle;
    /**
     * Kept as a plain String with no relation to any other field in this class.
     */
    @SerializedName("altDescription")
    @Expose
    private String altDescription;
    /**
     * Separate from permissionDeniedAppExitMessage further down; the two keys never share a value
     * here.
     */
    @SerializedName("appExitMessage")
    @Expose
    private String appExitMessage;
    /**
     * One of several attachment texts, alongside errorIndividualFileSizeOver,
     * errorTotalAttachmentSizeOver and maxFilesizeAllowed. None of them carries a limit that this
     * class checks; they are only text.
     */
    @SerializedName("attachmentExceededMsg")
    @Expose
    private String attachmentExceededMsg;
    /**
     * The key's mixed-case run must match the payload character for character, or the field stays
     * null.
     */
    @SerializedName("autoRenewalUPInotSupport")
    @Expose
    private String autoRenewalUPInotSupport;
    /**
     * Bound independently of avodFlowSignupText, which follows; each can be present or missing on
     * its own.
     */
    @SerializedName("avodFlowAgeConsentErrorMsg")
    @Expose
    private String avodFlowAgeConsentErrorMsg;
    @SerializedName("avodFlowSignupText")
    @Expose
    private String avodFlowSignupText;
    /**
     * Sits with bingeSubscribeMessage, buttonBingeNow, buttonBingeLater, playerBingeMessage and
     * titleBuyBingeModal. These are six separate keys with no shared fallback.
     */
    @SerializedName("bingeSubscribeLabel")
    @Expose
    private String bingeSubscribeLabel;
    @SerializedName("bingeSubscribeMessage")
    @Expose
    private String bingeSubscribeMessage;
    /**
     * Held as text, not as a boolean. If the payload sends true, the String adapter stores "true",
     * so a caller that tests this value must compare strings.
     */
    @SerializedName("blockMobileRegistration")
    @Expose
    private String blockMobileRegistration;
    /**
     * Related by name to tabSeriesTitle, tabMovieTitle, tabEpisodeTitle and tabDetailPageTitle
     * declared further down. All are independent keys.
     */
    @SerializedName("btsTabTitle")
    @Expose
    private String btsTabTitle;
    /**
     * Different key from buttonFavoriteAddItem, so TV and non-TV screens can receive different
     * text. Either can be null while the other is filled.
     */
    @SerializedName("buttonAddToFavoritesTv")
    @Expose
    private String buttonAddToFavoritesTv;
    /**
     * Button labels start here. Each label is its own key; nothing in this class groups or
     * validates them as a set.
     */
    @SerializedName("buttonBackToSignIn")
    @Expose
    private String buttonBackToSignIn;
    /**
     * Paired by name with buttonBingeNow below; the two are filled independently.
     */
    @SerializedName("buttonBingeLater")
    @Expose
    private String buttonBingeLater;
    @SerializedName("buttonBingeNow")
    @Expose
    private String buttonBingeNow;
    /**
     * Distinct from buttonCancelUnderlined and from the getter-only messageCancel declared later.
     * Three separate keys can each supply a cancel text.
     */
    @SerializedName("buttonCancelMultiple")
    @Expose
    private String buttonCancelMultiple;
    /**
     * Only a plain string is stored here; any underlining is up to the caller.
     */
    @SerializedName("buttonCancelUnderlined")
    @Expose
    private String buttonCancelUnderlined;
    /**
     * One of three clear-all-style labels, together with buttonClearMultiple and
     * buttonClearSelectedMultiple. Each has its own key.
     */
    @SerializedName("buttonClearAllMultiple")
    @Expose
    private String buttonClearAllMultiple;
    /**
     * Standalone label; it has no link to deviceLimitReachedMessage or to any other device key
     * here.
     */
    @SerializedName("buttonClearDevices")
    @Expose
    private String buttonClearDevices;
    /**
     * Separate from labelClearHistory and clearContinousWatchingHistory further down, even though
     * the names overlap.
     */
    @SerializedName("buttonClearHistory")
    @Expose
    private String buttonClearHistory;
    @SerializedName("buttonClearMultiple")
    @Expose
    private String buttonClearMultiple;
    @SerializedName("buttonClearSelectedMultiple")
    @Expose
    private String buttonClearSelectedMultiple;
    /**
     * Distinct from buttonConfirmTV below; a payload may supply one, both or neither.
     */
    @SerializedName("buttonConfirmMultiple")
    @Expose
    private String buttonConfirmMultiple;
    @SerializedName("buttonConfirmTV")
    @Expose
    private String buttonConfirmTV;
    /**
     * Independent of contactUsDisclaimer and messageContactSuccess; none of these falls back to
     * another.
     */
    @SerializedName("buttonContactSupport")
    @Expose
    private String buttonContactSupport;
    @SerializedName("buttonDeleteMultiple")
    @Expose
    private String buttonDeleteMultiple;
    /**
     * Five detail-page labels follow: Episode, Movie, Preview, Trailer and Video. Each is read
     * from its own key, and a missing one stays null.
     */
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
    /**
     * Generic done label, separate from ageConsentPopupDone.
     */
    @SerializedName("buttonDoneMultiple")
    @Expose
    private String buttonDoneMultiple;
    /**
     * Pairs with appExitMessage as a label and message set, but the two keys are bound separately.
     */
    @SerializedName("buttonExitApp")
    @Expose
    private String buttonExitApp;
    /**
     * Belongs with the messageFAQ* keys declared later. The mixed capitals in the key must match
     * the payload exactly.
     */
    @SerializedName("buttonFAQSendUsAQuestion")
    @Expose
    private String buttonFAQSendUsAQuestion;
    /**
     * Distinct from buttonAddToFavoritesTv; the same applies to buttonFavoriteRemoveItem and
     * buttonRemoveFromFavoritesTv.
     */
    @SerializedName("buttonFavoriteAddItem")
    @Expose
    private String buttonFavoriteAddItem;
    @SerializedName("buttonFavoriteRemoveItem")
    @Expose
    private String buttonFavoriteRemoveItem;
    /**
     * Three forgot-password labels start here: the entry label, BackToHome and Proceed. They are
     * separate keys.
     */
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
    /**
     * Separate from downloadGoToDownloadsNotificationTitle and
     * downloadGoToDownloadsNotificationMessage, which carry their own texts.
     */
    @SerializedName("buttonGotoDownloads")
    @Expose
    private String buttonGotoDownloads;
    /**
     * The only kids-related button key outside the kids* and buttonMenu* groups.
     */
    @SerializedName("buttonKidsSignInRegister")
    @Expose
    private String buttonKidsSignInRegister;
    @SerializedName("buttonLoginTvSignIn")
    @Expose
    private String buttonLoginTvSignIn;
    /**
     * Separate from buttonSettingsTvSignOut and from the logout confirmation keys; each key is
     * filled on its own.
     */
    @SerializedName("buttonLogout")
    @Expose
    private String buttonLogout;
    @SerializedName("buttonLookupProceed")
    @Expose
    private String buttonLookupProceed;
    /**
     * The keys buttonMenuSwitchtoKids and buttonMenuSwitchtoKidsMenu differ only by their Menu
     * suffix, and both use a lower-case "to". A payload spelled any other way leaves them null.
     */
    @SerializedName("buttonMenuSwitchtoKids")
    @Expose
    private String buttonMenuSwitchtoKids;
    @SerializedName("buttonMenuSwitchtoKidsMenu")
    @Expose
    private String buttonMenuSwitchtoKidsMenu;
    @SerializedName("buttonMenuWelcomeKidsMenu")
    @Expose
    private String buttonMenuWelcomeKidsMenu;
    /**
     * Continue and Proceed for mobile sign-up are separate keys; neither falls back to
     * buttonProceedMultiple.
     */
    @SerializedName("buttonMobileSignUpContinue")
    @Expose
    private String buttonMobileSignUpContinue;
    @SerializedName("buttonMobileSignUpProceed")
    @Expose
    private String buttonMobileSignUpProceed;
    @SerializedName("buttonMoreMultiple")
    @Expose
    private String buttonMoreMultiple;
    /**
     * buttonMultiplePay, buttonMultipleProceed and buttonProceedMultiple are three distinct keys
     * with differing word order. A payload must use the exact order for each one.
     */
    @SerializedName("buttonMultiplePay")
    @Expose
    private String buttonMultiplePay;
    @SerializedName("buttonMultipleProceed")
    @Expose
    private String buttonMultipleProceed;
    @SerializedName("buttonNoMultiple")
    @Expose
    private String buttonNoMultiple;
    /**
     * Notification delete labels come in two keys, All and Later, independent of
     * titleNotificationClearModal.
     */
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
    /**
     * Payment button group: CheckPaymentStatus, ProcessingStartWatching, Purchase and
     * SuccessStartWatching. The two start-watching keys are separate, so processing and success
     * screens can differ.
     */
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
    /**
     * Validate label for the PIN flow; messagePinNotMatch and messagePinMinLengthError hold the
     * matching error texts.
     */
    @SerializedName("buttonPinValidate")
    @Expose
    private String buttonPinValidate;
    @SerializedName("buttonPlayerComingUpNext")
    @Expose
    private String buttonPlayerComingUpNext;
    /**
     * Separate from playerSignInLabel and the other player* labels declared later.
     */
    @SerializedName("buttonPlayerSignInToWatch")
    @Expose
    private String buttonPlayerSignInToWatch;
    @SerializedName("buttonProceedMultiple")
    @Expose
    private String buttonProceedMultiple;
    /**
     * Stand-alone label; no card data is stored anywhere in this class.
     */
    @SerializedName("buttonPurchaseUseNewCard")
    @Expose
    private String buttonPurchaseUseNewCard;
    /**
     * Part of the coupon texts with couponCodeError, couponCodeSuccess, discountCouponApplied and
     * invalidCouponErrir.
     */
    @SerializedName("buttonRemoveCoupon")
    @Expose
    private String buttonRemoveCoupon;
    @SerializedName("buttonRemoveFromFavoritesTv")
    @Expose
    private String buttonRemoveFromFavoritesTv;
    /**
     * Rent labels: buttonRentLater here and buttonRentNowMultiple next. They are independent of
     * rentMessage and productRentMessage.
     */
    @SerializedName("buttonRentLater")
    @Expose
    private String buttonRentLater;
    @SerializedName("buttonRentNowMultiple")
    @Expose
    private String buttonRentNowMultiple;
    /**
     * Separate from messageEmailVerificationLinkSent and messageLinkSentHeader; all three are
     * bound independently.
     */
    @SerializedName("buttonResendLink")
    @Expose
    private String buttonResendLink;
    @SerializedName("buttonResetMultiple")
    @Expose
    private String buttonResetMultiple;
    /**
     * Goes with kidsResetPinMessage, but each is its own key.
     */
    @SerializedName("buttonResetPin")
    @Expose
    private String buttonResetPin;
    @SerializedName("buttonRestorePurchases")
    @Expose
    private String buttonRestorePurchases;
    @SerializedName("buttonRetryMultiple")
    @Expose
    private String buttonRetryMultiple;
    /**
     * buttonSetNewPassword and buttonSetPassword are two different keys, so both must be present
     * to fill both labels.
     */
    @SerializedName("buttonSetNewPassword")
    @Expose
    private String buttonSetNewPassword;
    @SerializedName("buttonSetPassword")
    @Expose
    private String buttonSetPassword;
    /**
     * Settings labels run from here to buttonSettingsViewAllOrders. The Tv-suffixed ones form a
     * separate set that does not replace the plain ones.
     */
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
    /**
     * The TV settings labels About, Help, Kids, Profile, SignIn, SignOut and Subtitle each map to
     * their own key.
     */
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
    /**
     * Separate from messageShare and the share-app error keys.
     */
    @SerializedName("buttonShareItem")
    @Expose
    private String buttonShareItem;
    @SerializedName("buttonShowMoreMultiple")
    @Expose
    private String buttonShowMoreMultiple;
    /**
     * Only a label; nothing here touches a sign-in flow.
     */
    @SerializedName("buttonSignInFacebook")
    @Expose
    private String buttonSignInFacebook;
    @SerializedName("buttonSignInMultiple")
    @Expose
    private String buttonSignInMultiple;
    /**
     * buttonSignInRent and buttonSigninRent are distinct keys that differ only in the case of one
     * letter. Gson fills each from its exact spelling, so a payload may fill one and leave the
     * other null.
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
     * The lower-case-i sibling of buttonSignInRent; it has its own getter and setter.
     */
    @SerializedName("buttonSigninRent")
    @Expose
    private String buttonSigninRent;
    @SerializedName("buttonSkipNowMultiple")
    @Expose
    private String buttonSkipNowMultiple;
    /**
     * Plain submit label, distinct from buttonSignInSubmit and deleteAccountSubmitButton.
     */
    @SerializedName("buttonSubmit")
    @Expose
    private String buttonSubmit;
    @SerializedName("buttonSubscribeNowMultiple")
    @Expose
    private String buttonSubscribeNowMultiple;
    /**
     * The key's spelling must be kept exactly as written, or the payload will not bind and the
     * getter returns null.
     */
    @SerializedName("buttonSubscripitonBuyNow")
    @Expose
    private String buttonSubscripitonBuyNow;
    /**
     * buttonSwitchMultiplePack and buttonSwitchPack pair with switchMultiplePackMessage and
     * switchPackMessage declared later. They are four separate keys.
     */
    @SerializedName("buttonSwitchMultiplePack")
    @Expose
    private String buttonSwitchMultiplePack;
    @SerializedName("buttonSwitchPack")
    @Expose
    private String buttonSwitchPack;
    /**
     * Three tour labels follow: Launch, LaunchNow and StartTheTour.
     */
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
    /**
     * buttonVerify and buttonVerifyMultiple are separate keys; neither defaults to the other.
     */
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
     * Three numbered texts, 1 to 3, with a getter and setter each. This class never joins them, so
     * a caller that shows them together must handle any of the three being null.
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
    /**
     * Separate from messageCancelRenewal and unsubscribePG; each is filled independently.
     */
    @SerializedName("cancelledSubscriptionPopup")
    @Expose
    private String cancelledSubscriptionPopup;
    /**
     * Cast texts are spread over chromeCastConnectionError, messageChromeCastPlayOnDevice,
     * messagePlayerCastinOn and messagePlayerConnectingTo. Each has its own key.
     */
    @SerializedName("chromeCastConnectionError")
    @Expose
    private String chromeCastConnectionError;
    /**
     * Goes with clearSelectedConfirmation and the clear buttons, but the keys are independent.
     */
    @SerializedName("clearAllConfirmation")
    @Expose
    private String clearAllConfirmation;
    /**
     * The key's spelling must be matched exactly by the payload.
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
    /**
     * Content error texts start here: DoNotExist, NotAccessibleInYourCountry,
     * UnPublishedButtonText and UnPublishedError.
     */
    @SerializedName("contentDoNotExistError")
    @Expose
    private String contentDoNotExistError;
    /**
     * Distinct from geoBlockError and loginLocationError declared later; all three are separate
     * texts.
     */
    @SerializedName("contentNotAccessibleInYourCountry")
    @Expose
    private String contentNotAccessibleInYourCountry;
    @SerializedName("contentUnPublishedButtonText")
    @Expose
    private String contentUnPublishedButtonText;
    @SerializedName("contentUnPublishedError")
    @Expose
    private String contentUnPublishedError;
    /**
     * Coupon error and success texts, separate from invalidCouponErrir and usedVoucherCode.
     */
    @SerializedName("couponCodeError")
    @Expose
    private String couponCodeError;
    @SerializedName("couponCodeSuccess")
    @Expose
    private String couponCodeSuccess;
    /**
     * Delete-account texts run to deleteAccountTitle. Each key is bound alone, so a form built
     * from them must handle any one being null.
     */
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
     * Only text is stored here. No minimum length value exists in this class, so the limit itself
     * lives elsewhere.
     */
    @SerializedName("deleteAccountMinimunLengthError")
    @Expose
    private String deleteAccountMinimunLengthError;
    @SerializedName("deleteAccountReason")
    @Expose
    private String deleteAccountReason;
    /**
     * Separate from buttonResetMultiple; the reset label for this form has its own key.
     */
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
    /**
     * Distinct from logoutDeleteConfirmation and clearAllConfirmation.
     */
    @SerializedName("deleteConfirmation")
    @Expose
    private String deleteConfirmation;
    /**
     * DRM texts: deviceDRMErrorMessage, deviceNoDRMSupportMessage, downloadDRMErrorUnknown,
     * downloadDRMNotSupported and the drmPermission pair. Each key is bound separately.
     */
    @SerializedName("deviceDRMErrorMessage")
    @Expose
    private String deviceDRMErrorMessage;
    /**
     * Separate from buttonClearDevices, so the message and its button label can arrive
     * independently.
     */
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
    /**
     * Download texts start here. downloadInAPPStore and downloadInPlayStore keep their exact
     * capitals in the key.
     */
    @SerializedName("downloadAppMessage")
    @Expose
    private String downloadAppMessage;
    @SerializedName("downloadDRMErrorUnknown")
    @Expose
    private String downloadDRMErrorUnknown;
    @SerializedName("downloadDRMNotSupported")
    @Expose
    private String downloadDRMNotSupported;
    /**
     * downloadError and downloadErrorNotSupported are distinct keys; neither stands in for the
     * other.
     */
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
    /**
     * The download delete error is separate from favoriteDeleteError and
     * recentlyWatchedDeleteError.
     */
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
    /**
     * emailLinkEnterNewPassword and forgotPasswordEnterNewPassword are separate keys for similar
     * texts.
     */
    @SerializedName("emailLinkEnterNewPassword")
    @Expose
    private String emailLinkEnterNewPassword;
    /**
     * emailNotSendByFB and emailNotSendByGoogle are two independent keys.
     */
    @SerializedName("emailNotSendByFB")
    @Expose
    private String emailNotSendByFB;
    @SerializedName("emailNotSendByGoogle")
    @Expose
    private String emailNotSendByGoogle;
    @SerializedName("emailSentSuccessfully")
    @Expose
    private String emailSentSuccessfully;
    /**
     * emailTokenExpired and emailTokenInvalid differ from the getter-only messageTokenExpire
     * declared near the getters.
     */
    @SerializedName("emailTokenExpired")
    @Expose
    private String emailTokenExpired;
    @SerializedName("emailTokenInvalid")
    @Expose
    private String emailTokenInvalid;
    @SerializedName("emailVerifiedSuccessfully")
    @Expose
    private String emailVerifiedSuccessfully;
    /**
     * Attachment error texts follow. They pair with attachmentExceededMsg and maxFilesizeAllowed,
     * but none holds a number this class checks.
     */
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
    /**
     * TV kids-mode hint, separate from kidsModeExitMessageTv.
     */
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
    /**
     * A plain text only; it drives no upgrade logic in this class.
     */
    @SerializedName("forcedUpgradeError")
    @Expose
    private String forcedUpgradeError;
    /**
     * Forgot-password texts: CheckEmailMessage, EmailNotFound, EnterNewPassword and Message. They
     * are four keys.
     */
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
    /**
     * fortumoPermissionsError and fortumoSIMError are separate error texts.
     */
    @SerializedName("fortumoPermissionsError")
    @Expose
    private String fortumoPermissionsError;
    @SerializedName("fortumoSIMError")
    @Expose
    private String fortumoSIMError;
    /**
     * The Tv-suffixed variant that follows is a separate key and is not used as a fallback.
     */
    @SerializedName("freeContentSubscribeMsg")
    @Expose
    private String freeContentSubscribeMsg;
    @SerializedName("freeContentSubscribeMsgTv")
    @Expose
    private String freeContentSubscribeMsgTv;
    @SerializedName("genderError")
    @Expose
    private String genderError;
    /**
     * No getter in this class falls back to genericError when another field is null; callers have
     * to choose it themselves.
     */
    @SerializedName("genericError")
    @Expose
    private String genericError;
    /**
     * Separate from contentNotAccessibleInYourCountry and loginLocationError.
     */
    @SerializedName("geoBlockError")
    @Expose
    private String geoBlockError;
    @SerializedName("helpScreenMessage")
    @Expose
    private String helpScreenMessage;
    /**
     * The key's spelling must be kept exactly as written here, or the payload will not bind.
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
     * Its accessors are named getkDomainAccessError and setkDomainAccessError, with a lower-case k
     * after get and set. Callers must use those exact method names.
     */
    @SerializedName("kDomainAccessError")
    @Expose
    private String kDomainAccessError;
    /**
     * The only key here that starts with a capital letter. Payload "Key" fills this field, while a
     * lower-case "key" in the payload is ignored because Gson matches keys case-sensitively.
     */
    @SerializedName("Key")
    @Expose
    private String key;
    /**
     * Kids texts run to kidsResetPinMessage. kidsModeExitMessage and kidsModeExitMessageTv are
     * distinct keys.
     */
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
    /**
     * kidsModeFreeUser and kidsModeAnonymousUser are separate texts; this class does not check
     * which kind of user is signed in.
     */
    @SerializedName("kidsModeFreeUser")
    @Expose
    private String kidsModeFreeUser;
    @SerializedName("kidsModeIncorrectPin")
    @Expose
    private String kidsModeIncorrectPin;
    @SerializedName("kidsResetPinMessage")
    @Expose
    private String kidsResetPinMessage;
    /**
     * Separate from buttonClearHistory and clearContinousWatchingHistory.
     */
    @SerializedName("labelClearHistory")
    @Expose
    private String labelClearHistory;
    /**
     * Held as a single String. If the payload sends an array here, the String adapter throws and
     * the whole message object fails to parse.
     */
    @SerializedName("languageOptions")
    @Expose
    private String languageOptions;
    /**
     * Stored as raw text. Nothing here parses, escapes or checks it, so whatever the payload holds
     * reaches the caller unchanged.
     */
    @SerializedName("leagelInnerHtml")
    @Expose
    private String leagelInnerHtml;
    @SerializedName("loginLocationError")
    @Expose
    private String loginLocationError;
    /**
     * Separate from webLogoutConfirmation and logoutFireTvConformationMessage.
     */
    @SerializedName("logoutDeleteConfirmation")
    @Expose
    private String logoutDeleteConfirmation;
    /**
     * The key's spelling must be kept exactly as written, or the field stays null.
     */
    @SerializedName("logoutFireTvConformationMessage")
    @Expose
    private String logoutFireTvConformationMessage;
    /**
     * Held as a String, not a number. A JSON 30 arrives as "30", so any caller that compares sizes
     * must parse it and handle null or non-numeric text.
     */
    @SerializedName("maxFilesizeAllowed")
    @Expose
    private String maxFilesizeAllowed;
    /**
     * meesagePopupBlock and meesagePopupBlockMobile must be spelled in the payload exactly as in
     * these keys.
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
    /**
     * Account link and merge errors are split over four keys: email link, email merge, mobile link
     * and mobile merge.
     */
    @SerializedName("messageAccountEmailLinkError")
    @Expose
    private String messageAccountEmailLinkError;
    /**
     * parentalPasscodeChanged and parentalPasscodeEnteredIncorrect are independent texts.
     */
    @SerializedName("parentalPasscodeChanged")
    @Expose
    private String parentalPasscodeChanged;
    /**
     * Empty-state texts: noFavouritesMessage, noRecentlyWatchedMessage, noResultsFoundMessage,
     * noReviewsMessage, noDownladsMessage and noSubscriptionMessage. Each has its own key.
     */
    @SerializedName("noFavouritesMessage")
    @Expose
    private String noFavouritesMessage;
    @SerializedName("noRecentlyWatchedMessage")
    @Expose
    private String noRecentlyWatchedMessage;
    /**
     * Goes with unsubscribePG and unsubscribePGSuccess, but all three are read separately.
     */
    @SerializedName("unsubscribeButtonTextPG")
    @Expose
    private String unsubscribeButtonTextPG;
    /**
     * A text only; it holds no subscription state.
     */
    @SerializedName("subscriptionExists")
    @Expose
    private String subscriptionExists;
    @SerializedName("messageEmailVerificationLinkSent")
    @Expose
    private String messageEmailVerificationLinkSent;
    @SerializedName("messagePlayerCastinOn")
    @Expose
    private String messagePlayerCastinOn;
    /**
     * termsConditionLazyPayAR and termsConditionLazyPayOT differ only by their suffix, and both
     * must be present to fill both fields.
     */
    @SerializedName("termsConditionLazyPayAR")
    @Expose
    private String termsConditionLazyPayAR;
    /**
     * updateIETitle and updateIEDescription are separate keys, declared apart from each other.
     */
    @SerializedName("updateIETitle")
    @Expose
    private String updateIETitle;
    /**
     * Distinct from noSubscriptionMessage; both can be set at the same time.
     */
    @SerializedName("settingsPurchasesNoSubscription")
    @Expose
    private String settingsPurchasesNoSubscription;
    /**
     * Voucher texts: voucherCodeApplied, voucherCurrentlyApplied, invalidVoucherCode,
     * usedVoucherCode and messageSubscriptionVoucherNotEnteredError.
     */
    @SerializedName("voucherCodeApplied")
    @Expose
    private String voucherCodeApplied;
    @SerializedName("updateIEDescription")
    @Expose
    private String updateIEDescription;
    @SerializedName("unsubscribePG")
    @Expose
    private String unsubscribePG;
    /**
     * Download notification texts come in three keys: complete, paused and downloading.
     */
    @SerializedName("messageDownloadCompleteNotification")
    @Expose
    private String messageDownloadCompleteNotification;
    @SerializedName("messageSubscribed")
    @Expose
    private String messageSubscribed;
    /**
     * OTP texts are spread over messageIncorrectOtp, otpLengthError, multipleOtpRequestError,
     * messageOtpResendLimitReached, messageOTPResend and messageOTPValidationError. The keys
     * differ in the case of OTP.
     */
    @SerializedName("messageIncorrectOtp")
    @Expose
    private String messageIncorrectOtp;
    /**
     * Separate from messageSignUpCountryCodeError and messageSearchedCountryCodeNotFoundError.
     */
    @SerializedName("messageCountryCodeError")
    @Expose
    private String messageCountryCodeError;
    @SerializedName("messagePinMinLengthError")
    @Expose
    private String messagePinMinLengthError;
    @SerializedName("messageRateAppError")
    @Expose
    private String messageRateAppError;
    /**
     * One of the tab titles; it is not derived from btsTabTitle.
     */
    @SerializedName("tabSeriesTitle")
    @Expose
    private String tabSeriesTitle;
    /**
     * The key keeps the spelling Verfication; messageEmailVerficationHeader does the same.
     */
    @SerializedName("messageMobileVerficationHeader")
    @Expose
    private String messageMobileVerficationHeader;
    /**
     * Sign-up password texts: Error, WeakError, ExceedLimitError and ConfirmPasswordError, plus
     * passwordLengthError, passwordPolicyError and passwordMatchError. Each is its own key.
     */
    @SerializedName("messageSignUpPasswordError")
    @Expose
    private String messageSignUpPasswordError;
    @SerializedName("signInToSubscribeMessage")
    @Expose
    private String signInToSubscribeMessage;
    @SerializedName("messageSettingLogOutSuccessful")
    @Expose
    private String messageSettingLogOutSuccessful;
    /**
     * Separate from networkError; no getter chooses between the two.
     */
    @SerializedName("networkErrorForRegisteredUser")
    @Expose
    private String networkErrorForRegisteredUser;
    @SerializedName("otpLengthError")
    @Expose
    private String otpLengthError;
    /**
     * Only text; this class checks no date format itself.
     */
    @SerializedName("messageInvalidDateFormat")
    @Expose
    private String messageInvalidDateFormat;
    /**
     * messagePaymentSuccess and messagePaymentSuccessHeading are two keys, for body and heading.
     */
    @SerializedName("messagePaymentSuccess")
    @Expose
    private String messagePaymentSuccess;
    @SerializedName("noResultsFoundMessage")
    @Expose
    private String noResultsFoundMessage;
    @SerializedName("messageSignUpConfirmPasswordError")
    @Expose
    private String messageSignUpConfirmPasswordError;
    /**
     * messageSearchHint and messageSearchHintTv are separate keys.
     */
    @SerializedName("messageSearchHint")
    @Expose
    private String messageSearchHint;
    @SerializedName("messageSignUpValidEmailError")
    @Expose
    private String messageSignUpValidEmailError;
    @SerializedName("usedVoucherCode")
    @Expose
    private String usedVoucherCode;
    /**
     * messageTvodRentOptionMobile and messageTvodRentOptionTablet are separate texts, along with
     * messageTvodRentAt.
     */
    @SerializedName("messageTvodRentOptionMobile")
    @Expose
    private String messageTvodRentOptionMobile;
    @SerializedName("subscribeNowMessageTV")
    @Expose
    private String subscribeNowMessageTV;
    @SerializedName("messagePayOtherPaymentMode")
    @Expose
    private String messagePayOtherPaymentMode;
    @SerializedName("messageEmailVerficationHeader")
    @Expose
    private String messageEmailVerficationHeader;
    /**
     * A text only; this class keeps no request count.
     */
    @SerializedName("multipleOtpRequestError")
    @Expose
    private String multipleOtpRequestError;
    @SerializedName("titleBuyBingeModal")
    @Expose
    private String titleBuyBingeModal;
    /**
     * Separate from rentMessage and playerRentMessage.
     */
    @SerializedName("seriesRentLabel")
    @Expose
    private String seriesRentLabel;
    @SerializedName("messageEnterAllFields")
    @Expose
    private String messageEnterAllFields;
    @SerializedName("messageSubscriptionPickAPlan")
    @Expose
    private String messageSubscriptionPickAPlan;
    @SerializedName("subscriptionExpired")
    @Expose
    private String subscriptionExpired;
    @SerializedName("messageNoPaymentOption")
    @Expose
    private String messageNoPaymentOption;
    /**
     * Stored as text even though the payload may send a number. A JSON 30 becomes "30", so a
     * caller must parse it and handle null before using it as a duration.
     */
    @SerializedName("otpExpiryTime")
    @Expose
    private String otpExpiryTime;
    @SerializedName("pinScreenMessage")
    @Expose
    private String pinScreenMessage;
    /**
     * Heading for a pop-up; the related terms texts are the termsConditionLazyPay keys.
     */
    @SerializedName("messageLazyPayPopUpHeader")
    @Expose
    private String messageLazyPayPopUpHeader;
    /**
     * Player labels: SignInAndSubscribe, SignIn, SignInToRent, Subscribe and RentSubscribe. Each
     * is bound separately.
     */
    @SerializedName("playerSignInAndSubscribeLabel")
    @Expose
    private String playerSignInAndSubscribeLabel;
    /**
     * Offers texts run through many messageOffers* keys, with no shared default.
     */
    @SerializedName("messageOffersShareEmailText")
    @Expose
    private String messageOffersShareEmailText;
    @SerializedName("messageFAQWriteAQuestion")
    @Expose
    private String messageFAQWriteAQuestion;
    @SerializedName("messageShareAppFailedError")
    @Expose
    private String messageShareAppFailedError;
    @SerializedName("messageVerified")
    @Expose
    private String messageVerified;
    @SerializedName("messageSignupFirstNameError")
    @Expose
    private String messageSignupFirstNameError;
    /**
     * Merge errors for email and mobile are separate, and so are the link errors.
     */
    @SerializedName("messageAccountEmailMergeError")
    @Expose
    private String messageAccountEmailMergeError;
    @SerializedName("messagePostSignUpWelcomeTitle")
    @Expose
    private String messagePostSignUpWelcomeTitle;
    @SerializedName("messageAccountMobileMergeError")
    @Expose
    private String messageAccountMobileMergeError;
    @SerializedName("messageAccountMobileLinkError")
    @Expose
    private String messageAccountMobileLinkError;
    /**
     * Session text only; no expiry time is stored.
     */
    @SerializedName("sessionExpiry")
    @Expose
    private String sessionExpiry;
    @SerializedName("messageOffersTNCText")
    @Expose
    private String messageOffersTNCText;
    @SerializedName("messageOffersReadMoreText")
    @Expose
    private String messageOffersReadMoreText;
    /*FAQ*/
    @SerializedName("messageFAQSuccess")
    @Expose
    private String messageFAQSuccess;
    /**
     * Separate from settingsPurchasesNoSubscription.
     */
    @SerializedName("noSubscriptionMessage")
    @Expose
    private String noSubscriptionMessage;
    /**
     * smartTvSuccessPageButtonText and smartTvSuccessPageMessageText are separate keys.
     */
    @SerializedName("smartTvSuccessPageButtonText")
    @Expose
    private String smartTvSuccessPageButtonText;
    /**
     * The key's spelling must be kept as written to bind.
     */
    @SerializedName("noDownladsMessage")
    @Expose
    private String noDownladsMessage;
    /**
     * messageFail and messageSuccess are independent; neither is chosen automatically.
     */
    @SerializedName("messageFail")
    @Expose
    private String messageFail;
    /**
     * The key starts with a lower-case l after "message", unlike messageDelinkSuccess. Both
     * spellings must be matched exactly.
     */
    @SerializedName("messagelinkSuccess")
    @Expose
    private String messagelinkSuccess;
    @SerializedName("messageGoogleSessionExpired")
    @Expose
    private String messageGoogleSessionExpired;
    /**
     * Only the text is kept; no age ranges are stored here.
     */
    @SerializedName("messageAgeRangeNotSelectedError")
    @Expose
    private String messageAgeRangeNotSelectedError;
    @SerializedName("messageDelinkSuccess")
    @Expose
    private String messageDelinkSuccess;
    /**
     * Modal titles: titleSignUpModal, titleSubscribeModal, titleBuyBingeModal and
     * titleNotificationClearModal.
     */
    @SerializedName("titleSignUpModal")
    @Expose
    private String titleSignUpModal;
    /**
     * Paired with messageLoginTvHintEmail further down; both are hint texts with their own keys.
     */
    @SerializedName("messageLoginTvHintPassword")
    @Expose
    private String messageLoginTvHintPassword;
    /*Offers message*/
    @SerializedName("messageOffersErrorListHeader")
    @Expose
    private String messageOffersErrorListHeader;
    @SerializedName("titleSubscribeModal")
    @Expose
    private String titleSubscribeModal;
    @SerializedName("playerRentSubscribeLabel")
    @Expose
    private String playerRentSubscribeLabel;
    @SerializedName("messageSignupEmailError")
    @Expose
    private String messageSignupEmailError;
    /**
     * Delink texts: Confirmation, Error and Success, plus messagePaymentGatewayDelinkAccount.
     */
    @SerializedName("messageDelinkConfirmation")
    @Expose
    private String messageDelinkConfirmation;
    @SerializedName("messageDownloadPausedNotification")
    @Expose
    private String messageDownloadPausedNotification;
    /**
     * The subOntimeToAutorenew family has five keys: DeductMsg, SuccessMsg, ButtonText,
     * DeductWarning and DeductPostMsg. Each is a separate text.
     */
    @SerializedName("subOntimeToAutorenewDeductMsg")
    @Expose
    private String subOntimeToAutorenewDeductMsg;
    @SerializedName("smartTvSuccessPageMessageText")
    @Expose
    private String smartTvSuccessPageMessageText;
    @SerializedName("messageOffersSigninHeader")
    @Expose
    private String messageOffersSigninHeader;
    /**
     * Sign-up field errors each have their own key: DOB, Email, FirstName, LastName, AcceptTerms
     * and State.
     */
    @SerializedName("messageSignupDOBError")
    @Expose
    private String messageSignupDOBError;
    @SerializedName("messageOffersCopyText")
    @Expose
    private String messageOffersCopyText;
    @SerializedName("messageSignupAcceptTermsError")
    @Expose
    private String messageSignupAcceptTermsError;
    /**
     * The subscription expiry texts are split into a general key and Today and Tomorrow keys. This
     * class does not choose among them.
     */
    @SerializedName("subscriptionExpiryMsg")
    @Expose
    private String subscriptionExpiryMsg;
    @SerializedName("messagePaymentSaveCard")
    @Expose
    private String messagePaymentSaveCard;
    @SerializedName("settingsVerifyEmailMessage")
    @Expose
    private String settingsVerifyEmailMessage;
    @SerializedName("messageUserLookUpFailed")
    @Expose
    private String messageUserLookUpFailed;
    @SerializedName("subOntimeToAutorenewSuccessMsg")
    @Expose
    private String subOntimeToAutorenewSuccessMsg;
    @SerializedName("messageSubscriptionGotAVoucher")
    @Expose
    private String messageSubscriptionGotAVoucher;
    /**
     * Separate from signupIAmAbove18Message and messageSignUpMustBe18PlusToSignin.
     */
    @SerializedName("signupIUnderstandTermsAndConditions")
    @Expose
    private String signupIUnderstandTermsAndConditions;
    @SerializedName("messageMergeAnotherAccountConfirmation")
    @Expose
    private String messageMergeAnotherAccountConfirmation;
    @SerializedName("messageCancelRenewal")
    @Expose
    private String messageCancelRenewal;
    @SerializedName("playerRentMessage")
    @Expose
    private String playerRentMessage;
    /**
     * Text only; no web view logic lives here.
     */
    @SerializedName("messageWebviewError")
    @Expose
    private String messageWebviewError;
    @SerializedName("signUpPageLabel")
    @Expose
    private String signUpPageLabel;
    @SerializedName("messageSearchHintTv")
    @Expose
    private String messageSearchHintTv;
    /**
     * Separate from signInToRentMessage and signInToSubscribeMessage.
     */
    @SerializedName("requireLoginError")
    @Expose
    private String requireLoginError;
    @SerializedName("subOntimeToAutorenewButtonText")
    @Expose
    private String subOntimeToAutorenewButtonText;
    @SerializedName("subOntimeToAutorenewDeductWarning")
    @Expose
    private String subOntimeToAutorenewDeductWarning;
    @SerializedName("voucherCurrentlyApplied")
    @Expose
    private String voucherCurrentlyApplied;
    /**
     * The key's capitals must match the payload.
     */
    @SerializedName("payTMPhoneNumberPrompt")
    @Expose
    private String payTMPhoneNumberPrompt;
    /**
     * Goes with messageFAQNoEmailClient; both are separate keys.
     */
    @SerializedName("messageFAQChooseEmailClient")
    @Expose
    private String messageFAQChooseEmailClient;
    @SerializedName("messageEnterMobileHint")
    @Expose
    private String messageEnterMobileHint;
    @SerializedName("passwordMatchError")
    @Expose
    private String passwordMatchError;
    /**
     * Payment heading texts: Failed, Processing and Success, each with its own key.
     */
    @SerializedName("messagePaymentFailedHeading")
    @Expose
    private String messagePaymentFailedHeading;
    @SerializedName("parentalPasscodeEnteredIncorrect")
    @Expose
    private String parentalPasscodeEnteredIncorrect;
    @SerializedName("messageSignUpPasswordWeakError")
    @Expose
    private String messageSignUpPasswordWeakError;
    /**
     * Only the text is stored; no PIN value is held.
     */
    @SerializedName("messagePinNotMatch")
    @Expose
    private String messagePinNotMatch;
    @SerializedName("playerSignInToRentLabel")
    @Expose
    private String playerSignInToRentLabel;
    @SerializedName("messageChromeCastPlayOnDevice")
    @Expose
    private String messageChromeCastPlayOnDevice;
    @SerializedName("messageSignUpStateError")
    @Expose
    private String messageSignUpStateError;
    @SerializedName("playerSignInLabel")
    @Expose
    private String playerSignInLabel;
    @SerializedName("playerSubscribeLabel")
    @Expose
    private String playerSubscribeLabel;
    @SerializedName("messageSubscriptionHowWouldYouLikeToPay")
    @Expose
    private String messageSubscriptionHowWouldYouLikeToPay;
    /**
     * Separate from messageCountryCodeError.
     */
    @SerializedName("messageSearchedCountryCodeNotFoundError")
    @Expose
    private String messageSearchedCountryCodeNotFoundError;
    @SerializedName("messageStateUpdateTitle")
    @Expose
    private String messageStateUpdateTitle;
    /**
     * A text only; no login state is kept.
     */
    @SerializedName("messageSignInFBLoginCancelled")
    @Expose
    private String messageSignInFBLoginCancelled;
    @SerializedName("messagePaymentProcessingHeading")
    @Expose
    private String messagePaymentProcessingHeading;
    @SerializedName("messagePostSignUpWelcomeDescription")
    @Expose
    private String messagePostSignUpWelcomeDescription;
    @SerializedName("messageOtpResendLimitReached")
    @Expose
    private String messageOtpResendLimitReached;
    @SerializedName("messageSubscriptionStartWatching")
    @Expose
    private String messageSubscriptionStartWatching;
    @SerializedName("signinEmailNotFound")
    @Expose
    private String signinEmailNotFound;
    /**
     * subscribeNowMessage and subscribeNowMessageTV are independent keys.
     */
    @SerializedName("subscribeNowMessage")
    @Expose
    private String subscribeNowMessage;
    @SerializedName("messageNeedHelp")
    @Expose
    private String messageNeedHelp;
    /**
     * Distinct from appExitMessage.
     */
    @SerializedName("permissionDeniedAppExitMessage")
    @Expose
    private String permissionDeniedAppExitMessage;
    @SerializedName("recentlyWatchedDeleteError")
    @Expose
    private String recentlyWatchedDeleteError;
    @SerializedName("messageOffersListHeader")
    @Expose
    private String messageOffersListHeader;
    @SerializedName("messageSuccess")
    @Expose
    private String messageSuccess;
    @SerializedName("messageMobileValidationError")
    @Expose
    private String messageMobileValidationError;
    @SerializedName("messageEmailValidationError")
    @Expose
    private String messageEmailValidationError;
    @SerializedName("messagePostSignUpWelcomeMessage")
    @Expose
    private String messagePostSignUpWelcomeMessage;
    @SerializedName("messagePaymentSuccessHeading")
    @Expose
    private String messagePaymentSuccessHeading;
    /**
     * Text only; no bank list is stored.
     */
    @SerializedName("messageCashCardBanks")
    @Expose
    private String messageCashCardBanks;
    @SerializedName("noReviewsMessage")
    @Expose
    private String noReviewsMessage;
    @SerializedName("playerBingeMessage")
    @Expose
    private String playerBingeMessage;
    @SerializedName("messageOffersEmailLimitReached")
    @Expose
    private String messageOffersEmailLimitReached;
    @SerializedName("messageOTPResend")
    @Expose
    private String messageOTPResend;
    @SerializedName("messageShare")
    @Expose
    private String messageShare;
    @SerializedName("messageMergeAccountConfirmation")
    @Expose
    private String messageMergeAccountConfirmation;
    @SerializedName("messageShareAppUrlMissingError")
    @Expose
    private String messageShareAppUrlMissingError;
    @SerializedName("tabMovieTitle")
    @Expose
    private String tabMovieTitle;
    /**
     * rentSuccessBrowseThroughMessage and subscriptionSuccessBrowseThroughMessage are separate
     * keys.
     */
    @SerializedName("rentSuccessBrowseThroughMessage")
    @Expose
    private String rentSuccessBrowseThroughMessage;
    /**
     * transactionFailed and messageTransactionFailed are two distinct keys that may carry
     * different texts.
     */
    @SerializedName("transactionFailed")
    @Expose
    private String transactionFailed;
    @SerializedName("switchMultiplePackMessage")
    @Expose
    private String switchMultiplePackMessage;
/*Payment Gateways Screen*/
    @SerializedName("messagePaymentForAMonthlySubscription")
    @Expose
    private String messagePaymentForAMonthlySubscription;
    @SerializedName("messageProductNotAvailable")
    @Expose
    private String messageProductNotAvailable;
    /**
     * Separate from networkErrorForRegisteredUser, mobileDataError and premiumDataError.
     */
    @SerializedName("networkError")
    @Expose
    private String networkError;
    @SerializedName("messagePaymentGatewayDelinkAccount")
    @Expose
    private String messagePaymentGatewayDelinkAccount;
    @SerializedName("messagePaymentGatewayLinkAccount")
    @Expose
    private String messagePaymentGatewayLinkAccount;
    @SerializedName("messageSignUpStateUpdateError")
    @Expose
    private String messageSignUpStateUpdateError;
    @SerializedName("messageMergeAnotherAccountError")
    @Expose
    private String messageMergeAnotherAccountError;
    @SerializedName("switchPackMessage")
    @Expose
    private String switchPackMessage;
    /**
     * Separate from drmPermissionErrorMessage.
     */
    @SerializedName("storagePermissionError")
    @Expose
    private String storagePermissionError;
    @SerializedName("messageSignUpCountryCodeError")
    @Expose
    private String messageSignUpCountryCodeError;
    /**
     * A single text covering empty email or mobile input; no check of the input happens here.
     */
    @SerializedName("messageEmailMobileEmptyError")
    @Expose
    private String messageEmailMobileEmptyError;
    /*MOBILE VERIFICATION MESSAGES*/
    @SerializedName("messageLpMobileValidationError")
    @Expose
    private String messageLpMobileValidationError;
    /**
     * passwordSetSuccessfully and passwordResetSuccessfully are separate keys.
     */
    @SerializedName("passwordSetSuccessfully")
    @Expose
    private String passwordSetSuccessfully;
    @SerializedName("passwordResetSuccessfully")
    @Expose
    private String passwordResetSuccessfully;
    @SerializedName("profileUpdatedSuccessfully")
    @Expose
    private String profileUpdatedSuccessfully;
    @SerializedName("messagePaymentSystemsDown")
    @Expose
    private String messagePaymentSystemsDown;
    @SerializedName("messageFAQSelectScreenshot")
    @Expose
    private String messageFAQSelectScreenshot;
    /**
     * Paired with signInToSubscribeMessage; both are independent texts.
     */
    @SerializedName("signInToRentMessage")
    @Expose
    private String signInToRentMessage;
    @SerializedName("messageOffersDownloadApp")
    @Expose
    private String messageOffersDownloadApp;
    @SerializedName("messagePaymentSearchBanks")
    @Expose
    private String messagePaymentSearchBanks;
    /**
     * Only text; this class does no month check.
     */
    @SerializedName("messageInvalidMonth")
    @Expose
    private String messageInvalidMonth;
    @SerializedName("rentMessage")
    @Expose
    private String rentMessage;
    @SerializedName("messageTvodRentOptionTablet")
    @Expose
    private String messageTvodRentOptionTablet;
    @SerializedName("subscriptionSuccessBrowseThroughMessage")
    @Expose
    private String subscriptionSuccessBrowseThroughMessage;
    @SerializedName("notificationsNoNewNotifications")
    @Expose
    private String notificationsNoNewNotifications;
    /*login screen*/
    @SerializedName("messageLoginTvHintEmail")
    @Expose
    private String messageLoginTvHintEmail;
    @SerializedName("messageTvodRentAt")
    @Expose
    private String messageTvodRentAt;
    /**
     * A text only; it records no age.
     */
    @SerializedName("signupIAmAbove18Message")
    @Expose
    private String signupIAmAbove18Message;
    @SerializedName("paymentQueryError")
    @Expose
    private String paymentQueryError;
    /**
     * Separate from avodFlowAgeConsentErrorMsg and messageSignUpMustBe18PlusToSignin.
     */
    @SerializedName("underAgeError")
    @Expose
    private String underAgeError;
    @SerializedName("productRentMessage")
    @Expose
    private String productRentMessage;
    @SerializedName("messageFAQSelectQueryType")
    @Expose
    private String messageFAQSelectQueryType;
    @SerializedName("messageLinkMobileHint")
    @Expose
    private String messageLinkMobileHint;
    @SerializedName("messageLinkEmailHint")
    @Expose
    private String messageLinkEmailHint;
    @SerializedName("messagePaymentProcessingBody")
    @Expose
    private String messagePaymentProcessingBody;
    /**
     * TVOD expiry texts: tvodExpired, tvodExpiresTodayMsg, tvodExpiresTomorrowMsg and
     * tvodExpiryMsg. This class does not choose among them.
     */
    @SerializedName("tvodExpired")
    @Expose
    private String tvodExpired;
    @SerializedName("subOntimeToAutorenewDeductPostMsg")
    @Expose
    private String subOntimeToAutorenewDeductPostMsg;
    /**
     * Stored as raw text with no parsing or escaping, like leagelInnerHtml. The key's spelling
     * must be matched.
     */
    @SerializedName("suportInnerHtml")
    @Expose
    private String suportInnerHtml;
    @SerializedName("messageOTPValidationError")
    @Expose
    private String messageOTPValidationError;
    @SerializedName("tabDetailPageTitle")
    @Expose
    private String tabDetailPageTitle;
    @SerializedName("mobileDataError")
    @Expose
    private String mobileDataError;
    @SerializedName("messageDownloadingNotification")
    @Expose
    private String messageDownloadingNotification;
    @SerializedName("tvodExpiresTodayMsg")
    @Expose
    private String tvodExpiresTodayMsg;
    @SerializedName("tvodExpiresTomorrowMsg")
    @Expose
    private String tvodExpiresTomorrowMsg;
    @SerializedName("subscriptionExpiresTodayMsg")
    @Expose
    private String subscriptionExpiresTodayMsg;
    @SerializedName("subscriptionExpiresTomorrowMsg")
    @Expose
    private String subscriptionExpiresTomorrowMsg;
    @SerializedName("premiumDataError")
    @Expose
    private String premiumDataError;
    @SerializedName("messageSignUpConsent")
    @Expose
    private String messageSignUpConsent;
    @SerializedName("tvodExpiryMsg")
    @Expose
    private String tvodExpiryMsg;
    @SerializedName("messageActiveSubscription")
    @Expose
    private String messageActiveSubscription;
    @SerializedName("messageAutoRenewal")
    @Expose
    private String messageAutoRenewal;
    @SerializedName("messageSignupLastNameError")
    @Expose
    private String messageSignupLastNameError;
    @SerializedName("messageSignUpMobileNumberValidationError")
    @Expose
    private String messageSignUpMobileNumberValidationError;
    @SerializedName("messageOffersCopyAndRedirect")
    @Expose
    private String messageOffersCopyAndRedirect;
    @SerializedName("messageOffersNoListHeader")
    @Expose
    private String messageOffersNoListHeader;
    @SerializedName("messageOffersNoListSubHeader")
    @Expose
    private String messageOffersNoListSubHeader;
    @SerializedName("messageDownloadTicketCallFailed")
    @Expose
    private String messageDownloadTicketCallFailed;
    @SerializedName("messageLinkSentHeader")
    @Expose
    private String messageLinkSentHeader;
    @SerializedName("messagePaymentNoBanksFound")
    @Expose
    private String messagePaymentNoBanksFound;
    @SerializedName("messageChooseVoucherOrPayment")
    @Expose
    private String messageChooseVoucherOrPayment;
    /**
     * unknownErrorItunesPayment and its ButtonText are separate keys.
     */
    @SerializedName("unknownErrorItunesPayment")
    @Expose
    private String unknownErrorItunesPayment;
    @SerializedName("unknownErrorItunesPaymentButtonText")
    @Expose
    private String unknownErrorItunesPaymentButtonText;
    @SerializedName("webLogoutConfirmation")
    @Expose
    private String webLogoutConfirmation;
    @SerializedName("termsConditionLazyPayOT")
    @Expose
    private String termsConditionLazyPayOT;
    @SerializedName("messageDelinkError")
    @Expose
    private String messageDelinkError;
    @SerializedName("messageEnterEmailHint")
    @Expose
    private String messageEnterEmailHint;
    @SerializedName("messageFAQNoEmailClient")
    @Expose
    private String messageFAQNoEmailClient;
    @SerializedName("messageOffersEmailSent")
    @Expose
    private String messageOffersEmailSent;
    @SerializedName("messagePlayerConnectingTo")
    @Expose
    private String messagePlayerConnectingTo;
    @SerializedName("messageSignInDontHaveAccount")
    @Expose
    private String messageSignInDontHaveAccount;
    @SerializedName("messageSignInErrorEmailPasswordRequired")
    @Expose
    private String messageSignInErrorEmailPasswordRequired;
    @SerializedName("messageSignInWithSocialAccount")
    @Expose
    private String messageSignInWithSocialAccount;
    @SerializedName("messageSignUpMustBe18PlusToSignin")
    @Expose
    private String messageSignUpMustBe18PlusToSignin;
    @SerializedName("messageSignUpPasswordExceedLimitError")
    @Expose
    private String messageSignUpPasswordExceedLimitError;
    @SerializedName("messageSubscriptionEnterPaymentDetails")
    @Expose
    private String messageSubscriptionEnterPaymentDetails;
    @SerializedName("messageSubscriptionVoucherNotEnteredError")
    @Expose
    private String messageSubscriptionVoucherNotEnteredError;
    @SerializedName("messageTransactionFailed")
    @Expose
    private String messageTransactionFailed;
    @SerializedName("passwordLengthError")
    @Expose
    private String passwordLengthError;
    @SerializedName("passwordPolicyError")
    @Expose
    private String passwordPolicyError;
    @SerializedName("paymentModeError")
    @Expose
    private String paymentModeError;
    @SerializedName("rentMessageTV")
    @Expose
    private String rentMessageTV;
    @SerializedName("signUpTVScanQR")
    @Expose
    private String signUpTVScanQR;
    @SerializedName("tabEpisodeTitle")
    @Expose
    private String tabEpisodeTitle;
    @SerializedName("titleNotificationClearModal")
    @Expose
    private String titleNotificationClearModal;
    @SerializedName("unsubscribePGSuccess")
    @Expose
    private String unsubscribePGSuccess;
    /**
     * Last String field before the first getter. Fields declared after the getter bind exactly the
     * same way, since Gson ignores declaration order.
     */
    @SerializedName("userExists")
    @Expose
    private String userExists;

    /**
     * Declared among the fields, but Java allows members in any order. This getter behaves like
     * the others and returns the stored reference or null.
     */
    public String getAccountActivatedSuccessfully() {
        return accountActivatedSuccessfully;
    }
    /**
     * This field and the seven that follow have getters near the end of the class but no setters.
     * Only Gson reflection can fill them, so they keep whatever the parse produced.
     */
    @SerializedName("messageCancel")
    @Expose
    private String messageCancel;
    @SerializedName("messageNext")
    @Expose
    private String messageNext;
    @SerializedName("messageEnterToReset")
    @Expose
    private String messageEnterToReset;
    /**
     * Distinct from emailTokenExpired and emailTokenInvalid.
     */
    @SerializedName("messageTokenExpire")
    @Expose
    private String messageTokenExpire;
    /**
     * messageViaEmail and messageViaSms are separate keys with no setters.
     */
    @SerializedName("messageViaEmail")
    @Expose
    private String messageViaEmail;
    @SerializedName("messageViaSms")
    @Expose
    private String messageViaSms;
    @SerializedName("messageContinue")
    @Expose
    private String messageContinue;
    @SerializedName("messageContactSuccess")
    @Expose
    private String messageContactSuccess;
    /**
     * A nested object, not a string. Gson builds a RequestCreatedImage when the key holds a JSON
     * object and leaves the field null when the key is absent. A string or array value here makes
     * the parse throw.
     */
    @SerializedName("requestCreatedImage")
    @Expose
    private RequestCreatedImage requestCreatedImage;

    /**
     * Getters like this return the stored reference with no default. A missing key gives null, and
     * an empty string in the payload comes back as an empty string.
     */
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
        // The existing BUTTON MESSAGES comment marks where the button getters start; their order
        // has no effect on behaviour.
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

    public String getButtonSignInRent() {
        return buttonSignInRent;
    }

    public String getButtonSignInSubmit() {
        return buttonSignInSubmit;
    }

    public String getButtonSignUpMultiple() {
        return buttonSignUpMultiple;
    }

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

    /**
     * The three numbered getters return their texts separately; nothing here joins them.
     */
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

    /**
     * From here on the getters write this.field; the result is the same as the bare field name
     * used above.
     */
    public String getEmailTokenExpired() {
    return this.emailTokenExpired;
    }

    public String getEmailTokenInvalid() {
    return this.emailTokenInvalid;
    }

    public String getEmailVerifiedSuccessfully() {
    return this.emailVerifiedSuccessfully;
    }

    public String getErrorCannotAttachFolder() {
    return this.errorCannotAttachFolder;
    }

    public String getErrorFileManagerNotFound() {
    return this.errorFileManagerNotFound;
    }

    public String getErrorGoogleDriveFileAttachment() {
    return this.errorGoogleDriveFileAttachment;
    }

    public String getErrorIndividualFileSizeOver() {
    return this.errorIndividualFileSizeOver;
    }

    public String getErrorRegionalLanguageUpdate() {
    return this.errorRegionalLanguageUpdate;
    }

    public String getErrorTotalAttachmentSizeOver() {
    return this.errorTotalAttachmentSizeOver;
    }

    public String getErrorUnknownAttachmentFileFormat() {
    return this.errorUnknownAttachmentFileFormat;
    }

    public String getExitKidsModeHintTv() {
    return this.exitKidsModeHintTv;
    }

    public String getFavoriteAddError() {
    return this.favoriteAddError;
    }

    public String getFavoriteDeleteError() {
    return this.favoriteDeleteError;
    }

    public String getFbPermissionDecline() {
    return this.fbPermissionDecline;
    }

    public String getForcedUpgradeError() {
    return this.forcedUpgradeError;
    }

    public String getForgotPasswordCheckEmailMessage() {
    return this.forgotPasswordCheckEmailMessage;
    }

    public String getForgotPasswordEmailNotFound() {
    return this.forgotPasswordEmailNotFound;
    }

    public String getForgotPasswordEnterNewPassword() {
    return this.forgotPasswordEnterNewPassword;
    }

    public String getForgotPasswordMessage() {
    return this.forgotPasswordMessage;
    }

    public String getFormSubmitSuccess() {
    return this.formSubmitSuccess;
    }

    public String getFortumoPermissionsError() {
    return this.fortumoPermissionsError;
    }

    public String getFortumoSIMError() {
    return this.fortumoSIMError;
    }

    public String getFreeContentSubscribeMsg() {
    return this.freeContentSubscribeMsg;
    }

    public String getFreeContentSubscribeMsgTv() {
    return this.freeContentSubscribeMsgTv;
    }

    public String getGenderError() {
    return this.genderError;
    }

    public String getGenericError() {
    return this.genericError;
    }

    public String getGeoBlockError() {
    return this.geoBlockError;
    }

    public String getHelpScreenMessage() {
    return this.helpScreenMessage;
    }

    public String getInvalidCouponErrir() {
    return this.invalidCouponErrir;
    }

    public String getInvalidCredentials() {
    return this.invalidCredentials;
    }

    public String getInvalidVoucherCode() {
    return this.invalidVoucherCode;
    }

    /**
     * Returns the value read from the capital-K key "Key", not a lower-case one.
     */
    public String getKey() {
    return this.key;
    }

    public String getKidsConfirmPinMessage() {
    return this.kidsConfirmPinMessage;
    }

    public String getKidsFirstPinMessage() {
    return this.kidsFirstPinMessage;
    }

    public String getKidsModeAnonymousUser() {
    return this.kidsModeAnonymousUser;
    }

    public String getKidsModeCreateMessageTv() {
    return this.kidsModeCreateMessageTv;
    }

    public String getKidsModeExitMessage() {
    return this.kidsModeExitMessage;
    }

    public String getKidsModeExitMessageTv() {
    return this.kidsModeExitMessageTv;
    }

    public String getKidsModeFreeUser() {
    return this.kidsModeFreeUser;
    }

    public String getKidsModeIncorrectPin() {
    return this.kidsModeIncorrectPin;
    }

    public String getKidsResetPinMessage() {
    return this.kidsResetPinMessage;
    }

    public String getLabelClearHistory() {
    return this.labelClearHistory;
    }

    /**
     * Returns a single String, never a list; any splitting is up to the caller.
     */
    public String getLanguageOptions() {
    return this.languageOptions;
    }

    /**
     * Returns the raw text unchanged; nothing here escapes it.
     */
    public String getLeagelInnerHtml() {
    return this.leagelInnerHtml;
    }

    public String getLoginLocationError() {
    return this.loginLocationError;
    }

    public String getLogoutDeleteConfirmation() {
    return this.logoutDeleteConfirmation;
    }

    public String getLogoutFireTvConformationMessage() {
    return this.logoutFireTvConformationMessage;
    }

    /**
     * The caller gets text; parsing it as a number must guard against null and non-numeric input.
     */
    public String getMaxFilesizeAllowed() {
    return this.maxFilesizeAllowed;
    }

    public String getMeesagePopupBlock() {
    return this.meesagePopupBlock;
    }

    public String getMeesagePopupBlockMobile() {
    return this.meesagePopupBlockMobile;
    }

    public String getMemoryFullError() {
    return this.memoryFullError;
    }

    public String getMessageAccountEmailLinkError() {
    return this.messageAccountEmailLinkError;
    }

    public String getMessageAccountEmailMergeError() {
    return this.messageAccountEmailMergeError;
    }

    public String getMessageAccountMobileLinkError() {
    return this.messageAccountMobileLinkError;
    }

    public String getMessageAccountMobileMergeError() {
    return this.messageAccountMobileMergeError;
    }

    public String getMessageActiveSubscription() {
    return this.messageActiveSubscription;
    }

    public String getMessageAgeRangeNotSelectedError() {
    return this.messageAgeRangeNotSelectedError;
    }

    public String getMessageAutoRenewal() {
    return this.messageAutoRenewal;
    }

    public String getMessageCancelRenewal() {
    return this.messageCancelRenewal;
    }

    public String getMessageCashCardBanks() {
    return this.messageCashCardBanks;
    }

    public String getMessageChooseVoucherOrPayment() {
    return this.messageChooseVoucherOrPayment;
    }

    public String getMessageChromeCastPlayOnDevice() {
    return this.messageChromeCastPlayOnDevice;
    }

    public String getMessageCountryCodeError() {
    return this.messageCountryCodeError;
    }

    public String getMessageDelinkConfirmation() {
    return this.messageDelinkConfirmation;
    }

    public String getMessageDelinkError() {
    return this.messageDelinkError;
    }

    public String getMessageDelinkSuccess() {
    return this.messageDelinkSuccess;
    }

    public String getMessageDownloadCompleteNotification() {
    return this.messageDownloadCompleteNotification;
    }

    public String getMessageDownloadPausedNotification() {
    return this.messageDownloadPausedNotification;
    }

    public String getMessageDownloadTicketCallFailed() {
    return this.messageDownloadTicketCallFailed;
    }

    public String getMessageDownloadingNotification() {
    return this.messageDownloadingNotification;
    }

    public String getMessageEmailMobileEmptyError() {
    return this.messageEmailMobileEmptyError;
    }

    public String getMessageEmailValidationError() {
    return this.messageEmailValidationError;
    }

    public String getMessageEmailVerficationHeader() {
    return this.messageEmailVerficationHeader;
    }

    public String getMessageEmailVerificationLinkSent() {
    return this.messageEmailVerificationLinkSent;
    }

    public String getMessageEnterAllFields() {
    return this.messageEnterAllFields;
    }

    public String getMessageEnterEmailHint() {
    return this.messageEnterEmailHint;
    }

    public String getMessageEnterMobileHint() {
    return this.messageEnterMobileHint;
    }

    public String getMessageFAQChooseEmailClient() {
    return this.messageFAQChooseEmailClient;
    }

    public String getMessageFAQNoEmailClient() {
    return this.messageFAQNoEmailClient;
    }

    public String getMessageFAQSelectQueryType() {
    return this.messageFAQSelectQueryType;
    }

    public String getMessageFAQSelectScreenshot() {
    return this.messageFAQSelectScreenshot;
    }

    public String getMessageFAQSuccess() {
    return this.messageFAQSuccess;
    }

    public String getMessageFAQWriteAQuestion() {
    return this.messageFAQWriteAQuestion;
    }

    public String getMessageFail() {
    return this.messageFail;
    }

    public String getMessageGoogleSessionExpired() {
    return this.messageGoogleSessionExpired;
    }

    public String getMessageIncorrectOtp() {
    return this.messageIncorrectOtp;
    }

    public String getMessageInvalidDateFormat() {
    return this.messageInvalidDateFormat;
    }

    public String getMessageInvalidMonth() {
    return this.messageInvalidMonth;
    }

    public String getMessageLazyPayPopUpHeader() {
    return this.messageLazyPayPopUpHeader;
    }

    public String getMessageLinkEmailHint() {
    return this.messageLinkEmailHint;
    }

    public String getMessageLinkMobileHint() {
    return this.messageLinkMobileHint;
    }

    public String getMessageLinkSentHeader() {
    return this.messageLinkSentHeader;
    }

    public String getMessageLoginTvHintEmail() {
    return this.messageLoginTvHintEmail;
    }

    public String getMessageLoginTvHintPassword() {
    return this.messageLoginTvHintPassword;
    }

    public String getMessageLpMobileValidationError() {
    return this.messageLpMobileValidationError;
    }

    public String getMessageMergeAccountConfirmation() {
    return this.messageMergeAccountConfirmation;
    }

    public String getMessageMergeAnotherAccountConfirmation() {
    return this.messageMergeAnotherAccountConfirmation;
    }

    public String getMessageMergeAnotherAccountError() {
    return this.messageMergeAnotherAccountError;
    }

    public String getMessageMobileValidationError() {
    return this.messageMobileValidationError;
    }

    public String getMessageMobileVerficationHeader() {
    return this.messageMobileVerficationHeader;
    }

    public String getMessageNeedHelp() {
    return this.messageNeedHelp;
    }

    public String getMessageNoPaymentOption() {
    return this.messageNoPaymentOption;
    }

    public String getMessageOTPResend() {
    return this.messageOTPResend;
    }

    public String getMessageOTPValidationError() {
    return this.messageOTPValidationError;
    }

    public String getMessageOffersCopyAndRedirect() {
    return this.messageOffersCopyAndRedirect;
    }

    public String getMessageOffersCopyText() {
    return this.messageOffersCopyText;
    }

    public String getMessageOffersDownloadApp() {
    return this.messageOffersDownloadApp;
    }

    public String getMessageOffersEmailLimitReached() {
    return this.messageOffersEmailLimitReached;
    }

    public String getMessageOffersEmailSent() {
    return this.messageOffersEmailSent;
    }

    public String getMessageOffersErrorListHeader() {
    return this.messageOffersErrorListHeader;
    }

    public String getMessageOffersListHeader() {
    return this.messageOffersListHeader;
    }

    public String getMessageOffersNoListHeader() {
    return this.messageOffersNoListHeader;
    }

    public String getMessageOffersNoListSubHeader() {
    return this.messageOffersNoListSubHeader;
    }

    public String getMessageOffersReadMoreText() {
    return this.messageOffersReadMoreText;
    }

    public String getMessageOffersShareEmailText() {
    return this.messageOffersShareEmailText;
    }

    public String getMessageOffersSigninHeader() {
    return this.messageOffersSigninHeader;
    }

    public String getMessageOffersTNCText() {
    return this.messageOffersTNCText;
    }

    public String getMessageOtpResendLimitReached() {
    return this.messageOtpResendLimitReached;
    }

    public String getMessagePayOtherPaymentMode() {
    return this.messagePayOtherPaymentMode;
    }

    public String getMessagePaymentFailedHeading() {
    return this.messagePaymentFailedHeading;
    }

    public String getMessagePaymentForAMonthlySubscription() {
    return this.messagePaymentForAMonthlySubscription;
    }

    public String getMessagePaymentGatewayDelinkAccount() {
    return this.messagePaymentGatewayDelinkAccount;
    }

    public String getMessagePaymentGatewayLinkAccount() {
    return this.messagePaymentGatewayLinkAccount;
    }

    public String getMessagePaymentNoBanksFound() {
    return this.messagePaymentNoBanksFound;
    }

    public String getMessagePaymentProcessingBody() {
    return this.messagePaymentProcessingBody;
    }

    public String getMessagePaymentProcessingHeading() {
    return this.messagePaymentProcessingHeading;
    }

    public String getMessagePaymentSaveCard() {
    return this.messagePaymentSaveCard;
    }

    public String getMessagePaymentSearchBanks() {
    return this.messagePaymentSearchBanks;
    }

    public String getMessagePaymentSuccess() {
    return this.messagePaymentSuccess;
    }

    public String getMessagePaymentSuccessHeading() {
    return this.messagePaymentSuccessHeading;
    }

    public String getMessagePaymentSystemsDown() {
    return this.messagePaymentSystemsDown;
    }

    public String getMessagePinMinLengthError() {
    return this.messagePinMinLengthError;
    }

    public String getMessagePinNotMatch() {
    return this.messagePinNotMatch;
    }

    public String getMessagePlayerCastinOn() {
    return this.messagePlayerCastinOn;
    }

    public String getMessagePlayerConnectingTo() {
    return this.messagePlayerConnectingTo;
    }

    public String getMessagePostSignUpWelcomeDescription() {
    return this.messagePostSignUpWelcomeDescription;
    }

    public String getMessagePostSignUpWelcomeMessage() {
    return this.messagePostSignUpWelcomeMessage;
    }

    public String getMessagePostSignUpWelcomeTitle() {
    return this.messagePostSignUpWelcomeTitle;
    }

    public String getMessageProductNotAvailable() {
    return this.messageProductNotAvailable;
    }

    public String getMessageRateAppError() {
    return this.messageRateAppError;
    }

    public String getMessageSearchHint() {
    return this.messageSearchHint;
    }

    public String getMessageSearchHintTv() {
    return this.messageSearchHintTv;
    }

    public String getMessageSearchedCountryCodeNotFoundError() {
    return this.messageSearchedCountryCodeNotFoundError;
    }

    public String getMessageSettingLogOutSuccessful() {
    return this.messageSettingLogOutSuccessful;
    }

    public String getMessageShare() {
    return this.messageShare;
    }

    public String getMessageShareAppFailedError() {
    return this.messageShareAppFailedError;
    }

    public String getMessageShareAppUrlMissingError() {
    return this.messageShareAppUrlMissingError;
    }

    public String getMessageSignInDontHaveAccount() {
    return this.messageSignInDontHaveAccount;
    }

    public String getMessageSignInErrorEmailPasswordRequired() {
    return this.messageSignInErrorEmailPasswordRequired;
    }

    public String getMessageSignInFBLoginCancelled() {
    return this.messageSignInFBLoginCancelled;
    }

    public String getMessageSignInWithSocialAccount() {
    return this.messageSignInWithSocialAccount;
    }

    public String getMessageSignUpConfirmPasswordError() {
    return this.messageSignUpConfirmPasswordError;
    }

    public String getMessageSignUpConsent() {
    return this.messageSignUpConsent;
    }

    public String getMessageSignUpCountryCodeError() {
    return this.messageSignUpCountryCodeError;
    }

    public String getMessageSignUpMobileNumberValidationError() {
    return this.messageSignUpMobileNumberValidationError;
    }

    public String getMessageSignUpMustBe18PlusToSignin() {
    return this.messageSignUpMustBe18PlusToSignin;
    }

    public String getMessageSignUpPasswordError() {
    return this.messageSignUpPasswordError;
    }

    public String getMessageSignUpPasswordExceedLimitError() {
    return this.messageSignUpPasswordExceedLimitError;
    }

    public String getMessageSignUpPasswordWeakError() {
    return this.messageSignUpPasswordWeakError;
    }

    public String getMessageSignUpStateError() {
    return this.messageSignUpStateError;
    }

    public String getMessageSignUpStateUpdateError() {
    return this.messageSignUpStateUpdateError;
    }

    public String getMessageSignUpValidEmailError() {
    return this.messageSignUpValidEmailError;
    }

    public String getMessageSignupAcceptTermsError() {
    return this.messageSignupAcceptTermsError;
    }

    public String getMessageSignupDOBError() {
    return this.messageSignupDOBError;
    }

    public String getMessageSignupEmailError() {
    return this.messageSignupEmailError;
    }

    public String getMessageSignupFirstNameError() {
    return this.messageSignupFirstNameError;
    }

    public String getMessageSignupLastNameError() {
    return this.messageSignupLastNameError;
    }

    public String getMessageStateUpdateTitle() {
    return this.messageStateUpdateTitle;
    }

    public String getMessageSubscribed() {
    return this.messageSubscribed;
    }

    public String getMessageSubscriptionEnterPaymentDetails() {
    return this.messageSubscriptionEnterPaymentDetails;
    }

    public String getMessageSubscriptionGotAVoucher() {
    return this.messageSubscriptionGotAVoucher;
    }

    public String getMessageSubscriptionHowWouldYouLikeToPay() {
    return this.messageSubscriptionHowWouldYouLikeToPay;
    }

    public String getMessageSubscriptionPickAPlan() {
    return this.messageSubscriptionPickAPlan;
    }

    public String getMessageSubscriptionStartWatching() {
    return this.messageSubscriptionStartWatching;
    }

    public String getMessageSubscriptionVoucherNotEnteredError() {
    return this.messageSubscriptionVoucherNotEnteredError;
    }

    public String getMessageSuccess() {
        // The getters return to bare field names here, with no difference in result.
        return messageSuccess;
    }

    public String getMessageTransactionFailed() {
        return messageTransactionFailed;
    }

    public String getMessageTvodRentAt() {
        return messageTvodRentAt;
    }

    public String getMessageTvodRentOptionMobile() {
        return messageTvodRentOptionMobile;
    }

    public String getMessageTvodRentOptionTablet() {
        return messageTvodRentOptionTablet;
    }

    public String getMessageUserLookUpFailed() {
        return messageUserLookUpFailed;
    }

    public String getMessageVerified() {
        return messageVerified;
    }

    public String getMessageWebviewError() {
        return messageWebviewError;
    }

    public String getMessagelinkSuccess() {
        return messagelinkSuccess;
    }

    public String getMobileDataError() {
        return mobileDataError;
    }

    public String getMultipleOtpRequestError() {
        return multipleOtpRequestError;
    }

    public String getNetworkError() {
        return networkError;
    }

    public String getNetworkErrorForRegisteredUser() {
        return networkErrorForRegisteredUser;
    }

    public String getNoDownladsMessage() {
        return noDownladsMessage;
    }

    public String getNoFavouritesMessage() {
        return noFavouritesMessage;
    }

    public String getNoRecentlyWatchedMessage() {
        return noRecentlyWatchedMessage;
    }

    public String getNoResultsFoundMessage() {
        return noResultsFoundMessage;
    }

    public String getNoReviewsMessage() {
        return noReviewsMessage;
    }

    public String getNoSubscriptionMessage() {
        return noSubscriptionMessage;
    }

    public String getNotificationsNoNewNotifications() {
        return notificationsNoNewNotifications;
    }

    /**
     * Returns text such as "30" when the payload held the number 30. Integer.parseInt on a null or
     * non-numeric value would throw, so callers must check first.
     */
    public String getOtpExpiryTime() {
        return otpExpiryTime;
    }

    public String getOtpLengthError() {
        return otpLengthError;
    }

    public String getParentalPasscodeChanged() {
        return parentalPasscodeChanged;
    }

    public String getParentalPasscodeEnteredIncorrect() {
        return parentalPasscodeEnteredIncorrect;
    }

    public String getPasswordLengthError() {
        return passwordLengthError;
    }

    public String getPasswordMatchError() {
        return passwordMatchError;
    }

    public String getPasswordPolicyError() {
        return passwordPolicyError;
    }

    public String getPasswordResetSuccessfully() {
        return passwordResetSuccessfully;
    }

    public String getPasswordSetSuccessfully() {
        return passwordSetSuccessfully;
    }

    public String getPayTMPhoneNumberPrompt() {
        return payTMPhoneNumberPrompt;
    }

    public String getPaymentModeError() {
        return paymentModeError;
    }

    public String getPaymentQueryError() {
        return paymentQueryError;
    }

    public String getPermissionDeniedAppExitMessage() {
        return permissionDeniedAppExitMessage;
    }

    public String getPinScreenMessage() {
        return pinScreenMessage;
    }

    public String getPlayerBingeMessage() {
        return playerBingeMessage;
    }

    public String getPlayerRentMessage() {
        return playerRentMessage;
    }

    public String getPlayerRentSubscribeLabel() {
        return playerRentSubscribeLabel;
    }

    public String getPlayerSignInAndSubscribeLabel() {
        return playerSignInAndSubscribeLabel;
    }

    public String getPlayerSignInLabel() {
        return playerSignInLabel;
    }

    public String getPlayerSignInToRentLabel() {
        return playerSignInToRentLabel;
    }

    public String getPlayerSubscribeLabel() {
        return playerSubscribeLabel;
    }

    public String getPremiumDataError() {
        return premiumDataError;
    }

    public String getProductRentMessage() {
        return productRentMessage;
    }

    public String getProfileUpdatedSuccessfully() {
        return profileUpdatedSuccessfully;
    }

    public String getRecentlyWatchedDeleteError() {
        return recentlyWatchedDeleteError;
    }

    public String getRentMessage() {
        return rentMessage;
    }

    public String getRentMessageTV() {
        return rentMessageTV;
    }

    public String getRentSuccessBrowseThroughMessage() {
        return rentSuccessBrowseThroughMessage;
    }

    public String getRequireLoginError() {
        return requireLoginError;
    }

    public String getSeriesRentLabel() {
        return seriesRentLabel;
    }

    public String getSessionExpiry() {
        return sessionExpiry;
    }

    public String getSettingsPurchasesNoSubscription() {
        return settingsPurchasesNoSubscription;
    }

    public String getSettingsVerifyEmailMessage() {
        return settingsVerifyEmailMessage;
    }

    public String getSignInToRentMessage() {
        return signInToRentMessage;
    }

    public String getSignInToSubscribeMessage() {
        return signInToSubscribeMessage;
    }

    public String getSignUpPageLabel() {
        return signUpPageLabel;
    }

    public String getSignUpTVScanQR() {
        return signUpTVScanQR;
    }

    public String getSigninEmailNotFound() {
        return signinEmailNotFound;
    }

    public String getSignupIAmAbove18Message() {
        return signupIAmAbove18Message;
    }

    public String getSignupIUnderstandTermsAndConditions() {
        return signupIUnderstandTermsAndConditions;
    }

    public String getSmartTvSuccessPageButtonText() {
        return smartTvSuccessPageButtonText;
    }

    public String getSmartTvSuccessPageMessageText() {
        return smartTvSuccessPageMessageText;
    }

    public String getStoragePermissionError() {
        return storagePermissionError;
    }

    public String getSubOntimeToAutorenewButtonText() {
        return subOntimeToAutorenewButtonText;
    }

    public String getSubOntimeToAutorenewDeductMsg() {
        return subOntimeToAutorenewDeductMsg;
    }

    public String getSubOntimeToAutorenewDeductPostMsg() {
        return subOntimeToAutorenewDeductPostMsg;
    }

    public String getSubOntimeToAutorenewDeductWarning() {
        return subOntimeToAutorenewDeductWarning;
    }

    public String getSubOntimeToAutorenewSuccessMsg() {
        return subOntimeToAutorenewSuccessMsg;
    }

    public String getSubscribeNowMessage() {
        return subscribeNowMessage;
    }

    public String getSubscribeNowMessageTV() {
        return subscribeNowMessageTV;
    }

    public String getSubscriptionExists() {
        return subscriptionExists;
    }

    public String getSubscriptionExpired() {
        return subscriptionExpired;
    }

    public String getSubscriptionExpiresTodayMsg() {
        return subscriptionExpiresTodayMsg;
    }

    public String getSubscriptionExpiresTomorrowMsg() {
        return subscriptionExpiresTomorrowMsg;
    }

    public String getSubscriptionExpiryMsg() {
        return subscriptionExpiryMsg;
    }

    public String getSubscriptionSuccessBrowseThroughMessage() {
        return subscriptionSuccessBrowseThroughMessage;
    }

    public String getSuportInnerHtml() {
        return suportInnerHtml;
    }

    public String getSwitchMultiplePackMessage() {
        return switchMultiplePackMessage;
    }

    public String getSwitchPackMessage() {
        return switchPackMessage;
    }

    public String getTabDetailPageTitle() {
        return tabDetailPageTitle;
    }

    public String getTabEpisodeTitle() {
        return tabEpisodeTitle;
    }

    public String getTabMovieTitle() {
        return tabMovieTitle;
    }

    public String getTabSeriesTitle() {
        return tabSeriesTitle;
    }

    public String getTermsConditionLazyPayAR() {
        return termsConditionLazyPayAR;
    }

    public String getTermsConditionLazyPayOT() {
        return termsConditionLazyPayOT;
    }

    public String getTitleBuyBingeModal() {
        return titleBuyBingeModal;
    }

    public String getTitleNotificationClearModal() {
        return titleNotificationClearModal;
    }

    public String getTitleSignUpModal() {
        return titleSignUpModal;
    }

    public String getTitleSubscribeModal() {
        return titleSubscribeModal;
    }

    public String getTransactionFailed() {
        return transactionFailed;
    }

    public String getTvodExpired() {
        return tvodExpired;
    }

    public String getTvodExpiresTodayMsg() {
        return tvodExpiresTodayMsg;
    }

    public String getTvodExpiresTomorrowMsg() {
        return tvodExpiresTomorrowMsg;
    }

    public String getTvodExpiryMsg() {
        return tvodExpiryMsg;
    }

    public String getUnderAgeError() {
        return underAgeError;
    }

    public String getUnknownErrorItunesPayment() {
        return unknownErrorItunesPayment;
    }

    public String getUnknownErrorItunesPaymentButtonText() {
        return unknownErrorItunesPaymentButtonText;
    }

    public String getUnsubscribeButtonTextPG() {
        return unsubscribeButtonTextPG;
    }

    public String getUnsubscribePG() {
        return unsubscribePG;
    }

    public String getUnsubscribePGSuccess() {
        return unsubscribePGSuccess;
    }

    public String getUpdateIEDescription() {
        return updateIEDescription;
    }

    public String getUpdateIETitle() {
        return updateIETitle;
    }

    public String getUsedVoucherCode() {
        return usedVoucherCode;
    }

    public String getUserExists() {
        return userExists;
    }

    public String getVoucherCodeApplied() {
        return voucherCodeApplied;
    }

    public String getVoucherCurrentlyApplied() {
        return voucherCurrentlyApplied;
    }

    public String getWebLogoutConfirmation() {
        return webLogoutConfirmation;
    }

    /**
     * The lower-case k after get follows the method name as declared here.
     */
    public String getkDomainAccessError() {
        return kDomainAccessError;
    }

    /**
     * Setters assign the argument as given, null included, and have no checks. Parsing never calls
     * them, so they only affect values changed after Gson has built the object.
     */
    public void setAccountActivatedSuccessfully(String accountActivatedSuccessfully) {
        this.accountActivatedSuccessfully = accountActivatedSuccessfully;
    }

    public void setAccountActivationRequired(String accountActivationRequired) {
        this.accountActivationRequired = accountActivationRequired;
    }

    public void setAccountAlreadyActivated(String accountAlreadyActivated) {
        this.accountAlreadyActivated = accountAlreadyActivated;
    }

    public void setAccountNotFoundError(String accountNotFoundError) {
        this.accountNotFoundError = accountNotFoundError;
    }

    /**
     * Setting the TV variant leaves accountNotFoundError unchanged; the two fields never sync.
     */
    public void setAccountNotFoundErrorTV(String accountNotFoundErrorTV) {
        this.accountNotFoundErrorTV = accountNotFoundErrorTV;
    }

    public void setAgeConsentPopupCancel(String ageConsentPopupCancel) {
        this.ageConsentPopupCancel = ageConsentPopupCancel;
    }

    public void setAgeConsentPopupDescription(String ageConsentPopupDescription) {
        this.ageConsentPopupDescription = ageConsentPopupDescription;
    }

    public void setAgeConsentPopupDone(String ageConsentPopupDone) {
        this.ageConsentPopupDone = ageConsentPopupDone;
    }

    public void setAgeConsentPopupTitle(String ageConsentPopupTitle) {
        this.ageConsentPopupTitle = ageConsentPopupTitle;
    }

    public void setAltDescription(String altDescription) {
        this.altDescription = altDescription;
    }

    public void setAppExitMessage(String appExitMessage) {
        this.appExitMessage = appExitMessage;
    }

    public void setAttachmentExceededMsg(String attachmentExceededMsg) {
        this.attachmentExceededMsg = attachmentExceededMsg;
    }

    public void setAutoRenewalUPInotSupport(String autoRenewalUPInotSupport) {
        this.autoRenewalUPInotSupport = autoRenewalUPInotSupport;
    }

    public void setAvodFlowAgeConsentErrorMsg(String avodFlowAgeConsentErrorMsg) {
        this.avodFlowAgeConsentErrorMsg = avodFlowAgeConsentErrorMsg;
    }

    public void setAvodFlowSignupText(String avodFlowSignupText) {
        this.avodFlowSignupText = avodFlowSignupText;
    }

    public void setBingeSubscribeLabel(String bingeSubscribeLabel) {
        this.bingeSubscribeLabel = bingeSubscribeLabel;
    }

    public void setBingeSubscribeMessage(String bingeSubscribeMessage) {
        this.bingeSubscribeMessage = bingeSubscribeMessage;
    }

    public void setBlockMobileRegistration(String blockMobileRegistration) {
        this.blockMobileRegistration = blockMobileRegistration;
    }

    public void setBtsTabTitle(String btsTabTitle) {
        this.btsTabTitle = btsTabTitle;
    }

    public void setButtonAddToFavoritesTv(String buttonAddToFavoritesTv) {
        this.buttonAddToFavoritesTv = buttonAddToFavoritesTv;
    }

    public void setButtonBackToSignIn(String buttonBackToSignIn) {
        this.buttonBackToSignIn = buttonBackToSignIn;
    }

    public void setButtonBingeLater(String buttonBingeLater) {
        this.buttonBingeLater = buttonBingeLater;
    }

    public void setButtonBingeNow(String buttonBingeNow) {
        this.buttonBingeNow = buttonBingeNow;
    }

    public void setButtonCancelMultiple(String buttonCancelMultiple) {
        this.buttonCancelMultiple = buttonCancelMultiple;
    }

    public void setButtonCancelUnderlined(String buttonCancelUnderlined) {
        this.buttonCancelUnderlined = buttonCancelUnderlined;
    }

    public void setButtonClearAllMultiple(String buttonClearAllMultiple) {
        this.buttonClearAllMultiple = buttonClearAllMultiple;
    }

    public void setButtonClearDevices(String buttonClearDevices) {
        this.buttonClearDevices = buttonClearDevices;
    }

    public void setButtonClearHistory(String buttonClearHistory) {
        this.buttonClearHistory = buttonClearHistory;
    }

    public void setButtonClearMultiple(String buttonClearMultiple) {
        this.buttonClearMultiple = buttonClearMultiple;
    }

    public void setButtonClearSelectedMultiple(String buttonClearSelectedMultiple) {
        this.buttonClearSelectedMultiple = buttonClearSelectedMultiple;
    }

    public void setButtonConfirmMultiple(String buttonConfirmMultiple) {
        this.buttonConfirmMultiple = buttonConfirmMultiple;
    }

    public void setButtonConfirmTV(String buttonConfirmTV) {
        this.buttonConfirmTV = buttonConfirmTV;
    }

    public void setButtonContactSupport(String buttonContactSupport) {
        this.buttonContactSupport = buttonContactSupport;
    }

    public void setButtonDeleteMultiple(String buttonDeleteMultiple) {
        this.buttonDeleteMultiple = buttonDeleteMultiple;
    }

    public void setButtonDetailPageEpisode(String buttonDetailPageEpisode) {
        this.buttonDetailPageEpisode = buttonDetailPageEpisode;
    }

    public void setButtonDetailPageMovie(String buttonDetailPageMovie) {
        this.buttonDetailPageMovie = buttonDetailPageMovie;
    }

    public void setButtonDetailPagePreview(String buttonDetailPagePreview) {
        this.buttonDetailPagePreview = buttonDetailPagePreview;
    }

    public void setButtonDetailPageTrailer(String buttonDetailPageTrailer) {
        this.buttonDetailPageTrailer = buttonDetailPageTrailer;
    }

    public void setButtonDetailPageVideo(String buttonDetailPageVideo) {
        this.buttonDetailPageVideo = buttonDetailPageVideo;
    }

    public void setButtonDoneMultiple(String buttonDoneMultiple) {
        this.buttonDoneMultiple = buttonDoneMultiple;
    }

    public void setButtonExitApp(String buttonExitApp) {
        this.buttonExitApp = buttonExitApp;
    }

    public void setButtonFAQSendUsAQuestion(String buttonFAQSendUsAQuestion) {
        this.buttonFAQSendUsAQuestion = buttonFAQSendUsAQuestion;
    }

    public void setButtonFavoriteAddItem(String buttonFavoriteAddItem) {
        this.buttonFavoriteAddItem = buttonFavoriteAddItem;
    }

    public void setButtonFavoriteRemoveItem(String buttonFavoriteRemoveItem) {
        this.buttonFavoriteRemoveItem = buttonFavoriteRemoveItem;
    }

    public void setButtonForgotPassword(String buttonForgotPassword) {
        this.buttonForgotPassword = buttonForgotPassword;
    }

    public void setButtonForgotPasswordBackToHome(String buttonForgotPasswordBackToHome) {
        this.buttonForgotPasswordBackToHome = buttonForgotPasswordBackToHome;
    }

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

    public void setButtonSignInRent(String buttonSignInRent) {
        this.buttonSignInRent = buttonSignInRent;
    }

    public void setButtonSignInSubmit(String buttonSignInSubmit) {
        this.buttonSignInSubmit = buttonSignInSubmit;
    }

    public void setButtonSignUpMultiple(String buttonSignUpMultiple) {
        this.buttonSignUpMultiple = buttonSignUpMultiple;
    }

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
     * Each numbered text has its own setter; changing one leaves the other two as they were.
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

    public void setClearContinousWatchingHistory(String clearContinousWatchingHistory) {
        this.clearContinousWatchingHistory = clearContinousWatchingHistory;
    }

    public void setClearSelectedConfirmation(String clearSelectedConfirmation) {
        this.clearSelectedConfirmation = clearSelectedConfirmation;
    }

    public void setContactUsDisclaimer(String contactUsDisclaimer) {
        this.contactUsDisclaimer = contactUsDisclaimer;
    }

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

    public void setDeleteAccountEmailIdLinkReason(String deleteAccountEmailIdLinkReason) {
        this.deleteAccountEmailIdLinkReason = deleteAccountEmailIdLinkReason;
    }

    public void setDeleteAccountEmailIdVerify(String deleteAccountEmailIdVerify) {
        this.deleteAccountEmailIdVerify = deleteAccountEmailIdVerify;
    }

    public void setDeleteAccountEmailIdVerifyReason(String deleteAccountEmailIdVerifyReason) {
        this.deleteAccountEmailIdVerifyReason = deleteAccountEmailIdVerifyReason;
    }

    public void setDeleteAccountMinimunLengthError(String deleteAccountMinimunLengthError) {
        this.deleteAccountMinimunLengthError = deleteAccountMinimunLengthError;
    }

    public void setDeleteAccountReason(String deleteAccountReason) {
        this.deleteAccountReason = deleteAccountReason;
    }

    public void setDeleteAccountResetButton(String deleteAccountResetButton) {
        this.deleteAccountResetButton = deleteAccountResetButton;
    }

    public void setDeleteAccountSubmitButton(String deleteAccountSubmitButton) {
        this.deleteAccountSubmitButton = deleteAccountSubmitButton;
    }

    public void setDeleteAccountSuccessMessage(String deleteAccountSuccessMessage) {
        this.deleteAccountSuccessMessage = deleteAccountSuccessMessage;
    }

    public void setDeleteAccountTitle(String deleteAccountTitle) {
        this.deleteAccountTitle = deleteAccountTitle;
    }

    public void setDeleteConfirmation(String deleteConfirmation) {
        this.deleteConfirmation = deleteConfirmation;
    }

    public void setDeviceDRMErrorMessage(String deviceDRMErrorMessage) {
        this.deviceDRMErrorMessage = deviceDRMErrorMessage;
    }

    public void setDeviceLimitReachedMessage(String deviceLimitReachedMessage) {
        this.deviceLimitReachedMessage = deviceLimitReachedMessage;
    }

    public void setDeviceNoDRMSupportMessage(String deviceNoDRMSupportMessage) {
        this.deviceNoDRMSupportMessage = deviceNoDRMSupportMessage;
    }

    public void setDeviceRegistrationError(String deviceRegistrationError) {
        this.deviceRegistrationError = deviceRegistrationError;
    }

    public void setDeviceRemovedError(String deviceRemovedError) {
        this.deviceRemovedError = deviceRemovedError;
    }

    public void setDiscountCouponApplied(String discountCouponApplied) {
        this.discountCouponApplied = discountCouponApplied;
    }

    public void setDownloadAppMessage(String downloadAppMessage) {
        this.downloadAppMessage = downloadAppMessage;
    }

    public void setDownloadDRMErrorUnknown(String downloadDRMErrorUnknown) {
        this.downloadDRMErrorUnknown = downloadDRMErrorUnknown;
    }

    public void setDownloadDRMNotSupported(String downloadDRMNotSupported) {
        this.downloadDRMNotSupported = downloadDRMNotSupported;
    }

    public void setDownloadError(String downloadError) {
        this.downloadError = downloadError;
    }

    public void setDownloadErrorNotSupported(String downloadErrorNotSupported) {
        this.downloadErrorNotSupported = downloadErrorNotSupported;
    }

    public void setDownloadGoToDownloadsNotificationMessage(String downloadGoToDownloadsNotificationMessage) {
        this.downloadGoToDownloadsNotificationMessage = downloadGoToDownloadsNotificationMessage;
    }

    public void setDownloadGoToDownloadsNotificationTitle(String downloadGoToDownloadsNotificationTitle) {
        this.downloadGoToDownloadsNotificationTitle = downloadGoToDownloadsNotificationTitle;
    }

    public void setDownloadInAPPStore(String downloadInAPPStore) {
        this.downloadInAPPStore = downloadInAPPStore;
    }

    public void setDownloadInPlayStore(String downloadInPlayStore) {
        this.downloadInPlayStore = downloadInPlayStore;
    }

    public void setDownloadsDeleteError(String downloadsDeleteError) {
        this.downloadsDeleteError = downloadsDeleteError;
    }

    public void setDrmPermissionErrorMessage(String drmPermissionErrorMessage) {
        this.drmPermissionErrorMessage = drmPermissionErrorMessage;
    }

    public void setDrmPermissionPromptMessage(String drmPermissionPromptMessage) {
        this.drmPermissionPromptMessage = drmPermissionPromptMessage;
    }

    public void setEditProfileError(String editProfileError) {
        this.editProfileError = editProfileError;
    }

    public void setEmailLinkEnterNewPassword(String emailLinkEnterNewPassword) {
        this.emailLinkEnterNewPassword = emailLinkEnterNewPassword;
    }

    public void setEmailNotSendByFB(String emailNotSendByFB) {
        this.emailNotSendByFB = emailNotSendByFB;
    }

    public void setEmailNotSendByGoogle(String emailNotSendByGoogle) {
        this.emailNotSendByGoogle = emailNotSendByGoogle;
    }

    public void setEmailSentSuccessfully(String emailSentSuccessfully) {
        this.emailSentSuccessfully = emailSentSuccessfully;
    }

    public void setEmailTokenExpired(String emailTokenExpired) {
        this.emailTokenExpired = emailTokenExpired;
    }

    public void setEmailTokenInvalid(String emailTokenInvalid) {
        this.emailTokenInvalid = emailTokenInvalid;
    }

    public void setEmailVerifiedSuccessfully(String emailVerifiedSuccessfully) {
        this.emailVerifiedSuccessfully = emailVerifiedSuccessfully;
    }

    public void setErrorCannotAttachFolder(String errorCannotAttachFolder) {
        this.errorCannotAttachFolder = errorCannotAttachFolder;
    }

    public void setErrorFileManagerNotFound(String errorFileManagerNotFound) {
        this.errorFileManagerNotFound = errorFileManagerNotFound;
    }

    public void setErrorGoogleDriveFileAttachment(String errorGoogleDriveFileAttachment) {
        this.errorGoogleDriveFileAttachment = errorGoogleDriveFileAttachment;
    }

    public void setErrorIndividualFileSizeOver(String errorIndividualFileSizeOver) {
        this.errorIndividualFileSizeOver = errorIndividualFileSizeOver;
    }

    public void setErrorRegionalLanguageUpdate(String errorRegionalLanguageUpdate) {
        this.errorRegionalLanguageUpdate = errorRegionalLanguageUpdate;
    }

    public void setErrorTotalAttachmentSizeOver(String errorTotalAttachmentSizeOver) {
        this.errorTotalAttachmentSizeOver = errorTotalAttachmentSizeOver;
    }

    public void setErrorUnknownAttachmentFileFormat(String errorUnknownAttachmentFileFormat) {
        this.errorUnknownAttachmentFileFormat = errorUnknownAttachmentFileFormat;
    }

    public void setExitKidsModeHintTv(String exitKidsModeHintTv) {
        this.exitKidsModeHintTv = exitKidsModeHintTv;
    }

    public void setFavoriteAddError(String favoriteAddError) {
        this.favoriteAddError = favoriteAddError;
    }

    public void setFavoriteDeleteError(String favoriteDeleteError) {
        this.favoriteDeleteError = favoriteDeleteError;
    }

    public void setFbPermissionDecline(String fbPermissionDecline) {
        this.fbPermissionDecline = fbPermissionDecline;
    }

    public void setForcedUpgradeError(String forcedUpgradeError) {
        this.forcedUpgradeError = forcedUpgradeError;
    }

    public void setForgotPasswordCheckEmailMessage(String forgotPasswordCheckEmailMessage) {
        this.forgotPasswordCheckEmailMessage = forgotPasswordCheckEmailMessage;
    }

    public void setForgotPasswordEmailNotFound(String forgotPasswordEmailNotFound) {
        this.forgotPasswordEmailNotFound = forgotPasswordEmailNotFound;
    }

    public void setForgotPasswordEnterNewPassword(String forgotPasswordEnterNewPassword) {
        this.forgotPasswordEnterNewPassword = forgotPasswordEnterNewPassword;
    }

    public void setForgotPasswordMessage(String forgotPasswordMessage) {
        this.forgotPasswordMessage = forgotPasswordMessage;
    }

    public void setFormSubmitSuccess(String formSubmitSuccess) {
        this.formSubmitSuccess = formSubmitSuccess;
    }

    public void setFortumoPermissionsError(String fortumoPermissionsError) {
        this.fortumoPermissionsError = fortumoPermissionsError;
    }

    public void setFortumoSIMError(String fortumoSIMError) {
        this.fortumoSIMError = fortumoSIMError;
    }

    public void setFreeContentSubscribeMsg(String freeContentSubscribeMsg) {
        this.freeContentSubscribeMsg = freeContentSubscribeMsg;
    }

    public void setFreeContentSubscribeMsgTv(String freeContentSubscribeMsgTv) {
        this.freeContentSubscribeMsgTv = freeContentSubscribeMsgTv;
    }

    public void setGenderError(String genderError) {
        this.genderError = genderError;
    }

    public void setGenericError(String genericError) {
        this.genericError = genericError;
    }

    public void setGeoBlockError(String geoBlockError) {
        this.geoBlockError = geoBlockError;
    }

    public void setHelpScreenMessage(String helpScreenMessage) {
        this.helpScreenMessage = helpScreenMessage;
    }

    public void setInvalidCouponErrir(String invalidCouponErrir) {
        this.invalidCouponErrir = invalidCouponErrir;
    }

    public void setInvalidCredentials(String invalidCredentials) {
        this.invalidCredentials = invalidCredentials;
    }

    public void setInvalidVoucherCode(String invalidVoucherCode) {
        this.invalidVoucherCode = invalidVoucherCode;
    }

    /**
     * Sets the field that the capital-K payload key fills, so a later parse into a new instance
     * would not keep this value.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setKidsConfirmPinMessage(String kidsConfirmPinMessage) {
        this.kidsConfirmPinMessage = kidsConfirmPinMessage;
    }

    public void setKidsFirstPinMessage(String kidsFirstPinMessage) {
        this.kidsFirstPinMessage = kidsFirstPinMessage;
    }

    public void setKidsModeAnonymousUser(String kidsModeAnonymousUser) {
        this.kidsModeAnonymousUser = kidsModeAnonymousUser;
    }

    public void setKidsModeCreateMessageTv(String kidsModeCreateMessageTv) {
        this.kidsModeCreateMessageTv = kidsModeCreateMessageTv;
    }

    public void setKidsModeExitMessage(String kidsModeExitMessage) {
        this.kidsModeExitMessage = kidsModeExitMessage;
    }

    public void setKidsModeExitMessageTv(String kidsModeExitMessageTv) {
        this.kidsModeExitMessageTv = kidsModeExitMessageTv;
    }

    public void setKidsModeFreeUser(String kidsModeFreeUser) {
        this.kidsModeFreeUser = kidsModeFreeUser;
    }

    public void setKidsModeIncorrectPin(String kidsModeIncorrectPin) {
        this.kidsModeIncorrectPin = kidsModeIncorrectPin;
    }

    public void setKidsResetPinMessage(String kidsResetPinMessage) {
        this.kidsResetPinMessage = kidsResetPinMessage;
    }

    public void setLabelClearHistory(String labelClearHistory) {
        this.labelClearHistory = labelClearHistory;
    }

    public void setLanguageOptions(String languageOptions) {
        this.languageOptions = languageOptions;
    }

    public void setLeagelInnerHtml(String leagelInnerHtml) {
        this.leagelInnerHtml = leagelInnerHtml;
    }

    public void setLoginLocationError(String loginLocationError) {
        this.loginLocationError = loginLocationError;
    }

    public void setLogoutDeleteConfirmation(String logoutDeleteConfirmation) {
        this.logoutDeleteConfirmation = logoutDeleteConfirmation;
    }

    public void setLogoutFireTvConformationMessage(String logoutFireTvConformationMessage) {
        this.logoutFireTvConformationMessage = logoutFireTvConformationMessage;
    }

    public void setMaxFilesizeAllowed(String maxFilesizeAllowed) {
        this.maxFilesizeAllowed = maxFilesizeAllowed;
    }

    public void setMeesagePopupBlock(String meesagePopupBlock) {
        this.meesagePopupBlock = meesagePopupBlock;
    }

    public void setMeesagePopupBlockMobile(String meesagePopupBlockMobile) {
        this.meesagePopupBlockMobile = meesagePopupBlockMobile;
    }

    public void setMemoryFullError(String memoryFullError) {
        this.memoryFullError = memoryFullError;
    }

    public void setMessageAccountEmailLinkError(String messageAccountEmailLinkError) {
        this.messageAccountEmailLinkError = messageAccountEmailLinkError;
    }

    public void setMessageAccountEmailMergeError(String messageAccountEmailMergeError) {
        this.messageAccountEmailMergeError = messageAccountEmailMergeError;
    }

    public void setMessageAccountMobileLinkError(String messageAccountMobileLinkError) {
        this.messageAccountMobileLinkError = messageAccountMobileLinkError;
    }

    public void setMessageAccountMobileMergeError(String messageAccountMobileMergeError) {
        this.messageAccountMobileMergeError = messageAccountMobileMergeError;
    }

    public void setMessageActiveSubscription(String messageActiveSubscription) {
        this.messageActiveSubscription = messageActiveSubscription;
    }

    public void setMessageAgeRangeNotSelectedError(String messageAgeRangeNotSelectedError) {
        this.messageAgeRangeNotSelectedError = messageAgeRangeNotSelectedError;
    }

    public void setMessageAutoRenewal(String messageAutoRenewal) {
        this.messageAutoRenewal = messageAutoRenewal;
    }

    public void setMessageCancelRenewal(String messageCancelRenewal) {
        this.messageCancelRenewal = messageCancelRenewal;
    }

    public void setMessageCashCardBanks(String messageCashCardBanks) {
        this.messageCashCardBanks = messageCashCardBanks;
    }

    public void setMessageChooseVoucherOrPayment(String messageChooseVoucherOrPayment) {
        this.messageChooseVoucherOrPayment = messageChooseVoucherOrPayment;
    }

    public void setMessageChromeCastPlayOnDevice(String messageChromeCastPlayOnDevice) {
        this.messageChromeCastPlayOnDevice = messageChromeCastPlayOnDevice;
    }

    public void setMessageCountryCodeError(String messageCountryCodeError) {
        this.messageCountryCodeError = messageCountryCodeError;
    }

    public void setMessageDelinkConfirmation(String messageDelinkConfirmation) {
        this.messageDelinkConfirmation = messageDelinkConfirmation;
    }

    public void setMessageDelinkError(String messageDelinkError) {
        this.messageDelinkError = messageDelinkError;
    }

    public void setMessageDelinkSuccess(String messageDelinkSuccess) {
        this.messageDelinkSuccess = messageDelinkSuccess;
    }

    public void setMessageDownloadCompleteNotification(String messageDownloadCompleteNotification) {
        this.messageDownloadCompleteNotification = messageDownloadCompleteNotification;
    }

    public void setMessageDownloadPausedNotification(String messageDownloadPausedNotification) {
        this.messageDownloadPausedNotification = messageDownloadPausedNotification;
    }

    public void setMessageDownloadTicketCallFailed(String messageDownloadTicketCallFailed) {
        this.messageDownloadTicketCallFailed = messageDownloadTicketCallFailed;
    }

    public void setMessageDownloadingNotification(String messageDownloadingNotification) {
        this.messageDownloadingNotification = messageDownloadingNotification;
    }

    public void setMessageEmailMobileEmptyError(String messageEmailMobileEmptyError) {
        this.messageEmailMobileEmptyError = messageEmailMobileEmptyError;
    }

    public void setMessageEmailValidationError(String messageEmailValidationError) {
        this.messageEmailValidationError = messageEmailValidationError;
    }

    public void setMessageEmailVerficationHeader(String messageEmailVerficationHeader) {
        this.messageEmailVerficationHeader = messageEmailVerficationHeader;
    }

    public void setMessageEmailVerificationLinkSent(String messageEmailVerificationLinkSent) {
        this.messageEmailVerificationLinkSent = messageEmailVerificationLinkSent;
    }

    public void setMessageEnterAllFields(String messageEnterAllFields) {
        this.messageEnterAllFields = messageEnterAllFields;
    }

    /**
     * The setters from here on do not follow the alphabetical order above; order has no effect.
     */
    public void setMessageSubscriptionStartWatching(String messageSubscriptionStartWatching) {
        this.messageSubscriptionStartWatching = messageSubscriptionStartWatching;
    }

    public void setMessageSubscriptionGotAVoucher(String messageSubscriptionGotAVoucher) {
        this.messageSubscriptionGotAVoucher = messageSubscriptionGotAVoucher;
    }

    public void setMessageSignUpStateUpdateError(String messageSignUpStateUpdateError) {
        this.messageSignUpStateUpdateError = messageSignUpStateUpdateError;
    }

    public void setMessageSettingLogOutSuccessful(String messageSettingLogOutSuccessful) {
        this.messageSettingLogOutSuccessful = messageSettingLogOutSuccessful;
    }

    public void setMessageStateUpdateTitle(String messageStateUpdateTitle) {
        this.messageStateUpdateTitle = messageStateUpdateTitle;
    }

    public void setMessageProductNotAvailable(String messageProductNotAvailable) {
        this.messageProductNotAvailable = messageProductNotAvailable;
    }

    public void setMessageSearchHint(String messageSearchHint) {
        this.messageSearchHint = messageSearchHint;
    }

    public void setMessageSearchHintTv(String messageSearchHintTv) {
        this.messageSearchHintTv = messageSearchHintTv;
    }

    public void setMessageSubscriptionEnterPaymentDetails(String messageSubscriptionEnterPaymentDetails) {
        this.messageSubscriptionEnterPaymentDetails = messageSubscriptionEnterPaymentDetails;
    }

    public void setMessageSubscriptionHowWouldYouLikeToPay(String messageSubscriptionHowWouldYouLikeToPay) {
        this.messageSubscriptionHowWouldYouLikeToPay = messageSubscriptionHowWouldYouLikeToPay;
    }

    public void setMessageSubscriptionPickAPlan(String messageSubscriptionPickAPlan) {
        this.messageSubscriptionPickAPlan = messageSubscriptionPickAPlan;
    }

    public void setMessageShareAppFailedError(String messageShareAppFailedError) {
        this.messageShareAppFailedError = messageShareAppFailedError;
    }

    public void setMessageShareAppUrlMissingError(String messageShareAppUrlMissingError) {
        this.messageShareAppUrlMissingError = messageShareAppUrlMissingError;
    }

    public void setMessageSignUpMobileNumberValidationError(String messageSignUpMobileNumberValidationError) {
        this.messageSignUpMobileNumberValidationError = messageSignUpMobileNumberValidationError;
    }

    public void setMessageSignUpPasswordExceedLimitError(String messageSignUpPasswordExceedLimitError) {
        this.messageSignUpPasswordExceedLimitError = messageSignUpPasswordExceedLimitError;
    }

    public void setMessageSignupAcceptTermsError(String messageSignupAcceptTermsError) {
        this.messageSignupAcceptTermsError = messageSignupAcceptTermsError;
    }

    public void setMessageSignUpStateError(String messageSignUpStateError) {
        this.messageSignUpStateError = messageSignUpStateError;
    }

    public void setMessageSignUpConsent(String messageSignUpConsent) {
        this.messageSignUpConsent = messageSignUpConsent;
    }

    public void setMessageSignUpCountryCodeError(String messageSignUpCountryCodeError) {
        this.messageSignUpCountryCodeError = messageSignUpCountryCodeError;
    }

    public void setMessageSignupFirstNameError(String messageSignupFirstNameError) {
        this.messageSignupFirstNameError = messageSignupFirstNameError;
    }

    public void setMessageSignupLastNameError(String messageSignupLastNameError) {
        this.messageSignupLastNameError = messageSignupLastNameError;
    }

    public void setMessageSignupDOBError(String messageSignupDOBError) {
        this.messageSignupDOBError = messageSignupDOBError;
    }

    public void setMessageSignupEmailError(String messageSignupEmailError) {
        this.messageSignupEmailError = messageSignupEmailError;
    }

    public void setMessageSignUpPasswordError(String messageSignUpPasswordError) {
        this.messageSignUpPasswordError = messageSignUpPasswordError;
    }

    public void setMessageSignUpValidEmailError(String messageSignUpValidEmailError) {
        this.messageSignUpValidEmailError = messageSignUpValidEmailError;
    }

    public void setMessageSignUpPasswordWeakError(String messageSignUpPasswordWeakError) {
        this.messageSignUpPasswordWeakError = messageSignUpPasswordWeakError;
    }

    public void setMessageSignUpConfirmPasswordError(String messageSignUpConfirmPasswordError) {
        this.messageSignUpConfirmPasswordError = messageSignUpConfirmPasswordError;
    }

    public void setMessageSignUpMustBe18PlusToSignin(String messageSignUpMustBe18PlusToSignin) {
        this.messageSignUpMustBe18PlusToSignin = messageSignUpMustBe18PlusToSignin;
    }

    public void setMessageSignInErrorEmailPasswordRequired(String messageSignInErrorEmailPasswordRequired) {
        this.messageSignInErrorEmailPasswordRequired = messageSignInErrorEmailPasswordRequired;
    }

    public void setMessageSignInDontHaveAccount(String messageSignInDontHaveAccount) {
        this.messageSignInDontHaveAccount = messageSignInDontHaveAccount;
    }

    public void setMessageSignInWithSocialAccount(String messageSignInWithSocialAccount) {
        this.messageSignInWithSocialAccount = messageSignInWithSocialAccount;
    }

    public void setMessageSignInFBLoginCancelled(String messageSignInFBLoginCancelled) {
        this.messageSignInFBLoginCancelled = messageSignInFBLoginCancelled;
    }

    public void setMessagePinNotMatch(String messagePinNotMatch) {
        this.messagePinNotMatch = messagePinNotMatch;
    }

    public void setMessageSubscribed(String messageSubscribed) {
        this.messageSubscribed = messageSubscribed;
    }

    public void setMessagePinMinLengthError(String messagePinMinLengthError) {
        this.messagePinMinLengthError = messagePinMinLengthError;
    }

    public void setMessagePaymentProcessingHeading(String messagePaymentProcessingHeading) {
        this.messagePaymentProcessingHeading = messagePaymentProcessingHeading;
    }

    public void setMessagePaymentProcessingBody(String messagePaymentProcessingBody) {
        this.messagePaymentProcessingBody = messagePaymentProcessingBody;
    }

    public void setMessagePaymentSystemsDown(String messagePaymentSystemsDown) {
        this.messagePaymentSystemsDown = messagePaymentSystemsDown;
    }

    public void setMessagePaymentFailedHeading(String messagePaymentFailedHeading) {
        this.messagePaymentFailedHeading = messagePaymentFailedHeading;
    }

    public void setMessagePostSignUpWelcomeTitle(String messagePostSignUpWelcomeTitle) {
        this.messagePostSignUpWelcomeTitle = messagePostSignUpWelcomeTitle;
    }

    public void setMessagePostSignUpWelcomeMessage(String messagePostSignUpWelcomeMessage) {
        this.messagePostSignUpWelcomeMessage = messagePostSignUpWelcomeMessage;
    }

    public void setMessagePostSignUpWelcomeDescription(String messagePostSignUpWelcomeDescription) {
        this.messagePostSignUpWelcomeDescription = messagePostSignUpWelcomeDescription;
    }

    public void setMessagePaymentSuccessHeading(String messagePaymentSuccessHeading) {
        this.messagePaymentSuccessHeading = messagePaymentSuccessHeading;
    }

    public void setMessagePaymentSuccess(String messagePaymentSuccess) {
        this.messagePaymentSuccess = messagePaymentSuccess;
    }

    public void setMessagePaymentSearchBanks(String messagePaymentSearchBanks) {
        this.messagePaymentSearchBanks = messagePaymentSearchBanks;
    }

    public void setMessagePaymentNoBanksFound(String messagePaymentNoBanksFound) {
        this.messagePaymentNoBanksFound = messagePaymentNoBanksFound;
    }

    public void setMessagePaymentSaveCard(String messagePaymentSaveCard) {
        this.messagePaymentSaveCard = messagePaymentSaveCard;
    }

    public void setMessagePaymentGatewayDelinkAccount(String messagePaymentGatewayDelinkAccount) {
        this.messagePaymentGatewayDelinkAccount = messagePaymentGatewayDelinkAccount;
    }

    public void setMessagePaymentGatewayLinkAccount(String messagePaymentGatewayLinkAccount) {
        this.messagePaymentGatewayLinkAccount = messagePaymentGatewayLinkAccount;
    }

    public void setMessagePaymentForAMonthlySubscription(String messagePaymentForAMonthlySubscription) {
        this.messagePaymentForAMonthlySubscription = messagePaymentForAMonthlySubscription;
    }

    public void setMessageOtpResendLimitReached(String messageOtpResendLimitReached) {
        this.messageOtpResendLimitReached = messageOtpResendLimitReached;
    }

    public void setMessageOTPResend(String messageOTPResend) {
        this.messageOTPResend = messageOTPResend;
    }

    public void setMessageSearchedCountryCodeNotFoundError(String messageSearchedCountryCodeNotFoundError) {
        this.messageSearchedCountryCodeNotFoundError = messageSearchedCountryCodeNotFoundError;
    }

    public void setMessageOTPValidationError(String messageOTPValidationError) {
        this.messageOTPValidationError = messageOTPValidationError;
    }

    public void setMessageMobileValidationError(String messageMobileValidationError) {
        this.messageMobileValidationError = messageMobileValidationError;
    }

    public void setMessageMobileVerficationHeader(String messageMobileVerficationHeader) {
        this.messageMobileVerficationHeader = messageMobileVerficationHeader;
    }

    public void setMessageIncorrectOtp(String messageIncorrectOtp) {
        this.messageIncorrectOtp = messageIncorrectOtp;
    }

    public void setMessageLpMobileValidationError(String messageLpMobileValidationError) {
        this.messageLpMobileValidationError = messageLpMobileValidationError;
    }

    public void setMessageLazyPayPopUpHeader(String messageLazyPayPopUpHeader) {
        this.messageLazyPayPopUpHeader = messageLazyPayPopUpHeader;
    }

    public void setMessageOffersTNCText(String messageOffersTNCText) {
        this.messageOffersTNCText = messageOffersTNCText;
    }

    public void setMessageOffersReadMoreText(String messageOffersReadMoreText) {
        this.messageOffersReadMoreText = messageOffersReadMoreText;
    }

    public void setMessageOffersEmailSent(String messageOffersEmailSent) {
        this.messageOffersEmailSent = messageOffersEmailSent;
    }

    public void setMessageOffersCopyText(String messageOffersCopyText) {
        this.messageOffersCopyText = messageOffersCopyText;
    }

    public void setMessageOffersShareEmailText(String messageOffersShareEmailText) {
        this.messageOffersShareEmailText = messageOffersShareEmailText;
    }

    public void setMessageOffersErrorListHeader(String messageOffersErrorListHeader) {
        this.messageOffersErrorListHeader = messageOffersErrorListHeader;
    }

    public void setMessageOffersListHeader(String messageOffersListHeader) {
        this.messageOffersListHeader = messageOffersListHeader;
    }

    public void setMessageOffersNoListHeader(String messageOffersNoListHeader) {
        this.messageOffersNoListHeader = messageOffersNoListHeader;
    }

    public void setMessageOffersSigninHeader(String messageOffersSigninHeader) {
        this.messageOffersSigninHeader = messageOffersSigninHeader;
    }

    public void setMessageOffersNoListSubHeader(String messageOffersNoListSubHeader) {
        this.messageOffersNoListSubHeader = messageOffersNoListSubHeader;
    }

    public void setMessageOffersCopyAndRedirect(String messageOffersCopyAndRedirect) {
        this.messageOffersCopyAndRedirect = messageOffersCopyAndRedirect;
    }

    public void setMessageOffersDownloadApp(String messageOffersDownloadApp) {
        this.messageOffersDownloadApp = messageOffersDownloadApp;
    }

    public void setMessageOffersEmailLimitReached(String messageOffersEmailLimitReached) {
        this.messageOffersEmailLimitReached = messageOffersEmailLimitReached;
    }

    public void setMessageNoPaymentOption(String messageNoPaymentOption) {
        this.messageNoPaymentOption = messageNoPaymentOption;
    }

    public void setMessagePayOtherPaymentMode(String messagePayOtherPaymentMode) {
        this.messagePayOtherPaymentMode = messagePayOtherPaymentMode;
    }

    public void setMessageLinkSentHeader(String messageLinkSentHeader) {
        this.messageLinkSentHeader = messageLinkSentHeader;
    }

    public void setMessageLinkEmailHint(String messageLinkEmailHint) {
        this.messageLinkEmailHint = messageLinkEmailHint;
    }

    public void setMessageLinkMobileHint(String messageLinkMobileHint) {
        this.messageLinkMobileHint = messageLinkMobileHint;
    }

    public void setMessageFAQSuccess(String messageFAQSuccess) {
        this.messageFAQSuccess = messageFAQSuccess;
    }

    public void setMessageFAQNoEmailClient(String messageFAQNoEmailClient) {
        this.messageFAQNoEmailClient = messageFAQNoEmailClient;
    }

    public void setMessageFAQChooseEmailClient(String messageFAQChooseEmailClient) {
        this.messageFAQChooseEmailClient = messageFAQChooseEmailClient;
    }

    public void setMessageFAQSelectQueryType(String messageFAQSelectQueryType) {
        this.messageFAQSelectQueryType = messageFAQSelectQueryType;
    }

    public void setMessageFAQSelectScreenshot(String messageFAQSelectScreenshot) {
        this.messageFAQSelectScreenshot = messageFAQSelectScreenshot;
    }

    public void setMessageFAQWriteAQuestion(String messageFAQWriteAQuestion) {
        this.messageFAQWriteAQuestion = messageFAQWriteAQuestion;
    }

    public void setMessageLoginTvHintEmail(String messageLoginTvHintEmail) {
        this.messageLoginTvHintEmail = messageLoginTvHintEmail;
    }

    public void setMessageLoginTvHintPassword(String messageLoginTvHintPassword) {
        this.messageLoginTvHintPassword = messageLoginTvHintPassword;
    }

    public void setMessageEnterEmailHint(String messageEnterEmailHint) {
        this.messageEnterEmailHint = messageEnterEmailHint;
    }

    public void setMessageEnterMobileHint(String messageEnterMobileHint) {
        this.messageEnterMobileHint = messageEnterMobileHint;
    }

    public void setMessageRateAppError(String messageRateAppError) {
        this.messageRateAppError = messageRateAppError;
    }

    public void setMessageNeedHelp(String messageNeedHelp) {
        this.messageNeedHelp = messageNeedHelp;
    }

    public void setMessageGoogleSessionExpired(String messageGoogleSessionExpired) {
        this.messageGoogleSessionExpired = messageGoogleSessionExpired;
    }

    public void setMessageFail(String messageFail) {
        this.messageFail = messageFail;
    }

    public void setMessageMergeAccountConfirmation(String messageMergeAccountConfirmation) {
        this.messageMergeAccountConfirmation = messageMergeAccountConfirmation;
    }

    public void setMessageMergeAnotherAccountConfirmation(String messageMergeAnotherAccountConfirmation) {
        this.messageMergeAnotherAccountConfirmation = messageMergeAnotherAccountConfirmation;
    }

    public void setMessageMergeAnotherAccountError(String messageMergeAnotherAccountError) {
        this.messageMergeAnotherAccountError = messageMergeAnotherAccountError;
    }

    public void setMessagePlayerConnectingTo(String messagePlayerConnectingTo) {
        this.messagePlayerConnectingTo = messagePlayerConnectingTo;
    }

    public void setMessagePlayerCastinOn(String messagePlayerCastinOn) {
        this.messagePlayerCastinOn = messagePlayerCastinOn;
    }

    public void setMessageInvalidMonth(String messageInvalidMonth) {
        this.messageInvalidMonth = messageInvalidMonth;
    }

    public void setMessageInvalidDateFormat(String messageInvalidDateFormat) {
        this.messageInvalidDateFormat = messageInvalidDateFormat;
    }

    public void setMessageShare(String messageShare) {
        this.messageShare = messageShare;
    }

    public void setMessageSubscriptionVoucherNotEnteredError(String messageSubscriptionVoucherNotEnteredError) {
        this.messageSubscriptionVoucherNotEnteredError = messageSubscriptionVoucherNotEnteredError;
    }

    public void setMessageSuccess(String messageSuccess) {
        this.messageSuccess = messageSuccess;
    }

    public void setMessageTransactionFailed(String messageTransactionFailed) {
        this.messageTransactionFailed = messageTransactionFailed;
    }

    public void setMessageTvodRentAt(String messageTvodRentAt) {
        this.messageTvodRentAt = messageTvodRentAt;
    }

    public void setMessageTvodRentOptionMobile(String messageTvodRentOptionMobile) {
        this.messageTvodRentOptionMobile = messageTvodRentOptionMobile;
    }

    public void setMessageTvodRentOptionTablet(String messageTvodRentOptionTablet) {
        this.messageTvodRentOptionTablet = messageTvodRentOptionTablet;
    }

    public void setMessageUserLookUpFailed(String messageUserLookUpFailed) {
        this.messageUserLookUpFailed = messageUserLookUpFailed;
    }

    public void setMessageVerified(String messageVerified) {
        this.messageVerified = messageVerified;
    }

    public void setMessageWebviewError(String messageWebviewError) {
        this.messageWebviewError = messageWebviewError;
    }

    public void setMessagelinkSuccess(String messagelinkSuccess) {
        this.messagelinkSuccess = messagelinkSuccess;
    }

    public void setMobileDataError(String mobileDataError) {
        this.mobileDataError = mobileDataError;
    }

    public void setMultipleOtpRequestError(String multipleOtpRequestError) {
        this.multipleOtpRequestError = multipleOtpRequestError;
    }

    public void setNetworkError(String networkError) {
        this.networkError = networkError;
    }

    public void setNetworkErrorForRegisteredUser(String networkErrorForRegisteredUser) {
        this.networkErrorForRegisteredUser = networkErrorForRegisteredUser;
    }

    public void setNoDownladsMessage(String noDownladsMessage) {
        this.noDownladsMessage = noDownladsMessage;
    }

    public void setNoFavouritesMessage(String noFavouritesMessage) {
        this.noFavouritesMessage = noFavouritesMessage;
    }

    public void setNoRecentlyWatchedMessage(String noRecentlyWatchedMessage) {
        this.noRecentlyWatchedMessage = noRecentlyWatchedMessage;
    }

    public void setNoResultsFoundMessage(String noResultsFoundMessage) {
        this.noResultsFoundMessage = noResultsFoundMessage;
    }

    public void setNoReviewsMessage(String noReviewsMessage) {
        this.noReviewsMessage = noReviewsMessage;
    }

    public void setNoSubscriptionMessage(String noSubscriptionMessage) {
        this.noSubscriptionMessage = noSubscriptionMessage;
    }

    public void setNotificationsNoNewNotifications(String notificationsNoNewNotifications) {
        this.notificationsNoNewNotifications = notificationsNoNewNotifications;
    }

    public void setOtpExpiryTime(String otpExpiryTime) {
        this.otpExpiryTime = otpExpiryTime;
    }

    public void setOtpLengthError(String otpLengthError) {
        this.otpLengthError = otpLengthError;
    }

    public void setParentalPasscodeChanged(String parentalPasscodeChanged) {
        this.parentalPasscodeChanged = parentalPasscodeChanged;
    }

    public void setParentalPasscodeEnteredIncorrect(String parentalPasscodeEnteredIncorrect) {
        this.parentalPasscodeEnteredIncorrect = parentalPasscodeEnteredIncorrect;
    }

    public void setPasswordLengthError(String passwordLengthError) {
        this.passwordLengthError = passwordLengthError;
    }

    public void setPasswordMatchError(String passwordMatchError) {
        this.passwordMatchError = passwordMatchError;
    }

    public void setPasswordPolicyError(String passwordPolicyError) {
        this.passwordPolicyError = passwordPolicyError;
    }

    public void setPasswordResetSuccessfully(String passwordResetSuccessfully) {
        this.passwordResetSuccessfully = passwordResetSuccessfully;
    }

    public void setPasswordSetSuccessfully(String passwordSetSuccessfully) {
        this.passwordSetSuccessfully = passwordSetSuccessfully;
    }

    public void setPayTMPhoneNumberPrompt(String payTMPhoneNumberPrompt) {
        this.payTMPhoneNumberPrompt = payTMPhoneNumberPrompt;
    }

    public void setPaymentModeError(String paymentModeError) {
        this.paymentModeError = paymentModeError;
    }

    public void setPaymentQueryError(String paymentQueryError) {
        this.paymentQueryError = paymentQueryError;
    }

    public void setPermissionDeniedAppExitMessage(String permissionDeniedAppExitMessage) {
        this.permissionDeniedAppExitMessage = permissionDeniedAppExitMessage;
    }

    public void setPinScreenMessage(String pinScreenMessage) {
        this.pinScreenMessage = pinScreenMessage;
    }

    public void setPlayerBingeMessage(String playerBingeMessage) {
        this.playerBingeMessage = playerBingeMessage;
    }

    public void setPlayerRentMessage(String playerRentMessage) {
        this.playerRentMessage = playerRentMessage;
    }

    public void setPlayerRentSubscribeLabel(String playerRentSubscribeLabel) {
        this.playerRentSubscribeLabel = playerRentSubscribeLabel;
    }

    public void setPlayerSignInAndSubscribeLabel(String playerSignInAndSubscribeLabel) {
        this.playerSignInAndSubscribeLabel = playerSignInAndSubscribeLabel;
    }

    public void setPlayerSignInLabel(String playerSignInLabel) {
        this.playerSignInLabel = playerSignInLabel;
    }

    public void setPlayerSignInToRentLabel(String playerSignInToRentLabel) {
        this.playerSignInToRentLabel = playerSignInToRentLabel;
    }

    public void setPlayerSubscribeLabel(String playerSubscribeLabel) {
        this.playerSubscribeLabel = playerSubscribeLabel;
    }

    public void setPremiumDataError(String premiumDataError) {
        this.premiumDataError = premiumDataError;
    }

    public void setProductRentMessage(String productRentMessage) {
        this.productRentMessage = productRentMessage;
    }

    public void setProfileUpdatedSuccessfully(String profileUpdatedSuccessfully) {
        this.profileUpdatedSuccessfully = profileUpdatedSuccessfully;
    }

    public void setRecentlyWatchedDeleteError(String recentlyWatchedDeleteError) {
        this.recentlyWatchedDeleteError = recentlyWatchedDeleteError;
    }

    public void setRentMessage(String rentMessage) {
        this.rentMessage = rentMessage;
    }

    public void setRentMessageTV(String rentMessageTV) {
        this.rentMessageTV = rentMessageTV;
    }

    public void setRentSuccessBrowseThroughMessage(String rentSuccessBrowseThroughMessage) {
        this.rentSuccessBrowseThroughMessage = rentSuccessBrowseThroughMessage;
    }

    public void setRequireLoginError(String requireLoginError) {
        this.requireLoginError = requireLoginError;
    }

    public void setSeriesRentLabel(String seriesRentLabel) {
        this.seriesRentLabel = seriesRentLabel;
    }

    public void setSessionExpiry(String sessionExpiry) {
        this.sessionExpiry = sessionExpiry;
    }

    public void setSettingsPurchasesNoSubscription(String settingsPurchasesNoSubscription) {
        this.settingsPurchasesNoSubscription = settingsPurchasesNoSubscription;
    }

    public void setSettingsVerifyEmailMessage(String settingsVerifyEmailMessage) {
        this.settingsVerifyEmailMessage = settingsVerifyEmailMessage;
    }

    public void setSignInToRentMessage(String signInToRentMessage) {
        this.signInToRentMessage = signInToRentMessage;
    }

    public void setSignInToSubscribeMessage(String signInToSubscribeMessage) {
        this.signInToSubscribeMessage = signInToSubscribeMessage;
    }

    public void setSignUpPageLabel(String signUpPageLabel) {
        this.signUpPageLabel = signUpPageLabel;
    }

    public void setSignUpTVScanQR(String signUpTVScanQR) {
        this.signUpTVScanQR = signUpTVScanQR;
    }

    public void setSigninEmailNotFound(String signinEmailNotFound) {
        this.signinEmailNotFound = signinEmailNotFound;
    }

    public void setSignupIAmAbove18Message(String signupIAmAbove18Message) {
        this.signupIAmAbove18Message = signupIAmAbove18Message;
    }

    public void setSignupIUnderstandTermsAndConditions(String signupIUnderstandTermsAndConditions) {
        this.signupIUnderstandTermsAndConditions = signupIUnderstandTermsAndConditions;
    }

    public void setSmartTvSuccessPageButtonText(String smartTvSuccessPageButtonText) {
        this.smartTvSuccessPageButtonText = smartTvSuccessPageButtonText;
    }

    public void setSmartTvSuccessPageMessageText(String smartTvSuccessPageMessageText) {
        this.smartTvSuccessPageMessageText = smartTvSuccessPageMessageText;
    }

    public void setStoragePermissionError(String storagePermissionError) {
        this.storagePermissionError = storagePermissionError;
    }

    public void setSubOntimeToAutorenewButtonText(String subOntimeToAutorenewButtonText) {
        this.subOntimeToAutorenewButtonText = subOntimeToAutorenewButtonText;
    }

    public void setSubOntimeToAutorenewDeductMsg(String subOntimeToAutorenewDeductMsg) {
        this.subOntimeToAutorenewDeductMsg = subOntimeToAutorenewDeductMsg;
    }

    public void setSubOntimeToAutorenewDeductPostMsg(String subOntimeToAutorenewDeductPostMsg) {
        this.subOntimeToAutorenewDeductPostMsg = subOntimeToAutorenewDeductPostMsg;
    }

    public void setSubOntimeToAutorenewDeductWarning(String subOntimeToAutorenewDeductWarning) {
        this.subOntimeToAutorenewDeductWarning = subOntimeToAutorenewDeductWarning;
    }

    public void setSubOntimeToAutorenewSuccessMsg(String subOntimeToAutorenewSuccessMsg) {
        this.subOntimeToAutorenewSuccessMsg = subOntimeToAutorenewSuccessMsg;
    }

    public void setSubscribeNowMessage(String subscribeNowMessage) {
        this.subscribeNowMessage = subscribeNowMessage;
    }

    public void setSubscribeNowMessageTV(String subscribeNowMessageTV) {
        this.subscribeNowMessageTV = subscribeNowMessageTV;
    }

    public void setSubscriptionExists(String subscriptionExists) {
        this.subscriptionExists = subscriptionExists;
    }

    public void setSubscriptionExpired(String subscriptionExpired) {
        this.subscriptionExpired = subscriptionExpired;
    }

    public void setSubscriptionExpiresTodayMsg(String subscriptionExpiresTodayMsg) {
        this.subscriptionExpiresTodayMsg = subscriptionExpiresTodayMsg;
    }

    public void setSubscriptionExpiresTomorrowMsg(String subscriptionExpiresTomorrowMsg) {
        this.subscriptionExpiresTomorrowMsg = subscriptionExpiresTomorrowMsg;
    }

    public void setSubscriptionExpiryMsg(String subscriptionExpiryMsg) {
        this.subscriptionExpiryMsg = subscriptionExpiryMsg;
    }

    public void setSubscriptionSuccessBrowseThroughMessage(String subscriptionSuccessBrowseThroughMessage) {
        this.subscriptionSuccessBrowseThroughMessage = subscriptionSuccessBrowseThroughMessage;
    }

    public void setSuportInnerHtml(String suportInnerHtml) {
        this.suportInnerHtml = suportInnerHtml;
    }

    public void setSwitchMultiplePackMessage(String switchMultiplePackMessage) {
        this.switchMultiplePackMessage = switchMultiplePackMessage;
    }

    public void setSwitchPackMessage(String switchPackMessage) {
        this.switchPackMessage = switchPackMessage;
    }

    public void setTabDetailPageTitle(String tabDetailPageTitle) {
        this.tabDetailPageTitle = tabDetailPageTitle;
    }

    public void setTabEpisodeTitle(String tabEpisodeTitle) {
        this.tabEpisodeTitle = tabEpisodeTitle;
    }

    public void setTabMovieTitle(String tabMovieTitle) {
        this.tabMovieTitle = tabMovieTitle;
    }

    public void setTabSeriesTitle(String tabSeriesTitle) {
        this.tabSeriesTitle = tabSeriesTitle;
    }

    public void setTermsConditionLazyPayAR(String termsConditionLazyPayAR) {
        this.termsConditionLazyPayAR = termsConditionLazyPayAR;
    }

    public void setTermsConditionLazyPayOT(String termsConditionLazyPayOT) {
        this.termsConditionLazyPayOT = termsConditionLazyPayOT;
    }

    public void setTitleBuyBingeModal(String titleBuyBingeModal) {
        this.titleBuyBingeModal = titleBuyBingeModal;
    }

    public void setTitleNotificationClearModal(String titleNotificationClearModal) {
        this.titleNotificationClearModal = titleNotificationClearModal;
    }

    public void setTitleSignUpModal(String titleSignUpModal) {
        this.titleSignUpModal = titleSignUpModal;
    }

    public void setTitleSubscribeModal(String titleSubscribeModal) {
        this.titleSubscribeModal = titleSubscribeModal;
    }

    public void setTransactionFailed(String transactionFailed) {
        this.transactionFailed = transactionFailed;
    }

    public void setTvodExpired(String tvodExpired) {
        this.tvodExpired = tvodExpired;
    }

    public void setTvodExpiresTodayMsg(String tvodExpiresTodayMsg) {
        this.tvodExpiresTodayMsg = tvodExpiresTodayMsg;
    }

    public void setTvodExpiresTomorrowMsg(String tvodExpiresTomorrowMsg) {
        this.tvodExpiresTomorrowMsg = tvodExpiresTomorrowMsg;
    }

    public void setTvodExpiryMsg(String tvodExpiryMsg) {
        this.tvodExpiryMsg = tvodExpiryMsg;
    }

    public void setUnderAgeError(String underAgeError) {
        this.underAgeError = underAgeError;
    }

    public void setUnknownErrorItunesPayment(String unknownErrorItunesPayment) {
        this.unknownErrorItunesPayment = unknownErrorItunesPayment;
    }

    public void setUnknownErrorItunesPaymentButtonText(String unknownErrorItunesPaymentButtonText) {
        this.unknownErrorItunesPaymentButtonText = unknownErrorItunesPaymentButtonText;
    }

    public void setUnsubscribeButtonTextPG(String unsubscribeButtonTextPG) {
        this.unsubscribeButtonTextPG = unsubscribeButtonTextPG;
    }

    public void setUnsubscribePG(String unsubscribePG) {
        this.unsubscribePG = unsubscribePG;
    }

    public void setUnsubscribePGSuccess(String unsubscribePGSuccess) {
        this.unsubscribePGSuccess = unsubscribePGSuccess;
    }

    public void setUpdateIEDescription(String updateIEDescription) {
        this.updateIEDescription = updateIEDescription;
    }

    public void setUpdateIETitle(String updateIETitle) {
        this.updateIETitle = updateIETitle;
    }

    public void setUsedVoucherCode(String usedVoucherCode) {
        this.usedVoucherCode = usedVoucherCode;
    }

    public void setUserExists(String userExists) {
        this.userExists = userExists;
    }

    public void setVoucherCodeApplied(String voucherCodeApplied) {
        this.voucherCodeApplied = voucherCodeApplied;
    }

    public void setVoucherCurrentlyApplied(String voucherCurrentlyApplied) {
        this.voucherCurrentlyApplied = voucherCurrentlyApplied;
    }

    public void setWebLogoutConfirmation(String webLogoutConfirmation) {
        this.webLogoutConfirmation = webLogoutConfirmation;
    }

    /**
     * Lower-case k after set, matching getkDomainAccessError.
     */
    public void setkDomainAccessError(String kDomainAccessError) {
        this.kDomainAccessError = kDomainAccessError;
    }

    /**
     * Getter-only, like the seven that follow: the value can come only from the payload, or null
     * when the key is missing.
     */
    public String getMessageCancel() {
        return messageCancel;
    }

    public String getMessageNext() {
        return messageNext;
    }

    /**
     * Returns exactly what was parsed; there is no setter to replace it afterwards.
     */
    public String getMessageEnterToReset() {
        return messageEnterToReset;
    }

    public String getMessageTokenExpire() {
        return messageTokenExpire;
    }

    public String getMessageViaEmail() {
        return messageViaEmail;
    }

    public String getMessageViaSms() {
        return messageViaSms;
    }

    public String getMessageContinue() {
        return messageContinue;
    }

    /**
     * Independent of formSubmitSuccess and messageFAQSuccess.
     */
    public String getMessageContactSuccess() {
        return messageContactSuccess;
    }

    /**
     * Returns null when the payload had no requestCreatedImage object. Callers must check it
     * before calling getAndroid, or they risk a NullPointerException.
     */
    public RequestCreatedImage getRequestCreatedImage() {
        return requestCreatedImage;
    }

    /**
     * Static nested, so Gson can create it without an outer MessageResponse instance, using the
     * implicit no-argument constructor. Only the android key is bound; any other keys in that
     * object are skipped.
     */
    public static class RequestCreatedImage {

        /**
         * Filled only from the android key inside the nested object; it stays null when that key
         * is missing.
         */
        @SerializedName("android")
        @Expose
        private String android;

        /**
         * Returns null when the nested object lacked the android key. There is no setter, so the
         * value comes only from parsing.
         */
        public String getAndroid() {
            return android;
        }
    }
}
