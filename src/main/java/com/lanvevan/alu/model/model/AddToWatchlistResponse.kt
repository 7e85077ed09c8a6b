/*
 * Holds a numeric code and a result string, both non-null and without defaults.
 */
package com.lanvevan.alu.model.model

data class AddToWatchlistResponse(val code:Int,val result:String)
