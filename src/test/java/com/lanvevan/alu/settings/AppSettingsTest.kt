/*
 * Robolectric tests of the app-settings side of Settings: switches and language saved on the
 * server and read back, clearing watch history, and TV-code activation. Tests act on real
 * activities, let the paused main looper run through `until` polls, and check the backend's state
 * or the shown views. The preference file is read and written directly so a test can make the
 * device forget a choice and then check that the server restores it.
 */
package com.lanvevan.alu.settings

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.TestApp.until
import com.lanvevan.alu.activities.HomeTests
import com.lanvevan.alu.activities.LanguageActivity
import com.lanvevan.alu.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import android.widget.TextView

/** App settings tab: switches and language kept by the server, clear history, TV code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    /**
     * Runs before every test.
     */
    @Before fun providers() = TestApp.providers()

    /** The app's preference file, written at once here (the app's own setters write later, on AsyncTask's thread). */
    private val altt get() = TestApp.app.getSharedPreferences("Altt", 0)

    /**
     * Returns the controller, not the activity, so a test can later pause, stop and destroy the
     * screen.
     */
    private fun openSettings() = Robolectric.buildActivity(SettingsActivity::class.java).setup()

    @Test fun switchSavedComesBackAfterReopening() {
        SignedIn.start()
        val first = openSettings()
        val hd = first.get().findViewById<SwitchCompat>(R.id.videoQuality)
        // The HD switch saves once the server's settings have come (its listener is attached then).
        until("server settings read") { altt.contains("quality_key") }
        assertFalse(hd.isChecked)
        hd.performClick()
        // 0 is View.VISIBLE, so this waits until the progress bar is hidden, meaning the save
        // request finished.
        until("saved") { first.get().findViewById<android.view.View>(R.id.progress_bar_setting).visibility != 0 }
        // The first screen is torn down so the second one starts fresh.
        first.pause().stop().destroy()

        // This device forgets the choice; the server still has it.
        altt.edit().putBoolean("quality_key", false).putBoolean("exo_default_video_quality_selection", false).commit()
        val again = openSettings().get()
        val hdAgain = again.findViewById<SwitchCompat>(R.id.videoQuality)
        until("HD switch back on") { hdAgain.isChecked }
        assertEquals(again.getString(R.string._on), again.findViewById<TextView>(R.id.qualityDescription).text.toString())
    }

    @Test fun languageChosenIsKeptByTheServer() {
        SignedIn.start()
        val lang = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = lang.findViewById<RecyclerView>(R.id.languageRecyclerView)
        // More than one row is needed because row 1 is the one chosen.
        until("languages listed") { list.childCount > 1 }
        val row = list.getChildAt(1)
        val name = row.findViewById<TextView>(R.id.title_text).text.toString()
        row.findViewById<TextView>(R.id.title_text).performClick()
        lang.findViewById<android.view.View>(R.id.lang_update).performClick()
        until("saved and closed") { lang.isFinishing }

        // The local language name is blanked, so the name shown must come from the server.
        altt.edit().putString("language_text", "").commit()
        val settings = openSettings().get()
        val shown = settings.findViewById<TextView>(R.id.languageText)
        until("language from the server") { shown.text.toString() == name }
    }

    @Test fun languageChosenInSettingsAddsItsRailBackOnHome() {
        val home = HomeTests.startHome { HomeTests.signIn() }
        assertTrue(HomeTests.row(home, "In Your Language") == null)
        // The drawer's profile picture opens Settings, which covers Home.
        HomeTests.openDrawer(home)
        HomeTests.touch(home, home.binding.userProfilePicture)
        // Instrumentation runs Home's pause and resume callbacks by hand, so Home's resume
        // handling runs after the language change.
        val life = android.app.Instrumentation()
        life.callActivityOnPause(home)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, TestApp.nextStarted()).setup().get()
        // A lambda finds the view again on each call, because the row may not exist until the tab
        // is laid out.
        val row = { settings.findViewById<android.view.View>(R.id.laguagePrefence) }
        until("language row") { row()?.isShown == true }
        row().performClick()
        val lang = Robolectric.buildActivity(LanguageActivity::class.java, TestApp.nextStarted()).setup().get()
        val list = lang.findViewById<RecyclerView>(R.id.languageRecyclerView)
        until("languages listed") { list.childCount > 1 }
        val english = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title_text) }
            .first { it.text.toString() == "English" }
        assertTrue(english.isShown && lang.binding!!.langUpdateTv.isShown)
        english.performClick()
        lang.binding!!.langUpdateTv.performClick()
        until("saved and closed") { lang.isFinishing }
        settings.finish()
        life.callActivityOnResume(home)
        // Both the rail's row and a three-item list are awaited, because the titles are compared
        // next.
        until("language rail") { HomeTests.row(home, "In Your Language") != null && HomeTests.tab(home)!!.langContentList.size == 3 }
        assertEquals(listOf("The Last Ledger", "Harbour Street", "Paper Boats"), HomeTests.tab(home)!!.langContentList.map { it.title })
    }

    /** The settings screen with its app-settings tab laid out. */
    private fun settingsTab(): SettingsActivity {
        val a = openSettings().get()
        // The activation card exists only once the app-settings tab is inflated.
        until("app settings tab") { a.findViewById<android.view.View>(R.id.activateTvCodeCard) != null }
        return a
    }

    /**
     * Returns the dialog so callers can check whether it is still showing.
     */
    private fun submitTvCode(a: SettingsActivity, code: String): android.app.Dialog {
        a.findViewById<android.view.View>(R.id.activateTvCodeCard).performClick()
        val dialog = SignedIn.latestDialog()!!
        dialog.findViewById<EditText>(R.id.coupon_code).setText(code)
        dialog.findViewById<android.view.View>(R.id.submit).performClick()
        return dialog
    }

    /**
     * Six upper-case hex characters taken from a random UUID, for example 3F9A1C, so each call
     * gives a fresh code.
     */
    private fun newCode() = java.util.UUID.randomUUID().toString().replace("-", "").take(6).uppercase()

    @Test fun clearWatchHistoryEmptiesContinueWatching() {
        val uid = SignedIn.start()
        // Gives the user a watch-history entry, so there is something to clear.
        TestApp.backend.state.watched(uid, "101", 300)
        val a = settingsTab()
        a.findViewById<android.view.View>(R.id.clearHistoryLinearLayout).performClick()
        // The toast count is taken before confirming, so the wait below looks only for a new
        // toast.
        val toasts = ShadowToast.shownToastCount()
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.yes).performClick()
        until("cleared") { ShadowToast.shownToastCount() > toasts }
        assertTrue(TestApp.backend.state.watching(uid).isEmpty())
    }

    @Test fun tvCodeActivatesTheTv() {
        SignedIn.start()
        val a = settingsTab()
        val dialog = submitTvCode(a, newCode())
        // A successful activation closes the dialog and the whole Settings screen.
        until("activated: dialog and screen closed") { a.isFinishing }
        assertFalse(dialog.isShowing)
    }

    @Test fun invalidTvCodeIsRefusedAndTheDialogStays() {
        SignedIn.start()
        val a = settingsTab()
        // An empty code is not sent.
        val empty = submitTvCode(a, " ")
        // No request is made for a blank code, so the toast is already there without waiting.
        assertEquals(a.getString(R.string.please_enter_code), ShadowToast.getTextOfLatestToast())
        empty.dismiss()
        val toasts = ShadowToast.shownToastCount()
        val dialog = submitTvCode(a, "12-4")
        // The code is sent and refused, shown by a new toast, while the dialog and the screen stay
        // open.
        until("refused") { ShadowToast.shownToastCount() > toasts }
        assertTrue(dialog.isShowing)
        assertFalse(a.isFinishing)
    }

    @Test fun serverDialogAfterARenewedSessionAndRetryCloses() {
        SignedIn.start()
        val a = settingsTab()
        // Every session is made invalid, so the activation request meets an expired session.
        TestApp.backend.state.expireSessions()
        submitTvCode(a, newCode())
        until("server dialog") { SignedIn.latestDialog()?.findViewById<android.view.View>(R.id.retry) != null }
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.retry).performClick()
        // Retry closes the screen at once, with no wait in between.
        assertTrue(a.isFinishing)
    }
}
