/*
 * Lists subscription offers from the stored app controller configuration and starts the purchase
 * flow for the chosen one. onCreate loads the configuration and starts a Glide bitmap download for
 * each offer URL in every menu, storing the result or a placeholder in that offer's urlDrawable.
 * startAdapterSetup then waits on the main thread, keeps the offers marked for Android, and
 * attaches an OfferAdapter to the RecyclerView. When a row is picked, the adapter calls
 * onPageSelected, which builds a SubscriptionDataModel from that offer. It then shows a
 * subscription sheet to logged-in users or opens the subscription page for others.
 */
package com.lanvevan.alu.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.OfferAdapter
import com.lanvevan.alu.databinding.ToolbarRecyclerBinding
import com.lanvevan.alu.listeners.OnPageSelectedListener
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.OfferData
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OfferActivity : AppCompatActivity(), OnPageSelectedListener {

    override fun onPageSelected(pos: Int) {
        handleOfferSelection(pos)
    }

    lateinit var binding: ToolbarRecyclerBinding

    /**
     * Assigned only inside startAdapterSetup, so a selection made before the adapter exists would
     * hit an uninitialized lateinit property.
     */
    private lateinit var offerList: MutableList<OfferData?>

    /**
     * pos indexes offerList, the filtered Android-only list the adapter was given, not the raw
     * menu list.
     */
    fun handleOfferSelection(pos: Int) {

        // check user session and navigate accordingly
        val accessToken = UserSessionStore(this@OfferActivity).isLoggedIn
        // The screen name records where the flow began: a logged-in user gives "bottom_sheet", a
        // guest gives "navigation_offers". Price and actualAmount both take offerPrice, and a null
        // field becomes the text "null" through the string template.
        val model: SubscriptionDataModel = SubscriptionDataModel(
            intentScreenName = if (accessToken) {
                "bottom_sheet"
            } else {
                "navigation_offers"
            },
            packageId = offerList?.get(pos)?.offer_package_id,
            packageMode = "OTT",
            actualAmount = "${offerList?.get(pos)?.offerPrice}",
            price = "${offerList?.get(pos)?.offerPrice}",
            interval = "${offerList?.get(pos)?.offerValidity}",
            couponCode = "${offerList?.get(pos)?.offerCouponCode}",
            currency = "${offerList?.get(pos)?.offerCurrency}",
            period = "",
            stackLess = false
        )

        //show progress bar
        binding.progressBar.visibility = View.VISIBLE
        // Starts timing the payment-page event before the analytics calls and navigation below.
        MixPanelTracker.timeEvent(AnalyticsKeys.eventPaymentPageClick)
        // Analytics failures are caught and printed so that they cannot stop the navigation that
        // follows.
        try {
            AnalyticsTracker
                .trackOfferClick(
                    eventName = "SUBS-OFFER-CLICK",
                    price = "${offerList?.get(pos)?.offerPrice}",
                    couponCode = "${offerList?.get(pos)?.offerCouponCode}"
                )
            AppUtils.logOfferSelection(
                AnalyticsKeys.eventSubsOfferClick,
                "${offerList?.get(pos)?.offerPrice}",
                "${offerList?.get(pos)?.offerCouponCode}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The same login flag chosen above also picks the destination, so the screen name and the
        // route always agree.
        if (accessToken) {
            AppUtils.showSubscriptionSheet(this@OfferActivity, model)
        } else {
            AppUtils.openSubscriptionPage(this@OfferActivity, model)
        }
    }

    private fun startAdapterSetup(appControllerResponse: AppControllerResponse) {
        // Runs on the main thread, so the binding and RecyclerView can be touched directly after
        // the delay.
        CoroutineScope(Dispatchers.Main).launch (){
            // short delay before building the list
            delay(500)
            // Every menu with a non-empty offer list replaces offerList and the adapter, so only
            // the last such menu is shown. With menus A (2 offers) and B (3 offers), the list
            // shows B's Android offers.
            if (appControllerResponse.app?.get(0)?.menu?.isNotEmpty() == true) {
                for (i in 0 until (appControllerResponse.app?.get(0)?.menu!!.size)) {
                    val menuItem = appControllerResponse.app?.get(0)?.menu?.get(i)
                    if (menuItem?.offerList?.isNotEmpty() == true) {

                        // keep only the offers allowed on Android
                        offerList = arrayListOf()

                        for (item in menuItem.offerList!!) {
                            // Only offers whose deviceAllow.android equals 1 are kept; a null
                            // deviceAllow excludes the offer.
                            if (item?.deviceAllow?.android == 1) {
                                offerList?.add(item)
                            }
                        }
                        //set up layout manager and adapter
                        val layoutManager = LinearLayoutManager(this@OfferActivity)
                        layoutManager.orientation = LinearLayoutManager.VERTICAL
                        binding.recyclerView.layoutManager = layoutManager
                        val adapter = OfferAdapter(
                            this@OfferActivity, this@OfferActivity,
                            offerList
                        )
                        binding.recyclerView.adapter = adapter
                        //hide progress bar
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.progressBar.visibility = View.VISIBLE
        // The progress bar stays visible across both the image downloads and the delayed adapter
        // setup.
        val appControllerResponse = AppUtils.loadAppController(this)

        // download all the offer images at once
        if (appControllerResponse.app?.get(0)?.menu?.isNotEmpty() == true) {
            for (i in 0 until (appControllerResponse.app?.get(0)?.menu!!.size)) {
                val menuItem = appControllerResponse.app?.get(0)?.menu?.get(i)
                if (menuItem?.offerList?.isNotEmpty() == true) {
                    for (j in menuItem.offerList!!.indices) {
                        val url = menuItem.offerList!![j]?.url
                        if (url != null) {
                            // Glide.with(this) ties each load to this activity's lifecycle. Each
                            // callback writes into the same OfferData objects that the adapter
                            // later receives.
                            Glide.with(this).asBitmap().load(url)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>? ) {
                                        val drawable: Drawable = BitmapDrawable(
                                            this@OfferActivity.resources,
                                            resource
                                        )
                                        // j is captured per iteration, so each download updates
                                        // its own offer.
                                        menuItem.offerList?.get(j)?.urlDrawable = drawable
                                    }
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        // When Glide clears the bitmap, the placeholder replaces
                                        // it so that the offer still has a drawable.
                                        menuItem.offerList?.get(j)?.urlDrawable = this@OfferActivity.getDrawable(R.mipmap.placeholder)
                                    }

                                    // fall back to the placeholder image
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)

                                        menuItem.offerList?.get(j)?.urlDrawable = this@OfferActivity.getDrawable(R.mipmap.placeholder)
                                    }
                                })
                        }
                    }
                }
            }
        }

        // The 500 ms delay in startAdapterSetup is fixed; it does not wait for the downloads above
        // to finish.
        startAdapterSetup(appControllerResponse)
    }

    /**
     * Hides the bar shown by handleOfferSelection, so it is not left visible when the user returns
     * from the subscription flow.
     */
    override fun onStop() {
        super.onStop()
        binding.progressBar.visibility = View.GONE
    }
}
