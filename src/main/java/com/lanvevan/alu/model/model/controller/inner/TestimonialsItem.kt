/*
 * Gson fills these four nullable fields from the JSON keys post, author, is_allow and desc; an
 * absent key leaves its field null.
 */
package com.lanvevan.alu.model.model.controller.inner

import com.google.gson.annotations.SerializedName

data class TestimonialsItem(

    @SerializedName("post")
    val post: String? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("is_allow")
    val isAllow: Int? = null,

    @SerializedName("desc")
    val desc: String? = null
)
