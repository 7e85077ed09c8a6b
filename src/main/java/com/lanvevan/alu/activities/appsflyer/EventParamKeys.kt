/*
 * Holds the string keys used in the AppsFlyer event-value maps, so one key name can be shared by
 * several events.
 */
package com.lanvevan.alu.activities.appsflyer

/**
 * Every key is a public var, so assigning one here renames that entry for every later event.
 */
object EventParamKeys {

    var uidKey = "uid"
    var advertiserIdKey = "advertiserId"
    var deviceMakeKey = "device_make"
    var platformKey = "platform"
    var geoCountryKey = "geo_country"
    var geoCityKey = "geo_city"
    var deviceTimestampKey = "device_timestamp"

    /**
     * Shares the text "revenue" with revenueValueKey; the purchase event puts one in the flat map
     * and the other in event_data.
     */
    var revenueKey = "revenue"
    var currencyKey = "currency"
    var productTitleKey = "product_title"
    var productIdKey = "product_id"
    var paymentMethodKey = "payment_method"
    var promoCodeKey = "promo_code"
    var pageTitleKey = "page_title"
    var transactionIdKey = "transaction_id"
    var revenueValueKey = "revenue"
    var couponKey = "coupon"
    var brandKey = "brand"
    var eventModeKey = "event_mode"
    var orderIdKey = "order_id"
    var appsflyerIdKey = "appsflyer_id"
    var userIdKey = "user_id"
    var userStatusKey = "user_status"

    var contentParentTitleKey = "content_parent_title"
    var episodeTitleKey = "episode_title"
    var contentSourceKey = "content_source"
    var contentTypeKey = "content_type"
    var contentIdKey = "content_id"
    var contentAltIdKey = "content_alt_id"
    var contentParentIdKey = "content_parent_id"
    var paymentModeKey = "payment_mode"
    var afPlayKey = "af_play"
    var afDownloadKey = "af_download"
    /**
     * Event names appear here next to parameter keys, so the names in this object do not show
     * which role each one plays.
     */
    var pageViewEventKey = "_page.view"
    var afPlayCriteoKey = "af_play_criteo"

    var playbackStateKey = "playback_state"


    var txnStatusCheckKey = "af_txn.status.check"
    var eventActionKey = "event_action"
    var eventSourceKey = "event_source"
}
