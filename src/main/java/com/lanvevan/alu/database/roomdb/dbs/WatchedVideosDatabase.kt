/*
 * Abstract Room database that declares no DAOs and has an empty companion object.
 */
package com.lanvevan.alu.database.roomdb.dbs

import androidx.room.RoomDatabase

abstract class WatchedVideosDatabase : RoomDatabase() {
    companion object
}
