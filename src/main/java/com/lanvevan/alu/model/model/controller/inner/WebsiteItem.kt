/*
 * Gson reads the footer_menu object into a nested FooterMenu; it stays null if the key is absent.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName
import com.lanvevan.alu.model.model.controller.FooterMenu

data class WebsiteItem(

	@field:SerializedName("footer_menu")
	val footerMenu: FooterMenu? = null
)
