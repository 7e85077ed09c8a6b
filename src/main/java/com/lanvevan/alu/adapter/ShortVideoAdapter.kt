/*
 * Lists short videos with a title and thumbnail, and asks for more items when the user scrolls to
 * the last row. The constructor attaches a scroll listener to the given RecyclerView. That
 * listener compares the last visible position with the item count, calls loadMoreListener, and
 * then sets isLoading so that no further calls are made. The owner must call resetLoading once the
 * new items arrive; until then, scrolling never triggers another load.
 */
package com.lanvevan.alu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.RefreshListener
import com.lanvevan.alu.model.model.TictocContent
import com.lanvevan.alu.uttils.Tracer
import com.bumptech.glide.Glide

class ShortVideoAdapter(private val  context: Context, private val contentList:ArrayList<TictocContent>, var recyclerView: RecyclerView):RecyclerView.Adapter<ShortVideoAdapter.ShortVideoViewHolder>() {
    /**
     * Set by the owner. While it is null, the scroll listener never requests more items.
     */
    var loadMoreListener: RefreshListener? = null
    var lastVisiblePosition:Int=0
    var totalItemCount:Int=0
    /**
     * Blocks repeated load requests; it is true from the moment a load fires until resetLoading is
     * called.
     */
    var isLoading:Boolean=false

    init {
        recyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Read from whatever adapter is currently attached to the RecyclerView, not from
                // contentList.
                totalItemCount=recyclerView.adapter!!.itemCount

                try{
                    // The cast throws for a layout manager that is not a LinearLayoutManager, and
                    // the catch then falls back to 0. An empty list returns -1 here, so 0 == -1 +
                    // 1 also counts as reaching the end.
                    lastVisiblePosition=(recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }catch (e:Exception){
                    Tracer.trace("Short Video  ::::", "onScrolled: EXCEPTION "+e.message)
                    lastVisiblePosition=0

                }

                // Example: with 20 items, the load fires when position 19 becomes visible, because
                // 20 == 19 + 1.
                if(!isLoading && totalItemCount == lastVisiblePosition+1 && loadMoreListener!=null){
                    isLoading=true
                    loadMoreListener?.onTriggered()
                    Tracer.trace("Short Video  ::::", "Load More Call")
                }

            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tictoc, parent, false)
        return ShortVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShortVideoViewHolder, position: Int) {

        val  data=contentList.get(position)

        holder.titleView?.text=data.title

        var  imageUrl=""

        // Uses the first thumb entry and prefers its small URL, then medium, then large. If all
        // are blank or missing, the URL stays an empty string.
        if(data.thumbs!=null && data.thumbs.size>0) {
            if (data.thumbs.get(0).thumb != null) {

                imageUrl = if(!data.thumbs.get(0).thumb.small.isNullOrEmpty()){
                    data.thumbs.get(0).thumb.small
                }else if(!data.thumbs.get(0).thumb.medium.isNullOrEmpty()){
                    data.thumbs.get(0).thumb.medium
                }else if(!data.thumbs.get(0).thumb.large.isNullOrEmpty()){
                    data.thumbs.get(0).thumb.large
                }else{
                    ""
                }
            }
        }

        // The else branch still loads the placeholder through Glide, so a reused holder drops the
        // previous row's image.
        if(imageUrl.isNotEmpty()) {
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.mipmap.vertical_placeholder)
                .error(R.mipmap.vertical_placeholder)
                .into(holder.thumbnailView!!)
        }else{
            Glide.with(context)
                .load(R.mipmap.vertical_placeholder)
                .placeholder(R.mipmap.vertical_placeholder)
                .into(holder.thumbnailView!!)
        }
    }

    override fun getItemCount(): Int {

        return contentList.size
    }

    class ShortVideoViewHolder(view:View):RecyclerView.ViewHolder(view){
     var  thumbnailView:ImageView?=itemView.findViewById(R.id.videoThumbnailIc)
     var titleView:TextView?=itemView.findViewById(R.id.titleTv)
    }


    /**
     * Call after a load-more finishes so that the next scroll to the end can trigger another load.
     */
    fun resetLoading() {
        isLoading=false
    }


}
