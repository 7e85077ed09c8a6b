/*
 * Wraps the popup list, read from the capitalised "PopupList" key.
 */
package com.lanvevan.alu.model.model.controller.popup

import com.google.gson.annotations.SerializedName

data class AppPopupResponse(

	@field:SerializedName("PopupList")
	val popupList: List<PopupListItem>? = null
)
