/*
 * Gson parses player icon entries into four lists, keyed trailer, movies, series and live; any
 * list, and any item within one, may be null.
 */
package com.lanvevan.alu.model.model.controller

import com.google.gson.annotations.SerializedName

data class PlayerIcons(

	@SerializedName("trailer")
	val trailer: List<TrailerItem?>? = null,

	@SerializedName("movies")
	val movies: List<MoviesItem?>? = null,

	@SerializedName("series")
	val series: List<SeriesItem?>? = null,

	@SerializedName("live")
	val live: List<LiveItem?>? = null
)
