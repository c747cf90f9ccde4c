package ru.mibetec.model.appconfig.client.local;

import android.database.Cursor;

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
 * Key/value rows in AppClientConfigEntry. Strings are stored exactly as given, and null keys or
 * values become NULL.
 */
public final class AppClientConfigDao_Impl implements AppClientConfigStorage {
	private final RoomDatabase database;

	private final EntityInsertionAdapter<AppClientConfigEntry> insertionAdapter;

	private final SharedSQLiteStatement clearAllStatement;

	public AppClientConfigDao_Impl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<AppClientConfigEntry>(database) {
			@Override
			public String d() {
				// A row that conflicts on a key is overwritten, not rejected.
				return "INSERT OR REPLACE INTO `AppClientConfigEntry` (`key`,`value`) VALUES (?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt,
					AppClientConfigEntry value) {
				if (value.getKey() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getKey());
				}
				if (value.getValue() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getValue());
				}
			}
		};
		this.clearAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String d() {
				// Unconditional delete that removes every entry.
				final String _query = "DELETE FROM AppClientConfigEntry";
				return _query;
			}
		};
	}

	@Override
	public void saveEntries(List<AppClientConfigEntry> entries) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertionAdapter.insert(entries);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void clear() {
		database.assertNotSuspendingTransaction();
		// The shared statement is taken before the transaction starts. It is handed back in
		// finally after the transaction ends, so it is returned even when the delete throws.
		final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			clearAllStatement.release(_stmt);
		}
	}

	@Override
	public List<AppClientConfigEntry> loadEntries() {
		final String _sql = "SELECT * FROM AppClientConfigEntry";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			// An empty table gives an empty list, not null.
			final List<AppClientConfigEntry> _result = new ArrayList<AppClientConfigEntry>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final AppClientConfigEntry _item;
				final String _tmpKey;
				if (_cursor.isNull(_cursorIndexOfKey)) {
					_tmpKey = null;
				} else {
					_tmpKey = _cursor.getString(_cursorIndexOfKey);
				}
				final String _tmpValue;
				if (_cursor.isNull(_cursorIndexOfValue)) {
					_tmpValue = null;
				} else {
					_tmpValue = _cursor.getString(_cursorIndexOfValue);
				}
				_item = new AppClientConfigEntry(_tmpKey,_tmpValue);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed and the query released even if reading a row throws.
			_cursor.close();
			_statement.release();
		}
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
