/*
 * Nested data classes model a response: a numeric code wrapping a result whose content list holds
 * media items, each with a group, named thumbnails and small, medium and large thumb strings.
 */
package com.lanvevan.alu.model.model

data class ShortsModel(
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
         * Counts, durations and flags such as like_count or is_group are held as String, so
         * callers must convert them before doing arithmetic; meta_info and the price elements are
         * typed Any and carry no structure.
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
            val title: String,
            val uid: String,
            val url: String,
            val watch: String,
            var thumbs: List<Thumbnail>
        ) {
            data class GroupInfo(
                val id: String,
                val name: String,
                val thumbs: Any
            )

            /**
             * Thumbnail and Thumb use var properties, so their values can be replaced in place
             * after construction, as can Content.thumbs.
             */
            data class Thumbnail(
                var name:String,
                var thumb: Thumb
            )

            data class Thumb(
                var small: String,
                var medium: String,
                var large: String
            )
        }
    }
}
