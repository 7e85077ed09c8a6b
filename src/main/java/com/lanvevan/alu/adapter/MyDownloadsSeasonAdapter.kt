/*
 * Binds downloaded videos into cards, showing season-level details when the category is "Shows"
 * and per-video details for any other category. Each bind sizes the thumbnail from the screen
 * width, fills texts and the image through Glide, syncs the checkbox with the item's isCheck flag,
 * and compares the stored subscription and download expiry dates with today to pick between a
 * renew button, a subscribe button or an enabled card. For shows, the number of downloaded
 * episodes in the season is read from the Room database on an IO coroutine and posted back on the
 * main thread. Card, renew and subscribe clicks are wired once per holder in its init block.
 */
package com.lanvevan.alu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.listeners.OnEntityActionListener
import com.lanvevan.alu.listeners.downloadvideo.DownloadVideoListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.TextViewHelper
import com.lanvevan.alu.uttils.UserSessionStore
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The items list is shared with callers; checkbox clicks write each row's isCheck back into it.
 */
class MyDownloadsSeasonAdapter(
    private val context: Context,
    private val category: String,
    private val items: MutableList<DownloadedVideo>,
    private var callback: OnEntityActionListener,
    private var selectionMode: Boolean,
    private var spanCount: Int,
    private val downloadListener: DownloadVideoListener
) : RecyclerView.Adapter<MyDownloadsSeasonAdapter.SeasonViewHolder>() {

    /**
     * Rebinds every row through notifyDataSetChanged, so a mode change redraws the whole list.
     */
    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.lanvevan.alu.R.layout.adapter_my_download_season, parent, false)
        return SeasonViewHolder(view)
    }


    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: SeasonViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]

        // Card width is the screen width split over 5 columns on tablets or 3 on phones, plus 60
        // px; a 1080 px wide phone gives 1080 / 3 + 60 = 420.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val numColumns = if(isTablet) 5 else 3
        // The value read here is the screen width, whatever the variable name says.
        val screenHeight: Int =ScreenUtils.getScreenWidth(context)
        val thumbnailImageHeight = (screenHeight / numColumns) + 60
        // The computed size goes in as the frame's width, with its height matching the parent.
        holder.thumbnailBackground?.layoutParams = LinearLayoutCompat.LayoutParams(thumbnailImageHeight, ViewGroup.LayoutParams.MATCH_PARENT)


        if (category == "Shows") {

            // The title view gets the season name, but only when the item's own title is
            // non-empty.
            if (!TextUtils.isEmpty(item.title)) {
                holder.title?.text = items[position].seasonName
            }
            // Description and age label are filled but stay GONE for show seasons; the age label
            // is hidden on both paths.
            holder.description?.visibility = View.GONE
            if (!TextUtils.isEmpty(item.description)) {
                holder.description?.text = items[position].description
            }
            holder.ageGroupText?.visibility = View.GONE
            if (item.ageRated != null && !TextUtils.isEmpty(item.ageRated)) {
                holder.ageGroupText?.text = item.ageRated
                holder.ageGroupText?.visibility = View.GONE
            }else{
                holder.ageGroupText?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(item.seasonTitle)) {
                holder.genre?.text = item.seasonTitle
                holder.genre?.visibility = View.VISIBLE
            }else{
                holder.genre?.visibility = View.GONE
            }


            // Count the downloaded episodes of this season off the main thread
            holder.totalDownloaded?.tag = item
            // Holders are recycled, so the tag records which item this holder was bound to, and
            // the main-thread post only writes the count if the tag still holds that same item;
            // otherwise a late result could land on a different row. The count is every stored
            // download whose seasonId matches, so 3 matching rows and seasonTotalEpisodes of 10
            // gives "3/10 Ep Downloaded".
            GlobalScope.launch(Dispatchers.IO) {
                val allDownloadVideoList = DownloadedVideoDatabase.getDatabase(context).getDownloadedVideoDao().getAllDownloads()
                var episodeCount = 0
                for (i in allDownloadVideoList.indices) {
                    if (allDownloadVideoList[i].seasonId == item.seasonId) {
                        episodeCount++
                    }
                }
                launch(Dispatchers.Main) {
                    if (holder.totalDownloaded?.tag === item) {
                        holder.totalDownloaded?.text = episodeCount.toString() + "/" + item.seasonTotalEpisodes + " Ep Downloaded"
                    }
                }
            }


            // The check is on mediaThumb, but the image loaded is the season banner; the
            // placeholder shows while loading and on failure.
            if (item.mediaThumb != null && !TextUtils.isEmpty(item.mediaThumb)) {
                Glide.with(context)
                    .load(items[position].seasonBanner)
                    .placeholder(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                    .error(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail!!)
            } else {
                // Loading the placeholder through Glide, not just leaving the view alone, replaces
                // any image left over from the holder's previous item.
                Glide.with(context)
                    .load(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail!!)
            }
        } else {
            // For other categories each text is written only when its value is non-empty, and the
            // meta string fills the genre view.
            if (!TextUtils.isEmpty(item.title)) {
                holder.title?.text = items[position].title
            }

            if (!TextUtils.isEmpty(item.description)) {
                holder.description?.text = items[position].description
            }

            // The age label appears only when ageRated is non-empty and is hidden otherwise.
            if (item.ageRated != null && !TextUtils.isEmpty(item.ageRated)) {
                holder.ageGroupText?.text = item.ageRated
                holder.ageGroupText?.visibility = View.VISIBLE
            }else{
                holder.ageGroupText?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(item.meta)) {
                holder.genre?.text = items[position].meta
            }

            if (item.mediaThumb != null && !TextUtils.isEmpty(item.mediaThumb)) {
                Glide.with(context)
                    .load(items[position].mediaThumb)
                    .placeholder(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                    .error(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail!!)
            } else {
                Glide.with(context)
                    .load(com.lanvevan.alu.R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail!!)
            }
        }

        // Passes the unselected and selected text colours for the checkbox to the helper; checkBox
        // must exist in the layout or the !! throws.
        TextViewHelper.applyTextColors(
            holder.checkBox!!,
            context.resources.getColor(R.color.unselected_app_text_color),
            context.resources.getColor(R.color.selected_app_text_color)
        )

        // isCheck must be non-null for every item, or the !! throws during bind.
        holder.checkBox?.isChecked = item.isCheck!!
        // Any change listener is cleared and toggles are handled by a click listener instead,
        // which reads the state after the toggle, stores it in the item and reports the new flag
        // with the position captured at bind time.
        holder.checkBox?.setOnCheckedChangeListener(null)
        holder.checkBox?.setOnClickListener { v ->
            items[position].isCheck = holder.checkBox?.isChecked == true
            downloadListener.onDownloadProgressUpdate(items[position].isCheck!!, position)
        }

        // Subscription and download expiry both count until the end of their day
        val currentDateFormat = SimpleDateFormat("dd MMM, yyyy")
        // Expiry handling runs only when a subscription expiry is stored; otherwise the buttons
        // and card keep whatever state the holder last had.
        if (UserSessionStore(context).getSubscriptionExpiryDate() != "") {
            val subscriptionExpiryTemp = UserSessionStore(context).getSubscriptionExpiryDate()
            val c = Calendar.getInstance()
            try {
                c.time = currentDateFormat.parse(subscriptionExpiryTemp)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Adding a day, then formatting and reparsing with a day-only pattern, drops the time
            // part: the cutoff is midnight at the start of the day after expiry, so the
            // subscription stays valid through its whole last day. If parsing failed, the calendar
            // still holds the current time, so the cutoff becomes the coming midnight.
            c.add(Calendar.DATE, 1)
            val newExpireDate = currentDateFormat.parse(currentDateFormat.format(c.time))

            // Past the cutoff the user must subscribe again: renew hidden, subscribe shown, card
            // disabled.
            if (System.currentTimeMillis() > newExpireDate.time) {
                holder.renewButton?.visibility = View.GONE
                holder.subscribeButton?.visibility = View.VISIBLE
                holder.cardView?.isEnabled = false
            } else {
                // Today is truncated to midnight the same way, then compared with midnight after
                // the download's own expiry day.
                val currentDate =
                    currentDateFormat.parse(currentDateFormat.format(Calendar.getInstance().time))
                val calendar = Calendar.getInstance()
                try {
                    calendar.time = currentDateFormat.parse(item.downloadExpiry)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                calendar.add(Calendar.DATE, 1)
                val storedExpiryDate =
                    currentDateFormat.parse(currentDateFormat.format(calendar.time))

                // A download counts as expired only from the day after its expiry date; then renew
                // is offered and the card is disabled.
                if (currentDate.time > storedExpiryDate.time) {
                    holder.renewButton?.visibility = View.VISIBLE
                    holder.subscribeButton?.visibility = View.GONE
                    holder.cardView?.isEnabled = false
                } else {
                    // Both buttons hidden and the card enabled when subscription and download are
                    // still current.
                    holder.renewButton?.visibility = View.GONE
                    holder.subscribeButton?.visibility = View.GONE
                    holder.cardView?.isEnabled = true
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once per holder and are all nullable, so binding uses safe calls except
     * for thumbnail and checkBox.
     */
    inner class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView? = itemView.findViewById(R.id.thumbnailImageView)
        val title: TextView? = itemView.findViewById(R.id.videoTitleTv)
        val description: TextView? = itemView.findViewById(R.id.descriptionTv)
        val genre: TextView? = itemView.findViewById(R.id.genreTv)
        val checkBox: AppCompatCheckBox? = itemView.findViewById(R.id.checkBox)
        val cardView: CardView? = itemView.findViewById(R.id.cardView)
        val renewButton: TextView? = itemView.findViewById(R.id.renew)
        val subscribeButton: TextView? = itemView.findViewById(R.id.subscribe)
        val thumbnailBackground: FrameLayout? = itemView.findViewById(com.lanvevan.alu.R.id.thumbnailBackgroundLayout)
        val progressLayout: RelativeLayout? = itemView.findViewById(com.lanvevan.alu.R.id.rootProgressBarLogIn)
        val totalDownloaded: TextView? = itemView.findViewById(com.lanvevan.alu.R.id.totalDownloaded)
        val ageGroupText: TextView? = itemView.findViewById(R.id.ageAppGroupTv)

        init {
            // Listeners are set once per holder and read adapterPosition at click time, so they
            // follow the row's current position rather than the one it was bound at. A card click
            // hands the whole item to onEntityUpdated.
            cardView?.setOnClickListener { v ->callback.onEntityUpdated(items[adapterPosition] )}
            // Renew passes the content id, the stored "PACKAGE_ID" preference and this row's
            // progress layout; the string template turns a null lookup into the text "null".
            renewButton?.setOnClickListener { v ->
                callback.onEntityClicked(
                    items[adapterPosition].contentId,
                    "${ApplicationController.sharedPreference?.getString(context, "PACKAGE_ID")}",
                    this.progressLayout
                )
            }
            // Records the subscribe click in both analytics trackers, then opens
            // SubscriptionActivity from the adapter's context.
            subscribeButton?.setOnClickListener { v ->
                AnalyticsTracker.trackSubscribeClick()
                MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                context.startActivity(Intent(context, SubscriptionActivity::class.java))
            }
        }
    }
}
