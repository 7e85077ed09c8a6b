/*
 * Declares inserting notifications, reading them all through a property or a method, and deleting
 * by key or all at once.
 */
package com.lanvevan.alu.database.roomdb.daos

import com.lanvevan.alu.database.roomdb.entities.NotificationEntity

interface NotificationDao {
    fun insert(notification: NotificationEntity)

    val all: List<NotificationEntity>

    fun getAllNotifications(): List<NotificationEntity>

    fun deleteByUserId(key: String)

    fun deleteAll()

}
