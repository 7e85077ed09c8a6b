/*
 * Runs Sign in with Apple inside a WebView shown in a Dialog. showLogin builds the authorize URL,
 * using the first third-party config entry when its Apple item is allowed and a fixed fallback URL
 * otherwise, then loads it. The inner client watches navigation for the redirect URI and reads
 * code, id_token and user from its query. The user JSON supplies the names and email for the
 * listener; without an email, the email claim is read from the id_token. showLogin sets listener
 * and redirectUri, which the client reads, so it has to run before any redirect is handled.
 */
package com.lanvevan.alu.activities.apple_constant

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.listeners.OnDetailsSubmitListener
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.model.model.appleuser.UserResponse
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.UUID

/**
 * As a data class, equals and hashCode use only activity; listener, dialog and the URLs are not
 * compared.
 */
data class AppleLoginUtils(val activity: Activity) {
    /**
     * Read by the client and by processIdToken; if a redirect is handled before showLogin sets it,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnDetailsSubmitListener
    var dialog: Dialog? = null
        private set
    /**
     * Stays null unless the config branch ran. The client then matches against the fixed callback
     * prefix instead.
     */
    var redirectUri: String? = null
        private set
    private lateinit var loginUrl: String
    @SuppressLint("SetJavaScriptEnabled")
    fun showLogin(listener: OnDetailsSubmitListener) {
        this.listener = listener
        // A new UUID is generated on each call and sent as the state parameter.
        val randomState = UUID.randomUUID().toString()
        var thirdPartyList = AppUtils.getAppConfig(activity).thirdParty
        // The fallback URL is used in three cases: the list is null, the list is empty, or its
        // first entry has no Apple item or isAllow is not 1. Only index 0 is ever examined.
        if (thirdPartyList != null) {
            if (thirdPartyList.isNotEmpty()) {
                var thirdPartyItem = thirdPartyList[0]
                var itemAppleApp = thirdPartyItem?.aPPLEAPP
                if (itemAppleApp != null && itemAppleApp.isAllow == 1) {
                    val clientId = itemAppleApp.cLIENTID
                    redirectUri = itemAppleApp.rEDIRECTURI
                    val authorizeUrl = itemAppleApp.aUTHURL.toString()
                    loginUrl = authorizeUrl +
                            "?response_type=id_token code&v=1.1.6&response_mode=form_post&client_id=$clientId" +
                            "&scope=email name&state=$randomState&redirect_uri=$redirectUri"
                }else {
                    loginUrl = "https://appleid.apple.com/auth/authorize" +
                            "?response_type=id_token code&v=1.1.6&response_mode=form_post&client_id=YOUR_APPLE_SERVICE_ID" +
                            "&scope=email name&state=$randomState&redirect_uri=https://applesign.streaming.example/login/callback"
                }
            }else {
                loginUrl = "https://appleid.apple.com/auth/authorize" +
                        "?response_type=id_token code&v=1.1.6&response_mode=form_post&client_id=YOUR_APPLE_SERVICE_ID" +
                        "&scope=email name&state=$randomState&redirect_uri=https://applesign.streaming.example/login/callback"
            }
        } else {
            loginUrl = "https://appleid.apple.com/auth/authorize" +
                    "?response_type=id_token code&v=1.1.6&response_mode=form_post&client_id=YOUR_APPLE_SERVICE_ID" +
                    "&scope=email name&state=$randomState&redirect_uri=https://applesign.streaming.example/login/callback"
        }

        Tracer.trace("APPLE LOGIN URL" , loginUrl)

        // Each call creates a new Dialog and WebView and replaces the dialog reference, which the
        // client later dismisses.
        dialog = Dialog(activity)
        val webView = WebView(activity)
        webView.isVerticalFadingEdgeEnabled
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.webViewClient = AppleWebViewClient()
        webView.settings.javaScriptEnabled = true

        webView.loadUrl(loginUrl)

        dialog?.setContentView(webView)
        // Show the dialog only if the activity is not finishing
        if (!activity.isFinishing) {
            dialog?.show()
        }
    }

