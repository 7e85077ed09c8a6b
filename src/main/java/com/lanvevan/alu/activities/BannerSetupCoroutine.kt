/*
 * Shows the bottom banner on the content detail screen from the first app entry of a controller
 * response, and opens its link on tap. BannerSetupCoroutine checks the allow flags, records a view
 * event, loads the image with Glide and installs a click listener that calls openBannerLink.
 * openBannerLink records a click event and starts a VIEW intent for the link.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getBinding
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lanvevan.alu.R
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

private fun ContentDetailActivity.openBannerLink(
    response: AppControllerResponse,
    activity: ContentDetailActivity,
    view: View
) {
    try {
        val banner = response.app!![0]!!.detailsBanner
        val event = "show_details_page_bottom"
        // A null link or category becomes the text "null" through toString(), so tracking still
        // receives two strings.
        val params = banner?.link
        val category = banner?.category
        AppUtils.trackDetailsClick(
            event, params.toString(), category.toString()
        )
        // Any failure, such as no app being able to handle the link, is caught below and only
        // printed.
        activity.startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse("${banner?.link}")
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun ContentDetailActivity.BannerSetupCoroutine(
    response: AppControllerResponse,
    activity: ContentDetailActivity
) {
    // app must be non-null here, since this check sits outside the try; an empty list leaves the
    // view untouched.
    if (response.app!!.size > 0) {
        val banners = response.app!![0]
        val banner = banners?.detailsBanner

        // When the banner is absent or either flag is not 1, the view's visibility is left as it
        // was.
        if (banner != null && banner.isAllow == 1
            && banner.deviceAllow!!.android == 1
        ) {
            try {
                val androidBanner = banner.android
                if (!androidBanner.isNullOrEmpty()) {
                    getBinding(activity).detailsBottomAdsImageView.visibility =
                        View.VISIBLE

                    AppUtils.trackDetailsView(
                        "show_details_page_bottom",
                        banner.link.toString(),
                        banner.category.toString()
                    )

                    val requestOptions = RequestOptions()
                        .placeholder(R.color.black)
                        .error(R.color.black)
                    Glide.with(activity)
                        .load(banner.android) // image url
                        .apply(requestOptions)
                        .into(getBinding(activity).detailsBottomAdsImageView) // Banner's Image View
                    // Click listener for banner
                    getBinding(activity).detailsBottomAdsImageView.setOnClickListener { view ->
                        openBannerLink(response, activity, view)
                    }
                } else run {
                    getBinding(activity).detailsBottomAdsImageView.visibility =
                        View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
