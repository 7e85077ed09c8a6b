/*
 * Gson-mapped behaviour payload combining watched items with favourite-content data; either part
 * may be null, and the JSON key must match "favroite_content" exactly.
 */
package com.lanvevan.alu.model.model.behaviour

import com.google.gson.annotations.SerializedName

data class BehaviourResponse(
	@SerializedName("content_watched")
	val contentWatched: List<ContentWatchedItem>? = null,

	@SerializedName("favroite_content")
	val favroiteContent: FavroiteContent? = null
)
