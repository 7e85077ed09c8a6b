/*
 * Creates the shared MixpanelAPI instance in MixPanelTracker.mixPanel once the third-party config
 * request from MixPanelTracker.fetchMixPanelConfig completes. On error or an expired token it
 * builds the instance from a fixed token literal. On success it parses the response and builds the
 * instance only when the first entry's mixPanel.isAllow is 1, using that entry's MIXPANEL_KEY. It
 * then refreshes MixPanelTracker's cached user fields and writes them to the people profile, so
 * later track calls in MixPanelTracker go through this instance.
 */
package com.lanvevan.alu.mixpanel

import android.content.Context
import com.lanvevan.alu.model.model.controller.provider.ThirdPartyProviderResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.AppSessionUtil
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Handles the MixPanel third-party-config network response.
 */
class MixPanelInitCallback(private val context: Context) : NetworkResponseListener {

    override fun onError(message: String) {
        // Fallback to default key on failure.
        MixPanelTracker.mixPanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
    }

    /**
     * This takes the same path as onError, so an expired token still leaves a non-null instance
     * built from the fixed token literal rather than leaving tracking off.
     */
    override fun tokenExpired() {
        MixPanelTracker.mixPanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
    }

    override fun onSuccess(responseText: String?) {
        Tracer.trace("MixPanel Init ::::", responseText)
        // Characters at or below the space character (whitespace and control characters) are
        // trimmed from both ends before parsing, and a null responseText reaches the parser as
        // null.
        val providerResponse = Json.parseAppLevel(
            responseText?.trim { it <= ' ' },
            ThirdPartyProviderResponse::class.java
        )
        // Only the first thirdParty entry is read; an empty list counts as not allowed. If isAllow
        // is anything but 1, mixPanel is left as it was, which is null when no earlier response
        // set it.
        if (providerResponse.thirdParty?.firstOrNull()?.mixPanel?.isAllow == 1) {
            // The key is read from entry 0, the same entry the isAllow check above used, so the
            // permission and the key always come from one entry.
            val mixPanelKey = providerResponse.thirdParty
                ?.get(0)
                ?.mixPanel
                ?.MIXPANEL_KEY
            MixPanelTracker.mixPanel = MixpanelAPI.getInstance(context, mixPanelKey, true)
            // This must run before the people.set calls below, because they read userId,
            // loginType, location and device fields that it fills. Without it they would send the
            // empty defaults or values from an earlier refresh.
            MixPanelTracker.refreshUserData(context)
            // Identify comes before the profile writes so that they attach to the session id
            // rather than to whatever distinct id the instance had before.
            MixPanelTracker.mixPanel?.identify(AppSessionUtil.getSessionId(context), true)
            // The name property is filled with userId, so name and userId carry the same value on
            // the profile.
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.name, MixPanelTracker.userId)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.signinType, MixPanelTracker.loginType)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.userId, MixPanelTracker.userId)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.userType, MixPanelTracker.resolveUserStatus(context))
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.email, MixPanelTracker.userEmail)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.phoneNo, MixPanelTracker.userPhone)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.os, MixPanelTracker.platform)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.osVersion, MixPanelTracker.osVersion)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.platform, MixPanelTracker.deviceType)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.deviceName, MixPanelTracker.deviceModel)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.deviceMake, MixPanelTracker.deviceManufacturer)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.city, MixPanelTracker.cityName)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.state, MixPanelTracker.stateName)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.country, MixPanelTracker.countryName)
            MixPanelTracker.mixPanel?.people?.set(AnalyticsKeys.date, MixPanelTracker.sessionTime)
        }
    }
}
