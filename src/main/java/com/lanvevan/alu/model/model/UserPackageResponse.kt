/*
 * Response holding a code and a nested Result; packages_list and subs_live_item are untyped lists,
 * while subs_vod_item holds strings.
 */
package com.lanvevan.alu.model.model

data class UserPackageResponse(

    val code: Int,
    val result: Result
)
{
    data class Result(

        val free_days: String,
        val gift: String,
        val is_subscriber: String,
        val packages_list: List<Any>,
        val subs_live_item: List<Any>,
        val subs_vod_item: List<String>
    )
}
