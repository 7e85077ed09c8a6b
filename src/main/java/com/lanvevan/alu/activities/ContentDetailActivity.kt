package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.g
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.Tracer
import com.lanvevan.alu.uttils.Utils
import com.lanvevan.alu.uttils.dialog.countryrestriction.CountryRestrictionDialog
import com.lanvevan.alu.uttils.dialog.wifi.WifiAlertDialog
import com.solrario.ott.multitvvideoplayer.custom.AdPlaybackController
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import com.solrario.ott.multitvvideoplayer.utils.TimeToSeconds
import java.util.concurrent.TimeUnit

class ContentDetailActivity : AppCompatActivity() {
    fun hideAdBannerCoroutine(response: AppControllerResponse) {
        // endAdsTime is in seconds; throws if the player list or its ad settings are missing.
        val endTime = TimeUnit.SECONDS.toMillis(
            response.player?.get(0)?.customAdsDataModel?.endAdsTime!!.toLong()
        )
        Handler(Looper.getMainLooper()).postDelayed({

            binding.verticalAdBanner.visibility = View.GONE
            binding.landscapeAdBanner.visibility = View.GONE
            binding.astonAdBannerLinearLayout.visibility = View.GONE
            binding.astonBandPortraitLinearLayout.visibility = View.GONE
            // After the delay, the banners are hidden and the index moves to the next ad, so the
            // following cue can show its banner again.
            setAdIndex(getAdIndex() + 1)
            setLoading(false)
            setPaused(false)
            setTrailerPlaying(false)
            setAdVisible(false)
        }, endTime)
    }

    private fun loginalertcoro() {
        startPlayback(
            getString(R.string.login_alert_msg),
            isFinish = true,
            alertLineColorRes = R.color.alert_line_color,
            drawRes = R.drawable.ic_alert_disable,
            positiveButtonText = getString(R.string.continue_text),
            negativeButtonText = getString(R.string.cancel_text)
        )
    }

    private fun subscriptionredocorou() {
        AnalyticsTracker.trackSubscriptionClick()

        // Starts the Mixpanel timer for the subscribe event before the subscription screen opens.
        MixPanelTracker.timeEvent(AnalyticsKeys.getEventSubscribeButtonClick())


        startActivity(Intent(this@ContentDetailActivity, SubscriptionActivity::class.java))
    }

    private fun ellscoro() {
        startPlayback(
            getString(R.string.login_alert_msg),
            isFinish = true,
            alertLineColorRes = R.color.alert_line_color,
            drawRes = R.drawable.ic_alert_disable,
            positiveButtonText = getString(R.string.continue_text),
            negativeButtonText = getString(R.string.cancel_text)
        )
    }

