/*
 * Reads and writes Region rows in a Room database through fixed SQL. An insertion adapter binds a
 * Region's eight fields into an INSERT OR REPLACE statement. loadRegions maps each row of SELECT *
 * back into a Region with the same fields, and clear deletes every row through a reusable compiled
 * statement. Each public operation opens its own transaction, and closes it on the same path.
 */
package ru.mibetec.model.region.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RegionDaoImpl implements RegionDao {
  /**
   * Every query and transaction here runs against this database, and the same instance backs the
   * adapter and the shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Region into the eight placeholders of an INSERT OR REPLACE, so a row that clashes with
   * an existing key overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<Region> __insertionAdapterOfRegion;

  /**
   * Compiled DELETE statement reused across clear() calls. Each acquire must be paired with a
   * release so the next call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RegionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Region` (`regionId`,`regionName`,`timezoneOffsetSeconds`,`timezoneName`,`mapCenterLat`,`mapCenterLng`,`initialZoom`,`current`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Region value) {
        // Placeholder indexes 1 to 8 follow the column list in createQuery. Changing the order on
        // one side without the other would write fields into the wrong columns.
        stmt.bindLong(1, value.getRegionId());
        // Nullable fields are bound as SQL NULL when absent, because bindString rejects null and
        // unboxing a null Double or Integer would throw.
        if (value.getRegionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionName());
        }
        stmt.bindLong(3, value.getTimezoneOffsetSeconds());
        if (value.getTimezoneName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezoneName());
        }
        if (value.getMapCenterLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMapCenterLat());
        }
        if (value.getMapCenterLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getMapCenterLng());
        }
        if (value.getInitialZoom() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getInitialZoom());
        }
        final int _tmp;
        // SQLite has no boolean type, so current is stored as 1 for true and 0 for false.
        _tmp = value.isCurrent() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Region";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // This is Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release runs in finally, so the statement goes back to the shared slot even when the
      // delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Region> loadRegions() {
    final String _sql = "SELECT * FROM Region";
    // The query has zero bind arguments, and the pooled query object is released in the inner
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing false skips copying the cursor, and null means there is no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column indexes are looked up by name once, so a missing column throws
        // IllegalArgumentException before any row is read.
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
        final int _cursorIndexOfTimezoneOffsetSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneOffsetSeconds");
        final int _cursorIndexOfTimezoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "timezoneName");
        final int _cursorIndexOfMapCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "mapCenterLat");
        final int _cursorIndexOfMapCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "mapCenterLng");
        final int _cursorIndexOfInitialZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "initialZoom");
        final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
        // The list is sized to the row count, so an empty table yields an empty list rather than
        // null.
        final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Region _item;
          final long _tmpRegionId;
          _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
          final String _tmpRegionName;
          if (_cursor.isNull(_cursorIndexOfRegionName)) {
            _tmpRegionName = null;
          } else {
            _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
          }
          final int _tmpTimezoneOffsetSeconds;
          _tmpTimezoneOffsetSeconds = _cursor.getInt(_cursorIndexOfTimezoneOffsetSeconds);
          final String _tmpTimezoneName;
          if (_cursor.isNull(_cursorIndexOfTimezoneName)) {
            _tmpTimezoneName = null;
          } else {
            _tmpTimezoneName = _cursor.getString(_cursorIndexOfTimezoneName);
          }
          final Double _tmpMapCenterLat;
          if (_cursor.isNull(_cursorIndexOfMapCenterLat)) {
            _tmpMapCenterLat = null;
          } else {
            _tmpMapCenterLat = _cursor.getDouble(_cursorIndexOfMapCenterLat);
          }
          final Double _tmpMapCenterLng;
          if (_cursor.isNull(_cursorIndexOfMapCenterLng)) {
            _tmpMapCenterLng = null;
          } else {
            _tmpMapCenterLng = _cursor.getDouble(_cursorIndexOfMapCenterLng);
          }
          final Integer _tmpInitialZoom;
          if (_cursor.isNull(_cursorIndexOfInitialZoom)) {
            _tmpInitialZoom = null;
          } else {
            _tmpInitialZoom = _cursor.getInt(_cursorIndexOfInitialZoom);
          }
          final boolean _tmpCurrent;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCurrent);
          // Any nonzero value reads as true: a stored 1 gives current = true, and a 0 gives false.
          _tmpCurrent = _tmp != 0;
          _item = new Region(_tmpRegionId,_tmpRegionName,_tmpTimezoneOffsetSeconds,_tmpTimezoneName,_tmpMapCenterLat,_tmpMapCenterLng,_tmpInitialZoom,_tmpCurrent);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is mapped. If mapping fails
        // mid-loop, this step is skipped and endTransaction ends the transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveRegions(List<Region> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so if any insert throws, none of the regions are
      // kept. An empty list writes nothing.
      __insertionAdapterOfRegion.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveRegion(Region region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegion.insert(region);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
