/*
 * Shows the user's upcoming billing details by fetching billing history on a background thread and
 * copying a paid entry into the screen's text fields. onCreate binds the layout, then
 * loadBillingHistory shows the progress bar and starts a thread that sends the GET request through
 * ApiRequest. BillingHistoryCallback receives the reply, parses it into TransactionHistoryResponse
 * and hands it to populateBillingItems. It then hides the progress bar on the UI thread, after
 * both success and error.
 */
package com.lanvevan.alu.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.NextBillingBinding
import com.lanvevan.alu.model.model.TransactionHistoryResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore

class NextBillingActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: NextBillingBinding

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.onback_next_billing -> finish()
        }
    }

    /**
     * Holds a reference to the activity so that results can write into its binding; onSuccess and
     * onError both end with the progress bar set to GONE.
     */
    private class BillingHistoryCallback(private val activity: NextBillingActivity) : NetworkResponseListener {

        override fun onSuccess(response: String?) {

            // Drops leading and trailing characters whose code is at or below a space, including
            // control characters, before the text is parsed.
            val formatedResponse = response?.trim { it <= ' ' }

            val catListResponse = Json.parseAppLevel(formatedResponse, TransactionHistoryResponse::class.java)
            // Runs on whatever thread called onSuccess; only the loader change below is posted
            // with runOnUiThread.
            activity.populateBillingItems(catListResponse)
            activity.runOnUiThread {
                hideLoaderAfterSuccess(activity)
            }

        }
        override fun onError(error: String?) {
            Tracer.trace("CAT LIST RESPINSE::::::", error)
            activity.runOnUiThread {
                hideLoaderAfterError(activity)
            }
        }

        /**
         * Starts a new session; no branch in this class repeats the billing request after it.
         */
        override fun tokenExpired() {
            val sessionRequestHelper = SessionRequestHelper(activity, SessionCallback())
            sessionRequestHelper.createSession()
        }

        private fun hideLoaderAfterError(activity: NextBillingActivity) {
            val loader = activity.binding.progressBarNextBilling
            loader.visibility = View.GONE
        }
        private fun hideLoaderAfterSuccess(activity: NextBillingActivity) {
            val loader = activity.binding.progressBarNextBilling
            loader.visibility = View.GONE
        }


        private class SessionCallback : SessionRequestPresenter {
            override fun createSessionSuccessful() {

            }

            override fun createSessionFail() {

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_next_billing)
        binding.backImage.setOnClickListener(this)

        loadBillingHistory()

    }

    /**
     * Expects both response and billingHistory to be non-null, since the !! on the size throws
     * otherwise. Every item with status "1" overwrites the same four fields, so the last match
     * wins: if items 0 and 2 match, item 2's plan, amount and date stay shown.
     */
    private fun populateBillingItems(response: TransactionHistoryResponse?) {
        val historyItems = response?.billingHistory
        for (i in 0 until (historyItems?.size!!)) {
            val input = historyItems[i]

            // items with payment status "1" fill in the billing details
            if (input?.paymentStatus == "1"){

                // The account label prefers the stored email and falls back to the phone number
                // when the email is blank or the literal text "null".
                var accountNumber =
                    UserSessionStore(this@NextBillingActivity).email
                if (accountNumber == "" || accountNumber == "null" || accountNumber.isEmpty()){
                    accountNumber =
                        UserSessionStore(this@NextBillingActivity).phoneNumber
                    binding.billingAccountText.text = ":  ${accountNumber}"
                } else{
                    binding.billingAccountText.text = ":  ${accountNumber}"
                }
                binding.billingPlanText.text = ":  ${input.packageTitle}"
                binding.billingAmountText.text = ":  ${input.currency} ${input.amount}"
                binding.billingChargeDateText.text = ":  ${input.expDate}"
            }
        }
    }

    fun loadBillingHistory() {
        binding.progressBarNextBilling.visibility = View.VISIBLE
        // The request runs on its own thread so that fetchBillingHistory does not block the main
        // thread; results come back through the callback.
        val thread = Thread(Runnable {
            fetchBillingHistory()
        })
        thread.start()
    }

    private fun fetchBillingHistory() {
        val data: HashMap<String, String> = hashMapOf()
        // Builds the endpoint from the stored base for "billing_history_api" plus the user id,
        // e.g. base "B" and user id 42 give "B/u_id/42".
        val url = "${PreferenceData.getPreference(this, "billing_history_api")}" +
                "/u_id/${UserSessionStore(this).userId}"
        val apiRequest = ApiRequest(this, BillingHistoryCallback(this))
        apiRequest.sendGetRequest(url, "billing_history_api", data)

    }
}
