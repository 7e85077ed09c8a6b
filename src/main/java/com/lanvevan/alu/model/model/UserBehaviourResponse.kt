/*
 * Response holding a code and a nested Result whose fields are all non-null strings, named in
 * snake_case.
 */
package com.lanvevan.alu.model.model

data class UserBehaviourResponse(

    val code: Int,
    val result: Result
)
{
    data class Result(

        val abuse: String,
        val favorite: String,
        val is_dislike: String,
        val is_playback_allowed: String,
        val likes: String
    )
}
