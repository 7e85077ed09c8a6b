package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds user-facing message strings, each mapped to a serialized key.
 */
public class MessageResponse {



    @SerializedName("parentalPasscodeChanged")
    @Expose
    private String parentalPasscodeChanged;
    @SerializedName("noFavouritesMessage")
    @Expose
    private String noFavouritesMessage;
    /**
     * No field here has an initializer. A key missing from the payload, or sent as JSON null,
     * leaves its field null, so every message may be null when read. An empty string in the
     * payload stays an empty string.
     */
    @SerializedName("noRecentlyWatchedMessage")
    @Expose
    private String noRecentlyWatchedMessage;
    /**
     * Payload keys with no matching field are ignored during parsing, so extra keys from the
     * server do not cause errors.
     */
    @SerializedName("unsubscribeButtonTextPG")
    @Expose
    private String unsubscribeButtonTextPG;
    @SerializedName("subscriptionExists")
    @Expose
    private String subscriptionExists;
    @SerializedName("messageEmailVerificationLinkSent")
    @Expose
    private String messageEmailVerificationLinkSent;
    @SerializedName("messagePlayerCastinOn")
    @Expose
    private String messagePlayerCastinOn;
    @SerializedName("termsConditionLazyPayAR")
    @Expose
    private String termsConditionLazyPayAR;
    @SerializedName("updateIETitle")
    @Expose
    private String updateIETitle;
    @SerializedName("settingsPurchasesNoSubscription")
    @Expose
    private String settingsPurchasesNoSubscription;
    @SerializedName("voucherCodeApplied")
    @Expose
    private String voucherCodeApplied;
    @SerializedName("updateIEDescription")
    @Expose
    private String updateIEDescription;
    @SerializedName("unsubscribePG")
    @Expose
    private String unsubscribePG;
    @SerializedName("messageDownloadCompleteNotification")
    @Expose
    private String messageDownloadCompleteNotification;
    @SerializedName("messageSubscribed")
    @Expose
    private String messageSubscribed;
    @SerializedName("messageIncorrectOtp")
    @Expose
    private String messageIncorrectOtp;
    @SerializedName("messageCountryCodeError")
    @Expose
    private String messageCountryCodeError;
    @SerializedName("messagePinMinLengthError")
    @Expose
    private String messagePinMinLengthError;
    @SerializedName("messageRateAppError")
    @Expose
    private String messageRateAppError;
    @SerializedName("tabSeriesTitle")
    @Expose
    private String tabSeriesTitle;
    /**
     * This key must be kept exactly as written. Changing its spelling without the payload changing
     * the same way leaves the field null, and no error is raised.
     */
    @SerializedName("messageMobileVerficationHeader")
    @Expose
    private String messageMobileVerficationHeader;
    @SerializedName("messageSignUpPasswordError")
    @Expose
    private String messageSignUpPasswordError;
    @SerializedName("signInToSubscribeMessage")
    @Expose
    private String signInToSubscribeMessage;
    @SerializedName("messageSettingLogOutSuccessful")
    @Expose
    private String messageSettingLogOutSuccessful;
    @SerializedName("networkErrorForRegisteredUser")
    @Expose
    private String networkErrorForRegisteredUser;
    @SerializedName("otpLengthError")
    @Expose
    private String otpLengthError;
    @SerializedName("messageInvalidDateFormat")
    @Expose
    private String messageInvalidDateFormat;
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
     * This key and messageSearchHintTv are read independently. Nothing in this class falls back
     * from one to the other when one is missing.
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
    @SerializedName("messageTvodRentOptionMobile")
    @Expose
    private String messageTvodRentOptionMobile;
    /**
     * This key is separate from subscribeNowMessage. A payload that only sends the other key
     * leaves this one null.
     */
    @SerializedName("subscribeNowMessageTV")
    @Expose
    private String subscribeNowMessageTV;
    @SerializedName("messagePayOtherPaymentMode")
    @Expose
    private String messagePayOtherPaymentMode;
    /**
     * The key must match the payload character for character. Any change in spelling here silently
     * stops this field from being filled.
     */
    @SerializedName("messageEmailVerficationHeader")
    @Expose
    private String messageEmailVerficationHeader;
    @SerializedName("multipleOtpRequestError")
    @Expose
    private String multipleOtpRequestError;
    @SerializedName("titleBuyBingeModal")
    @Expose
    private String titleBuyBingeModal;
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
     * The field is declared as String. Gson still accepts a JSON number for it and keeps its text,
     * so 30 is read as "30", and any numeric use needs parsing from the string.
     */
    @SerializedName("otpExpiryTime")
    @Expose
    private String otpExpiryTime;
    @SerializedName("pinScreenMessage")
    @Expose
    private String pinScreenMessage;
    @SerializedName("messageLazyPayPopUpHeader")
    @Expose
    private String messageLazyPayPopUpHeader;
    @SerializedName("playerSignInAndSubscribeLabel")
    @Expose
    private String playerSignInAndSubscribeLabel;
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
    @SerializedName("sessionExpiry")
    @Expose
    private String sessionExpiry;
    @SerializedName("messageOffersTNCText")
    @Expose
    private String messageOffersTNCText;
    @SerializedName("messageOffersReadMoreText")
    @Expose
    private String messageOffersReadMoreText;
    @SerializedName("messageFAQSuccess")
    @Expose
    private String messageFAQSuccess;
    @SerializedName("noSubscriptionMessage")
    @Expose
    private String noSubscriptionMessage;
    @SerializedName("smartTvSuccessPageButtonText")
    @Expose
    private String smartTvSuccessPageButtonText;
    /**
     * This key is matched exactly as spelled. Changing the spelling on only one side leaves the
     * field null.
     */
    @SerializedName("noDownladsMessage")
    @Expose
    private String noDownladsMessage;
    @SerializedName("messageFail")
    @Expose
    private String messageFail;
    /**
     * The lowercase "l" is part of the key. "messageLinkSuccess" would not match, because matching
     * is case-sensitive.
     */
    @SerializedName("messagelinkSuccess")
    @Expose
    private String messagelinkSuccess;
    @SerializedName("messageGoogleSessionExpired")
    @Expose
    private String messageGoogleSessionExpired;
    @SerializedName("messageAgeRangeNotSelectedError")
    @Expose
    private String messageAgeRangeNotSelectedError;
    @SerializedName("messageDelinkSuccess")
    @Expose
    private String messageDelinkSuccess;
    @SerializedName("titleSignUpModal")
    @Expose
    private String titleSignUpModal;
    @SerializedName("messageLoginTvHintPassword")
    @Expose
    private String messageLoginTvHintPassword;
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
    @SerializedName("messageDelinkConfirmation")
    @Expose
    private String messageDelinkConfirmation;
    @SerializedName("messageDownloadPausedNotification")
    @Expose
    private String messageDownloadPausedNotification;
    @SerializedName("subOntimeToAutorenewDeductMsg")
    @Expose
    private String subOntimeToAutorenewDeductMsg;
    @SerializedName("smartTvSuccessPageMessageText")
    @Expose
    private String smartTvSuccessPageMessageText;
    @SerializedName("messageOffersSigninHeader")
    @Expose
    private String messageOffersSigninHeader;
    @SerializedName("messageSignupDOBError")
    @Expose
    private String messageSignupDOBError;
    @SerializedName("messageOffersCopyText")
    @Expose
    private String messageOffersCopyText;
    @SerializedName("messageSignupAcceptTermsError")
    @Expose
    private String messageSignupAcceptTermsError;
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
    @SerializedName("messageWebviewError")
    @Expose
    private String messageWebviewError;
    @SerializedName("signUpPageLabel")
    @Expose
    private String signUpPageLabel;
    /**
     * The suffix here is "Tv", while rentMessageTV and subscribeNowMessageTV use "TV". Each must
     * be copied exactly, because the case must agree with the payload.
     */
    @SerializedName("messageSearchHintTv")
    @Expose
    private String messageSearchHintTv;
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
    @SerializedName("payTMPhoneNumberPrompt")
    @Expose
    private String payTMPhoneNumberPrompt;
    @SerializedName("messageFAQChooseEmailClient")
    @Expose
    private String messageFAQChooseEmailClient;
    @SerializedName("messageEnterMobileHint")
    @Expose
    private String messageEnterMobileHint;
    @SerializedName("passwordMatchError")
    @Expose
    private String passwordMatchError;
    @SerializedName("messagePaymentFailedHeading")
    @Expose
    private String messagePaymentFailedHeading;
    @SerializedName("parentalPasscodeEnteredIncorrect")
    @Expose
    private String parentalPasscodeEnteredIncorrect;
    @SerializedName("messageSignUpPasswordWeakError")
    @Expose
    private String messageSignUpPasswordWeakError;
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
    @SerializedName("messageSearchedCountryCodeNotFoundError")
    @Expose
    private String messageSearchedCountryCodeNotFoundError;
    @SerializedName("messageStateUpdateTitle")
    @Expose
    private String messageStateUpdateTitle;
    @SerializedName("messageSignInFBLoginCancelled")
    @Expose
    private String messageSignInFBLoginCancelled;
    @SerializedName("messagePaymentProcessingHeading")
    @Expose
    private String messagePaymentProcessingHeading;
    @SerializedName("messagePostSignUpWelcomeDescription")
    @Expose
    private String messagePostSignUpWelcomeDescription;
    /**
     * This key spells "Otp", while messageOTPResend uses "OTP". A new key cannot be derived from
     * either one's casing.
     */
    @SerializedName("messageOtpResendLimitReached")
    @Expose
    private String messageOtpResendLimitReached;
    @SerializedName("messageSubscriptionStartWatching")
    @Expose
    private String messageSubscriptionStartWatching;
    @SerializedName("signinEmailNotFound")
    @Expose
    private String signinEmailNotFound;
    @SerializedName("subscribeNowMessage")
    @Expose
    private String subscribeNowMessage;
    @SerializedName("messageNeedHelp")
    @Expose
    private String messageNeedHelp;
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
    /**
     * The case of "OTP" must match the payload exactly. The two OTP keys do not follow one casing
     * rule.
     */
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
    @SerializedName("rentSuccessBrowseThroughMessage")
    @Expose
    private String rentSuccessBrowseThroughMessage;
    /**
     * This key and messageTransactionFailed are different keys and are filled independently. One
     * being present says nothing about the other.
     */
    @SerializedName("transactionFailed")
    @Expose
    private String transactionFailed;
    @SerializedName("switchMultiplePackMessage")
    @Expose
    private String switchMultiplePackMessage;
    @SerializedName("messagePaymentForAMonthlySubscription")
    @Expose
    private String messagePaymentForAMonthlySubscription;
    @SerializedName("messageProductNotAvailable")
    @Expose
    private String messageProductNotAvailable;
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
    @SerializedName("storagePermissionError")
    @Expose
    private String storagePermissionError;
    @SerializedName("messageSignUpCountryCodeError")
    @Expose
    private String messageSignUpCountryCodeError;
    @SerializedName("messageEmailMobileEmptyError")
    @Expose
    private String messageEmailMobileEmptyError;
    @SerializedName("messageLpMobileValidationError")
    @Expose
    private String messageLpMobileValidationError;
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
    @SerializedName("signInToRentMessage")
    @Expose
    private String signInToRentMessage;
    @SerializedName("messageOffersDownloadApp")
    @Expose
    private String messageOffersDownloadApp;
    @SerializedName("messagePaymentSearchBanks")
    @Expose
    private String messagePaymentSearchBanks;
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
    @SerializedName("messageLoginTvHintEmail")
    @Expose
    private String messageLoginTvHintEmail;
    @SerializedName("messageTvodRentAt")
    @Expose
    private String messageTvodRentAt;
    @SerializedName("signupIAmAbove18Message")
    @Expose
    private String signupIAmAbove18Message;
    @SerializedName("paymentQueryError")
    @Expose
    private String paymentQueryError;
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
    @SerializedName("tvodExpired")
    @Expose
    private String tvodExpired;
    @SerializedName("subOntimeToAutorenewDeductPostMsg")
    @Expose
    private String subOntimeToAutorenewDeductPostMsg;
    /**
     * This key is matched exactly as spelled. Gson stores the value as a plain string and does not
     * interpret its contents.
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
    /**
     * This key is separate from rentMessage. No value is copied between the two, so either can be
     * null while the other is set.
     */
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
    @SerializedName("userExists")
    @Expose
    private String userExists;



}
