/*
 * Shows an about screen with the app version, terms-of-use and privacy-policy labels taken from a
 * cached controller response, and buttons to go back, rate, share or open either document.
 * onCreate binds the layout, makes this activity the click listener for five views, and loads the
 * message set that the rate and share handlers use for error toasts. The documents open in
 * WebViewActivity with the displayed label as title and the HTML from the inner JSON response as
 * content.
 */
package com.lanvevan.alu.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lanvevan.alu.R
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.AboutBinding
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.uttils.AppUtils

class AboutActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: AboutBinding
    /**
     * Set in onCreate before any click can reach rateApp or shareApp, which read error text from
     * its first messages entry.
     */
    private lateinit var message: Message

    override fun onClick(v: View?) {

        // A null view or an id not listed here falls through with no action.
        when (v?.id) {

            R.id.imageButton_about_back -> finish()

            R.id.about_rate_btn -> rateApp()

            R.id.about_share_btn -> shareApp()

            R.id.privacyPolicy -> openPrivacyPolicy()

            R.id.termsOfUse -> openTermsOfUse()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set view and data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        // Every listed view routes to onClick, which dispatches on the view id.
        listOf(binding.backButton, binding.rateButton, binding.shareButton, binding.adapter.privacyPolicyText,
            binding.adapter.termsOfUseText).forEach { it.setOnClickListener(this) }

        message = AppUtils.getMessage(this)

        showAppVersion()
        setAboutTexts(AppUtils.getAppControllerResponse(this))
    }

    private fun setAboutTexts(response: AppControllerResponse?) {

        // Only the first form entry is read; a null response, form or about section leaves the
        // layout's default text.
        val texts = response?.form?.get(0)?.about?.termOfUse
        // The custom label replaces the default only when isAllow is exactly 1 and the name is
        // non-null.
        if (texts != null && texts.isAllow == 1) {

            texts.name?.let { binding.adapter.termsOfUseText.text = it }
        }
        val policyTexts = response?.form?.get(0)?.about?.privacyPolicy
        if (policyTexts != null && policyTexts.isAllow == 1) {
            policyTexts.name?.let { binding.adapter.privacyPolicyText.text = it }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showAppVersion() {

        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionName
            val versionCode = pInfo.versionCode
            // For example, versionName 2.1 with versionCode 7 is shown as V. 2.1.7.
            binding.versionText.text = "V. $version.$versionCode"
        } catch (e: PackageManager.NameNotFoundException) {
            // On a failed package lookup, the version text keeps whatever the layout set.
            e.printStackTrace()
        }
    }

    private fun openPrivacyPolicy() {
        // The HTML comes from getInnerJsonResponse, while the title is the label currently on
        // screen, which setAboutTexts may have replaced.
        val response= AppUtils.getInnerJsonResponse(this)
        val privacyPolicy = response.form?.get(0)?.about?.privacyPolicy
        // When the policy text is null, no screen opens.
        privacyPolicy?.text?.let {html->
            intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title_web_view_key", binding.adapter.privacyPolicyText.text)
            intent.putExtra("html_text_web_view_key", html)
            startActivity(intent)
        }
    }
    private fun openTermsOfUse() {
        val response= AppUtils.getInnerJsonResponse(this)
        val termOfUse  = response.form?.get(0)?.about?.termOfUse
        termOfUse?.text?.let { html ->
            intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title_web_view_key", binding.adapter.termsOfUseText.text)
            intent.putExtra("html_text_web_view_key", html)
            startActivity(intent)
        }
    }

    private fun rateApp() {
        // The market scheme is handled by an installed store app; with none present,
        // ActivityNotFoundException leads to the error toast.
        val uri = Uri.parse("market://details?id=com.lanvevan.alu")
        val rateAppIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(rateAppIntent)
        } catch (e: ActivityNotFoundException) {
            val customAlert = CustomToast()
            customAlert.show(this, message.messages!!.get(0).messageRateAppError)
        }
    }


    private fun shareApp() {


        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Sample Shows : Web Series")
            // trimIndent only drops the blank first and last lines here, since the non-blank lines
            // carry no indentation to remove.
            val shareMessage = ("\n                " +
                    "\nLet me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=com.lanvevan.alu\n                \n                \n                ").trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // Any exception from building or starting the chooser is caught and shown as a toast
            // from the message set.
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
            val customAlert = CustomToast()
            customAlert.show(this, message.messages!!.get(0).messageShareAppFailedError)
        }
    }
}