    private fun wificalbackcoro(
        imageView: ImageView,
        button: FabButton,
        layout: RelativeLayout,
        textView: TextView,
        data: HomeContentData,
        position: Int,
        contentAdapter: ContentAdapter,
        id: String
    ) {
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing) {
            val wifiDialog = WifiAlertDialog(this@ContentDetailActivity)
            wifiDialog.show(
                this@ContentDetailActivity, object : WifiAlertDialog.WifiDialogCallback {

                    override fun onConfirm(alertDialog: g) {
                        alertDialog.dismiss()

                        // Subscription is checked before login, so subscribers download at once;
                        // signed-in users without a subscription go to the subscription screen,
                        // everyone else gets the login alert.
                        if (userSessionStore.isSubscriptionActive) {
                            startVideoDownload(
                                imageView,
                                button,
                                layout,
                                textView,
                                data,
                                position,
                                contentAdapter,
                                id
                            )
                        } else if (userSessionStore.isLoggedIn) {
                            AnalyticsTracker.trackSubscriptionClick()

                            MixPanelTracker.timeEvent(AnalyticsKeys.getEventSubscribeButtonClick())

                            startActivity(
                                Intent(
                                    this@ContentDetailActivity,
                                    SubscriptionActivity::class.java
                                )
                            )
                        } else {
                            startPlayback(
                                getString(R.string.login_alert_msg),
                                isFinish = true,
                                alertLineColorRes = R.color.alert_line_color,
                                drawRes = R.drawable.ic_alert_disable,
                                positiveButtonText = getString(R.string.continue_text),
                                negativeButtonText = getString(R.string.cancel_text)
                            )
                        }
                    }
                })
        }
    }

    private fun mycabanbercoru(response: AppControllerResponse?) {
        // Throws if the response is null; the ad timer is set up only when the first player entry
        // allows custom ads (isAllow == 1).
        if ((response!!.player != null) && (response.player!![0]?.customAdsDataModel != null) && (response.player!![0]?.customAdsDataModel!!
                .isAllow == 1)
        ) {
            try {
                // Falls back to a 20-unit schedule when the duration is empty or parsing it
                // throws.
                if (!contentDetails?.content!!.duration.isNullOrEmpty()) {
                    customAds = Utils.createAdSchedule(
                        this,
                        customAds,
                        Utils.parseMinutesSeconds(contentDetails!!.content.duration)
                    )
                } else {
                    customAds = Utils.createAdSchedule(this, customAds, 20)
                }
            } catch (e: Exception) {
                customAds = Utils.createAdSchedule(this, customAds, 20)
            }

            val playbackDurationInMillis = TimeToSeconds.toSeconds(
                contentDetails!!.content.duration
            )
            // The schedule is in seconds, so the timer runs for twice the content length: a
            // "30:00" duration gives 1800 s, doubled to 3600 s, i.e. 3,600,000 ms.
            val doubleTotalDuration = playbackDurationInMillis + playbackDurationInMillis
            val ml = TimeUnit.SECONDS.toMillis(doubleTotalDuration)
            // Ticks once a second and shows the ad whose cue time matches the played position
            customPlayer = object : AdPlaybackController(ml, 1000L, true) {
                override fun onFinish() {
                    customPlayer?.cancel()
                    binding.verticalAdBanner.visibility = View.GONE
                    binding.landscapeAdBanner.visibility = View.GONE
                    binding.astonAdBannerLinearLayout.visibility = View.GONE
                    binding.astonBandPortraitLinearLayout.visibility = View.GONE
                    setAdIndex(0)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Once the index has passed the last scheduled ad, the timer stops and
                    // onFinish resets the index to 0.
                    if (getAdIndex() >= customAds.size) {
                        customPlayer?.cancel()
                        customPlayer?.onFinish()
                        return
                    }
                    // adsTime is only traced; it starts at the configured initial ad time and
                    // becomes the matched cue time.
                    var adsTime: Long? =
                        response.player!![0]?.customAdsDataModel?.initAdsTime?.toLong()
                    // Played time is cut to whole seconds so it can be compared exactly with each
                    // cue time.
                    val playerTime = binding.videoPlayer.contentPlayedTimeInMillis / 1000
                    for (i in 0 until customAds.size) {
                        if (playerTime == customAds[i].cueTimeTime) {
                            setAdIndex(i)
                            Tracer.trace("ADS POSITION:::", ":::" + getAdIndex())
                            adsTime = customAds[getAdIndex()].cueTimeTime
                            // A matching cue always updates the ad index, but the banner appears
                            // only when no ad is showing and playback is not in PiP, paused or
                            // trailer mode.
                            if (!isAdPlaying() && !ApplicationController.IS_PIP_VIDEO_PLAYER_ENABLE
                                && !isVideoPaused() && !isTrailerMode()
                            ) {
                                showAdBanner()
                                setLoading(true)
                            }
                            // Only the first cue matching this second is handled.
                            break
                        }
                    }
                    Tracer.trace("ALEX PLAYER TIMER:::", ":::$playerTime")
                    Tracer.trace("ALEX ADS TIMER:::", ":::$adsTime")
                }
            }.start()
        }
    }

    class EmptyCountryRestrictionCallback : CountryRestrictionDialog.CountryRestrictionCallback
}
