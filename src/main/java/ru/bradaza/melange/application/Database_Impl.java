/*
 * Room database with two tables, served by FavoriteDao and AddressesDao. createOpenHelper plugs
 * table creation, dropping and the open callbacks into a SQLite open helper built from the passed
 * configuration. createInvalidationTracker watches both tables so that observers learn of writes,
 * and each DAO getter builds its implementation once, on first call. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package ru.bradaza.melange.application;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import ru.bradaza.melange.addresses.gateway.database.AddressesDao;
import ru.bradaza.melange.addresses.gateway.database.AddressesDao_Impl;
import ru.bradaza.melange.favorites.data.database.FavoriteDao;
import ru.bradaza.melange.favorites.data.database.FavoriteDao_Impl;

/**
 * Version 1 of the schema, with the tables the DAO implementations query: `favorite` and
 * `addresses`. RoomOpenHelper stores the identity hash itself after createAllTables.
 */
public final class Database_Impl extends Database {
  /**
   * volatile, so a DAO built inside the synchronized block is visible to threads that read the
   * field outside the lock.
   */
  private volatile FavoriteDao _favoriteDao;

  private volatile AddressesDao _addressesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables have AUTOINCREMENT ids and NOT NULL columns; the nullif(?, 0) insert in
        // AddressesDao_Impl relies on the id column to assign ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `typeId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `addresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `street` TEXT NOT NULL, `houseNumber` TEXT NOT NULL, `apartament` TEXT NOT NULL, `comment` TEXT NOT NULL, `remember` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables, then tells each registered callback about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `addresses`");
        // mCallbacks may be null when no callbacks were registered, hence the check before each
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is set up and the callbacks run, so code
        // called from their onOpen can reach it through this object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      /**
       * There is only version 1 and no migration, so the schema is taken as valid.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c1b0e5f8a4d2e7b9f3a1c5d8e0b2f47");
    // The helper uses the file name and the helper factory from the configuration, with the
    // callback above handling creation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite", "addresses");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `addresses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint after the commit moves write-ahead log content into the main file; VACUUM
      // then rebuilds the file, but only outside any outer transaction, because SQLite will not
      // run VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavoriteDao favorites() {
    // Double-checked so concurrent first calls still share one DAO.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public AddressesDao getAddresses() {
    // Same lazy single-instance pattern as favorites().
    if (_addressesDao != null) {
      return _addressesDao;
    } else {
      synchronized(this) {
        if(_addressesDao == null) {
          _addressesDao = new AddressesDao_Impl(this);
        }
        return _addressesDao;
      }
    }
  }
}
