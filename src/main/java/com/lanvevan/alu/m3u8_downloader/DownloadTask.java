/*
 * Static entry points that change stored downloads, each doing its work on a new thread, so the
 * caller returns at once and hears of no result. downloadVideo removes the media download for a
 * URL, deletes the matching row and broadcasts the cancel action; deleteDownload only deletes the
 * row; saveDownload inserts a row built from a DownloadVideoDataModel.
 */
package com.lanvevan.alu.m3u8_downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvevan.alu.appcontroller.ApplicationController;
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase;
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo;
import com.lanvevan.alu.uttils.Tracer;

public class DownloadTask {

    /**
     * contentId picks the row and is also sent as the reference id. The receiver's own lookup of
     * that id then finds nothing, since the row was deleted first on this thread. The broadcast
     * goes out whether or not a row matched, and is limited to this app's package.
     */
    public static void downloadVideo(Context context, String contentId, String url)
    {
        try {
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    // prepareDownload prints rather than throws its errors, so the row delete
                    // still runs after a failed removal.
                    new VideoDownloader(context).prepareDownload(Uri.parse(url));
                    DownloadedVideo downloadedVideo =  DownloadedVideoDatabase.Companion.getDatabase(ApplicationController.Companion.getInstance()).getDownloadedVideoDao().getVideoById(contentId);
                    if(downloadedVideo!=null){
                        DownloadedVideoDatabase.Companion.getDatabase(ApplicationController.Companion.getInstance()).getDownloadedVideoDao().deleteVideo(downloadedVideo);
                    }else{
                        Tracer.trace("Download Video:::", "Content not found");
                    }
                    // DownloadCompletionReceiver then starts the next queued download.
                    context.sendBroadcast(new Intent("com.lanvevan.alu.ACTION_DOWNLOAD_CANCEL").setPackage(context.getPackageName()).putExtra("DOWNLOAD_REFERENCE_ID", contentId));
                }
            });
            // The try covers only creating and starting the thread; exceptions inside run are not
            // caught by it.
            t1.start();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes only the row for contentId; this method makes no call to remove downloaded media.
     */
    public static void deleteDownload(String contentId)
    {
        try {
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    DownloadedVideo downloadedVideo =  DownloadedVideoDatabase.Companion.getDatabase(ApplicationController.Companion.getInstance()).getDownloadedVideoDao().getVideoById(contentId);
                    if(downloadedVideo!=null){
                        DownloadedVideoDatabase.Companion.getDatabase(ApplicationController.Companion.getInstance()).getDownloadedVideoDao().deleteVideo(downloadedVideo);
                    }else{
                        Tracer.trace("Download Video:::", "Content not found");
                    }
                }
            });
            t1.start();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Nothing checks for an existing row with the same id before the insert.
     */
    public static void saveDownload(DownloadVideoDataModel dataModel){
        try {
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {

                    // The row's progress starts at 0; its status is the model's downloadState (0 is
                    // what DownloadCompletionReceiver treats as pending, 1 is started at once).
                    int downloadStatus = 0;
                    String downloadExpiry = dataModel.expiryDate;
                    String meta = dataModel.genres;

                    // The argument order follows the DownloadedVideo constructor, each field from the
                    // model name the detail page fills. The URL fills two positions. Content with a season
                    // is listed under the Shows tab, the rest under Movies. Integer.parseInt throws on a
                    // non-numeric contentId, which ends the thread before the insert.
                    DownloadedVideo downloadedVideo = new DownloadedVideo(dataModel.contentId, dataModel.seriesTitle, dataModel.seasonTitle, dataModel.seasonId, meta, dataModel.url, downloadStatus, dataModel.title, dataModel.description, dataModel.downloadState, dataModel.isDownloaded, 0L, System.currentTimeMillis(), dataModel.thumbnail, dataModel.bannerImage, dataModel.duration, dataModel.year, dataModel.url, Integer.parseInt(dataModel.contentId), "0", downloadExpiry, dataModel.isGroup, dataModel.status, false, dataModel.ageGroup, dataModel.seasonId == null || dataModel.seasonId.isEmpty() ? "Movies" : "Shows", dataModel.subtitleLanguage, dataModel.subtitlePath, dataModel.subtitleLanguageId, 0, dataModel.rental);

                    // For a model with contentId "42" and an empty seasonId, the row gets 42 from
                    // Integer.parseInt and the Movies label; with seasonId "7" the label is Shows.
                    DownloadedVideoDatabase.Companion.getDatabase(ApplicationController.Companion.getInstance()).getDownloadedVideoDao().insertVideo(downloadedVideo);

                }
            });
            t1.start();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