    /**
     * Declared inner so it can read dialog, listener, redirectUri and activity from the enclosing
     * instance.
     */
    inner class AppleWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            // Sizes the WebView to 90% of the activity's visible frame. For example, a 2000 px
            // visible height gives 1800 px.
            val newHeight = (rect.height() * 0.9f).toInt()
            val layoutParams = view.layoutParams
            layoutParams.height = newHeight
            view.layoutParams = layoutParams
        }

        /**
         * Runs for every resource request. When a request URL carries an email query parameter,
         * the dialog is dismissed. The super result is always returned, so the request still loads
         * normally.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            try {
                val params = parseQueryParams(request.url.toString())
                var code = params["email"]
                if (params["email"] != null) {
                    dialog?.dismiss()
                }
            } catch (ignored: UnsupportedEncodingException) {
                ignored.message
            }

            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Handles the older string callback. Returning true stops the WebView from loading any URL
         * that starts with the redirect prefix, and the dialog closes only if that URL contains
         * "success=". Every other URL returns false and loads as usual.
         */
        override fun shouldOverrideUrlLoading(view: WebView, str: String): Boolean {
            if (redirectUri != null) {
                if (str.startsWith(redirectUri.toString())) {
                    if (str.contains("success=")) {
                        dialog?.dismiss()
                    }
                    return true
                }
            } else {
                if (str.startsWith("https://applesign.streaming.example/login/callback")) {
                    if (str.contains("success=")) {
                        dialog?.dismiss()
                    }
                    return true
                }
            }
            return false
        }

        /**
         * For a redirect-prefix URL that is not one of the listed Apple help or privacy pages, its
         * credentials are handled. Every other URL is loaded explicitly into the same view. Either
         * way it returns true.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            request.url.toString()
            if (request.url.toString().startsWith(redirectUri ?: "https://applesign.streaming.example/login/callback") &&
                request.url.toString() != "https://iforgot.apple.com/password/verify/appleid" &&
                request.url.toString() != "https://www.apple.com/uk/privacy/" &&
                request.url.toString() != "https://www.apple.com/uk/legal/privacy/" &&
                request.url.toString() != "https://www.apple.com/legal/privacy/en-ww/cookies/"
            ) {
                try {
                    val params = parseQueryParams(request.url.toString())
                    // Any?.toString turns a missing code into the text "null", which is what the
                    // listener receives in that case.
                    val responseStored = params["code"]
                    val idToken = params["id_token"]
                    val user = params["user"]?.trim()
                    val userResponse = Json.parseAppLevel(user, UserResponse::class.java)
                    if (userResponse != null) {
                        val firstName = userResponse.name?.firstName
                        val lastName = userResponse.name?.lastName
                        val email = userResponse.email
                        // An email from the user JSON is enough. Missing first or last names are
                        // sent as empty strings.
                        if(email != null){
                            listener.onDetailsSubmit(firstName ?: "", lastName ?: "", email, responseStored.toString())
                        }else {
                            processIdToken(idToken.toString(), responseStored)
                        }
                    } else {
                        // This fallback is also taken when the user parameter is absent or could
                        // not be parsed.
                        processIdToken(idToken.toString(), responseStored)
                    }
                    // Runs after either path, including when processIdToken finds no email and the
                    // listener is never called.
                    dialog?.dismiss()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            } else {
                view.loadUrl(request.url.toString())
            }
            return true
        }

        /**
         * Splits the text after the first "?" on "&", then each pair on "=". Only the value is
         * URL-decoded, and a missing value becomes "". For example, "cb?code=a%2Bb&x" gives code
         * "a+b" and x "". A repeated key keeps its last value, and text after a second "=" in a
         * pair is dropped.
         */
        @Throws(UnsupportedEncodingException::class)
        fun parseQueryParams(url: String): Map<String, String> {
            val pos = url.indexOf("?")
            val params = HashMap<String, String>()
            if (pos > -1) {
                val paramsString = url.substring(pos + 1)
                val pairs =
                    paramsString.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (i in pairs) {
                    val param = i.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    params[param[0]] = URLDecoder.decode(param.getOrElse(1) { "" }, "UTF-8")
                }
            }
            return params
        }
    }

    /**
     * Splits the token on ".", Base64url-decodes the second segment as the claims JSON, and passes
     * its email claim to the listener. Any failure is printed and the listener is not called. For
     * example, an idToken of "null" has only one segment, so indexing [1] throws and is caught.
     */
    private fun processIdToken(idToken: String, responseStored: String?) {
        try {
            // given token
            val TAG = ApplicationController.TAG
            // Get token header and claims
            var jwtArray = idToken.split("\\.".toRegex())
                .toTypedArray()
            val jwtHeader = jwtArray[0]
            val jwtClaims = jwtArray[1]


            // Header JSON string
            val decodeheader = android.util.Base64.decode(jwtHeader, android.util.Base64.URL_SAFE)
            val headerStr = String(decodeheader)

            val TAG1 = ApplicationController.TAG
            val claimsStr =
                String(android.util.Base64.decode(jwtClaims, android.util.Base64.URL_SAFE))
            val userJSONObject = JSONObject(claimsStr)
            if (userJSONObject.has("email")) {
                val emailRespose = userJSONObject["email"].toString()

                // The claims path supplies only the email, so both names are sent empty.
                listener.onDetailsSubmit("", "", emailRespose, responseStored.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
