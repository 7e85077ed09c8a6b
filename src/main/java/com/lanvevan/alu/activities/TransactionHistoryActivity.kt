/*
 * Lists the user's billing history and downloads invoice PDFs. fetchTransactions shows the
 * progress bar and requests the history on a background thread. TransactionHistoryCallback then
 * hides the bar and passes a parsed reply to applyResponse, which fills the RecyclerView or shows
 * a "No Transactions" notice. The adapter gets this activity as its DownloadCallback. onResult
 * stores the invoice URL and id, checks the storage permission and enqueues the file with
 * DownloadManager, then registers a receiver that shows a completion toast.
 */
package com.lanvevan.alu.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.TransactionHistoryAdapter
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.TransactionHistoryBinding
import com.lanvevan.alu.download.DownloadCallback
import com.lanvevan.alu.model.model.TransactionHistoryResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.UserSessionStore

class TransactionHistoryActivity : AppCompatActivity(), View.OnClickListener, DownloadCallback {

    lateinit var binding: TransactionHistoryBinding
    var adapter: TransactionHistoryAdapter? = null
    /**
     * These hold the last invoice URL and id from onResult, so the download can resume after the
     * permission dialog returns.
     */
    var url: String? = null
    var invoiceId: String? = null
    /**
     * Loaded once in onCreate; both the download toast and the permission error toast read their
     * text from its first messages entry.
     */
    var message: Message? = null
    /**
     * Holds the most recently registered completion receiver; onDestroy and the receiver itself
     * unregister whatever this field holds.
     */
    private var downloadReceiver: BroadcastReceiver? = null
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this activity's own
     * permission request.
     */
    val permissionRequestCode = 1234



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_history)
        message = AppUtils.fetchMessage(this)
        binding.backButton.setOnClickListener(this)
        fetchTransactions()
    }


    fun getDownloadReceiver(): BroadcastReceiver? {
        return downloadReceiver
    }

    fun checkPermissionAndDownload() {
        // The runtime check only runs on API 33 and later; on older versions the download starts
        // straight away without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val storagePermission =
                AppUtils.getStoragePermission()
            if (ContextCompat.checkSelfPermission(
                    this,
                    storagePermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startDownload(url)
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(storagePermission),
                    permissionRequestCode
                )
            }
        } else {
            startDownload(url)
        }
    }


    /**
     * Builds a DownloadManager request for the invoice URL. Its notification stays visible after
     * completion, and the file goes to the public Downloads folder under a name that carries the
     * invoice id.
     */
    fun startDownload(invoiceUrl: String?) {
        val request = DownloadManager.Request(Uri.parse(invoiceUrl))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The isTablet resource chooses between the two file names, so tablets and phones save
        // under different names.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "ALTT_invoice_" + invoiceId + "_Android_Tab_3.0.8.0.48.pdf"
            )
        } else {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "ALTT_invoice_" + invoiceId + "_Android_3.0.8.0.48.pdf"
            )
        }
        (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }


    fun showTransactions(response: TransactionHistoryResponse) {
        // Only an empty list shows the notice; a null billingHistory makes the comparison false
        // and falls through to the adapter branch.
        if (response.billingHistory?.isEmpty() == true) {
            binding.recyclerView.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = "No Transactions"
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            adapter = TransactionHistoryAdapter(
                this, response,
                this
            )
            binding.recyclerView.adapter = adapter
        }
    }

    fun fetchTransactions() {
        // The bar stays visible until TransactionHistoryCallback hides it in onSuccess or onError.
        binding.progressBarHistory.visibility = View.VISIBLE
        Thread {
            loadBillingHistory(this@TransactionHistoryActivity)
        }.start()
    }

    override fun onResult(url: String?, invoiceId: String?) {
        this.url = url.toString()
        this.invoiceId = invoiceId.toString()
        checkPermissionAndDownload()
        // A receiver is registered on every onResult, each time replacing the one stored in the
        // field.
        registerDownloadReceiver()
    }

    fun registerDownloadReceiver() {
        downloadReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The toast needs a non-empty messages list and a non-empty completion text;
                // otherwise only the unregister step runs.
                if (message != null && message?.messages != null && message?.messages!!.size > 0) {
                    if (!message?.messages!![0].messageDownloadCompleteNotification.isNullOrEmpty()) CustomToast().show(
                        this@TransactionHistoryActivity,
                        message?.messages!![0].messageDownloadCompleteNotification
                    )
                }

                // Unregistering throws if the stored receiver is no longer registered, so the
                // exception is caught and printed.
                try {
                    unregisterReceiver(getDownloadReceiver())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }



    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.tran_history_back -> {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()


        // downloadReceiver is null when no invoice was requested and may already have unregistered
        // itself, so failures here are caught.
        try {
            unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(url)
            } else {
                 if (message != null)
                     CustomToast().show(
                    this@TransactionHistoryActivity,
                    message?.messages!![0].storagePermissionError
                )
            }
        }
    }

    companion object {
        /**
         * Runs on the thread started by fetchTransactions; the URL is the stored billing history
         * endpoint followed by the user id.
         */
        fun loadBillingHistory(activity: TransactionHistoryActivity) {
            var params  = HashMap<String, String>()
            var url= PreferenceData.getPreference(activity, "billing_history_api")+""+UserSessionStore(activity).userId
            ApiRequest(activity, TransactionHistoryCallback(activity)).sendGetRequest(url, "billing_history_api", params)
        }

        fun applyResponse(
            activity: TransactionHistoryActivity,
            response: TransactionHistoryResponse
        ) {
            activity.showTransactions(response)
        }

        fun getMessage(activity: TransactionHistoryActivity) = activity.message

        /**
         * Gives TransactionHistoryCallback access to the progress bar on the activity's binding.
         */
        fun getBinding(activity: TransactionHistoryActivity): TransactionHistoryBinding {
            return activity.binding
        }
    }
}
