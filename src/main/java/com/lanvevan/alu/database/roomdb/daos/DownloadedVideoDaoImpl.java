/*
 * Maps DownloadedVideo objects to and from rows of the DOWNLOADED_VIDEO SQLite table through Room.
 * The constructor builds an insert adapter, a delete adapter and an update adapter that copy an
 * entity's getters into numbered placeholders, plus shared single-statement writers, all tied to
 * the one database passed in. Each write method wraps its adapter or statement in a begin,
 * mark-successful, end transaction, so a thrown error leaves the table unchanged. The read methods
 * take a pooled query, bind at most one argument, run it, turn each row back into a
 * DownloadedVideo, and close the cursor and release the query in finally. The remaining methods
 * forward unchanged to these.
 */
package com.lanvevan.alu.database.roomdb.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DownloadedVideoDao. Every field is final and assigned only in the constructor from
 * the single RoomDatabase it receives, so all adapters and statements of one instance share that
 * database and its transactions.
 */
public final class DownloadedVideoDaoImpl implements DownloadedVideoDao {
  /**
   * Every statement, adapter and query in this class runs against this database. It also supplies
   * the begin, mark-successful and end transaction calls and the suspending-transaction check that
   * each public method makes before it touches SQLite.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert(). Its insert() acquires the compiled INSERT statement, calls the bind()
   * defined in the constructor, executes it and releases it again, so callers never hold the
   * statement themselves.
   */
  public final EntityInsertionAdapter<DownloadedVideo> __insertionAdapterOfDownloadedVideo;

  /**
   * Used by delete(). Its handle() binds only the entity's URL and runs the DELETE, so what gets
   * removed is every row whose URL equals that value; none of the other 30 fields of the entity
   * passed in affect which rows go.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadedVideo> __deletionAdapterOfDownloadedVideo;

  /**
   * Used by update(). Its handle() overwrites all 31 columns of each row whose URL equals the
   * entity's URL, so fields the caller left null or zero are written as null or zero too, not kept
   * from the stored row.
   */
  public final EntityDeletionOrUpdateAdapter<DownloadedVideo> __updateAdapterOfDownloadedVideo;

  /**
   * Each SharedSQLiteStatement field wraps one fixed SQL string returned by its createQuery(). The methods that use one bind
   * that string's ? values before running it.
   */
  public final SharedSQLiteStatement deleteBySeasonStatement;

  /**
   * Its UPDATE has no WHERE clause, so one execution writes the single bound value into
   * DOWNLOAD_EXPIRY of every row in the table at once.
   */
  public final SharedSQLiteStatement updateExpiryStatement;

  /**
   * Placeholder 1 takes the new PROGRESS value and placeholder 2 the CONTENT_ID, which is compared
   * with = and so must match exactly, with no wildcard or case folding.
   */
  public final SharedSQLiteStatement updateProgressStatement;

  /**
   * Placeholder 1 takes the new DOWNLOAD_STATUS and placeholder 2 the CONTENT_ID; every row with
   * exactly that CONTENT_ID is changed, so more than one row may be touched per run.
   */
  public final SharedSQLiteStatement updateStatusStatement;

  /**
   * Placeholder 1 takes the IS_DOWNLOADED value and placeholder 2 the CONTENT_ID. The column is
   * read elsewhere with != 0, so binding 1 marks the rows as downloaded and 0 clears the mark.
   */
  public final SharedSQLiteStatement updateDownloadedStatement;

