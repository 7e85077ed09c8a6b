/*
 * Holds popup settings read from JSON by Gson. Each property is filled from the key named in its
 * @SerializedName. It nests the button, version code, logo and title objects, and every field
 * defaults to null.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class AppVersion(
    @SerializedName("cancel_btn")
    val cancelBtn: CancelBtn? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("update_btn")
    val updateBtn: UpdateBtn? = null,
    @SerializedName("version_code")
    val versionCode: VersionCode? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("title")
    val title: Title? = null,
    @SerializedName("is_cancel")
    val isCancel: Int? = null
)
