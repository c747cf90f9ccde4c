/*
 * Stores and reads VehicleType rows through Room on Android's SQLite. Writes go through
 * insertionAdapter, which maps the sixteen VehicleType fields to sixteen columns, and through
 * deleteAllStatement, which empties the table. Reads rebuild the same sixteen fields from a
 * cursor. Each public operation runs inside its own transaction, opened on the database and ended
 * in a finally block, so a failure before setTransactionSuccessful leaves nothing committed. The
 * tag list is the one field that passes through converter: it becomes JSON text on write and is
 * parsed back into a list on read, where parsing can raise the JSONException the read methods
 * declare.
 */
package ru.mibetec.model.vehicle_type.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import parsing.StringListParser;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VehicleTypeDaoImpl implements VehicleTypeDao {
  /**
   * The database every statement and transaction below runs against.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by both insert and saveAll.
   */
  private final EntityInsertionAdapter<VehicleType> insertionAdapter;

  /**
   * A single parser instance shared by the write binding and both read loops.
   */
  private final StringListParser converter = new StringListParser();

  /**
   * Keeps one DELETE statement that clear borrows through acquire and hands back through release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Both statement helpers are tied to __db, the same database the transactions run on.
   */
  public VehicleTypeDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing key replaces the old row instead
    // of making the insert fail.
    this.insertionAdapter = new EntityInsertionAdapter<VehicleType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VehicleType` (`vehicleTypeId`,`parentId`,`isSubtype`,`name`,`clientMobileAppLocalName`,`description`,`rawTags`,`maxWeightKg`,`sortOrder`,`isCreateOrderAllowed`,`isDefault`,`isRequireLoadingEnabled`,`isMotoboxRequiredEnabled`,`isCargoDimensionEnabled`,`isAllowedInHyperlocalForm`,`isDefaultInHyperlocalForm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VehicleType value) {
        // Placeholder indices 1 to 16 follow the column list in createQuery. Adding or reordering
        // a column means shifting every later index to match.
        statement.bindLong(1, value.getVehicleTypeId());
        // A null value takes the bindNull branch. getRootTypes selects rows whose parentId IS NULL, so a
        // root type must keep a null parent here.
        if (value.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getParentId());
        }
        // Booleans are stored as 1 or 0, which the != 0 checks on read turn back into true or
        // false.
        final int _tmp = value.isSubtype() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getClientMobileAppLocalName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getClientMobileAppLocalName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDescription());
        }
        // The tag list is turned into JSON text before binding, and a null result takes the bindNull
        // branch like the other nullable columns.
        final String _tmp_1 = converter.toJson(value.getRawTags());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, value.getMaxWeightKg());
        statement.bindLong(9, value.getSortOrder());
        final int _tmp_2 = value.isCreateOrderAllowed() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = value.isDefault() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = value.isRequireLoadingEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = value.isMotoboxRequiredEnabled() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final int _tmp_6 = value.isCargoDimensionEnabled() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
        final int _tmp_7 = value.isAllowedInHyperlocalForm() ? 1 : 0;
        statement.bindLong(15, _tmp_7);
        final int _tmp_8 = value.isDefaultInHyperlocalForm() ? 1 : 0;
        statement.bindLong(16, _tmp_8);
      }
    };
    // The query has no WHERE clause, so it removes every row, root types and subtypes alike.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehicleType";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VehicleType vehicleType) {
    // A single insert wrapped in its own transaction. The returned value is the row id that
    // insertAndReturnId reports for the written row.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(vehicleType);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<VehicleType> vehicleTypeList) {
    // All rows go in under one transaction. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and none of the batch is kept. An empty list writes nothing.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(vehicleTypeList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The statement from acquire() is handed back through release() in the finally block, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    // The delete follows the same transaction pattern as the writes, so a failed delete leaves the
    // table unchanged.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Returns the direct children of parentId in whatever order SQLite yields them, since the query
   * has no ORDER BY. Rows with a NULL parentId never match, because NULL = ? is not true in SQL,
   * so within this DAO root types are reached only through getAll. No match gives an empty list.
   */
  @Override
  public List<VehicleType> getByParentId(final long parentId) throws JSONException {
    final String _sql = "SELECT * FROM VehicleType WHERE VehicleType.parentId = ?";
    // The second argument is the number of bound parameters. The pooled query is handed back
    // through release in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    database.assertNotSuspendingTransaction();
    // The read also runs in a transaction, which is marked successful only after every row is
    // built, so a parse failure leaves it unmarked.
    database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
      try {
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter. A missing column throws IllegalArgumentException before any row is read.
        final int _cursorIndexOfVehicleTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
        final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfIsSubtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubtype");
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfClientMobileAppLocalName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobileAppLocalName");
        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfRawTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rawTags");
        final int _cursorIndexOfMaxWeightKg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeightKg");
        final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfIsCreateOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateOrderAllowed");
        final int _cursorIndexOfIsDefault = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
        final int _cursorIndexOfIsRequireLoadingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRequireLoadingEnabled");
        final int _cursorIndexOfIsMotoboxRequiredEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMotoboxRequiredEnabled");
        final int _cursorIndexOfIsCargoDimensionEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCargoDimensionEnabled");
        final int _cursorIndexOfIsAllowedInHyperlocalForm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedInHyperlocalForm");
        final int _cursorIndexOfIsDefaultInHyperlocalForm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultInHyperlocalForm");
        // Sized to the row count up front. For zero rows the loop never runs and an empty list is
        // returned.
        final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final VehicleType _item;
          final long _tmpVehicleTypeId;
          _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          final Long _tmpParentId;
          // getLong cannot express a NULL, so isNull is checked first to keep a root type's parent
          // as null.
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final boolean _tmpIsSubtype;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSubtype);
          // Any nonzero value reads as true, so a stored 2 would also become true.
          _tmpIsSubtype = _tmp != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpClientMobileAppLocalName;
          if (_cursor.isNull(_cursorIndexOfClientMobileAppLocalName)) {
            _tmpClientMobileAppLocalName = null;
          } else {
            _tmpClientMobileAppLocalName = _cursor.getString(_cursorIndexOfClientMobileAppLocalName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<String> _tmpRawTags;
          final String _tmp_1;
          // A NULL column passes null to fromJson unchanged, and the parser decides which tags
          // value that yields.
          if (_cursor.isNull(_cursorIndexOfRawTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfRawTags);
          }
          // A JSONException here skips setTransactionSuccessful, while the finally blocks still
          // close the cursor, release the query and end the transaction.
          _tmpRawTags = converter.fromJson(_tmp_1);
          final long _tmpMaxWeightKg;
          _tmpMaxWeightKg = _cursor.getLong(_cursorIndexOfMaxWeightKg);
          final long _tmpSortOrder;
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
          final boolean _tmpIsCreateOrderAllowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateOrderAllowed);
          _tmpIsCreateOrderAllowed = _tmp_2 != 0;
          final boolean _tmpIsDefault;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_3 != 0;
          final boolean _tmpIsRequireLoadingEnabled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRequireLoadingEnabled);
          _tmpIsRequireLoadingEnabled = _tmp_4 != 0;
          final boolean _tmpIsMotoboxRequiredEnabled;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMotoboxRequiredEnabled);
          _tmpIsMotoboxRequiredEnabled = _tmp_5 != 0;
          final boolean _tmpIsCargoDimensionEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsCargoDimensionEnabled);
          _tmpIsCargoDimensionEnabled = _tmp_6 != 0;
          final boolean _tmpIsAllowedInHyperlocalForm;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllowedInHyperlocalForm);
          _tmpIsAllowedInHyperlocalForm = _tmp_7 != 0;
          final boolean _tmpIsDefaultInHyperlocalForm;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefaultInHyperlocalForm);
          _tmpIsDefaultInHyperlocalForm = _tmp_8 != 0;
          // Constructor arguments follow the same sixteen-field order as the insert binding.
          // Nothing matches them by name, so swapping two fields of the same type here would still
          // compile.
          _item = new VehicleType(_tmpVehicleTypeId,_tmpParentId,_tmpIsSubtype,_tmpName,_tmpClientMobileAppLocalName,_tmpDescription,_tmpRawTags,_tmpMaxWeightKg,_tmpSortOrder,_tmpIsCreateOrderAllowed,_tmpIsDefault,_tmpIsRequireLoadingEnabled,_tmpIsMotoboxRequiredEnabled,_tmpIsCargoDimensionEnabled,_tmpIsAllowedInHyperlocalForm,_tmpIsDefaultInHyperlocalForm);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and query are freed before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<VehicleType> getAll() throws JSONException {
    // Returns only root types, those with a NULL parentId, sorted by sortOrder ascending; subtypes
    // come from getByParentId. Rows that share a sortOrder have no set order among themselves.
    final String _sql = "SELECT * FROM VehicleType WHERE VehicleType.parentId IS NULL ORDER BY sortOrder";
    // Zero bound parameters, since the filter uses IS NULL rather than a placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
      try {
        final int _cursorIndexOfVehicleTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
        final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfIsSubtype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubtype");
        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfClientMobileAppLocalName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobileAppLocalName");
        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfRawTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rawTags");
        final int _cursorIndexOfMaxWeightKg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeightKg");
        final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfIsCreateOrderAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCreateOrderAllowed");
        final int _cursorIndexOfIsDefault = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
        final int _cursorIndexOfIsRequireLoadingEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRequireLoadingEnabled");
        final int _cursorIndexOfIsMotoboxRequiredEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMotoboxRequiredEnabled");
        final int _cursorIndexOfIsCargoDimensionEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isCargoDimensionEnabled");
        final int _cursorIndexOfIsAllowedInHyperlocalForm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowedInHyperlocalForm");
        final int _cursorIndexOfIsDefaultInHyperlocalForm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultInHyperlocalForm");
        // From here the row mapping repeats getByParentId's line for line, so a column change must
        // be made in both loops.
        final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final VehicleType _item;
          final long _tmpVehicleTypeId;
          _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final boolean _tmpIsSubtype;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSubtype);
          _tmpIsSubtype = _tmp != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpClientMobileAppLocalName;
          if (_cursor.isNull(_cursorIndexOfClientMobileAppLocalName)) {
            _tmpClientMobileAppLocalName = null;
          } else {
            _tmpClientMobileAppLocalName = _cursor.getString(_cursorIndexOfClientMobileAppLocalName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final List<String> _tmpRawTags;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRawTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfRawTags);
          }
          // Tags follow the same null path as in getByParentId, and a JSONException likewise
          // leaves the transaction unmarked.
          _tmpRawTags = converter.fromJson(_tmp_1);
          final long _tmpMaxWeightKg;
          _tmpMaxWeightKg = _cursor.getLong(_cursorIndexOfMaxWeightKg);
          final long _tmpSortOrder;
          _tmpSortOrder = _cursor.getLong(_cursorIndexOfSortOrder);
          final boolean _tmpIsCreateOrderAllowed;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCreateOrderAllowed);
          _tmpIsCreateOrderAllowed = _tmp_2 != 0;
          final boolean _tmpIsDefault;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefault);
          _tmpIsDefault = _tmp_3 != 0;
          final boolean _tmpIsRequireLoadingEnabled;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRequireLoadingEnabled);
          _tmpIsRequireLoadingEnabled = _tmp_4 != 0;
          final boolean _tmpIsMotoboxRequiredEnabled;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMotoboxRequiredEnabled);
          _tmpIsMotoboxRequiredEnabled = _tmp_5 != 0;
          final boolean _tmpIsCargoDimensionEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsCargoDimensionEnabled);
          _tmpIsCargoDimensionEnabled = _tmp_6 != 0;
          final boolean _tmpIsAllowedInHyperlocalForm;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllowedInHyperlocalForm);
          _tmpIsAllowedInHyperlocalForm = _tmp_7 != 0;
          final boolean _tmpIsDefaultInHyperlocalForm;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsDefaultInHyperlocalForm);
          _tmpIsDefaultInHyperlocalForm = _tmp_8 != 0;
          _item = new VehicleType(_tmpVehicleTypeId,_tmpParentId,_tmpIsSubtype,_tmpName,_tmpClientMobileAppLocalName,_tmpDescription,_tmpRawTags,_tmpMaxWeightKg,_tmpSortOrder,_tmpIsCreateOrderAllowed,_tmpIsDefault,_tmpIsRequireLoadingEnabled,_tmpIsMotoboxRequiredEnabled,_tmpIsCargoDimensionEnabled,_tmpIsAllowedInHyperlocalForm,_tmpIsDefaultInHyperlocalForm);
          _result.add(_item);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Reports no type converters, because the tag list is converted by calling converter directly in
   * bind and in the read loops.
   */
  public static List<Class<?>> getTypeConverters() {
    return Collections.emptyList();
  }
}
