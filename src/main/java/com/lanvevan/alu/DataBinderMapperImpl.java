/*
 * Maps Android layout resources to androidx data binding objects, and maps them back again.
 * getDataBinder turns an R.layout id into a dense internal id from 1 to 100 through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then passes both to
 * createFirstGroupBinding for ids 1–50 or to createSecondGroupBinding for ids 51–100. There the
 * tag string picks which binding class to build for the folder variant the view came from: the
 * default folder, sw600dp, or, for one layout, land. getLayoutId runs the other way, from a tag
 * string to its R.layout id, through the sKeys map in InnerLayoutIdLookup. Both tables are filled
 * once by static initialisers and are only read after that, and a view's root must already carry
 * its tag when getDataBinder sees it.
 */
package com.lanvevan.alu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvevan.alu.databinding.AboutBinding2;
import com.lanvevan.alu.databinding.AboutScreenBindingImpl;
import com.lanvevan.alu.databinding.ActivityEditProfileBinding;
import com.lanvevan.alu.databinding.ActivityNotificationBinding;
import com.lanvevan.alu.databinding.ActivitySearchBinding;
import com.lanvevan.alu.databinding.AlertDialogBinding5;
import com.lanvevan.alu.databinding.AlertDialogSuccessBinding;
import com.lanvevan.alu.databinding.PasswordResetSuccessBinding;
import com.lanvevan.alu.databinding.ResetPasswordSuccessBinding;
import com.lanvevan.alu.databinding.MobileVerificationBinding;
import com.lanvevan.alu.databinding.MobileLoginBinding3;
import com.lanvevan.alu.databinding.ConfirmDialogBinding5;
import com.lanvevan.alu.databinding.SignUpDialogBinding3;
import com.lanvevan.alu.databinding.DismissDialogBinding4;
import com.lanvevan.alu.databinding.SignUpStep1Binding4;
import com.lanvevan.alu.databinding.ForceUpdateDialogBinding;
import com.lanvevan.alu.databinding.MobileLoginBinding2;
import com.lanvevan.alu.databinding.CountryCodeLoginBinding;
import com.lanvevan.alu.databinding.DialogOkBinding;
import com.lanvevan.alu.databinding.AlertOkBinding;
import com.lanvevan.alu.databinding.DownloadDialogBinding4;
import com.lanvevan.alu.databinding.RetryDownloadDialogBinding;
import com.lanvevan.alu.databinding.ErrorDialogBinding4;
import com.lanvevan.alu.databinding.ErrorDialogBinding5;
import com.lanvevan.alu.databinding.OtpVerificationBinding5;
import com.lanvevan.alu.databinding.OtpVerificationBinding6;
import com.lanvevan.alu.databinding.SignUpStepOneBinding;
import com.lanvevan.alu.databinding.SignUpStep1BindingImpl;
import com.lanvevan.alu.databinding.WelcomeDialogBinding;
import com.lanvevan.alu.databinding.SignUpWelcomeBinding;
import com.lanvevan.alu.databinding.OtpLoginBinding;
import com.lanvevan.alu.databinding.OtpCountdownBinding;
import com.lanvevan.alu.databinding.DismissDialogBindingImpl;
import com.lanvevan.alu.databinding.DismissDialogBinding2;
import com.lanvevan.alu.databinding.ConfirmDialogBinding2;
import com.lanvevan.alu.databinding.SignUpAlertBinding;
import com.lanvevan.alu.databinding.SetPasswordBinding;
import com.lanvevan.alu.databinding.PasswordResetBinding;
import com.lanvevan.alu.databinding.RetryDialogBinding;
import com.lanvevan.alu.databinding.SignUpStep1Binding3;
import com.lanvevan.alu.databinding.SignUpBinding2;
import com.lanvevan.alu.databinding.SocialSignUpBinding;
import com.lanvevan.alu.databinding.SocialSignUpBinding2;
import com.lanvevan.alu.databinding.CouponSwitchBindingImpl;
import com.lanvevan.alu.databinding.CouponBinding;
import com.lanvevan.alu.databinding.NewPasswordBinding2;
import com.lanvevan.alu.databinding.ResetPasswordBinding;
import com.lanvevan.alu.databinding.OtpVerifyBinding3;
import com.lanvevan.alu.databinding.OtpVerifyBinding4;
import com.lanvevan.alu.databinding.SignUpStepOneBindingImpl;
import com.lanvevan.alu.databinding.SignUpStepOneAltBindingImpl;
import com.lanvevan.alu.databinding.DownloadDialogBinding2;
import com.lanvevan.alu.databinding.DownloadDialogBinding3;
import com.lanvevan.alu.databinding.ApplyCouponDialogBinding;
import com.lanvevan.alu.databinding.BillingDetailsBinding;
import com.lanvevan.alu.databinding.BottomNavBindingImpl;
import com.lanvevan.alu.databinding.OfferPackageBinding;
import com.lanvevan.alu.databinding.OfferBinding;
import com.lanvevan.alu.databinding.SearchFilterBinding2;
import com.lanvevan.alu.databinding.FilterDialogBinding;
import com.lanvevan.alu.databinding.ProgressAlertBinding;
import com.lanvevan.alu.databinding.ConfirmDialogBinding;
import com.lanvevan.alu.databinding.ContactFragmentBinding;
import com.lanvevan.alu.databinding.ContactTabsBinding;
import com.lanvevan.alu.databinding.ContentDetailsBinding;
import com.lanvevan.alu.databinding.ContentDetailsBinding2;
import com.lanvevan.alu.databinding.ContentTitleBinding;
import com.lanvevan.alu.databinding.CountryListBinding;
import com.lanvevan.alu.databinding.CountryPickerBinding2;
import com.lanvevan.alu.databinding.WarningDialogBinding4;
import com.lanvevan.alu.databinding.WarningAlertBinding;
import com.lanvevan.alu.databinding.CouponCodeDialogBinding;
import com.lanvevan.alu.databinding.CreatePinBinding;
import com.lanvevan.alu.databinding.DeleteAccountBinding2;
import com.lanvevan.alu.databinding.DeleteAccountBindingImpl;
import com.lanvevan.alu.databinding.DialogAlertBinding;
import com.lanvevan.alu.databinding.VerifyMobileBindingImpl;
import com.lanvevan.alu.databinding.MobileNumberVerifyBinding;
import com.lanvevan.alu.databinding.EditProfileBinding2;
import com.lanvevan.alu.databinding.AccountSettingsBinding;
import com.lanvevan.alu.databinding.AccountManagementBinding;
import com.lanvevan.alu.databinding.SettingsBindingImpl;
import com.lanvevan.alu.databinding.SettingsBinding;
import com.lanvevan.alu.databinding.PaymentQueryFragmentBinding;
import com.lanvevan.alu.databinding.PaymentQueryFormBindingImpl;
import com.lanvevan.alu.databinding.DownloadedVideosBindingImpl;
import com.lanvevan.alu.databinding.DownloadedVideosBinding2;
import com.lanvevan.alu.databinding.FaqBinding;
import com.lanvevan.alu.databinding.FaqBinding2;
import com.lanvevan.alu.databinding.MoreVideosBinding;
import com.lanvevan.alu.databinding.HomeFragmentBinding2;
import com.lanvevan.alu.databinding.VideoPlayerBinding;
import com.lanvevan.alu.databinding.DownloadedVideosBinding3;
import com.lanvevan.alu.databinding.DownloadedVideosBinding4;
import com.lanvevan.alu.databinding.VideoPlayerBindingImpl;
import com.lanvevan.alu.databinding.HomeActivityBinding;
import com.lanvevan.alu.databinding.HomeBinding;
import com.lanvevan.alu.databinding.HomeFragmentBinding;
import com.lanvevan.alu.databinding.LanguageBinding;
import com.lanvevan.alu.databinding.LanguageBinding2;
import com.lanvevan.alu.databinding.PasswordStrengthBinding2;
import com.lanvevan.alu.databinding.ContactUsBinding;
import com.lanvevan.alu.databinding.ContactQueryBinding;
import com.lanvevan.alu.databinding.LinkAccountBinding;
import com.lanvevan.alu.databinding.SignUpBindingImpl;
import com.lanvevan.alu.databinding.SignUpBinding;
import com.lanvevan.alu.databinding.MainBottomNavBinding2;
import com.lanvevan.alu.databinding.MainNavigationBinding2;
import com.lanvevan.alu.databinding.OtpVerifyBinding;
import com.lanvevan.alu.databinding.OtpVerificationBinding2;
import com.lanvevan.alu.databinding.MoreVideosBinding2;
import com.lanvevan.alu.databinding.SolraRioPlayerBinding;
import com.lanvevan.alu.databinding.NextBillingBinding2;
import com.lanvevan.alu.databinding.NotificationBinding;
import com.lanvevan.alu.databinding.NotifyItemBindingImpl;
import com.lanvevan.alu.databinding.NotifyItemBinding;
import com.lanvevan.alu.databinding.ScratchCardBinding;
import com.lanvevan.alu.databinding.OtpBinding;
import com.lanvevan.alu.databinding.ParentalLockDialogBinding2;
import com.lanvevan.alu.databinding.ParentalLockDialogBinding4;
import com.lanvevan.alu.databinding.ParentalLockDialogBinding3;
import com.lanvevan.alu.databinding.ParentalLockBinding2;
import com.lanvevan.alu.databinding.ParentalControlBinding2;
import com.lanvevan.alu.databinding.ParentalLockBinding;
import com.lanvevan.alu.databinding.ParentalLockBinding3;
import com.lanvevan.alu.databinding.ParentalLockBinding4;
import com.lanvevan.alu.databinding.ParentalPinBinding;
import com.lanvevan.alu.databinding.SimpleRadioBinding;
import com.lanvevan.alu.databinding.SimpleRadioItemBinding;
import com.lanvevan.alu.databinding.PaymentBinding;
import com.lanvevan.alu.databinding.PaymentBindingImpl;
import com.lanvevan.alu.databinding.PaymentPlanBinding;
import com.lanvevan.alu.databinding.PaymentStatusBindingImpl;
import com.lanvevan.alu.databinding.PaymentWebViewBinding;
import com.lanvevan.alu.databinding.PlayerAdBannerBinding;
import com.lanvevan.alu.databinding.RedeemDialogBinding;
import com.lanvevan.alu.databinding.RedeemStepOneBinding;
import com.lanvevan.alu.databinding.ResetWarningBinding;
import com.lanvevan.alu.databinding.SearchActivityBinding2;
import com.lanvevan.alu.databinding.SearchBinding;
import com.lanvevan.alu.databinding.SearchBinding2;
import com.lanvevan.alu.databinding.HomeVideoBinding;
import com.lanvevan.alu.databinding.HomeFragmentBinding3;
import com.lanvevan.alu.databinding.SignUpBinding3;
import com.lanvevan.alu.databinding.SignUpDialogBinding;
import com.lanvevan.alu.databinding.SignUpDialogBinding2;
import com.lanvevan.alu.databinding.SignUpFragmentBinding;
import com.lanvevan.alu.databinding.SignUpOtpBinding2;
import com.lanvevan.alu.databinding.SignUpStep1Binding;
import com.lanvevan.alu.databinding.SignUpStepOneBinding2;
import com.lanvevan.alu.databinding.SignUpSuccessBinding;
import com.lanvevan.alu.databinding.SingleTextBinding;
import com.lanvevan.alu.databinding.SubscriptionBinding;
import com.lanvevan.alu.databinding.SubscriptionBinding2;
import com.lanvevan.alu.databinding.SubscriptionBinding3;
import com.lanvevan.alu.databinding.SubscriptionDetailsBinding;
import com.lanvevan.alu.databinding.SubscriptionPlansBinding;
import com.lanvevan.alu.databinding.SubscriptionPlansBinding3;
import com.lanvevan.alu.databinding.SubscriptionPlansBinding4;
import com.lanvevan.alu.databinding.TabbedPagerFragmentBinding;
import com.lanvevan.alu.databinding.TabbedViewPagerBindingImpl;
import com.lanvevan.alu.databinding.TermsPrivacyBinding;
import com.lanvevan.alu.databinding.TicTocBinding2;
import com.lanvevan.alu.databinding.TicTocBinding3;
import com.lanvevan.alu.databinding.TitleRecyclerBinding;
import com.lanvevan.alu.databinding.ToolbarOnBackBinding;
import com.lanvevan.alu.databinding.ToolbarRecyclerBindingImpl;
import com.lanvevan.alu.databinding.ItemTransactionHistoryBinding;
import com.lanvevan.alu.databinding.TransactionHistoryBindingImpl2;
import com.lanvevan.alu.databinding.TransactionDetailsBinding;
import com.lanvevan.alu.databinding.TransactionHistoryBinding2;
import com.lanvevan.alu.databinding.TransactionHistoryBindingImpl;
import com.lanvevan.alu.databinding.TransactionSubBinding2;
import com.lanvevan.alu.databinding.VersionBinding2;
import com.lanvevan.alu.databinding.VersionBindingImpl;
import com.lanvevan.alu.databinding.VideoQualityBinding;
import com.lanvevan.alu.databinding.VideoQualityBinding2;
import com.lanvevan.alu.databinding.WarningDialogBinding2;
import com.lanvevan.alu.databinding.WatchListBinding;
import com.lanvevan.alu.databinding.WatchListBinding2;
import com.lanvevan.alu.databinding.WatchlistFragmentBinding;
import com.lanvevan.alu.databinding.WatchlistFragmentBinding2;
import com.lanvevan.alu.databinding.WatchlistMainBinding;
import com.lanvevan.alu.databinding.WebViewBinding;
import com.lanvevan.alu.databinding.WebViewBinding3;
import com.lanvevan.alu.databinding.WebViewBinding4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, so every instance reads the same static tables and behaves the
 * same. Callers get binding objects only through the overridden DataBinderMapper methods, plus the
 * two public group methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 100 with no gaps and follow the order of the layout names. Zero is
   * never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0
   * as "unknown layout". A new layout must take the next free number and get a case in the group
   * method its number falls into.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYCONTENTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCONTINUEWATCHINGLISTNEW = 4;

  private static final int LAYOUT_ACTIVITYCONTINUEWATCHINGVIDEOPLAYER = 5;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 6;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFAILEDPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYGENRE = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 12;

  private static final int LAYOUT_ACTIVITYLINKPAYMENTACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYMOBIKWIKWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYMORE = 16;

  private static final int LAYOUT_ACTIVITYNEXTBILLING = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 18;

  private static final int LAYOUT_ACTIVITYOFFER = 19;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 20;

  private static final int LAYOUT_ACTIVITYOTP = 21;

  private static final int LAYOUT_ACTIVITYPARENTAL = 22;

  private static final int LAYOUT_ACTIVITYPARENTALENABLED = 23;

  private static final int LAYOUT_ACTIVITYPARENTALLOCKVIEWINGRESTRICTION = 24;

  private static final int LAYOUT_ACTIVITYRAZORPAYPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSEARCHNEW = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONACTIVATED = 30;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPAYMENT = 31;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSIGNUP = 32;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSUCCESS = 33;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONS = 34;

  private static final int LAYOUT_ACTIVITYTICTOC = 35;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCOMPLETEDETAILS = 36;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 37;

  private static final int LAYOUT_ACTIVITYWATCHLISTNEW = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;

  private static final int LAYOUT_ADAPTERABOUT = 40;

  private static final int LAYOUT_ADAPTERSEARCHCATEGORY = 41;

  private static final int LAYOUT_ALERTACTIVATETVCODE = 42;

  private static final int LAYOUT_ALERTCLEARWATCHLIST = 43;

  private static final int LAYOUT_ALERTCOUNTRYCHANGED = 44;

  private static final int LAYOUT_ALERTCOUPONMESSAGE = 45;

  private static final int LAYOUT_ALERTDELETENOTIFICATION = 46;

  private static final int LAYOUT_ALERTDEVICERESTRICTIONS = 47;

  private static final int LAYOUT_ALERTDIALOG = 48;

  private static final int LAYOUT_ALERTDIALOGHEADER = 49;

  /**
   * The last id of the first group, since (50 - 1) / 50 = 0, so alert_download_dialog is built in
   * createFirstGroupBinding.
   */
  private static final int LAYOUT_ALERTDOWNLOADDIALOG = 50;

  /**
   * The first id of the second group, since (51 - 1) / 50 = 1, so every id from here on must have
   * its case in createSecondGroupBinding.
   */
  private static final int LAYOUT_ALERTEMAILSUCCESS = 51;

  private static final int LAYOUT_ALERTENTERMOBILENUMBER = 52;

  private static final int LAYOUT_ALERTEXITAPP = 53;

  private static final int LAYOUT_ALERTEXTERNALSUBSCRIPTION = 54;

  private static final int LAYOUT_ALERTFORCEUPDATEDIALOG = 55;

  private static final int LAYOUT_ALERTFORGOTPASSWORD = 56;

  private static final int LAYOUT_ALERTGSTCALCULATIONDIALOG = 57;

  private static final int LAYOUT_ALERTINTERNET = 58;

  private static final int LAYOUT_ALERTMOBIKWIKPAYMENTFAILED = 59;

  private static final int LAYOUT_ALERTMOBILEVERIFY = 60;

  private static final int LAYOUT_ALERTNOURL = 61;

  private static final int LAYOUT_ALERTPARENTALLOCKSUCCESS = 62;

  private static final int LAYOUT_ALERTPASSWORDCREATEDSUCCESS = 63;

  private static final int LAYOUT_ALERTPAYMENTFAILED = 64;

  private static final int LAYOUT_ALERTRENTALPOPUP = 65;

  private static final int LAYOUT_ALERTRESETPASSWORD = 66;

  private static final int LAYOUT_ALERTRETRY = 67;

  private static final int LAYOUT_ALERTSERVERNOTRESPONDING = 68;

  private static final int LAYOUT_ALERTSOCIAL = 69;

  private static final int LAYOUT_ALERTSWITCHCOUPON = 70;

  private static final int LAYOUT_ALERTVERIFYACCOUNT = 71;

  private static final int LAYOUT_ALERTVERIFYEMAIL = 72;

  private static final int LAYOUT_ALERTVERIFYMOBILE = 73;

  private static final int LAYOUT_ALERTWIFI = 74;

  private static final int LAYOUT_BOTTOMSHEETOFFERLAYOUT = 75;

  private static final int LAYOUT_BOTTOMSHEETSEARCH = 76;

  private static final int LAYOUT_CHROMECASTDAILOG = 77;

  private static final int LAYOUT_COUNTRYRESTRICTIONALERT = 78;

  private static final int LAYOUT_EDITMOBILE = 79;

  private static final int LAYOUT_FRAGMENTACCOUNT = 80;

  private static final int LAYOUT_FRAGMENTAPPSETTING = 81;

  private static final int LAYOUT_FRAGMENTCONTACT = 82;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 83;

  private static final int LAYOUT_FRAGMENTFAQ = 84;

  private static final int LAYOUT_FRAGMENTGENRE = 85;

  private static final int LAYOUT_FRAGMENTTABHOME = 86;

  private static final int LAYOUT_FRAGMENTWATCHLISTSHOW = 87;

  private static final int LAYOUT_FULLSCREENVIDEOPLAYERACTIVITY = 88;

  private static final int LAYOUT_LAYOUTPASSWORDSTRENGTHCHECKER = 89;

  private static final int LAYOUT_LAYOUTPAYMENTQUERY = 90;

  private static final int LAYOUT_LOGINLAYOUT = 91;

  private static final int LAYOUT_MOBILEOTPVERIFY = 92;

  private static final int LAYOUT_NOTIFICATIONCARDLAYOUT = 93;

  private static final int LAYOUT_OFFERADAPTER = 94;

  /**
   * The only layout with three variants. Its case tests a landscape tag as well as the default and
   * sw600dp tags.
   */
  private static final int LAYOUT_PARENTALALERTDIALOG = 95;

  private static final int LAYOUT_PARENTALALERTFORGOTDAILOG = 96;

  private static final int LAYOUT_PARENTALRESTRICTIONLAYOUT = 97;

  private static final int LAYOUT_SHOWSFRAGMENT = 98;

  private static final int LAYOUT_SPINNERDROPDOWN = 99;

  /**
   * The highest id: (100 - 1) / 50 = 1. An id of 101 would give group 2, which getDataBinder has
   * no branch for, so that layout would quietly get null even with a correct tag.
   */
  private static final int LAYOUT_TRANSHISTORYCARDLAYOUT = 100;

  /**
   * Keyed by R.layout resource id and valued by the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search. The capacity of 100 matches the number of puts
   * below, so filling the table never grows its arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. Each R.layout id is put exactly once; a second put with the same key would
    // replace the first and leave the later internal id in force.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_detail, LAYOUT_ACTIVITYCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_watching_list_new, LAYOUT_ACTIVITYCONTINUEWATCHINGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_watching_video_player, LAYOUT_ACTIVITYCONTINUEWATCHINGVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_failed_payment, LAYOUT_ACTIVITYFAILEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genre, LAYOUT_ACTIVITYGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_payment_account, LAYOUT_ACTIVITYLINKPAYMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobikwik_web_view, LAYOUT_ACTIVITYMOBIKWIKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_next_billing, LAYOUT_ACTIVITYNEXTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_player, LAYOUT_ACTIVITYOFFLINEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental, LAYOUT_ACTIVITYPARENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental_enabled, LAYOUT_ACTIVITYPARENTALENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental_lock_viewing_restriction, LAYOUT_ACTIVITYPARENTALLOCKVIEWINGRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_razor_pay_payment, LAYOUT_ACTIVITYRAZORPAYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new, LAYOUT_ACTIVITYSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_activated, LAYOUT_ACTIVITYSUBSCRIPTIONACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_payment, LAYOUT_ACTIVITYSUBSCRIPTIONPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_signup, LAYOUT_ACTIVITYSUBSCRIPTIONSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_success, LAYOUT_ACTIVITYSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscriptions, LAYOUT_ACTIVITYSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tictoc, LAYOUT_ACTIVITYTICTOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_complete_details, LAYOUT_ACTIVITYTRANSACTIONCOMPLETEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_list_new, LAYOUT_ACTIVITYWATCHLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_about, LAYOUT_ADAPTERABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_category, LAYOUT_ADAPTERSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_activate_tv_code, LAYOUT_ALERTACTIVATETVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_clear_watch_list, LAYOUT_ALERTCLEARWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_country_changed, LAYOUT_ALERTCOUNTRYCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_coupon_message, LAYOUT_ALERTCOUPONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_delete_notification, LAYOUT_ALERTDELETENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_device_restrictions, LAYOUT_ALERTDEVICERESTRICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_header, LAYOUT_ALERTDIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_download_dialog, LAYOUT_ALERTDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_email_success, LAYOUT_ALERTEMAILSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_enter_mobile_number, LAYOUT_ALERTENTERMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_exit_app, LAYOUT_ALERTEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_external_subscription, LAYOUT_ALERTEXTERNALSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_force_update_dialog, LAYOUT_ALERTFORCEUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_forgot_password, LAYOUT_ALERTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_gst_calculation_dialog, LAYOUT_ALERTGSTCALCULATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_internet, LAYOUT_ALERTINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_mobikwik_payment_failed, LAYOUT_ALERTMOBIKWIKPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_mobile_verify, LAYOUT_ALERTMOBILEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_no_url, LAYOUT_ALERTNOURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_parental_lock_success, LAYOUT_ALERTPARENTALLOCKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_password_created_success, LAYOUT_ALERTPASSWORDCREATEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_payment_failed, LAYOUT_ALERTPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_rental_popup, LAYOUT_ALERTRENTALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_reset_password, LAYOUT_ALERTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_retry, LAYOUT_ALERTRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_server_not_responding, LAYOUT_ALERTSERVERNOTRESPONDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_social, LAYOUT_ALERTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_switch_coupon, LAYOUT_ALERTSWITCHCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_verify_account, LAYOUT_ALERTVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_verify_email, LAYOUT_ALERTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_verify_mobile, LAYOUT_ALERTVERIFYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_wifi, LAYOUT_ALERTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_offer_layout, LAYOUT_BOTTOMSHEETOFFERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_search, LAYOUT_BOTTOMSHEETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chrome_cast_dailog, LAYOUT_CHROMECASTDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_restriction_alert, LAYOUT_COUNTRYRESTRICTIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_mobile, LAYOUT_EDITMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_setting, LAYOUT_FRAGMENTAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genre, LAYOUT_FRAGMENTGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list_show, LAYOUT_FRAGMENTWATCHLISTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_videoplayer_activity, LAYOUT_FULLSCREENVIDEOPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_strength_checker, LAYOUT_LAYOUTPASSWORDSTRENGTHCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_query, LAYOUT_LAYOUTPAYMENTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_in_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_otp_verify, LAYOUT_MOBILEOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card_layout, LAYOUT_NOTIFICATIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_adapter, LAYOUT_OFFERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parental_alert_dialog, LAYOUT_PARENTALALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parental_alert_forgot_dailog, LAYOUT_PARENTALALERTFORGOTDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parental_restriction_layout, LAYOUT_PARENTALRESTRICTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shows_fragment, LAYOUT_SHOWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_drop_down, LAYOUT_SPINNERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_history_card_layout, LAYOUT_TRANSHISTORYCARDLAYOUT);
  }

  /**
   * Lists the other binding mappers this one is combined with. The app bundles no library with
   * binding layouts of its own, so there are none. Layout ids this class doesn't know come back
   * as null from getDataBinder here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 0 suits a list that stays empty. A new list is returned on each call, so a
    // caller that adds to it does not change what later calls return.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Single-root entry point. It returns null when the layout is unknown, a binding when the tag
   * matches, and throws when a known layout's root is untagged or carries an unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into the dense 1–100 numbering. For example, R.layout.alert_retry
    // gives 67, while a layout id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check altogether and fall through to the final return null, so
    // for them an untagged view is never an error.
    if(localizedLayoutId > 0) {
      // Every variant of a layout shares one R.layout id, so the tag is the only thing that says
      // which folder's version was inflated, and therefore which binding class fits the view's
      // structure.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is reported as an exception rather than null. Callers
      // can thus tell "not a binding layout" (null) apart from "binding layout, but the view is
      // wrong" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 layouts
      int group = (localizedLayoutId - 1) / 50;
      // Worked splits: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 100 gives 99 / 50 = 1. Ids 1–50 therefore land here and ids 51–100 in the next
      // branch.
      if (group == 0) {
        return createFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Both group methods get the tag as Object and compare it against string literals, so any
      // non-String tag is rejected there with an IllegalArgumentException.
      if (group == 1) {
        return createSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from the table and for any internal id above 100, since
    // neither group branch covers those.
    return null;
  }

  /**
   * Multi-root overload, used when a layout's root holds several views. It performs the same tag
   * validation as the single-view overload but builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below can never be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means an unknown layout, and that case returns
    // null without looking at any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the other roots are never checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 100 layouts has a multi-root case, so even a known layout whose first view is
    // correctly tagged gets null from this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Zero doubles as "not found", matching what
    // SparseIntArray returns for a missing key above.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers initialisation of InnerLayoutIdLookup, which fills the map.
    // For example, "layout-sw600dp/alert_wifi_0" gives R.layout.alert_wifi.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. Checking before unboxing avoids the
    // NullPointerException that converting null to int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Every localId, including 0 and negative values, maps to null, so any caller that prints
   * binding-variable names must cope with a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR declares no ids in this app, so no id has a name.
    return null;
  }

  /**
   * Handles internal ids 1–50. getDataBinder has already rejected null tags, but a direct call
   * with a null tag makes every equals test fail, so each case throws with "null" in its message.
   * An id outside 1–50 matches no case and returns null. Being final, this mapping cannot be
   * overridden by a subclass.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case ends in a return or a throw, so no case can fall through into the next one.
    switch(localizedLayoutId) {
      // Internal id 1, group (1 - 1) / 50 = 0. Putting the literal on the left of equals means a
      // null or non-String tag simply fails the test, instead of throwing NullPointerException,
      // and reaches the throw below.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new AboutBinding2(component, view);
        }
        if ("layout-sw600dp/activity_about_0".equals(tag)) {
          return new AboutScreenBindingImpl(component, view);
        }
        // The message joins in the tag by string concatenation, so a non-String tag shows as its
        // toString() text and a null tag shows as "null".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2. The two branches test different literals, so swapping their order would not change
      // which binding a given tag produces.
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactTabsBinding(component, view);
        }
        if ("layout-sw600dp/activity_contact_us_0".equals(tag)) {
          return new ContactFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Id 3. Round trip: getLayoutId("layout-sw600dp/activity_content_detail_0") gives
      // R.layout.activity_content_detail, the sparse table maps that to 3, and getDataBinder with
      // the same tag ends up in this case.
      case  LAYOUT_ACTIVITYCONTENTDETAIL: {
        if ("layout-sw600dp/activity_content_detail_0".equals(tag)) {
          return new ContentDetailsBinding2(component, view);
        }
        if ("layout/activity_content_detail_0".equals(tag)) {
          return new ContentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
      }
      // Id 4. The class built depends only on the tag, so the two variants of one layout produce
      // two unrelated concrete types. Code that inflates either variant must not rely on one
      // concrete class.
      case  LAYOUT_ACTIVITYCONTINUEWATCHINGLISTNEW: {
        if ("layout-sw600dp/activity_continue_watching_list_new_0".equals(tag)) {
          return new WatchListBinding(component, view);
        }
        if ("layout/activity_continue_watching_list_new_0".equals(tag)) {
          return new WatchlistFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continue_watching_list_new is invalid. Received: " + tag);
      }
      // Id 5, and the only case in this method whose one variant sits in the default folder
      // alongside no sw600dp twin. sKeys holds just this one tag for it, so a root tagged from any
      // other folder reaches the throw.
      case  LAYOUT_ACTIVITYCONTINUEWATCHINGVIDEOPLAYER: {
        if ("layout/activity_continue_watching_video_player_0".equals(tag)) {
          return new PlayerAdBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continue_watching_video_player is invalid. Received: " + tag);
      }
      // Id 6. A tag from any folder not listed here, for example a landscape folder, is rejected
      // even though the R.layout id itself is known.
      case  LAYOUT_ACTIVITYCOUNTRYCODE: {
        if ("layout/activity_country_code_0".equals(tag)) {
          return new CountryPickerBinding2(component, view);
        }
        if ("layout-sw600dp/activity_country_code_0".equals(tag)) {
          return new CountryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
      }
      // Id 7. Tags compare as exact strings, so the folder prefix, the layout name, letter case
      // and the trailing _0 must all match character for character.
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new DeleteAccountBinding2(component, view);
        }
        if ("layout-sw600dp/activity_delete_account_0".equals(tag)) {
          return new DeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Id 8, group 0. The default-folder tag is tested first here; since each tag equals at most
      // one literal, that order affects only which test runs first, not the result.
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new MainNavigationBinding2(component, view);
        }
        if ("layout-sw600dp/activity_download_0".equals(tag)) {
          return new WatchListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      // Id 9. The sw600dp tag is tested first here, the reverse of some neighbouring cases; the
      // order is free because the tests cannot both succeed.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout-sw600dp/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(component, view);
        }
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new EditProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // Id 10. As with every two-variant case, exactly two tags are accepted, and sKeys holds the
      // same two strings for R.layout.activity_failed_payment.
      case  LAYOUT_ACTIVITYFAILEDPAYMENT: {
        if ("layout-sw600dp/activity_failed_payment_0".equals(tag)) {
          return new PaymentStatusBindingImpl(component, view);
        }
        if ("layout/activity_failed_payment_0".equals(tag)) {
          return new TransactionSubBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_failed_payment is invalid. Received: " + tag);
      }
      // Id 11. The binding for each variant is chosen by the folder prefix of the tag, so renaming
      // a layout file means changing its tag literals here and its keys in sKeys together.
      case  LAYOUT_ACTIVITYGENRE: {
        if ("layout/activity_genre_0".equals(tag)) {
          return new MainBottomNavBinding2(component, view);
        }
        if ("layout-sw600dp/activity_genre_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_genre is invalid. Received: " + tag);
      }
      // Id 12. Round trip: "layout/activity_language_0" in sKeys gives R.layout.activity_language,
      // which the sparse table maps to 12, which lands here.
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new LanguageBinding(component, view);
        }
        if ("layout-sw600dp/activity_language_0".equals(tag)) {
          return new LanguageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      // Id 13. If only one of this layout's two sKeys entries were removed, getLayoutId would
      // return 0 for that tag while getDataBinder would still build its binding from the R.layout
      // id.
      case  LAYOUT_ACTIVITYLINKPAYMENTACCOUNT: {
        if ("layout/activity_link_payment_account_0".equals(tag)) {
          return new LinkAccountBinding(component, view);
        }
        if ("layout-sw600dp/activity_link_payment_account_0".equals(tag)) {
          return new ToolbarOnBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_payment_account is invalid. Received: " + tag);
      }
      // Id 14, group (14 - 1) / 50 = 0. An unrecognised tag on this root throws rather than
      // returning null, unlike an unrecognised layout id.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 15. Both of this layout's folder variants are accepted here; any third tag, such as one
      // from a landscape folder, throws.
      case  LAYOUT_ACTIVITYMOBIKWIKWEBVIEW: {
        if ("layout-sw600dp/activity_mobikwik_web_view_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        if ("layout/activity_mobikwik_web_view_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobikwik_web_view is invalid. Received: " + tag);
      }
      // Id 16. Integer division keeps every id below 51 in group 0, so all cases up to id 50 must
      // stay in this method.
      case  LAYOUT_ACTIVITYMORE: {
        if ("layout-sw600dp/activity_more_0".equals(tag)) {
          return new MoreVideosBinding2(component, view);
        }
        if ("layout/activity_more_0".equals(tag)) {
          return new BottomNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      // Id 17. The matching keys in sKeys list the sw600dp tag first as well; HashMap ignores
      // insertion order, so neither order matters.
      case  LAYOUT_ACTIVITYNEXTBILLING: {
        if ("layout-sw600dp/activity_next_billing_0".equals(tag)) {
          return new NextBillingBinding2(component, view);
        }
        if ("layout/activity_next_billing_0".equals(tag)) {
          return new BillingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_next_billing is invalid. Received: " + tag);
      }
      // Id 18. A view built from this layout must keep the tag that inflation gives its root; if
      // the tag is cleared or replaced, the dispatch here can no longer pick a class.
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout-sw600dp/activity_notification_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Id 19. The tag strings follow the pattern folder/name_0, and the literal in the message
      // uses the bare layout name, which is the quickest way to trace a failure back to its case.
      case  LAYOUT_ACTIVITYOFFER: {
        if ("layout-sw600dp/activity_offer_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        if ("layout/activity_offer_0".equals(tag)) {
          return new ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      // Id 20, one variant. Only the default-folder tag is listed in sKeys for
      // R.layout.activity_offline_player, so no other tag is ever expected for it.
      case  LAYOUT_ACTIVITYOFFLINEPLAYER: {
        if ("layout/activity_offline_player_0".equals(tag)) {
          return new SolraRioPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
      }
      // Id 21. Any tag that matches neither literal, including a tag written for another layout,
      // reaches the throw, because cases do not share tags.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout-sw600dp/activity_otp_0".equals(tag)) {
          return new OtpBinding(component, view);
        }
        if ("layout/activity_otp_0".equals(tag)) {
          return new SignUpOtpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      // Id 22. Each accepted tag here must also be a key in sKeys that maps to
      // R.layout.activity_parental, or the two directions of the mapper would disagree.
      case  LAYOUT_ACTIVITYPARENTAL: {
        if ("layout-sw600dp/activity_parental_0".equals(tag)) {
          return new ParentalPinBinding(component, view);
        }
        if ("layout/activity_parental_0".equals(tag)) {
          return new CreatePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parental is invalid. Received: " + tag);
      }
      // Id 23, group 0. A mistyped tag literal here would turn every inflation of that variant
      // into an IllegalArgumentException at runtime, since nothing compares the literals against
      // the layout files.
      case  LAYOUT_ACTIVITYPARENTALENABLED: {
        if ("layout-sw600dp/activity_parental_enabled_0".equals(tag)) {
          return new ParentalControlBinding2(component, view);
        }
        if ("layout/activity_parental_enabled_0".equals(tag)) {
          return new ParentalLockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parental_enabled is invalid. Received: " + tag);
      }
      // Id 24. The default tag is tested first; the sw600dp test runs only if it fails, so each
      // call makes at most two string comparisons before it builds or throws.
      case  LAYOUT_ACTIVITYPARENTALLOCKVIEWINGRESTRICTION: {
        if ("layout/activity_parental_lock_viewing_restriction_0".equals(tag)) {
          return new ParentalLockBinding3(component, view);
        }
        if ("layout-sw600dp/activity_parental_lock_viewing_restriction_0".equals(tag)) {
          return new ParentalLockBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parental_lock_viewing_restriction is invalid. Received: " + tag);
      }
      // Id 25. Constructors receive the same component and view for both variants, so the variant
      // choice changes only the class, not the arguments.
      case  LAYOUT_ACTIVITYRAZORPAYPAYMENT: {
        if ("layout/activity_razor_pay_payment_0".equals(tag)) {
          return new PaymentBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_razor_pay_payment_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_razor_pay_payment is invalid. Received: " + tag);
      }
      // Id 26. Its sibling layout activity_search_new has id 27 and its own case; the two share no
      // tags even though their names overlap.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout-sw600dp/activity_search_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 27. Round trip: "layout-sw600dp/activity_search_new_0" in sKeys gives
      // R.layout.activity_search_new, which maps to 27 and lands here.
      case  LAYOUT_ACTIVITYSEARCHNEW: {
        if ("layout/activity_search_new_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        if ("layout-sw600dp/activity_search_new_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
      }
      // Id 28. The DataBindingComponent is handed through unchanged and may be null; this method
      // never inspects it.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new TabbedViewPagerBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_settings_0".equals(tag)) {
          return new TabbedPagerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // Id 29. When neither tag matches, the method never reaches its final return null; that
      // return is used only by ids with no case at all.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout-sw600dp/activity_splash_0".equals(tag)) {
          return new VersionBindingImpl(component, view);
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new VersionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 30, the first of five subscription layouts with ids 30–34, each with its own case and
      // two tags.
      case  LAYOUT_ACTIVITYSUBSCRIPTIONACTIVATED: {
        if ("layout/activity_subscription_activated_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        if ("layout-sw600dp/activity_subscription_activated_0".equals(tag)) {
          return new SubscriptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_activated is invalid. Received: " + tag);
      }
      // Id 31. The sw600dp tag is checked first; the default-folder root reaches the second test
      // after one failed comparison.
      case  LAYOUT_ACTIVITYSUBSCRIPTIONPAYMENT: {
        if ("layout-sw600dp/activity_subscription_payment_0".equals(tag)) {
          return new PaymentPlanBinding(component, view);
        }
        if ("layout/activity_subscription_payment_0".equals(tag)) {
          return new SubscriptionPlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_payment is invalid. Received: " + tag);
      }
      // Id 32. Its sKeys entries put the sw600dp tag before the default one, in the same order as
      // here, though the map does not depend on that order.
      case  LAYOUT_ACTIVITYSUBSCRIPTIONSIGNUP: {
        if ("layout-sw600dp/activity_subscription_signup_0".equals(tag)) {
          return new SignUpFragmentBinding(component, view);
        }
        if ("layout/activity_subscription_signup_0".equals(tag)) {
          return new SignUpBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_signup is invalid. Received: " + tag);
      }
      // Id 33. A variant from a folder not listed here, even with a valid R.layout id, gets
      // IllegalArgumentException rather than a fallback binding.
      case  LAYOUT_ACTIVITYSUBSCRIPTIONSUCCESS: {
        if ("layout-sw600dp/activity_subscription_success_0".equals(tag)) {
          return new SubscriptionDetailsBinding(component, view);
        }
        if ("layout/activity_subscription_success_0".equals(tag)) {
          return new SubscriptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_success is invalid. Received: " + tag);
      }
      // Id 34. The name activity_subscriptions differs from activity_subscription_* only by the
      // final s, so it has separate tags and a separate internal id.
      case  LAYOUT_ACTIVITYSUBSCRIPTIONS: {
        if ("layout-sw600dp/activity_subscriptions_0".equals(tag)) {
          return new SubscriptionPlansBinding4(component, view);
        }
        if ("layout/activity_subscriptions_0".equals(tag)) {
          return new SubscriptionPlansBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscriptions is invalid. Received: " + tag);
      }
      // Id 35, group (35 - 1) / 50 = 0. The default-folder tag is accepted first here.
      case  LAYOUT_ACTIVITYTICTOC: {
        if ("layout/activity_tictoc_0".equals(tag)) {
          return new TicTocBinding2(component, view);
        }
        if ("layout-sw600dp/activity_tictoc_0".equals(tag)) {
          return new TicTocBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tictoc is invalid. Received: " + tag);
      }
      // Id 36, one variant. sKeys holds only "layout/activity_transaction_complete_details_0" for
      // this layout, so no sw600dp tag is expected.
      case  LAYOUT_ACTIVITYTRANSACTIONCOMPLETEDETAILS: {
        if ("layout/activity_transaction_complete_details_0".equals(tag)) {
          return new TransactionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_complete_details is invalid. Received: " + tag);
      }
      // Id 37. Ids 36 and 37 are neighbouring transaction layouts with no shared tags, so each
      // keeps its own case.
      case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
        if ("layout-sw600dp/activity_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding2(component, view);
        }
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      // Id 38. Both accepted tags map back through sKeys to R.layout.activity_watch_list_new,
      // which the sparse table maps to 38.
      case  LAYOUT_ACTIVITYWATCHLISTNEW: {
        if ("layout-sw600dp/activity_watch_list_new_0".equals(tag)) {
          return new WatchlistMainBinding(component, view);
        }
        if ("layout/activity_watch_list_new_0".equals(tag)) {
          return new WatchlistFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_list_new is invalid. Received: " + tag);
      }
      // Id 39. This layout and the one at id 15 both end in web_view, but their tags differ in the
      // layout name, so neither case accepts the other's tag.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout-sw600dp/activity_web_view_0".equals(tag)) {
          return new PaymentWebViewBinding(component, view);
        }
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 40, one variant, and the first of the adapter layouts. Only the default-folder tag is
      // accepted.
      case  LAYOUT_ADAPTERABOUT: {
        if ("layout/adapter_about_0".equals(tag)) {
          return new TermsPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_about is invalid. Received: " + tag);
      }
      // Id 41, one variant. A sw600dp tag for this layout has no key in sKeys and would throw
      // here.
      case  LAYOUT_ADAPTERSEARCHCATEGORY: {
        if ("layout/adapter_search_category_0".equals(tag)) {
          return new ContentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_category is invalid. Received: " + tag);
      }
      // Id 42, the first of the alert layouts, which run up to id 74 across both groups.
      case  LAYOUT_ALERTACTIVATETVCODE: {
        if ("layout/alert_activate_tv_code_0".equals(tag)) {
          return new ApplyCouponDialogBinding(component, view);
        }
        if ("layout-sw600dp/alert_activate_tv_code_0".equals(tag)) {
          return new CouponCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_activate_tv_code is invalid. Received: " + tag);
      }
      // Id 43. Two variants; as everywhere in this method, a matching tag builds exactly one
      // binding and returns at once.
      case  LAYOUT_ALERTCLEARWATCHLIST: {
        if ("layout/alert_clear_watch_list_0".equals(tag)) {
          return new AlertDialogSuccessBinding(component, view);
        }
        if ("layout-sw600dp/alert_clear_watch_list_0".equals(tag)) {
          return new AlertDialogBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_clear_watch_list is invalid. Received: " + tag);
      }
      // Id 44, one variant. Only "layout/alert_country_changed_0" is in sKeys for
      // R.layout.alert_country_changed.
      case  LAYOUT_ALERTCOUNTRYCHANGED: {
        if ("layout/alert_country_changed_0".equals(tag)) {
          return new SignUpStepOneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_country_changed is invalid. Received: " + tag);
      }
      // Id 45. The sw600dp tag is tested first; any other tag, once neither literal matches,
      // throws with the layout name in the message.
      case  LAYOUT_ALERTCOUPONMESSAGE: {
        if ("layout-sw600dp/alert_coupon_message_0".equals(tag)) {
          return new RedeemDialogBinding(component, view);
        }
        if ("layout/alert_coupon_message_0".equals(tag)) {
          return new RedeemStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_coupon_message is invalid. Received: " + tag);
      }
      // Id 46. Round trip: getLayoutId("layout/alert_delete_notification_0") gives
      // R.layout.alert_delete_notification, which maps to 46 and lands here.
      case  LAYOUT_ALERTDELETENOTIFICATION: {
        if ("layout/alert_delete_notification_0".equals(tag)) {
          return new SignUpStep1Binding(component, view);
        }
        if ("layout-sw600dp/alert_delete_notification_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_delete_notification is invalid. Received: " + tag);
      }
      // Id 47. Both variants of this layout are accepted; there is no shared fallback class if a
      // third folder variant is ever added.
      case  LAYOUT_ALERTDEVICERESTRICTIONS: {
        if ("layout-sw600dp/alert_device_restrictions_0".equals(tag)) {
          return new ResetWarningBinding(component, view);
        }
        if ("layout/alert_device_restrictions_0".equals(tag)) {
          return new WarningDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_device_restrictions is invalid. Received: " + tag);
      }
      // Id 48. Despite its plain name, alert_dialog is a layout like the others and follows the
      // same tag rules.
      case  LAYOUT_ALERTDIALOG: {
        if ("layout-sw600dp/alert_dialog_0".equals(tag)) {
          return new DialogAlertBinding(component, view);
        }
        if ("layout/alert_dialog_0".equals(tag)) {
          return new SignUpSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      // Id 49. alert_dialog_header has its own id and tags; it does not share the case of
      // alert_dialog at id 48.
      case  LAYOUT_ALERTDIALOGHEADER: {
        if ("layout/alert_dialog_header_0".equals(tag)) {
          return new SignUpDialogBinding(component, view);
        }
        if ("layout-sw600dp/alert_dialog_header_0".equals(tag)) {
          return new SignUpDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_header is invalid. Received: " + tag);
      }
      // Id 50, the last case here: (50 - 1) / 50 = 0. Moving it to the second method would make it
      // unreachable, because getDataBinder would still send id 50 to this one.
      case  LAYOUT_ALERTDOWNLOADDIALOG: {
        if ("layout/alert_download_dialog_0".equals(tag)) {
          return new VideoQualityBinding(component, view);
        }
        if ("layout-sw600dp/alert_download_dialog_0".equals(tag)) {
          return new VideoQualityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_download_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above, meaning anything outside 1–50, which
    // getDataBinder never passes here.
    return null;
  }

  /**
   * Handles internal ids 51–100, with the same tag rules as createFirstGroupBinding. Any id below
   * 51 or above 100 falls to the final return null.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, group (51 - 1) / 50 = 1: the first case reached through the second branch of
      // getDataBinder.
      case  LAYOUT_ALERTEMAILSUCCESS: {
        if ("layout/alert_email_success_0".equals(tag)) {
          return new PasswordResetSuccessBinding(component, view);
        }
        if ("layout-sw600dp/alert_email_success_0".equals(tag)) {
          return new ResetPasswordSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_email_success is invalid. Received: " + tag);
      }
      // Id 52. Two variants; a tag naming another layout, even one sharing its folder, fails both
      // tests here.
      case  LAYOUT_ALERTENTERMOBILENUMBER: {
        if ("layout/alert_enter_mobile_number_0".equals(tag)) {
          return new MobileVerificationBinding(component, view);
        }
        if ("layout-sw600dp/alert_enter_mobile_number_0".equals(tag)) {
          return new MobileLoginBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_enter_mobile_number is invalid. Received: " + tag);
      }
      // Id 53. Round trip: getLayoutId("layout-sw600dp/alert_exit_app_0") gives
      // R.layout.alert_exit_app, which maps to 53 and ends here.
      case  LAYOUT_ALERTEXITAPP: {
        if ("layout/alert_exit_app_0".equals(tag)) {
          return new ConfirmDialogBinding5(component, view);
        }
        if ("layout-sw600dp/alert_exit_app_0".equals(tag)) {
          return new SignUpDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_exit_app is invalid. Received: " + tag);
      }
      // Id 54. Every case in this method ends with a throw naming its layout, so an unmatched tag
      // never silently becomes null.
      case  LAYOUT_ALERTEXTERNALSUBSCRIPTION: {
        if ("layout/alert_external_subscription_0".equals(tag)) {
          return new DismissDialogBinding4(component, view);
        }
        if ("layout-sw600dp/alert_external_subscription_0".equals(tag)) {
          return new SignUpStep1Binding4(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_external_subscription is invalid. Received: " + tag);
      }
      // Id 55, one variant. Only the default-folder tag is accepted, matching its single key in
      // sKeys.
      case  LAYOUT_ALERTFORCEUPDATEDIALOG: {
        if ("layout/alert_force_update_dialog_0".equals(tag)) {
          return new ForceUpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_force_update_dialog is invalid. Received: " + tag);
      }
      // Id 56. The two accepted strings differ only in the folder prefix, which is exactly what
      // chooses between the two classes.
      case  LAYOUT_ALERTFORGOTPASSWORD: {
        if ("layout/alert_forgot_password_0".equals(tag)) {
          return new MobileLoginBinding2(component, view);
        }
        if ("layout-sw600dp/alert_forgot_password_0".equals(tag)) {
          return new CountryCodeLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_forgot_password is invalid. Received: " + tag);
      }
      // Id 57. The sw600dp tag is tested first; its sKeys entries appear in the same order.
      case  LAYOUT_ALERTGSTCALCULATIONDIALOG: {
        if ("layout-sw600dp/alert_gst_calculation_dialog_0".equals(tag)) {
          return new AlertOkBinding(component, view);
        }
        if ("layout/alert_gst_calculation_dialog_0".equals(tag)) {
          return new DialogOkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_gst_calculation_dialog is invalid. Received: " + tag);
      }
      // Id 58. Both folder variants map to the same R.layout id, so getLayoutId alone cannot tell
      // them apart; only this case does.
      case  LAYOUT_ALERTINTERNET: {
        if ("layout-sw600dp/alert_internet_0".equals(tag)) {
          return new RetryDownloadDialogBinding(component, view);
        }
        if ("layout/alert_internet_0".equals(tag)) {
          return new DownloadDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_internet is invalid. Received: " + tag);
      }
      // Id 59. Two variants, sw600dp first; any other tag throws with this layout's name.
      case  LAYOUT_ALERTMOBIKWIKPAYMENTFAILED: {
        if ("layout-sw600dp/alert_mobikwik_payment_failed_0".equals(tag)) {
          return new ErrorDialogBinding5(component, view);
        }
        if ("layout/alert_mobikwik_payment_failed_0".equals(tag)) {
          return new ErrorDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mobikwik_payment_failed is invalid. Received: " + tag);
      }
      // Id 60. Round trip: "layout/alert_mobile_verify_0" maps through sKeys to
      // R.layout.alert_mobile_verify, which maps to 60.
      case  LAYOUT_ALERTMOBILEVERIFY: {
        if ("layout/alert_mobile_verify_0".equals(tag)) {
          return new OtpVerificationBinding5(component, view);
        }
        if ("layout-sw600dp/alert_mobile_verify_0".equals(tag)) {
          return new OtpVerificationBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mobile_verify is invalid. Received: " + tag);
      }
      // Id 61. An exact string match is needed, so a tag with any change in spelling, case or
      // suffix is rejected.
      case  LAYOUT_ALERTNOURL: {
        if ("layout-sw600dp/alert_no_url_0".equals(tag)) {
          return new SignUpStep1BindingImpl(component, view);
        }
        if ("layout/alert_no_url_0".equals(tag)) {
          return new SignUpStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_no_url is invalid. Received: " + tag);
      }
      // Id 62. The sw600dp variant is checked first and the default variant second; the result for
      // a given tag is the same either way.
      case  LAYOUT_ALERTPARENTALLOCKSUCCESS: {
        if ("layout-sw600dp/alert_parental_lock_success_0".equals(tag)) {
          return new SignUpWelcomeBinding(component, view);
        }
        if ("layout/alert_parental_lock_success_0".equals(tag)) {
          return new WelcomeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_parental_lock_success is invalid. Received: " + tag);
      }
      // Id 63. Two variants; a null tag, possible only through a direct call, fails both tests and
      // throws.
      case  LAYOUT_ALERTPASSWORDCREATEDSUCCESS: {
        if ("layout-sw600dp/alert_password_created_success_0".equals(tag)) {
          return new OtpCountdownBinding(component, view);
        }
        if ("layout/alert_password_created_success_0".equals(tag)) {
          return new OtpLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_password_created_success is invalid. Received: " + tag);
      }
      // Id 64. Both accepted tags are keys in sKeys that map to R.layout.alert_payment_failed.
      case  LAYOUT_ALERTPAYMENTFAILED: {
        if ("layout-sw600dp/alert_payment_failed_0".equals(tag)) {
          return new DismissDialogBinding2(component, view);
        }
        if ("layout/alert_payment_failed_0".equals(tag)) {
          return new DismissDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_payment_failed is invalid. Received: " + tag);
      }
      // Id 65. Adding a third variant here would also need a new key in sKeys and a new branch
      // before the throw.
      case  LAYOUT_ALERTRENTALPOPUP: {
        if ("layout-sw600dp/alert_rental_popup_0".equals(tag)) {
          return new SignUpAlertBinding(component, view);
        }
        if ("layout/alert_rental_popup_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_rental_popup is invalid. Received: " + tag);
      }
      // Id 66. The sw600dp tag is checked first; a default-folder root reaches the second test.
      case  LAYOUT_ALERTRESETPASSWORD: {
        if ("layout-sw600dp/alert_reset_password_0".equals(tag)) {
          return new PasswordResetBinding(component, view);
        }
        if ("layout/alert_reset_password_0".equals(tag)) {
          return new SetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_reset_password is invalid. Received: " + tag);
      }
      // Id 67, one variant. Only "layout/alert_retry_0" is accepted; R.layout.alert_retry maps to
      // 67 in the sparse table.
      case  LAYOUT_ALERTRETRY: {
        if ("layout/alert_retry_0".equals(tag)) {
          return new RetryDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_retry is invalid. Received: " + tag);
      }
      // Id 68. Two variants with no shared class; each branch builds a different binding type for
      // the same layout.
      case  LAYOUT_ALERTSERVERNOTRESPONDING: {
        if ("layout-sw600dp/alert_server_not_responding_0".equals(tag)) {
          return new SignUpBinding2(component, view);
        }
        if ("layout/alert_server_not_responding_0".equals(tag)) {
          return new SignUpStep1Binding3(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_server_not_responding is invalid. Received: " + tag);
      }
      // Id 69. Round trip: "layout-sw600dp/alert_social_0" maps through sKeys to
      // R.layout.alert_social, which maps to 69 and lands here.
      case  LAYOUT_ALERTSOCIAL: {
        if ("layout-sw600dp/alert_social_0".equals(tag)) {
          return new SocialSignUpBinding2(component, view);
        }
        if ("layout/alert_social_0".equals(tag)) {
          return new SocialSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_social is invalid. Received: " + tag);
      }
      // Id 70. The tag decides the class; the R.layout id only decides which case is consulted.
      case  LAYOUT_ALERTSWITCHCOUPON: {
        if ("layout-sw600dp/alert_switch_coupon_0".equals(tag)) {
          return new CouponBinding(component, view);
        }
        if ("layout/alert_switch_coupon_0".equals(tag)) {
          return new CouponSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_switch_coupon is invalid. Received: " + tag);
      }
      // Id 71. Two variants; a root inflated from any other folder variant is rejected with an
      // exception naming alert_verify_account.
      case  LAYOUT_ALERTVERIFYACCOUNT: {
        if ("layout-sw600dp/alert_verify_account_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        if ("layout/alert_verify_account_0".equals(tag)) {
          return new NewPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_verify_account is invalid. Received: " + tag);
      }
      // Id 72. The default tag is tried first; at most two comparisons run before the method
      // builds a binding or throws.
      case  LAYOUT_ALERTVERIFYEMAIL: {
        if ("layout/alert_verify_email_0".equals(tag)) {
          return new OtpVerifyBinding3(component, view);
        }
        if ("layout-sw600dp/alert_verify_email_0".equals(tag)) {
          return new OtpVerifyBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_verify_email is invalid. Received: " + tag);
      }
      // Id 73. This layout's name differs from the one at id 60 only in word order, and each has
      // its own distinct tags and case.
      case  LAYOUT_ALERTVERIFYMOBILE: {
        if ("layout-sw600dp/alert_verify_mobile_0".equals(tag)) {
          return new SignUpStepOneAltBindingImpl(component, view);
        }
        if ("layout/alert_verify_mobile_0".equals(tag)) {
          return new SignUpStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_verify_mobile is invalid. Received: " + tag);
      }
      // Id 74, the last alert layout. Two variants, each mapped in sKeys to R.layout.alert_wifi.
      case  LAYOUT_ALERTWIFI: {
        if ("layout/alert_wifi_0".equals(tag)) {
          return new DownloadDialogBinding2(component, view);
        }
        if ("layout-sw600dp/alert_wifi_0".equals(tag)) {
          return new DownloadDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_wifi is invalid. Received: " + tag);
      }
      // Id 75. Both variants are accepted; the default-folder tag is tested first.
      case  LAYOUT_BOTTOMSHEETOFFERLAYOUT: {
        if ("layout/bottom_sheet_offer_layout_0".equals(tag)) {
          return new OfferPackageBinding(component, view);
        }
        if ("layout-sw600dp/bottom_sheet_offer_layout_0".equals(tag)) {
          return new OfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_offer_layout is invalid. Received: " + tag);
      }
      // Id 76. Round trip: "layout/bottom_sheet_search_0" maps through sKeys to
      // R.layout.bottom_sheet_search, which maps to 76.
      case  LAYOUT_BOTTOMSHEETSEARCH: {
        if ("layout/bottom_sheet_search_0".equals(tag)) {
          return new SearchFilterBinding2(component, view);
        }
        if ("layout-sw600dp/bottom_sheet_search_0".equals(tag)) {
          return new FilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_search is invalid. Received: " + tag);
      }
      // Id 77, one variant. Only the default-folder tag exists in sKeys for this layout.
      case  LAYOUT_CHROMECASTDAILOG: {
        if ("layout/chrome_cast_dailog_0".equals(tag)) {
          return new ProgressAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chrome_cast_dailog is invalid. Received: " + tag);
      }
      // Id 78. The sw600dp tag is tested first; a non-matching tag throws with the layout name
      // country_restriction_alert.
      case  LAYOUT_COUNTRYRESTRICTIONALERT: {
        if ("layout-sw600dp/country_restriction_alert_0".equals(tag)) {
          return new WarningAlertBinding(component, view);
        }
        if ("layout/country_restriction_alert_0".equals(tag)) {
          return new WarningDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for country_restriction_alert is invalid. Received: " + tag);
      }
      // Id 79. Two variants; each accepted string must also appear as a key in sKeys for
      // getLayoutId to resolve it.
      case  LAYOUT_EDITMOBILE: {
        if ("layout/edit_mobile_0".equals(tag)) {
          return new VerifyMobileBindingImpl(component, view);
        }
        if ("layout-sw600dp/edit_mobile_0".equals(tag)) {
          return new MobileNumberVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_mobile is invalid. Received: " + tag);
      }
      // Id 80, the first of the fragment layouts, which run up to id 87.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout-sw600dp/fragment_account_0".equals(tag)) {
          return new AccountManagementBinding(component, view);
        }
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Id 81. Two variants, default first; both construct their binding from the same component
      // and view.
      case  LAYOUT_FRAGMENTAPPSETTING: {
        if ("layout/fragment_app_setting_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_app_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_setting is invalid. Received: " + tag);
      }
      // Id 82. This case is separate from the one at id 2 because the layout names differ, even
      // though both are about contact.
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new PaymentQueryFragmentBinding(component, view);
        }
        if ("layout-sw600dp/fragment_contact_0".equals(tag)) {
          return new PaymentQueryFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      // Id 83. Round trip: "layout-sw600dp/fragment_download_0" maps through sKeys to
      // R.layout.fragment_download, which maps to 83.
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout-sw600dp/fragment_download_0".equals(tag)) {
          return new DownloadedVideosBinding2(component, view);
        }
        if ("layout/fragment_download_0".equals(tag)) {
          return new DownloadedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      // Id 84. The default tag is tested first; any other tag throws.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        if ("layout-sw600dp/fragment_faq_0".equals(tag)) {
          return new FaqBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // Id 85, one variant. Unlike activity_genre at id 11, which has two variants, this layout
      // accepts only its default-folder tag.
      case  LAYOUT_FRAGMENTGENRE: {
        if ("layout/fragment_genre_0".equals(tag)) {
          return new MoreVideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genre is invalid. Received: " + tag);
      }
      // Id 86. Two variants; the choice between the two classes rests entirely on the folder
      // prefix of the tag.
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new HomeFragmentBinding2(component, view);
        }
        if ("layout-sw600dp/fragment_tab_home_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      // Id 87. The sw600dp tag is tested first; both tags map to
      // R.layout.fragment_watch_list_show.
      case  LAYOUT_FRAGMENTWATCHLISTSHOW: {
        if ("layout-sw600dp/fragment_watch_list_show_0".equals(tag)) {
          return new DownloadedVideosBinding4(component, view);
        }
        if ("layout/fragment_watch_list_show_0".equals(tag)) {
          return new DownloadedVideosBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_list_show is invalid. Received: " + tag);
      }
      // Id 88, one variant. Only "layout/full_screen_videoplayer_activity_0" is accepted.
      case  LAYOUT_FULLSCREENVIDEOPLAYERACTIVITY: {
        if ("layout/full_screen_videoplayer_activity_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_videoplayer_activity is invalid. Received: " + tag);
      }
      // Id 89, one variant. A layout included inside other layouts would still reach this case
      // through its own R.layout id and tag.
      case  LAYOUT_LAYOUTPASSWORDSTRENGTHCHECKER: {
        if ("layout/layout_password_strength_checker_0".equals(tag)) {
          return new PasswordStrengthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_strength_checker is invalid. Received: " + tag);
      }
      // Id 90. Two variants; round trip: "layout-sw600dp/layout_payment_query_0" maps to
      // R.layout.layout_payment_query, which maps to 90.
      case  LAYOUT_LAYOUTPAYMENTQUERY: {
        if ("layout/layout_payment_query_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        if ("layout-sw600dp/layout_payment_query_0".equals(tag)) {
          return new ContactQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_query is invalid. Received: " + tag);
      }
      // Id 91. The sw600dp tag is tested first; a default-folder root reaches the second test.
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout-sw600dp/log_in_layout_0".equals(tag)) {
          return new SignUpBinding(component, view);
        }
        if ("layout/log_in_layout_0".equals(tag)) {
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_in_layout is invalid. Received: " + tag);
      }
      // Id 92. Two variants; any other tag throws with the layout name mobile_otp_verify in the
      // message.
      case  LAYOUT_MOBILEOTPVERIFY: {
        if ("layout/mobile_otp_verify_0".equals(tag)) {
          return new OtpVerifyBinding(component, view);
        }
        if ("layout-sw600dp/mobile_otp_verify_0".equals(tag)) {
          return new OtpVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_otp_verify is invalid. Received: " + tag);
      }
      // Id 93. Two variants, sw600dp first; both map in sKeys to
      // R.layout.notification_card_layout.
      case  LAYOUT_NOTIFICATIONCARDLAYOUT: {
        if ("layout-sw600dp/notification_card_layout_0".equals(tag)) {
          return new NotifyItemBinding(component, view);
        }
        if ("layout/notification_card_layout_0".equals(tag)) {
          return new NotifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_card_layout is invalid. Received: " + tag);
      }
      // Id 94, one variant. Only "layout/offer_adapter_0" is accepted.
      case  LAYOUT_OFFERADAPTER: {
        if ("layout/offer_adapter_0".equals(tag)) {
          return new ScratchCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_adapter is invalid. Received: " + tag);
      }
      // Id 95, the only case with three accepted tags: landscape, sw600dp and default. Each is a
      // distinct string, so a root carries at most one of them and the order of the tests cannot
      // change the result.
      case  LAYOUT_PARENTALALERTDIALOG: {
        if ("layout-land/parental_alert_dialog_0".equals(tag)) {
          return new ParentalLockDialogBinding4(component, view);
        }
        if ("layout-sw600dp/parental_alert_dialog_0".equals(tag)) {
          return new ParentalLockDialogBinding3(component, view);
        }
        if ("layout/parental_alert_dialog_0".equals(tag)) {
          return new ParentalLockDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for parental_alert_dialog is invalid. Received: " + tag);
      }
      // Id 96, one variant. Only the default-folder tag is accepted, even though its neighbour at
      // id 95 also accepts a landscape tag.
      case  LAYOUT_PARENTALALERTFORGOTDAILOG: {
        if ("layout/parental_alert_forgot_dailog_0".equals(tag)) {
          return new ParentalLockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for parental_alert_forgot_dailog is invalid. Received: " + tag);
      }
      // Id 97. Two variants, sw600dp first; both tags map to R.layout.parental_restriction_layout.
      case  LAYOUT_PARENTALRESTRICTIONLAYOUT: {
        if ("layout-sw600dp/parental_restriction_layout_0".equals(tag)) {
          return new SimpleRadioItemBinding(component, view);
        }
        if ("layout/parental_restriction_layout_0".equals(tag)) {
          return new SimpleRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for parental_restriction_layout is invalid. Received: " + tag);
      }
      // Id 98. Round trip: "layout/shows_fragment_0" maps through sKeys to
      // R.layout.shows_fragment, which maps to 98 and lands here.
      case  LAYOUT_SHOWSFRAGMENT: {
        if ("layout/shows_fragment_0".equals(tag)) {
          return new HomeVideoBinding(component, view);
        }
        if ("layout-sw600dp/shows_fragment_0".equals(tag)) {
          return new HomeFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shows_fragment is invalid. Received: " + tag);
      }
      // Id 99, one variant. Only "layout/spinner_drop_down_0" is accepted.
      case  LAYOUT_SPINNERDROPDOWN: {
        if ("layout/spinner_drop_down_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_drop_down is invalid. Received: " + tag);
      }
      // Id 100, the last case: (100 - 1) / 50 = 1. A layout added with id 101 would need a new
      // group method and a matching branch in getDataBinder.
      case  LAYOUT_TRANSHISTORYCARDLAYOUT: {
        if ("layout/trans_history_card_layout_0".equals(tag)) {
          return new ItemTransactionHistoryBinding(component, view);
        }
        if ("layout-sw600dp/trans_history_card_layout_0".equals(tag)) {
          return new TransactionHistoryBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for trans_history_card_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in 51–100, which getDataBinder never passes
    // here.
    return null;
  }

  /**
   * A static nested holder. Under Java's class initialisation rules, its static block runs on the
   * first read of sKeys rather than when the outer mapper loads, so the string map is not built
   * until getLayoutId (or other code) first uses it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * There are 186 keys: one per variant tag across the 100 layouts. That is 84 layouts with two
     * tags, 15 with one, and 1 with three. HashMap rounds the capacity of 186 up to 256 buckets,
     * with a resize threshold of 192 at the default 0.75 load factor, so all 186 puts fit without
     * rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(186);

    static {
      // Every key must equal, character for character, a tag tested in the group methods, and must
      // map to the R.layout id whose internal id leads to that tag's case. A key present here but
      // missing there makes getLayoutId succeed while getDataBinder throws.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout-sw600dp/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout-sw600dp/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout-sw600dp/activity_content_detail_0", R.layout.activity_content_detail);
      sKeys.put("layout/activity_content_detail_0", R.layout.activity_content_detail);
      sKeys.put("layout-sw600dp/activity_continue_watching_list_new_0", R.layout.activity_continue_watching_list_new);
      sKeys.put("layout/activity_continue_watching_list_new_0", R.layout.activity_continue_watching_list_new);
      // One of the single-tag layouts: only its default-folder key is listed, matching the single
      // branch in its case.
      sKeys.put("layout/activity_continue_watching_video_player_0", R.layout.activity_continue_watching_video_player);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout-sw600dp/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout-sw600dp/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout-sw600dp/activity_download_0", R.layout.activity_download);
      sKeys.put("layout-sw600dp/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout-sw600dp/activity_failed_payment_0", R.layout.activity_failed_payment);
      sKeys.put("layout/activity_failed_payment_0", R.layout.activity_failed_payment);
      sKeys.put("layout/activity_genre_0", R.layout.activity_genre);
      sKeys.put("layout-sw600dp/activity_genre_0", R.layout.activity_genre);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout-sw600dp/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_link_payment_account_0", R.layout.activity_link_payment_account);
      sKeys.put("layout-sw600dp/activity_link_payment_account_0", R.layout.activity_link_payment_account);
      sKeys.put("layout-sw600dp/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-sw600dp/activity_mobikwik_web_view_0", R.layout.activity_mobikwik_web_view);
      sKeys.put("layout/activity_mobikwik_web_view_0", R.layout.activity_mobikwik_web_view);
      sKeys.put("layout-sw600dp/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout-sw600dp/activity_next_billing_0", R.layout.activity_next_billing);
      sKeys.put("layout/activity_next_billing_0", R.layout.activity_next_billing);
      sKeys.put("layout-sw600dp/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout-sw600dp/activity_offer_0", R.layout.activity_offer);
      sKeys.put("layout/activity_offer_0", R.layout.activity_offer);
      // A single-tag layout, so getLayoutId returns 0 for any sw600dp form of this name.
      sKeys.put("layout/activity_offline_player_0", R.layout.activity_offline_player);
      sKeys.put("layout-sw600dp/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout-sw600dp/activity_parental_0", R.layout.activity_parental);
      sKeys.put("layout/activity_parental_0", R.layout.activity_parental);
      sKeys.put("layout-sw600dp/activity_parental_enabled_0", R.layout.activity_parental_enabled);
      sKeys.put("layout/activity_parental_enabled_0", R.layout.activity_parental_enabled);
      sKeys.put("layout/activity_parental_lock_viewing_restriction_0", R.layout.activity_parental_lock_viewing_restriction);
      sKeys.put("layout-sw600dp/activity_parental_lock_viewing_restriction_0", R.layout.activity_parental_lock_viewing_restriction);
      sKeys.put("layout/activity_razor_pay_payment_0", R.layout.activity_razor_pay_payment);
      sKeys.put("layout-sw600dp/activity_razor_pay_payment_0", R.layout.activity_razor_pay_payment);
      sKeys.put("layout-sw600dp/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_new_0", R.layout.activity_search_new);
      sKeys.put("layout-sw600dp/activity_search_new_0", R.layout.activity_search_new);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-sw600dp/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-sw600dp/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_activated_0", R.layout.activity_subscription_activated);
      sKeys.put("layout-sw600dp/activity_subscription_activated_0", R.layout.activity_subscription_activated);
      sKeys.put("layout-sw600dp/activity_subscription_payment_0", R.layout.activity_subscription_payment);
      sKeys.put("layout/activity_subscription_payment_0", R.layout.activity_subscription_payment);
      sKeys.put("layout-sw600dp/activity_subscription_signup_0", R.layout.activity_subscription_signup);
      sKeys.put("layout/activity_subscription_signup_0", R.layout.activity_subscription_signup);
      sKeys.put("layout-sw600dp/activity_subscription_success_0", R.layout.activity_subscription_success);
      sKeys.put("layout/activity_subscription_success_0", R.layout.activity_subscription_success);
      sKeys.put("layout-sw600dp/activity_subscriptions_0", R.layout.activity_subscriptions);
      sKeys.put("layout/activity_subscriptions_0", R.layout.activity_subscriptions);
      sKeys.put("layout/activity_tictoc_0", R.layout.activity_tictoc);
      sKeys.put("layout-sw600dp/activity_tictoc_0", R.layout.activity_tictoc);
      sKeys.put("layout/activity_transaction_complete_details_0", R.layout.activity_transaction_complete_details);
      sKeys.put("layout-sw600dp/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout-sw600dp/activity_watch_list_new_0", R.layout.activity_watch_list_new);
      sKeys.put("layout/activity_watch_list_new_0", R.layout.activity_watch_list_new);
      sKeys.put("layout-sw600dp/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      // The two adapter layouts each have one key, so they account for two of the one-tag layouts
      // in the key count.
      sKeys.put("layout/adapter_about_0", R.layout.adapter_about);
      sKeys.put("layout/adapter_search_category_0", R.layout.adapter_search_category);
      sKeys.put("layout/alert_activate_tv_code_0", R.layout.alert_activate_tv_code);
      sKeys.put("layout-sw600dp/alert_activate_tv_code_0", R.layout.alert_activate_tv_code);
      sKeys.put("layout/alert_clear_watch_list_0", R.layout.alert_clear_watch_list);
      sKeys.put("layout-sw600dp/alert_clear_watch_list_0", R.layout.alert_clear_watch_list);
      sKeys.put("layout/alert_country_changed_0", R.layout.alert_country_changed);
      sKeys.put("layout-sw600dp/alert_coupon_message_0", R.layout.alert_coupon_message);
      sKeys.put("layout/alert_coupon_message_0", R.layout.alert_coupon_message);
      sKeys.put("layout/alert_delete_notification_0", R.layout.alert_delete_notification);
      sKeys.put("layout-sw600dp/alert_delete_notification_0", R.layout.alert_delete_notification);
      sKeys.put("layout-sw600dp/alert_device_restrictions_0", R.layout.alert_device_restrictions);
      sKeys.put("layout/alert_device_restrictions_0", R.layout.alert_device_restrictions);
      sKeys.put("layout-sw600dp/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/alert_dialog_0", R.layout.alert_dialog);
      sKeys.put("layout/alert_dialog_header_0", R.layout.alert_dialog_header);
      sKeys.put("layout-sw600dp/alert_dialog_header_0", R.layout.alert_dialog_header);
      sKeys.put("layout/alert_download_dialog_0", R.layout.alert_download_dialog);
      sKeys.put("layout-sw600dp/alert_download_dialog_0", R.layout.alert_download_dialog);
      sKeys.put("layout/alert_email_success_0", R.layout.alert_email_success);
      sKeys.put("layout-sw600dp/alert_email_success_0", R.layout.alert_email_success);
      sKeys.put("layout/alert_enter_mobile_number_0", R.layout.alert_enter_mobile_number);
      sKeys.put("layout-sw600dp/alert_enter_mobile_number_0", R.layout.alert_enter_mobile_number);
      sKeys.put("layout/alert_exit_app_0", R.layout.alert_exit_app);
      sKeys.put("layout-sw600dp/alert_exit_app_0", R.layout.alert_exit_app);
      sKeys.put("layout/alert_external_subscription_0", R.layout.alert_external_subscription);
      sKeys.put("layout-sw600dp/alert_external_subscription_0", R.layout.alert_external_subscription);
      // A single key, so getLayoutId resolves only the default-folder tag of this dialog.
      sKeys.put("layout/alert_force_update_dialog_0", R.layout.alert_force_update_dialog);
      sKeys.put("layout/alert_forgot_password_0", R.layout.alert_forgot_password);
      sKeys.put("layout-sw600dp/alert_forgot_password_0", R.layout.alert_forgot_password);
      sKeys.put("layout-sw600dp/alert_gst_calculation_dialog_0", R.layout.alert_gst_calculation_dialog);
      sKeys.put("layout/alert_gst_calculation_dialog_0", R.layout.alert_gst_calculation_dialog);
      sKeys.put("layout-sw600dp/alert_internet_0", R.layout.alert_internet);
      sKeys.put("layout/alert_internet_0", R.layout.alert_internet);
      sKeys.put("layout-sw600dp/alert_mobikwik_payment_failed_0", R.layout.alert_mobikwik_payment_failed);
      sKeys.put("layout/alert_mobikwik_payment_failed_0", R.layout.alert_mobikwik_payment_failed);
      sKeys.put("layout/alert_mobile_verify_0", R.layout.alert_mobile_verify);
      sKeys.put("layout-sw600dp/alert_mobile_verify_0", R.layout.alert_mobile_verify);
      sKeys.put("layout-sw600dp/alert_no_url_0", R.layout.alert_no_url);
      sKeys.put("layout/alert_no_url_0", R.layout.alert_no_url);
      sKeys.put("layout-sw600dp/alert_parental_lock_success_0", R.layout.alert_parental_lock_success);
      sKeys.put("layout/alert_parental_lock_success_0", R.layout.alert_parental_lock_success);
      sKeys.put("layout-sw600dp/alert_password_created_success_0", R.layout.alert_password_created_success);
      sKeys.put("layout/alert_password_created_success_0", R.layout.alert_password_created_success);
      sKeys.put("layout-sw600dp/alert_payment_failed_0", R.layout.alert_payment_failed);
      sKeys.put("layout/alert_payment_failed_0", R.layout.alert_payment_failed);
      sKeys.put("layout-sw600dp/alert_rental_popup_0", R.layout.alert_rental_popup);
      sKeys.put("layout/alert_rental_popup_0", R.layout.alert_rental_popup);
      sKeys.put("layout-sw600dp/alert_reset_password_0", R.layout.alert_reset_password);
      sKeys.put("layout/alert_reset_password_0", R.layout.alert_reset_password);
      // A single key; alert_retry has no sw600dp entry and no sw600dp branch in its case.
      sKeys.put("layout/alert_retry_0", R.layout.alert_retry);
      sKeys.put("layout-sw600dp/alert_server_not_responding_0", R.layout.alert_server_not_responding);
      sKeys.put("layout/alert_server_not_responding_0", R.layout.alert_server_not_responding);
      sKeys.put("layout-sw600dp/alert_social_0", R.layout.alert_social);
      sKeys.put("layout/alert_social_0", R.layout.alert_social);
      sKeys.put("layout-sw600dp/alert_switch_coupon_0", R.layout.alert_switch_coupon);
      sKeys.put("layout/alert_switch_coupon_0", R.layout.alert_switch_coupon);
      sKeys.put("layout-sw600dp/alert_verify_account_0", R.layout.alert_verify_account);
      sKeys.put("layout/alert_verify_account_0", R.layout.alert_verify_account);
      sKeys.put("layout/alert_verify_email_0", R.layout.alert_verify_email);
      sKeys.put("layout-sw600dp/alert_verify_email_0", R.layout.alert_verify_email);
      sKeys.put("layout-sw600dp/alert_verify_mobile_0", R.layout.alert_verify_mobile);
      sKeys.put("layout/alert_verify_mobile_0", R.layout.alert_verify_mobile);
      sKeys.put("layout/alert_wifi_0", R.layout.alert_wifi);
      sKeys.put("layout-sw600dp/alert_wifi_0", R.layout.alert_wifi);
      sKeys.put("layout/bottom_sheet_offer_layout_0", R.layout.bottom_sheet_offer_layout);
      sKeys.put("layout-sw600dp/bottom_sheet_offer_layout_0", R.layout.bottom_sheet_offer_layout);
      sKeys.put("layout/bottom_sheet_search_0", R.layout.bottom_sheet_search);
      sKeys.put("layout-sw600dp/bottom_sheet_search_0", R.layout.bottom_sheet_search);
      // A single key for internal id 77; any other folder form of this tag resolves to 0.
      sKeys.put("layout/chrome_cast_dailog_0", R.layout.chrome_cast_dailog);
      sKeys.put("layout-sw600dp/country_restriction_alert_0", R.layout.country_restriction_alert);
      sKeys.put("layout/country_restriction_alert_0", R.layout.country_restriction_alert);
      sKeys.put("layout/edit_mobile_0", R.layout.edit_mobile);
      sKeys.put("layout-sw600dp/edit_mobile_0", R.layout.edit_mobile);
      sKeys.put("layout-sw600dp/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_app_setting_0", R.layout.fragment_app_setting);
      sKeys.put("layout-sw600dp/fragment_app_setting_0", R.layout.fragment_app_setting);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout-sw600dp/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout-sw600dp/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout-sw600dp/fragment_faq_0", R.layout.fragment_faq);
      // A single key, whereas activity_genre above has two; the two layouts are unrelated in both
      // tables.
      sKeys.put("layout/fragment_genre_0", R.layout.fragment_genre);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout-sw600dp/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout-sw600dp/fragment_watch_list_show_0", R.layout.fragment_watch_list_show);
      sKeys.put("layout/fragment_watch_list_show_0", R.layout.fragment_watch_list_show);
      // Three single-key layouts in a row (this one and the two below it), each matching a
      // one-branch case.
      sKeys.put("layout/full_screen_videoplayer_activity_0", R.layout.full_screen_videoplayer_activity);
      sKeys.put("layout/layout_password_strength_checker_0", R.layout.layout_password_strength_checker);
      sKeys.put("layout/layout_payment_query_0", R.layout.layout_payment_query);
      sKeys.put("layout-sw600dp/layout_payment_query_0", R.layout.layout_payment_query);
      sKeys.put("layout-sw600dp/log_in_layout_0", R.layout.log_in_layout);
      sKeys.put("layout/log_in_layout_0", R.layout.log_in_layout);
      sKeys.put("layout/mobile_otp_verify_0", R.layout.mobile_otp_verify);
      sKeys.put("layout-sw600dp/mobile_otp_verify_0", R.layout.mobile_otp_verify);
      sKeys.put("layout-sw600dp/notification_card_layout_0", R.layout.notification_card_layout);
      sKeys.put("layout/notification_card_layout_0", R.layout.notification_card_layout);
      sKeys.put("layout/offer_adapter_0", R.layout.offer_adapter);
      // The only landscape key. The three keys for parental_alert_dialog all map to one R.layout
      // id, which is why the key count is higher than the number of layouts.
      sKeys.put("layout-land/parental_alert_dialog_0", R.layout.parental_alert_dialog);
      sKeys.put("layout-sw600dp/parental_alert_dialog_0", R.layout.parental_alert_dialog);
      sKeys.put("layout/parental_alert_dialog_0", R.layout.parental_alert_dialog);
      // A single key for internal id 96, unlike the three keys of the layout just above.
      sKeys.put("layout/parental_alert_forgot_dailog_0", R.layout.parental_alert_forgot_dailog);
      sKeys.put("layout-sw600dp/parental_restriction_layout_0", R.layout.parental_restriction_layout);
      sKeys.put("layout/parental_restriction_layout_0", R.layout.parental_restriction_layout);
      sKeys.put("layout/shows_fragment_0", R.layout.shows_fragment);
      sKeys.put("layout-sw600dp/shows_fragment_0", R.layout.shows_fragment);
      // A single key; spinner_drop_down has one variant in both tables.
      sKeys.put("layout/spinner_drop_down_0", R.layout.spinner_drop_down);
      // The last two keys, which bring the total to the count in the field's javadoc. Any key
      // added beyond that pushes the map toward its resize threshold.
      sKeys.put("layout/trans_history_card_layout_0", R.layout.trans_history_card_layout);
      sKeys.put("layout-sw600dp/trans_history_card_layout_0", R.layout.trans_history_card_layout);
    }
  }
}
