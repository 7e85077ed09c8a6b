/*
 * Shows settings as tabs, with a ViewPager backed by SettingsPagerAdapter and linked to a
 * TabLayout. onCreate records the screen with AnalyticsTracker and sends a page-viewed event
 * through MixPanelTracker before wiring the views. Both exit paths clear
 * ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH, and finish plays a slide transition.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.SettingsPagerAdapter
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.databinding.TabsBinding
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.UserSessionStore

class SettingsActivity : AppCompatActivity() {
    private var binding: TabsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<TabsBinding>(
            this@SettingsActivity,
            R.layout.activity_settings
        )
        // The full-screen flag is added only where the isTablet boolean resource is true.
        if (resources.getBoolean(R.bool.isTablet))
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // If setting the user id fails, the error is printed and screen tracking still runs.
        try {
            AnalyticsTracker.setUserId(
                this@SettingsActivity,
                UserSessionStore(this@SettingsActivity).userId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsTracker.trackScreen("Setting")
        // Only the last field, the settings screen key, is filled; the other six are null.
        val mixPanelSubscriptionModel = MixPanelSubscriptionModel(
            null,
            null,
            null,
            null,
            null,
            null,
            AnalyticsKeys.screenSetting
        )
        MixPanelTracker.trackSubscription(
            this,
            AnalyticsKeys.eventPageViewed,
            mixPanelSubscriptionModel
        )
        binding?.viewPager!!.adapter = SettingsPagerAdapter(supportFragmentManager)
        binding?.tabLayout!!.setupWithViewPager(binding?.viewPager)
        binding?.backButton!!.setOnClickListener { view -> closeSettings(view) }
    }

    /**
     * Forwards every result to each fragment the support fragment manager holds, whatever its
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments
            .forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH = false
        super.onBackPressed()
    }

    fun closeSettings(v: View) {
        ApplicationController.IS_NEED_HOMEFRAGMENT_REFERSH = false
        finish()
    }

    /**
     * The transition is set right after super.finish so it applies to this exit; closeSettings
     * reaches it directly.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
    }

}
