package com.lanvevan.alu.session

import com.google.gson.annotations.SerializedName

/**
 * The session call's reply; result holds the user token stored as Authorization_Token.
 */
class AuthSessionData {
    @SerializedName("result")
    var result: String? = null
}
