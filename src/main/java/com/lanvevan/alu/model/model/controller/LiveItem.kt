/*
 * Gson maps a JSON object of player controls onto one nullable property per control. The
 * @SerializedName values give the snake_case keys, such as seek_back and exit_fullscreen. Each
 * control has its own type in this package.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a control key that is missing from the JSON, or null there,
 * leaves that property null.
 */
data class LiveItem(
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
