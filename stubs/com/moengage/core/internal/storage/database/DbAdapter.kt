// Stand-in for MoEngage com.moengage.core.internal.storage.database.DbAdapter (the MoEngage SDK is not served): the access of the SDK to its SQLite database (v, e and d are the obfuscated names the bundled push migration calls for the class, query and insert).
package com.moengage.core.internal.storage.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.moengage.core.internal.model.database.QueryParams
import com.moengage.core.internal.model.database.WhereClause

typealias v = DbAdapter

class DbAdapter(private val database: SQLiteDatabase) {
    fun query(tableName: String, queryParams: QueryParams): Cursor? = database.query(
        tableName, queryParams.projection, queryParams.whereClause?.selection,
        queryParams.whereClause?.selectionArgs, null, null, null
    )

    fun insert(tableName: String, contentValues: ContentValues): Long = database.insert(tableName, null, contentValues)

    fun update(tableName: String, contentValues: ContentValues, whereClause: WhereClause?): Int =
        database.update(tableName, contentValues, whereClause?.selection, whereClause?.selectionArgs)

    fun e(tableName: String, queryParams: QueryParams): Cursor? = query(tableName, queryParams)

    fun d(tableName: String, contentValues: ContentValues): Long = insert(tableName, contentValues)
}
