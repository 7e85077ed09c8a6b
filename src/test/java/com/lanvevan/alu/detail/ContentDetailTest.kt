/*
 * Drives ContentDetailActivity under Robolectric, with the main looper paused, against the backend
 * that TestApp holds, and checks what a user meets on a title's page. Each test builds a session
 * through TestApp helpers and may sign in. It may also put subscription or parental state both
 * into the backend's state and into the "Altt" preferences the app reads. It then opens a title by
 * id through screen(). Since nothing runs until the looper is driven, every outcome is awaited
 * with TestApp.until. Taps go through tap(), which advances the clock a second first so the page's
 * debounced buttons accept each click.
 */
package com.lanvevan.alu.detail

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.DetailRoutes
import com.google.android.exoplayer2.ExoPlayer
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.HomeTests.touch
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.SubscriptionActivity
import com.lanvevan.alu.activities.SubscriptionPaymentActivity
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.uttils.DownloadProgressHelperUttils
import com.lanvevan.alu.uttils.PreferenceData
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The detail page and its inline player against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContentDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    /**
     * A getter, not a stored value, so each use reads the state of whatever backend TestApp holds
     * at that moment.
     */
    private val state get() = TestApp.backend.state
    /**
     * The app's own preference file: tests write the keys the app reads (subscription, parental
     * and config entries) to put it into a given state without going through its screens.
     */
    private val prefs get() = TestApp.app.getSharedPreferences("Altt", Context.MODE_PRIVATE)

    /** A signed-in user; a subscriber also holds a running plan on the stand-in and in the app's session prefs. */
    private fun signIn(subscribed: Boolean): String {
        TestApp.session()
        val id = TestApp.signIn()
        // A subscriber gets a plan ending one day (86400000 ms) from now on the backend, and the
        // cached SUBSCRIPTION_STATUS flag, so both sides agree.
        if (subscribed) {
            state.subscribedUntil[id] = System.currentTimeMillis() + 86400000L
            // commit() writes synchronously, so the flag is on disk before the activity that reads
            // it is built.
            prefs.edit().putBoolean("SUBSCRIPTION_STATUS", true).commit()
        }
        return id
    }

    /** What the start chain leaves before a title opens (session, endpoints, app control), then the title's page. */
    private fun open(contentId: String): ContentDetailActivity = screen(contentId).get()

    /**
     * Returns the controller rather than the activity so a test can take the screen on through
     * pause, stop and destroy.
     */
    private fun screen(contentId: String): ActivityController<ContentDetailActivity> {
        TestApp.session()
        TestApp.loadEndpoints()
        // The app-control JSON is fetched from the backend and stored under json_config_data
        // before the activity is built, so it is in place when setup() runs.
        prefs.edit().putString("json_config_data", TestApp.get(ApiRequestHelper.APP_CONTROL_JSON_URL, "API_CONTROLLER")).commit()
        // setup() runs create, start, post-create, resume and visible in one go, so the page's
        // first requests are already queued on return.
        return Robolectric.buildActivity(ContentDetailActivity::class.java,
            Intent(TestApp.app, ContentDetailActivity::class.java).putExtra("content_id", contentId)).setup()
    }

    /**
     * Reaches through the page's player view to its ExoPlayer; the cast is nullable because the
     * page may not have made one yet.
     */
    private fun player(a: ContentDetailActivity) = a.binding.styledPlayerView.getExoPlayer().player as ExoPlayer?

    private fun playing(a: ContentDetailActivity, file: String): ExoPlayer {
        // Both conditions must hold: the player is running and its item's URI ends with file,
        // which tells a trailer (trailer.m3u8) from the full title (master.m3u8) of the same id.
        TestApp.until("$file playing") {
            player(a)?.isPlaying == true && player(a)!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(file)
        }
        return player(a)!!
    }

    @Test fun freeTitleShowsItsDetailsAndPlaysFromTheStoredPosition() {
        val user = signIn(false)
        // The stored position 600 is checked against 600000 ms below, so the watched position is
        // kept in seconds.
        state.watched(user, "101", 600)
        val a = open("101")
        val p = playing(a, "101/master.m3u8")
        assertEquals("River of Lights", a.binding.contentTitleTv.text.toString())
        assertTrue(a.binding.descriptionTv.text.startsWith("A ferryman's daughter"))
        // At least, not equal: the player keeps advancing while until polls.
        assertTrue(p.currentPosition >= 600000)
        // A movie has no seasons: no season and episode pickers.
        assertFalse(a.binding.webSeriesParentLayout.isShown)
    }

    @Test fun aClosedDetailScreenIsNoLongerToldOfDownloadProgress() {
        signIn(false)
        val screen = screen("101")
        val a = screen.get()
        TestApp.until("details") { a.binding.contentTitleTv.text.toString() == "River of Lights" }
        // onBackPressed only marks the activity finishing; the controller then runs the teardown
        // callbacks that must take it off the singleton's listener list.
        a.onBackPressed()
        assertTrue(a.isFinishing)
        screen.pause().stop().destroy()
        assertFalse(DownloadProgressHelperUttils.getInstance().listeners.contains(a))
    }

    /** Text measured with the real fonts, as a phone lays it out: the action labels break only between words. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun actionLabelsReadAsWholeWords() {
        signIn(false)
        val a = open("101")
        TestApp.until("details") { a.binding.contentTitleTv.text.toString() == "River of Lights" }
        // Runs the pending layout pass so each label has a Layout with its line breaks to inspect.
        shadowOf(Looper.getMainLooper()).idle()
        val b = a.binding
        // The trailer and share labels are reached by position, as the second child of their
        // parent layouts.
        val labels = listOf(b.addToWatchlistTv, b.watchTrailerParent.getChildAt(1) as TextView, b.downloadTv,
            b.shareButtonParentLayout.getChildAt(1) as TextView)
        assertEquals(listOf("Add to Watchlist", "Trailer", "Download", "Share"), labels.map { it.text.toString() })
        for (t in labels) {
            assertTrue(t.isShown)
            val l = t.layout
            for (i in 0 until l.lineCount) {
                val end = l.getLineEnd(i)
                // A line that stops before the text's end must stop right after a space:
                // "Watchlist" broken into "Watch" and "list" ends at 'h' and fails; a zero
                // ellipsis count rules out truncation.
                assertTrue("${t.text} breaks at $end", end == t.text.length || t.text[end - 1] == ' ')
                assertEquals(0, l.getEllipsisCount(i))
            }
        }
    }

    @Test fun premiumTitleAsksASignedInNonSubscriberToSubscribe() {
        signIn(false)
        val a = open("102")
        val p = playing(a, "102/trailer.m3u8")
        // Seeks to 100 ms before the trailer's end; the test then waits for the subscribe layout,
        // which shows once the trailer runs out.
        p.seekTo(p.duration - 100)
        TestApp.until("subscribe layout") { a.binding.subscriptionLinearLayout.visibility == View.VISIBLE }
        a.binding.subscribeNowButton.performClick()
        val next = TestApp.nextStarted()
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        // The title id is handed to the subscription screen under general_key.
        assertEquals("102", next.getStringExtra("general_key"))
    }

    @Test fun premiumTitleSendsAGuestToLogIn() {
        // No signIn: screen() still creates a session, so the page sees a guest and the subscribe
        // button leads to login.
        val a = open("102")
        val p = playing(a, "102/trailer.m3u8")
        p.seekTo(p.duration - 100)
        TestApp.until("subscribe layout") { a.binding.subscriptionLinearLayout.visibility == View.VISIBLE }
        a.binding.subscribeNowButton.performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test fun subscriberPlaysThePremiumTitleItself() {
        signIn(true)
        val a = open("102")
        // With a running plan the page goes straight to the full title, not its trailer.
        playing(a, "102/master.m3u8")
    }

    /** Parental lock on at level 16+ with the PIN [pin], as the parental settings leave it. */
    private fun parentalLock(user: String, pin: String) {
        // The backend learns the PIN and the 16+ level through parental_add with status 1; the
        // preferences mirror the enabled flag, the level and the package's parental status for the
        // app.
        TestApp.post("parental_add", "u_id=$user&pin=$pin&status=1&level=16")
        prefs.edit().putBoolean("is_parental_control_enabled", true).putInt("parental_restriction_level", 16)
            .putInt("user_package_parental_status", 1).commit()
    }

    private fun enterPin(pin: String) {
        TestApp.until("PIN dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // No confirm button is pressed: the PIN is only typed into the parental_lock field, and
        // the tests that call this rely on the dialog acting on that text.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.parental_lock).setText(pin)
    }

    @Test fun parentalPinGuardsAnAdultTitleAndTheRightPinPlaysIt() {
        // signIn(true) leaves the parental lock as the only gate between the user and title 103.
        parentalLock(signIn(true), "4321")
        val a = open("103")
        enterPin("4321")
        playing(a, "103/master.m3u8")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun wrongPinKeepsTheAdultTitleLocked() {
        parentalLock(signIn(true), "4321")
        val a = open("103")
        enterPin("1111")
        // The error view is looked up once and polled below, since it may be made visible only
        // after the PIN has been checked.
        val error = ShadowDialog.getLatestDialog().findViewById<View>(R.id.parentalError)
        TestApp.until("PIN error") { error.visibility == View.VISIBLE }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Written as != true so it also holds when no player exists yet.
        assertTrue(player(a)?.isPlaying != true)
    }

    /** A tap as the user makes it: the page's buttons ignore a second tap within a second (DebouncedClickListener). */
    private fun tap(v: View) {
        // Advancing the paused clock one second puts each click past the debounce window of the
        // tap before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    @Test fun watchlistToggleAddsAndRemoves() {
        val user = signIn(false)
        val a = open("101")
        // The toggle is joined when the details are in (the layout shows it from the start).
        TestApp.until("details") { a.binding.contentTitleTv.text.toString() == "River of Lights" }
        tap(a.binding.addWatchListParentLayout)
        // Both the backend's watchlist and the label must change, so a label flipped without the
        // server call, or the reverse, fails the wait.
        TestApp.until("added") { state.inWatchlist(user, "101") && a.binding.addToWatchlistTv.text == a.getString(R.string.remove_from_watchlist) }
        tap(a.binding.addWatchListParentLayout)
        TestApp.until("removed") { !state.inWatchlist(user, "101") && a.binding.addToWatchlistTv.text == a.getString(R.string.add_to_watchlist) }
    }

    @Test fun seasonPickerLoadsTheOtherSeasonsEpisodes() {
        signIn(true)
        val a = open("201")
        val list = a.binding.seasonContentRecyclerView
        // Season 1 is three episodes, and position 1 must be bound so its thumbnail can be tapped.
        TestApp.until("season 1 listed") { a.contentList.map { it.id } == listOf("20111", "20112", "20113") && list.findViewHolderForAdapterPosition(1) != null }
        // A show's page shows its season and episode pickers.
        assertTrue(a.binding.webSeriesParentLayout.isShown)
        // An episode tapped in the list plays on the page, which then offers the season picker.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.thumbnailImageView))
        TestApp.until("episode 2") { a.binding.contentTitleTv.text.toString() == "2 - Night Crossing" }
        // The user scrolls the picker into view: its "Season 1" label shown whole, the arrow beside it, and a finger's tap on the label opens it.
        val label = a.binding.webSeriesNameTv
        val arrow = a.binding.webSeriesArrowImageView
        // Moves the clock past the tap debounce and lets the episode change finish laying out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val picker = a.binding.webSeriesParentLayout
        // With immediate set, the picker's scrolling ancestors bring its whole rectangle on
        // screen, as a user's scroll would.
        picker.requestRectangleOnScreen(Rect(0, 0, picker.width, picker.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Season 1", label.text.toString())
        val l = Rect()
        val r = Rect()
        assertTrue(arrow.isShown && label.getGlobalVisibleRect(l) && arrow.getGlobalVisibleRect(r))
        // A visible rectangle the size of the label means no part of it is clipped, and no overlap
        // with the arrow means the two do not sit on each other.
        assertTrue(l.width() == label.width && l.height() == label.height && !Rect.intersects(l, r))
        // The label is opened with touch, imported from HomeTests, rather than performClick.
        touch(a, label)
        TestApp.until("seasons") { shadowOf(TestApp.app).latestPopupWindow != null }
        val menu = shadowOf(TestApp.app).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.lLayout_main)
        // Entry 1 of the popup's list is the second season.
        assertEquals("Season 2", (menu.getChildAt(1).findViewById<TextView>(R.id.webseriesEpsodeNameTv)).text.toString())
        menu.getChildAt(1).performClick()
        TestApp.until("season 2") {
            // Choosing season 2 replaces the list with its two episodes and loads its first
            // episode onto the page.
            a.contentList.map { it.id } == listOf("20121", "20122") && a.binding.contentTitleTv.text.toString() == "1 - New Moorings"
        }
        assertEquals("Season 2", a.binding.webSeriesNameTv.text.toString())
    }

    // The user-behaviour call that meets an expired session loads the tapped episode once the session is new.
    @Test fun episodeTappedAfterTheSessionExpiredStillLoads() {
        signIn(true)
        val a = open("201")
        val list = a.binding.seasonContentRecyclerView
        TestApp.until("season 1 listed") { list.findViewHolderForAdapterPosition(1) != null }
        // Every session on the backend is now expired, so the tap's first request meets an expired
        // session.
        state.expireSessions()
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.thumbnailImageView))
        TestApp.until("episode 2") { a.binding.contentTitleTv.text.toString() == "2 - Night Crossing" }
    }

    // The page's bottom banner opens the title it links to, through the app's own link handler.
    @Test fun bottomBannerOpensTheTitleItLinks() {
        // The user allowed notifications (else the page asks first).
        shadowOf(TestApp.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val a = open("101")
        val banner = a.binding.detailsBottomAdsImageView
        TestApp.until("banner") { banner.isShown }
        // The banner is clicked through TestApp.click, and the intent it starts is checked next.
        TestApp.click(banner)
        val link = TestApp.nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        // Feeding the ACTION_VIEW intent to SplashActivity follows the link through the app's
        // handler, which must open the detail page for 102.
        Robolectric.buildActivity(com.lanvevan.alu.activities.SplashActivity::class.java, link).setup()
        assertEquals("102", TestApp.nextStarted().getStringExtra("content_id"))
    }

    // The Extras and Reviews tabs list the title's extras (the stand-in's: its other season's episodes).
    @Test fun extrasAndReviewsTabsListTheExtras() {
        signIn(true)
        val a = open("201")
        val list = a.binding.seasonContentRecyclerView
        TestApp.until("season 1 listed") { list.findViewHolderForAdapterPosition(0) != null }
        for (tab in listOf(a.binding.extraHeaderLinearLayout, a.binding.reviewHeaderLinearLayout)) {
            assertTrue(tab.isShown)
            tap(tab)
            // Each tab swaps the shared list's adapter to episodeAdapter; the identity check makes
            // sure the tab's own list is the one shown.
            TestApp.until("extras listed") { list.isShown && list.adapter === a.episodeAdapter && list.findViewHolderForAdapterPosition(1) != null }
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(row.findViewById<View>(R.id.thumbnailImageView).isShown)
            // The first extras row is "New Moorings", season 2's first episode.
            assertEquals("New Moorings", row.findViewById<TextView>(R.id.videoTitleTv).text.toString())
            assertTrue(row.findViewById<TextView>(R.id.descriptionTv).isShown)
        }
    }

    // Rental: Paper Boats (105) is rented as package 401 from its detail page.
    @Test fun rentButtonOpensThePaymentForTheRental() {
        signIn(false)
        val a = open("105")
        val buy = a.getString(R.string.buy_now_btn)
        TestApp.until("rent button") {
            // The rent button is the subscribeNow view carrying the buy-now text, shown together
            // with the rental padlock.
            a.binding.subscribeNow.visibility == View.VISIBLE && a.binding.subscribeNow.text.toString() == buy
        }
        assertEquals(View.VISIBLE, a.binding.rentalPadLock.visibility)
        playing(a, "105/trailer.m3u8")
        // One second past any earlier tap, so the debounced button takes this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.binding.subscribeNow.performClick()
        // The page's notification permission request is started too.
        var next = TestApp.nextStarted()
        // Started intents with no component (the notification permission request) are skipped
        // until the explicit payment screen.
        while (next.component == null) next = TestApp.nextStarted()
        assertEquals(SubscriptionPaymentActivity::class.java.name, next.component!!.className)
        // The rental's package 401 goes as an Int extra and its price as the string "49".
        assertEquals(401, next.getIntExtra("id", 0))
        assertEquals("49", next.getStringExtra("price"))
    }

    @Test fun rentedTitlePlaysAndReportsItsFirstImpressionOnce() {
        val uid = signIn(false)
        TestApp.loadEndpoints()
        // Tests only: the gateway's paid answer for the rental's order.
        TestApp.post("subs_create_order_onetime", "package_id=401")
        // The newest order made for this user is the one just created; its id is then marked paid
        // with status 1.
        val order = TestApp.backend.state.orders.values.last { it.get("user_id").asString == uid }.get("id").asString
        TestApp.post("subs_complete_order_onetime", "order_id=$order&status=1")
        // The user's packages as Home stores them at its start.
        val url = PreferenceData.getPreference(TestApp.app, "subs_user_subscriptions") + "/device/android/uid/" + uid
        prefs.edit().putString("user_package_data", TestApp.get(url, "subs_user_subscriptions")).commit()
        playing(open("105"), "105/master.m3u8")
        // Playing the rented title must make the backend count one impression for package 401.
        TestApp.until("impression") { DetailRoutes.impressions(TestApp.backend, uid, "401") == 1 }
        assertTrue(UserSessionStore(TestApp.app).getIsRentalFirstImpression())
        playing(open("105"), "105/master.m3u8")
        // Gives a second, late report time to arrive before the count is checked to still be 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, DetailRoutes.impressions(TestApp.backend, uid, "401"))
    }
}
