/*
 * Shows a list of HomeContentData items as cards with a thumbnail, an access badge, a title, a
 * duration and date footer, a description and watchlist, share and download controls.
 * onBindViewHolder sizes each card, fills its text and loads its image with Glide. It then reads
 * the item's download record from the Room database on an IO coroutine and sets the download
 * controls back on the main thread. Thumbnail clicks go to OnContentActionListener, and watchlist,
 * share and download clicks go to HomeItemListener. All rows share one VideoDownloader; after a
 * download record is removed, startQueueVideoDownload moves the first queued record to downloading
 * and starts it.
 */
package com.lanvevan.alu.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvevan.alu.R
import com.lanvevan.alu.activities.DownloadActivity
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.listeners.HomeItemListener
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.m3u8_downloader.DownloadActionListener
import com.lanvevan.alu.m3u8_downloader.VideoDownloadCallback
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Takes the screen's list, listeners, RecyclerView and a screen-level FabButton. The list is used
 * as passed, so changes the caller makes to it are seen at the next bind or click.
 */
class ContentAdapter(
    activity: Activity,
    contentList: ArrayList<HomeContentData>,
    listener: OnContentActionListener,
    recyclerView: RecyclerView,
    itemListener: HomeItemListener,
    progressButton: FabButton
) :
    RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

    /**
     * Receives thumbnail clicks through onContentClicked.
     */
    private var listener: OnContentActionListener
    /**
     * Receives watchlist, share and play/download clicks, along with the row views it should
     * update.
     */
    private var itemListener: HomeItemListener
    private var contentList: ArrayList<HomeContentData>
    /**
     * Kept current by the scroll listener registered in init.
     */
    private var lastVisiblePosition = 0
    /**
     * Kept current by the scroll listener in init, which copies the adapter's item count.
     */
    private var totalItemCount = 0
    /**
     * Set to false only by resetLoading.
     */
    private var isLoading = false
    private var activity: Activity
    /**
     * Created once in init and shared by every row; each row registers its status and action
     * listeners on this one instance.
     */
    private var downloader: VideoDownloader? = null
    /**
     * The screen-level progress button; it is moved only by progress callbacks whose contentId
     * matches the item at the row's position.
     */
    private var progressButton: FabButton
    /**
     * Recomputed in startQueueVideoDownload from the database before any queued download is
     * started.
     */
    private var isDownloading = false

    /**
     * Copies the constructor arguments into fields, creates the shared downloader and registers a
     * scroll listener on the RecyclerView passed in.
     */
    init {
        this.activity = activity
        this.itemListener = itemListener
        this.progressButton = progressButton
        this.listener = listener
        this.contentList = contentList
        downloader = VideoDownloader(activity)

        val tag = "Error"

        // Track the item count and the last visible position while scrolling
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reads the count through the RecyclerView's adapter, which is this adapter once
                // it is attached.
                totalItemCount = recyclerView.adapter!!.itemCount
                // A null layout manager fails the !! check, and a layout manager that is not a
                // LinearLayoutManager fails the cast; both exceptions are caught and the position
                // falls back to 0.
                lastVisiblePosition = try {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    layoutManager!!.findLastVisibleItemPosition()
                } catch (e: Exception) {
                    Tracer.trace(tag, "onScrolled: EXCEPTION " + e.message)
                    0
                }
            }
        })

        // Stays true until startQueueVideoDownload reads the download table.
        isDownloading = true
    }

    /**
     * Forwards the item at the position captured when the row was bound, always with 0 as the
     * fourth argument. If the list has shrunk since then, the lookup throws, and the exception is
     * printed and dropped.
     */
    private fun onContentClicked(position: Int, view: View) {
        try {
            // A null or empty content_publish is replaced by a new empty list, so the listener
            // never receives null for it.
            if (contentList[position].content_publish != null && contentList[position].content_publish.size != 0)
                listener.onContentChanged(
                    contentList[position].id,
                    contentList[position].access_type,
                    contentList[position].title,
                    0,
                    position,
                    contentList[position].content_publish,
                    contentList[position]
                )
            else
                listener.onContentChanged(
                    contentList[position].id,
                    contentList[position].access_type,
                    contentList[position].title,
                    0,
                    position,
                    ArrayList(),
                    contentList[position]
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val currentItem = contentList[position]
        // An is_ad value of "1" marks an ad row. The tracking event fires on every bind, so it
        // fires again each time the row scrolls back into view.
        if (currentItem.is_ad != null && !currentItem.is_ad.isNullOrEmpty()) {
            if (currentItem.is_ad.equals("1")) {
                AppUtils.trackEvent("show_details_page", currentItem.ad_url, currentItem.title)
            }
        }

        var videoFooter = ""
        var episodeTitle = ""
        var episodeNum = ""
        if (currentItem.duration != null && !TextUtils.isEmpty(currentItem.duration)) {
            // duration is "hh:mm:ss" or "mm:ss". With fewer than three parts the hours part is
            // taken as "00".
            val time = currentItem.duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Example: "01:05:30" gives hrs "01" and the footer "01:05 " plus the hours string.
            // "00:12:40" and "12:40" both give "12:40 " plus the minute string. A trailing colon,
            // as in "12:40:", is dropped by dropLastWhile before the parts are counted.
            val hrs = if (time.size > 2) time[0] else "00"
            val min = if (time.size > 2) time[1] else time.getOrElse(0) { "" }
            val second = if (time.size > 2) time[2] else time.getOrElse(1) { "" }
            videoFooter = if (!TextUtils.isEmpty(hrs) && hrs.startsWith("00", true))
                min + ":" + second + " " + activity.resources.getString(R.string.minute) else hrs + ":" + min + " " + activity.resources.getString(R.string.hours)
        }

        if (currentItem.publish_date != null && !TextUtils.isEmpty(currentItem.publish_date)) {
            val publish_date = ScreenUtils.formatOrdinalDate(currentItem.publish_date)
            // The formatted date is appended after a " | " separator, e.g. "12:40 min | <date>".
            videoFooter += " | $publish_date"
        }
        if (currentItem.episode_number != null && !TextUtils.isEmpty(currentItem.episode_number)) {
            // An episode number "3" gives the prefix "3: ", which is placed in front of the title
            // at bind time.
            episodeTitle = currentItem.episode_number
            episodeNum += "$episodeTitle: "
        }

        // Converts 10dp to pixels for the card sizes; at a density of 3.0 this gives 30px.
        val padding: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f,
            activity.resources.displayMetrics
        ).toInt()
        if (currentItem.is_ad != null && !currentItem.is_ad.isNullOrEmpty() && currentItem.is_ad.equals("1")) {
            // Ad cards span the screen width. Example: with a width of 1080 and padding 30,
            // cardWidth is 1050 and cardHeight is 360 - (270 / 16 = 16) + 20 = 364, using integer
            // division.
            val cardWidth = ScreenUtils.getScreenWidth(activity) / 1 - padding
            val cardHeight = ScreenUtils.getScreenWidth(activity) / 3 - padding * 9 / 16 + 20

            val cardLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                cardHeight
            )

            val cardView = holder.cardView
            // The card keeps MATCH_PARENT width; only its height is set here, while the thumbnail
            // gets both the computed width and height.
            cardView.layoutParams = cardLayoutParams

            val thumbnailLayoutParams = FrameLayout.LayoutParams(cardWidth, cardHeight)
            val thumbnail = holder.thumbnail
            thumbnail.layoutParams = thumbnailLayoutParams

        } else {
            // Content cards are half the screen wide at 16:9 plus 20px. Example: with a width of
            // 1080 and padding 30, cardWidth is 510 and cardHeight is 510 * 9 / 16 = 286, plus 20,
            // which is 306.
            val cardWidth = ScreenUtils.getScreenWidth(activity) / 2 - padding
            val cardHeight = cardWidth * 9 / 16 + 20

            val cardLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                cardHeight
            )

            val cardView = holder.cardView
            cardView.layoutParams = cardLayoutParams

            val thumbnailLayoutParams = FrameLayout.LayoutParams(cardWidth, cardHeight)
            val thumbnail = holder.thumbnail
            thumbnail.layoutParams = thumbnailLayoutParams

        }

        // Ad rows hide the status icons, title, play icon, metadata and description.
        if (currentItem.is_ad != null && !currentItem.is_ad.isNullOrEmpty() && currentItem.is_ad.equals("1")) {
            val icon = holder.contentStatusIc
            icon.visibility = View.GONE
            val free = holder.contentStatusFree
            free.visibility = View.GONE
            val title = holder.videoTitle
            title.visibility = View.GONE
            val play = holder.videoPlayIcon
            play.visibility = View.GONE
            holder.metadata.visibility = View.GONE
            holder.description.visibility = View.GONE
        } else {
            // The play icon is made visible again because this holder may last have shown an ad
            // row.
            holder.videoPlayIcon.visibility = View.VISIBLE
            // Only access_type "free" shows the free badge; every other value, including null,
            // shows the other status icon.
            if (currentItem.access_type == "free") {
                val icon = holder.contentStatusIc
                icon.visibility = View.GONE
                val free = holder.contentStatusFree
                free.visibility = View.VISIBLE
            } else {
                val icon = holder.contentStatusIc
                icon.visibility = View.VISIBLE
                val free = holder.contentStatusFree
                free.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(episodeTitle)) {
                val title = holder.videoTitle
                title.text = "$episodeNum${currentItem.title}"
                title.visibility = View.VISIBLE
            } else {
                val title = holder.videoTitle
                title.text = currentItem.title
                title.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(videoFooter)) {
                val footer = holder.metadata
                footer.visibility = View.VISIBLE
                footer.text = videoFooter
            } else {
                val footer = holder.metadata
                footer.visibility = View.GONE
            }

            val des = holder.description
            if (currentItem.des != null && !TextUtils.isEmpty(currentItem.des)) {
                des.visibility = View.VISIBLE
                des.text = currentItem.des
            } else {
                des.visibility = View.GONE
            }
        }

        // Requests the thumbnail URL with fixed arguments, including the "rectangle_16x9" shape
        // that matches the 16:9 card size above.
        val url = HomeContentLayoutUttils.getHomeContentUrl(currentItem,
            "default",
            "2",
            "rectangle_16x9",
            "0")

        if (!TextUtils.isEmpty(url)) {
            // Load the new image
            val options: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.landscape_place_holder)
                .error(R.mipmap.landscape_place_holder)
            Glide.with(activity)
                .load(url)
                .apply(options)
                .into(holder.thumbnail)
        } else {
            val thumbnail = holder.thumbnail
            // Clearing cancels any load still running for the previous item, so its image cannot
            // land on this recycled view after the placeholder is set.
            Glide.with(activity).clear(thumbnail)
            thumbnail.setImageResource(R.mipmap.landscape_place_holder)
        }

        // An is_favourite value starting with "1" shows the remove-from-watchlist state; null or
        // any other value shows the add state.
        if (currentItem.is_favourite != null && currentItem.is_favourite.startsWith("1", true)) {
            val watchlist = holder.watchlistImage
            watchlist.setImageResource(R.drawable.ic_download_done)
            val watchlistTv = holder.watchListText
            watchlistTv.text = activity.resources.getString(R.string.remove_from_watchlist)
        } else {
            val watchlist = holder.watchlistImage
            watchlist.setImageResource(R.drawable.ic_watchlist_icon)
            val watchlistTv = holder.watchListText
            watchlistTv.text = activity.resources.getString(R.string.add_to_watchlist)
        }

        // The position is captured at bind time, so the click reports this bind's position even if
        // items are later inserted above it.
        holder.thumbnail.setOnClickListener { view ->
            onContentClicked(position, view)
        }

        // The tag marks which item this holder currently shows, so the database result below can
        // be checked against it.
        holder.itemView.tag = currentItem
        GlobalScope.launch(Dispatchers.IO) {
            val downloadedVideo =
                DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(currentItem.id)
            launch(Dispatchers.Main) {
                // If the holder was rebound to another item before the query returned, the result
                // belongs to the old item and is dropped.
                if (holder.itemView.tag !== currentItem) return@launch
                // Status 1 is downloading. A progress from 2 to 98 is passed to the menu helper
                // and the download is removed from the downloader. A progress of 0 or 1 starts the
                // download again with its duration in seconds and its token. A progress of 99 or
                // more does neither. Example: progress 50 calls updateProgress(url, 50) and then
                // removeDownload.
                if (downloadedVideo != null && downloadedVideo.downloadStatus == 1) {
                    holder.downloadText.text = "Downloading"
                    holder.downloadImage.setImageResource(R.drawable.ic_download_icon)
                    holder.downloadProgress.visibility = View.VISIBLE
                    if (downloadedVideo.progress < 99) {
                        if (downloadedVideo.progress > 1 && downloadedVideo.progress < 99) {
                            DownloadVideoAdapterMenuClickHelper.getInstance()
                                .updateProgress(downloadedVideo.url, downloadedVideo.progress)
                            downloader?.removeDownload(activity, downloadedVideo.url)
                        } else {
                            downloader?.startDownload(
                                downloadedVideo.url,
                                downloadedVideo.title,
                                Utils.parseTimeToSeconds(downloadedVideo.mediaDuration).toLong(),
                                downloadedVideo.token
                            )
                            if (downloadedVideo.progress > 1) DownloadVideoAdapterMenuClickHelper.getInstance()
                                .updateProgress(downloadedVideo.url, downloadedVideo.progress)
                        }
                    }

                    // Runs for every status-1 record, whatever its progress, so this row's views
                    // receive the downloader's later status callbacks.
                    updateVideoDownloadProgress(
                        holder.downloadImage,
                        holder.downloadProgress,
                        holder.downloadLayout,
                        holder.downloadText,
                        position,
                        downloadedVideo.contentId
                    )
                } else if (downloadedVideo != null && downloadedVideo.downloadStatus == 2) {
                    // Status 2 is a finished download: a done icon and a reset progress ring.
                    holder.downloadImage.setImageResource(R.drawable.ic_download_done)
                    holder.downloadText.text = "Downloaded"
                    holder.downloadProgress.setShadow(false)
                    holder.downloadProgress.showProgress(true)
                    holder.downloadProgress.setProgress(0f)
                } else if (downloadedVideo != null && downloadedVideo.downloadStatus == 0) {
                    // Status 0 is a queued download, shown with the close icon.
                    holder.downloadText.text = "In Queue"
                    holder.downloadImage.setImageResource(R.drawable.ic_player_close)
                    holder.downloadProgress.setShadow(false)
                    holder.downloadProgress.showProgress(true)
                    holder.downloadProgress.setProgress(0f)
                } else {
                    // No record for this item: the default Download state.
                    holder.downloadImage.setImageResource(R.drawable.ic_download_icon)
                    holder.downloadText.text = "Download"
                    holder.downloadProgress.setShadow(false)
                    holder.downloadProgress.showProgress(true)
                    holder.downloadProgress.setProgress(0f)
                }
            }
        }

        // The listener gets the row's image and text views so it can switch the watchlist state
        // itself.
        setDebouncedClickListener(holder.watchListLayout) {
            itemListener.onItemClicked(
                holder.watchlistImage,
                holder.watchListText,
                currentItem,
                position
            )
        }

        // The share tap is reported through onItemLongClicked, with the share views and the item.
        setDebouncedClickListener(holder.shareLayout) {
            itemListener.onItemLongClicked(
                holder.shareImage,
                holder.shareText,
                currentItem
            )
        }

        // The download icon forwards to the status layout, so both taps take the same path.
        setDebouncedClickListener(holder.downloadImage) {
            holder.downloadStatusLayout.performClick()
        }

        setDebouncedClickListener(holder.downloadStatusLayout) {
            // A null download_expiry, or one starting with "0", only shows a toast. Otherwise the
            // record is read again at click time instead of reusing the result from bind.
            if (currentItem.download_expiry != null && !currentItem.download_expiry.startsWith(
                    "0",
                    true
                )
            ) {
                GlobalScope.launch(Dispatchers.IO) {
                    val downloadedVideo =
                        DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(
                            currentItem.id
                        )
                    launch(Dispatchers.Main) {
                        // While a download is running, the tap opens the downloader's options menu
                        // on the download icon. The action listener set just before it is the one
                        // the menu's actions report to.
                        if (downloadedVideo != null && downloadedVideo.downloadStatus == 1) {
                            downloader?.setActionListener(object : DownloadActionListener {
                                override fun onStarted() {
                                    // Once the download starts, the row offers pause and the menu
                                    // helper is told that this URL started.
                                    holder.downloadText.text =
                                        activity.resources.getString(R.string.pause)
                                    holder.downloadProgress.visibility = View.VISIBLE
                                    holder.downloadImage.visibility = View.VISIBLE
                                    holder.downloadImage.setImageResource(R.drawable.ic_download_pause)
                                    DownloadVideoAdapterMenuClickHelper.getInstance()
                                        .onDownloadStarted(currentItem.url)
                                }

                                override fun onCancelled() {
                                    // Marks the URL as paused in the menu helper and shows the
                                    // download icon again.
                                    DownloadVideoAdapterMenuClickHelper.getInstance()
                                        .onDownloadPaused(currentItem.url)
                                    holder.downloadImage.setImageResource(R.drawable.ic_download_icon)
                                    holder.downloadText.text =
                                        activity.resources.getString(R.string.downloading)
                                }

                                override fun onCompleted() {
                                    try {
                                        // Resets the row to the not-downloaded state before the
                                        // record is removed in the background.
                                        holder.downloadProgress.setShadow(false)
                                        holder.downloadProgress.showProgress(true)
                                        holder.downloadProgress.setProgress(0f)
                                        holder.downloadImage.setImageResource(R.drawable.ic_download_icon)
                                        holder.downloadText.text =
                                            activity.resources.getString(R.string.download_video_str)

                                        GlobalScope.launch(Dispatchers.IO) {
                                            // Remove the cancelled download and start the next queued one
                                            val ded =
                                                DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(
                                                    currentItem.id
                                                )
                                            if (ded != null) {
                                                if (!ded.url.isNullOrEmpty()) {
                                                    downloader?.prepareDownload(Uri.parse(ded.url))
                                                    // The record is deleted before the queue is checked.
                                                    // If it were still there with status 1,
                                                    // startQueueVideoDownload would count it as running
                                                    // and start nothing.
                                                    DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().delete(
                                                        ded
                                                    )
                                                    DownloadVideoAdapterMenuClickHelper.getInstance()
                                                        .clearDownload(downloadedVideo.url)
                                                    launch(Dispatchers.Main) {
                                                        // Rebinds every row so each one reads its download
                                                        // state again from the table.
                                                        notifyDataSetChanged()
                                                        startQueueVideoDownload(
                                                            holder.downloadText,
                                                            holder.downloadImage,
                                                            holder.downloadProgress,
                                                            holder.downloadLayout,
                                                            position
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onError() {
                                    // Any error from the options menu sends the user to
                                    // DownloadActivity.
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            DownloadActivity::class.java
                                        )
                                    )
                                }
                            })
                            downloader?.showDownloadOptions(holder.downloadImage, downloadedVideo.url)
                        } else {
                            // Asks AppUtils for an access key using the item's ids, access type
                            // and download expiry.
                            val key = AppUtils.checkAccess(
                                activity,
                                currentItem.id,
                                currentItem.k_id,
                                currentItem.access_type,
                                currentItem.download_expiry
                            )
                            // Only a non-empty key starts a download through the listener; with an
                            // empty or null key the tap does nothing more.
                            if (!key.isNullOrEmpty()) {
                                itemListener.onPlayClicked(
                                    holder.downloadImage,
                                    holder.downloadProgress,
                                    holder.downloadLayout,
                                    holder.downloadText,
                                    currentItem,
                                    position,
                                    key
                                )
                            }
                        }
                    }
                }
            } else CustomToast().show(activity, activity.getString(R.string.download_status))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_detail_content_adapter, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = contentList.size

    // Resets the loading flag
    fun resetLoading() {
        isLoading = false
    }

    /**
     * Looks up every row view once per inflation, so binds do not search the view tree.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val watchListLayout: LinearLayout = itemView.findViewById(R.id.watchListLinearLayout)
        val downloadLayout: RelativeLayout = itemView.findViewById(R.id.downloadLinearlayout)
        val shareLayout: LinearLayout = itemView.findViewById(R.id.sharelinearLayout)
        val videoPlayIcon: ImageView = itemView.findViewById(R.id.videoPlayIcon)
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnailImageView)
        val contentStatusIc: ImageView = itemView.findViewById(R.id.contentStatusIc)
        val contentStatusFree: ImageView = itemView.findViewById(R.id.contentStatusFree)
        val videoTitle: TextView = itemView.findViewById(R.id.videoTitleTv)
        val metadata: TextView = itemView.findViewById(R.id.metadataTv)
        val shareText: TextView = itemView.findViewById(R.id.shareTv)
        val watchlistImage: ImageView = itemView.findViewById(R.id.watchlistImageView)
        val downloadImage: ImageView = itemView.findViewById(R.id.downloadImageView)
        val shareImage: ImageView = itemView.findViewById(R.id.shareImageView)
        val downloadText: TextView = itemView.findViewById(R.id.downloadTextView)
        val watchListText: TextView = itemView.findViewById(R.id.watchListTv)
        val description: TextView = itemView.findViewById(R.id.descriptionTv)
        val downloadProgress: FabButton = itemView.findViewById(R.id.downloadImageViewProgress)
        val downloadStatusLayout: LinearLayout = itemView.findViewById(R.id.downloadLl)
    }

    /**
     * Wraps the action in a DebouncedClickListener and replaces any listener set on this view by
     * an earlier bind.
     */
    private fun setDebouncedClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(listener = action))
    }

    // Starts the first queued download when no download is currently running
    private fun startQueueVideoDownload(
        textView: TextView,
        imageView: ImageView,
        button: FabButton,
        layout: RelativeLayout,
        position: Int
    ) {
        // Both database passes run on IO coroutines; the caller's views are touched only inside
        // the Main launch.
        GlobalScope.launch(Dispatchers.IO) {
            val downloads = DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getAll()
            // Stops at the first status-1 record with the flag set to true. If none is found, the
            // flag ends false after the last record. With an empty table the loop does not run and
            // the flag keeps its previous value, which is true after init.
            for (d in downloads) {
                if (d.downloadStatus == 1) {
                    isDownloading = true
                    break
                } else {
                    isDownloading = false
                }
            }
            if (!isDownloading) {
                GlobalScope.launch(Dispatchers.IO) {
                    val all = DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getAll()
                    if (!all.isNullOrEmpty()) {
                        for (d in all) {
                            // Takes the first queued (status 0) record in getAll order. It marks
                            // the record as downloading and saves it before starting the download,
                            // then stops after that one.
                            if (d.downloadStatus == 0) {
                                val ded = DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(d.contentId)
                                ded!!.downloadStatus = 1
                                DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().update(ded)
                                // Sets the notification title to the title of the download about
                                // to start.
                                NotificationTitleHelper.downloadingText = ded.title
                                // Starts the download on a new VideoDownloader rather than on the
                                // shared field, while the progress listener below is registered on
                                // the shared field.
                                VideoDownloader(activity).startDownload(
                                    ded.url,
                                    ded.title,
                                    Utils.parseTimeToSeconds(ded.mediaDuration).toLong(),
                                    ded.token
                                )
                                launch(Dispatchers.Main) {
                                    // Attaches the progress listener to the views and position
                                    // that were passed in. Its callbacks compare contentId with
                                    // the item at that position before they touch the screen-level
                                    // button.
                                    updateVideoDownloadProgress(
                                        imageView,
                                        button,
                                        layout,
                                        textView,
                                        position,
                                        ded.contentId
                                    )
                                }
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateVideoDownloadProgress(
        imageView: ImageView,
        button: FabButton,
        layout: RelativeLayout,
        textView: TextView,
        position: Int,
        contentId: String
    ) {
        try {
            // Shows the pending text until the first callback arrives.
            textView.text = activity.getString(R.string.download_downloaded_pending_str)
            downloader?.setStatusListener(object : VideoDownloadCallback {
                override fun onQueued() {
                }

                // On failure, prepareDownload is called on the record's URL and the record is
                // deleted. The row then returns to its plain Download state, with the progress
                // button hidden.
                override fun onFailed() {
                    try {
                        GlobalScope.launch(Dispatchers.IO) {
                            val entity = DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(contentId)
                            if (entity != null) {
                                downloader?.prepareDownload(Uri.parse(entity.url))
                                DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().delete(entity)
                                launch(Dispatchers.Main) {
                                    imageView.visibility = View.VISIBLE
                                    imageView.setImageResource(R.drawable.ic_download_icon)
                                    button.visibility = View.GONE
                                    textView.text = activity.getString(R.string.download_video_str)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onDeleteStateChanged(deleteState: Boolean) {}
                // Shows the row's progress on every call. The screen-level button and the menu
                // helper follow only while the item at the position is this contentId; otherwise
                // the helper is reset. A position past the end of the list throws here and is
                // caught below.
                override fun onProgressChanged(progress: Float) {
                    try {
                        imageView.visibility = View.VISIBLE
                        button.visibility = View.VISIBLE
                        button.setProgress(progress)
                        if (contentList.size > 0 && contentId == contentList[position].id) {
                            progressButton.setProgress(progress)
                            DownloadVideoAdapterMenuClickHelper.getInstance().updateProgress(
                                contentList[position].url, progress.toInt()
                            )
                        } else {
                            DownloadVideoAdapterMenuClickHelper.getInstance().reset()
                        }

                        // Saves status 1 and the whole-number progress each time, e.g. 42.7f is
                        // stored as 42.
                        GlobalScope.launch(Dispatchers.IO) {
                            val entity = DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(contentId)
                            if (entity != null) {
                                entity.downloadStatus = 1
                                entity.progress = progress.toInt()
                                DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().update(entity)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // Marks the record finished (status 2, progress 100) and shows the completed state
                // only while the position is in range and still holds this contentId. Otherwise
                // the record is saved with its fields unchanged.
                override fun onDownloadCompleted(uri: Uri) {
                    try {
                        GlobalScope.launch(Dispatchers.IO) {
                            val entity = DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().getVideoById(contentId)
                            if (entity != null) {
                                if (position < contentList.size) {
                                    if (contentList.size > 0 && contentId == contentList[position].id) {
                                        entity.downloadStatus = 2
                                        entity.progress = 100
                                        DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().update(entity)
                                        launch(Dispatchers.Main) {
                                            imageView.visibility = View.VISIBLE
                                            imageView.setImageResource(R.drawable.ic_download_done)
                                            button.visibility = View.GONE
                                            textView.text =
                                                activity.getString(R.string.download_downloaded_completed_str)
                                        }
                                    } else {
                                        DownloadedVideoDatabase.getDatabase(activity).downloadedVideoDao().update(entity)
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onRemoved() {}
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
