package com.lanvevan.alu.mixpanel

/**
 * Every member is a var, so a reassignment changes what all later callers send. The values are the
 * exact strings sent, so keep their spelling. Editing one creates a different key or event.
 */
object AnalyticsKeys {
    var SIGNIN_TYPE = "signin_type"
    var NAME = "name"
    var USER_ID = "user_id"
    var USER_TYPE = "user_type"
    var EMAIL = "email"
    var PHONE_NO = "phone_no"
    var OS = "os"
    var OS_VERSION = "os_version"
    var PLATFORM = "platform"
    var DEVICE_NAME = "device_name"
    var DEVICE_MAKE = "device_make"
    var CITY = "city"
    var STATE = "state"
    var COUNTRY = "country"
    var DATE = "date"
    /**
     * These two are values, not property names.
     */
    var ANDROID_MOBILE = "Android Mobile"
    var ANDROID_TABLET = "Android Tablet"
    /**
     * Unlike the other keys, this one is capitalised.
     */
    var DURATION = "Duration"
    /**
     * The numbered pack and coupon keys sit beside the unsuffixed PACK_TYPE and COUPON_CODE; each
     * is a separate key.
     */
    var PACK_TYPE_1 = "pack_type1"
    var PACK_TYPE_2 = "pack_type2"
    var PACK_TYPE_3 = "pack_type3"
    var COUPON_CODE_1 = "coupan_code1"
    var COUPON_CODE_2 = "coupan_code2"
    var COUPON_CODE_3 = "coupan_code3"
    var PACK_TYPE = "pack_type"
    var COUPON_CODE = "coupan_code"
    var CONTENT_TITLE = "content_title"
    var CONTENT_TYPE = "content_type"
    var SHOW_NAME = "show_name"
    var SHOW_SEASON = "show_season"
    var CONTENT_GENRE = "content_genre"
    var CONTENT_ID = "content_id"
    var EPISODE_NUMBER = "episode_number"
    var CONTENT_TOTAL_DURATION = "content_total_duration"
    var CONTENT_PLAYED_DURATION = "content_played_duration"
    var CONTENT_RATED = "content_rated"
    var CONTENT_LANGUAGE = "content_language"
    var SUB_CONTENT_TYPE = "sub_content_type"
    var ADS_TYPE = "ads_type"
    var ADS_PARTNER = "ads_partner"
    var REDIRECT_URL = "redirect_url"


    /* Event name */
    var EVENT_SIGNUP = "Signup"

    var EVENT_SIGNIN = "Signin"

    var EVENT_SIGNOUT = "Signout"

    /**
     * This has the same string as EVENT_FIRST_OPEN, so events sent under either name cannot be
     * told apart.
     */
    var EVENT_APP_FIRST_OPEN = "App First Open"

    var EVENT_APP_INSTALL = "App install"

    var EVENT_APP_UNINSTALL = "App Uninstall"

    var EVENT_CONTENT_SELECTION = "Content Selection"

    var EVENT_CONTENT_STREAM = "Content Stream"

    var EVENT_COMPLETION_WATCH = "Completion Watch"

    var EVENT_SUBSCRIBE_BUTTON_CLICK = "Subscribe Button Click"

    var EVENT_PACK_SELECTION = "Pack Selection"

    var EVENT_PAYMENT_PAGE_CLICK = "Payment Page Click"

    var EVENT_PAYMENT_MODE_SELECTION = "Payment Mode Selection"

    var EVENT_PAYMENT_DROP = "Payment Drop"

    var EVENT_PAYMENT = "Payment"

    var EVENT_AD_IMPRESSION = "Ad Impression"

    var EVENT_AD_CLICK = "Ad Click"

    var EVENT_SUBS_OFFER_IMPRESSION = "Subs Offer Impression"

    var EVENT_SUBS_OFFER_CLICK = "Subs Offer Click"

    var EVENT_FIRST_OPEN = "App First Open"

    var EVENT_PAGE_VIEWED = "Page Viewed"

    var PACK_VALUE = "pack_value"

    var CURRENCY = "currency"

    var PAYMENT_MODE = "payment_mode"

    var STATUS = "status"

    /**
     * Both are values for STATUS, not keys.
     */
    var STATUS_SUCCESS = "success"

    var STATUS_FAIL = "fail"

    var EVENT_ORDER_CREATED = "Order Created"

    var PACKAGE_ID = "package_id"

    var ORDER_ID = "order_id"

    var PAGE_NAME = "page_name"

    /**
     * These screen names are values, not property names.
     */
    var SCREEN_CONTINUE_WATCHING = "Continue Watching"

    var SCREEN_DOWNLOAD = "Download"

    var SCREEN_SEARCH = "Search"

    var SCREEN_SETTING = "Setting"

    var SCREEN_WATCHLIST = "Watchlist"

    var SCREEN_NOTIFICATION = "Notification"

    var SCREEN_PREMIUM = "Premium"

    var SCREEN_HOME = "Home"

    var SCREEN_SIGN_IN = "SignIn"

    var SCREEN_SUBSCRIPTION = "Subscription"

    var CONTENT_ADDED = "content_added"

    var KEYWORD = "keyword"

    var TOTAL_COUNT = "totat_count"

    var EVENT_SHARE_CONTENT = "Share Content"

}
