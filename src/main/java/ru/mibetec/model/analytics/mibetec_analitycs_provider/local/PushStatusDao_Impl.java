package ru.mibetec.model.analytics.mibetec_analitycs_provider.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.PushStatusDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores rows in PushStatus with columns id and status. Status is written through
 * statusConverter.serialize and read back through statusConverter.parse, so both directions must
 * agree on the stored text.
 */
public final class PushStatusDao_Impl implements PushStatusDao {
	private final PushStatusConverter statusConverter = new PushStatusConverter();
	private final RoomDatabase database;
	private final EntityInsertionAdapter<PushStatus> insertionAdapter;
	private final EntityDeletionOrUpdateAdapter<PushStatus> deletionAdapter;

	public PushStatusDao_Impl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<PushStatus>(database) {
			@Override
			public String d() {
				// OR REPLACE overwrites a row that conflicts on a key instead of raising an error.
				return "INSERT OR REPLACE INTO `PushStatus` (`id`,`status`) VALUES (?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, PushStatus value) {
				// A null id is bound as SQL NULL rather than skipped.
				if (value.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getId());
				}
				final String _tmp =
						PushStatusDao_Impl.this.statusConverter.serialize(value.getStatus());
				// A null result from serialize is stored as NULL in the status column.
				if (_tmp == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, _tmp);
				}
			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PushStatus>(database) {
			@Override
			public String d() {
				// With a null id the statement binds NULL. Since `id = NULL` is never true in SQL,
				// nothing is deleted.
				return "DELETE FROM `PushStatus` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, PushStatus value) {
				if (value.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getId());
				}
			}
		};
	}

	@Override
	public void insert(PushStatus pushStatus) {
		// Each write runs in its own transaction. endTransaction in finally rolls back unless
		// setTransactionSuccessful was reached.
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertionAdapter.insert(pushStatus);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void delete(PushStatus pushStatus) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			deletionAdapter.handle(pushStatus);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public List<PushStatus> getAll() {
		final String _sql = "SELECT * FROM PushStatus";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
			// Presized from the row count. An empty table yields an empty list, never null.
			final List<PushStatus> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final PushStatus _item;
				final String _tmpId;
				if (_cursor.isNull(_cursorIndexOfId)) {
					_tmpId = null;
				} else {
					_tmpId = _cursor.getString(_cursorIndexOfId);
				}
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfStatus)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getString(_cursorIndexOfStatus);
				}
				// parse receives null whenever the status column is NULL.
				final PushStatus.Status _tmpStatus =
						PushStatusDao_Impl.this.statusConverter.parse(_tmp);
				_item = new PushStatus(_tmpId, _tmpStatus);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor and the pooled query are released even if mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
