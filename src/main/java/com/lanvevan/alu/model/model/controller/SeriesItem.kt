/*
 * Gson model grouping one nested object per control, each under its snake_case JSON key such as
 * seek_back, exit_fullscreen or season_selector. Every field defaults to null, so a response that
 * leaves out a control leaves that field null, and callers must null-check it before reading its
 * own fields.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class SeriesItem(

	@SerializedName("play")
	val play: Play? = null,

	@SerializedName("next")
	val next: Next? = null,

	@SerializedName("previous")
	val previous: Previous? = null,

	@SerializedName("seek_back")
	val seekBack: SeekBack? = null,

	@SerializedName("mute")
	val mute: Mute? = null,

	@SerializedName("exit_fullscreen")
	val exitFullscreen: ExitFullscreen? = null,

	@SerializedName("pause")
	val pause: Pause? = null,

	@SerializedName("setting")
	val setting: Setting? = null,

	@SerializedName("seek_forward")
	val seekForward: SeekForward? = null,

	@SerializedName("fullscreen")
	val fullscreen: Fullscreen? = null,

	@SerializedName("pip")
	val pip: Pip? = null,

	@SerializedName("unmute")
	val unmute: Unmute? = null,

	@SerializedName("season_selector")
	val seasonSelector: SeasonSelector? = null
)
