/*
 * Room data access for the `addresses` table: each DAO method runs one of several statements held
 * in fields, binding a DbAddress column by column against the shared RoomDatabase. The constructor
 * builds every statement once. bindAddress fills the seven columns in table order and serves both
 * inserts and the update. create and saveAll differ only in conflict handling, abort versus
 * replace, and readAll maps every row back to a DbAddress in cursor order.
 */
package ru.bradaza.melange.addresses.gateway.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every write runs inside its own transaction and must not be called from a suspending
 * transaction; all calls block the calling thread. remember is stored as 1 or 0.
 */
public final class AddressesDao_Impl implements AddressesDao {
  private final RoomDatabase db;

  /**
   * Insert with ABORT conflict handling, used by create.
   */
  private final EntityInsertionAdapter<DbAddress> __insertionAdapterOfDbAddress;

  /**
   * Insert with REPLACE conflict handling, used by saveAll.
   */
  private final EntityInsertionAdapter<DbAddress> __insertionAdapterOfDbAddress_1;

  /**
   * Delete by id, used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<DbAddress> __deletionAdapterOfDbAddress;

  /**
   * Update by id, used by update.
   */
  private final EntityDeletionOrUpdateAdapter<DbAddress> __updateAdapterOfDbAddress;

  /**
   * Statement used by clear; acquire and release let repeated calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AddressesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDbAddress = new EntityInsertionAdapter<DbAddress>(__db) {
      @Override
      public String createQuery() {
        // With id 0, nullif turns it into NULL, so SQLite assigns a fresh rowid; an existing id
        // fails the insert.
        return "INSERT OR ABORT INTO `addresses` (`id`,`name`,`street`,`houseNumber`,`apartament`,`comment`,`remember`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAddress value) {
        bindAddress(stmt, value);
      }
    };
    this.__insertionAdapterOfDbAddress_1 = new EntityInsertionAdapter<DbAddress>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the ABORT insert, but a row with an equal id is replaced by
        // the passed one; id 0 still gets a fresh id.
        return "INSERT OR REPLACE INTO `addresses` (`id`,`name`,`street`,`houseNumber`,`apartament`,`comment`,`remember`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAddress value) {
        bindAddress(stmt, value);
      }
    };
    this.__deletionAdapterOfDbAddress = new EntityDeletionOrUpdateAdapter<DbAddress>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields of the passed object are ignored.
        return "DELETE FROM `addresses` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAddress value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbAddress = new EntityDeletionOrUpdateAdapter<DbAddress>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 come from bindAddress, including the id written back into its own
        // column; parameter 8 selects the row, so an id that matches no row changes nothing.
        return "UPDATE OR ABORT `addresses` SET `id` = ?,`name` = ?,`street` = ?,`houseNumber` = ?,`apartament` = ?,`comment` = ?,`remember` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbAddress value) {
        bindAddress(stmt, value);
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM addresses";
      }
    };
  }

  /**
   * Binds in the column order of the INSERT and UPDATE statements above; a change to either column
   * list needs the same change here.
   */
  private static void bindAddress(SupportSQLiteStatement stmt, DbAddress value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getName());
    stmt.bindString(3, value.getStreet());
    stmt.bindString(4, value.getHouseNumber());
    stmt.bindString(5, value.getApartament());
    stmt.bindString(6, value.getComment());
    stmt.bindLong(7, value.getRemember() ? 1 : 0);
  }

  /**
   * Returns the rowid of the inserted row; for id 0 that is the newly assigned id.
   */
  @Override
  public long create(final DbAddress address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbAddress.insertAndReturnId(address);
      // Reached only when the insert returns; if it throws, endTransaction in finally rolls the
      // insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<DbAddress> addresses) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row leaves none of them
      // stored.
      __insertionAdapterOfDbAddress_1.insert(addresses);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final DbAddress address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the count of removed rows, which is dropped here; deleting an id that is
      // not stored is no error.
      __deletionAdapterOfDbAddress.handle(address);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final DbAddress address) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfDbAddress.handle(address);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DbAddress> readAll() {
    final String _sql = "SELECT * FROM addresses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The query runs with no copy of the cursor and no cancellation signal, so rows are read
    // straight from the result.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the mapping below does not depend on the
      // column order of SELECT *; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
      final int _cursorIndexOfApartament = CursorUtil.getColumnIndexOrThrow(_cursor, "apartament");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfRemember = CursorUtil.getColumnIndexOrThrow(_cursor, "remember");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<DbAddress> _result = new ArrayList<DbAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Any nonzero remember value reads as true, which matches the 1 bound for true by
        // bindAddress.
        _result.add(new DbAddress(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfStreet),
            _cursor.getString(_cursorIndexOfHouseNumber),
            _cursor.getString(_cursorIndexOfApartament),
            _cursor.getString(_cursorIndexOfComment),
            _cursor.getInt(_cursorIndexOfRemember) != 0));
      }
      return _result;
    } finally {
      // The cursor and the query object are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: bindAddress binds every field as a plain long or text value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
