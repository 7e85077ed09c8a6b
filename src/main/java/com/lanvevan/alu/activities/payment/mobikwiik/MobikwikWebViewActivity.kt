/*
 * Hosts the payment page in a WebView and watches its navigations to decide how the payment ended.
 * onCreate reads the title, the start URL and the redirect URL from the intent, then loadUrl
 * starts the page, enables JavaScript and installs a client that checks each navigation. A
 * navigation to the redirect URL reports success through AppUtils and closes the screen. A
 * navigation to the cancel URL from PaymentUrls opens a failure dialog, and both of its buttons
 * close the screen. Pressing back logs a payment-drop event before leaving.
 */
package com.lanvevan.alu.activities.payment.mobikwiik

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.WebViewBinding2
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.dialog.mobikwik.PaymentFailedDialog

class MobikwikWebViewActivity : AppCompatActivity() {

    private lateinit var binding: WebViewBinding2
    private var url =""
    private var title =""
    /**
     * The URL that marks a successful payment, compared against every navigation the page makes.
     */
    private var redirectUrl =""

    private fun onBackButtonClick(view: View?){
        finish()
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(fragmentUrl: String) {
        binding.progressBar.visibility = View.VISIBLE
        try {
            Tracer.trace("WebView Url:::", fragmentUrl)
            binding.webView.loadUrl(fragmentUrl)
            // The settings and the client are set right after the load call; the load runs
            // asynchronously, and its callbacks arrive later on the main thread.
            binding.webView.getSettings().setJavaScriptEnabled(true)
            binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

            binding.webView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    Tracer.trace("WebView Url:::", "Page load success")
                    view?.invalidate()
                    if (binding.progressBar != null) {
                        binding.progressBar.setVisibility(View.GONE)
                    }
                }

                // Matching is by exact string equality, so a redirect that carries extra query
                // text is not treated as success. Returning false lets the WebView go on loading
                // every URL, including the two matched ones.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url == redirectUrl) {
                        Tracer.trace("Overriding Url::::::", url)
                        AppUtils.onPaymentSuccess(
                            this@MobikwikWebViewActivity,
                            "mobikwik"
                        )
                        finish()
                    }
                    else if(url == PaymentUrls.getCancelUrl()){
                        showCancelDialog()
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCancelDialog() {

        val dialog = PaymentFailedDialog(this)
        dialog.show(this, object : PaymentFailedDialog.PaymentFailedListener {
            // Retry does the same as close and only finishes this screen.
            override fun onRetry(dialog: AlertDialog) {
                    finish()
            }

            override fun onClose(dialog: AlertDialog) {
                finish()
            }
        })

    }

    override fun onBackPressed() {
        // Logs the drop before the default back handling closes the activity.
        AnalyticsTracker.trackEvent("Payment-Drop", null, null, null, null)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<WebViewBinding2>(this,
            R.layout.activity_mobikwik_web_view
        )

        // A missing extra becomes the text "null" through toString(), not an empty string, so the
        // title check below passes and shows that text.
        title = getIntent().getStringExtra("title_web_view_key").toString()
        url = getIntent().getStringExtra("url_web_view_key").toString()
        redirectUrl = getIntent().getStringExtra("redirect_url_web_view_key").toString()
        loadUrl(url)

        if (!TextUtils.isEmpty(title)) {
            binding.boldTextView3.text = title
        }

        binding.imageButton.setOnClickListener(View.OnClickListener { view: View? ->
            this.onBackButtonClick(
                view
            )
        })
    }
}
