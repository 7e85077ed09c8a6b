package com.lanvevan.alu.database.roomdb.daos

import com.lanvevan.alu.database.roomdb.entities.NotificationEntity

/**
 * Stores notifications; entries can be removed singly by key or all at once.
 */
interface NotificationDao {
    fun insert(notification: NotificationEntity)

    fun getAll(): List<NotificationEntity>

    fun deleteByKey(key: String)

    fun deleteAll()

}
