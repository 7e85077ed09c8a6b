package com.lanvevan.alu.database.roomdb.dbs;

import androidx.annotation.NonNull;
import androidx.room.b0;
import androidx.room.j0;
import androidx.room.util.e;
import androidx.room.v;
import androidx.sqlite.db.g;
import androidx.sqlite.db.h;

import com.lanvevan.alu.database.roomdb.daos.DownloadedVideoDao;
import com.lanvevan.alu.database.roomdb.daos.DownloadedVideoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the single DOWNLOADED_VIDEO table, with one lazily built DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadedVideoDatabase_Impl extends DownloadedVideoDatabase {
  public volatile DownloadedVideoDao _downloadedVideoDao;

  @Override
  public h h(final v config) {
    // The CREATE statement in a() and the column map in g() describe the same table, so a column
    // change must be made in both places.
    final j0 _openCallback = new j0(config, new j0.b(22) {
      @Override
      public void a(final g db) {
        // MEDIA_THUMB and SEASON_BANNER carry a DEFAULT, and together with TIME_STAMP they are the
        // only columns without NOT NULL. URL is the primary key.
        db.N("CREATE TABLE IF NOT EXISTS `DOWNLOADED_VIDEO` (`CONTENT_ID` TEXT NOT NULL, `SEASON_NAME` TEXT NOT NULL, `SEASON_TITLE` TEXT NOT NULL, `SEASON_ID` TEXT NOT NULL, `META` TEXT NOT NULL, `URL` TEXT NOT NULL, `PROGRESS` INTEGER NOT NULL, `MEDIA_TITLE` TEXT NOT NULL, `MEDIA_DESC` TEXT NOT NULL, `DOWNLOAD_STATUS` INTEGER NOT NULL, `IS_DOWNLOADED` INTEGER NOT NULL, `DOWNLOAD_REFERENCE_ID` INTEGER NOT NULL, `TIME_STAMP` INTEGER, `MEDIA_THUMB` TEXT DEFAULT 'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg', `SEASON_BANNER` TEXT DEFAULT 'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg', `MEDIA_DURATION` TEXT NOT NULL, `YEAR` TEXT NOT NULL, `MEDIA_PATH` TEXT NOT NULL, `MEDIA_ID` INTEGER NOT NULL, `FILE_SIZE` TEXT NOT NULL, `DOWNLOAD_EXPIRY` TEXT NOT NULL, `is_group` TEXT NOT NULL, `token` TEXT NOT NULL, `isCheck` INTEGER NOT NULL, `age_rated` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `lang` TEXT NOT NULL, `srt` TEXT NOT NULL, `langId` TEXT NOT NULL, `seasonTotalEpisodes` INTEGER NOT NULL, `rental` INTEGER NOT NULL, PRIMARY KEY(`URL`))");
        db.N("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed as the first string after the callback
        // below.
        db.N("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51ee18456b828e20821f8522e03d3713')");
      }

      @Override
      public void b(final g db) {
        // The table is dropped before the registered callbacks' b() runs.
        db.N("DROP TABLE IF EXISTS `DOWNLOADED_VIDEO`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final g db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final g db) {
        // mDatabase and the invalidation tracker are set up before the registered callbacks run,
        // so those callbacks see an initialised database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(final g db) {
      }

      @Override
      public void f(final g db) {
        androidx.room.util.b.a(db);
      }

      @Override
      public j0.c g(final g db) {
        // The capacity 31 equals the number of columns put below.
        final HashMap<String, e.a> _columnsDOWNLOADEDVIDEO = new HashMap<String, e.a>(31);
        _columnsDOWNLOADEDVIDEO.put("CONTENT_ID", new e.a("CONTENT_ID", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_NAME", new e.a("SEASON_NAME", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_TITLE", new e.a("SEASON_TITLE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_ID", new e.a("SEASON_ID", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("META", new e.a("META", "TEXT", true, 0, null, 1));
        // URL is the only entry with 1 in the fourth argument, matching PRIMARY KEY(`URL`) in the
        // CREATE statement.
        _columnsDOWNLOADEDVIDEO.put("URL", new e.a("URL", "TEXT", true, 1, null, 1));
        _columnsDOWNLOADEDVIDEO.put("PROGRESS", new e.a("PROGRESS", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_TITLE", new e.a("MEDIA_TITLE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_DESC", new e.a("MEDIA_DESC", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("DOWNLOAD_STATUS", new e.a("DOWNLOAD_STATUS", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("IS_DOWNLOADED", new e.a("IS_DOWNLOADED", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("DOWNLOAD_REFERENCE_ID", new e.a("DOWNLOAD_REFERENCE_ID", "INTEGER", true, 0, null, 1));
        // TIME_STAMP, MEDIA_THUMB and SEASON_BANNER take false as the third argument, matching the
        // three columns declared without NOT NULL.
        _columnsDOWNLOADEDVIDEO.put("TIME_STAMP", new e.a("TIME_STAMP", "INTEGER", false, 0, null, 1));
        // The default string must equal the DEFAULT clause in the CREATE statement, quotes
        // included. Otherwise the comparison below fails.
        _columnsDOWNLOADEDVIDEO.put("MEDIA_THUMB", new e.a("MEDIA_THUMB", "TEXT", false, 0, "'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg'", 1));
        _columnsDOWNLOADEDVIDEO.put("SEASON_BANNER", new e.a("SEASON_BANNER", "TEXT", false, 0, "'https://cdn.example/source/jpg/1004_6528efbb1ed75_854x480.jpg'", 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_DURATION", new e.a("MEDIA_DURATION", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("YEAR", new e.a("YEAR", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_PATH", new e.a("MEDIA_PATH", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("MEDIA_ID", new e.a("MEDIA_ID", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("FILE_SIZE", new e.a("FILE_SIZE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("DOWNLOAD_EXPIRY", new e.a("DOWNLOAD_EXPIRY", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("is_group", new e.a("is_group", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("token", new e.a("token", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("isCheck", new e.a("isCheck", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("age_rated", new e.a("age_rated", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("TYPE", new e.a("TYPE", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("lang", new e.a("lang", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("srt", new e.a("srt", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("langId", new e.a("langId", "TEXT", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("seasonTotalEpisodes", new e.a("seasonTotalEpisodes", "INTEGER", true, 0, null, 1));
        _columnsDOWNLOADEDVIDEO.put("rental", new e.a("rental", "INTEGER", true, 0, null, 1));
        final HashSet<e.c> _foreignKeysDOWNLOADEDVIDEO = new HashSet<e.c>(0);
        final HashSet<e.Index> _indicesDOWNLOADEDVIDEO = new HashSet<e.Index>(0);
        final e _infoDOWNLOADEDVIDEO = new e("DOWNLOADED_VIDEO", _columnsDOWNLOADEDVIDEO, _foreignKeysDOWNLOADEDVIDEO, _indicesDOWNLOADEDVIDEO);
        final e _existingDOWNLOADEDVIDEO = e.a(db, "DOWNLOADED_VIDEO");
        // If the table info read from db differs from the one built here, the failure result
        // carries both the expected and the found description.
        if (!_infoDOWNLOADEDVIDEO.equals(_existingDOWNLOADEDVIDEO)) {
          return new j0.c(false, "DOWNLOADED_VIDEO(com.lanvevan.alu.database.roomdb.entities.DownloadedVideo).\n"
                  + " Expected:\n" + _infoDOWNLOADEDVIDEO + "\n"
                  + " Found:\n" + _existingDOWNLOADEDVIDEO);
        }
        return new j0.c(true, null);
      }
    }, "51ee18456b828e20821f8522e03d3713", "fad0f5b1a6fd86014b9023a3f0980ddf");
    final h.b _sqHelperConfig = h.b.a(config.a).c(config.b).b(_openCallback).a();
    final h _helper = config.c.a(_sqHelperConfig);
    return _helper;
  }

  @Override
  public b0 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DOWNLOADED_VIDEO is named to b0, with no shadow tables and no views.
    return new b0(this, _shadowTablesMap, _viewTables, "DOWNLOADED_VIDEO");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadedVideoDao.class, DownloadedVideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<?>> o() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.a> j(
      @NonNull final Map<Class<?>, ?> autoMigrationSpecsMap) {
    // Arrays.asList over a zero-length array gives a fixed-size empty list, so nothing can be
    // added to it.
    final List<androidx.room.migration.a> _autoMigrations = Arrays.asList(new androidx.room.migration.a[0]);
    return _autoMigrations;
  }

  @Override
  public DownloadedVideoDao getDownloadedVideoDao() {
    // The field is volatile and re-checked inside the lock, so at most one DownloadedVideoDaoImpl
    // is built per database object, even with concurrent callers.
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
