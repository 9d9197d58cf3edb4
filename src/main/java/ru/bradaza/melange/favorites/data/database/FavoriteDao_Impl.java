/*
 * Implements FavoriteDao with Room over the `favorite` table, whose rows hold an id, a nullable
 * type string and a typeId. The constructor builds three statement adapters once and reuses them.
 * create, delete and update each run one adapter inside their own transaction. readFavorites runs
 * a query and maps each cursor row to a DbFavorite. Every method first asserts that it is not
 * running inside a suspending transaction.
 */
package ru.bradaza.melange.favorites.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<DbFavorite> __insertionAdapterOfDbFavorite;

  private final EntityDeletionOrUpdateAdapter<DbFavorite> __deletionAdapterOfDbFavorite;

  private final EntityDeletionOrUpdateAdapter<DbFavorite> __updateAdapterOfDbFavorite;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDbFavorite = new EntityInsertionAdapter<DbFavorite>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a DbFavorite with id 0 as a NULL id, leaving the key to the database;
        // OR REPLACE makes a row that conflicts on a constraint get replaced rather than fail.
        return "INSERT OR REPLACE INTO `favorite` (`id`,`type`,`typeId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFavorite value) {
        stmt.bindLong(1, value.getId());
        // A null type binds SQL NULL, because bindString is not given a null value.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getTypeId());
      }
    };
    this.__deletionAdapterOfDbFavorite = new EntityDeletionOrUpdateAdapter<DbFavorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFavorite value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbFavorite = new EntityDeletionOrUpdateAdapter<DbFavorite>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in the WHERE clause, so an update
        // never moves a row to another key. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `favorite` SET `id` = ?,`type` = ?,`typeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbFavorite value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindLong(3, value.getTypeId());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long create(final DbFavorite address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns its row id. If the
      // insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the
      // work back.
      long _result = __insertionAdapterOfDbFavorite.insertAndReturnId(address);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final DbFavorite address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row is matched by id alone, so the other fields of the passed favorite play no part in
      // deletion.
      __deletionAdapterOfDbFavorite.handle(address);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final DbFavorite address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfDbFavorite.handle(address);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<DbFavorite> readFavorites(final String type) {
    // In SQL, `type == NULL` is never true, so passing a null type returns an empty list rather
    // than the rows whose type is null.
    final String _sql = "SELECT * FROM favorite WHERE type == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, and a missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final List<DbFavorite> _result = new ArrayList<DbFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        // A NULL type column becomes a Java null, matching how inserts bind a null type.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        _result.add(new DbFavorite(_tmpId,_tmpType,_tmpTypeId));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws; after release
      // the statement goes back to Room's pool and must not be reused here.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
