/*
 * Wraps the error's metadata, which Gson fills only from a key named any.
 */
package com.lanvevan.alu.model.model.payment.razorpay_error

data class Metadata(

	val any: Any? = null
)
