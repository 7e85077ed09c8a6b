/*
 * Keeps a single lazily built Room database for notifications, guarded by a volatile field and
 * double-checked locking in the public getInstance.
 */
package com.lanvevan.alu.database.roomdb.dbs

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanvevan.alu.database.roomdb.daos.NotificationDao

abstract class NotificationDatabase : RoomDatabase() {
    abstract val notificationDao: NotificationDao

    companion object {
        @Volatile
        private var instance: NotificationDatabase? = null

        /**
         * This setter and the no-argument getter are private, so only the companion uses them.
         */
        private fun setInstance(instance: NotificationDatabase?) {
            this.instance = instance
        }

        private fun getInstance(): NotificationDatabase? {
            return instance
        }

        fun getInstance(context: Context): NotificationDatabase {
            if (getInstance() == null) {
                synchronized(this) {
                    if (getInstance() == null) setInstance(
                        Room.databaseBuilder(
                            context,
                            NotificationDatabase::class.java,
                            "notification_database"
                        ).allowMainThreadQueries().build()
                    )
                }
            }
            return getInstance()!!
        }
    }
}
