/*
 * Shows the app settings screen and saves its changes. Switch states first come from shared
 * preferences and the session store, then a background GET applies the server's saved settings,
 * and each switch toggle posts all four 0/1 flags plus the language text back to the server. The
 * fields notificationKey, downloadKey, qualityKey and autoplayKey are the shared state: each
 * listener updates its own flag before calling savePayloadToServer, which reads all of them. Which
 * rows are visible, and their labels, come from the cached app-controller config; popup texts come
 * from the cached app popup config. When a network call reports an expired token, a new session is
 * created through a presenter for that call, and only the clear-watch-list presenter repeats its
 * request.
 */
package com.lanvevan.alu.fragments.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.LanguageActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.activities.amplitude.AmplitudeLogger
import com.lanvevan.alu.activities.parental.ParentalActivity
import com.lanvevan.alu.activities.parental.ParentalEnabledActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.customviews.CustomToast
import com.lanvevan.alu.databinding.AppSettingBinding
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.controller.message.Message
import com.lanvevan.alu.model.model.setting.SettingResponse
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.session.SessionRequestPresenter
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.DatabaseDeleteUttil
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.AlertDialogHelper
import com.lanvevan.alu.uttils.dialog.server.ServerDialog
import com.lanvevan.alu.uttils.dialog.tvcode.TvCodeDialog
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

/**
 * Implements View.OnClickListener so the four clickable rows share one handler, onClick, which
 * picks an action by view id.
 */
class AppSettingFragment : Fragment(), View.OnClickListener {

    /**
     * 0/1 copy of the notification switch, sent as notificaton_key by savePayloadToServer, so it
     * must be set before that call.
     */
    var notificationKey: Int = 0
    /**
     * 0/1 copy of the Wi-Fi-only download switch, sent as downlaod_key.
     */
    var downloadKey: Int = 0
    /**
     * qualityKey starts from the session store in applyStoredSettings and is reset in
     * applySettingResponse when the server settings arrive.
     */
    var qualityKey: Int = 0
    /**
     * 0/1 copy of the autoplay switch, sent as autoplay_key.
     */
    var autoplayKey: Int = 0
    /**
     * Null until onCreateView runs; the !! uses below assume the view has been created.
     */
    var binding: AppSettingBinding? = null
    /**
     * Message texts loaded in onViewCreated; toasts read the first entry of its messages list and
     * pass null text when nothing was loaded.
     */
    private var message: Message? = null
    /**
     * Rebuilt from the language_text preference on every save; through the string template, a
     * missing preference becomes the text "null".
     */
    var languageKey: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // returned root is added by the host.
        binding = AppSettingBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Re-reads both preferences on every resume, so a change made while another screen was in
     * front shows when this one returns.
     */
    override fun onResume() {
        super.onResume()
        val selectedLanguageText = ApplicationController.sharedPreference?.getString(context, "language_text")

        // Null and empty both fall back to R.string.none; applySettingResponse applies the same
        // rule to the server value.
        if (selectedLanguageText != "" && selectedLanguageText != null) {
            binding?.languageText!!.text = selectedLanguageText
        } else {
            binding?.languageText!!.text = resources.getString(R.string.none)
        }

        // Refresh parental lock status
        if (ApplicationController.sharedPreference?.getInt(context, "is_parental") == 1) {
            // Parental lock enabled - show Enabled
            binding?.parentalLockStatus!!.text = resources.getString(R.string.enabled)
        } else if (ApplicationController.sharedPreference?.getInt(context, "is_parental") == 2) {
            // Parental lock disabled - show Disabled
            binding?.parentalLockStatus!!.text = resources.getString(R.string.disabled)
        } else {
            // Parental lock not set up - show Create Pin
            binding?.parentalLockStatus!!.text = resources.getString(R.string.create_pin)
        }
    }

