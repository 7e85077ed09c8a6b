/*
 * Favourite-content summary in BehaviourResponse, with a total count and content ids held as
 * strings; all nullable.
 */
package com.lanvevan.alu.model.model.behaviour

import com.google.gson.annotations.SerializedName

data class FavroiteContent(

	@SerializedName("totalcount")
	val totalcount: Int? = null,

	@SerializedName("content_id")
	val contentId: List<String>? = null
)
