package com.lanvevan.alu.model.model.controller.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a flat JSON object of display strings, one String field per key. Gson builds it
 * through the implicit no-argument constructor and writes the fields directly by reflection, so
 * the setters below never run while parsing. Any key the payload leaves out keeps its field null,
 * so each value needs a null check before it is shown. Keys with no matching field are ignored. An
 * object or array sent under one of these keys makes parsing fail, because every field here is a
 * String.
 */
public class MessageResponse {

    @SerializedName("deleteAccountEmailIdVerify")
    @Expose
    private String deleteAccountEmailIdVerify;
    @SerializedName("deleteAccountEmailIdVerifyReason")
    @Expose
    private String deleteAccountEmailIdVerifyReason;
    /**
     * Key strings are matched character for character. "Minimun" has to stay as written, or this
     * field stays null without any error.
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
    /**
     * The capital "DRM" here and in the two downloadDRM keys is part of the key. A lowercase "Drm"
     * would no longer match.
     */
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
    /**
     * "APP" is in capitals in the key itself, while the next key uses "Play". Each annotation must
     * keep its own casing.
     */
    @SerializedName("downloadInAPPStore")
    @Expose
    private String downloadInAPPStore;
    @SerializedName("downloadInPlayStore")
    @Expose
    private String downloadInPlayStore;
    @SerializedName("downloadsDeleteError")
    @Expose
    private String downloadsDeleteError;
    /**
     * These two keys begin with lowercase "drm", unlike deviceDRMErrorMessage and the downloadDRM
     * keys above. Each casing follows its own key, so making them uniform would break one group.
     */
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
    /**
     * "FB" stays in capitals to match the key, while the Google variant below spells the name out.
     * The two are separate keys and are not derived from each other.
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
    /**
     * Each setter stores the value exactly as given, with no trimming, validation or null check. A
     * null passed here makes that message absent, the same as a missing key. Gson bypasses these
     * methods, so they only matter to code that fills or overrides a MessageResponse by hand.
     * Renaming one changes no JSON mapping.
     */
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

    /**
     * The method name keeps the field's spelling "Errir". Callers must use this exact name, while
     * the JSON key comes only from the field's annotation.
     */
    public void setInvalidCouponErrir(String invalidCouponErrir) {
        this.invalidCouponErrir = invalidCouponErrir;
    }

    public void setInvalidCredentials(String invalidCredentials) {
        this.invalidCredentials = invalidCredentials;
    }

    public void setInvalidVoucherCode(String invalidVoucherCode) {
        this.invalidVoucherCode = invalidVoucherCode;
    }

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

}
