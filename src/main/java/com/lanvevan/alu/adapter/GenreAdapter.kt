/*
 * Shows genre entries in a RecyclerView as round thumbnails with titles, and marks one entry as
 * selected with a red border. Binding reads each item's first thumbnail URL, loads it with Glide
 * or shows the placeholder instead, and wires a tap to the listener with the row's position. A tap
 * does not change the selection inside the adapter; the caller reports the choice back through
 * setSelectedPosition, which redraws every row.
 */
package com.lanvevan.alu.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.listeners.OnPositionChangedListener
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class GenreAdapter(
    private val context: Context,
    private val contentList: ArrayList<HomeContentData>,
    private val clickListener:OnPositionChangedListener
) : RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {
    /**
     * Index of the highlighted row. It starts at the first item and changes only through
     * setSelectedPosition.
     */
    private var selectedPosition:Int=0
    inner class GenreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnailView: CircleImageView = itemView.findViewById(R.id.video_thumbnail_iv)
        var cardView:FrameLayout= itemView.findViewById(R.id.cardView)
        var nameView: TextView = itemView.findViewById(R.id.genureNameTv)
    }

    /**
     * Returns the URL of the first image size of the first layout thumb. It returns an empty
     * string when either list is null or empty, or when that URL is blank.
     */
    private fun getImageUrl(data: HomeContentData): String {
        var imageUrl = ""
        data.layout_thumbs?.let {
            if (data.layout_thumbs.size > 0 && data.layout_thumbs[0].image_size != null &&  data.layout_thumbs[0].image_size.size > 0) {
                if (!data.layout_thumbs[0].image_size[0].url.isNullOrEmpty()
                )
                    imageUrl =data.layout_thumbs[0].image_size[0].url

            }
        }
        return imageUrl
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.genre_show_adapter_layout, parent, false)
        return GenreViewHolder(view)

    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {

        val data = contentList[position]

        var imgUrl = getImageUrl(data)
        // An empty URL still goes through Glide with the placeholder resource, so a reused holder
        // never keeps the previous row's image.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.square_place_holder)
                .into(holder.thumbnailView)
        }else{
            Glide.with(context)
                .load(R.mipmap.square_place_holder)
                .into(holder.thumbnailView)
        }
        // Visibility is set in both branches because a reused holder may arrive with the name
        // hidden by an earlier row.
        if(!data.title.isNullOrEmpty()){
            holder.nameView?.text=data.title
            holder.nameView?.visibility=View.VISIBLE
        }else{
            holder.nameView?.visibility= View.GONE
        }

        // Both colors are set on every bind for the same reuse reason. For example, with
        // selectedPosition 2, row 2 gets red and rows 0, 1 and 3 get black.
        if(selectedPosition==position){
            holder.thumbnailView?.borderColor=context.getColor(R.color.red)
        }else{
            holder.thumbnailView?.borderColor=context.getColor(R.color.black)
        }

        // Only the thumbnail is clickable, and the listener receives the position captured when
        // the row was bound.
        holder.thumbnailView?.setOnClickListener{
            notifyItemClick(position,it)
        }

    }

    private fun notifyItemClick(position: Int, view: View) {
        clickListener?.onPositionChanged(position)

    }


    override fun getItemCount(): Int {
        return contentList.size
    }
    /**
     * A full refresh is used because both the previously selected row and the new one need their
     * border redrawn.
     */
    fun setSelectedPosition(position:Int){
        selectedPosition=position
        notifyDataSetChanged()
    }
}
