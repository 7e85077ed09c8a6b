/*
 * Stores and reads Event rows in an SQLite table named "Event" through the supplied
 * SQLiteOpenHelper. Reads build an equality WHERE clause from the given column names, query the
 * uid, json_events, date_update and offline_id columns, and map each cursor row to an Event; the
 * single-result lookup takes the first row of that list. Writes insert one row per event, stamped
 * with the current time as date_update. A failure to open the database is logged and turned into
 * an empty list, null or -1 instead of an exception.
 */
package com.npaw.youbora.lib6.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.npaw.youbora.lib6.YouboraLog;
import com.npaw.youbora.lib6.persistence.entity.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DAO for Event entities
 *
 */
public class b implements a<Event> {

    /**
     * Source of both the readable connection used by h and the writable one used by i.
     */
    public final SQLiteOpenHelper a;


    /**
     * Constructor for Event dao
     *
     * @param dbHelper SQLiteHelper to open db access
     */
    public b(SQLiteOpenHelper dbHelper) {
        this.a = dbHelper;
    }

    /**
     * Builds a "column = ?" entry for each column, then drops the " AND " the loop leaves at the
     * end. Null or empty input gives an empty string.
     */
    public final String c(String[] whereClause) {
        StringBuilder builder = new StringBuilder();

        if (whereClause != null) {
            for (String column : whereClause) {
                builder.append(column).append(" = ? AND ");
            }
            if (builder.length() != 0) {
                builder = new StringBuilder(builder.substring(0, builder.length() - 5));
            }
        }

        return builder.toString();
    }

    /**
     * Columns are looked up by name, so their order in the projection does not matter. If any
     * lookup throws, fields read before it keep their values and the rest stay 0 or "". A
     * malformed row therefore still yields an Event instead of an exception.
     */
    public final Event d(Cursor cursor) {
        int id = 0;
        int offlineId = 0;
        String json = "";
        long date = 0;

        try {
            id = cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
            json = cursor.getString(cursor.getColumnIndexOrThrow("json_events"));
            date = cursor.getLong(cursor.getColumnIndexOrThrow("date_update"));
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"));
        } catch (Exception e) {
            YouboraLog.h(e);
        }

        return new Event(id, json, date, offlineId);
    }

    public final String[] e() {
        return new String[]{
                "uid",
                "json_events",
                "date_update",
                "offline_id"
        };
    }

    /**
     * Each entry in columns becomes a "= ?" placeholder, so selectionArgs must list one value per
     * column in the same order. Returns null when nothing matches or the query failed.
     */
    @Override
    public Event a(String[] columns, String[] selectionArgs, String groupBy, String having,
                                 String orderBy, String limit) {
        List<Event> retrieved = g(columns, selectionArgs, groupBy, having,
                orderBy, limit);

        if (retrieved == null || retrieved.size() == 0) {
            return null;
        }

        // Several rows are not an error here; they are only logged before the first one is
        // returned.
        if (retrieved.size() != 1) {
            String message = String.format("More than one event was found for %s with value %s, "
                            + "only first will be returned", Arrays.toString(columns),
                    Arrays.toString(selectionArgs));

            YouboraLog.i(message);
        }

        return retrieved.get(0);
    }

    public List<Event> g(String[] columns, String[] selectionArgs,
                                   String groupBy, String having,
                                   String orderBy, String limit) {
        Cursor cursor = null;
        List<Event> events = new ArrayList<>();

        try {
            // Null means opening failed and was already logged, so an empty list is returned.
            SQLiteDatabase db = h();
            if (db == null) {
                return events;
            }

            String[] fields = e();
            // For example, {"offline_id", "uid"} gives "offline_id = ? AND uid = ?", while null
            // columns give a query with no WHERE condition.
            String whereClause = c(columns);
            cursor = db.query(
                    "Event",
                    fields,
                    whereClause,
                    selectionArgs,
                    groupBy,
                    having,
                    orderBy,
                    limit
            );

            // moveToFirst is false for an empty result, which leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    Event event = d(cursor);
                    events.add(event);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            YouboraLog.h(e);
        } finally {
            // Runs on every path, including an exception partway through the loop. In that case
            // the events added before the failure are still returned.
            if (cursor != null) {
                cursor.close();
            }
        }
        return events;
    }

    public synchronized SQLiteDatabase h() {
        SQLiteDatabase db = null;
        try {
            db = a.getReadableDatabase();
        } catch (Exception e) {
            YouboraLog.i("Could not open database");
            YouboraLog.h(e);
        }
        return db;
    }



    public synchronized SQLiteDatabase i() {
        SQLiteDatabase db = null;
        try {
            db = a.getWritableDatabase();
        } catch (Exception e) {
            YouboraLog.i("Could not open database");
            YouboraLog.h(e);
        }
        return db;
    }

    /**
     * Each event is inserted separately, with no transaction. The result is the insert result of
     * the last event only, so an earlier failed insert is not reported. An empty list returns -1.
     */
    public synchronized Long j(List<Event> events) {
        SQLiteDatabase db = i();
        if (db == null) {
            return (long) -1;
        }

        long result = -1;
        for (Event event : events) {
            ContentValues values = new ContentValues();
            values.put("json_events", event.a());
            // date_update records the insert time, not any time carried by the event.
            values.put("date_update", System.currentTimeMillis());
            values.put("offline_id", event.b());

            result = db.insert("Event", null, values);
        }

        return result;
    }

    /**
     * Wraps the entity in a one-element list so that j performs the insert and returns its result.
     */
    @Override
    public synchronized Long b(Event entity) {
        final int INITIAL_CAPACITY_ONE = 1;
        List<Event> events = new ArrayList<>(INITIAL_CAPACITY_ONE);
        events.add(entity);
        return j(events);
    }
}
