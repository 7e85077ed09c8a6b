/*
 * Saves the result of an IP location lookup in shared preferences. When the result has a country
 * code, it also passes the country and city to AppsFlyerTracker. SplashActivity.fetchCountry sends
 * the request with this listener. The country_name and city_name it stores are what
 * SplashActivity.trackLocation reads on later runs.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.appsflyer.AppsFlyerTracker
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.country.CountryResponse
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json

class CountryCallback(private val activity: SplashActivity?) : NetworkResponseListener {
    override fun onSuccess(response: String?) {
        val tags =
            Json.parseAppLevel(response?.trim { it <= ' ' }, CountryResponse::class.java)

        // The activity must be non-null, or the !! throws before anything is saved. Null
        // coordinates are stored as the text "null".
        SharedPreference().setStringValue(
            activity!!,
            "latitude",
            tags.latitude.toString()
        )
        SharedPreference().setStringValue(
            activity,
            "longitude",
            tags.longitude.toString()
        )
        SharedPreference().setStringValue(
            activity,
            "country_location",
            response
        )
        val value = tags.regionName
        SharedPreference().setStringValue(
            activity,
            "state_name_key",
            value
        )

        // Without a country code, only the coordinates, the raw response and the region are kept.
        // trackLocation then finds no country_name and looks the location up again.
        if (tags.countryCode != null)
        {
            AppsFlyerTracker.setCustomerUserId(tags.countryName.toString())
            AppsFlyerTracker.setAppsFlyerKey(tags.city.toString())
            SharedPreference().setStringValue(
                activity,
                "country_name",
                tags.countryName
            )
            SharedPreference().setStringValue(
                activity,
                "city_name",
                tags.city
            )
            AppsFlyerTracker.trackPageEventAsync(
                activity,
                "Homepage",
                CountryCallback::class.java.simpleName
            )
        }
    }
    override fun onError(error: String?) {
    }
    override fun tokenExpired() {
    }
}
