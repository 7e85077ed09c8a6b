/*
 * Holds analytics property keys, event names, screen names and a few values as strings in one
 * singleton. Every entry is a var, so any caller can reassign one at runtime, and every later
 * reader then sends the new text. Most property keys are snake_case, while event and screen names
 * are title-cased phrases. Keys, event names and values are mixed together in one list and are
 * told apart only by their names.
 */
package com.lanvevan.alu.mixpanel

object AnalyticsKeys {
    var signinType = "signin_type"
    var name = "name"
    var userId = "user_id"
    var userType = "user_type"
    var email = "email"
    var phoneNo = "phone_no"
    var os = "os"
    var osVersion = "os_version"
    var platform = "platform"
    var deviceName = "device_name"
    var deviceMake = "device_make"
    var city = "city"
    var state = "state"
    var country = "country"
    var date = "date"
    /**
     * androidMobile and androidTablet hold value strings rather than key names.
     */
    var androidMobile = "Android Mobile"
    var androidTablet = "Android Tablet"
    /**
     * The text of duration is capitalised, unlike contentTotalDuration and contentPlayedDuration,
     * so it is a separate key from both.
     */
    var duration = "Duration"
    /**
     * The numbered pack and coupon keys sit beside the unsuffixed packType and couponCode; each
     * is a separate key.
     */
    var packType1 = "pack_type1"
    var packType2 = "pack_type2"
    var packType3 = "pack_type3"
    var couponCode1 = "coupan_code1"
    var couponCode2 = "coupan_code2"
    var couponCode3 = "coupan_code3"
    var packType = "pack_type"
    var couponCode = "coupan_code"
    var contentTitle = "content_title"
    var contentType = "content_type"
    var showName = "show_name"
    var showSeason = "show_season"
    var contentGenre = "content_genre"
    var contentId = "content_id"
    var episodeNumber = "episode_number"
    var contentTotalDuration = "content_total_duration"
    var contentPlayedDuration = "content_played_duration"
    var contentRated = "content_rated"
    var contentLanguage = "content_language"
    var subContentType = "sub_content_type"
    var adViewType = "ads_type"
    var adsPartner = "ads_partner"
    var redirectUrl = "redirect_url"


    /* Event name */
    var eventSignup = "Signup"

    var eventSignin = "Signin"

    var eventSignout = "Signout"

    /**
     * This has the same string as eventFirstOpen, so events sent under either name cannot be
     * told apart.
     */
    var eventAppFirstOpen = "App First Open"

    var eventAppInstall = "App install"

    var eventAppUninstall = "App Uninstall"

    var eventContentSelection = "Content Selection"

    var eventContentStream = "Content Stream"

    var eventCompletionWatch = "Completion Watch"

    var eventSubscribeButtonClick = "Subscribe Button Click"

    var eventPackSelection = "Pack Selection"

    var eventPaymentPageClick = "Payment Page Click"

    var eventPaymentModeSelection = "Payment Mode Selection"

    var eventPaymentDrop = "Payment Drop"

    var eventPayment = "Payment"

    var eventAdImpression = "Ad Impression"

    var eventAdClick = "Ad Click"

    var eventSubsOfferImpression = "Subs Offer Impression"

    var eventSubsOfferClick = "Subs Offer Click"

    var eventFirstOpen = "App First Open"

    var eventPageViewed = "Page Viewed"

    /**
     * packValue, currency, paymentMode and status are property keys placed among the event names.
     */
    var packValue = "pack_value"

    var currency = "currency"

    var paymentMode = "payment_mode"

    var status = "status"

    /**
     * Both are values for status, not keys.
     */
    var statusSuccess = "success"

    var statusFail = "fail"

    /**
     * eventOrderCreated is an event name, while packageId and orderId just below it are snake_case
     * keys.
     */
    var eventOrderCreated = "Order Created"

    var packageId = "package_id"

    var orderId = "order_id"

    var pageName = "page_name"

    /**
     * The screen strings share the title-case style of event names. Each is a separate constant
     * from the event names with similar wording.
     */
    var screenContinueWatching = "Continue Watching"

    var screenDownload = "Download"

    var screenSearch = "Search"

    var screenSetting = "Setting"

    var screenWatchlist = "Watchlist"

    var screenNotification = "Notification"

    var screenPremium = "Premium"

    var screenHome = "Home"

    var screenSignIn = "SignIn"

    var screenSubscription = "Subscription"

    /**
     * contentAdded and keyword are snake_case property keys.
     */
    var contentAdded = "content_added"

    var keyword = "keyword"

    var totalCount = "totat_count"

    /**
     * eventShareContent is the last event name and follows the same title-case style.
     */
    var eventShareContent = "Share Content"

}
