/*
 * Stores one received notification as a row in the Room database on a new background thread, so
 * the caller is not blocked by the insert. Each call starts its own thread, and neither a result
 * nor an error is passed back to the caller.
 */
package com.lanvevan.alu.activities.notification

import android.content.Context
import com.lanvevan.alu.database.roomdb.dbs.NotificationDatabase
import com.lanvevan.alu.database.roomdb.entities.NotificationEntity
import com.lanvevan.alu.uttils.Tracer

object NotificationSaver {

    fun saveNotificationAsync(
        userId: String,
        title: String,
        description: String,
        image: String,
        timeStamp: String,
        context: Context
    ) {
        Thread {
            insertNotification(
                userId,
                title,
                description,
                image,
                timeStamp,
                context
            )
        }.start()
    }

    private fun insertNotification(
        userId: String,
        title: String,
        description: String,
        image: String,
        timeStamp: String,
        context: Context
    ) {
        // The arguments follow the order of the NotificationEntity constructor: userId, title,
        // description, image (the banner) and timeStamp. NotificationActivity later parses
        // timeStamp as dd-MM-yyyy.
        val entity = NotificationEntity(
            userId,
            title,
            description,
            image,
            timeStamp
        )
        NotificationDatabase.getInstance(context)
            .notificationDao
            .insert(entity)

        Tracer.trace("NOTIFICATION", "notification added successfully")

    }
}
