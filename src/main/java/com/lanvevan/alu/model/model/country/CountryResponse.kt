/*
 * Holds one decoded JSON response about a country and location, with Gson filling each property
 * from the key named in its SerializedName annotation. Every property is nullable and defaults to
 * null, so any key missing from the JSON leaves that property null, and callers must handle null
 * for each field. Nested objects such as currency and time zone are decoded into their own classes
 * during the same Gson pass.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude are typed Any?, so Gson keeps whichever JSON type arrives, a number as
 * Double or a string as String, and readers must check the type before use.
 */
data class CountryResponse(
    @SerializedName("capital")
    val capital: String? = null,
    @SerializedName("city")

    val city: String? = null,
    @SerializedName("borders")

    val borders: List<String>? = null,
    @SerializedName("officialCountryName")

    val officialCountryName: String? = null,
    @SerializedName("regionName")

    val regionName: String? = null,
    @SerializedName("postalCode")

    val postalCode: String? = null,
    @SerializedName("latitude")

    val latitude: Any? = null,
    @SerializedName("regionCode")

    val regionCode: String? = null,
    @SerializedName("countryCode")

    val countryCode: String? = null,
    @SerializedName("phoneCode")

    val phoneCode: String? = null,
    @SerializedName("currency")
    val currency: Currency? = null,

    @SerializedName("connection")
    val connection: Connection? = null,
    @SerializedName("countryFlagEmojUnicode")

    val countryFlagEmojUnicode: String? = null,
    @SerializedName("continentCode")

    val continentCode: String? = null,
    @SerializedName("longitude")

    val longitude: Any? = null,
    @SerializedName("cityGeoNameId")

    val cityGeoNameId: Int? = null,
    @SerializedName("languages")
    val languages: Languages? = null,

    @SerializedName("ip")

    val ip: String? = null,
    @SerializedName("timeZone")
    val timeZone: TimeZone? = null,

    @SerializedName("countryFlagEmoj")

    val countryFlagEmoj: String? = null,

    @SerializedName("userAgent")
    val userAgent: UserAgent? = null,
    @SerializedName("topLevelDomains")

    val topLevelDomains: List<String>? = null,
    @SerializedName("countryNameNative")

    val countryNameNative: String? = null,
    @SerializedName("countryName")

    val countryName: String? = null,
    @SerializedName("continentName")

    val continentName: String? = null
)
