package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    /**
     * Gson matches this key case-sensitively, so "messagefail" in the payload would not fill this
     * field.
     */
    @Expose
    @SerializedName("messageFail")
    private String messageFail;
    /**
     * The three merge keys below are separate entries. An account-merge flow that needs both
     * confirmation texts gets null for whichever one the payload omits.
     */
    @Expose
    @SerializedName("messageMergeAccountConfirmation")
    private String messageMergeAccountConfirmation;
    @Expose
    @SerializedName("messageMergeAnotherAccountConfirmation")
    private String messageMergeAnotherAccountConfirmation;
    @Expose
    @SerializedName("messageMergeAnotherAccountError")
    private String messageMergeAnotherAccountError;


    /**
     * Stays null unless the payload sends this exact key. It has no fallback to messageFail.
     */
    @Expose
    @SerializedName("messageGoogleSessionExpired")
    private String messageGoogleSessionExpired;


    @Expose
    @SerializedName("messageNeedHelp")
    private String messageNeedHelp;


    /**
     * The email and mobile hints are separate keys. A screen that switches between email and
     * mobile input needs both present in the payload.
     */
    @Expose
    @SerializedName("messageEnterEmailHint")
    private String messageEnterEmailHint;
    @Expose
    @SerializedName("messageEnterMobileHint")
    private String messageEnterMobileHint;
    /**
     * The header and the two hints that follow are independent fields. Any one of them can arrive
     * without the others.
     */
    @Expose
    @SerializedName("messageLinkSentHeader")
    private String messageLinkSentHeader;
    @Expose
    @SerializedName("messageLinkEmailHint")
    private String messageLinkEmailHint;
    @Expose
    @SerializedName("messageLinkMobileHint")
    private String messageLinkMobileHint;


    /*login screen*/
    @Expose
    @SerializedName("messageLoginTvHintEmail")
    private String messageLoginTvHintEmail;
    @Expose
    @SerializedName("messageLoginTvHintPassword")
    private String messageLoginTvHintPassword;


    /*Offers message*/
    @Expose
    @SerializedName("messageOffersErrorListHeader")
    private String messageOffersErrorListHeader;
    @Expose
    @SerializedName("messageOffersListHeader")
    private String messageOffersListHeader;
    @Expose
    @SerializedName("messageOffersNoListHeader")
    private String messageOffersNoListHeader;
    @Expose
    @SerializedName("messageOffersSigninHeader")
    private String messageOffersSigninHeader;
    @Expose
    @SerializedName("messageOffersNoListSubHeader")
    private String messageOffersNoListSubHeader;
    @Expose
    @SerializedName("messageOffersDownloadApp")
    private String messageOffersDownloadApp;
    @Expose
    @SerializedName("messageOffersTNCText")
    private String messageOffersTNCText;
    @Expose
    @SerializedName("messageOffersCopyAndRedirect")
    private String messageOffersCopyAndRedirect;
    @Expose
    @SerializedName("messageOffersShareEmailText")
    private String messageOffersShareEmailText;
    @Expose
    @SerializedName("messageOffersEmailSent")
    private String messageOffersEmailSent;
    @Expose
    @SerializedName("messageOffersEmailLimitReached")
    private String messageOffersEmailLimitReached;
    @Expose
    @SerializedName("messageOffersCopyText")
    private String messageOffersCopyText;
    /**
     * Sits in the offers group, but its key carries no "Offers" prefix. The payload must send it
     * as "messageShare".
     */
    @Expose
    @SerializedName("messageShare")
    private String messageShare;
    @Expose
    @SerializedName("messageOffersReadMoreText")
    private String messageOffersReadMoreText;


    /**
     * The month and date-format messages are distinct keys. A date check that reports either
     * failure needs both strings.
     */
    @Expose
    @SerializedName("messageInvalidMonth")
    private String messageInvalidMonth;
    @Expose
    @SerializedName("messageInvalidDateFormat")
    private String messageInvalidDateFormat;

    /*FAQ*/
    @Expose
    @SerializedName("messageFAQSuccess")
    private String messageFAQSuccess;
    @Expose
    @SerializedName("messageFAQNoEmailClient")
    private String messageFAQNoEmailClient;
    @Expose
    @SerializedName("messageFAQChooseEmailClient")
    private String messageFAQChooseEmailClient;
    @Expose
    @SerializedName("messageFAQSelectQueryType")
    private String messageFAQSelectQueryType;
    @Expose
    @SerializedName("messageFAQSelectScreenshot")
    private String messageFAQSelectScreenshot;
    @Expose
    @SerializedName("messageFAQWriteAQuestion")
    private String messageFAQWriteAQuestion;


    /**
     * Stays null unless the payload includes it. Nothing here substitutes
     * messagePayOtherPaymentMode when it is absent.
     */
    @Expose
    @SerializedName("messageNoPaymentOption")
    private String messageNoPaymentOption;
    @Expose
    @SerializedName("messagePayOtherPaymentMode")
    private String messagePayOtherPaymentMode;
    @Expose
    @SerializedName("messageLazyPayPopUpHeader")
    private String messageLazyPayPopUpHeader;


    /*MOBILE VERIFICATION MESSAGES*/
    @Expose
    @SerializedName("messageLpMobileValidationError")
    private String messageLpMobileValidationError;
    @Expose
    @SerializedName("messageIncorrectOtp")
    private String messageIncorrectOtp;
    /**
     * The payload key must match this spelling character for character. The field name and setter
     * use the same spelling.
     */
    @Expose
    @SerializedName("messageMobileVerficationHeader")
    private String messageMobileVerficationHeader;
    @Expose
    @SerializedName("messageMobileValidationError")
    private String messageMobileValidationError;
    /**
     * The OTP validation, resend and resend-limit texts are three independent keys. Each can be
     * null on its own.
     */
    @Expose
    @SerializedName("messageOTPValidationError")
    private String messageOTPValidationError;
    @Expose
    @SerializedName("messageOTPResend")
    private String messageOTPResend;
    @Expose
    @SerializedName("messageOtpResendLimitReached")
    private String messageOtpResendLimitReached;

