/*
 * Describes a recommendations payload as nested immutable data classes: a status code wraps a
 * Result, each Content item in that Result carries one GroupInfo and a list of Thumb entries, and
 * each Thumb holds three image URLs. The classes hold no logic, and equality, hashing and copy
 * come from the data class declarations.
 */
package com.lanvevan.alu.model.model

data class RecommendationsResponse(
    val code: Int,
    val result: Result
) {
    data class Result(
        val content: List<Content>,
        val offset: Int,
        val totalCount: Int,
        val version: String
    ) {
        /**
         * Counts such as like_count and comment_count, and duration, are Strings, so numeric use
         * needs an explicit parse; meta_info and price elements are Any and need runtime type
         * checks.
         */
        data class Content(
            val access_type: String,
            val banner_url: String,
            val bcid: String,
            val categories: String,
            val category_ids: List<String>,
            val comment_count: String,
            val created: String,
            val des: String,
            val doc_url: String,
            val duration: String,
            val favorite_count: String,
            val genre: String,
            val groupInfo: GroupInfo,
            val id: String,
            val is_group: String,
            val like_count: String,
            val mature_content: String,
            val media_type: String,
            val meta_info: Any,
            val plot: String,
            val price: List<Any>,
            val season_id: String,
            val source: String,
            val thumbs: List<Thumb>,
            val title: String,
            val uid: String,
            val url: String,
            val watch: String
        ) {
            /**
             * Unlike Content.thumbs, thumbs here is typed Any, so readers must check its runtime
             * type before use.
             */
            data class GroupInfo(
                val id: String,
                val name: String,
                val thumbs: Any
            )

            data class Thumb(
                val name: String,
                val thumb: ThumbX
            ) {
                data class ThumbX(
                    val large: String,
                    val medium: String,
                    val small: String
                )
            }
        }
    }
}
