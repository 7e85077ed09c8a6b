/*
 * Stores notification rows in the notification table, and reads, replaces and deletes them through
 * one RoomDatabase. The constructor builds one insertion adapter and two shared delete statements,
 * all on that same database. Each write method runs its statement inside a transaction and ends
 * that transaction in finally. Reads go through getAll, which turns each cursor row into a
 * NotificationEntity, and getAllNotifications returns that same result. A shared statement is
 * acquired before its transaction and released after it, so each delete holds the statement only
 * for its own call.
 */
package com.lanvevan.alu.database.roomdb.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvevan.alu.database.roomdb.entities.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
  // Every adapter, statement and transaction in this class uses this database; the constructor
  // sets it and nothing replaces it.
  public final RoomDatabase __db;

  // Uses INSERT OR REPLACE and user_id is the table's primary key, so inserting two entities with
  // user_id "u1" leaves one row that holds the second entity's values.
  public final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public NotificationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`user_id`,`title`,`description`,`banner`,`time_stamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final NotificationEntity entity) {
        // The table declares user_id NOT NULL, so an entity with a null userId gets bound here but
        // then fails when the insert executes.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getBanner() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBanner());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification WHERE user_id = ?";
        return _query;
      }
    };
  }

  // This DAO depends on no further classes.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final NotificationEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entity is handed to the adapter between beginTransaction() and setTransactionSuccessful(), and endTransaction() runs in finally whether
      // or not insert() throws.
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      // Without this mark, endTransaction in finally rolls the insert back instead of committing
      // it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from acquire() before beginTransaction() and is passed back to release() in finally, even when
    // executeUpdateDelete() throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an empty table it affects nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getAll() {
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // From here on, the finally block closes the cursor and releases the query object on every
    // path, including when a column lookup throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop; a missing column throws
      // here, before any entity is built.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      // The list is sized from the row count, so an empty table gives an empty list and never
      // null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final String _tmpUserId;
        // Every column is checked with isNull first, so a SQL NULL in any of the five columns
        // reaches the entity as a Java null and not as a string.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        // The arguments follow the column order of the table: user id, title, description, banner,
        // time stamp.
        _item = new NotificationEntity(_tmpUserId,_tmpTitle,_tmpDescription,_tmpBanner,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationEntity> getAllNotifications() {
    // Returns exactly what getAll returns, so each call runs a fresh query and builds a new list.
    return getAll();
  }

  @Override
  public void deleteByUserId(final String user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    // The table declares user_id NOT NULL, so no stored row has a null user_id. The null path goes
    // to bindNull instead of bindString.
    if (user_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, user_id);
    }
    __db.beginTransaction();
    try {
      // user_id is the primary key, so deleteByUserId("u1") removes at most one row, and an id
      // with no row deletes nothing but still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release() gets the statement back on every path, matching the acquire() call above.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }
}
