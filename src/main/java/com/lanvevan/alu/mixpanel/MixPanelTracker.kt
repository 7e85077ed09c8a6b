/*
 * Sends analytics events to Mixpanel through the single shared MixpanelAPI held in mixPanel.
 * fetchMixPanelConfig starts the config request, and MixPanelInitCallback assigns mixPanel from
 * its result. Until then mixPanel stays null, and every call here goes through ?., so events are
 * dropped without error. Each tracking method first calls refreshUserData, which reloads the
 * mutable fields from SharedPreference, UserSessionStore and Build. It then builds a new
 * JSONObject with the same fourteen common properties plus its own event fields and passes it to
 * track. resolveUserStatus reads the userId field, so it is only correct after refreshUserData has
 * run in the same call.
 */
package com.lanvevan.alu.mixpanel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.lanvevan.alu.R
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.AdsDataModel
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.model.model.MixPanelVideoDetails
import com.lanvevan.alu.model.model.MixPanelWatchListModel
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.AppSessionUtil
import com.lanvevan.alu.uttils.UserSessionStore
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.time.Instant
import java.util.HashMap
import org.json.JSONObject

object MixPanelTracker {
    /**
     * Assigned by MixPanelInitCallback and read by every method here. Because the object holds it
     * in a static field, the suppression silences lint's warning about keeping a Context-bearing
     * object there.
     */
    @SuppressLint("StaticFieldLeak")
    var mixPanel: MixpanelAPI? = null
    /**
     * The location, contact, id, login and device-type fields start empty and are overwritten by
     * refreshUserData at the start of each tracking call, so they reflect the stores only as of
     * the most recent call.
     */
    var countryName: String = ""
    var stateName: String = ""
    var cityName: String = ""
    var userEmail: String = ""
    var userPhone: String = ""
    var deviceType: String = ""
    /**
     * This fixed value is sent under AnalyticsKeys.os, while deviceType (mobile or tablet) goes
     * under AnalyticsKeys.platform. Keep that key mapping in mind when reading the events.
     */
    var platform: String = "Android"
    /**
     * deviceModel and osVersion are read once from Build when the object is first used and are
     * never refreshed. osVersion is the integer API level, not the release string.
     */
    var deviceModel = Build.MODEL
    var deviceManufacturer: String = ""
    var userId: String = ""
    var loginType: String = ""
    var osVersion: Int = Build.VERSION.SDK_INT
    /**
     * Holds an ISO-8601 UTC timestamp from Instant.toString. refreshUserData replaces it on every
     * call, so the date property is the time of the event, not the start of a session.
     */
    var sessionTime: String = Instant.now().toString()

