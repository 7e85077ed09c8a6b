/*
 * Stores watched videos in one SQLite table through Room. createOpenHelper builds a RoomOpenHelper
 * whose delegate creates the watched_video table and the room_master_table, checks the on-disk
 * schema against an expected TableInfo, and passes create, open and destructive-migration events
 * to registered callbacks. The invalidation tracker watches only watched_video. clearAllTables
 * empties that table and then compacts the file. No auto-migrations or auto-migration specs are
 * declared, and the delegate fixes the schema version at 1.
 */
package com.lanvevan.alu.database.roomdb.dbs;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvevan.alu.database.roomdb.daos.DaoMarker;
import com.lanvevan.alu.database.roomdb.daos.EmptyDependencyDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class WatchedVideosDatabase_Impl extends WatchedVideosDatabase {
  // Refuses to run on the main thread. The delete runs inside a transaction that the finally block
  // always ends, and it commits only if setTransactionSuccessful was reached.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `watched_video`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint and VACUUM run even when the delete throws. The checkpoint writes
      // logged pages into the main file, and its cursor is closed at once because only the side
      // effect is needed. SQLite does not allow VACUUM inside a transaction, so VACUUM is skipped
      // while one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Only changes to watched_video are tracked. The empty maps mean no shadow tables or views map
  // back to it.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTables = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTables, _viewTables, "watched_video");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The hash given first after the delegate is the same string createAllTables writes into
    // room_master_table, so on open RoomOpenHelper can compare the stored identity with the
    // expected one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // content_id is the only NOT NULL column and the sole primary key; every other column
        // accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watched_video` (`content_id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `genre` TEXT, `video_url` TEXT, `image_url` TEXT, `content_play_duration` INTEGER, `content_total_duration` INTEGER, `likes_count` TEXT, `watch_count` TEXT, PRIMARY KEY(`content_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the same single row rather than add
        // another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da2c60ab260b5b147f4dcb77e020aaa9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback hears of the destructive migration
        // in list order. A null callback list is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `watched_video`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up and before callbacks
        // run, so it is already in place when they execute.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration step, even though this schema declares no
        // FTS table.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of each column: its type, its NOT NULL flag and its position in the
        // primary key. For example, content_id is TEXT, non-null and at position 1, while title is
        // nullable at position 0, meaning it is outside the key.
        final HashMap<String, TableInfo.Column> _columnsWatchedVideo = new HashMap<String, TableInfo.Column>(10);
        _columnsWatchedVideo.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsWatchedVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("content_play_duration", new TableInfo.Column("content_play_duration", "INTEGER", false, 0, null, 1));
        _columnsWatchedVideo.put("content_total_duration", new TableInfo.Column("content_total_duration", "INTEGER", false, 0, null, 1));
        _columnsWatchedVideo.put("likes_count", new TableInfo.Column("likes_count", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("watch_count", new TableInfo.Column("watch_count", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchedVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchedVideo = new TableInfo("watched_video", _columnsWatchedVideo, _foreignKeysWatchedVideo, _indicesWatchedVideo);
        // Reads the live table's columns, foreign keys and indices. Any difference, such as a
        // missing column or a changed type, fails validation and puts both descriptions into the
        // message.
        final TableInfo _existingWatchedVideo = TableInfo.read(_db, "watched_video");
        if (!_infoWatchedVideo.equals(_existingWatchedVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "watched_video(com.lanvevan.alu.database.roomdb.entities.WatchedVideo).\n"
                  + " Expected:\n" + _infoWatchedVideo + "\n"
                  + " Found:\n" + _existingWatchedVideo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "da2c60ab260b5b147f4dcb77e020aaa9", "bfb676d7540ff359ae9b9f809211b43c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list, which is consistent with the empty set of required specs below.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _requiredMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only entry is keyed by DaoMarker and holds whatever list
    // EmptyDependencyDao.getDependencies returns.
    _typeConvertersMap.put(DaoMarker.class, EmptyDependencyDao.getDependencies());
    return _typeConvertersMap;
  }
}