    /**
     * Order matters: applyStoredSettings sets switch states before attaching their listeners, the
     * server fetch then runs on its own thread, and loadAppSettings shows or hides rows from the
     * cached config; message is loaded here for later toasts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStoredSettings()
        fetchSettingsInBackground()
        loadAppSettings()
        message = AppUtils.getMessage(context)
        AmplitudeLogger.trackEvent(
            requireActivity().applicationContext,
            "my-account-profile-page"
        )
        // Only these four rows get click handlers; the switches react through their own change
        // listeners.
        setClickListeners()
    }

    private fun setClickListeners() {
        binding?.clearHistoryLayout?.setOnClickListener(this)
        binding?.activateTvCodeCard?.setOnClickListener(this)
        binding?.languagePreference?.setOnClickListener(this)
        binding?.parentalLock?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Chooses an action by view id; an id that matches no branch does nothing.
        when (v.id) {
            //activate code
            R.id.activateTvCodeCard -> showActivationCodeDialog()
            //language settings

            R.id.laguagePrefence -> openLanguageScreen()
            R.id.clearHistoryLinearLayout -> showClearHistoryPopup()
            R.id.parental_lock -> onParentalLockClick()
        }
    }

    /**
     * Logs the page view, then shows the code dialog; the dialog is handed back with the code so
     * activateCode can dismiss it on success.
     */
    private fun showActivationCodeDialog() {
        AmplitudeLogger.trackEvent(
            requireActivity().applicationContext,
            "activation-code-page"
        )

        TvCodeDialog(requireContext()).show(requireContext(), object : TvCodeDialog.TvCodeDialogListener {
            override fun onCodeSubmitted(code: String, alertDialog: AlertDialog) {

                activateCode(code, alertDialog)
            }
        })
    }

    /**
     * Builds the clear-history confirmation from the first popup entry: the logo and description
     * come from its clearContinueWatching block, and the button labels and flags come from its
     * clearWatchlist block.
     */
    private fun showClearHistoryPopup() {
        val response = AppUtils.getAppPopup(context)
        val popupList = response.popupList

        // Extract clear continue watching popup data
        val clearContinueWatching = popupList?.firstOrNull()?.clearContinueWatching
        val logo = clearContinueWatching?.logo
        // The logo is used only when isAllow is exactly 1 and an Android URL exists; for example,
        // isAllow 0 or a missing logo gives null.
        val logoUrl = if (logo?.isAllow != null) {
            if (logo.android != null && logo.isAllow == 1) {
                logo.android
            } else {
                null
            }
        } else {
            null
        }

        val description = clearContinueWatching?.description
        // Same rule as the logo: the text is used only when isAllow == 1 and text is set,
        // otherwise null.
        val message = if (description?.isAllow != null) {
            if (description.text != null && description.isAllow == 1) {
                description.text
            } else {
                null
            }
        } else {
            null
        }

        val allowNoBtn = popupList?.firstOrNull()?.clearWatchlist?.noBtn?.isAllow
        val allowYesBtn = popupList?.firstOrNull()?.clearWatchlist?.yesBtn?.isAllow
        val lineColor = ContextCompat.getColor(requireActivity(), R.color.alert_line_color)
        // The string template turns a missing label into the text "null"; the no label gets the
        // same treatment at the call below.
        val yesBtn = "${popupList?.firstOrNull()?.clearWatchlist?.yesBtn?.text}"
        val noBtn = popupList?.firstOrNull()?.clearWatchlist?.noBtn?.text
        val assetIcon = R.drawable.ic_done

        showClearWatchDialog(
            message, logoUrl, allowNoBtn, allowYesBtn,
            lineColor, assetIcon, yesBtn, "$noBtn"
        )
    }

