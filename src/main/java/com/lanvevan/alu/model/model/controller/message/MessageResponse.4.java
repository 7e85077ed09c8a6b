package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @Expose
    @SerializedName("emailTokenExpired")
    private String emailTokenExpired;
    @Expose
    @SerializedName("emailTokenInvalid")
    private String emailTokenInvalid;
    @Expose
    @SerializedName("emailVerifiedSuccessfully")
    private String emailVerifiedSuccessfully;
    @Expose
    @SerializedName("errorCannotAttachFolder")
    private String errorCannotAttachFolder;
    @Expose
    @SerializedName("errorFileManagerNotFound")
    private String errorFileManagerNotFound;
    @Expose
    @SerializedName("errorGoogleDriveFileAttachment")
    private String errorGoogleDriveFileAttachment;
    @Expose
    @SerializedName("errorIndividualFileSizeOver")
    private String errorIndividualFileSizeOver;
    @Expose
    @SerializedName("errorRegionalLanguageUpdate")
    private String errorRegionalLanguageUpdate;
    @Expose
    @SerializedName("errorTotalAttachmentSizeOver")
    private String errorTotalAttachmentSizeOver;
    @Expose
    @SerializedName("errorUnknownAttachmentFileFormat")
    private String errorUnknownAttachmentFileFormat;
    @Expose
    @SerializedName("exitKidsModeHintTv")
    private String exitKidsModeHintTv;
    @Expose
    @SerializedName("favoriteAddError")
    private String favoriteAddError;
    @Expose
    @SerializedName("favoriteDeleteError")
    private String favoriteDeleteError;
    @Expose
    @SerializedName("fbPermissionDecline")
    private String fbPermissionDecline;
    @Expose
    @SerializedName("forcedUpgradeError")
    private String forcedUpgradeError;
    @Expose
    @SerializedName("forgotPasswordCheckEmailMessage")
    private String forgotPasswordCheckEmailMessage;
    @Expose
    @SerializedName("forgotPasswordEmailNotFound")
    private String forgotPasswordEmailNotFound;
    @Expose
    @SerializedName("forgotPasswordEnterNewPassword")
    private String forgotPasswordEnterNewPassword;
    @Expose
    @SerializedName("forgotPasswordMessage")
    private String forgotPasswordMessage;
    @Expose
    @SerializedName("formSubmitSuccess")
    private String formSubmitSuccess;
    @Expose
    @SerializedName("fortumoPermissionsError")
    private String fortumoPermissionsError;
    @Expose
    @SerializedName("fortumoSIMError")
    private String fortumoSIMError;
    @Expose
    @SerializedName("freeContentSubscribeMsg")
    private String freeContentSubscribeMsg;
    @Expose
    @SerializedName("freeContentSubscribeMsgTv")
    private String freeContentSubscribeMsgTv;
    @Expose
    @SerializedName("genderError")
    private String genderError;
    @Expose
    @SerializedName("genericError")
    private String genericError;
    @Expose
    @SerializedName("geoBlockError")
    private String geoBlockError;
    @Expose
    @SerializedName("helpScreenMessage")
    private String helpScreenMessage;
    @Expose
    @SerializedName("invalidCouponErrir")
    private String invalidCouponErrir;
    @Expose
    @SerializedName("invalidCredentials")
    private String invalidCredentials;
    @Expose
    @SerializedName("invalidVoucherCode")
    private String invalidVoucherCode;
    /**
     * This key starts with an upper-case letter. The field name alone would not match it, so this
     * annotation is the only thing binding "Key" to the field. Lower-casing the string would leave
     * the field null.
     */
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("kidsConfirmPinMessage")
    private String kidsConfirmPinMessage;
    @Expose
    @SerializedName("kidsFirstPinMessage")
    private String kidsFirstPinMessage;
    @Expose
    @SerializedName("kidsModeAnonymousUser")
    private String kidsModeAnonymousUser;
    @Expose
    @SerializedName("kidsModeCreateMessageTv")
    private String kidsModeCreateMessageTv;
    @Expose
    @SerializedName("kidsModeExitMessage")
    private String kidsModeExitMessage;
    @Expose
    @SerializedName("kidsModeExitMessageTv")
    private String kidsModeExitMessageTv;
    @Expose
    @SerializedName("kidsModeFreeUser")
    private String kidsModeFreeUser;
    @Expose
    @SerializedName("kidsModeIncorrectPin")
    private String kidsModeIncorrectPin;
    @Expose
    @SerializedName("kidsResetPinMessage")
    private String kidsResetPinMessage;
    @Expose
    @SerializedName("labelClearHistory")
    private String labelClearHistory;
    @Expose
    @SerializedName("languageOptions")
    private String languageOptions;
    @Expose
    @SerializedName("leagelInnerHtml")
    private String leagelInnerHtml;
    @Expose
    @SerializedName("loginLocationError")
    private String loginLocationError;
    @Expose
    @SerializedName("logoutDeleteConfirmation")
    private String logoutDeleteConfirmation;
    @Expose
    @SerializedName("logoutFireTvConformationMessage")
    private String logoutFireTvConformationMessage;
    /**
     * Held as text like every other field. A numeric JSON value is kept as its string form, so any
     * arithmetic needs parsing by the caller. That parsing must allow for null and for content
     * that is not a number.
     */
    @Expose
    @SerializedName("maxFilesizeAllowed")
    private String maxFilesizeAllowed;
    @Expose
    @SerializedName("meesagePopupBlock")
    private String meesagePopupBlock;
    @Expose
    @SerializedName("meesagePopupBlockMobile")
    private String meesagePopupBlockMobile;
    @Expose
    @SerializedName("memoryFullError")
    private String memoryFullError;
    @Expose
    @SerializedName("messageAccountEmailLinkError")
    private String messageAccountEmailLinkError;
    @Expose
    @SerializedName("messageAccountEmailMergeError")
    private String messageAccountEmailMergeError;
    @Expose
    @SerializedName("messageAccountMobileLinkError")
    private String messageAccountMobileLinkError;
    @Expose
    @SerializedName("messageAccountMobileMergeError")
    private String messageAccountMobileMergeError;
    @Expose
    @SerializedName("messageActiveSubscription")
    private String messageActiveSubscription;

    /**
     * Each getter returns the bound field as is and never substitutes a default. A missing key
     * therefore shows up as null at the call site, not as an empty string.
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
     * Returns the value read from the "Key" entry, not from a lower-case "key".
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

    public String getLanguageOptions() {
    return this.languageOptions;
    }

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

}
