package com.lanvevan.alu.database.roomdb.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.k0;
import androidx.room.n0;
import androidx.room.y;
import androidx.sqlite.db.k;

import com.lanvevan.alu.database.roomdb.entities.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `notification` table. Every SQL string here has to stay in step with the table
 * declared in NotificationDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase __db;

  public final y<NotificationEntity> __insertionAdapterOfNotificationEntity;

  public final n0 __preparedStmtOfDeleteAll;

  public final n0 __preparedStmtOfDeleteByUserId;

  public NotificationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new y<NotificationEntity>(__db) {
      @Override
      public String e() {
        // user_id is the table's primary key, so inserting an entity whose user_id already exists
        // replaces that row. The table keeps at most one notification per user_id.
        return "INSERT OR REPLACE INTO `notification` (`user_id`,`title`,`description`,`banner`,`time_stamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void i(final k statement, final NotificationEntity entity) {
        if (entity.getUserId() == null) {
          statement.m2(1);
        } else {
          statement.q1(1, entity.getUserId());
        }
        if (entity.getTitle() == null) {
          statement.m2(2);
        } else {
          statement.q1(2, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.m2(3);
        } else {
          statement.q1(3, entity.getDescription());
        }
        if (entity.getBanner() == null) {
          statement.m2(4);
        } else {
          statement.q1(4, entity.getBanner());
        }
        if (entity.getTimeStamp() == null) {
          statement.m2(5);
        } else {
          statement.q1(5, entity.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new n0(__db) {
      @Override
      public String e() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new n0(__db) {
      @Override
      public String e() {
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
    __db.d();
    __db.e();
    try {
      // The entity is handed to the adapter between e() and z(), and i() runs in finally whether
      // or not j() throws.
      __insertionAdapterOfNotificationEntity.j(notificationEntity);
      __db.z();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // The statement is taken from b() before e() and is passed back to h() in finally, even when
    // P() throws.
    final k _stmt = __preparedStmtOfDeleteAll.b();
    __db.e();
    try {
      _stmt.P();
      __db.z();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public List<NotificationEntity> getAll() {
    final String _sql = "SELECT * FROM notification";
    // The 0 matches the number of `?` placeholders in _sql, which has none.
    final k0 _statement = k0.c(_sql, 0);
    __db.d();
    final Cursor _cursor = androidx.room.util.b.b(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop, so the result does not depend
      // on the table's column order.
      final int _cursorIndexOfUserId = androidx.room.util.a.e(_cursor, "user_id");
      final int _cursorIndexOfTitle = androidx.room.util.a.e(_cursor, "title");
      final int _cursorIndexOfDescription = androidx.room.util.a.e(_cursor, "description");
      final int _cursorIndexOfBanner = androidx.room.util.a.e(_cursor, "banner");
      final int _cursorIndexOfTimeStamp = androidx.room.util.a.e(_cursor, "time_stamp");
      // The list is sized to the row count, and an empty table yields an empty list, never null.
      final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationEntity _item;
        final String _tmpUserId;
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
        // The argument order must match the NotificationEntity constructor. time_stamp is read as
        // a String because the column is TEXT.
        _item = new NotificationEntity(_tmpUserId,_tmpTitle,_tmpDescription,_tmpBanner,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released in finally, even if a getString call throws
      // partway through.
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public void deleteByKey(final String user_id) {
    __db.d();
    final k _stmt = __preparedStmtOfDeleteByUserId.b();
    // The table declares user_id NOT NULL, so no stored row has a null user_id. The null path goes
    // to m2 instead of q1.
    if (user_id == null) {
      _stmt.m2(1);
    } else {
      _stmt.q1(1, user_id);
    }
    __db.e();
    try {
      _stmt.P();
      __db.z();
    } finally {
      __db.i();
      // h() gets the statement back on every path, matching the b() call above.
      __preparedStmtOfDeleteByUserId.h(_stmt);
    }
  }
}
