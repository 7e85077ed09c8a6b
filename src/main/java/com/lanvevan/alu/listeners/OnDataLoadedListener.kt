/*
 * Callback that delivers section data: title, label and resource type strings, two integer status
 * values, the publish list and HomeContentData.
 */
package com.lanvevan.alu.listeners

import com.lanvevan.alu.model.model.home3.HomeContentData

interface OnDataLoadedListener {
    fun onDataLoaded(
        sectionTitle: String,
        labelName: String,
        resourceType: String,
        accessReliability: Int,
        availabilityStatus: Int,
        contentPublish: List<HomeContentData.ContentPublish>,
        homeContentData: HomeContentData
    )
}
