/*
 * Gson parses the square, vertical and rectangle objects into their own nested types; a missing
 * one stays null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class DefaultImages(

	@field:SerializedName("square")
	val square: Square? = null,

	@field:SerializedName("vertical")
	val vertical: Vertical? = null,

	@field:SerializedName("rectangle")
	val rectangle: Rectangle? = null
)
