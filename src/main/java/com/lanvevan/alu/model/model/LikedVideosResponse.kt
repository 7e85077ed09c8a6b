/*
 * Nested immutable data classes describe one response: a status code, then a result holding one
 * page of content items, each with its thumbnails. They hold data only, with the data-class
 * equals, copy and toString.
 */
package com.lanvevan.alu.model.model

data class LikedVideosResponse(
    val code: Int,
    val result: Result
) {
    /**
     * offset and totalCount place this page within the whole set; nothing here checks them against
     * the size of content.
     */
    data class Result(
        val content: List<Content>,
        val offset: Int,
        val totalCount: Int,
        val version: String
    ) {
        /**
         * Counts and duration are Strings, so math on them needs parsing; groupInfo, meta_info and
         * price are Any, so check their type before use.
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
            val groupInfo: Any,
            val id: String,
            val is_group: String,
            val like_count: String,
            val mature_content: String,
            val media_type: String,
            val meta_info: Any,
            val plot: String,
            val price: Any,
            val season_id: String,
            val source: String,
            val thumbs: List<Thumb>,
            val title: String,
            val uid: String,
            val url: String,
            val watch: String
        ) {
            /**
             * Each Thumb pairs a name with one ThumbX of large, medium and small strings.
             */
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
