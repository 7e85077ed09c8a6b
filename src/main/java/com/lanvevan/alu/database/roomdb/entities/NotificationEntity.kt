/*
 * Room row for a notification, keyed by userId, so the table holds at most one per user.
 */
package com.lanvevan.alu.database.roomdb.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class NotificationEntity(
    @PrimaryKey
    val userId: String,
    val title: String?,
    val description: String?,
    val banner: String?,
    val timeStamp: String?,
)
