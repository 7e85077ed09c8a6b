// Stand-in for ExoPlayer 2's offline.DefaultDownloadIndex (the media player library is not served): the downloads
// kept in an SQLite table of the database provider, so they outlive the process.
package com.google.android.exoplayer2.offline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DefaultDownloadIndex implements WritableDownloadIndex {
    private static final String TABLE = "ExoPlayerDownloads";

    private final DatabaseProvider databaseProvider;
    private boolean tableReady;

    public DefaultDownloadIndex(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    /**
     * Creates the table on first use with only the columns this stub stores, and keeps the whole
     * request as one parcel blob; the library's schema stores the request's fields in separate
     * columns and tracks it in a version table.
     */
    private synchronized SQLiteDatabase database() {
        SQLiteDatabase db = databaseProvider.getWritableDatabase();
        if (!tableReady) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id TEXT PRIMARY KEY NOT NULL, request BLOB NOT NULL,"
                    + " state INTEGER NOT NULL, start_time_ms INTEGER NOT NULL, update_time_ms INTEGER NOT NULL,"
                    + " content_length INTEGER NOT NULL, stop_reason INTEGER NOT NULL, failure_reason INTEGER NOT NULL,"
                    + " percent_downloaded REAL NOT NULL, bytes_downloaded INTEGER NOT NULL)");
            tableReady = true;
        }
        return db;
    }

    @Override
    public Download getDownload(String id) throws IOException {
        try (DownloadCursor cursor = query("id = ?", new String[] {id})) {
            return cursor.moveToNext() ? cursor.getDownload() : null;
        }
    }

    @Override
    public DownloadCursor getDownloads(int... states) throws IOException {
        if (states == null || states.length == 0) {
            return query(null, null);
        }
        StringBuilder selection = new StringBuilder("state IN (");
        String[] args = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
            args[i] = Integer.toString(states[i]);
        }
        return query(selection.append(')').toString(), args);
    }

    private DownloadCursor query(String selection, String[] args) throws IOException {
        final List<Download> downloads = new ArrayList<>();
        // Reads every matching row into a list before returning, so the cursor is a snapshot and
        // its close does nothing, unlike the library's cursor, which runs over the live database
        // query.
        try (Cursor cursor = database().query(TABLE, null, selection, args, null, null, "start_time_ms DESC")) {
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("request"));
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(blob, 0, blob.length);
                parcel.setDataPosition(0);
                DownloadRequest request = DownloadRequest.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                DownloadProgress progress = new DownloadProgress();
                progress.percentDownloaded = cursor.getFloat(cursor.getColumnIndexOrThrow("percent_downloaded"));
                progress.bytesDownloaded = cursor.getLong(cursor.getColumnIndexOrThrow("bytes_downloaded"));
                downloads.add(new Download(request,
                        cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time_ms")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("update_time_ms")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("content_length")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("stop_reason")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("failure_reason")),
                        progress));
            }
        } catch (RuntimeException e) {
            // Any RuntimeException becomes a plain IOException here, while the library wraps
            // SQLite failures in DatabaseIOException.
            throw new IOException(e);
        }
        return new DownloadCursor() {
            private int position = -1;

            @Override
            public int getCount() {
                return downloads.size();
            }

            @Override
            public int getPosition() {
                return position;
            }

            @Override
            public boolean moveToPosition(int newPosition) {
                position = Math.max(-1, Math.min(newPosition, downloads.size()));
                return position >= 0 && position < downloads.size();
            }

            @Override
            public Download getDownload() {
                return downloads.get(position);
            }

            @Override
            public void close() {
            }
        };
    }

    @Override
    public void putDownload(Download download) throws IOException {
        Parcel parcel = Parcel.obtain();
        download.request.writeToParcel(parcel, 0);
        byte[] blob = parcel.marshall();
        parcel.recycle();
        ContentValues values = new ContentValues();
        values.put("id", download.request.id);
        values.put("request", blob);
        values.put("state", download.state);
        values.put("start_time_ms", download.startTimeMs);
        values.put("update_time_ms", download.updateTimeMs);
        values.put("content_length", download.contentLength);
        values.put("stop_reason", download.stopReason);
        values.put("failure_reason", download.failureReason);
        values.put("percent_downloaded", download.getPercentDownloaded());
        values.put("bytes_downloaded", download.getBytesDownloaded());
        try {
            database().replaceOrThrow(TABLE, null, values);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void removeDownload(String id) throws IOException {
        try {
            database().delete(TABLE, "id = ?", new String[] {id});
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }
}
