/*
 * Entity event callbacks: a click passes id, title and a nullable RelativeLayout, while update and
 * removal pass a DownloadedVideo.
 */
package com.lanvevan.alu.listeners

import android.widget.RelativeLayout
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo

interface OnEntityActionListener {
    fun onEntityClicked(entityId: String, entityTitle: String, iconLay: RelativeLayout?)
    fun onEntityUpdated(entity: DownloadedVideo)
    fun onEntityRemoved(entity: DownloadedVideo)
}
