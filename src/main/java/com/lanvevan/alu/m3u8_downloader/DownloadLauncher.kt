/*
 * Starts and removes downloads through the tracker from DownloadUtil and acts as that tracker's
 * state listener. startDownload writes the given duration into the item's tag before it opens the
 * dialog. Each state callback is passed on to the ready listener.
 */
package com.lanvevan.alu.m3u8_downloader

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem

class DownloadLauncher(val context: Context, val tracker: DownloadReadyListener):DownloadStateListener {

    private var started = false

    override fun onStateChanged(finished: Boolean) {
        this.started = finished
        tracker.onReady()
    }

    fun startDownload(item:MediaItem, duration:Long){
        val mediaItem = item.buildUpon()
        // The item must carry a MediaItemTag tag, because this cast throws if the tag is missing
        // or of another type.
        val tag = item.localConfiguration?.tag as MediaItemTag
        val updatedMediaItem = mediaItem.setTag(tag.copy(duration = duration)).build()
        DownloadUtil.getDownloadTracker(context).startDownloadDialog(context, updatedMediaItem,this)
    }

    fun removeDownload(url:Uri) = DownloadUtil.getDownloadTracker(context).removeDownload(url)


}
