/*
 * Gson maps a JSON description of a client's user agent here: boolean device-type flags plus
 * browser, version, source, operating system and platform strings.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

/**
 * Each flag is a nullable Boolean, so null means the key was absent, which is not the same as
 * false; callers need to handle null on its own.
 */
data class UserAgent(
    @SerializedName("isBot") val isBot: Boolean? = null,
    @SerializedName("isDesktop") val isDesktop: Boolean? = null,
    @SerializedName("isiPod") val isiPod: Boolean? = null,
    @SerializedName("isTablet") val isTablet: Boolean? = null,
    @SerializedName("browser") val browser: String? = null,
    @SerializedName("browserVersion") val browserVersion: String? = null,
    @SerializedName("isRaspberry") val isRaspberry: Boolean? = null,
    @SerializedName("isMobile") val isMobile: Boolean? = null,
    @SerializedName("isSmartTV") val isSmartTV: Boolean? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("operatingSystem") val operatingSystem: String? = null,
    @SerializedName("platform") val platform: String? = null
)
