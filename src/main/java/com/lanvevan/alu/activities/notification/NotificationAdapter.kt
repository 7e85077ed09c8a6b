/*
 * Shows a fixed list of NotificationEntity rows as cards with a title, a description and a banner,
 * and lets at most one card be expanded at a time. selectedPosition records which card is open;
 * tapping a card's notify button toggles it and rebinds the whole list. Tapping the expanded area
 * sends that item's userId to the listener registered through setListener. Banners are loaded with
 * Glide, which falls back to a placeholder image.
 */
package com.lanvevan.alu.activities.notification

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.database.roomdb.entities.NotificationEntity
import com.lanvevan.alu.databinding.NotificationCardLayoutBinding
import com.bumptech.glide.Glide

class NotificationAdapter(
    private val context: Context,
    private val items: List<NotificationEntity>
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    private var listener: OnContentClickListener? = null

    /**
     * -1 means no card is expanded.
     */
    private var selectedPosition = -1


    interface OnContentClickListener {
        fun onContentClick(contentId: String)
    }

    /**
     * Holds the binding of the most recently inflated card; onBindViewHolder uses it only when no
     * binding can be found on the holder's view.
     */
    private lateinit var binding: NotificationCardLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        binding = NotificationCardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding.getRoot())
    }

    /**
     * Tapping the open card closes it, and tapping another card opens that one instead: with
     * selectedPosition 2, a tap on 2 gives -1, and a tap on 5 gives 5. notifyDataSetChanged
     * rebinds every card, so the card that was open before is drawn collapsed.
     */
    private fun onToggleExpand(position: Int, view: View?) {
        selectedPosition = if (position == selectedPosition) -1 else position
        notifyDataSetChanged()
    }

    private fun onNotifyClick(position:Int, view: View?){
        if (listener != null) {
            listener!!.onContentClick(items[position].userId)
        }
    }

    /**
     * The click lambdas capture position at bind time; the items list is never changed by this
     * adapter, and every toggle rebinds all cards.
     */
    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // Binding of the item view being bound
        val itemBinding =
            DataBindingUtil.getBinding<NotificationCardLayoutBinding>(holder.itemView) ?: binding

        itemBinding.notifyButton.setOnClickListener(View.OnClickListener { view: View? ->
            this.onToggleExpand(
                position,
                view
            )
        })



        // An expanded card shows its arrow at 0 degrees, and a collapsed card shows it turned 180
        // degrees.
        val isExpanded = position == selectedPosition
        if (isExpanded) {
            itemBinding.expandableLayout.visibility = View.VISIBLE
            itemBinding.arrowExpand.setRotation(0f)
        } else {
            itemBinding.expandableLayout.visibility = View.GONE
            itemBinding.arrowExpand.setRotation(180f)
        }

        holder.titleView.setText(items[position].title)
        holder.descriptionView.setText(items[position].description)

        val imageUrl = items[position].banner

        // A null or empty banner loads the placeholder, and a URL that fails to load also ends on
        // the placeholder.
        if (!imageUrl.isNullOrEmpty()) {
                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.mipmap.landscape_place_holder)
                    .error(R.mipmap.landscape_place_holder)
                    .into(holder.bannerView)
            } else {
                Glide.with(context)
                    .load(R.mipmap.landscape_place_holder)
                    .placeholder(R.mipmap.landscape_place_holder)
                    .into(holder.bannerView)
            }


        // Only an exactly empty string hides the banner; a null banner stays visible, showing the
        // placeholder.
        if(imageUrl == ""){
            holder.bannerView.visibility = View.GONE
        }
        else{
            holder.bannerView.visibility = View.VISIBLE
        }

        // This listener is set whether or not the card is expanded, but the area can only be
        // tapped while it is visible.
        holder.expandableLayout.setOnClickListener(View.OnClickListener { view: View? -> onNotifyClick(position, view) })


    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up each card's views by id once, when the card is inflated.
     */
    inner class NotificationViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var cardView: CardView = itemView.findViewById(R.id.root_layout_notify_item_layout)
        var notifyButton: LinearLayoutCompat =  itemView.findViewById(R.id.notify_btn)
        var expandableLayout: LinearLayoutCompat =  itemView.findViewById(R.id.isExpandableNotifiy)
        var titleView: AppCompatTextView = itemView.findViewById(R.id.title)
        var descriptionView: AppCompatTextView = itemView.findViewById(R.id.description)
        var bannerView: ImageView = itemView.findViewById(R.id.banner)
    }


    /**
     * Passing null stops content clicks from being reported.
     */
    fun setListener(listener: OnContentClickListener?) {
        this.listener = listener
    }


}
