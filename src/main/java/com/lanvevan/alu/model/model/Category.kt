/*
 * Nests versioned category data: Category wraps Cat, which holds the list of Vod entries.
 */
package com.lanvevan.alu.model.model

data class Category(
    val cat: Cat,
    val version: String
) {
    data class Cat(
        val version: String,
        val vod: List<Vod>
    ) {
        data class Vod(
            val id: String,
            val name: String,
            val isDivider: Boolean,
            val category_type: String
        )
    }
}
