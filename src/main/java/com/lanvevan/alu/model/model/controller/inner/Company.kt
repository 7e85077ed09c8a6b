/*
 * Gson model nesting an "about_us" block as AboutUs and a "corporate" block as Corporate.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class Company(

	@field:SerializedName("about_us")
	val aboutUs: AboutUs? = null,

	@field:SerializedName("corporate")
	val corporate: Corporate? = null
)
