/*
 * Runs the download queue from two broadcasts: a completion starts the next pending download, and
 * a cancel first deletes the cancelled row by its reference id, then does the same. The queue is
 * the table of DownloadedVideo rows in the order the DAO returns them. The first row with status 0
 * is copied into a DownloadVideoDataModel, marked 1, saved, and handed to a new VideoDownloader.
 * Queue listeners hear the started row's content id, or an empty string when no rows exist.
 */
package com.lanvevan.alu.m3u8_downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase;
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo;
import com.lanvevan.alu.uttils.NotificationTitleHelper;
import com.lanvevan.alu.uttils.Tracer;
import com.lanvevan.alu.uttils.Utils;

import java.util.List;
import java.util.Objects;

public class DownloadCompletionReceiver extends BroadcastReceiver {

    /**
     * Works on a new thread and returns at once. At most one download starts, since the loop
     * breaks after the first row with status 0; if rows exist but none has status 0, nothing
     * starts and no listener is told.
     */
    public final void startNextPendingDownload(Context context) {
        Thread t1 = new Thread(() -> {
            List<DownloadedVideo> downloads = DownloadedVideoDatabase.Companion.getDatabase(context).getDownloadedVideoDao().getAllVideos();
            if (downloads != null && downloads.size() > 0) {
                for (int i = 0; i < downloads.size(); i++) {
                    if (downloads.get(i).getDownloadStatus() == 0) {
                        DownloadVideoDataModel dataModel = new DownloadVideoDataModel();
                        dataModel.contentId = downloads.get(i).getContentId();
                        dataModel.title = downloads.get(i).getTitle();
                        dataModel.description = downloads.get(i).getDescription();
                        dataModel.downloadExpiry = downloads.get(i).getDownloadExpiry();
                        dataModel.mediaDuration = downloads.get(i).getMediaDuration();
                        dataModel.url = downloads.get(i).getUrl();
                        dataModel.isGroup = downloads.get(i).is_group();
                        dataModel.mediaPath = downloads.get(i).getMediaPath();
                        dataModel.seasonId = downloads.get(i).getSeasonId();
                        dataModel.meta = downloads.get(i).getMeta();
                        dataModel.token = downloads.get(i).getToken();
                        dataModel.downloadReferenceId = downloads.get(i).getDownloadReferenceId();
                        dataModel.downloadState = 1;
                        dataModel.mediaId = downloads.get(i).getMediaId();
                        dataModel.timeStamp = downloads.get(i).getTimeStamp();
                        dataModel.progress = downloads.get(i).getProgress();
                        dataModel.isDownloaded = downloads.get(i).isDownloaded();
                        dataModel.fileSize = downloads.get(i).getFileSize();
                        dataModel.mediaThumb = downloads.get(i).getMediaThumb();
                        // Stores this title in the shared downloadingText field, replacing the one
                        // the previous download left there.
                        NotificationTitleHelper.downloadingText = dataModel.title;
                        // The stored row takes the model's state too, so the next broadcast does not
                        // start this download again.
                        downloads.get(i).setDownloadStatus(dataModel.downloadState);
                        DownloadedVideoDatabase.Companion.getDatabase(context).getDownloadedVideoDao().update(downloads.get(i));
                        // startDownload removes any earlier download of this URL before launching.
                        // The duration text is parsed into seconds, and the token goes in as the
                        // drmUrl argument.
                        new VideoDownloader(context).startDownload(dataModel.url, dataModel.title, (long) Utils.parseTimeToSeconds(dataModel.mediaDuration), dataModel.token);
                        DownloadVideoQueueHelper.getInstance().notifyContentRemoved(downloads.get(i).getContentId());
                        break;  // Exit after finding the first pending download
                    }
                }
            }else {
                // Reached when the DAO returns null or an empty list; listeners then get an empty
                // id instead of a started one.
                DownloadVideoQueueHelper.getInstance().notifyContentRemoved("");
            }

        });
        t1.start();
    }


    /**
     * Runs on the caller's thread; onReceive calls it from a new thread. A missing row, such as
     * one DownloadTask already deleted, is skipped.
     */
    public final void removeDownloadEntry(Context context, String refId) {
        DownloadedVideo downloadedVideo = DownloadedVideoDatabase.Companion.getDatabase(context).getDownloadedVideoDao().getVideoById(refId);
        if(downloadedVideo!=null){
            DownloadedVideoDatabase.Companion.getDatabase(context).getDownloadedVideoDao().deleteVideo(downloadedVideo);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Tracer.trace("Download Call Back:::", "DownloadCompletionReceiver Call");
            // Objects.equals lets a null action fall through both branches, so such an intent does
            // nothing.
            if (Objects.equals(intent.getAction(), "com.lanvevan.alu.ACTION_DOWNLOAD_COMPLETED")) {
                startNextPendingDownload(context);
            } else if(Objects.equals(intent.getAction(), "com.lanvevan.alu.ACTION_DOWNLOAD_CANCEL")){
                String refId = intent.getStringExtra("DOWNLOAD_REFERENCE_ID");
                // The delete runs first on one new thread, so it finishes before the pending lookup starts.
                new Thread(() -> {
                    removeDownloadEntry(context, refId);
                    startNextPendingDownload(context);
                }).start();
            }
        }catch (Exception e){
            // Only exceptions on this thread are caught here; those in the started threads are
            // not.
            e.printStackTrace();
        }
    }
}