    /**
     * Opens parental control only when a subscription is active or the package parental status is
     * 1; otherwise shows the subscribe popup.
     */
    private fun onParentalLockClick() {
        val userPackageStatus = UserSessionStore(requireContext()).getUserPackageParentalStatus()
        val resultCount = UserSessionStore(requireActivity()).isSubscriptionActive
        if (resultCount || userPackageStatus == 1) {
            // is_parental values 1 and 2, which onResume shows as enabled and disabled, both open
            // ParentalEnabledActivity with the current value as parental_status; any other value,
            // including a missing preference, opens ParentalActivity.
            if (ApplicationController.sharedPreference?.getInt(
                    context,
                    "is_parental"
                ) == 1
            ) {
                val intent = Intent(activity, ParentalEnabledActivity::class.java)
                intent.putExtra(
                    "parental_status",
                    ApplicationController.sharedPreference?.getInt(context, "is_parental")
                )
                startActivity(intent)
            } else if (ApplicationController.sharedPreference?.getInt(
                    context,
                    "is_parental"
                ) == 2
            ) {
                val intent = Intent(activity, ParentalEnabledActivity::class.java)
                intent.putExtra(
                    "parental_status",
                    ApplicationController.sharedPreference?.getInt(context, "is_parental")
                )
                startActivity(intent)
            } else {
                val i = Intent(activity, ParentalActivity::class.java)
                startActivity(i)
            }
        } else {
            // The subscribe popup's content comes from the appsettingSubscribeAlert block of the
            // first popup entry.
            val response = AppUtils.getAppPopup(context)
            val appSettingSubscribeAlert = response.popupList?.firstOrNull()?.appsettingSubscribeAlert

            val description = appSettingSubscribeAlert?.description
            val message = if (description?.isAllow != null) {
                if (description.text != null && description.isAllow == 1) {
                    description.text
                } else {
                    null
                }
            } else {
                null
            }

            // Unlike the clear-history popup, the logo has no isAllow check, and a missing URL
            // becomes the text "null" through the template.
            val logoUrl = "${appSettingSubscribeAlert?.logo?.android}"
            val allowBtnOne = appSettingSubscribeAlert?.subscribeBtn?.isAllow
            val allowBtnTwo = appSettingSubscribeAlert?.cancelBtn?.isAllow
            val lineColor = ContextCompat.getColor(
                requireActivity(),
                R.color.alert_line_color_fail
            )
            val buttonOne = "${appSettingSubscribeAlert?.subscribeBtn?.text}"
            val buttonTwo = appSettingSubscribeAlert?.cancelBtn?.text
            val assetIcon = R.drawable.ic_alert_disable

            showSubscribeDialog(
                message, logoUrl, allowBtnOne, allowBtnTwo,
                lineColor, assetIcon, buttonOne, "$buttonTwo"
            )
        }
    }

    /**
     * Shown after a new session is created for an expired activation request; its retry button
     * closes the dialog and finishes the host activity rather than resending.
     */
    private fun showServerErrorDialog() {
        ServerDialog(requireContext()).showServerDialog(
            requireContext(),
            object : ServerDialog.ServerListener {
                override fun onRetry(dialog: AlertDialog) {
                    dialog.dismiss()
                    activity?.finish()
                }
            }
        )
    }

