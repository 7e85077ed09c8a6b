/*
 * Shows a user's downloaded videos as cards, one per record in the mutable downloads list, each
 * with thumbnail, title, metadata, a selection checkbox and a status label. Each bind first labels
 * the status from the in-memory record, then reads the newest database row for the same content id
 * on an IO coroutine and replaces the label on the main thread. In that row, status 0 means
 * queued, 1 downloading and 2 downloaded. For a downloading row, a status callback is registered
 * on the adapter's downloader; it writes progress and completion back to the database. On
 * completion, startQueueVideoDownload promotes the first queued row, so downloads run one after
 * another.
 */
package com.lanvevan.alu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.listeners.OnEntityActionListener
import com.lanvevan.alu.listeners.downloadvideo.DownloadVideoListener
import com.lanvevan.alu.m3u8_downloader.VideoDownloadCallback
import com.lanvevan.alu.m3u8_downloader.VideoDownloader
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.DownloadVideoAdapterMenuClickHelper
import com.lanvevan.alu.uttils.NotificationTitleHelper
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.TextViewHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Rows are filled differently when type equals "Shows". checkBox clicks are reported to
 * downloadVideoListener; card and renew clicks go to listener.
 */
class MyDownloadsAdapter(
    private val context: Context,
    private val type: String,
    private var downloads: MutableList<DownloadedVideo>,
    private var listener: OnEntityActionListener,
    private var isEnable: Boolean,
    private var mViewType: Int,
    private val downloadVideoListener: DownloadVideoListener
) : RecyclerView.Adapter<MyDownloadsAdapter.ViewHolder>() {

    /**
     * updateVideoDownloadProgress registers its status callback on this instance.
     * startQueueVideoDownload starts its downloads through a new VideoDownloader instead.
     */
    private var mDownloader: VideoDownloader? = VideoDownloader(context)
    /**
     * May be null when the application instance is missing. Both public download methods fetch it
     * again before use.
     */
    private var database: DownloadedVideoDatabase? = ApplicationController.getInstance()?.getRomDaoDatabase(context)
    /**
     * Written only by the scan in startQueueVideoDownload: true when a row with status 1 was
     * found. It keeps its last value when the table is empty.
     */
    private var isDownloadFinished = true

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val download = downloads[position]
        // Example: a phone with a 1080 px wide screen uses span 3, giving a thumbnail width of
        // 1080 / 3 + 60 = 420 px.
        val landscapeSpan = if (context.resources.getBoolean(com.lanvevan.alu.R.bool.isTablet)) 5 else 3
        val width = ScreenUtils.getScreenWidth(context) / landscapeSpan + 60
        val landscapeLayoutParams = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
        holder.thumbnailBackgroundLayout?.layoutParams = landscapeLayoutParams

        if (!TextUtils.isEmpty(download.title)) {
            holder.videoTitleTv?.setText(downloads.get(position).title)
        }

        // The genre line joins duration, year and age rating with " | ". The first of the three
        // fields that is empty is left out. Example: "1h 20m", "2020" and "" give "1h 20m | 2020".
        // When more than one field is empty, the first matching branch still prints its
        // separators.
        if (type == "Shows") {
            if (download.mediaDuration.length > 0 && download.year.length > 0 && download.ageRated.length > 0)
                holder.genreTv?.setText("" + download.mediaDuration + " | " + "" + download.year + " | " + download.ageRated)
            else if (download.mediaDuration.length == 0)
                holder.genreTv?.setText("" + download.year + " | " + download.ageRated)
            else if (download.year.length == 0)
                holder.genreTv?.setText("" + download.mediaDuration + " | " + download.ageRated)
            else if (download.ageRated.length == 0)
                holder.genreTv?.setText("" + download.mediaDuration + " | " + download.year)

            holder.genreTv?.setTextColor(context.resources.getColor(com.lanvevan.alu.R.color.orange))
            holder.genreTv?.visibility = View.VISIBLE
            holder.ageAppGroupTv?.visibility = View.GONE
            holder.descriptionTv?.visibility = View.GONE
            holder.downloadStatusTv?.visibility = View.VISIBLE
        } else {
            if (download.ageRated != null && !TextUtils.isEmpty(download.ageRated)) {
                holder.ageAppGroupTv?.text = download.ageRated
                holder.ageAppGroupTv?.visibility = View.VISIBLE
            } else {
                holder.ageAppGroupTv?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(download.meta)) {
                holder.genreTv?.text = downloads.get(position).meta
            }

            holder.descriptionTv?.visibility = View.VISIBLE
            holder.downloadStatusTv?.visibility = View.GONE
            if (!TextUtils.isEmpty(download.description)) {
                holder.descriptionTv?.text = downloads.get(position).description
            }
        }
        // Uses !!, so the item layout must contain the checkbox.
        TextViewHelper.applySelectionColors(
            holder.checkBox!!,
            context.resources.getColor(com.lanvevan.alu.R.color.unselected_app_text_color),
            context.resources.getColor(com.lanvevan.alu.R.color.selected_app_text_color)
        )

        // An empty thumbnail URL loads the landscape placeholder directly. A URL that fails to
        // load falls back to the same image.
        if (!TextUtils.isEmpty(download.mediaThumb)) {
            Glide.with(context).load(downloads.get(position).mediaThumb)
                .placeholder(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                .error(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                .into(holder.thumbnailImageView!!)
        } else {
            Glide.with(context).load(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                .into(holder.thumbnailImageView!!)
        }
        holder.checkBox?.isChecked = download.isCheck
        // Selection is tracked only through clicks, so setting isChecked above while rebinding
        // never writes back to the list.
        holder.checkBox?.setOnCheckedChangeListener(null)
        holder.checkBox?.setOnClickListener {
            // Uses the position captured at bind time, not the holder's current adapter position.
            downloads[position].isCheck = holder.checkBox?.isChecked == true
            downloadVideoListener.onDownloadProgressUpdate(downloads[position].isCheck, position)
        }

        // Show renew/subscribe depending on subscription and download expiry
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        // Runs only when a subscription expiry date is stored. Otherwise the renew, subscribe and
        // card states stay as the recycled view last had them.
        if (UserSessionStore(context).getSubscriptionExpiryDate() != "") {
            val date = UserSessionStore(context).getSubscriptionExpiryDate()
            val calendar = Calendar.getInstance()
            try {
                // If parsing fails, the calendar keeps the current time, so the check below treats
                // the subscription as valid until tomorrow.
                calendar.time = dateFormat.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            calendar.add(Calendar.DATE, 1)
            // The format-then-parse round trip cuts the time to midnight. Example: expiry "05 Mar,
            // 2024" gives 06 Mar 2024 00:00, so the subscription counts until that midnight.
            val resultdate = dateFormat.parse(dateFormat.format(calendar.time))

            if (System.currentTimeMillis() > resultdate.time) {
                holder.renewTv?.visibility = View.GONE
                holder.subscribeTv?.visibility = View.VISIBLE
                holder.cardView?.isEnabled = false
            } else {
                // Compares today's midnight with the midnight after the download's own expiry.
                // Example: expiry "10 Mar, 2024" gives date2 = 11 Mar 00:00. On 11 Mar the dates
                // are equal and the card stays enabled; from 12 Mar renew is shown and the card is
                // disabled.
                val date1 = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
                val calendar = Calendar.getInstance()
                try {
                    calendar.time = dateFormat.parse(download.downloadExpiry)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                calendar.add(Calendar.DATE, 1)
                val date2 = dateFormat.parse(dateFormat.format(calendar.time))
                if (date1.time > date2.time) {
                    holder.renewTv?.visibility = View.VISIBLE
                    holder.subscribeTv?.visibility = View.GONE
                    holder.cardView?.isEnabled = false
                } else {
                    holder.renewTv?.visibility = View.GONE
                    holder.subscribeTv?.visibility = View.GONE
                    holder.cardView?.isEnabled = true
                }
            }
        }

        // The tag lets the async result below detect that this holder has since been rebound to
        // other content.
        holder.itemView.tag = download.contentId
        GlobalScope.launch(Dispatchers.IO) {
            val downloadedVideo =
                database?.downloadedVideoDao()?.getLatestByUserId(download.contentId)

            launch(Dispatchers.Main) {
                // Drops the result if the view was recycled for another item while the query ran.
                if (holder.itemView.tag != download.contentId) return@launch
                if (downloadedVideo != null && downloadedVideo.downloadStatus == 1) {
                    holder.downloadStatusTv?.text = "Downloading"
                    // Progress from 2 to 98 passes the stored value to the menu helper and removes
                    // the download from the downloader. Progress of 1 or less starts the download
                    // again. Progress of 99 or more does neither.
                    if (downloadedVideo.progress < 99) {
                        if (downloadedVideo.progress > 1 && downloadedVideo.progress < 99) {
                            DownloadVideoAdapterMenuClickHelper.getInstance()
                                .updateProgress(downloadedVideo.url, downloadedVideo.progress)
                            mDownloader?.removeDownload(context, downloadedVideo.url)
                        } else {
                            mDownloader?.startDownload(
                                downloadedVideo.url, downloadedVideo.title,
                                Utils.parseTimeToSeconds(downloadedVideo.mediaDuration).toLong(),
                                downloadedVideo.token
                            )
                            if (downloadedVideo.progress > 1) {
                                DownloadVideoAdapterMenuClickHelper.getInstance()
                                    .updateProgress(downloadedVideo.url, downloadedVideo.progress)
                            }
                        }
                    }
                    // Re-registers the status callback so later progress and completion for this
                    // content id reach the database and this label.
                    updateVideoDownloadProgress(
                        holder.downloadStatusTv, position,
                        downloadedVideo.contentId
                    )
                } else if (downloadedVideo != null && downloadedVideo.downloadStatus == 2) {
                    holder.downloadStatusTv?.text = "Downloaded"
                } else if (downloadedVideo != null && downloadedVideo.downloadStatus == 0) {
                    holder.downloadStatusTv?.text = "In Queue"
                } else {
                    holder.downloadStatusTv?.text = "Download"
                }
            }
        }

        // Labels the row right away from the in-memory record. The database read above posts its
        // result later and overwrites this label.
        when (downloads[position].downloadStatus) {
            0 -> holder.downloadStatusTv?.text = "In Queue"
            1 -> holder.downloadStatusTv?.text = "Downloading"
            2 -> holder.downloadStatusTv?.text = "Downloaded"
            else -> {
                holder.downloadStatusTv?.text = "Download"
            }
        }
    }

    /**
     * Views may be null if the layout lacks them; click listeners are set once per holder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnailImageView: ImageView? = view.findViewById(com.lanvevan.alu.R.id.thumbnailImageView)
        var videoTitleTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.videoTitleTv)
        var descriptionTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.descriptionTv)
        var genreTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.genreTv)
        var checkBox: AppCompatCheckBox? = view.findViewById(com.lanvevan.alu.R.id.checkBox)
        var cardView: CardView? = view.findViewById(com.lanvevan.alu.R.id.cardView)
        var renewTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.renew)
        var subscribeTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.subscribe)
        var thumbnailBackgroundLayout: FrameLayout? = view.findViewById(com.lanvevan.alu.R.id.thumbnailBackgroundLayout)
        var rootProgressBar: RelativeLayout? = view.findViewById(com.lanvevan.alu.R.id.rootProgressBarLogIn)
        var downloadStatusTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.downloadStatus)
        var ageAppGroupTv: TextView? = view.findViewById(com.lanvevan.alu.R.id.ageAppGroupTv)

        init {
            cardView?.setOnClickListener {
                try {
                    // adapterPosition is read at click time. The catch absorbs an index error when
                    // the position is NO_POSITION (-1).
                    if (downloads.size > 0) {
                        listener.onEntityUpdated(downloads[adapterPosition])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            renewTv?.setOnClickListener {
                if (downloads.size > 0 && adapterPosition != RecyclerView.NO_POSITION) {
                    val entityId = downloads[adapterPosition].contentId
                    val output = ApplicationController.sharedPreference?.getString(
                        context,
                        "PACKAGE_ID"
                    )
                    // A missing stored package id becomes the string "null" through toString.
                    // rootProgressBar is passed along with the click.
                    listener.onEntityClicked(entityId, output.toString(), rootProgressBar)
                }
            }

            subscribeTv?.setOnClickListener {
                AnalyticsTracker.trackNpaEvent()
                // Starts MixPanel's timer for the subscribe-click event before opening the
                // subscription screen.
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                val intent = Intent(context, SubscriptionActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ViewHolder(inflater.inflate(com.lanvevan.alu.R.layout.download_item_layout_new, parent, false))
    }

    override fun getItemCount() = downloads.size

    fun setCheckEnabled(checkEnabled: Boolean) {
        this.isEnable = checkEnabled
        // Rebinds every row.
        notifyDataSetChanged()
    }

    /**
     * Starts the first queued row (status 0), but only when no row has status 1. view and position
     * are passed on to updateVideoDownloadProgress.
     */
    fun startQueueVideoDownload(view: TextView?, position: Int) {
        if (database == null) {
            database = ApplicationController.getInstance()?.getRomDaoDatabase(context)
        }
        GlobalScope.launch(Dispatchers.IO) {
            val downloadedVideos = database?.downloadedVideoDao()?.getAll()
            // A running download keeps the queue waiting
            if (downloadedVideos != null && downloadedVideos.size != 0) {
                // Each row that is not downloading sets the flag to false; the first downloading
                // row sets it to true and stops the scan. Example: statuses [2, 0, 1] end as true,
                // so nothing starts; [2, 0] end as false, so the queued row starts.
                for (video in downloadedVideos) {
                    if (video.downloadStatus == 1) {
                        isDownloadFinished = true
                        break
                    }
                    isDownloadFinished = false
                }
            }
            if (!isDownloadFinished) {
                GlobalScope.launch(Dispatchers.IO) {
                    // Reads the table a second time instead of reusing the first result.
                    val downloadedVideos =
                        database?.downloadedVideoDao()?.getAll()
                    if (downloadedVideos != null && downloadedVideos.size != 0) {
                        val downloadedVideo =
                            downloadedVideos.firstOrNull { it.downloadStatus == 0 } ?: return@launch
                        val qdownloadedVideo = DownloadedVideoDatabase
                            .getDatabase(context)
                            .downloadedVideoDao().getLatestByUserId(downloadedVideo.contentId)
                        if (qdownloadedVideo != null) {
                            // Marks the row as downloading before the download starts, so a later
                            // scan finds status 1 and waits.
                            qdownloadedVideo.downloadStatus = 1
                            database?.downloadedVideoDao()?.update(qdownloadedVideo)
                            NotificationTitleHelper.downloadingText = qdownloadedVideo.title
                            VideoDownloader(context).startDownload(
                                qdownloadedVideo.url,
                                qdownloadedVideo.title,
                                Utils.parseTimeToSeconds(qdownloadedVideo.mediaDuration).toLong(),
                                qdownloadedVideo.token
                            )
                            // Registers the callback on the main thread. view is null when the
                            // call comes from a completed download, so no label is updated then.
                            launch(Dispatchers.Main) {
                                updateVideoDownloadProgress(view, position, qdownloadedVideo.contentId)
                            }
                        }
                    }
                }
            }
        }
    }

    fun replaceItems(items: List<DownloadedVideo>) {
        // Clears the list given to the constructor and refills it. items must therefore not be
        // that same list, or it would already be empty when added back.
        if (downloads.size > 0) downloads.clear()
        downloads.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Shows the pending label, then attaches a callback to mDownloader. Each callback event loads
     * the newest row for contentId on an IO coroutine before acting on it.
     */
    fun updateVideoDownloadProgress(view: TextView?, position: Int, contentId: String) {
        if (database == null) {
            database = ApplicationController.getInstance()?.getRomDaoDatabase(context)
        }
        view?.text = context.getString(com.lanvevan.alu.R.string.download_downloaded_pending_str)
        mDownloader?.setStatusListener(object : VideoDownloadCallback {
            override fun onFailed() {
                GlobalScope.launch(Dispatchers.IO) {
                    val downloadedVideo = database?.downloadedVideoDao()?.getLatestByUserId(contentId)
                    if (downloadedVideo != null) {
                        // Prepares the URL again and inserts the loaded row, then resets the label
                        // to the plain download text.
                        mDownloader?.prepareDownload(Uri.parse(downloadedVideo.url))
                        database?.downloadedVideoDao()?.insert(downloadedVideo)
                        launch(Dispatchers.Main) {
                            view?.text = context.getString(com.lanvevan.alu.R.string.download_video_str)
                            Tracer.trace("Downlod Failed Url:::", downloadedVideo.url)
                        }
                    }
                }
            }

            override fun onRemoved() {}
            override fun onQueued() {}

            // Each progress event stores status 1 and the whole-number progress; for example, 42.7
            // is stored as 42.
            override fun onProgressChanged(progress: Float) {
                try {
                    GlobalScope.launch(Dispatchers.IO) {
                        val downloadedVideo = database?.downloadedVideoDao()?.getLatestByUserId(contentId)
                        if (downloadedVideo != null) {
                            downloadedVideo.downloadStatus = 1
                            downloadedVideo.progress = progress.toInt()
                            database?.downloadedVideoDao()?.update(downloadedVideo)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Stores status 2 and progress 100, shows the completed label, then tries to start the
            // next queued row.
            override fun onDownloadCompleted(uri: Uri) {
                GlobalScope.launch(Dispatchers.IO) {
                    val downloadedVideo = database?.downloadedVideoDao()?.getLatestByUserId(contentId)
                    if (downloadedVideo != null) {
                        downloadedVideo.downloadStatus = 2
                        downloadedVideo.progress = 100
                        database?.downloadedVideoDao()?.update(downloadedVideo)
                        launch(Dispatchers.Main) {
                            view?.text = context.getString(com.lanvevan.alu.R.string.download_downloaded_completed_str)
                            // A null view is passed, so the next download's progress is recorded
                            // in the database but no label is updated.
                            startQueueVideoDownload(null, position)
                        }
                    }
                }
            }

            override fun onDeleteStateChanged(isDelete: Boolean) {}
        })
    }
}
