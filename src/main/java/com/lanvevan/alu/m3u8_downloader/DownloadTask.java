package com.lanvevan.alu.m3u8_downloader;

import android.content.Context;
import android.net.Uri;

import com.lanvevan.alu.appcontroller.ApplicationController;
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase;
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo;
import com.lanvevan.alu.uttils.Tracer;

/**
 * Each helper does its work on a new thread and returns before that work finishes.
 */
public class DownloadTask {

    public static void downloadVideo(Context context, String contentId, String url)
    {
        try {
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    // First drops any download of this URL through VideoDownloader, then deletes
                    // the matching database row.
                    new VideoDownloader(context).prepareDownload(Uri.parse(url));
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

    public static void saveDownload(DownloadVideoDataModel dataModel){
        try {
            Thread t1 = new Thread(new Runnable() {
                @Override
                public void run() {

                    // Status 0 is what DownloadCompletionReceiver treats as pending, so every
                    // saved entry joins the queue.
                    int downloadStatus = 0;
                    String downloadExpiry = dataModel.downloadExpiry;
                    String meta = dataModel.meta;

                    // The argument order must match the DownloadedVideo constructor. The URL fills
                    // two positions. Integer.parseInt throws on a non-numeric contentId, which
                    // ends the thread before the insert.
                    DownloadedVideo downloadedVideo = new DownloadedVideo(dataModel.contentId, dataModel.seasonId, dataModel.parentId, dataModel.contentType, meta, dataModel.url, downloadStatus, dataModel.title, dataModel.description, dataModel.downloadState, dataModel.isDownloaded, 0L, System.currentTimeMillis(), dataModel.mediaThumb, dataModel.genre, dataModel.mediaDuration, dataModel.language, dataModel.url, Integer.parseInt(dataModel.contentId), "0", downloadExpiry, dataModel.isGroup, dataModel.token, false, dataModel.episodeNumber, dataModel.seasonNumber, dataModel.releaseYear, dataModel.ageRating, dataModel.subtitleUrl, dataModel.audioLanguage, dataModel.category);

                    DownloadedVideoDatabase.Companion.getDatabase(ApplicationController.Companion.getInstance()).getDownloadedVideoDao().insertVideo(downloadedVideo);

                }
            });
            t1.start();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
