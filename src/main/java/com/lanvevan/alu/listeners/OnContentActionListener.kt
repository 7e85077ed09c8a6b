/*
 * Defines three content notifications that take the same fields: id, title, link, lock mode,
 * download flag and publish list. Only onContentChanged also receives the whole HomeContentData
 * entry alongside those fields.
 */
package com.lanvevan.alu.listeners

import com.lanvevan.alu.model.model.home3.HomeContentData

interface OnContentActionListener {
    fun onContentLoaded(
        contentId: String,
        contentTitle: String,
        contentLink: String,
        isLockMode: Int,
        isDownloaded: Int,
        contentPublish: List<HomeContentData.ContentPublish>
    )
    fun onContentUpdated(
        contentId: String,
        contentTitle: String,
        contentLink: String,
        isLockMode: Int,
        isDownloaded: Int,
        contentPublish: List<HomeContentData.ContentPublish>
    )
    fun onContentChanged(
        contentId: String,
        contentTitle: String,
        contentLink: String,
        isLockMode: Int,
        isDownloaded: Int,
        contentPublish: List<HomeContentData.ContentPublish>,
        homeContentData: HomeContentData
    )
}
