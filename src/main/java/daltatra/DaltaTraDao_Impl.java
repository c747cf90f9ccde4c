/*
 * Implements DaltaTraDao with Room over the DaltaTraStateRecord table, which has the columns id
 * and daltaTraStateJson. save binds an entity into an INSERT OR REPLACE, clear deletes every row,
 * and load reads the first row returned, or null when the table is empty. Both writes run in their
 * own transaction. Every method asserts it is not inside a suspending transaction before touching
 * the database.
 */
package daltatra;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DaltaTraDao_Impl implements DaltaTraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DaltaTraEntity> __insertionAdapterOfDaltaTraEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DaltaTraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDaltaTraEntity = new EntityInsertionAdapter<DaltaTraEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes save an upsert on id: saving id 0 twice leaves one row that holds the
        // later JSON.
        return "INSERT OR REPLACE INTO `DaltaTraStateRecord` (`id`,`daltaTraStateJson`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DaltaTraEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getState());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DaltaTraStateRecord";
      }
    };
  }

  @Override
  public void save(final DaltaTraEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDaltaTraEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired for this call and released in finally, after the
    // transaction ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public DaltaTraEntity load() {
    // With no ORDER BY, the query does not fix which row comes back when more than one exists.
    final String _sql = "SELECT * FROM DaltaTraStateRecord LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws IllegalArgumentException here rather than reading from a wrong
      // index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "daltaTraStateJson");
      final DaltaTraEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new DaltaTraEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a failed
      // column lookup does not leave them open.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
