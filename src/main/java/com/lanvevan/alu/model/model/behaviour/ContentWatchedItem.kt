/*
 * One watched entry in BehaviourResponse, holding an id and a duration that are both nullable.
 */
package com.lanvevan.alu.model.model.behaviour

import com.google.gson.annotations.SerializedName

data class ContentWatchedItem(
	@SerializedName("duration")
	val duration: Int? = null,

	@SerializedName("id")
	val id: Int? = null
)
