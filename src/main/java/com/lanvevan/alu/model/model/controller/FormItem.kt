/*
 * Gson fills this JSON object by key, with four optional nested sections.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Each section stays null when its key is missing from the JSON.
 */
data class FormItem(

	@field:SerializedName("contactus")
	val contactus: Contactus? = null,

	@field:SerializedName("signin")
	val signin: Signin? = null,

	@field:SerializedName("about")
	val about: About? = null,

	@field:SerializedName("signup")
	val signup: Signup? = null
)
