/*
 * Holds one untyped value, which is null unless one is given.
 */
package com.lanvevan.alu.model.model.packagedetails

data class GuestCoupon(
    val any: Any? = null
)
