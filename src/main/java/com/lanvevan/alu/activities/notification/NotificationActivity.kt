/*
 * Shows the notifications stored in the Room database as a list, first deleting any whose
 * timestamp date is before today, and lets the user clear them all or open a linked content item.
 * onCreate sets up the binding, records analytics and then calls loadNotifications, which reads
 * the rows, deletes outdated ones, reads the rows again and gives the result to
 * NotificationAdapter with this activity as its click listener. The DAO calls are made directly on
 * the thread that calls these methods.
 */
package com.lanvevan.alu.activities.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.database.roomdb.dbs.NotificationDatabase
import com.lanvevan.alu.database.roomdb.entities.NotificationEntity
import com.lanvevan.alu.databinding.NotificationBinding2
import com.lanvevan.alu.model.model.MixPanelSubscriptionModel
import com.lanvevan.alu.mixpanel.AnalyticsKeys
import com.lanvevan.alu.mixpanel.MixPanelTracker
import com.lanvevan.alu.npaanalatics.AnalyticsTracker
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.dialog.notification.DeleteNotificationDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class NotificationActivity : AppCompatActivity(), NotificationAdapter.OnContentClickListener {
    private lateinit var binding: NotificationBinding2
    private var adapter: NotificationAdapter? = null
    /**
     * Holds the first read from the database, before outdated rows are deleted; only the expiry
     * loop uses it.
     */
    private var notifications: List<NotificationEntity>? = null

    private fun onBackButtonClick(view: View?){
        finish()
    }


    /**
     * The adapter passes the tapped entity's userId field here, so that value is what
     * ContentDetailActivity receives as its "content_id".
     */
    override fun onContentClick(contentId: String) {
        startActivity(
            Intent(
                this,
                ContentDetailActivity::class.java
            ).putExtra("content_id", contentId)
        )
    }


    /**
     * Only the clearAll view is handled; a click on any other id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.clearAll -> {
                DeleteNotificationDialog(this).showDialog(
                    this,
                    object : DeleteNotificationDialog.DeleteCallback {
                        override fun onDelete() {
                            NotificationDatabase.getInstance(this@NotificationActivity)
                                .notificationDao
                                .deleteAll()
                            // After every row is deleted, the screen finishes and restarts with
                            // its own intent, with no transition animation, so that
                            // loadNotifications runs again and shows the empty state.
                            finish()
                            overridePendingTransition(0, 0)
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        }
                    })
            }
        }
    }


    fun loadNotifications() {
        binding.progress.visibility = View.VISIBLE

        // Get all notifications from Room
        notifications = NotificationDatabase.getInstance(this)
            .notificationDao
            .all

        // Formatting today as dd-MM-yyyy and parsing it back drops the time of day, so today is
        // midnight; a stored timestamp must use the same pattern, or parse throws.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        val today = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()))!!

        if (notifications != null && notifications!!.isNotEmpty()) {
            binding.clearAll.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.itemNotFound.visibility = View.GONE
            val total_count = notifications!!.size
            // Delete notifications whose expiry date is before today
            for (i in 0..<total_count) {
                // compareTo is positive only when today comes after the stamp's date: a stamp
                // dated yesterday gives 1 and is deleted, while a stamp dated today gives 0 and is
                // kept.
                if (today.compareTo(dateFormat.parse(notifications!![i].timeStamp.toString())) > 0) {
                    NotificationDatabase.getInstance(this).notificationDao
                        .deleteByUserId(notifications!![i].userId)
                }
            }
            // The list is read again because the first list still holds the rows that were just
            // deleted.
            val remaining = NotificationDatabase.getInstance(this).notificationDao.all
            // If every row was outdated, the empty state is shown, and the adapter is still
            // attached with the empty list.
            if (remaining.isNullOrEmpty()) {
                binding.clearAll.visibility = View.GONE
                binding.itemNotFound.visibility = View.VISIBLE
            }
            adapter = NotificationAdapter(this, remaining)
            binding.recyclerViewNotification.adapter = adapter
            adapter!!.setListener(this)
        } else {
            binding.clearAll.visibility = View.GONE
            binding.progress.visibility = View.GONE
            binding.itemNotFound.visibility = View.VISIBLE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here, before loadNotifications touches its views.
        binding = DataBindingUtil.setContentView<NotificationBinding2>(
            this,
            R.layout.activity_notification
        )
        // If setting the analytics user fails, the error is only printed, and the screen tracking
        // below still runs.
        try {
            AnalyticsTracker.setUser(
                this,
                UserSessionStore(this).userId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AnalyticsTracker.trackScreen("Notification")

        val model = MixPanelSubscriptionModel(
            screenName = AnalyticsKeys.screenNotification
        )
        MixPanelTracker.trackSubscription(
            this,
            AnalyticsKeys.eventPageViewed,
            model
        )
        loadNotifications()
        binding.onbackNotification.setOnClickListener(View.OnClickListener { view: View? ->
            this.onBackButtonClick(
                view
            )
        })
    }
}
