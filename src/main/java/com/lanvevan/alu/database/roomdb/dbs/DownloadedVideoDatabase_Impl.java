/*
 * Builds and checks the SQLite schema for a single DOWNLOADED_VIDEO table keyed by URL, and hands
 * out one DownloadedVideoDao bound to this database. createOpenHelper wires in a delegate whose
 * callbacks create or drop the table, forward create, open and destructive-migration events to the
 * registered callbacks, and compare the table on disk with an expected description. clearAllTables
 * empties the table in a transaction, then checkpoints the log and vacuums the file. The
 * invalidation tracker watches only this table. The auto-migration spec and auto-migration lookups
 * return empty collections, and the converter lookup returns a one-entry map.
 */
package com.lanvevan.alu.database.roomdb.dbs;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvevan.alu.database.roomdb.daos.DownloadedVideoDao;
import com.lanvevan.alu.database.roomdb.daos.DownloadedVideoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedVideoDatabase_Impl extends DownloadedVideoDatabase {
  // Volatile, so a DAO written inside the synchronized block of getDownloadedVideoDao is visible
  // to threads that read this field without taking the lock.
  public volatile DownloadedVideoDao _downloadedVideoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The CREATE statement in createAllTables() and the column map in onValidateSchema() describe the same table, so a column
    // change must be made in both places.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Defines thirty-one columns with URL as the only primary key. Only TIME_STAMP,
        // MEDIA_THUMB and SEASON_BANNER may hold NULL, and the last two take their DEFAULT text
        // when an insert leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOADED_VIDEO` (`CONTENT_ID` TEXT NOT NULL, `SEASON_NAME` TEXT NOT NULL, `SEASON_TITLE` TEXT NOT NULL, `SEASON_ID` TEXT NOT NULL, `META` TEXT NOT NULL, `URL` TEXT NOT NULL, `PROGRESS` INTEGER NOT NULL, `MEDIA_TITLE` TEXT NOT NULL, `MEDIA_DESC` TEXT NOT NULL, `DOWNLOAD_STATUS` INTEGER NOT NULL, `IS_DOWNLOADED` INTEGER NOT NULL, `DOWNLOAD_REFERENCE_ID` INTEGER NOT NULL, `TIME_STAMP` INTEGER, `MEDIA_THUMB` TEXT DEFAULT 'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg', `SEASON_BANNER` TEXT DEFAULT 'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg', `MEDIA_DURATION` TEXT NOT NULL, `YEAR` TEXT NOT NULL, `MEDIA_PATH` TEXT NOT NULL, `MEDIA_ID` INTEGER NOT NULL, `FILE_SIZE` TEXT NOT NULL, `DOWNLOAD_EXPIRY` TEXT NOT NULL, `is_group` TEXT NOT NULL, `token` TEXT NOT NULL, `isCheck` INTEGER NOT NULL, `age_rated` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `lang` TEXT NOT NULL, `srt` TEXT NOT NULL, `langId` TEXT NOT NULL, `seasonTotalEpisodes` INTEGER NOT NULL, `rental` INTEGER NOT NULL, PRIMARY KEY(`URL`))");
        // IF NOT EXISTS lets this run on a file that already has these tables, and INSERT OR
        // REPLACE overwrites the row keyed 42 instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51ee18456b828e20821f8522e03d3713')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The table is dropped before the registered callbacks' onDestructiveMigration() runs.
        db.execSQL("DROP TABLE IF EXISTS `DOWNLOADED_VIDEO`");
        // Each callback loop is skipped when mCallbacks is null, and it walks the list by index
        // with the size read once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned first, so it is already set when internalInitInvalidationTracker
        // and the onOpen callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // The FTS sync triggers are dropped before any migration step runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity of 31 matches the 31 columns put below. Each Column gives the name, type,
        // not-null flag, primary key position, default value and a trailing 1.
        final HashMap<String, TableInfo.Column> _columnsDOWNLOADEDVIDEO = new HashMap<String, TableInfo.Column>(31);
        _columnsDOWNLOADEDVIDEO.put("CONTENT_ID", new TableInfo.Column("CONTENT_ID", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_NAME", new TableInfo.Column("SEASON_NAME", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_TITLE", new TableInfo.Column("SEASON_TITLE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_ID", new TableInfo.Column("SEASON_ID", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("META", new TableInfo.Column("META", "TEXT", true, 0, null, 1));
        // URL is the only column with primary key position 1; every other column has 0.
        _columnsDOWNLOADEDVIDEO.put("URL", new TableInfo.Column("URL", "TEXT", true, 1, null, 1));
        _columnsDOWNLOADEDVIDEO.put("PROGRESS", new TableInfo.Column("PROGRESS", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_TITLE", new TableInfo.Column("MEDIA_TITLE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_DESC", new TableInfo.Column("MEDIA_DESC", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("DOWNLOAD_STATUS", new TableInfo.Column("DOWNLOAD_STATUS", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("IS_DOWNLOADED", new TableInfo.Column("IS_DOWNLOADED", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("DOWNLOAD_REFERENCE_ID", new TableInfo.Column("DOWNLOAD_REFERENCE_ID", "INTEGER", true, 0, null, 1));
        // TIME_STAMP is the one INTEGER column with not-null false, matching the CREATE statement,
        // where it has no NOT NULL.
        _columnsDOWNLOADEDVIDEO.put("TIME_STAMP", new TableInfo.Column("TIME_STAMP", "INTEGER", false, 0, null, 1));
        // The default is stored with its surrounding single quotes, exactly as it appears after
        // DEFAULT in the CREATE statement; SEASON_BANNER below uses the same text.
        _columnsDOWNLOADEDVIDEO.put("MEDIA_THUMB", new TableInfo.Column("MEDIA_THUMB", "TEXT", false, 0, "'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg'", 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_BANNER", new TableInfo.Column("SEASON_BANNER", "TEXT", false, 0, "'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg'", 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_DURATION", new TableInfo.Column("MEDIA_DURATION", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("YEAR", new TableInfo.Column("YEAR", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_PATH", new TableInfo.Column("MEDIA_PATH", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_ID", new TableInfo.Column("MEDIA_ID", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("FILE_SIZE", new TableInfo.Column("FILE_SIZE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("DOWNLOAD_EXPIRY", new TableInfo.Column("DOWNLOAD_EXPIRY", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("is_group", new TableInfo.Column("is_group", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("age_rated", new TableInfo.Column("age_rated", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("srt", new TableInfo.Column("srt", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("langId", new TableInfo.Column("langId", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("seasonTotalEpisodes", new TableInfo.Column("seasonTotalEpisodes", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("rental", new TableInfo.Column("rental", "INTEGER", true, 0, null, 1));
        // The expected description lists no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOWNLOADEDVIDEO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOWNLOADEDVIDEO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDOWNLOADEDVIDEO = new TableInfo("DOWNLOADED_VIDEO", _columnsDOWNLOADEDVIDEO, _foreignKeysDOWNLOADEDVIDEO, _indicesDOWNLOADEDVIDEO);
        // TableInfo.read describes the table as it now exists in db, and equals compares that with
        // the expected description built above.
        final TableInfo _existingDOWNLOADEDVIDEO = TableInfo.read(db, "DOWNLOADED_VIDEO");
        if (!_infoDOWNLOADEDVIDEO.equals(_existingDOWNLOADEDVIDEO)) {
          // The failure message names the table and the entity class, then prints the expected and
          // found descriptions for comparison.
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOADED_VIDEO(com.lanvevan.alu.database.roomdb.entities.DownloadedVideo).\n"
                  + " Expected:\n" + _infoDOWNLOADEDVIDEO + "\n"
                  + " Found:\n" + _existingDOWNLOADEDVIDEO);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "51ee18456b828e20821f8522e03d3713", "fad0f5b1a6fd86014b9023a3f0980ddf");
    // The helper is named after config.name and uses the RoomOpenHelper above as its callback; the
    // factory in config decides which concrete helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqHelperConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread before any database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DOWNLOADED_VIDEO`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped when this call is
      // nested in an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DOWNLOADED_VIDEO is named to the InvalidationTracker, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DOWNLOADED_VIDEO");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the list that DownloadedVideoDaoImpl.getRequiredConverters
    // returns; a new map is built on every call.
    _typeConvertersMap.put(DownloadedVideoDao.class, DownloadedVideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Returns a new, empty, mutable set on each call.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A fixed-size empty list: no auto-migrations are registered, and adding to this list throws
    // UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public DownloadedVideoDao getDownloadedVideoDao() {
    // Double-checked creation: once the DAO is set, the unlocked read returns it without locking,
    // and the second check inside the lock stops two threads from each building one.
    if (_downloadedVideoDao != null) {
      return _downloadedVideoDao;
    } else {
      synchronized(this) {
        if(_downloadedVideoDao == null) {
          _downloadedVideoDao = new DownloadedVideoDaoImpl(this);
        }
        return _downloadedVideoDao;
      }
    }
  }
}
