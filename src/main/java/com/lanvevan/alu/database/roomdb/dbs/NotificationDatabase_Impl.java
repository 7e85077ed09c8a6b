package com.lanvevan.alu.database.roomdb.dbs;

import androidx.annotation.NonNull;
import androidx.room.b0;
import androidx.room.j0;
import androidx.room.util.e;
import androidx.room.v;
import androidx.sqlite.db.g;
import androidx.sqlite.db.h;

import com.lanvevan.alu.database.roomdb.daos.NotificationDao;
import com.lanvevan.alu.database.roomdb.daos.NotificationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the single `notification` table that NotificationDaoImpl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDatabase_Impl extends NotificationDatabase {
  public volatile NotificationDao _notificationDao;

  @Override
  public h h(final v config) {
    final j0 _openCallback = new j0(config, new j0.b(1) {
      @Override
      public void a(final g db) {
        // user_id is NOT NULL and the primary key, while the other four columns accept null. This
        // is what lets NotificationDaoImpl's INSERT OR REPLACE overwrite by user_id.
        db.N("CREATE TABLE IF NOT EXISTS `notification` (`user_id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `banner` TEXT, `time_stamp` TEXT, PRIMARY KEY(`user_id`))");
        db.N("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed as the first string after the callback
        // below.
        db.N("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2207a67fc07d734f7854a06429976a84')");
      }

      @Override
      public void b(final g db) {
        db.N("DROP TABLE IF EXISTS `notification`");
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
        // mDatabase and the invalidation tracker are set before the registered callbacks run.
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
        // The capacity 5 equals the number of columns put below.
        final HashMap<String, e.a> _columnsNotification = new HashMap<String, e.a>(5);
        // user_id alone carries true and 1, matching its NOT NULL and PRIMARY KEY in the CREATE
        // statement. The other columns carry false and 0.
        _columnsNotification.put("user_id", new e.a("user_id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("title", new e.a("title", "TEXT", false, 0, null, 1));
        _columnsNotification.put("description", new e.a("description", "TEXT", false, 0, null, 1));
        _columnsNotification.put("banner", new e.a("banner", "TEXT", false, 0, null, 1));
        _columnsNotification.put("time_stamp", new e.a("time_stamp", "TEXT", false, 0, null, 1));
        final HashSet<e.c> _foreignKeysNotification = new HashSet<e.c>(0);
        final HashSet<e.Index> _indicesNotification = new HashSet<e.Index>(0);
        final e _infoNotification = new e("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final e _existingNotification = e.a(db, "notification");
        // Any difference between this column map and the CREATE statement in a() makes the check
        // fail, with both descriptions in the message.
        if (!_infoNotification.equals(_existingNotification)) {
          return new j0.c(false, "notification(com.lanvevan.alu.database.roomdb.entities.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        return new j0.c(true, null);
      }
    }, "2207a67fc07d734f7854a06429976a84", "27e9656abb77f7e4481832e7fef45e47");
    final h.b _sqHelperConfig = h.b.a(config.a).c(config.b).b(_openCallback).a();
    final h _helper = config.c.a(_sqHelperConfig);
    return _helper;
  }

  @Override
  public b0 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new b0(this, _shadowTablesMap, _viewTables, "notification");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NotificationDaoImpl.getDependencies() returns an empty list, so this DAO maps to no further
    // classes.
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getDependencies());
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
    final List<androidx.room.migration.a> _autoMigrations = Arrays.asList(new androidx.room.migration.a[0]);
    return _autoMigrations;
  }

  @Override
  public NotificationDao getNotificationDao() {
    // The field is volatile and re-checked under the lock, so concurrent callers share one
    // NotificationDaoImpl.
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
