/*
 * Callback that passes id, subCourseId and courseId strings with a list of ContentPublish entries.
 */
package com.lanvevan.alu.listeners

import com.lanvevan.alu.model.model.home3.HomeContentData

interface OnPublishDataListener {
    fun onPublishData(
        id: String,
        subCourseId: String,
        courseId: String,
        contentList: ArrayList<HomeContentData.ContentPublish>
    )
}
