package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    /**
     * Gson matches keys case-sensitively and character for character, so "messageSuccess" in the
     * payload fills this field and "MessageSuccess" would not.
     */
    @SerializedName("messageSuccess")
    @Expose
    private String messageSuccess;
    @SerializedName("messageTransactionFailed")
    @Expose
    private String messageTransactionFailed;
    @SerializedName("messageTvodRentAt")
    @Expose
    private String messageTvodRentAt;
    @SerializedName("messageTvodRentOptionMobile")
    @Expose
    private String messageTvodRentOptionMobile;
    @SerializedName("messageTvodRentOptionTablet")
    @Expose
    private String messageTvodRentOptionTablet;
    @SerializedName("messageUserLookUpFailed")
    @Expose
    private String messageUserLookUpFailed;
    @SerializedName("messageVerified")
    @Expose
    private String messageVerified;
    @SerializedName("messageWebviewError")
    @Expose
    private String messageWebviewError;
    /**
     * The key is "messagelinkSuccess" with a lowercase "l". Because matching is case-sensitive, a
     * payload key spelled "messageLinkSuccess" leaves this field null.
     */
    @SerializedName("messagelinkSuccess")
    @Expose
    private String messagelinkSuccess;
    @SerializedName("mobileDataError")
    @Expose
    private String mobileDataError;
    @SerializedName("multipleOtpRequestError")
    @Expose
    private String multipleOtpRequestError;
    @SerializedName("networkError")
    @Expose
    private String networkError;
    @SerializedName("networkErrorForRegisteredUser")
    @Expose
    private String networkErrorForRegisteredUser;
    /**
     * The key is "noDownladsMessage" exactly as spelled here. Changing its spelling to match a
     * different payload spelling stops this field from being filled.
     */
    @SerializedName("noDownladsMessage")
    @Expose
    private String noDownladsMessage;
    @SerializedName("noFavouritesMessage")
    @Expose
    private String noFavouritesMessage;
    @SerializedName("noRecentlyWatchedMessage")
    @Expose
    private String noRecentlyWatchedMessage;
    @SerializedName("noResultsFoundMessage")
    @Expose
    private String noResultsFoundMessage;
    @SerializedName("noReviewsMessage")
    @Expose
    private String noReviewsMessage;
    @SerializedName("noSubscriptionMessage")
    @Expose
    private String noSubscriptionMessage;
    @SerializedName("notificationsNoNewNotifications")
    @Expose
    private String notificationsNoNewNotifications;
    /**
     * This is a String even though the name suggests a time value. Gson's String adapter also
     * accepts a JSON number, so 120 arrives as "120". A caller needing a number has to parse it
     * and handle null or non-numeric text.
     */
    @SerializedName("otpExpiryTime")
    @Expose
    private String otpExpiryTime;
    @SerializedName("otpLengthError")
    @Expose
    private String otpLengthError;
    @SerializedName("parentalPasscodeChanged")
    @Expose
    private String parentalPasscodeChanged;
    @SerializedName("parentalPasscodeEnteredIncorrect")
    @Expose
    private String parentalPasscodeEnteredIncorrect;
    @SerializedName("passwordLengthError")
    @Expose
    private String passwordLengthError;
    @SerializedName("passwordMatchError")
    @Expose
    private String passwordMatchError;
    @SerializedName("passwordPolicyError")
    @Expose
    private String passwordPolicyError;
    @SerializedName("passwordResetSuccessfully")
    @Expose
    private String passwordResetSuccessfully;
    @SerializedName("passwordSetSuccessfully")
    @Expose
    private String passwordSetSuccessfully;
    @SerializedName("payTMPhoneNumberPrompt")
    @Expose
    private String payTMPhoneNumberPrompt;
    @SerializedName("paymentModeError")
    @Expose
    private String paymentModeError;
    @SerializedName("paymentQueryError")
    @Expose
    private String paymentQueryError;
    @SerializedName("permissionDeniedAppExitMessage")
    @Expose
    private String permissionDeniedAppExitMessage;
    @SerializedName("pinScreenMessage")
    @Expose
    private String pinScreenMessage;
    @SerializedName("playerBingeMessage")
    @Expose
    private String playerBingeMessage;
    @SerializedName("playerRentMessage")
    @Expose
    private String playerRentMessage;
    @SerializedName("playerRentSubscribeLabel")
    @Expose
    private String playerRentSubscribeLabel;
    @SerializedName("playerSignInAndSubscribeLabel")
    @Expose
    private String playerSignInAndSubscribeLabel;
    @SerializedName("playerSignInLabel")
    @Expose
    private String playerSignInLabel;
    @SerializedName("playerSignInToRentLabel")
    @Expose
    private String playerSignInToRentLabel;
    @SerializedName("playerSubscribeLabel")
    @Expose
    private String playerSubscribeLabel;
    @SerializedName("premiumDataError")
    @Expose
    private String premiumDataError;
    @SerializedName("productRentMessage")
    @Expose
    private String productRentMessage;
    @SerializedName("profileUpdatedSuccessfully")
    @Expose
    private String profileUpdatedSuccessfully;
    @SerializedName("recentlyWatchedDeleteError")
    @Expose
    private String recentlyWatchedDeleteError;
    @SerializedName("rentMessage")
    @Expose
    private String rentMessage;
    @SerializedName("rentMessageTV")
    @Expose
    private String rentMessageTV;
    @SerializedName("rentSuccessBrowseThroughMessage")
    @Expose
    private String rentSuccessBrowseThroughMessage;
    @SerializedName("requireLoginError")
    @Expose
    private String requireLoginError;
    @SerializedName("seriesRentLabel")
    @Expose
    private String seriesRentLabel;
    @SerializedName("sessionExpiry")
    @Expose
    private String sessionExpiry;
    @SerializedName("settingsPurchasesNoSubscription")
    @Expose
    private String settingsPurchasesNoSubscription;
    @SerializedName("settingsVerifyEmailMessage")
    @Expose
    private String settingsVerifyEmailMessage;
    @SerializedName("signInToRentMessage")
    @Expose
    private String signInToRentMessage;
    @SerializedName("signInToSubscribeMessage")
    @Expose
    private String signInToSubscribeMessage;
    @SerializedName("signUpPageLabel")
    @Expose
    private String signUpPageLabel;
    @SerializedName("signUpTVScanQR")
    @Expose
    private String signUpTVScanQR;
    @SerializedName("signinEmailNotFound")
    @Expose
    private String signinEmailNotFound;
    @SerializedName("userExists")
    @Expose
    private String userExists;

    /**
     * Every getter returns the raw parsed value with no default. It is null when the key was
     * absent or sent as JSON null, so callers must handle null before displaying or formatting it.
     */
    public String getMessageSuccess() {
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

    /**
     * Like all getters here, this one returns its field unchanged. The value is null unless Gson
     * filled the field or a setter assigned it.
     */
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
     * Gson reads and writes fields directly and never calls getters or setters. So the lowercase
     * "k" in this method name has no effect on which JSON key is used; only the field's own
     * annotation decides that.
     */
    public String getkDomainAccessError() {
        return kDomainAccessError;
    }

    /**
     * Setters are never called during parsing, because Gson sets fields reflectively. They only
     * let code replace a value after the object is built, and a later parse into a new instance
     * does not carry such replacements over.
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
}
