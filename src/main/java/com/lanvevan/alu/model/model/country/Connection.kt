/*
 * Gson model pairing an optional ISP name with an optional numeric ASN.
 */
package com.lanvevan.alu.model.model.country

import com.google.gson.annotations.SerializedName

data class Connection(
		@field:SerializedName("isp") val isp: String? = null,
		@field:SerializedName("asn") val asn: Int? = null
)
