/*
 * Captcha event made of a token, a site key and an expected action; all three are required and
 * non-null.
 */
package com.lanvevan.alu.model.model.captcha

data class Event(val token: String, val siteKey: String, val expectedAction: String)