    /**
     * Sets every switch and label from locally stored values before attaching each listener, so
     * these first assignments post no save to the server.
     */
    private fun applyStoredSettings() {
        val isParentalEnabled = if (ApplicationController.sharedPreference?.getInt(context, "is_parental") == 1) true else false
        if (isParentalEnabled) {
            binding?.parentalLockStatus!!.text = resources.getString(R.string.enabled)
        } else if (ApplicationController.sharedPreference?.getInt(context, "is_parental") == 2) {
            binding?.parentalLockStatus!!.text = resources.getString(R.string.disabled)
        } else {
            binding?.parentalLockStatus!!.text = resources.getString(R.string.create_pin)
        }

        // Quality comes from the session store, not from the quality_key preference written by
        // applySettingResponse; its listener is attached only after the server fetch succeeds or
        // fails.
        if (UserSessionStore(requireActivity()).getIsDefaultVideoQualitySelection()) {
            binding?.videoQuality?.isChecked = true
            binding?.qualityDescription?.text = resources.getString(R.string._on)
            qualityKey = 1
        } else {
            binding?.videoQuality?.isChecked = false
            binding?.qualityDescription?.text = resources.getString(R.string._off)
            qualityKey = 0
        }

        if (ApplicationController.sharedPreference?.getBoolean(
                context,
                "is_autoplay_on"
            ) == true
        ) {
            binding?.switchAutoPlay?.isChecked = true
            binding?.autoPlayText?.text = resources.getString(R.string._on)
            autoplayKey = 1
        } else {
            binding?.switchAutoPlay?.isChecked = false
            binding?.autoPlayText?.text = resources.getString(R.string._off)
            autoplayKey = 0
        }
        // Each branch sets autoplayKey before savePayloadToServer, which reads the field, then
        // stores the preference and clears the database with the flag true in both cases.
        binding?.switchAutoPlay?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                autoplayKey = 1
                savePayloadToServer()
                ApplicationController.sharedPreference?.setBoolean(
                    context,
                    "is_autoplay_on",
                    true
                )
                binding?.autoPlayText?.text = resources.getString(R.string._on)

                DatabaseDeleteUttil.getInstance().clearDatabase(true)
            } else {
                autoplayKey = 0
                savePayloadToServer()
                ApplicationController.sharedPreference?.setBoolean(
                    context,
                    "is_autoplay_on",
                    false
                )
                DatabaseDeleteUttil.getInstance().clearDatabase(true)
                binding?.autoPlayText?.text = resources.getString(R.string._off)
            }
        }

        // Notification state is stored as the strings "1" and "0", unlike the boolean autoplay and
        // download preferences; any other value, including a missing one, reads as off.
        if (ApplicationController.sharedPreference?.getString(
                context,
                "notification_is"
            ) == "1"
        ) {
            notificationKey = 1
            binding?.notificationSwitch?.isChecked = true
            binding?.notify?.text = resources.getString(R.string._on)
        } else {
            binding?.notificationSwitch?.isChecked = false
            binding?.notify?.text = resources.getString(R.string._off)
            notificationKey = 0
        }
        binding?.notificationSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                notificationKey = 1
                savePayloadToServer()
                ApplicationController.sharedPreference?.setStringValue(
                    context,
                    "notification_is",
                    "1"
                )

                // Confirmation shown only when notifications are turned on; the text view is
                // restyled and allowed up to four lines so a long message is not cut short.
                val snackbar = Snackbar.make(
                    binding!!.snackbarLayout,
                    getString(R.string.you_will_recieve),
                    Snackbar.LENGTH_LONG
                ).setAction("Action", null)
                snackbar.setActionTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_opycity_hundred_present
                    )
                )
                val snackbarView = snackbar.view
                snackbarView.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.card_background_color
                    )
                )
                val textView =
                    snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_opycity_hundred_present
                    )
                )
                textView.maxLines = 4
                snackbar.show()
                binding?.notify?.text = resources.getString(R.string._on)
            } else {
                notificationKey = 0
                savePayloadToServer()
                ApplicationController.sharedPreference?.setStringValue(
                    context,
                    "notification_is",
                    "0"
                )
                binding?.notify?.text = resources.getString(R.string._off)
            }
        }

        // The download switch means Wi-Fi-only downloading, and its label text follows suit.
        if (ApplicationController.sharedPreference?.getBoolean(
                context,
                "downloading_on"
            ) == true
        ) {
            downloadKey = 1
            binding?.downloadPreference?.isChecked = true
            binding?.downloadOn?.text = resources.getString(R.string.only_wifi_on)
        } else {
            binding?.downloadPreference?.isChecked = false
            binding?.downloadOn?.text = resources.getString(R.string.only_wifi_off)
            downloadKey = 0
        }
        // Same pattern as the other switches: update downloadKey, post the full payload, then
        // store the preference and label.
        binding?.downloadPreference?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                downloadKey = 1
                savePayloadToServer()
                ApplicationController.sharedPreference?.setBoolean(
                    context,
                    "downloading_on",
                    true
                )
                binding?.downloadOn?.text = resources.getString(R.string.only_wifi_on)
            } else {
                downloadKey = 0
                savePayloadToServer()
                ApplicationController.sharedPreference?.setBoolean(
                    context,
                    "downloading_on",
                    false
                )
                binding?.downloadOn?.text = resources.getString(R.string.only_wifi_off)
            }
        }
    }

    /**
     * Runs the settings GET off the main thread with an empty query map; the URL is the stored
     * base plus /device/android/u_id/ and the user id, so base B and user id 42 give
     * B/device/android/u_id/42.
     */
    private fun fetchSettingsInBackground() {
        Thread {
            val hashMap = HashMap<String, String>()
            val url = PreferenceData.getPreference(requireContext(), "get_setting_payload_api") +
                    "/device/android/u_id/" + UserSessionStore(requireContext()).userId
            ApiRequest(requireContext(), SettingsResponseCallback(this)).sendGetRequest(
                url,
                "get_setting_payload_api",
                hashMap
            )
        }.start()
    }

    /**
     * Session result for the settings fetch; both callbacks are empty, so the fetch is not
     * repeated after a new session.
     */
    private class SettingsSessionPresenter : SessionRequestPresenter {
        override fun createSessionSuccessful() {
        }

        override fun createSessionFail() {
            //do nothing
        }
    }

    /**
     * Holds the fragment to send results back to it; onError still attaches the quality listener
     * so the switch can save when the fetch fails.
     */
    private class SettingsResponseCallback(private val fragment: AppSettingFragment) : NetworkResponseListener {
        override fun onError(error: String?) {
            Tracer.trace("TransactionHistory LIST RESPINSE::::::", "$error")
            fragment.attachQualityListener()
        }

        /**
         * Trims leading and trailing characters up to and including space before parsing into
         * SettingResponse.
         */
        override fun onSuccess(result: String?) {
            fragment.applySettingResponse(
                Json.parseAppLevel(result?.trim { it <= ' ' }, SettingResponse::class.java)
            )
        }

        /**
         * Returns without creating a session when the fragment no longer has a context.
         */
        override fun tokenExpired() {
            SessionRequestHelper(
                fragment.context ?: return,
                SettingsSessionPresenter()
            ).createSession()
        }
    }

    /**
     * Returns early once the fragment is detached, since the resources and activity used below
     * need it. Writes the download, quality, language and notification preferences from the
     * payload, but on screen updates only the language label and the quality switch;
     * applyStoredSettings reads downloading_on and notification_is the next time the view is
     * created.
     */
    private fun applySettingResponse(response: SettingResponse?) {
        if (!isAdded) return
        // A missing response or payload stores false, because null == 1 is false.
        ApplicationController.sharedPreference?.setBoolean(
            context,
            "downloading_on",
            response?.payload?.downlaodKey == 1
        )

        ApplicationController.sharedPreference?.setBoolean(
            context,
            "quality_key",
            response?.payload?.qualityKey == 1
        )

        ApplicationController.sharedPreference?.setStringValue(
            requireActivity(),
            "language_text",
            response?.payload?.languageKey
        )

        // Taken from the payload: the preference writes above finish later, on AsyncTask's thread.
        // An empty or missing value shows R.string.none.
        val selectedLanguageText = response?.payload?.languageKey

        if (selectedLanguageText != "" && selectedLanguageText != null) {
            binding?.languageText!!.text = selectedLanguageText
        } else {
            binding?.languageText!!.text = resources.getString(R.string.none)
        }

        // Any quality value other than 1, including a missing payload, turns the switch off and
        // sets qualityKey to 0; the switch is set before attachQualityListener, so this posts no
        // save.
        if (response?.payload?.qualityKey == 1) {
            binding?.videoQuality?.isChecked = true
            binding?.qualityDescription?.text = resources.getString(R.string._on)
            qualityKey = 1
        } else {
            binding?.videoQuality?.isChecked = false
            binding?.qualityDescription?.text = resources.getString(R.string._off)
            qualityKey = 0
        }
        // The quality listener is attached once the server settings arrive, or when the fetch
        // fails. Until then, toggling the quality switch saves nothing.
        attachQualityListener()
        // notificatonKey 1 stores "1" and anything else stores "0", the same strings
        // applyStoredSettings compares against.
        ApplicationController.sharedPreference?.setStringValue(
            context,
            "notification_is",
            if (response?.payload?.notificatonKey == 1) "1" else "0"
        )
    }

    /**
     * Replaces any earlier listener on each call. Each branch stores the choice in three places:
     * qualityKey for the payload, the session store read by applyStoredSettings, and
     * video_quality_key as HD or SD. Setting isChecked to the value it already has does not fire
     * the listener again.
     */
    private fun attachQualityListener() {
        binding?.videoQuality?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                qualityKey = 1
                savePayloadToServer()
                UserSessionStore(requireActivity()).setDefaultVideoQualitySelection(true)
                binding?.videoQuality?.isChecked = true
                binding?.qualityDescription?.text = resources.getString(R.string._on)
                ApplicationController.sharedPreference?.setStringValue(
                    context,
                    "video_quality_key",
                    "HD"
                )
            } else {
                qualityKey = 0
                savePayloadToServer()
                UserSessionStore(requireActivity()).setDefaultVideoQualitySelection(false)
                binding?.qualityDescription?.text = resources.getString(R.string._off)
                binding?.videoQuality?.isChecked = false
                ApplicationController.sharedPreference?.setStringValue(
                    context,
                    "video_quality_key",
                    "SD"
                )
            }
        }
    }

    /**
     * The language label updated by this screen is re-read in onResume when it returns.
     */
    private fun openLanguageScreen() =
        startActivity(Intent(activity, LanguageActivity::class.java))

    /**
     * Posts every setting at once, not just the one that changed: uid plus a payload field holding
     * a JSON string of the four flags and the language text. For example, autoplay on with the
     * rest off and no stored language gives quality_key 0, notificaton_key 0, downlaod_key 0,
     * autoplay_key 1, language_key "null".
     */
    private fun savePayloadToServer() {
        // The progress bar is hidden again in onSuccess and onError.
        binding?.progressBarSetting?.visibility = View.VISIBLE
        val mApi =
            PreferenceData.getPreference(requireActivity(), "setting_payload_api")
        val mHashMap = HashMap<String, String>()
        val mHashMapHeader = HashMap<String, String>()
        languageKey = "${ApplicationController.sharedPreference?.getString(context, "language_text")}"
        val objSetPayload = JSONObject()
        objSetPayload.put("quality_key", qualityKey)
        objSetPayload.put("notificaton_key", notificationKey)
        objSetPayload.put("downlaod_key", downloadKey)
        objSetPayload.put("autoplay_key", autoplayKey)
        objSetPayload.put("language_key", languageKey)
        mHashMap["uid"] = UserSessionStore(requireActivity()).userId
        mHashMap["payload"] = objSetPayload.toString()
        val volleyRequest =
            ApiRequest(requireActivity(), object : NetworkResponseListener {
                override fun onSuccess(result: String?) {
                    binding?.progressBarSetting?.visibility = View.GONE
                    Tracer.trace("Set Content ::::", "$result")
                }

                override fun onError(error: String?) {
                    binding?.progressBarSetting?.visibility = View.GONE
                    Tracer.trace("Create Order Error::::", "$error")
                }

                // A new session is created, but SetPayloadSessionPresenter does nothing on
                // success, so this save is not resent.
                override fun tokenExpired() {
                    SessionRequestHelper(
                        requireActivity(),
                        SetPayloadSessionPresenter()
                    ).createSession()
                }
            })
        volleyRequest.sendPostRequest(
            mApi,
            "setting_payload_api",
            mHashMap,
            mHashMapHeader
        )
    }

    /**
     * Reads the cached app-controller response and binds only when the first app entry has a
     * settings list.
     */
    private fun loadAppSettings() {
        val response = AppUtils.getAppController(context)
        val app = response.app
        val settingList = app?.get(0)?.settings
        if (settingList != null) {
            bindAppSettings(response)
        }
    }

    /**
     * Every row follows one rule: isAllow == 1 shows the row with the trimmed config text as its
     * title, and any other value hides it; a null text shows as "null" through the template.
     */
    private fun bindAppSettings(response: AppControllerResponse) {
        // Nothing is bound when there are no settings
        if (response.app?.get(0)?.settings?.isEmpty() != false) return
        // Only the first settings entry is used.
        val setting = response.app?.get(0)?.settings?.get(0)

        if (setting?.hdVideoDownload?.isAllow == 1) {
            binding?.hdQualityVideoCard?.visibility = View.VISIBLE
            binding?.hdQualityVideoDownload?.text = "${setting?.hdVideoDownload?.text}".trim()
        } else {
            binding?.hdQualityVideoCard?.visibility = View.GONE
        }

        if (setting?.referredLanguage?.isAllow == 1) {
            binding?.languagePreference?.visibility = View.VISIBLE
            binding?.referredLanguageText?.text = "${setting?.referredLanguage?.text}".trim()
        } else {
            binding?.languagePreference?.visibility = View.GONE
        }

        if (setting?.notification?.isAllow == 1) {
            binding?.notificationCard?.visibility = View.VISIBLE
            binding?.notification?.text = "${setting?.notification?.text}".trim()
        } else {
            binding?.notificationCard?.visibility = View.GONE
        }

        if (setting?.autoPlay?.isAllow == 1) {
            binding?.autoPlayCard?.visibility = View.VISIBLE
            binding?.autoPlay?.text = "${setting?.autoPlay?.text}".trim()
        } else {
            binding?.autoPlayCard?.visibility = View.GONE
        }

        if (setting?.download?.isAllow == 1) {
            binding?.downloadCard?.visibility = View.VISIBLE
            binding?.download?.text = "${setting?.download?.text}".trim()
        } else {
            binding?.downloadCard?.visibility = View.GONE
        }

        if (setting?.parental?.isAllow == 1) {
            binding?.parentalLock?.visibility = View.VISIBLE
            binding?.parental?.text = "${setting?.parental?.text}".trim()
        } else {
            binding?.parentalLock?.visibility = View.GONE
        }

        if (setting?.continueWatching?.isAllow == 1) {
            binding?.clearHistoryLayout?.visibility = View.VISIBLE
            binding?.continueWatching?.text = "${setting?.continueWatching?.text}".trim()
        } else {
            binding?.clearHistoryLayout?.visibility = View.GONE
        }
        // Hiding this row also removes the only way to reach showActivationCodeDialog from this
        // screen.
        if (setting?.activationCode?.isAllow == 1) {
            binding?.activateTvCodeCard?.visibility = View.VISIBLE
            binding?.activationCode?.text = "${setting?.activationCode?.text}".trim()
        } else {
            binding?.activateTvCodeCard?.visibility = View.GONE
        }
    }

    /**
     * Sends the user id, the device's ANDROID_ID and the entered code. On success the dialog
     * closes, a success toast shows and the host activity finishes; on error the loader hides and
     * an error toast shows, leaving the dialog open for another try.
     */
    private fun activateCode(code: String, dialog: AlertDialog) {
        AppUtils.showLoader(requireContext())
        val headers = HashMap<String, String>()
        val payload = HashMap<String, String>()
        val context = context
        // Read through the Settings.Secure API and sent as device_unique_id.
        val androidId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        payload["u_id"] = UserSessionStore(requireContext()).userId
        payload["device_unique_id"] = androidId
        payload["activation_code"] = code
        val url = PreferenceData.getPreference(context, "activation_validate")
        val volleyRequest = ApiRequest(requireActivity(), object : NetworkResponseListener {
            override fun onSuccess(result: String?) {
                AppUtils.hideLoader(requireContext())
                dialog.dismiss()
                val customToast = CustomToast()
                customToast.show(
                    requireActivity(),
                    message?.messages?.get(0)?.accountActivatedSuccessfully
                )
                activity?.finish()
            }

            override fun onError(error: String?) {
                AppUtils.hideLoader(requireContext())
                val customToast = CustomToast()
                customToast.show(
                    requireActivity(),
                    message?.messages?.get(0)?.invalidCouponErrir
                )
                Tracer.trace("TAG SignUp Api Response:::::", "::Failed")
            }

            // After a new session the activation is not resent; ActivationSessionPresenter shows
            // the server dialog instead.
            override fun tokenExpired() {
                SessionRequestHelper(
                    requireActivity(),
                    ActivationSessionPresenter(this@AppSettingFragment)
                ).createSession()
            }
        })
        volleyRequest.sendPostRequest(url, "activation_validate", payload, headers)
    }

    /**
     * Routes a successful new session to showServerErrorDialog; a failed one does nothing.
     */
    private class ActivationSessionPresenter(private val fragment: AppSettingFragment) : SessionRequestPresenter {
        override fun createSessionSuccessful() {
            fragment.showServerErrorDialog()
        }

        override fun createSessionFail() {
            //do nothing
        }
    }

    /**
     * Repeats clearWatchList once for each successful new session; a failed session does nothing.
     */
    private class ClearWatchListSessionPresenter(private val fragment: AppSettingFragment) : SessionRequestPresenter {
        override fun createSessionSuccessful() {
            fragment.clearWatchList()
        }

        override fun createSessionFail() {
            //do nothing
        }
    }

    /**
     * Both callbacks are empty, so a settings save cut short by an expired token is dropped.
     */
    private class SetPayloadSessionPresenter : SessionRequestPresenter {
        override fun createSessionSuccessful() {
        }

        override fun createSessionFail() {
            //do nothing
        }
    }

    /**
     * The primary action starts a timed subscribe-click event and an analytics event, then opens
     * SubscriptionActivity; the secondary and close actions do nothing here.
     */
    private fun showSubscribeDialog(
        message: String?,
        logoUrl: String,
        allowOne: Int?,
        allowTwo: Int?,
        lineColor: Int,
        assetIcon: Int,
        buttonOne: String,
        buttonTwo: String
    ) {
        AlertDialogHelper(requireContext()).showDialogWithImage(
            requireActivity(),
            object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    MixPanelTracker.timeEvent(AnalyticsKeys.eventSubscribeButtonClick)
                    AnalyticsTracker.sendNpaEvent()
                    startActivity(
                        Intent(requireActivity(), SubscriptionActivity::class.java)
                    )
                }

                override fun onSecondaryAction() {
                    //do nothing
                }

                override fun close() {
                    // do nothing
                }
            }, message, logoUrl, allowOne, allowTwo, lineColor, assetIcon, buttonOne, buttonTwo
        )
    }

    /**
     * Only the primary action does work: it calls clearWatchList.
     */
    private fun showClearWatchDialog(
        message: String?,
        logoUrl: String?,
        allowOne: Int?,
        allowTwo: Int?,
        lineColor: Int,
        assetIcon: Int,
        buttonOne: String,
        buttonTwo: String
    ) {
        AlertDialogHelper(requireContext()).showClearWatchListDialog(
            requireActivity(), object : AlertDialogHelper.AlertActionListener {
                override fun onPrimaryAction() {
                    clearWatchList()
                }

                override fun onSecondaryAction() {
                    //do nothing
                }

                override fun close() {
                    // do nothing
                }
            },
            message,
            logoUrl,
            allowOne,
            allowTwo,
            lineColor,
            assetIcon,
            buttonOne,
            buttonTwo
        )
    }

    /**
     * Asks the server to clear continue-watching with c_id -1 and the user id. The map holding
     * them goes third, the slot savePayloadToServer and activateCode use for request fields, with
     * the empty map fourth. On success the local database is cleared with the flag false and a
     * toast confirms; on error only the loader hides.
     */
    private fun clearWatchList() {
        AppUtils.showLoader(requireContext())
        val mHashMap = HashMap<String, String>()
        val mHashMapHeader = HashMap<String, String>()
        mHashMapHeader["c_id"] = "-1"
        mHashMapHeader["u_id"] = UserSessionStore(requireActivity()).userId
        val url =
            PreferenceData.getPreference(requireActivity(), "clear_continue_watching")
        val volleyRequest =
            ApiRequest(requireActivity(), object : NetworkResponseListener {
                override fun onSuccess(result: String?) {
                    AppUtils.hideLoader(requireContext())
                    Tracer.trace("Clear Watch list Response:::::", "::success")
                    DatabaseDeleteUttil.getInstance().clearDatabase(false)
                    CustomToast().show(
                        requireActivity(),
                        message?.messages?.get(0)?.clearContinousWatchingHistory
                    )
                }

                override fun onError(error: String?) {
                    AppUtils.hideLoader(requireContext())
                    Tracer.trace("Clear Watch List Error:::::", "::$error")
                }

                override fun tokenExpired() {
                    SessionRequestHelper(
                        requireActivity(),
                        ClearWatchListSessionPresenter(this@AppSettingFragment)
                    ).createSession()
                }
            })
        volleyRequest.sendPostRequest(
            url,
            "clear_watch_list_api",
            mHashMapHeader,
            mHashMap
        )
    }
}
