/*
 * Robolectric tests of HomeActivity's update check, offer sheet, drawer poster, toolbar ad,
 * view-more pages and parental lock, run against TestApp's backend in the same way as
 * HomeActivityTest. Each test sets server state directly or in the block passed to startHome, then
 * polls TestApp.until for the asynchronous result. The looper is paused, so nothing is asserted
 * until it has been awaited. A test that changes backend state every later test would see restores
 * it in a finally block.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.HomeTests.signIn
import com.lanvevan.alu.activities.HomeTests.openDrawer
import com.lanvevan.alu.activities.HomeTests.row
import com.lanvevan.alu.activities.HomeTests.startHome
import com.lanvevan.alu.activities.HomeTests.tab
import com.lanvevan.alu.activities.HomeTests.touch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Home's update check, offer sheet and the checks on a tap, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeExtrasTest {
    companion object {
        /**
         * Runs once for the class; JUnit needs it static.
         */
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    @Test fun aForcedUpdateAsksToUpdateAndOpensTheStore() {
        val state = TestApp.backend.state
        // The server offers build 8052 as a forced update; the check reads it from the app-control config.
        state.updateVersion = 8052
        state.forceUpdate = true
        // The finally block resets the update fields, so later tests are not met with an update
        // dialog.
        try {
            val home = startHome()
            // Other dialogs may be open at the same time, so only a shown dialog with a
            // forceUpdate button counts, and the newest such dialog is taken.
            fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.forceUpdate) != null }
            TestApp.until("update dialog") { dialog() != null }
            val dialog = dialog()!!
            assertEquals("Update msg", dialog.findViewById<TextView>(R.id.content).text.toString())
            dialog.findViewById<View>(R.id.forceUpdate).performClick()
            val store = TestApp.nextStarted()
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The store link is built from the app's package name.
            assertEquals("https://play.google.com/store/apps/details?id=${home.packageName}", store.dataString)
        } finally {
            state.updateVersion = 1
            state.forceUpdate = false
        }
    }

    @Test fun aSignedInUserWithoutAPlanIsOfferedOneInTheSheetAndItsButtonOpensThePayment() {
        // The caller is placed in India, where Home offers the register block of the app-control config.
        val home = startHome { signIn() }
        // The sheet is expanded once the subscription and config replies have arrived.
        TestApp.until("offer sheet") { home.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        val sheet = home.binding.bottomSheetOffer
        assertEquals("50 off your first month", sheet.offerTitleTv.text.toString())
        // The button shows the price and the plan length from the config.
        assertEquals("₹ 49  ( 1 Month )", sheet.buttonPackage1.text.toString())
        sheet.buttonPackage1.performClick()
        val pay = TestApp.nextStarted()
        assertEquals(SubscriptionPaymentActivity::class.java.name, pay.component!!.className)
        // The payment page gets plan id 301 and the offer's coupon code.
        assertEquals(301, pay.getIntExtra("id", 0))
        assertEquals("WELCOME50", pay.getStringExtra("couponCode"))
    }

    @Test fun aSubscribersTapOnTheDrawerPosterOpensTheTitleTheConfigNames() {
        val home = startHome {
            TestApp.backend.state.subscribedUntil[signIn()] = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
        }
        // The poster's target depends on the subscription state, so the test waits until that
        // state is known.
        TestApp.until("subscription known") { home.isSubscribed }
        openDrawer(home)
        // banner_type "ads": the poster opens hamburger_navigation, https://alu.example/movies/river-of-lights/101
        touch(home, home.binding.topRatedContentIc)
        val link = TestApp.nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The app's own link handler takes it.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val next = TestApp.nextStarted()
        assertEquals(ContentDetailActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getStringExtra("content_id"))
    }

    @Test fun morePremiumListsTheTitlesOfItsRail() {
        val home = startHome()
        TestApp.click(row(home, "Premium")!!.findViewById(R.id.more_btn))
        val more = Robolectric.buildActivity(MoreActivity::class.java, TestApp.nextStarted()).setup().get()
        TestApp.until("titles") { more.binding!!.moreVideoRecyclerView.childCount > 0 }
        // The Premium rail lives in genreCategoryList, not categoryList.
        val rail = tab(home)!!.genreCategoryList.first { it.cat_name == "Premium" }.cat_cntn.map { it.title }
        assertEquals(listOf("The Last Ledger", "Midnight Verses", "Harbour Street", "Paper Boats"), rail)
        // The view-more page lists the same titles as the rail, in the same order.
        assertEquals(rail, more.controller!!.contentList.map { it.title })
    }

    @Test fun aViewMoreWithNothingInItShowsItsEmptyMessageWithoutTheSpinner() {
        startHome()
        // Home's "In Your Language" opened while no language is chosen: the stand-in has no title for it.
        val intent = Intent(TestApp.app, MoreActivity::class.java).putExtra("category_id", "104")
            .putExtra("category_name", "In Your Language").putExtra("category_type_key", "language")
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        TestApp.until("empty message") { more.binding!!.noRecordFoundLayout.visibility == View.VISIBLE }
        // When the result is empty, the spinner must be gone as well as the message shown.
        assertEquals(View.GONE, more.binding!!.rootProgressBar.visibility)
    }

    @Test fun theToolbarAdOpensItsLinkInTheAppsOwnLinkHandler() {
        val home = startHome()
        TestApp.until("toolbar ad") { home.binding.subscribeButtonHeader.isShown }
        touch(home, home.binding.subscribeButtonHeader)
        val link = TestApp.nextStarted()
        assertEquals("https://alu.example/shows/harbour-street/201", link.dataString)
        // resolveActivity checks that the app's manifest sends this link to SplashActivity.
        assertEquals(SplashActivity::class.java.name, home.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }

    @Test fun aBannerTapAsksForTheParentalPinWhenTheUsersLockIsOn() {
        val home = startHome {
            // The backend keys users by integer id, while signIn returns the id as a string.
            val user = TestApp.backend.state.users[signIn().toInt()]!!
            // The lock on at level 0 (every age): the record as the device gets it at sign-in.
            user.addProperty("is_parental", 1)
            // Saving the changed record makes the device hold the lock flag before Home starts.
            UserSessionStore(TestApp.app).saveUserData(user.toString())
        }
        // Home learns the lock from the subscription reply.
        TestApp.until("lock known") { UserSessionStore(home).getUserPackageParentalStatus() == 1 }
        val banners = tab(home)!!.binding!!.playerRecyclerView
        TestApp.until("banner") { banners.childCount > 0 }
        val banner = banners.getChildAt(0)
        banner.findViewById<View>(R.id.video_thumbnail_iv).performClick()
        TestApp.until("PIN asked") {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.parental_lock) != null }
        }
        // With the PIN dialog open, the player stays hidden and the trailer does not start.
        assertEquals(View.GONE, banner.findViewById<View>(R.id.styledPlayerView).visibility)
    }
}
