/*
 * Callback that passes a type string with a nullable list of ContentPublish entries.
 */
package com.lanvevan.alu.listeners

import com.lanvevan.alu.model.model.home3.HomeContentData

interface OnListUpdatedListener {
    fun onListUpdated(
        type: String,
        conPublish: ArrayList<HomeContentData.ContentPublish>?
    )
}
