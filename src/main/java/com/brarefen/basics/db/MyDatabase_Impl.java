/*
 * Builds the Room database for one table, local_history, and hands out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate for schema version 1, whose hooks create, drop,
 * open and validate the table, then asks the configured factory for the SQLite helper.
 * createInvalidationTracker registers local_history so that observers learn of writes.
 * clearAllTables empties the table, and getLocalHistoryDao lazily creates one LocalHistoryDao_Impl
 * that all callers share.
 */
package com.brarefen.basics.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Declared volatile so that a DAO published inside the lock is seen fully built by threads that
  // read it on the unlocked fast path.
  private volatile LocalHistoryDao _localHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. The two strings after the delegate are
    // identity hashes that RoomOpenHelper checks against the value stored in room_master_table;
    // the first is the same string createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and nullability here must match the expected TableInfo in onValidateSchema,
        // or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `download_time` INTEGER NOT NULL, `img_url` TEXT, `file_path` TEXT, `local_type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the same row id each time keeps a single row holding the hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f0d1c2a9b6e8a3d5c7e9f1b2d4a6c8e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `local_history`");
        // Listeners registered on the database are told of the destructive rebuild after the table
        // has been dropped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned and the invalidation tracker is set up before the callbacks run,
        // so they see the open database already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Full-text sync triggers are dropped before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalHistory = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, not-null, primary-key position, default value and origin.
        // The key position is 1 only for id and 0 otherwise, and img_url and file_path are the
        // only nullable columns.
        _columnsLocalHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalHistory.put("download_time", new TableInfo.Column("download_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalHistory.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalHistory.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalHistory.put("local_type", new TableInfo.Column("local_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalHistory = new TableInfo("local_history", _columnsLocalHistory, _foreignKeysLocalHistory, _indicesLocalHistory);
        final TableInfo _existingLocalHistory = TableInfo.read(db, "local_history");
        // A difference in any column, foreign key or index yields a failed result whose message
        // shows both the expected and the found schema; no keys or indices are expected here,
        // since both sets are empty.
        if (!_infoLocalHistory.equals(_existingLocalHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "local_history(com.brarefen.basics.bean.LocalHistoryEntity).\n"
                  + " Expected:\n" + _infoLocalHistory + "\n"
                  + " Found:\n" + _existingLocalHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f0d1c2a9b6e8a3d5c7e9f1b2d4a6c8e", "a1b3c5d7e9f0a2b4c6d8e0f1a3b5c7d9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_history");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless main-thread queries were allowed when the database
    // was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so it either commits whole or is rolled back by
      // endTransaction if it throws.
      _db.execSQL("DELETE FROM `local_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even after a failure. VACUUM is skipped while a caller's
      // outer transaction is still open, since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that each DAO's required type converters were supplied.
    _typeConvertersMap.put(LocalHistoryDao.class, LocalHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both sets are empty because this schema declares no auto-migration specs and no
    // auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LocalHistoryDao getLocalHistoryDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two racing threads from each creating one.
    if (_localHistoryDao != null) {
      return _localHistoryDao;
    } else {
      synchronized(this) {
        if(_localHistoryDao == null) {
          _localHistoryDao = new LocalHistoryDao_Impl(this);
        }
        return _localHistoryDao;
      }
    }
  }
}
