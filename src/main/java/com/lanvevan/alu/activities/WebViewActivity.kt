/*
 * Shows either a web page or supplied HTML text in a WebView, configured from intent extras.
 * onCreate reads the title, url and html text extras and passes the url and text to loadUrlOrHtml.
 * That method picks between loading the url and rendering the HTML, enables JavaScript and DOM
 * storage, and installs a client that keeps link navigation inside the view. The client also
 * toggles the progress bar around each page load.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.AbstractWebViewBinding
import com.lanvevan.alu.uttils.Tracer

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: AbstractWebViewBinding

    private var title: String = ""
    private var url: String = ""
    private var htmlText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // getStringExtra can return null, and calling toString on a null value gives the text
        // "null". A missing extra therefore becomes "null", not an empty string.
        title = (intent.getStringExtra("title_web_view_key") as String?).toString()
        url = (intent.getStringExtra("url_web_view_key") as String?).toString()
        htmlText = (intent.getStringExtra("html_text_web_view_key") as String?).toString()
        // A missing url arrives as "null", which is not empty, so loadUrlOrHtml still runs and
        // shows the html text. Loading is skipped only when the url extra is an empty string.
        if (!TextUtils.isEmpty(url))
            loadUrlOrHtml(url, htmlText)
        if (!TextUtils.isEmpty(title))
            binding.boldTextView3.text = title
            // Only the title assignment depends on the check above. This back-button listener is
            // set in every case.
            binding.imageButton.setOnClickListener {
                finish()
            }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrlOrHtml(url: String, htmlText: String) {
        binding.progressBar.visibility = View.VISIBLE
        try {
            Tracer.trace("WebView Url:::", url)
            // A missing url extra arrives as "null"; the html text is shown instead
            if (url == "null")
                binding.webView.loadDataWithBaseURL("", htmlText, "text/html", "UTF-8", "")
            else
                binding.webView.loadUrl(url)

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // onPageFinished hides the progress bar that was shown at the start of this method.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    Tracer.trace("WebView Url:::", "Page load success")
                    if (binding.progressBar != null) {
                        binding.progressBar.visibility = View.GONE
                    }
                }

                // Loading the link in this same view and returning true keeps every followed link
                // inside the WebView. The progress bar shows again until onPageFinished runs.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (binding.progressBar != null) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    view.loadUrl(url)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
