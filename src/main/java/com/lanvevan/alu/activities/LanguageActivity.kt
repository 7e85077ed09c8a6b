/*
 * Lets the user pick a content language from the cached app popup response and sends it, with the
 * stored quality, notification, download and autoplay flags, to the settings API. onCreate builds
 * the list and loads the current settings. Each selection in the list overwrites languageText
 * through onNameSelected. The update tap saves the choice locally, tracks it, clears the object
 * cache and then posts the payload. The screen closes after the request either succeeds or fails.
 */
package com.lanvevan.alu.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.faq.LanguageAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.LanguageSelectionBinding
import com.lanvevan.alu.listeners.OnNameSelectedListener
import com.lanvevan.alu.model.model.controller.popup.AppPopupResponse
import com.lanvevan.alu.model.model.controller.popup.LanguagesItem
import com.lanvevan.alu.moengage.MoEngageTracker
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DatabaseDeleteUttil
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import org.json.JSONObject

class LanguageActivity : AppCompatActivity(), OnNameSelectedListener, View.OnClickListener {
    /**
     * Each of the four settings flags holds 0 or 1; loadSettings fills them and they are sent as
     * integers in the payload.
     */
    @JvmField
    var notificationOn: Int = 0

    @JvmField
    var downloadingOn: Int = 0

    @JvmField
    var qualityOn: Int = 0

    @JvmField
    var autoplayOn: Int = 0

    @JvmField
    var binding: LanguageSelectionBinding? = null

    @JvmField
    var languages: ArrayList<LanguagesItem?>? = null

    @JvmField
    var adapter: LanguageAdapter? = null

    /**
     * Starts from the saved language_text and is replaced by each id the adapter reports; a null
     * id is stored as the text "null".
     */
    @JvmField
    var languageText: String = ""

    @JvmField
    var selectedLanguage: String = ""

    override fun onNameSelected(id: String?) {
        languageText = id.toString()
    }

    fun onClose(v: View) {
        finish()
    }

    fun loadSettings() {
        // Each flag is 1 only when the stored value is exactly true, or the string "1" for
        // notifications; a missing value or a null sharedPreference gives 0.
        qualityOn = if (ApplicationController.sharedPreference?.getBoolean(this, "quality_key") == true) 1 else 0
        notificationOn = if (ApplicationController.sharedPreference?.getString(this, "notification_is")
            == "1") 1 else 0
        downloadingOn = if (ApplicationController.sharedPreference?.getBoolean(this, "downloading_on") == true) 1 else 0
        autoplayOn = if (ApplicationController.sharedPreference?.getBoolean(this, "is_autoplay_on") == true) 1 else 0
        // toString on a null result yields "null", so languageText never becomes null.
        languageText = ApplicationController.sharedPreference?.getString(this, "language_text").toString()
    }

    fun setupLanguages(subItems: List<LanguagesItem?>) {
        languages = ArrayList()
        // Keeps only items whose isAllow is 1 and drops null items and any other value; for
        // example, isAllow values 1, 0, 1 keep the first and third items in their order.
        for (i in subItems.indices) {
            val allow0: LanguagesItem? = subItems.get(i)
            var allow = 0
            if (allow0 != null) {
                allow = if (allow0.isAllow == 1) 1 else 0
            }
            if (allow == 1) {
                (languages as ArrayList<LanguagesItem?>).add(subItems[i])
            }
        }
        binding!!.languageRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LanguageAdapter(this, languages as ArrayList<LanguagesItem>, this)
        binding!!.languageRecyclerView.adapter = adapter
    }

    fun uploadSettings() {
        binding!!.languageProgressBar.visibility = View.VISIBLE
        val url: String? = PreferenceData.getPreference(this, "setting_payload_api")
        val headers: MutableMap<String?, String?> = HashMap()
        val path: MutableMap<String?, String?> = HashMap()
        // Copied at send time, so the payload carries the last choice made before the tap.
        selectedLanguage = languageText


        val payload = JSONObject()
        payload.put("quality_key", qualityOn)
        payload.put("notificaton_key", notificationOn)
        payload.put("downlaod_key", downloadingOn)
        payload.put("autoplay_key", autoplayOn)
        payload.put("language_key", selectedLanguage)

        // Both uid and the JSON payload string travel in the path map; headers stays empty.
        path["uid"] = UserSessionStore(this).userId
        path["payload"] = payload.toString()

        val apiRequest = ApiRequest(this, object : NetworkResponseListener {
            override fun onSuccess(res: String?) {
                binding!!.languageProgressBar.visibility = View.GONE
                Tracer.trace("Set Content ::::", res)
                // Success clears the local database before closing; an error closes without
                // clearing it.
                DatabaseDeleteUttil.getInstance().clearDatabase(false)
                finish()
            }

            override fun onError(error: String?) {
                binding!!.languageProgressBar.visibility = View.GONE
                Tracer.trace("Create Order Error::::", error)
                finish()
            }

            override fun tokenExpired() {
                // An expired token starts a session refresh, and LanguageSessionPresenter finishes
                // this screen if that refresh fails; the progress bar stays visible on this path.
                SessionRequestHelper(this@LanguageActivity, LanguageSessionPresenter(this@LanguageActivity)).createSession()
            }
        })
        apiRequest.sendPostRequest(url, "setting_payload_api", path, headers)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.lang_update) {
            // Home reloads its tab for the new language when it comes back, and clears the flag.
            languageChanged = true
            // The language is saved and tracked before the upload, so both remain even if the
            // request then fails.
            ApplicationController.sharedPreference?.setStringValue(this, "language_text", languageText)
            MoEngageTracker.trackLanguageSetAsync(this, languageText)
            ApplicationController.getInstance()?.clearObjectCache()
            uploadSettings()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<LanguageSelectionBinding>(this, R.layout.activity_language)

        val appPopUp: AppPopupResponse = AppUtils.getAppPopupResponse(this)

        // Only the first popup entry is read; a missing list, entry or language block leaves the
        // recycler without an adapter.
        val languagePopUp: List<LanguagesItem>? = appPopUp.popupList?.firstOrNull()?.language?.languages
        if (languagePopUp != null) {
            setupLanguages(languagePopUp)
        }

        loadSettings()
        binding!!.langUpdateTv.setOnClickListener(this)
        binding!!.langBackButton.setOnClickListener(View.OnClickListener { v: View ->
            onClose(
                    v
            )
        })
    }

    companion object {
        @JvmField
        var languageChanged: Boolean =
                false
    }
}
