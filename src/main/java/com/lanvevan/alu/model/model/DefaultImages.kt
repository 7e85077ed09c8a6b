/*
 * Gson fills three nested image objects, keyed square, vertical and rectangle; any of them may be
 * null.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

data class DefaultImages(

	@field:SerializedName("square")
	val square: Square? = null,

	@field:SerializedName("vertical")
	val vertical: Vertical? = null,

	@field:SerializedName("rectangle")
	val rectangle: Rectangle? = null
)
