package com.lanvevan.alu.m3u8_downloader;

/**
 * One download as the screens hand it around: the detail page fills it before DownloadTask.saveDownload
 * stores it as a DownloadedVideo row, and the queue helpers copy a stored row back into it before starting
 * the download.
 */
public class DownloadVideoDataModel {
    public String contentId;
    public String title;
    public String description;
    public String downloadExpiry;
    public String mediaDuration;
    public String url;
    public String isGroup;
    public String mediaPath;
    public String seasonId;
    public String meta;
    public String token;
    public long downloadReferenceId;
    public int downloadState;
    public int downloadStatus;
    public int mediaId;
    public Long timeStamp;
    public int progress;
    public boolean isDownloaded;
    public String fileSize;
    public String mediaThumb;
    public String ageRating;
    public String ageRated;
    public String srt;
    public String sourceUrl;

    // Names the detail page fills
    public String status;
    public String ageGroup;
    public String seriesTitle;
    public String seasonTitle;
    public String expiryDate;
    public String duration;
    public String year;
    public int rental;
    public String genres;
    public String quality;
    public String resolution;
    public String originalUrl;
    public String videoUrl;
    public String downloadUrl;
    public String bannerImage;
    public String image;
    public String thumbnail;
    public String subtitleLanguage;
    public String subtitleLanguageId;
    public String subtitlePath;
    public int numericId;
    public long createdAt;
    public long downloadedBytes;
    public long downloadedSize;
    public int seasonIndex;
    public int episodePosition;
}