  /**
   * Each anonymous class supplies its SQL through createQuery(). The adapters also supply their parameter
   * binding through bind().
   */
  public DownloadedVideoDaoImpl(RoomDatabase __db) {
    // The field is set from the parameter, and each adapter and statement below is handed the same
    // parameter, so all of them work on one database and its transaction state.
    this.__db = __db;
    // Room adapters and shared statements hold one compiled statement each and reuse it across
    // calls, so building them here, once per DAO instance, lets every later insert, delete or
    // update skip compiling its SQL again.
    this.__insertionAdapterOfDownloadedVideo = new EntityInsertionAdapter<DownloadedVideo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 31 follow this column list in order, and bind() binds them by number.
        // Adding or moving a column means renumbering every bind after it, here and in the update
        // adapter. OR REPLACE means a row that conflicts on a unique or primary key is deleted and
        // this one takes its place, with no error raised.
        return "INSERT OR REPLACE INTO `DOWNLOADED_VIDEO` (`CONTENT_ID`,`SEASON_NAME`,`SEASON_TITLE`,`SEASON_ID`,`META`,`URL`,`PROGRESS`,`MEDIA_TITLE`,`MEDIA_DESC`,`DOWNLOAD_STATUS`,`IS_DOWNLOADED`,`DOWNLOAD_REFERENCE_ID`,`TIME_STAMP`,`MEDIA_THUMB`,`SEASON_BANNER`,`MEDIA_DURATION`,`YEAR`,`MEDIA_PATH`,`MEDIA_ID`,`FILE_SIZE`,`DOWNLOAD_EXPIRY`,`is_group`,`token`,`isCheck`,`age_rated`,`TYPE`,`lang`,`srt`,`langId`,`seasonTotalEpisodes`,`rental`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Room calls bind() once per entity on the statement it has just acquired for that call. All
      // 31 placeholders are set each time, so no value from a previous entity can remain in a
      // position that this entity leaves unset.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideo value) {
        // Every nullable String getter gets this same two-way branch: a null becomes SQL NULL
        // through bindNull, and the query methods later turn that NULL back into a Java null
        // through their isNull checks, so null survives a round trip.
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getSeasonName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeasonName());
        }
        if (value.getSeasonTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeasonTitle());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeasonId());
        }
        if (value.getMeta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeta());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        // PROGRESS is bound with bindLong and no null check, as are DOWNLOAD_STATUS,
        // DOWNLOAD_REFERENCE_ID, MEDIA_ID, seasonTotalEpisodes and rental; the readers fetch those
        // columns with getInt or getLong and no isNull test either.
        stmt.bindLong(7, value.getProgress());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        stmt.bindLong(10, value.getDownloadStatus());
        // SQLite has no boolean type, so isDownloaded is stored as the integer 1 or 0. The readers
        // turn it back with != 0, so true round-trips as 1 and false as 0.
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getDownloadReferenceId());
        // TIME_STAMP comes from getTimeStamp(), which can return null, so it gets a null branch. Position 12
        // is bound straight from getDownloadReferenceId() with no such check.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTimeStamp());
        }
        if (value.getMediaThumb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaThumb());
        }
        if (value.getSeasonBanner() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeasonBanner());
        }
        if (value.getMediaDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMediaDuration());
        }
        if (value.getYear() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYear());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMediaPath());
        }
        stmt.bindLong(19, value.getMediaId());
        if (value.getFileSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFileSize());
        }
        if (value.getDownloadExpiry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDownloadExpiry());
        }
        // is_group is bound as text through bindString, unlike isCheck at placeholder 24, which is
        // stored as 1 or 0; the readers fetch it with getString, so it stays a string in both
        // directions.
        if (value.is_group() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_group());
        }
        if (value.getToken() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getToken());
        }
        // Placeholder 24 uses the same 1-or-0 encoding as placeholder 11, and is read back the
        // same way, where any nonzero stored value becomes true.
        final int _tmp_1;
        _tmp_1 = value.isCheck() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        if (value.getAgeRated() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAgeRated());
        }
        if (value.getType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getType());
        }
        if (value.getLang() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLang());
        }
        if (value.getSrt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSrt());
        }
        if (value.getLangId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLangId());
        }
        // These two close the 31-value list. The INSERT column list and this bind order must agree
        // position by position; the readers look columns up by name, but pass values to the
        // DownloadedVideo constructor in that constructor's own parameter order.
        stmt.bindLong(30, value.getSeasonTotalEpisodes());
        stmt.bindLong(31, value.getRental());
      }
    };
    this.__deletionAdapterOfDownloadedVideo = new EntityDeletionOrUpdateAdapter<DownloadedVideo>(__db) {
      @Override
      public String createQuery() {
        // Deletion is keyed on URL alone and compared with =, so it needs the exact stored string;
        // a URL differing only in letter case removes nothing.
        return "DELETE FROM `DOWNLOADED_VIDEO` WHERE `URL` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideo value) {
        // A null URL is bound as SQL NULL, and URL = NULL is never true in SQL, so deleting an
        // entity whose URL is null removes no rows and raises no error.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
      }
    };
    // handle() binds one entity, runs the UPDATE and returns the number of rows it changed;
    // update() discards that number, so a call that matched no row ends silently.
    this.__updateAdapterOfDownloadedVideo = new EntityDeletionOrUpdateAdapter<DownloadedVideo>(__db) {
      @Override
      public String createQuery() {
        // The 31 SET placeholders are numbered 1 to 31 in the order of this column list, and the
        // WHERE placeholder is 32. The binding in bind() must follow that order. OR REPLACE means
        // that if the new values collide with another row on a unique constraint, SQLite removes
        // that other row instead of failing.
        return "UPDATE OR REPLACE `DOWNLOADED_VIDEO` SET `CONTENT_ID` = ?,`SEASON_NAME` = ?,`SEASON_TITLE` = ?,`SEASON_ID` = ?,`META` = ?,`URL` = ?,`PROGRESS` = ?,`MEDIA_TITLE` = ?,`MEDIA_DESC` = ?,`DOWNLOAD_STATUS` = ?,`IS_DOWNLOADED` = ?,`DOWNLOAD_REFERENCE_ID` = ?,`TIME_STAMP` = ?,`MEDIA_THUMB` = ?,`SEASON_BANNER` = ?,`MEDIA_DURATION` = ?,`YEAR` = ?,`MEDIA_PATH` = ?,`MEDIA_ID` = ?,`FILE_SIZE` = ?,`DOWNLOAD_EXPIRY` = ?,`is_group` = ?,`token` = ?,`isCheck` = ?,`age_rated` = ?,`TYPE` = ?,`lang` = ?,`srt` = ?,`langId` = ?,`seasonTotalEpisodes` = ?,`rental` = ? WHERE `URL` = ?";
      }

      // Placeholders 1 to 31 here are bound exactly as in the insert adapter's bind(), in the same
      // order and with the same null and boolean handling; a change to one of the two lists has to
      // be copied to the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadedVideo value) {
        if (value.getContentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentId());
        }
        if (value.getSeasonName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeasonName());
        }
        if (value.getSeasonTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeasonTitle());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeasonId());
        }
        if (value.getMeta() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeta());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        stmt.bindLong(7, value.getProgress());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        stmt.bindLong(10, value.getDownloadStatus());
        final int _tmp;
        _tmp = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getDownloadReferenceId());
        if (value.getTimeStamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTimeStamp());
        }
        if (value.getMediaThumb() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaThumb());
        }
        if (value.getSeasonBanner() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSeasonBanner());
        }
        if (value.getMediaDuration() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMediaDuration());
        }
        if (value.getYear() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYear());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMediaPath());
        }
        stmt.bindLong(19, value.getMediaId());
        if (value.getFileSize() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFileSize());
        }
        if (value.getDownloadExpiry() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDownloadExpiry());
        }
        if (value.is_group() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.is_group());
        }
        if (value.getToken() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getToken());
        }
        final int _tmp_1;
        _tmp_1 = value.isCheck() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        if (value.getAgeRated() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAgeRated());
        }
        if (value.getType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getType());
        }
        if (value.getLang() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLang());
        }
        if (value.getSrt() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSrt());
        }
        if (value.getLangId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLangId());
        }
        stmt.bindLong(30, value.getSeasonTotalEpisodes());
        stmt.bindLong(31, value.getRental());
        // Placeholder 32 is the WHERE URL = ?, and it takes the same value.getUrl() that column 6
        // writes. So a row is found by its current URL and that URL is written back unchanged.
        // This adapter cannot move a row to a new URL.
        if (value.getUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUrl());
        }
      }
    };
    // Matches SEASON_ID with =, whereas the season query in getByUserId uses LIKE; here _ and % in
    // the argument are plain characters and letter case must match, so the two can select
    // different rows for the same string.
    this.deleteBySeasonStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DOWNLOADED_VIDEO WHERE SEASON_ID = ?";
        return _query;
      }
    };
    this.updateExpiryStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DOWNLOADED_VIDEO SET DOWNLOAD_EXPIRY = ?";
        return _query;
      }
    };
    this.updateProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DOWNLOADED_VIDEO SET PROGRESS = ? WHERE CONTENT_ID = ?";
        return _query;
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DOWNLOADED_VIDEO SET DOWNLOAD_STATUS = ? WHERE CONTENT_ID = ?";
        return _query;
      }
    };
    this.updateDownloadedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DOWNLOADED_VIDEO SET IS_DOWNLOADED = ? WHERE CONTENT_ID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DownloadedVideo downloadedVideo) {
    // Room's guard against running blocking SQL while a suspending transaction is open; it throws
    // instead of letting the statement run. Each public database method in this class makes the
    // same check first.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back. Inside a
    // transaction the caller already opened, this one nests, and the outer transaction decides the
    // final commit.
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, runs bind() with this entity, executes it and
      // releases the statement, all inside the transaction opened just above.
      __insertionAdapterOfDownloadedVideo.insert(downloadedVideo);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on every path; it commits only
      // when setTransactionSuccessful was reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadedVideo downloadedVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes every row whose URL equals the entity's URL. Zero matching rows is not an error,
      // and the deleted-row count handle() returns is dropped.
      __deletionAdapterOfDownloadedVideo.handle(downloadedVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownloadedVideo downloadedVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the entity's URL, nothing is written and no row is added, because UPDATE
      // never inserts; insert() is the only path here that creates rows.
      __updateAdapterOfDownloadedVideo.handle(downloadedVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String videoId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement when it is free, or builds a separate one
    // when another call holds it, so concurrent calls never share bindings. Each acquire must be
    // paired with release() in finally.
    final SupportSQLiteStatement _stmt = updateExpiryStatement.acquire();
    // The argument fills placeholder 1 of the shared statement; a null argument is bound as SQL
    // NULL, which is then the value written to the column.
    if (videoId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, videoId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows it changed; that number is dropped, so the
      // method gives no sign of how many rows were touched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() runs after endTransaction and inside finally, so the shared statement goes back
      // to its slot even when execution throws; without it, later calls would keep compiling fresh
      // statements.
      updateExpiryStatement.release(_stmt);
    }
  }

  @Override
  public List<DownloadedVideo> getByUserId(final String videoId) {
    // LIKE is a pattern match: % and _ in videoId act as wildcards and ASCII letters compare
    // without case, so an argument of 'S_1' also matches a SEASON_ID of 'sx1'. A null argument
    // makes LIKE yield NULL for every row, so the list comes back empty.
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE SEASON_ID LIKE ?";
    // acquire takes a query object from Room's shared pool, sized for one argument. It must go
    // back to the pool with release() only after the cursor over it is closed, which is the order
    // the finally block keeps.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    // The check comes after binding because binding only fills the pooled query object and touches
    // no database; nothing has reached SQLite before this line.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal, so rows are read straight from the live cursor until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once, before the loop, so each row is read by index
      // without repeated name lookups. A missing column, for example after a schema change, throws
      // here before any object is built.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      // Presizing with getCount() means the list never has to grow during the loop. When nothing
      // matches, the result is an empty list, never null.
      final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last. The order is whatever SQLite returns, as the query has no
      // ORDER BY.
      while (_cursor.moveToNext()) {
        final String _item;
        // Every nullable text column is tested with isNull first, so a SQL NULL becomes an
        // explicit Java null in the matching constructor argument.
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _item_4;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _item_5;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _item_6;
        // PROGRESS is read with getInt and no isNull check, the same as DOWNLOAD_STATUS, MEDIA_ID,
        // seasonTotalEpisodes and rental, which all go to primitive int arguments;
        // DOWNLOAD_REFERENCE_ID alone is read with getLong.
        _item_6 = _cursor.getInt(_cursorIndexOfProgress);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _item_9;
        _item_9 = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _item_10;
        final int _tmp;
        // The stored integer is turned back into a boolean with != 0: 0 gives false, while 1, or
        // any other nonzero value such as 2, gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item_10 = _tmp != 0;
        final long _item_11;
        _item_11 = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _item_12;
        // TIME_STAMP is the only numeric column read into a nullable Long, so a NULL stored value
        // stays null instead of becoming 0, matching the null branch used when it is bound.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _item_14;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _item_15;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _item_16;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item_16 = null;
        } else {
          _item_16 = _cursor.getString(_cursorIndexOfYear);
        }
        final String _item_17;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _item_17 = null;
        } else {
          _item_17 = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _item_18;
        _item_18 = _cursor.getInt(_cursorIndexOfMediaId);
        final String _item_19;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _item_19 = null;
        } else {
          _item_19 = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _item_20;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _item_20 = null;
        } else {
          _item_20 = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _item_21;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _item_21 = null;
        } else {
          _item_21 = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _item_22;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item_22 = null;
        } else {
          _item_22 = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _item_23;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _item_23 = _tmp_1 != 0;
        final String _item_24;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _item_24 = null;
        } else {
          _item_24 = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _item_25;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_25 = null;
        } else {
          _item_25 = _cursor.getString(_cursorIndexOfType);
        }
        final String _item_26;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item_26 = null;
        } else {
          _item_26 = _cursor.getString(_cursorIndexOfLang);
        }
        final String _item_27;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _item_27 = null;
        } else {
          _item_27 = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _item_28;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _item_28 = null;
        } else {
          _item_28 = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _item_29;
        _item_29 = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _item_30;
        _item_30 = _cursor.getInt(_cursorIndexOfRental);
        // The 31 values, _item for CONTENT_ID through _item_30 for rental, are passed in the
        // constructor's parameter order, which matches the order of the column lookups above;
        // reordering either without the other would put values into the wrong fields.
        _result.add(new DownloadedVideo(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_29,_item_30));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, and both steps run even
      // when a column lookup or a constructor call throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadedVideo> getByContentId(final String type) {
    // Filters on TYPE with LIKE, so the same wildcard and case rules apply as in the SEASON_ID
    // query; an argument of '%' returns every row whose TYPE is not NULL.
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE TYPE LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // As in the other read methods, binding happens before this check because it only fills the
    // pooled query object; the database is first touched by DBUtil.query on the next line.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      // From here on, the row-to-object mapping is the same as in getByUserId: one DownloadedVideo
      // per matching row, an empty list when none match.
      final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _item_4;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _item_5;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _item_6;
        _item_6 = _cursor.getInt(_cursorIndexOfProgress);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _item_9;
        _item_9 = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _item_10;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item_10 = _tmp != 0;
        final long _item_11;
        _item_11 = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _item_12;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _item_14;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _item_15;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _item_16;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item_16 = null;
        } else {
          _item_16 = _cursor.getString(_cursorIndexOfYear);
        }
        final String _item_17;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _item_17 = null;
        } else {
          _item_17 = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _item_18;
        _item_18 = _cursor.getInt(_cursorIndexOfMediaId);
        final String _item_19;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _item_19 = null;
        } else {
          _item_19 = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _item_20;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _item_20 = null;
        } else {
          _item_20 = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _item_21;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _item_21 = null;
        } else {
          _item_21 = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _item_22;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item_22 = null;
        } else {
          _item_22 = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _item_23;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _item_23 = _tmp_1 != 0;
        final String _item_24;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _item_24 = null;
        } else {
          _item_24 = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _item_25;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_25 = null;
        } else {
          _item_25 = _cursor.getString(_cursorIndexOfType);
        }
        final String _item_26;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item_26 = null;
        } else {
          _item_26 = _cursor.getString(_cursorIndexOfLang);
        }
        final String _item_27;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _item_27 = null;
        } else {
          _item_27 = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _item_28;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _item_28 = null;
        } else {
          _item_28 = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _item_29;
        _item_29 = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _item_30;
        _item_30 = _cursor.getInt(_cursorIndexOfRental);
        _result.add(new DownloadedVideo(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_29,_item_30));
      }
      // A list is always returned, possibly empty; callers can iterate it without a null check.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadedVideo getById(final int status) {
    // The int is bound as an integer and compared with LIKE, which compares text forms; status 3
    // matches a DOWNLOAD_STATUS that reads as '3', and since digits and '-' carry no wildcard
    // meaning, this behaves as an equality test on the number.
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE DOWNLOAD_STATUS LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Only an int argument exists, so unlike the string queries there is no null branch before
    // binding.
    _statement.bindLong(1, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      final DownloadedVideo _result;
      // Only the first row is mapped. If several rows share the status, which one is returned
      // depends on SQLite's scan order, since the query has neither ORDER BY nor LIMIT.
      if (_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpSeasonName;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _tmpSeasonName = null;
        } else {
          _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpMediaTitle;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _tmpMediaTitle = null;
        } else {
          _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _tmpMediaDesc;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _tmpMediaDesc = null;
        } else {
          _tmpMediaDesc = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpMediaThumb;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _tmpMediaThumb = null;
        } else {
          _tmpMediaThumb = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _tmpSeasonBanner;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _tmpSeasonBanner = null;
        } else {
          _tmpSeasonBanner = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpDownloadExpiry;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _tmpDownloadExpiry = null;
        } else {
          _tmpDownloadExpiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _tmpIs_group;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmpIs_group = null;
        } else {
          _tmpIs_group = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpIsCheck;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_1 != 0;
        final String _tmpAge_rated;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _tmpAge_rated = null;
        } else {
          _tmpAge_rated = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpSrt;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _tmpSrt = null;
        } else {
          _tmpSrt = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _tmpLangId;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _tmpLangId = null;
        } else {
          _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _tmpSeasonTotalEpisodes;
        _tmpSeasonTotalEpisodes = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _tmpRental;
        _tmpRental = _cursor.getInt(_cursorIndexOfRental);
        _result = new DownloadedVideo(_tmpContentId,_tmpSeasonName,_tmpSeasonTitle,_tmpSeasonId,_tmpMeta,_tmpUrl,_tmpProgress,_tmpMediaTitle,_tmpMediaDesc,_tmpDownloadStatus,_tmpIsDownloaded,_tmpDownloadId,_tmpTimestamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpDuration,_tmpYear,_tmpMediaPath,_tmpMediaId,_tmpFileSize,_tmpDownloadExpiry,_tmpIs_group,_tmpToken,_tmpIsCheck,_tmpAge_rated,_tmpType,_tmpLang,_tmpSrt,_tmpLangId,_tmpSeasonTotalEpisodes,_tmpRental);
      } else {
        // moveToFirst returns false only on an empty cursor, so null here means no row has that
        // status; callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL with the same binding and first-row mapping as getById, so on an unchanged
   * table both return objects built from the same row for the same status.
   */
  @Override
  public DownloadedVideo getByIndex(final int status) {
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE DOWNLOAD_STATUS LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      final DownloadedVideo _result;
      // As in getById, the only path that yields null is an empty cursor; any match produces a
      // fully built object from the first row.
      if (_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpSeasonName;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _tmpSeasonName = null;
        } else {
          _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpMediaTitle;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _tmpMediaTitle = null;
        } else {
          _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _tmpMediaDesc;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _tmpMediaDesc = null;
        } else {
          _tmpMediaDesc = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpMediaThumb;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _tmpMediaThumb = null;
        } else {
          _tmpMediaThumb = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _tmpSeasonBanner;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _tmpSeasonBanner = null;
        } else {
          _tmpSeasonBanner = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpDownloadExpiry;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _tmpDownloadExpiry = null;
        } else {
          _tmpDownloadExpiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _tmpIs_group;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmpIs_group = null;
        } else {
          _tmpIs_group = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpIsCheck;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_1 != 0;
        final String _tmpAge_rated;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _tmpAge_rated = null;
        } else {
          _tmpAge_rated = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpSrt;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _tmpSrt = null;
        } else {
          _tmpSrt = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _tmpLangId;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _tmpLangId = null;
        } else {
          _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _tmpSeasonTotalEpisodes;
        _tmpSeasonTotalEpisodes = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _tmpRental;
        _tmpRental = _cursor.getInt(_cursorIndexOfRental);
        _result = new DownloadedVideo(_tmpContentId,_tmpSeasonName,_tmpSeasonTitle,_tmpSeasonId,_tmpMeta,_tmpUrl,_tmpProgress,_tmpMediaTitle,_tmpMediaDesc,_tmpDownloadStatus,_tmpIsDownloaded,_tmpDownloadId,_tmpTimestamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpDuration,_tmpYear,_tmpMediaPath,_tmpMediaId,_tmpFileSize,_tmpDownloadExpiry,_tmpIs_group,_tmpToken,_tmpIsCheck,_tmpAge_rated,_tmpType,_tmpLang,_tmpSrt,_tmpLangId,_tmpSeasonTotalEpisodes,_tmpRental);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool after the cursor is closed, the same order every read
      // method here keeps.
      _statement.release();
    }
  }

  @Override
  public DownloadedVideo getByVideoId(final String url) {
    // Matches URL with LIKE, while the delete and update adapters match URL with =. A URL holding
    // _ or % can therefore match other rows here: 'a_b' also finds 'axb', and ASCII letter case is
    // ignored.
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE URL LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null url binds NULL, and LIKE NULL is never true, so the method then returns null without
    // building any object.
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      final DownloadedVideo _result;
      // With more than one LIKE match, only the first row in scan order is returned; the rest are
      // skipped and the cursor is closed in finally.
      if (_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpSeasonName;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _tmpSeasonName = null;
        } else {
          _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpMediaTitle;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _tmpMediaTitle = null;
        } else {
          _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _tmpMediaDesc;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _tmpMediaDesc = null;
        } else {
          _tmpMediaDesc = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpMediaThumb;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _tmpMediaThumb = null;
        } else {
          _tmpMediaThumb = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _tmpSeasonBanner;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _tmpSeasonBanner = null;
        } else {
          _tmpSeasonBanner = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpDownloadExpiry;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _tmpDownloadExpiry = null;
        } else {
          _tmpDownloadExpiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _tmpIs_group;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmpIs_group = null;
        } else {
          _tmpIs_group = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpIsCheck;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_1 != 0;
        final String _tmpAge_rated;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _tmpAge_rated = null;
        } else {
          _tmpAge_rated = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpSrt;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _tmpSrt = null;
        } else {
          _tmpSrt = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _tmpLangId;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _tmpLangId = null;
        } else {
          _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _tmpSeasonTotalEpisodes;
        _tmpSeasonTotalEpisodes = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _tmpRental;
        _tmpRental = _cursor.getInt(_cursorIndexOfRental);
        _result = new DownloadedVideo(_tmpContentId,_tmpSeasonName,_tmpSeasonTitle,_tmpSeasonId,_tmpMeta,_tmpUrl,_tmpProgress,_tmpMediaTitle,_tmpMediaDesc,_tmpDownloadStatus,_tmpIsDownloaded,_tmpDownloadId,_tmpTimestamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpDuration,_tmpYear,_tmpMediaPath,_tmpMediaId,_tmpFileSize,_tmpDownloadExpiry,_tmpIs_group,_tmpToken,_tmpIsCheck,_tmpAge_rated,_tmpType,_tmpLang,_tmpSrt,_tmpLangId,_tmpSeasonTotalEpisodes,_tmpRental);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row whose SEASON_ID equals seasonId exactly, through the shared DELETE
   * statement; a null argument matches no row, since = NULL is never true.
   */
  @Override
  public void deleteByVideoId(final String seasonId) {
    __db.assertNotSuspendingTransaction();
    // If another call is holding the shared DELETE, acquire builds a separate statement instead of
    // waiting, so concurrent callers never overwrite each other's binding.
    final SupportSQLiteStatement _stmt = deleteBySeasonStatement.acquire();
    if (seasonId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, seasonId);
    }
    // The argument is bound before beginTransaction() is called. executeUpdateDelete() runs inside try, and setTransactionSuccessful() is reached only if
    // executeUpdateDelete() returns normally.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped; zero matches is
      // not an error and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() returns the statement to its shared slot after the transaction has ended, and
      // runs even if the DELETE throws.
      deleteBySeasonStatement.release(_stmt);
    }
  }

  @Override
  public DownloadedVideo getLatestByUserId(final String contentId) {
    // Matches CONTENT_ID with LIKE, while getCount matches the same column with =; so for an id
    // containing _ or %, or differing only in ASCII case, this can return a row that getCount does
    // not count.
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO WHERE CONTENT_ID LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      final DownloadedVideo _result;
      // Only the first match is mapped. No ORDER BY is applied, so which of several matching rows
      // is returned is not fixed by this SQL.
      if (_cursor.moveToFirst()) {
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpSeasonName;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _tmpSeasonName = null;
        } else {
          _tmpSeasonName = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpMeta;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _tmpMeta = null;
        } else {
          _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpMediaTitle;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _tmpMediaTitle = null;
        } else {
          _tmpMediaTitle = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _tmpMediaDesc;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _tmpMediaDesc = null;
        } else {
          _tmpMediaDesc = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _tmpIsDownloaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp != 0;
        final long _tmpDownloadId;
        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpMediaThumb;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _tmpMediaThumb = null;
        } else {
          _tmpMediaThumb = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _tmpSeasonBanner;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _tmpSeasonBanner = null;
        } else {
          _tmpSeasonBanner = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpDownloadExpiry;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _tmpDownloadExpiry = null;
        } else {
          _tmpDownloadExpiry = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _tmpIs_group;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _tmpIs_group = null;
        } else {
          _tmpIs_group = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpIsCheck;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_1 != 0;
        final String _tmpAge_rated;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _tmpAge_rated = null;
        } else {
          _tmpAge_rated = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        final String _tmpSrt;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _tmpSrt = null;
        } else {
          _tmpSrt = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _tmpLangId;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _tmpLangId = null;
        } else {
          _tmpLangId = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _tmpSeasonTotalEpisodes;
        _tmpSeasonTotalEpisodes = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _tmpRental;
        _tmpRental = _cursor.getInt(_cursorIndexOfRental);
        _result = new DownloadedVideo(_tmpContentId,_tmpSeasonName,_tmpSeasonTitle,_tmpSeasonId,_tmpMeta,_tmpUrl,_tmpProgress,_tmpMediaTitle,_tmpMediaDesc,_tmpDownloadStatus,_tmpIsDownloaded,_tmpDownloadId,_tmpTimestamp,_tmpMediaThumb,_tmpSeasonBanner,_tmpDuration,_tmpYear,_tmpMediaPath,_tmpMediaId,_tmpFileSize,_tmpDownloadExpiry,_tmpIs_group,_tmpToken,_tmpIsCheck,_tmpAge_rated,_tmpType,_tmpLang,_tmpSrt,_tmpLangId,_tmpSeasonTotalEpisodes,_tmpRental);
      } else {
        // No row with a matching CONTENT_ID gives null, as does a null contentId, since LIKE NULL
        // never matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadedVideo> getAll() {
    // No WHERE clause and no arguments, so the query is taken from the pool with an argument count
    // of 0 and nothing is bound before it runs.
    final String _sql = "SELECT * FROM DOWNLOADED_VIDEO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTENT_ID");
      final int _cursorIndexOfSeasonName = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_NAME");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_TITLE");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_ID");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "META");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "URL");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "PROGRESS");
      final int _cursorIndexOfMediaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_TITLE");
      final int _cursorIndexOfMediaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DESC");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_STATUS");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_DOWNLOADED");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_REFERENCE_ID");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_STAMP");
      final int _cursorIndexOfMediaThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_THUMB");
      final int _cursorIndexOfSeasonBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "SEASON_BANNER");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_DURATION");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "YEAR");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PATH");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_ID");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_SIZE");
      final int _cursorIndexOfDownloadExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "DOWNLOAD_EXPIRY");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final int _cursorIndexOfAgeRated = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rated");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfSrt = CursorUtil.getColumnIndexOrThrow(_cursor, "srt");
      final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "langId");
      final int _cursorIndexOfSeasonTotalEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonTotalEpisodes");
      final int _cursorIndexOfRental = CursorUtil.getColumnIndexOrThrow(_cursor, "rental");
      // An empty table yields an empty list; the presized list is filled in one pass.
      final List<DownloadedVideo> _result = new ArrayList<DownloadedVideo>(_cursor.getCount());
      // Rows arrive in SQLite's scan order, and the whole table is turned into objects and held in
      // memory at once before the list is returned.
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfSeasonName)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfSeasonName);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _item_4;
        if (_cursor.isNull(_cursorIndexOfMeta)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getString(_cursorIndexOfMeta);
        }
        final String _item_5;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _item_6;
        _item_6 = _cursor.getInt(_cursorIndexOfProgress);
        final String _item_7;
        if (_cursor.isNull(_cursorIndexOfMediaTitle)) {
          _item_7 = null;
        } else {
          _item_7 = _cursor.getString(_cursorIndexOfMediaTitle);
        }
        final String _item_8;
        if (_cursor.isNull(_cursorIndexOfMediaDesc)) {
          _item_8 = null;
        } else {
          _item_8 = _cursor.getString(_cursorIndexOfMediaDesc);
        }
        final int _item_9;
        _item_9 = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final boolean _item_10;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _item_10 = _tmp != 0;
        final long _item_11;
        _item_11 = _cursor.getLong(_cursorIndexOfDownloadId);
        final Long _item_12;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item_12 = null;
        } else {
          _item_12 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _item_13;
        if (_cursor.isNull(_cursorIndexOfMediaThumb)) {
          _item_13 = null;
        } else {
          _item_13 = _cursor.getString(_cursorIndexOfMediaThumb);
        }
        final String _item_14;
        if (_cursor.isNull(_cursorIndexOfSeasonBanner)) {
          _item_14 = null;
        } else {
          _item_14 = _cursor.getString(_cursorIndexOfSeasonBanner);
        }
        final String _item_15;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item_15 = null;
        } else {
          _item_15 = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _item_16;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _item_16 = null;
        } else {
          _item_16 = _cursor.getString(_cursorIndexOfYear);
        }
        final String _item_17;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _item_17 = null;
        } else {
          _item_17 = _cursor.getString(_cursorIndexOfMediaPath);
        }
        final int _item_18;
        _item_18 = _cursor.getInt(_cursorIndexOfMediaId);
        final String _item_19;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _item_19 = null;
        } else {
          _item_19 = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _item_20;
        if (_cursor.isNull(_cursorIndexOfDownloadExpiry)) {
          _item_20 = null;
        } else {
          _item_20 = _cursor.getString(_cursorIndexOfDownloadExpiry);
        }
        final String _item_21;
        if (_cursor.isNull(_cursorIndexOfIsGroup)) {
          _item_21 = null;
        } else {
          _item_21 = _cursor.getString(_cursorIndexOfIsGroup);
        }
        final String _item_22;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item_22 = null;
        } else {
          _item_22 = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _item_23;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCheck);
        _item_23 = _tmp_1 != 0;
        final String _item_24;
        if (_cursor.isNull(_cursorIndexOfAgeRated)) {
          _item_24 = null;
        } else {
          _item_24 = _cursor.getString(_cursorIndexOfAgeRated);
        }
        final String _item_25;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_25 = null;
        } else {
          _item_25 = _cursor.getString(_cursorIndexOfType);
        }
        final String _item_26;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item_26 = null;
        } else {
          _item_26 = _cursor.getString(_cursorIndexOfLang);
        }
        final String _item_27;
        if (_cursor.isNull(_cursorIndexOfSrt)) {
          _item_27 = null;
        } else {
          _item_27 = _cursor.getString(_cursorIndexOfSrt);
        }
        final String _item_28;
        if (_cursor.isNull(_cursorIndexOfLangId)) {
          _item_28 = null;
        } else {
          _item_28 = _cursor.getString(_cursorIndexOfLangId);
        }
        final int _item_29;
        _item_29 = _cursor.getInt(_cursorIndexOfSeasonTotalEpisodes);
        final int _item_30;
        _item_30 = _cursor.getInt(_cursorIndexOfRental);
        _result.add(new DownloadedVideo(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19,_item_20,_item_21,_item_22,_item_23,_item_24,_item_25,_item_26,_item_27,_item_28,_item_29,_item_30));
      }
      // Each call builds and returns a new list, so changes a caller makes to it never reach the
      // table or other callers.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Delegates to insert(), so it gets the same OR REPLACE behavior and runs in its own
   * transaction.
   */
  @Override
  public void insertVideo(final DownloadedVideo video) {
    insert(video);
  }

  /**
   * Delegates to delete(), so rows are removed by exact URL match and an entity with a null URL
   * removes nothing.
   */
  @Override
  public void deleteVideo(final DownloadedVideo video) {
    delete(video);
  }

  /**
   * This, getAllDownloads and getAllDownloadedVideos each run getAll() again and return a fresh
   * list, so a caller changing one list does not affect the others.
   */
  @Override
  public List<DownloadedVideo> getAllVideos() {
    return getAll();
  }

  /**
   * Same result as getAllVideos: every row of the table, in scan order.
   */
  @Override
  public List<DownloadedVideo> getAllDownloads() {
    return getAll();
  }

  /**
   * Same result as getAllVideos and getAllDownloads; each call queries the table again.
   */
  @Override
  public List<DownloadedVideo> getAllDownloadedVideos() {
    return getAll();
  }

  /**
   * Forwards to getByVideoId, so url is matched with LIKE, wildcard characters in it are honored,
   * and only the first match comes back.
   */
  @Override
  public DownloadedVideo getVideoByUrl(final String url) {
    return getByVideoId(url);
  }

  /**
   * Identical to getVideoByUrl: both forward the argument unchanged to getByVideoId.
   */
  @Override
  public DownloadedVideo findByUri(final String url) {
    return getByVideoId(url);
  }

  /**
   * Forwards to getLatestByUserId, which matches CONTENT_ID with LIKE and returns the first
   * matching row, or null.
   */
  @Override
  public DownloadedVideo getVideoById(final String contentId) {
    return getLatestByUserId(contentId);
  }

  /**
   * Forwards to getById, which returns the first row whose DOWNLOAD_STATUS matches status, or null
   * when there is none.
   */
  @Override
  public DownloadedVideo getByStatus(final int status) {
    return getById(status);
  }

  @Override
  public int getCount(final String userId, final String contentId) {
    // Counts rows whose CONTENT_ID equals contentId exactly, using = rather than LIKE. A null
    // contentId makes the comparison NULL for every row, so the count is 0.
    final String _sql = "SELECT COUNT(*) FROM DOWNLOADED_VIDEO WHERE CONTENT_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (contentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields exactly one row, so moveToFirst succeeds and getInt(0) is the
      // count, 0 when nothing matches; the 0 after the colon covers a cursor with no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList() returns a shared immutable list, so callers cannot add entries to
    // it.
    return Collections.emptyList();
  }
}
