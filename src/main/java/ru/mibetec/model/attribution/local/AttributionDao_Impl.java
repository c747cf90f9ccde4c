/*
 * Room access for the Attribution table. insert upserts a row, getAll reads every row, and
 * findBySource looks up the row for one AttributionSource. Two converters serve both the write and
 * read paths: AttributionSourceConverter maps the source to and from text and also binds the
 * lookup key, and DateTimeConverter maps install time to and from a long timestamp. The table's
 * primary key is attributionSource, so at most one row exists per source, and findBySource reads
 * only the first row.
 */
package ru.mibetec.model.attribution.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public final class AttributionDao_Impl implements AttributionDao {
	/**
	 * Its string form is used on insert, in the lookup key and when reading rows, so it must
	 * round-trip for findBySource to match stored rows.
	 */
	private final AttributionSourceConverter attributionSourceConverter = new AttributionSourceConverter();

	/**
	 * toTimestamp on write, fromTimestamp on read, so install time is stored as an INTEGER.
	 */
	private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

	private final RoomDatabase database;

	private final EntityInsertionAdapter<Attribution> insertionAdapter;

	private final SharedSQLiteStatement clearStatement;

	public AttributionDao_Impl(RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<Attribution>(database) {
			@Override
			public String createQuery() {
				// Column order matches placeholders 1 to 4 in bind below.
				return "INSERT OR REPLACE INTO `Attribution` (`attributionSource`,`mediaSource`,`campaign`,`installTime`) VALUES (?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, Attribution value) {
				// The source is converted first; a null result is bound as NULL.
				final String _tmp =
						AttributionDao_Impl.this.attributionSourceConverter.sourceToString(value.getAttributionSource());
				if (_tmp == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, _tmp);
				}
				if (value.getMediaSource() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getMediaSource());
				}
				if (value.getCampaign() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getCampaign());
				}
				// Bound with bindLong and no null branch, unlike the text columns; the converter's
				// value goes straight into the INTEGER column.
				stmt.bindLong(4, AttributionDao_Impl.this.dateTimeConverter.toTimestamp(value.getInstallTime()));
			}
		};
		// Reusable statement that deletes every row in the table.
		this.clearStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM Attribution";
				return _query;
			}
		};
	}

	@Override
	public void insert(Attribution attribution) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// Replaces any existing row with the same attributionSource, since that column is the
			// primary key.
			insertionAdapter.insert(attribution);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public List<Attribution> getAll() {
		final String _sql = "SELECT * FROM Attribution";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfAttributionSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attributionSource");
			final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaSource");
			final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
			final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "installTime");
			// An empty table returns an empty list, not null.
			final List<Attribution> _result = new ArrayList<Attribution>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Attribution _item;
				final String _tmp;
				if (_cursor.isNull(_cursorIndexOfAttributionSource)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getString(_cursorIndexOfAttributionSource);
				}
				final AttributionSource _tmpAttributionSource =
						attributionSourceConverter.sourceFromString(_tmp);
				final String _tmpMediaSource;
				if (_cursor.isNull(_cursorIndexOfMediaSource)) {
					_tmpMediaSource = null;
				} else {
					_tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
				}
				final String _tmpCampaign;
				if (_cursor.isNull(_cursorIndexOfCampaign)) {
					_tmpCampaign = null;
				} else {
					_tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
				}
				// Read with getLong and no null check; the schema declares installTime NOT NULL.
				final long _tmp_1 = _cursor.getLong(_cursorIndexOfInstallTime);
				final DateTime _tmpInstallTime = dateTimeConverter.fromTimestamp(_tmp_1);
				_item = new Attribution(_tmpAttributionSource,_tmpMediaSource,_tmpCampaign,_tmpInstallTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Attribution findBySource(AttributionSource attributionSource) {
		final String _sql = "SELECT * FROM Attribution WHERE attributionSource = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		// The argument goes through the same converter used on insert, so the WHERE compares like
		// text with like.
		final String _tmp =
				attributionSourceConverter.sourceToString(attributionSource);
		if (_tmp == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, _tmp);
		}
		database.assertNotSuspendingTransaction();
		// This local copy has the same name as the field and refers to the same database.
		final RoomDatabase database = this.database;
		// Stays null when no row matches, so an unknown source yields null.
		Attribution _result = null;
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final int _cursorIndexOfAttributionSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attributionSource");
			final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaSource");
			final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
			final int _cursorIndexOfInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "installTime");
			// Only the first row is read; the primary key on attributionSource allows at most one
			// match.
			if (_cursor.moveToFirst()) {
				final Attribution _result_1;
				final String _tmp_1;
				if (_cursor.isNull(_cursorIndexOfAttributionSource)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getString(_cursorIndexOfAttributionSource);
				}
				final AttributionSource _tmpAttributionSource =
						attributionSourceConverter.sourceFromString(_tmp_1);
				final String _tmpMediaSource;
				if (_cursor.isNull(_cursorIndexOfMediaSource)) {
					_tmpMediaSource = null;
				} else {
					_tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
				}
				final String _tmpCampaign;
				if (_cursor.isNull(_cursorIndexOfCampaign)) {
					_tmpCampaign = null;
				} else {
					_tmpCampaign = _cursor.getString(_cursorIndexOfCampaign);
				}
				final long _tmp_2 = _cursor.getLong(_cursorIndexOfInstallTime);
				final DateTime _tmpInstallTime = dateTimeConverter.fromTimestamp(_tmp_2);
				_result_1 = new Attribution(_tmpAttributionSource,_tmpMediaSource,_tmpCampaign,_tmpInstallTime);
				_result = _result_1;
			}
			return _result;
		} finally {
			// Cursor and query are released in finally on both the found and not-found paths.
			_cursor.close();
			_statement.release();
		}
	}

	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}
}
