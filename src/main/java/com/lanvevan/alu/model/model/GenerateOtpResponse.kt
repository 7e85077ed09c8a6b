/*
 * Models a response with a numeric code and a nested user profile record, which holds identity,
 * contact, location and account fields.
 */
package com.lanvevan.alu.model.model

data class GenerateOtpResponse(
    val code: Int,
    val result: Result
) {
    /**
     * With no key annotations, JSON keys must match these property names as written, hence
     * snake_case; latlong, lat and long are all strings.
     */
    data class Result(
        val latlong: String,
        val about_me: String,
        val address: String,
        val age_group: String,
        val city: String,
        val contact_no: String,
        val country: String,
        val country_code: String,
        val email: String,
        val first_name: String,
        val gender: String,
        val id: Int,
        val image: String,
        val last_name: String,
        val lat: String,
        val long: String,
        val option_code: String,
        val state: String,
        val status: String,
        val username: String,
        val  is_parental: Int,
        val dob: String,
        val login_type: String

    )
}