    /**
     * Sends the common properties plus watch-list content fields. Each optional model field is
     * added only when it is non-null and non-empty, so a blank value leaves the key out instead of
     * sending an empty string. This is the only method here that sends watchList, under
     * contentAdded.
     */
    fun trackWatchList(
        context: Context, eventName: String,
        mixPanelModel: MixPanelWatchListModel
    ) {
        // This must run before props are built. resolveUserStatus reads userId, which this call
        // sets.
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        if (!mixPanelModel.watchList.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentAdded, mixPanelModel.watchList)
        }
        if (!mixPanelModel.contentTitle.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentTitle, mixPanelModel.contentTitle)
        }
        if (!mixPanelModel.contentType.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentType, mixPanelModel.contentType)
        }
        if (!mixPanelModel.showName.isNullOrEmpty()) {
            props.put(AnalyticsKeys.showName, mixPanelModel.showName)
        }
        if (!mixPanelModel.showSeason.isNullOrEmpty()) {
            props.put(AnalyticsKeys.showSeason, mixPanelModel.showSeason)
        }
        if (!mixPanelModel.contentGenre.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentGenre, mixPanelModel.contentGenre)
        }
        if (!mixPanelModel.contentId.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentId, mixPanelModel.contentId)
        }
        if (!mixPanelModel.episodeNo.isNullOrEmpty()) {
            props.put(AnalyticsKeys.episodeNumber, mixPanelModel.episodeNo)
        }
        if (!mixPanelModel.contentDuration.isNullOrEmpty()) {
            props.put(
                AnalyticsKeys.contentTotalDuration,
                mixPanelModel.contentDuration
            )
        }
        if (!mixPanelModel.contentRated.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentRated, mixPanelModel.contentRated)
        }
        if (!mixPanelModel.contentLang.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentLanguage, mixPanelModel.contentLang)
        }
        mixPanel?.track(eventName, props)
    }


    /**
     * Updates the people profile and then tracks the event. The profile receives the same common
     * values that the event carries, under the session id. Unlike trackWatchList, this method
     * never sends watchList. resolveUserStatus runs twice here, once for the profile and once for
     * the event.
     */
    fun trackWatchListWithProfile(
        context: Context, eventName: String,
        mixPanelModel: MixPanelWatchListModel
    ) {
        refreshUserData(context)
        // Identify must come before the people.set calls so that the profile updates apply to the
        // session id.
        mixPanel?.identify(AppSessionUtil.getSessionId(context), true)
        mixPanel?.people?.set(AnalyticsKeys.name, userId)
        mixPanel?.people?.set(AnalyticsKeys.signinType, loginType)
        mixPanel?.people?.set(AnalyticsKeys.userId, userId)
        mixPanel?.people?.set(AnalyticsKeys.userType, resolveUserStatus(context))
        mixPanel?.people?.set(AnalyticsKeys.email, userEmail)
        mixPanel?.people?.set(AnalyticsKeys.phoneNo, userPhone)
        mixPanel?.people?.set(AnalyticsKeys.os, platform)
        mixPanel?.people?.set(AnalyticsKeys.osVersion, osVersion)
        mixPanel?.people?.set(AnalyticsKeys.platform, deviceType)
        mixPanel?.people?.set(AnalyticsKeys.deviceName, deviceModel)
        mixPanel?.people?.set(AnalyticsKeys.deviceMake, deviceManufacturer)
        mixPanel?.people?.set(AnalyticsKeys.city, cityName)
        mixPanel?.people?.set(AnalyticsKeys.state, stateName)
        mixPanel?.people?.set(AnalyticsKeys.country, countryName)
        mixPanel?.people?.set(AnalyticsKeys.date, sessionTime)

        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        if (!mixPanelModel.contentTitle.isNullOrEmpty()) props.put(AnalyticsKeys.contentTitle, mixPanelModel.contentTitle)
        if (!mixPanelModel.contentType.isNullOrEmpty()) props.put(AnalyticsKeys.contentType, mixPanelModel.contentType)
        if (!mixPanelModel.showName.isNullOrEmpty()) props.put(AnalyticsKeys.showName, mixPanelModel.showName)
        if (!mixPanelModel.showSeason.isNullOrEmpty()) props.put(AnalyticsKeys.showSeason, mixPanelModel.showSeason)
        if (!mixPanelModel.contentGenre.isNullOrEmpty()) props.put(AnalyticsKeys.contentGenre, mixPanelModel.contentGenre)
        if (!mixPanelModel.contentId.isNullOrEmpty()) props.put(AnalyticsKeys.contentId, mixPanelModel.contentId)
        if (!mixPanelModel.episodeNo.isNullOrEmpty()) props.put(AnalyticsKeys.episodeNumber, mixPanelModel.episodeNo)
        if (!mixPanelModel.contentDuration.isNullOrEmpty()) props.put(AnalyticsKeys.contentTotalDuration, mixPanelModel.contentDuration)
        if (!mixPanelModel.contentRated.isNullOrEmpty()) props.put(AnalyticsKeys.contentRated, mixPanelModel.contentRated)
        if (!mixPanelModel.contentLang.isNullOrEmpty()) props.put(AnalyticsKeys.contentLanguage, mixPanelModel.contentLang)
        mixPanel?.track(eventName, props)
    }

    /**
     * Search event: keyword and totalCount are added only when non-empty, and the count is sent as
     * the given string, not as a number.
     */
    fun trackEvent(
        context: Context, eventName: String,
        searchKey: String?, searchCount: String?
    ) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        if (!searchKey.isNullOrEmpty()) {
            props.put(AnalyticsKeys.keyword, searchKey)
        }
        if (!searchCount.isNullOrEmpty()) {
            props.put(AnalyticsKeys.totalCount, searchCount)
        }
        mixPanel?.track(eventName, props)
    }

    /**
     * Uses the same optional-field rule as trackWatchList: each content field is skipped when null
     * or empty. There is no contentAdded property.
     */
    fun trackContentEvent(
        context: Context, eventName: String,
        mixPanelModel: MixPanelWatchListModel
    ) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        if (!mixPanelModel.contentTitle.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentTitle, mixPanelModel.contentTitle)
        }
        if (!mixPanelModel.contentType.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentType, mixPanelModel.contentType)
        }
        if (!mixPanelModel.showName.isNullOrEmpty()) {
            props.put(AnalyticsKeys.showName, mixPanelModel.showName)
        }
        if (!mixPanelModel.showSeason.isNullOrEmpty()) {
            props.put(AnalyticsKeys.showSeason, mixPanelModel.showSeason)
        }
        if (!mixPanelModel.contentGenre.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentGenre, mixPanelModel.contentGenre)
        }
        if (!mixPanelModel.contentId.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentId, mixPanelModel.contentId)
        }
        if (!mixPanelModel.episodeNo.isNullOrEmpty()) {
            props.put(AnalyticsKeys.episodeNumber, mixPanelModel.episodeNo)
        }
        if (!mixPanelModel.contentDuration.isNullOrEmpty()) {
            props.put(
                AnalyticsKeys.contentTotalDuration,
                mixPanelModel.contentDuration
            )
        }
        if (!mixPanelModel.contentRated.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentRated, mixPanelModel.contentRated)
        }
        if (!mixPanelModel.contentLang.isNullOrEmpty()) {
            props.put(AnalyticsKeys.contentLanguage, mixPanelModel.contentLang)
        }
        mixPanel?.track(eventName, props)
    }

    /**
     * Unlike the other methods, userId, email and phone come from the arguments and not from the
     * fields that refreshUserData just filled. org.json's put drops a key when its value is null,
     * so a null argument leaves that property out of the event.
     */
    fun trackAmountEvent(
        context: Context, eventName: String,
        playedScore: Double?, userId: String?, phoneNo: String?,
        email: String?
    ) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        // The userId here is the parameter, which shadows the object's field. resolveUserStatus on
        // the next line still reads the field that refreshUserData set, not this argument.
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, email)
        props.put(AnalyticsKeys.phoneNo, phoneNo)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        if (playedScore.toString().isNotEmpty()) {
            props.put(AnalyticsKeys.duration, playedScore)
        }
        mixPanel?.track(eventName, props)
    }

    /**
     * Every video field is put with no emptiness check, unlike the content methods above. An empty
     * string is sent as is, while a null value makes org.json leave that key out. The duration key
     * carries playedScore, separate from the played-duration value held in videoDetails.
     */
    fun trackVideoDetails(
        context: Context, eventName: String,
        playedScore: Double?, videoDetails: MixPanelVideoDetails
    ) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        val extractValue = playedScore
        props.put(AnalyticsKeys.duration, extractValue)
        props.put(AnalyticsKeys.contentTitle, videoDetails.contentTitle)
        props.put(AnalyticsKeys.contentType, videoDetails.contentType)
        props.put(AnalyticsKeys.showName, videoDetails.contentShowName)
        props.put(AnalyticsKeys.showSeason, videoDetails.contentShowSeasonNumber)
        props.put(AnalyticsKeys.contentGenre, videoDetails.contentGenre)
        props.put(AnalyticsKeys.contentId, videoDetails.contentId)
        props.put(AnalyticsKeys.episodeNumber, videoDetails.contentShowEpisodeNumber)
        props.put(AnalyticsKeys.contentTotalDuration, videoDetails.contentTotlaDuration)
        props.put(AnalyticsKeys.subContentType, videoDetails.subContentType)
        props.put(AnalyticsKeys.contentPlayedDuration, videoDetails.contentPlayedDuration)
        props.put(AnalyticsKeys.contentRated, videoDetails.contentRated)
        props.put(AnalyticsKeys.contentLanguage, videoDetails.contentLanguage)
        mixPanel?.track(eventName, props)
    }

    /**
     * Asks the Mixpanel instance to send its queued events now. It does nothing while mixPanel is
     * null.
     */
    fun flushEvents() {
        mixPanel?.flush()
    }

    /**
     * Pack type and coupon code are always sent, even when empty. eventName is nullable here and
     * is passed to track unchanged.
     */
    fun trackCustomEventTwo(
        context: Context, eventName: String?,
        packType1: String, couponCode1: String
    ) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        props.put(AnalyticsKeys.packType, packType1)
        props.put(AnalyticsKeys.couponCode, couponCode1)
        mixPanel?.track(eventName, props)
    }

    /**
     * The numbered keys line up with the parameters in order: packType1 to 3 go to packType1 to 3,
     * and couponCodeA, B and C go to couponCode1, 2 and 3.
     */
    fun trackCustomEventSix(
        context: Context, eventName: String?,
        packType1: String, packType2: String,
        packType3: String, couponCodeA: String,
        couponCodeB: String, couponCodeC: String
    ) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        props.put(AnalyticsKeys.packType1, packType1)
        props.put(AnalyticsKeys.packType2, packType2)
        props.put(AnalyticsKeys.packType3, packType3)
        props.put(AnalyticsKeys.couponCode1, couponCodeA)
        props.put(AnalyticsKeys.couponCode2, couponCodeB)
        props.put(AnalyticsKeys.couponCode3, couponCodeC)
        mixPanel?.track(eventName, props)
    }

    /**
     * Sends a GET to the third-party config URL with an empty header map. A new
     * MixPanelInitCallback handles the response and assigns mixPanel. Each call creates another
     * callback and may replace the existing instance.
     */
    fun fetchMixPanelConfig(context: Context) {
        val header: HashMap<String, String> = HashMap()
        val desiredUrl = ApiRequestHelper.THIRD_PARTY_JSON_URL
        ApiRequest(context, MixPanelInitCallback(context))
            .sendGetRequest(desiredUrl, "API_CONTROLLER", header)
    }

    /**
     * Sends the common properties plus the ad view type, partner and redirect URL. The partner
     * value is read from campigonType. trackAdView below builds the identical event.
     */
    fun trackAdEvent(context: Context, eventName: String, adsDataModel: AdsDataModel) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        props.put(AnalyticsKeys.adViewType, adsDataModel.adViewType)
        props.put(AnalyticsKeys.adsPartner, adsDataModel.campigonType)
        props.put(AnalyticsKeys.redirectUrl, adsDataModel.redirectUrl)
        mixPanel?.track(eventName, props)
    }

    fun trackAdView(context: Context, eventName: String, adsDataModel: AdsDataModel) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        props.put(AnalyticsKeys.adViewType, adsDataModel.adViewType)
        props.put(AnalyticsKeys.adsPartner, adsDataModel.campigonType)
        props.put(AnalyticsKeys.redirectUrl, adsDataModel.redirectUrl)
        mixPanel?.track(eventName, props)
    }

    /**
     * Sends only the fourteen common properties.
     */
    fun trackSimpleEvent(context: Context, eventName: String) {
        refreshUserData(context)
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)
        mixPanel?.track(eventName, props)
    }

    /**
     * Starts Mixpanel's timer for this event name, so that the next track call with the same name
     * carries the elapsed time. A call made while mixPanel is null starts no timer.
     */
    fun timeEvent(eventName: String) {
        mixPanel?.timeEvent(eventName)
    }

    /**
     * Reads the location from SharedPreference using three fixed keys. It reads email, phone and
     * userId through a new UserSessionStore each time. It stamps sessionTime with the current
     * instant and resolves the device and login types. Every tracking method calls this first, and
     * both resolveUserStatus and the common properties depend on the values it leaves in the
     * fields.
     */
    fun refreshUserData(context: Context) {
        val pf = SharedPreference()
        this.countryName = pf.getString(context, "country_name")
        this.stateName = pf.getString(context, "state_name_key")
        this.cityName = pf.getString(context, "city_name")
        this.userEmail = UserSessionStore(context).email
        this.userPhone = UserSessionStore(context).phoneNumber
        this.userId = UserSessionStore(context).userId
        this.sessionTime = Instant.now().toString()
        this.deviceManufacturer = Build.MANUFACTURER
        this.deviceType = resolveDeviceType(context)
        this.loginType = resolveLoginType(context)
    }

    /**
     * Returns androidTablet when the boolean resource isTablet is true for the current
     * configuration, and androidMobile otherwise.
     */
    fun resolveDeviceType(context: Context): String {
        if (context.resources.getBoolean(R.bool.isTablet))
            return AnalyticsKeys.androidTablet
        return AnalyticsKeys.androidMobile
    }

    /**
     * Prefers the social login provider name. When that is null or empty, it falls back to the
     * stored login_type preference, which is returned as is and may also be empty.
     */
    fun resolveLoginType(context: Context): String {
        val providerName = UserSessionStore(context).getSocialLoginProviderName()
        if (providerName.isNullOrEmpty()) {
            return SharedPreference().getString(context, "login_type")
        }
        return providerName
    }

    /**
     * The checks run in order. An active subscription returns Subscribed even when the user is
     * logged out. A logged-out user with an empty userId is Anonymous. Every other case is
     * Registered, including a logged-in user with an empty userId. For example, logged in, not
     * subscribed and userId empty gives Registered, and logged out but subscribed gives
     * Subscribed.
     */
    fun resolveUserStatus(context: Context): String {
        val isLoggedIn = UserSessionStore(context).isLoggedIn
        if (UserSessionStore(context).isSubscriptionActive)
            return "Subscribed"
        // A logged-out user whose userId (the store's userId) is non-empty still reports
        // "Registered". userId comes from the most recent refreshUserData, so that must run
        // first.
        if (!isLoggedIn){
            if (userId.isEmpty())
                return "Anonymous"
        }
        return "Registered"
    }

    /**
     * Tracks an event with the shared user, device and location properties.
     *
     * @param context   context used to refresh [refreshUserData] state.
     * @param eventName name of the MixPanel event to be tracked.
     * @param amount    optional duration / value, recorded under [AnalyticsKeys.duration].
     */
    fun trackEventWithValue(
        context: Context,
        eventName: String,
        amount: Double? = null
    ) {
        // refresh shared session values (user, device, location etc.)
        refreshUserData(context)

        // Apart from the common properties, amount is the only property this event adds. It is
        // filed under duration, the same key that trackAmountEvent and trackVideoDetails use.
        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)

        if (amount.toString().isNotEmpty())
            props.put(AnalyticsKeys.duration, amount)

        // finally ship it to mixpanel
        mixPanel?.track(eventName, props)
    }

    /**
     * Track a subscription funnel event. Any pack field left null / blank
     * is skipped from the event.
     */
    fun trackSubscription(
        context: Context,
        eventName: String,
        subModel: MixPanelSubscriptionModel
    ) {
        refreshUserData(context)

        val props = JSONObject()
        props.put(AnalyticsKeys.signinType, loginType)
        props.put(AnalyticsKeys.userId, userId)
        props.put(AnalyticsKeys.userType, resolveUserStatus(context))
        props.put(AnalyticsKeys.email, userEmail)
        props.put(AnalyticsKeys.phoneNo, userPhone)
        props.put(AnalyticsKeys.os, platform)
        props.put(AnalyticsKeys.osVersion, osVersion)
        props.put(AnalyticsKeys.platform, deviceType)
        props.put(AnalyticsKeys.deviceName, deviceModel)
        props.put(AnalyticsKeys.deviceMake, deviceManufacturer)
        props.put(AnalyticsKeys.city, cityName)
        props.put(AnalyticsKeys.state, stateName)
        props.put(AnalyticsKeys.country, countryName)
        props.put(AnalyticsKeys.date, sessionTime)

        // For example, packValue "199" with a null currencyCode sends only packValue. An empty
        // packValue with currencyCode set sends neither of the two.
        if (!subModel.packValue.isNullOrEmpty()) {
            props.put(AnalyticsKeys.packValue, subModel.packValue)
            // currency is only sent alongside a pack value
            if (!subModel.currencyCode.isNullOrEmpty()) {
                props.put(AnalyticsKeys.currency, subModel.currencyCode)
            }
        }
        // The payment status is sent under the generic status key, not a payment-specific one.
        if (!subModel.paymentStatus.isNullOrEmpty()) {
            props.put(AnalyticsKeys.status, subModel.paymentStatus)
        }
        if (!subModel.paymentMode.isNullOrEmpty()) {
            props.put(AnalyticsKeys.paymentMode, subModel.paymentMode)
        }
        if (!subModel.packageId.isNullOrEmpty()) {
            props.put(AnalyticsKeys.packageId, subModel.packageId)
        }
        if (!subModel.orderId.isNullOrEmpty()) {
            props.put(AnalyticsKeys.orderId, subModel.orderId)
        }
        if (!subModel.pageName.isNullOrEmpty()) {
            props.put(AnalyticsKeys.pageName, subModel.pageName)
        }

        // Every subscription field not added above is missing from the event rather than sent
        // empty, so reports must treat a missing key as not provided.
        mixPanel?.track(eventName, props)
    }
}
