/*
 * Carries Mobikwik merchant settings nested under the reply's credencial key: secret key, merchant
 * id, endpoints, environment values and redirect address.
 */
package com.lanvevan.alu.model.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Gson binds fields by the SerializedName strings, so properties can be renamed freely but the
 * annotation text must match the server's keys; isAllow alone is numeric.
 */
data class Credencial(
    @SerializedName("MOBIKWIK_SECRETKEY") val mOBIKWIKSECRETKEY: String? = null,
    @SerializedName("MOBIKWIK_TRANSACTION_API") val mOBIKWIKTRANSACTIONAPI: String? = null,
    @SerializedName("MOBIKWIK_UPDATE_API") val mOBIKWIKUPDATEAPI: String? = null,
    @SerializedName("MOBIKWIK_ENV_LIVE") val mOBIKWIKENVLIVE: String? = null,
    @SerializedName("is_allow") val isAllow: Int? = null,
    @SerializedName("MOBIKWIK_MERCHANTID") val mOBIKWIKMERCHANTID: String? = null,
    @SerializedName("MOBIKWIK_ENV_STAGING") val mOBIKWIKENVSTAGING: String? = null,
    @SerializedName("MOBIKWIK_CHECKSTATUS_API") val mOBIKWIKCHECKSTATUSAPI: String? = null,
    @SerializedName("REDIRECT_URL") val rEDIRECT_URL: String? = null,
)
