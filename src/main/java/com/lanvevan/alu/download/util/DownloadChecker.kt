/*
 * Reports whether any saved download row has the given contentId.
 */
package com.lanvevan.alu.download.util

import android.content.Context
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase

object DownloadChecker {
    fun isDownloaded(contentId: String,ctx: Context):Boolean{
        val db= ctx.let { DownloadedVideoDatabase.getDatabase(it) }
        val dao = db.downloadedVideoDao()
        var flag= false
        // Loads every row and keeps scanning after a match; an empty table gives false.
        dao.getAllDownloadedVideos().forEach{e->
            if(e.contentId == contentId){
                flag = true
            }
        }
        return flag
    }
}
