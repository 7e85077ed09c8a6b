/*
 * Nested immutable data classes hold a status code and a result that carries a list of live
 * entries together with paging counts, and each entry in that list carries its own set of
 * thumbnails.
 */
package com.lanvevan.alu.model.model.live

data class LiveParent(
    val code: Int,
    val result: Result
) {
    /**
     * Nothing here ties offset or totalcount to the size of the live list, so callers must not
     * assume they agree.
     */
    data class Result(
        val live: List<Live>,
        val offset: Int,
        val totalcount: Int,
        val version: String
    ) {
        /**
         * Flags such as ishd and iscatchup are Strings, but secureurl is a Boolean, and meta and
         * package_info are typed Any, so callers must check and cast them.
         */
        data class Live(
            val Drm: String,
            val Playurl: String,
            val Shareurl: String,
            val access_type: String,
            val channel_number: String,
            val channelid: String,
            val current_date: String,
            val des: String,
            val duration: String,
            val expiry_date: String,
            val favorite: String,
            val genres: List<String>,
            val id: String,
            val iscatchup: String,
            val ishd: String,
            val keywords: List<Any>,
            val langauges: List<String>,
            val likes: String,
            val likes_count: String,
            val media_type: String,
            val meta: Any,
            val package_info: Any,
            val preview_url: String,
            val price: List<Any>,
            val publish_date: String,
            val rating: String,
            val secureurl: Boolean,
            val source: String,
            val status: String,
            val thumbnail: Thumbnail,
            val title: String,
            val url: String,
            val watch: String
        ) {
            /**
             * Holds three size variants as plain Strings.
             */
            data class Thumbnail(
                val large: String,
                val medium: String,
                val small: String
            )
        }
    }
}
