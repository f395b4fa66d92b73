/*
 * Carries out the LocalHistoryDao operations against a RoomDatabase using prepared SQLite
 * statements. The constructor builds one insertion adapter and one deletion adapter, each holding
 * its SQL text and copying entity fields into statement slots. Each write method wraps its adapter
 * call in a transaction. The read method binds the type, walks a cursor and fills new entities by
 * column name.
 */
package com.brarefen.basics.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.basics.bean.LocalHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalHistoryDao_Impl implements LocalHistoryDao {
  // Database shared by both adapters and the query; every method checks the transaction state on
  // it, and each write method also begins and ends its transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalHistoryEntity> __insertionAdapterOfLocalHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<LocalHistoryEntity> __deletionAdapterOfLocalHistoryEntity;

  public LocalHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalHistoryEntity = new EntityInsertionAdapter<LocalHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is not inserted
        // with that literal key. Any other id, say 5, is written as is and, through OR REPLACE,
        // overwrites an existing row with id 5.
        return "INSERT OR REPLACE INTO `local_history` (`id`,`download_time`,`img_url`,`file_path`,`local_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalHistoryEntity value) {
        // Slot order follows the column list above: id, download_time, img_url, file_path,
        // local_type; null strings go through bindNull instead of bindString.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.downloadTime);
        if (value.imgUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imgUrl);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        stmt.bindLong(5, value.localType);
      }
    };
    this.__deletionAdapterOfLocalHistoryEntity = new EntityDeletionOrUpdateAdapter<LocalHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so other fields of the passed entity are ignored, and an
        // id with no matching row deletes nothing.
        return "DELETE FROM `local_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalHistoryEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(final List<LocalHistoryEntity> localHistoryEntities) {
    // Rejects the call when it is made inside a suspending transaction, before a blocking
    // transaction is opened on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction: if any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row, so the list
      // is stored all or nothing.
      __insertionAdapterOfLocalHistoryEntity.insert(localHistoryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocalHistoryEntity localHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalHistoryEntity.insert(localHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalHistoryEntity localHistoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; success is marked only if it returns without
      // throwing, otherwise endTransaction rolls back.
      __deletionAdapterOfLocalHistoryEntity.handle(localHistoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalHistoryEntity> getLocalHistoryByType(final int localType) {
    final String _sql = "SELECT * FROM local_history where local_type = ?";
    // Statements are taken from a shared pool, sized here for one argument; the finally block
    // releases this one after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than by position, and a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "download_time");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "local_type");
      // Presized to the row count; when no rows match, the loop never runs and an empty list is
      // returned, never null.
      final List<LocalHistoryEntity> _result = new ArrayList<LocalHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalHistoryEntity _item;
        _item = new LocalHistoryEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.downloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.imgUrl = null;
        } else {
          _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.localType = _cursor.getInt(_cursorIndexOfLocalType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, meaning the entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
