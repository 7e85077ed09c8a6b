/*
 * Shows subscription packages as selectable, expandable cards in a RecyclerView and reports the
 * user's choices to a PackageListener. onBindViewHolder fills each card: it sets the expand state,
 * the selected background, the per-period price line and the title and description, then loads the
 * login state and app settings off the main thread to set the price and guest-discount views.
 * Three fields hold state shared across all rows: selectedPosition, expandedPosition and
 * isFirstTime. Every change to selection or expansion calls notifyDataSetChanged, so each visible
 * row is rebound from that shared state.
 */
package com.lanvevan.alu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.listeners.PackageListener
import com.lanvevan.alu.model.model.subscription.PackageListItem
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An adapter for displaying a list of subscription plans.
 * This adapter manages the visibility of expandable content and handles item clicks for selection and expansion.
 */
class SubscriptionPlansAdapter(private val packageList: List<PackageListItem?>?, private val context: Context, private val listener: PackageListener) :
    RecyclerView.Adapter<SubscriptionPlansAdapter.PlanViewHolder>() {
    /**
     * Starts two past the last index, so no row matches it and no card is selected at first; if
     * packageList is null this is null and updateCardBackground gives every card the unselected
     * background.
     */
    private var selectedPosition = this.packageList?.size?.plus(2)

    /**
     * Only one row can be expanded at a time; -1 means none, which also lets recommended rows show
     * open by default in onBindViewHolder.
     */
    private var expandedPosition = -1 // Track the expanded item position
    private val sharedPreference = SharedPreference()
    /**
     * Cleared after the first bind of position 0, so the listener hears about the first package
     * only once for each adapter instance.
     */
    private var isFirstTime = true

    inner class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.root_layout_subscription_item_layout)
        val titleText: TextView = itemView.findViewById(R.id.plan_title_text_view) // Plan title
        val durationText: TextView = itemView.findViewById(R.id.plan_duration_text_view) // Duration
        val periodText: TextView = itemView.findViewById(R.id.packagePeriod) // Package period
        val priceText: TextView = itemView.findViewById(R.id.plan_price_text_view) // Price
        val contentList: AppCompatTextView = itemView.findViewById(R.id.content_list) // Expanded content text
        val expandableLayout: LinearLayoutCompat = itemView.findViewById(R.id.isExpandable) // Expandable content layout
        val subscribeButton: AppCompatTextView = itemView.findViewById(R.id.loginButton) // Subscribe button
        val arrowIcon: AppCompatImageView =
            itemView.findViewById(R.id.sub_arrow) // Expand/collapse arrow

        val discountPriceLayout: LinearLayoutCompat =
            itemView.findViewById(R.id.discountPriceGuserUserLayout) // Discount price for guest user

        val discountPriceText: AppCompatTextView =
            itemView.findViewById(R.id.discountPriceTv) // Discount price for guest user

        val couponCodeText: AppCompatTextView =
            itemView.findViewById(R.id.couponCodeNameTv) // Coupon code for guest user

        val appliedText: AppCompatTextView = itemView.findViewById(R.id.appliedTv) // Applied text for guest user

        init {
            itemView.setOnClickListener {
                // layoutPosition is the row's place in the current layout, which can lag the
                // adapter data while an update is pending.
                setSelectedPosition(layoutPosition)
            }
        }
    }

    /**
     * Toggles the expanded state of the item. If the item is already expanded, it will be collapsed; otherwise, it will be expanded.
     *
     * @param position The position of the item to toggle.
     */
    fun toggleExpanded(position: Int, view: View) {
        // Toggle expanded state
        expandedPosition = if (position == expandedPosition) -1 else position
        // A full refresh is needed so the row that was open before is rebound and collapses, not
        // just the clicked row.
        notifyDataSetChanged() // Refresh the RecyclerView to reflect changes
    }

    /**
     * Handles click action for the subscription button.
     *
     * @param position The position of the item being subscribed.
     */
    private fun onSubscribeClicked(position: Int, view: View) {
        // Passes the tapped position together with the whole list, so the listener can look up the
        // chosen package itself.
        listener.onPackagesLoaded(position, packageList)
    }

    /**
     * Handles click action on a subscription item. This sets the selected position and notifies the adapter to update the UI.
     *
     * @param position The position of the clicked item.
     */

    fun setSelectedPosition(position: Int) {
        // Any value is accepted with no range check; only a value that equals a bound position
        // highlights a card.
        selectedPosition = position
        notifyDataSetChanged() // Notify adapter of the data change
    }

    /**
     * Updates the background of the card view based on whether it is selected or not.
     *
     * @param holder The ViewHolder for the item.
     * @param position The position of the item in the list.
     */

    private fun updateCardBackground(holder: PlanViewHolder, position: Int) {

        // Comparing Int? with Int is true only for an equal non-null value, so a null selection
        // leaves every card unselected.
        if (selectedPosition != null) {
            if (position == selectedPosition) {
                holder.cardView.setBackgroundResource(R.drawable.subscription_selected_bg)
            }
            else {
                holder.cardView.setBackgroundResource(R.drawable.subscription_unselected_bg)
            }
        }

        else {
            holder.cardView.setBackgroundResource(R.drawable.subscription_unselected_bg)
        }

    }

    // View holder and binding

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: PlanViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A fresh listener is set on each bind so that it captures this bind's position; tapping a
        // card toggles its expansion.
        holder.cardView.setOnClickListener {
            toggleExpanded(position, it)
        }

        if (position == expandedPosition) {
            // Expanded rows point the arrow at 0 degrees and collapsed rows at 180, and recycled
            // views get both values reset on every bind.
            holder.expandableLayout.visibility = View.VISIBLE
            holder.arrowIcon.rotation = 0F
        }
        else {
            holder.expandableLayout.visibility = View.GONE
            holder.arrowIcon.rotation = 180F
        }

        updateCardBackground(holder, position)

        // Set data from the list to the views
        val sPackage = packageList?.get(position)?.sPackage

        // The stored package id marks the plan the user already holds, and that card shows its end
        // date instead of a price per period.
        val subPlanDate = sharedPreference.getString(
            context, "SUBSCRIPTION_PACKAGE_ID"
        )

        if(subPlanDate!=null && !TextUtils.isEmpty(subPlanDate) && subPlanDate==packageList?.get(position)?.packageId){
            val itemDateFormat=sPackage?.endDate
            val dateFormate = Tracer.formatDateForDisplay(itemDateFormat)
            // Example: periodInterval 1, period Month and a formatted endDate produce "1 Month
            // subscription activated on <date>".
            holder.durationText.text = "${sPackage?.periodInterval} ${sPackage?.period} subscription activated on $dateFormate"

        } else{
            if (0 < (packageList?.size ?: 0)) {

                if (sPackage != null) {
                    // Both fields must be present before dividing, so the later !! on the interval
                    // cannot hit null here.
                    if (sPackage.period != null && sPackage.periodInterval != null) {
                        val priceInWeek = sPackage.pPrice?.toFloat()
                        val day = sPackage.periodInterval?.toFloat()
                        // Period values other than the four cases below set neither durationText
                        // nor periodText.
                        when (sPackage.period) {
                            "Year" -> {
                                // Yearly prices are spread over interval times 12 months: pPrice
                                // 120 with interval 1 gives 120 / 12 = 10.00 per month.
                                val amount = priceInWeek?.div((day?.times(12f)!!))
                                // "%.2f" formats with the device's default locale, so the decimal
                                // separator can differ between devices.
                                val formattedAmount = String.format("%.2f", amount)
                                holder.durationText.text =
                                    "@${sPackage.pCurrency}$formattedAmount/month"
                                holder.periodText.text = "${sPackage.periodInterval} ${sPackage.period}"
                            }

                            "Month" -> {
                                // For monthly plans the price is divided by the number of months:
                                // pPrice 300 with interval 3 gives 100.00 per month.
                                val amount = priceInWeek?.div(day!!)
                                val formattedAmount = String.format("%.2f", amount)
                                holder.durationText.text =
                                    "@${sPackage.pCurrency}$formattedAmount/month"
                                holder.periodText.text = "${sPackage.periodInterval} ${sPackage.period}"
                            }

                            "Week" -> {
                                // Weekly plans give a price per week: pPrice 20 with interval 2
                                // gives 10.00 per week.
                                val amount = priceInWeek?.div(day!!)
                                val formattedAmount = String.format("%.2f", amount)
                                holder.durationText.text =
                                    "@${sPackage.pCurrency}$formattedAmount/week"
                                holder.periodText.text = "${sPackage.periodInterval} ${sPackage.period}"
                            }

                            "Day" -> {
                                // Daily plans give a price per day: pPrice 5 with interval 5 gives
                                // 1.00 per day.
                                val amount = priceInWeek?.div(day!!)
                                val formattedAmount = String.format("%.2f", amount)
                                holder.durationText.text = "@${sPackage.pCurrency}$formattedAmount/Day"
                                holder.periodText.text = "${sPackage.periodInterval} ${sPackage.period}"
                            }
                        }
                    }
                }
            }
        }




        // Only the exact string "1" counts as recommended; any other value, including null, gets
        // the grey header.
        val subscriptionCriteria = packageList?.get(position)?.sPackage?.recommend

        // Style recommended item
        if (subscriptionCriteria == "1") {
            holder.titleText.background = context.resources.getDrawable(R.drawable.gradient_sucbscription_card_header)

            // While nothing is expanded, a recommended card shows its details open; once the user
            // expands another row, this card follows expandedPosition again.
            if(expandedPosition == -1)
            {
                holder.expandableLayout.visibility = View.VISIBLE
                holder.arrowIcon.rotation = 0F
            }
        } else {
            holder.titleText.background = context.resources.getDrawable(R.drawable.shape_grey_scale)
            // Only the grey header sets its text colour, so the recommended header keeps the
            // colour from the layout.
            holder.titleText.setTextColor(context.resources.getColor(R.color.white))

        }

        holder.titleText.text = sPackage?.pName
        // The description is parsed as HTML, so markup from the package data is rendered as styled
        // text.
        holder.contentList.text = Html.fromHtml(sPackage?.description)


        // Set click listeners

        holder.subscribeButton.setOnClickListener {
            // The listener is rebound with this bind's position so the subscribe tap reports the
            // current row.
            onSubscribeClicked(position, it)
        }

        // Runs only on the first bind of row 0, reporting the first package's id as an Int and its
        // mode; the !! throws if that package or its id is missing.
        if(position == 0 && isFirstTime)
        {
            listener.onPackageError(packageList?.get(position)?.sPackage?.packageId?.toInt()!!, packageList.get(position)?.sPackage?.packageMode)
            isFirstTime= false
        }

        // Loading the app settings and login state runs on the IO dispatcher, and the views are
        // only changed after switching back to Main.
        CoroutineScope(Dispatchers.IO).launch {

           val upgradeSubscriptionResponse =  AppUtils.getAppControllerResponse(context)
           val isLoggedIn = UserSessionStore(context).isLoggedIn

           withContext(Dispatchers.Main) {

               // Logged-in users always see the plain price, with the discount views hidden and
               // all paint flags cleared.
               if (isLoggedIn) {
                   holder.discountPriceLayout.visibility = View.GONE
                   holder.couponCodeText.visibility = View.GONE
                   holder.appliedText.visibility = View.GONE
                   // Setting paintFlags to 0 removes a strike-through left over from a recycled
                   // guest row, along with any other paint flags.
                   holder.priceText.paintFlags = 0
                   holder.priceText.text = "${sPackage?.pCurrency} ${packageList?.get(position)?.sPackage?.pPrice}"
               } else {
                   // Guest users see the discounted price when a guest discount is allowed
                   if(upgradeSubscriptionResponse?.others?.isGuestDiscount!= null )
                   {
                       val isAllow = upgradeSubscriptionResponse.others?.isGuestDiscount?.isAllow

                       // The guest discount applies only when the settings say isAllow is exactly
                       // 1.
                       if(isAllow ==  1 )
                       {
                           // A guest discount needs a coupon on this package; without one the
                           // plain price is shown.
                           val guestCoupon = packageList?.get(position)?.sPackage?.guestCoupon
                           if(guestCoupon != null)
                           {
                               var guestCouponCode =  packageList?.get(position)?.sPackage?.guestCoupon?.coupon_code

                               holder.priceText.text = "${packageList?.get(position)?.sPackage?.pCurrency} ${packageList?.get(position)?.sPackage?.pPrice}"
                               holder.discountPriceLayout.visibility = View.VISIBLE
                               // Shows the discounted_price next to the original price in the same
                               // currency.
                               holder.discountPriceText.text = "${packageList?.get(position)?.sPackage?.pCurrency} ${packageList?.get(position)?.sPackage?.discounted_price}"

                               // A non-empty coupon code is what turns on the struck-through
                               // original price, the code and the applied label.
                               if(guestCouponCode != null && guestCouponCode.length > 0)
                               {
                                   // The strike flag is added to the current flags with OR, so
                                   // other paint flags stay as they are.
                                   holder.priceText.paintFlags = holder.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                   holder.discountPriceLayout.visibility = View.VISIBLE
                                   holder.couponCodeText.visibility = View.VISIBLE
                                   holder.appliedText.visibility = View.VISIBLE
                                   holder.couponCodeText.text = guestCouponCode
                               }
                               else{
                                   // Without a coupon code the discount layout shown just above is
                                   // hidden again, so only the original price is visible.
                                   holder.discountPriceLayout.visibility = View.GONE
                                   holder.couponCodeText.visibility = View.GONE
                                   holder.appliedText.visibility = View.GONE
                                   holder.priceText.paintFlags = 0

                               }
                           }
                           else{
                               holder.discountPriceLayout.visibility = View.GONE
                               holder.couponCodeText.visibility = View.GONE
                               holder.appliedText.visibility = View.GONE
                               holder.priceText.paintFlags = 0
                               holder.priceText.text = "${sPackage?.pCurrency} ${packageList?.get(position)?.sPackage?.pPrice}"

                           }
                       } else{
                           // A settings value for isAllow other than 1 falls back to the plain
                           // price, just like a missing isGuestDiscount below.
                           holder.discountPriceLayout.visibility = View.GONE
                           holder.couponCodeText.visibility = View.GONE
                           holder.appliedText.visibility = View.GONE
                           holder.priceText.paintFlags = 0
                           holder.priceText.text = "${sPackage?.pCurrency} ${packageList?.get(position)?.sPackage?.pPrice}"
                       }
                   }else{
                       holder.discountPriceLayout.visibility = View.GONE
                       holder.couponCodeText.visibility = View.GONE
                       holder.appliedText.visibility = View.GONE
                       holder.priceText.paintFlags = 0
                       holder.priceText.text = "${sPackage?.pCurrency} ${packageList?.get(position)?.sPackage?.pPrice}"
                   }
               }
           }
       }


    }

    /**
     * Creates a new ViewHolder instance by inflating the item layout.
     *
     * @param parent The parent ViewGroup.
     * @param viewType The view type of the new ViewHolder.
     * @return A new PlanViewHolder instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; inflating with the
        // parent still applies its layout params.
        return PlanViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.subscription_plan_item_layout, parent, false)
        )
    }

    /**
     * Returns the total number of items in the adapter's dataset.
     *
     * @return The number of items in the dataset.
     */
    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return packageList?.size ?: 0
    }
}
