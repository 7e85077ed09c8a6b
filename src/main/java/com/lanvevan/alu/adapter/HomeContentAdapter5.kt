/*
 * Shows a list of HomeContentData as fixed-size vertical cards, each with a Glide-loaded
 * thumbnail, a lock/free status icon and a debounced click that reports the item to an
 * OnContentActionListener. At construction it attaches a scroll listener to the given
 * RecyclerView. When the last visible row is the final item, that listener sets loadingMore and
 * calls the RefreshListener once. The flag stays set until the host calls resetLoading, so the
 * host must call it after each load or no further load is requested. Nothing is requested until
 * setLoadMoreListener has supplied a listener.
 */
package com.lanvevan.alu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.OnContentActionListener
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.uttils.DebouncedClickListener
import com.lanvevan.alu.uttils.HomeContentLayoutUttils
import com.lanvevan.alu.uttils.ScreenUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class HomeContentAdapter5(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val contentList: ArrayList<HomeContentData>,
    private val itemClickListener: OnContentActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadMoreListener: RefreshListener? = null
    private var lastVisiblePosition = 0
    private var totalCount = 0
    /**
     * Guards against repeated load requests while scrolling continues at the bottom; only
     * resetLoading clears it.
     */
    private var loadingMore = false
    private val contentHelper = UserSessionStore(context)

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Read on every scroll event so rows appended since the last event are counted.
                totalCount = recyclerView.adapter!!.itemCount

                // If the layout manager is not a LinearLayoutManager the cast throws and the
                // position falls back to 0, so loading can then only trigger for a one-item list.
                lastVisiblePosition = try {
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                } catch (e: Exception) {
                    Tracer.trace("Error", "onScrolled: EXCEPTION ${e.message}")
                    0
                }

                // With 12 items this fires when the last visible position is 11, and only once
                // until resetLoading.
                if (!loadingMore && totalCount == lastVisiblePosition + 1 && loadMoreListener != null) {
                    loadingMore = true
                    loadMoreListener!!.onTriggered()
                    Tracer.trace("Live :", "LiveLoadMore:calling")
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HomeContentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.home_adapter_default, parent, false)
        )

    override fun getItemCount(): Int = contentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) =
        bindContentItem(holder as HomeContentViewHolder, position)

    inner class HomeContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.cardView)
        val thumbnailView: ImageView = view.findViewById(R.id.video_thumbnail_iv)
        val lockStatusIcon: ImageView = view.findViewById(R.id.contentStatusIc)
        val freeStatusIcon: ImageView = view.findViewById(R.id.contentStatusFree)
    }

    fun bindContentItem(holder: HomeContentViewHolder, position: Int) {
        val data = contentList[position]

        // A positive rental always shows the padlock, whatever access_type says; otherwise "free"
        // (any case) shows the free icon and every other value shows the warning icon in the lock
        // view.
        if (data.rental > 0) {
            holder.lockStatusIcon.visibility = View.VISIBLE
            holder.freeStatusIcon.visibility = View.GONE
            holder.lockStatusIcon.setImageResource(R.drawable.padlock)
        } else {
            if (data.access_type.equals("free", ignoreCase = true)) {
                holder.lockStatusIcon.visibility = View.GONE
                holder.freeStatusIcon.visibility = View.VISIBLE
            } else {
                holder.lockStatusIcon.visibility = View.VISIBLE
                holder.freeStatusIcon.visibility = View.GONE
                holder.lockStatusIcon.setImageResource(R.drawable.lt_ic_warning)
            }
        }
        val marginDp = 10
        // Converts 10 dp to pixels for the current density; at density 3 this gives 30 px.
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp.toFloat(),
            context.resources.displayMetrics
        ).toInt()

        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        val itemsPerRow = if (isTablet) 5 else 3
        val screenWidth = ScreenUtils.getScreenWidth(context)

        // Integer math: a 1080 px phone screen with 3 per row and 30 px margin gives 1080/3 - 30 =
        // 330 px wide, then 330*16/9 = 586 px tall (truncated).
        val imageWidth = screenWidth / itemsPerRow - marginPx
        val imageHeight = imageWidth * 16 / 9

        // The 80 is subtracted in pixels, not dp, so the 586 px example ends up 506 px tall.
        val customHeight = imageHeight - 80
        // Fresh params are set on every bind, so the card size never depends on the inflated
        // layout's own size.
        holder.cardView.layoutParams = RecyclerView.LayoutParams(imageWidth, customHeight)
        holder.thumbnailView.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        val imagePath = HomeContentLayoutUttils.getHomeContentUrl(
            data,
            "default",
            "",
            "vertical_9x16",
            contentList.get(position).is_group
        )
        // An empty or null URL skips Glide and shows the placeholder directly.
        if (!TextUtils.isEmpty(imagePath)) {
            val options = RequestOptions()
                .placeholder(R.mipmap.vertical_placeholder)
                .error(R.mipmap.vertical_placeholder)
            Glide.with(context)
                .load(imagePath)
                .apply(options)
                .into(holder.thumbnailView)
        } else {
            // Cancels any pending Glide load on this recycled view so an earlier item's image
            // cannot arrive after the placeholder is set.
            Glide.with(context).clear(holder.thumbnailView)
            holder.thumbnailView.setImageResource(R.mipmap.vertical_placeholder)
        }

        holder.cardView.setDebouncedClick {

            // The position is captured at bind time; the item fields are read from contentList
            // when the click happens.
            itemClickListener.onContentUpdated(contentList[position].id, contentList[position].access_type, contentList[position].title, 0, position, contentList[position].content_publish)
        }
    }

    fun resetLoading() {
        // Re-arms the scroll trigger so the next time the last item becomes visible another load
        // is requested.
        loadingMore = false
    }

    fun setLoadMoreListener(listener: RefreshListener) {
        loadMoreListener = listener
    }

    /**
     * A member extension, so it can only be used inside this adapter; each bind installs a new
     * DebouncedClickListener wrapping the lambda.
     */
    fun View.setDebouncedClick(f: (View) -> Unit) {
        val clickListener = DebouncedClickListener { f(it) }
        setOnClickListener(clickListener)
    }

}
