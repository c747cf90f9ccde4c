/*
 * Room data access implementation that writes update-status records to the UpdateInfo table,
 * clears it, and reads one record back. insert goes through a prepared insertion adapter,
 * deleteAll runs a reusable shared DELETE statement, and getUpdateInfo runs a SELECT and maps the
 * first row to an UpdateInfo. All three wrap their work in a database transaction that is
 * committed only if no exception escapes. Statuses are stored as strings through one
 * UpdateStatusConverter, which both the writes and the reads use.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateInfoDaoImpl implements UpdateInfoDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<UpdateInfo> insertionAdapter;
    private final UpdateStatusConverter statusConverter = new UpdateStatusConverter();
    private final SharedSQLiteStatement deleteAllStatement;

    public UpdateInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UpdateInfo>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of
                // failing; nullif(?, 0) binds SQL NULL when the id is 0, so an id of 0 is never
                // stored as-is, while an id of 5 is written as 5.
                return "INSERT OR REPLACE INTO `UpdateInfo` (`id`,`status`,`newVersionCode`,`newVersionStalenessDays`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UpdateInfo value) {
                // Placeholder indexes start at 1 and follow the column list: id, status,
                // newVersionCode, newVersionStalenessDays.
                statement.bindLong(1, value.getId());
                String _tmp;
                _tmp = statusConverter.toStatusString(value.getStatus());
                // When the converter yields no string, the status column is written as SQL NULL.
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // newVersionCode is a nullable Integer; checking it before bindLong avoids
                // unboxing null, which would throw NullPointerException.
                if (value.getNewVersionCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getNewVersionCode());
                }
                statement.bindLong(4, value.getNewVersionStalenessDays());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UpdateInfo";
                return _query;
            }
        };
    }

    @Override
    public void insert(UpdateInfo info) {
        // Room throws here when the call is made inside a suspending transaction, before any write
        // begins.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and handed back in the finally
        // block, so later calls can reuse it even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public UpdateInfo getUpdateInfo() {
        final String _sql = "SELECT * FROM UpdateInfo";
        // The query has no bind arguments; this pooled query object is released in the inner
        // finally together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The read runs in a transaction that is marked successful both when a row is found and
        // when the table is empty.
        database.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfNewVersionCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "newVersionCode");
                final int _cursorIndexOfNewVersionStalenessDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "newVersionStalenessDays");
                final UpdateInfo _result;
                // Only the first row is mapped and any further rows are ignored; an empty table
                // yields null rather than an exception.
                if (_cursor.moveToFirst()) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final UpdateStatus _tmpStatus;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                    }
                    // A NULL status column reaches the converter as null; UpdateStatusConverter
                    // decides what that becomes.
                    _tmpStatus = statusConverter.fromStatusString(_tmp);
                    final Integer _tmpNewVersionCode;
                    if (_cursor.isNull(_cursorIndexOfNewVersionCode)) {
                        _tmpNewVersionCode = null;
                    } else {
                        _tmpNewVersionCode = _cursor.getInt(_cursorIndexOfNewVersionCode);
                    }
                    final int _tmpNewVersionStalenessDays;
                    _tmpNewVersionStalenessDays = _cursor.getInt(_cursorIndexOfNewVersionStalenessDays);
                    _result = new UpdateInfo(_tmpId, _tmpStatus, _tmpNewVersionCode, _tmpNewVersionStalenessDays);
                } else {
                    _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // This finally runs before the outer one, so the cursor is closed and the query
                // released before the transaction ends.
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Empty because this DAO creates its own converter instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
