/*
 * Bundles the contactus, signin, about and signup form objects read from JSON; any section missing
 * from the response stays null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class FormItem(

    @SerializedName("contactus")
    val contactus: Contactus? = null,

    @SerializedName("signin")
    val signin: Signin? = null,

    @SerializedName("about")
    val about: About? = null,

    @SerializedName("signup")
    val signup: Signup? = null
)
