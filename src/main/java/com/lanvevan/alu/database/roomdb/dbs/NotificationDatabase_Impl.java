/*
 * Builds and checks the schema for a single notification table keyed by user_id, and hands out one
 * NotificationDao bound to this database. createOpenHelper supplies callbacks that create or drop
 * the table, pass create, open and destructive-migration events to registered callbacks, and
 * compare the table on disk with an expected five-column description. clearAllTables empties the
 * table in a transaction, then checkpoints the log and vacuums when no transaction is open.
 * getNotificationDao creates its DAO once under a lock and returns that same instance afterwards.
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

import com.lanvevan.alu.database.roomdb.daos.NotificationDao;
import com.lanvevan.alu.database.roomdb.daos.NotificationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDatabase_Impl extends NotificationDatabase {
  // Volatile, so the DAO set inside the synchronized block is visible to the unlocked read in
  // getNotificationDao.
  public volatile NotificationDao _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The first string after the delegate is the same literal that createAllTables writes into
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // user_id is the only NOT NULL column and the primary key, which is why
        // NotificationDaoImpl's INSERT OR REPLACE replaces an existing row with the same user_id;
        // the other four columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`user_id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `banner` TEXT, `time_stamp` TEXT, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2207a67fc07d734f7854a06429976a84')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Callbacks are told of the destructive migration only when mCallbacks is non-null, after
        // the table has been dropped.
        db.execSQL("DROP TABLE IF EXISTS `notification`");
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
        // mDatabase is assigned before the invalidation tracker is initialised and before the
        // onOpen callbacks run.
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
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity of 5 matches the five columns; only user_id has not-null true and primary
        // key position 1, and the rest are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNotification.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNotification.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, 1));
        _columnsNotification.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the table as it exists in db, for comparison with the expected description.
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        // Any difference between this column map and the CREATE statement in createAllTables() makes the check
        // fail, with both descriptions in the message.
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.lanvevan.alu.database.roomdb.entities.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Validation passes only when the table on disk equals the expected description.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2207a67fc07d734f7854a06429976a84", "27e9656abb77f7e4481832e7fef45e47");
    final SupportSQLiteOpenHelper.Configuration _sqHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqHelperConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects a main-thread call before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, even when the delete threw, and its cursor
      // is closed immediately.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the notification table is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the empty list that NotificationDaoImpl.getDependencies returns.
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getDependencies());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A fixed-size empty list, so no auto-migrations apply, and adding to it throws
    // UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Double-checked creation: the second null check inside the lock keeps concurrent first calls
    // from building two DAOs.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }
}
