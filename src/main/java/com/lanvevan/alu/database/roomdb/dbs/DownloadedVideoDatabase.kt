/*
 * Holds one process-wide Room database for downloaded videos, built lazily by getDatabase and
 * shared through the companion's volatile instance field.
 */
package com.lanvevan.alu.database.roomdb.dbs

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lanvevan.alu.database.roomdb.daos.DownloadedVideoDao

abstract class DownloadedVideoDatabase : RoomDatabase() {

    abstract fun getDownloadedVideoDao(): DownloadedVideoDao

    fun downloadedVideoDao(): DownloadedVideoDao = getDownloadedVideoDao()

    companion object {

        @Volatile
        private var instance: DownloadedVideoDatabase? = null

        fun getInstance(): DownloadedVideoDatabase? = instance

        // Public, so callers can replace or clear the instance; after clearing, the next
        // getDatabase call builds a new one.
        fun setInstance(instance: DownloadedVideoDatabase?) {
            this.instance = instance
        }

        fun getDatabase(context: Context): DownloadedVideoDatabase {

            if (getInstance() == null) {

                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                synchronized(this) {

                    if (getInstance() == null) setInstance(
                        Room.databaseBuilder(
                            context,
                            DownloadedVideoDatabase::class.java,
                            "downloaded_videos_database"
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                    )

                }

            }

            return getInstance()!!

        }

    }

}
