/*
 * Checks the notification inbox from push to screen. Pushes go through MyFirebaseMessagingService
 * into the Room notification table, or are written straight to it with NotificationSaver, and
 * NotificationActivity is then built to read that table. The table is emptied before every test.
 * Each test waits for its rows to land before opening the activity, and checks the rows, the empty
 * view, the expand-and-open flow or the clear-all confirmation.
 */
package com.lanvevan.alu.watch

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.notification.NotificationActivity
import com.lanvevan.alu.activities.notification.NotificationSaver
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.roomdb.dbs.NotificationDatabase
import com.google.firebase.messaging.RemoteMessage
import com.lanvevan.alu.webengage.MyFirebaseMessagingService
import com.lanvevan.alu.webengage.PushNotificationCallbacksImpl
import com.moengage.pushbase.MoEPushHelper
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/** The notification inbox, filled from pushes into the Room store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NotificationTest {
    companion object { @BeforeClass @JvmStatic fun start() = TestApp.start() }

    /**
     * A getter, so each use asks NotificationDatabase.getInstance for the dao again instead of
     * keeping one across tests.
     */
    private val dao get() = NotificationDatabase.getInstance(TestApp.app).notificationDao

    /**
     * Empties the store before each test, so rows from an earlier test can't appear in the inbox
     * or count toward the size checks.
     */
    @Before fun empty() = dao.deleteAll()

    /** A MoEngage push as FCM delivers it to the app's messaging service. */
    private fun push(id: String, title: String) {
        // The app joins its push listener once the third-party config (fetched as the app starts) allows MoEngage.
        TestApp.until("push listener") { MoEPushHelper.getInstance().messageListener is PushNotificationCallbacksImpl }
        // The bundle doubles as the RemoteMessage's data: push_from routes it to the MoEngage
        // branch and altt_payload carries the JSON the inbox stores.
        val payload = Bundle()
        payload.putString("push_from", "moengage")
        // For push("101", "River of Lights") this gives
        // {"type":"content","id":"101","title":"River of Lights",...}. The id comes back as the
        // stored row's userId and later as the content_id the detail screen gets.
        payload.putString("altt_payload", """{"type":"content","id":"$id","title":"$title","desc":"Out now","imageUrl":""}""")
        // A fresh service is built and created for every push and handed the message directly, as
        // FCM would deliver it.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(payload))
        // The store is written off the calling thread, so the helper returns only once a row with
        // this id exists.
        TestApp.until("push stored") { dao.all.any { it.userId == id } }
    }

    private fun open() = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

    private fun rows(a: NotificationActivity): RecyclerView {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerViewNotification)
        // childCount equal to itemCount means every row has a view, which the tests need because
        // they read rows by child index.
        TestApp.until("rows") { rv.adapter != null && rv.childCount == rv.adapter!!.itemCount }
        return rv
    }

    @Test fun pushedTitleExpandsAndOpens() {
        push("101", "River of Lights")
        push("202", "Little Inventors")
        val rv = rows(open())
        // Compared sorted, because the inbox order of the two pushes is not fixed here.
        assertEquals(listOf("River of Lights", "Little Inventors").sorted(),
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }.sorted())
        // Rows are looked up by title for the same reason, since the child index of a given
        // notification is not known.
        fun row(title: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == title }
        row("Little Inventors").findViewById<View>(R.id.notify_btn).performClick()
        // Clicking notify_btn on one row expands only that row; the other row's expandable part
        // stays hidden.
        TestApp.until("expanded") { WatchTests.shown(row("Little Inventors").findViewById(R.id.isExpandableNotifiy)) }
        assertFalse(WatchTests.shown(row("River of Lights").findViewById(R.id.isExpandableNotifiy)))
        row("Little Inventors").findViewById<View>(R.id.isExpandableNotifiy).performClick()
        // Tapping the expanded part starts ContentDetailActivity, with the pushed id "202" as
        // content_id.
        val next = TestApp.nextStarted()
        assertEquals(ContentDetailActivity::class.java.name, next.component!!.className)
        assertEquals("202", next.getStringExtra("content_id"))
    }

    @Test fun expiredNotificationsAreDropped() {
        val day = SimpleDateFormat("dd-MM-yyyy")
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // The date is one day back in dd-MM-yyyy, so this notification has already expired when
        // the inbox opens.
        NotificationSaver.saveNotificationAsync("103", "Midnight Verses", "Gone", "", day.format(yesterday.time), TestApp.app)
        push("101", "River of Lights")
        // Both writes must be stored before the activity opens, or it could read the store with
        // only one of them.
        TestApp.until("both stored") { dao.all.size == 2 }
        val rv = rows(open())
        assertEquals(1, rv.childCount)
        assertEquals("River of Lights", rv.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        // Opening the inbox also deletes the expired row from the store, and does not just leave
        // it out of the list.
        assertEquals(listOf("101"), dao.all.map { it.userId })
    }

    @Test fun everyNotificationExpiredLeavesTheEmptyInbox() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        NotificationSaver.saveNotificationAsync("103", "Midnight Verses", "Gone", "", SimpleDateFormat("dd-MM-yyyy").format(yesterday.time), TestApp.app)
        TestApp.until("stored") { dao.all.size == 1 }
        val a = open()
        // When every stored notification has expired, the inbox shows itemNotFound and hides
        // clearAll.
        assertTrue(WatchTests.shown(a.findViewById(R.id.itemNotFound)))
        assertFalse(WatchTests.shown(a.findViewById(R.id.clearAll)))
    }

    @Test fun clearAllAfterConfirmLeavesEmptyInbox() {
        TestApp.startChain()
        push("101", "River of Lights")
        val a = open()
        rows(a)
        // clearAll first asks for confirmation in a dialog titled "Delete notification"; nothing
        // is deleted before yes is pressed.
        a.findViewById<View>(R.id.clearAll).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete notification", dialog.findViewById<TextView>(R.id.title).text.toString())
        dialog.findViewById<View>(R.id.yes).performClick()
        assertTrue(dao.all.isEmpty())
        // After yes, the store is empty and this activity finishes.
        assertTrue(a.isFinishing)
        // The intent the activity started next is replayed into a fresh NotificationActivity,
        // which shows the empty inbox.
        val again = Robolectric.buildActivity(NotificationActivity::class.java, TestApp.nextStarted()).setup().get()
        assertTrue(WatchTests.shown(again.findViewById(R.id.itemNotFound)))
        assertFalse(WatchTests.shown(again.findViewById(R.id.clearAll)))
    }
}
