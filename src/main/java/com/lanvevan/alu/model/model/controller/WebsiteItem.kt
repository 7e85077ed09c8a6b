/*
 * Gson-mapped website layout settings: default images, logo, banner, footer menu, pagination,
 * hamburger navigation, and the navbar, side menu and hamburger item lists.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class WebsiteItem(

	@field:SerializedName("default_images")
	val defaultImages: DefaultImages? = null,

	@field:SerializedName("navbar")
	val navbar: List<NavbarItem?>? = null,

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
	val hamburger: List<HamburgerItem?>? = null
)
