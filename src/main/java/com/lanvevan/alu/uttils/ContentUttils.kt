package com.lanvevan.alu.uttils

import com.lanvevan.alu.model.model.home3.HomeContentData

class ContentUttils {
    /**
     * An empty list means the content is available. A GLOBAL, ALL or exact userLocation entry
     * returns true at once. A ROW entry returns false at once for "India".
     */
    fun isAvailableInCountry(list: List<HomeContentData.ContentPublish>, userLocation: String): Boolean {
        if (list.isNotEmpty()) {
            // without a deciding entry, the last entry checked determines the result
            var isAvailable = true
            for (item in list) {
                // Entry order matters. For "India", ["US"] gives false, ["US", null] gives true,
                // and ["ROW", "India"] gives false.
                when (item.country_name) {
                    null -> isAvailable = true

                    // global entries means items are available all over the world
                    "GLOBAL" -> return true
                    "ALL" -> return true

                    "ROW" -> {
                        if (userLocation == "India") {
                            return false
                        }
                        isAvailable = true
                    }

                    userLocation -> {
                        return true
                    }

                    else -> isAvailable = false
                }
            }
            return isAvailable
        }

        return true
    }
}
