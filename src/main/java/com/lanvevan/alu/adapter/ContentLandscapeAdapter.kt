/*
 * Shows a list of HomeContentData as landscape cards in the given RecyclerView and reports card
 * clicks and checkbox toggles to the WatchlistListener. Each bind sizes the thumbnail from the
 * screen width and column count, and picks series or item fields based on is_group. It builds one
 * duration-and-genre line, draws an optional watch progress bar, loads the image with Glide and
 * chooses the access icon. The scroll listener added in init calls the RefreshListener when the
 * last item comes into view. The loadingMore latch then blocks further calls until
 * clearLoadingMore is called, so the caller must call it after each page is added.
 */
package com.lanvevan.alu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.listeners.watchlist.WatchlistListener
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.TextViewHelper
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.Utils
import com.bumptech.glide.Glide

class ContentLandscapeAdapter(
    private val context: Context,
    private val items: List<HomeContentData>,
    private var actionListener: WatchlistListener,
    private var selectable: Boolean,
    private val recyclerView: RecyclerView,
    var showWatchProgress: Boolean,
    private val contentType: String
) : RecyclerView.Adapter<ContentLandscapeAdapter.ContentViewHolder>() {

    /**
     * Set together with selectable by updateSelection, which then rebinds every row.
     */
    var selectedPosition: Int = 0

    /**
     * Created in init from the adapter's context; exposed as a plain field to Java callers.
     */
    @JvmField
    var helper: UserSessionStore?
    private var loadMoreListener: RefreshListener? = null
    /**
     * Latch that stays true from the first load-more trigger until clearLoadingMore resets it, so
     * one scroll to the end triggers at most one request.
     */
    private var loadingMore: Boolean = false
    /**
     * Adapter position of the last attached child. It falls back to 0 when that position cannot be
     * read.
     */
    private var lastVisiblePosition: Int = 0
    private var totalItems: Int = 0
    var previousPosition: Int = -1

    init {
        this.helper = UserSessionStore(context)
        // Triggers a load-more request once the last item becomes visible
        this.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Read on every scroll so that items added since the last load are counted.
                totalItems = rv.adapter!!.itemCount
                try {
                    // If there is no usable last child, this call fails; the catch below falls
                    // back to 0.
                    lastVisiblePosition =
                        rv.getChildAdapterPosition(rv.getChildAt(rv.childCount - 1))
                } catch (e: Exception) {
                    Tracer.trace("UserFollower Adapter load more ===", "error:::: " + e.message)
                    lastVisiblePosition = 0
                }

                // Example: with 20 items and the last visible child at position 19, 20 == 19 + 1,
                // so this fires. With an empty list and the 0 fallback, 0 != 1, so it does not.
                if (!loadingMore && totalItems == lastVisiblePosition + 1) {
                    if (loadMoreListener != null) {
                        loadMoreListener!!.onTriggered()
                        Tracer.trace("UserFollower Adapter load more ===", "load more calling")
                    }
                    // The latch is set even when no listener is registered yet, so a listener set
                    // later stays silent until clearLoadingMore is called.
                    loadingMore = true
                }
            }
        })
    }

    /**
     * Rebinds every row instead of only the changed positions.
     */
    fun updateSelection(selectable: Boolean, selectedPosition: Int) {
        this.selectable = selectable
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnailImageView)
        val titleText: TextView = itemView.findViewById(R.id.videoTitleTv)
        val descriptionText: TextView = itemView.findViewById(R.id.descriptionTv)
        val genreText: TextView = itemView.findViewById(R.id.genreTv)
        val selectCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.checkBox)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val statusIcon: ImageView = itemView.findViewById(R.id.contentStatusIc)
        val freeStatusIcon: ImageView = itemView.findViewById(R.id.contentStatusFree)
        val seekBar: ProgressBar = itemView.findViewById(R.id.content_seek_bar)
        val thumbnailLayout: FrameLayout = itemView.findViewById(R.id.thumbnailBackgroundLayout)
        val ageGroupText: TextView = itemView.findViewById(R.id.ageAppGroupTv)

    }

    override fun onBindViewHolder(holder: ContentViewHolder, @SuppressLint("RecyclerView") index: Int) {

        val data = items[index]

        val isTablet = context.resources.getBoolean(R.bool.isTablet)

        val numColumns = if (isTablet) 5 else 3

        val screenWidth = ScreenUtils.getScreenWidth(context)

        // Integer division: a 1080 px phone gives 1080 / 3 = 360, plus 60 = 420 px. A 2000 px
        // tablet gives 2000 / 5 = 400, plus 60 = 460 px.
        val itemWidth = (screenWidth / numColumns) + 60

        holder.thumbnailLayout.layoutParams = LinearLayoutCompat.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)

        // When is_group is "1", the card shows series_title and season_des; otherwise it shows
        // title and des.
        if (data.is_group != null && data.is_group == "1") {

            if (data.series_title != null && !data.series_title.isNullOrEmpty()) {
                holder.titleText.text = data.series_title
            } else {
                // Set to "" rather than left alone so a recycled holder does not keep the previous
                // row's title.
                holder.titleText.text = ""
            }

            if (data.season_des != null && !data.season_des.isNullOrEmpty()) {
                holder.descriptionText.text = data.season_des
                holder.descriptionText.visibility = View.VISIBLE
            } else {
                holder.descriptionText.visibility = View.GONE
            }

        } else {

            if (data.title != null && !data.title.isNullOrEmpty()) {
                holder.titleText.text = data.title
            } else {
                holder.titleText.text = ""
            }

            if (data.des != null && !data.des.isNullOrEmpty()) {
                holder.descriptionText.text = data.des
                holder.descriptionText.visibility = View.VISIBLE
            } else {
                holder.descriptionText.visibility = View.GONE
            }
        }

        if (data.age_group != null && !data.age_group.isNullOrEmpty()) {

            holder.ageGroupText.text = Utils.getAgeRatingLabel(data.age_group)

            holder.ageGroupText.visibility = View.VISIBLE

        } else {

            holder.ageGroupText.visibility = View.GONE

        }



        // Result is the formatted duration first, then each genre_name joined by " , ". For
        // example, duration D with genres Drama and Comedy gives "D , Drama , Comedy".
        val genreLabel = StringBuilder()

        if (data.duration != null && !data.duration.isNullOrEmpty()) {

            genreLabel.append(Utils.formatDuration(data.duration))

        }

        if (data.genre != null && data.genre.isNotEmpty()) {

            for (genre in data.genre) {

                // Testing the builder rather than the loop index means the first genre gets no
                // leading separator when there is no duration.
                if (genreLabel.toString().isNotEmpty()) {

                    genreLabel.append(" , ").append(genre.genre_name)

                } else {

                    genreLabel.append(genre.genre_name)

                }

            }

        }

        if (genreLabel.toString().isNotEmpty()) {

            holder.genreText.text = genreLabel.toString()

            holder.genreText.visibility = View.VISIBLE

        } else {

            holder.genreText.visibility = View.GONE

        }


        // Only when progress is enabled and play_duration is present.
        if (showWatchProgress) {

            if (data.play_duration != null && !data.play_duration.isNullOrEmpty()) {

                holder.seekBar.visibility = View.VISIBLE

                // Duration is "h:m:s", "m:s" or plain seconds
                val durationArray = data.duration.orEmpty().split(":".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()

                var totalDuration = 0

                // Examples: "1:02:03" gives 3600 + 120 + 3 = 3723; "5:30" gives 330; "90" gives
                // 90. An empty duration splits to [""], which dropLastWhile empties, so
                // totalDuration stays 0.
                if (durationArray.size == 3) {

                    totalDuration =
                        durationArray[0].toInt() * 3600 + durationArray[1].toInt() * 60 + durationArray[2].toInt()

                } else if (durationArray.size == 2) {

                    totalDuration = durationArray[0].toInt() * 60 + durationArray[1].toInt()

                } else if (durationArray.size == 1) {

                    totalDuration = durationArray[0].toInt()

                }

                // play_duration is read as whole seconds, on the same scale as totalDuration. A
                // zero value sets that max or progress to 0.
                val progress = data.play_duration.toInt()


                if (totalDuration > 0) {

                    holder.seekBar.max = totalDuration

                } else {
                    holder.seekBar.max = 0
                }
                if (progress > 0) {

                    holder.seekBar.progress = progress

                } else {
                    holder.seekBar.progress = 0
                }

            } else {

                holder.seekBar.visibility = View.GONE

            }

        } else {

            holder.seekBar.visibility = View.GONE

        }


        // Reapplied on every bind, so each recycled checkbox gets the same unselected and selected
        // text colors.
        TextViewHelper.applyColors(
            holder.selectCheckBox,
            context.resources.getColor(R.color.unselected_app_text_color),
            context.resources.getColor(R.color.selected_app_text_color)
        )


        // Continue-watching rows pass a fixed "0" as the last URL argument, where other rows pass
        // data.is_group.
        if (contentType == "continue_watching") {

            val url = HomeContentLayoutUttils.getHomeContentUrl(data, "default", "3", "rectangle_16x9", "0")

            // A null or empty URL loads the landscape placeholder, so a recycled view never keeps
            // the previous image.
            if (url != null && !TextUtils.isEmpty(url)) {
                Glide.with(context)
                    .load(url)
                    .into(holder.thumbnail)
            } else {
                Glide.with(context)
                    .load(R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail)
            }

        } else {


            val url = HomeContentLayoutUttils.getHomeContentUrl(data, "default", "3", "rectangle_16x9", data.is_group)

            if (url != null && !TextUtils.isEmpty(url)) {
                Glide.with(context)
                    .load(url)
                    .into(holder.thumbnail)
            } else {
                Glide.with(context)
                    .load(R.mipmap.landscape_place_holder)
                    .into(holder.thumbnail)
            }

        }

        // The click reports the bound item and the index captured at bind time.
        holder.cardView?.setOnClickListener {
            actionListener.onItemClicked(items[index], index)
        }


        // A rental value above 0 takes priority and shows the padlock; otherwise paid access_type
        // shows the warning icon; any other row shows the free icon.
        if (items[index].rental > 0) {

            holder.statusIcon.visibility = View.VISIBLE
            holder.freeStatusIcon.visibility = View.GONE
            holder.statusIcon.setImageResource(R.drawable.padlock)

        } else if (items[index].access_type.equals(context.getString(R.string.paid_content))) {

            holder.statusIcon.visibility = View.VISIBLE
            holder.freeStatusIcon.visibility = View.GONE
            holder.statusIcon.setImageResource(R.drawable.lt_ic_warning)

        } else {

            holder.statusIcon.visibility = View.GONE
            holder.freeStatusIcon.visibility = View.VISIBLE
        }


        // The check state comes from the item, not the view, so recycled rows show their own
        // item's state.
        holder.selectCheckBox?.isChecked = data.getCheckStatus()
        // Any change listener is removed, and only taps are handled below, so setting isChecked
        // during binding reports nothing.
        holder.selectCheckBox?.setOnCheckedChangeListener(null)
        // On a tap, the checkbox has already toggled. Its new state is written to the item and
        // then reported with the item and index.
        holder.selectCheckBox?.setOnClickListener {
            if (holder.selectCheckBox?.isChecked == true) {
                items[index].setChecked(true)
            } else {
                items[index].setChecked(false)
            }
            actionListener.onWatchlistToggled(items[index], index, items[index].getCheckStatus())
        }
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.content_landscape_layout_adapter, parent, false)
        )
    }

    /**
     * Re-arms the load-more trigger; call it once the next page has been added.
     */
    fun clearLoadingMore() {
        loadingMore = false
    }

    fun setLoadMoreListener(listener: RefreshListener) {
        this.loadMoreListener = listener
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
