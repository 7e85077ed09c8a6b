/*
 * Rebuilds the payment provider list of a SubscriptionPaymentActivity from a server response. It
 * first empties the activity's shared paymentProviders2 list, and refills it only when the country
 * is "IN". It then binds a new PaymentAdapter to the gateway list, or hides the list when nothing
 * remains. Item clicks are routed back to onPaymentProviderSelected, and onPaymentProvidersLoaded
 * is called last on every path.
 */
package com.lanvevan.alu.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvevan.alu.adapter.PaymentAdapter
import com.lanvevan.alu.model.model.controller.inner.InnerJsonResponse

class PaymentProvidersLoader(
    private val activity: SubscriptionPaymentActivity,
    private val response: InnerJsonResponse
) {
    fun run() {
        // Clearing and then notifying tells the old adapter that its rows are gone before the list
        // is rebuilt.
        if (activity.paymentProviders2.size > 0) {
            activity.paymentProviders2.clear()
            activity.paymentAdapter?.notifyDataSetChanged()
        }

        // In this branch the response's paymentProviders must be non-null, because the !! throws
        // otherwise. Null entries and null fields fail the filter and are skipped.
        if (activity.country == "IN") {
            // Keep only providers that are enabled, allowed on Android and without auto-renewal
            response.paymentProviders!!.forEachIndexed { i, _ ->
                if (response.paymentProviders!![i]?.isAllow == 1 &&
                    response.paymentProviders!![i]?.deviceAllow?.android == 1 &&
                    response.paymentProviders!![i]?.autoRenew == 0
                ) {
                    activity.paymentProviders2.add(response.paymentProviders!![i])
                }
            }

            if (activity.paymentProviders2.size > 0) {
                activity.binding.paymentGatewayList.layoutManager = LinearLayoutManager(activity)
                activity.paymentAdapter = PaymentAdapter(activity, activity.paymentProviders2, 0, activity.country)
                activity.binding.paymentGatewayList.adapter = activity.paymentAdapter
                activity.paymentAdapter?.notifyDataSetChanged()
                activity.binding.paymentGatewayList.visibility = View.VISIBLE

                // The click handler is attached after the adapter is created, since each rebuild
                // makes a new adapter.
                activity.paymentAdapter?.onItemClick = { item ->
                    activity.onPaymentProviderSelected(item)
                }
            } else {
                activity.binding.paymentGatewayList.visibility = View.GONE
            }
        } else {
            // No providers are added here, so this branch works with paymentProviders2 as the
            // clearing above left it.
            if (activity.paymentProviders2.size > 0) {
                activity.binding.paymentGatewayList.layoutManager = LinearLayoutManager(activity)
                activity.paymentAdapter = PaymentAdapter(activity, activity.paymentProviders2, 0, activity.country)
                activity.binding.paymentGatewayList.adapter = activity.paymentAdapter
                activity.paymentAdapter?.notifyDataSetChanged()
                activity.binding.paymentGatewayList.visibility = View.VISIBLE

                activity.paymentAdapter?.onItemClick = { item ->
                    activity.onPaymentProviderSelected(item)
                }
            } else {
                activity.binding.paymentGatewayList.visibility = View.GONE
            }
        }

        activity.onPaymentProvidersLoaded()
    }
}
