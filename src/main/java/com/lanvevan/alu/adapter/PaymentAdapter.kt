/*
 * Shows a list of payment providers in a RecyclerView. Rows that fail a filter on allow flags, the
 * Android device flag, renewal type and country are hidden in place rather than removed from the
 * list. onBindViewHolder picks one of three filter rules from country and renewType, then fills
 * the logo, the title, an optional description, an underlined link and an offer divider line.
 * Tapping a shown row passes its item to onItemClick, and tapping the link opens WebViewActivity
 * with the link title and URL; both taps go through bindClick's debounced listener.
 */
package com.lanvevan.alu.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.WebViewActivity
import com.lanvevan.alu.model.model.controller.inner.PaymentProvidersItem
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DebouncedClickListener

/**
 * context is used both to inflate rows and to start WebViewActivity. items may be null or hold
 * null entries. renewType and country are fixed for the adapter's life and decide which filter
 * every row goes through.
 */
class PaymentAdapter(private var context: Context, private val items: List<PaymentProvidersItem?>?, private val renewType: Int, private val country: String) : RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    /**
     * Set by the owner to receive the tapped provider; while it is null, row taps do nothing.
     */
    var onItemClick: ((PaymentProvidersItem?) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_payment_gateway, parent, false)
        return PaymentViewHolder(view)
    }

    /**
     * Holders are recycled, so every branch sets the row's visibility, the description height, the
     * link and the divider both ways; leaving a case unset would show values left over from the
     * row bound before.
     */
    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        // For "IN" a row shows when isAllow and deviceAllow.android are 1 and autoRenew equals
        // renewType exactly; isInternational is not checked here.
        if (country == "IN") {
            // A null item or a null field makes the safe call yield null, and null == 1 is false,
            // so such rows fall to the hidden branch.
            if (items?.get(position)?.isAllow == 1 && items?.get(position)?.deviceAllow?.android == 1 && items?.get(position)?.autoRenew == renewType) {
                AppUtils.loadImage(holder.logo, items?.get(position)?.android.toString())
                holder.paymentItemLayout.visibility = View.VISIBLE
                holder.title.text = items?.get(position)?.title

                // The description shows only when it is non-null and isOffer is 1. The text block
                // then gets back the height it was inflated with, saved in textLayoutHeight.
                // Otherwise it is set to MATCH_PARENT so the title alone fills the row.
                if (items?.get(position)?.description != null && items.get(position)?.isOffer == 1) {
                    holder.description.visibility = View.VISIBLE
                    holder.description.text = items.get(position)?.description
                    holder.textLayout.layoutParams = holder.textLayout.layoutParams.apply { height = holder.textLayoutHeight }
                } else {
                    holder.description.visibility = View.GONE
                    val params: ViewGroup.LayoutParams = holder.textLayout.layoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    holder.textLayout.layoutParams = params
                }
                if (items?.get(position)?.linkTitle != null) {
                    holder.linkTitle.visibility = View.VISIBLE
                    holder.linkTitle.text = items.get(position)?.linkTitle
                    // The span runs from 0 to the full length, so the whole link title ends up
                    // underlined, replacing the plain text set just above.
                    val content = SpannableString(items.get(position)?.linkTitle)
                    content.setSpan(UnderlineSpan(), 0, content.length, 0)
                    holder.linkTitle.text = content
                } else {
                    holder.linkTitle.visibility = View.GONE
                }
                // The divider depends only on isOffer, so an offer without a description still
                // shows the line.
                if (items.get(position)?.isOffer == 1) {
                    holder.lineView.visibility = View.VISIBLE
                } else {
                    holder.lineView.visibility = View.GONE
                }
                // Each bind installs new listeners, replacing those left on a recycled holder; the
                // lambdas look up items[position] when tapped.
                holder.paymentItemLayout.bindClick { onItemClick?.invoke(items[position]) }
                holder.linkTitle.bindClick {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title_web_view_key", items[position]?.linkTitle)
                    intent.putExtra("url_web_view_key", items[position]?.linkUrl)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an
                    // Activity, such as an application context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } else {
                // A hidden row keeps its adapter slot; only its layout is set to GONE.
                holder.paymentItemLayout.visibility = View.GONE
            }
        } else {
            // Outside "IN" every shown row must also have isInternational equal to 1. With
            // renewType 1, autoRenew must be exactly 1.
            if (renewType == 1) {
                if (items?.get(position)?.isAllow == 1 && items?.get(position)?.deviceAllow?.android == 1 && items?.get(position)?.autoRenew == renewType && items?.get(position)?.isInternational == 1) {
                    AppUtils.loadImage(holder.logo, items?.get(position)?.android.toString())
                    holder.paymentItemLayout.visibility = View.VISIBLE
                    holder.title.text = items?.get(position)?.title

                    if (items?.get(position)?.description != null && items.get(position)?.isOffer == 1) {
                        holder.description.visibility = View.VISIBLE
                        holder.description.text = items.get(position)?.description
                        holder.textLayout.layoutParams = holder.textLayout.layoutParams.apply { height = holder.textLayoutHeight }
                    } else {
                        holder.description.visibility = View.GONE
                        val params: ViewGroup.LayoutParams = holder.textLayout.layoutParams
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        holder.textLayout.layoutParams = params
                    }
                    if (items?.get(position)?.linkTitle != null) {
                        holder.linkTitle.visibility = View.VISIBLE
                        holder.linkTitle.text = items.get(position)?.linkTitle
                        val content = SpannableString(items.get(position)?.linkTitle)
                        content.setSpan(UnderlineSpan(), 0, content.length, 0)
                        holder.linkTitle.text = content
                    } else {
                        holder.linkTitle.visibility = View.GONE
                    }
                    if (items.get(position)?.isOffer == 1) {
                        holder.lineView.visibility = View.VISIBLE
                    } else {
                        holder.lineView.visibility = View.GONE
                    }
                    holder.paymentItemLayout.bindClick { onItemClick?.invoke(items[position]) }
                    holder.linkTitle.bindClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("title_web_view_key", items[position]?.linkTitle)
                        intent.putExtra("url_web_view_key", items[position]?.linkUrl)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                } else {
                    holder.paymentItemLayout.visibility = View.GONE
                }
            } else {
                // For any other renewType, autoRenew may equal renewType or be 2. For example,
                // renewType 0 accepts autoRenew 0 or 2, while under renewType 1 above an item with
                // autoRenew 2 is hidden.
                if (items?.get(position)?.isAllow == 1 && items.get(position)?.deviceAllow?.android == 1 && (items[position]?.autoRenew == renewType || items[position]?.autoRenew == 2) && items[position]?.isInternational == 1) {
                    AppUtils.loadImage(holder.logo, items[position]?.android.toString())
                    holder.paymentItemLayout.visibility = View.VISIBLE
                    holder.title.text = items[position]?.title

                    if (items[position]?.description != null && items.get(position)?.isOffer == 1) {
                        holder.description.visibility = View.VISIBLE
                        holder.description.text = items.get(position)?.description
                        holder.textLayout.layoutParams = holder.textLayout.layoutParams.apply { height = holder.textLayoutHeight }
                    } else {
                        holder.description.visibility = View.GONE
                        val params: ViewGroup.LayoutParams = holder.textLayout.layoutParams
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        holder.textLayout.layoutParams = params
                    }
                    if (items.get(position)?.linkTitle != null) {
                        holder.linkTitle.visibility = View.VISIBLE
                        holder.linkTitle.text = items.get(position)?.linkTitle
                        val content = SpannableString(items.get(position)?.linkTitle)
                        content.setSpan(UnderlineSpan(), 0, content.length, 0)
                        holder.linkTitle.text = content
                    } else {
                        holder.linkTitle.visibility = View.GONE
                    }
                    if (items.get(position)?.isOffer == 1) {
                        holder.lineView.visibility = View.VISIBLE
                    } else {
                        holder.lineView.visibility = View.GONE
                    }
                    holder.paymentItemLayout.bindClick { onItemClick?.invoke(items[position]) }
                    holder.linkTitle.bindClick {
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("title_web_view_key", items[position]?.linkTitle)
                        intent.putExtra("url_web_view_key", items[position]?.linkUrl)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                } else {
                    holder.paymentItemLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Counts every entry, including null and filtered-out ones that bind as hidden rows; a null
     * list gives 0.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // Sets a debounced click listener that forwards the clicked view to the callback
    fun View.bindClick(function: (view: View) -> Unit) {
        setOnClickListener(
            DebouncedClickListener(
                listener = { function(it) }
            )
        )
    }

    /**
     * Looks up the row's views once per holder so binds reuse them.
     */
    class PaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentItemLayout: LinearLayoutCompat = itemView.findViewById(R.id.paymentItem)
        val textLayout: LinearLayoutCompat = itemView.findViewById(R.id.textLl)
        /**
         * Read when the holder is built, before any bind changes the height, so it keeps the
         * layout's inflated height that the description branch restores after an earlier bind set
         * MATCH_PARENT.
         */
        val textLayoutHeight: Int = textLayout.layoutParams.height
        val logo: AppCompatImageView = itemView.findViewById(R.id.payment_logo)
        val title: AppCompatTextView = itemView.findViewById(R.id.payment_title)
        val description: AppCompatTextView = itemView.findViewById(R.id.payment_description)
        val linkTitle: AppCompatTextView = itemView.findViewById(R.id.payment_link_title)
        val lineView: View = itemView.findViewById(R.id.lineView)
    }

}
