/*
 * Describes for Gson one JSON object whose snake_case keys, such as play, seek_back or
 * season_selector, each map to a nested object for that control.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-argument constructor and
 * any key missing from the JSON leaves its control null.
 */
data class MoviesItem(

    @field:SerializedName("play")
    val play: Play? = null,

    @field:SerializedName("next")
    val next: Next? = null,

    @field:SerializedName("previous")
    val previous: Previous? = null,

    @field:SerializedName("seek_back")
    val seekBack: SeekBack? = null,

    @field:SerializedName("mute")
    val mute: Mute? = null,

    @field:SerializedName("exit_fullscreen")
    val exitFullscreen: ExitFullscreen? = null,

    @field:SerializedName("pause")
    val pause: Pause? = null,

    @field:SerializedName("setting")
    val setting: Setting? = null,

    @field:SerializedName("seek_forward")
    val seekForward: SeekForward? = null,

    @field:SerializedName("fullscreen")
    val fullscreen: Fullscreen? = null,

    @field:SerializedName("pip")
    val pip: Pip? = null,

    @field:SerializedName("unmute")
    val unmute: Unmute? = null,

    @field:SerializedName("season_selector")
    val seasonSelector: SeasonSelector? = null
)
