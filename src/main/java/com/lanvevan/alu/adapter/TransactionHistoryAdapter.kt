/*
 * Renders a billing history as cards, one per entry of the response's billingHistory. When a
 * card's download icon is tapped, its invoice link and order id go to the download callback.
 * Binding formats prices as currency followed by amount, picks a status label and background from
 * the status code, and copies the package, order id and date fields directly. The item count is
 * zero when billingHistory is null, so binding only runs while that list exists.
 */
package com.lanvevan.alu.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.download.DownloadCallback
import com.lanvevan.alu.model.model.TransactionHistoryResponse

class TransactionHistoryAdapter(val activity: Activity,private val transactionHistory: TransactionHistoryResponse,private var downloadHandler: DownloadCallback): RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder>() {

    inner class TransactionViewHolder(view: View):RecyclerView.ViewHolder(view) {
        var cardView:CardView=itemView.findViewById(R.id.root_layout_trans_history_layout)
        var packageMonthText: TextView =itemView.findViewById(R.id.monthpack)
        var totalText:TextView=itemView.findViewById(R.id.total)
        var statusText: TextView =itemView.findViewById(R.id.billing_active)
        var discountedPriceText:TextView=itemView.findViewById(R.id.discountedPrice)
        var orderIdText:TextView=itemView.findViewById(R.id.billing_order_id)
        var startDateText:TextView=itemView.findViewById(R.id.billing_date_start)
        var endDateText:TextView=itemView.findViewById(R.id.billing_date_end)
        var downloadButton:AppCompatImageView=itemView.findViewById(R.id.billing_download)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.trans_history_card_layout, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Voucher payments show the full amount struck through in the success color, with the
        // discounted price beside it. Every other payment mode puts only the discounted price in
        // the total field.
        if(transactionHistory?.billingHistory?.get(position)?.paymentMode=="Voucher") {
                // String templates print each value as text, so a null currency or amount appears
                // as the word null. For example, currency Rs and amount 499 give "Rs 499".
                holder.totalText.text ="${transactionHistory.billingHistory!![position]?.currency} ${transactionHistory.billingHistory!![position]?.amount}"
                holder.totalText.setTextColor(ContextCompat.getColor(activity,R.color.success_text))
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // already set on the view are kept.
                holder.totalText.paintFlags = holder.totalText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                holder.discountedPriceText.text="${transactionHistory.billingHistory!![position]?.currency} ${transactionHistory.billingHistory!![position]?.discounted_price}"
        }else{
                holder.totalText.text="${transactionHistory.billingHistory!![position]?.currency} ${transactionHistory.billingHistory!![position]?.discounted_price}"
            }
            holder.packageMonthText.text=transactionHistory.billingHistory!![position]?.packageTitle
            holder.orderIdText.text=transactionHistory.billingHistory!![position]?.orderId
            holder.startDateText.text=transactionHistory.billingHistory!![position]?.startDate
            holder.endDateText.text=transactionHistory.billingHistory!![position]?.expDate

            // Status is compared in its string form, so it matches whether the field holds the
            // number 2 or the text "2". Code 2 shows Active in green, 3 shows Cancelled in red and
            // 7 shows Expired in grey; any other code sets neither the label nor the background.
            if("${transactionHistory.billingHistory!![position]?.status}"=="2") {
                holder.statusText.text="  Active  "
                holder.statusText.background= ContextCompat.getDrawable(activity, R.drawable.shape_green)
            }
            else if("${transactionHistory.billingHistory!![position]?.status}"=="3"){
                holder.statusText.text="  Cancelled  "
                holder.statusText.background= ContextCompat.getDrawable(activity, R.drawable.shape_red)
            }else if("${transactionHistory.billingHistory!![position]?.status}"=="7"){
                holder.statusText.text="  Expired  "
                holder.statusText.background= ContextCompat.getDrawable(activity, R.drawable.shape_grey)
            }

        // The lambda captures the position from bind time and looks the entry up again on each
        // tap. It sends that entry's invoice link and order id, either of which may be null.
        holder.downloadButton.setOnClickListener {
                downloadHandler.onResult(transactionHistory.billingHistory?.get(position)?.invoiceLink, transactionHistory.billingHistory?.get(position)?.orderId)
            }

    }

    override fun getItemCount(): Int {
       // Returns 0 when billingHistory is null, so the !! calls in onBindViewHolder are only
       // reached when the list exists.
       return transactionHistory?.billingHistory?.size?:0
    }
}
