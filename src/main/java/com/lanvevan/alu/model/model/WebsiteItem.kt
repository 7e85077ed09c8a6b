/*
 * Gson builds a nested JSON object into nullable properties. Each serialized key maps to a
 * camelCase property, and nested objects map to other model classes.
 */
package com.lanvevan.alu.model.model

import com.google.gson.annotations.SerializedName

/**
 * sideMenu is declared with nullable elements, so code that reads it must handle null entries;
 * navbar and hamburger are declared with non-null elements.
 */
data class WebsiteItem(

	@field:SerializedName("default_images")
	val defaultImages: DefaultImages? = null,

	@field:SerializedName("navbar")
	val navbar: List<NavbarItem>? = null,

	@field:SerializedName("footer_menu")
	val footerMenu: FooterMenu? = null,

	@field:SerializedName("web_pagination")
	val webPagination: String? = null,

	@field:SerializedName("user_web_logo")
	val userWebLogo: String? = null,

	@field:SerializedName("side_menu")
	val sideMenu: List<SideMenuItem?>? = null,

	@field:SerializedName("web_banner")
	val webBanner: String? = null,

	@field:SerializedName("hamburger_web_navigation")
	val hamburgerWebNavigation: String? = null,

	@field:SerializedName("hamburger")
	val hamburger: List<HamburgerItem>? = null
)