/*Payment Gateways Screen*/

    @Expose
    @SerializedName("messagePaymentForAMonthlySubscription")
    private String messagePaymentForAMonthlySubscription;
    @Expose
    @SerializedName("messagePaymentGatewayDelinkAccount")
    private String messagePaymentGatewayDelinkAccount;
    @Expose
    @SerializedName("messagePaymentGatewayLinkAccount")
    private String messagePaymentGatewayLinkAccount;

    @Expose
    @SerializedName("messagePaymentNoBanksFound")
    private String messagePaymentNoBanksFound;
    @Expose
    @SerializedName("messagePaymentSaveCard")
    private String messagePaymentSaveCard;

    /**
     * Heading and body are stored apart, so a processing dialog can receive one without the other.
     */
    @Expose
    @SerializedName("messagePaymentProcessingHeading")
    private String messagePaymentProcessingHeading;
    @Expose
    @SerializedName("messagePaymentProcessingBody")
    private String messagePaymentProcessingBody;

    @Expose
    @SerializedName("messagePaymentFailedHeading")
    private String messagePaymentFailedHeading;

    /**
     * These setters only assign, with no null or empty checks, and they replace whatever Gson
     * parsed for that field. Gson fills fields directly by reflection and does not call setters.
     * Logic added to a setter therefore runs only for calls from code, never during parsing.
     */
    public void setMessageSubscriptionStartWatching(String messageSubscriptionStartWatching) {
        this.messageSubscriptionStartWatching = messageSubscriptionStartWatching;
    }

    public void setMessageSubscriptionGotAVoucher(String messageSubscriptionGotAVoucher) {
        this.messageSubscriptionGotAVoucher = messageSubscriptionGotAVoucher;
    }

    /**
     * Accepts null, which clears any value read from the payload.
     */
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

    /**
     * The phone and TV search hints are separate fields. Setting one does not change the other.
     */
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

    /**
     * Each sign-up validation message has its own setter and field. None of them falls back to a
     * shared error text.
     */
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

    /**
     * Sets the text only. No age limit is stored or checked here.
     */
    public void setMessageSignUpMustBe18PlusToSignin(String messageSignUpMustBe18PlusToSignin) {
        this.messageSignUpMustBe18PlusToSignin = messageSignUpMustBe18PlusToSignin;
    }

    /**
     * Assigns as given. An empty argument is kept as empty, not turned into null.
     */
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

    /**
     * Assigning here after parsing overrides the payload value for the rest of this object's life.
     */
    public void setMessagePaymentProcessingHeading(String messagePaymentProcessingHeading) {
        this.messagePaymentProcessingHeading = messagePaymentProcessingHeading;
    }

    public void setMessagePaymentProcessingBody(String messagePaymentProcessingBody) {
        this.messagePaymentProcessingBody = messagePaymentProcessingBody;
    }

    public void setMessagePaymentSystemsDown(String messagePaymentSystemsDown) {
        this.messagePaymentSystemsDown = messagePaymentSystemsDown;
    }

    /**
     * Sets only the failure heading. No setter for a failure body appears in this class.
     */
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

    /**
     * Writes the same field Gson fills from "messagePaymentNoBanksFound". The last writer wins.
     */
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

    /**
     * Sets only the message text. No resend count or limit is kept in this class.
     */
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

    /**
     * Keeps the same spelling as its field and JSON key.
     */
    public void setMessageMobileVerficationHeader(String messageMobileVerficationHeader) {
        this.messageMobileVerficationHeader = messageMobileVerficationHeader;
    }

    public void setMessageIncorrectOtp(String messageIncorrectOtp) {
        this.messageIncorrectOtp = messageIncorrectOtp;
    }

    /**
     * Writes the "Lp" field only. messageMobileValidationError is left untouched.
     */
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

    /**
     * Sets only the message text. No email count or limit is tracked here.
     */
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

    /**
     * The TV login hints can be overridden here independently of the phone hints.
     */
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


    /**
     * Accepts null, which clears any parsed value.
     */
    public void setMessageGoogleSessionExpired(String messageGoogleSessionExpired) {
        this.messageGoogleSessionExpired = messageGoogleSessionExpired;
    }

    /**
     * Plain assignment. Other message fields are not affected.
     */
    public void setMessageFail(String messageFail) {
        this.messageFail = messageFail;
    }

    /**
     * Each merge message is set separately. Callers that need all three must set all three.
     */
    public void setMessageMergeAccountConfirmation(String messageMergeAccountConfirmation) {
        this.messageMergeAccountConfirmation = messageMergeAccountConfirmation;
    }

    public void setMessageMergeAnotherAccountConfirmation(String messageMergeAnotherAccountConfirmation) {
        this.messageMergeAnotherAccountConfirmation = messageMergeAnotherAccountConfirmation;
    }

    public void setMessageMergeAnotherAccountError(String messageMergeAnotherAccountError) {
        this.messageMergeAnotherAccountError = messageMergeAnotherAccountError;
    }


    /**
     * Stores the text as given. If the text expects a device name to be inserted, the caller must
     * do that.
     */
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



    /**
     * Sets only the value read from the "messageShare" key.
     */
    public void setMessageShare(String messageShare) {
        this.messageShare = messageShare;
    }


}
