/*
 * Shows the details of a paid transaction. onCreate binds the layout and starts a background
 * request for the user's billing history. TransactionDetailsCallback parses the reply and passes
 * it through updateBillingDetails to bindBillingDetails. Text fields are filled only from entries
 * whose paymentStatus is "1", and only while the stored session reports an active subscription.
 */
package com.lanvevan.alu.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.TransactionDetailsBinding2
import com.lanvevan.alu.model.model.TransactionHistoryResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.UserSessionStore

class TransactionCompleteDetailsActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before anything else reads it; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding: TransactionDetailsBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_complete_details)
        binding.onbackTransactionDetails.setOnClickListener(this)
        startLoading()
    }
    fun startLoading() {
        // The request starts off the main thread, so building the URL and calling ApiRequest do
        // not block onCreate.
        Thread {
            loadBillingHistory(this@TransactionCompleteDetailsActivity)
        }.start()
    }

    companion object {

        fun loadBillingHistory(activity: TransactionCompleteDetailsActivity)
        {
            var params  = HashMap<String, String>()
            // The URL is the stored billing history endpoint followed directly by the user id.
            var url= PreferenceData.getPreference(activity, "billing_history_api")+""+UserSessionStore(activity).userId
            ApiRequest(activity, TransactionDetailsCallback(activity)).sendGetRequest(url, "billing_history_api", params)
        }
        fun updateBillingDetails(activity: TransactionCompleteDetailsActivity, response: TransactionHistoryResponse?) {
            activity.bindBillingDetails(response)
        }
    }

    fun bindBillingDetails(response: TransactionHistoryResponse?)
    {
        // A null response or a null history gives size 0, so the loop body never runs and the
        // fields keep their layout values.
        var size:Int = response?.billingHistory?.size ?: 0

        // Each matching entry overwrites the same fields, so the last paid entry wins: with
        // statuses "0", "1", "1" the third entry is shown.
        for(index in 0..<size)
        {
            if(UserSessionStore(this).isSubscriptionActive) {
                var billingDetails = response?.billingHistory?.get(index)

                if(billingDetails?.paymentStatus=="1") {

                    binding?.transactionBillingPlan?.setText(billingDetails?.packageTitle.toString())
                    binding?.transactionStartBillingDate?.setText(billingDetails?.startDate.toString())
                    binding?.transactionEndBillingDate?.setText(billingDetails?.expDate.toString())
                    binding?.transactionBillingAccount?.setText(billingDetails?.amount.toString())
                    binding?.transactionBillingAccount?.setText(UserSessionStore(this).email)
                    binding?.transactionOrderId?.setText(billingDetails?.orderId.toString())
                    binding?.transactionId?.setText(billingDetails?.transactionId.toString())
                    binding?.transactionItemId?.setText(billingDetails?.itemId.toString())
                    binding?.transactionBillingAmount?.setText(billingDetails?.amount.toString())
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.onback_transaction_details ->
                {
                    finish()
                }
            }
        }
    }
}
