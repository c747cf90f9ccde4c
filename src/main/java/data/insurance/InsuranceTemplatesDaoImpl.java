/*
 * Implements InsuranceTemplateStorage with Room over the RoomInsuranceTemplate table. store writes
 * a list of templates in one transaction, clearStorage deletes every row, and load reads all rows
 * back into RoomInsuranceTemplate objects. Money amounts pass through BigDecimalConverter as plain
 * decimal text in both directions. The relative fee percent is a nullable floating-point column.
 * The local id travels outside the constructor, written from getLocalId and restored with
 * setLocalId.
 */
package data.insurance;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.BigDecimalConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InsuranceTemplatesDaoImpl extends InsuranceTemplateStorage {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomInsuranceTemplate> __insertionAdapterOfRoomInsuranceTemplate;

  /**
   * A single converter instance serves both the insertion adapter's binding and the parsing in
   * load.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearStorage;

  public InsuranceTemplatesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomInsuranceTemplate = new EntityInsertionAdapter<RoomInsuranceTemplate>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL, so the database assigns the row's id. Any
        // other localId is written as is, and OR REPLACE then overwrites the row that already
        // holds that id.
        return "INSERT OR REPLACE INTO `RoomInsuranceTemplate` (`templateId`,`templateCode`,`amout`,`absoluteFeeAmount`,`relativeFeePercent`,`title`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomInsuranceTemplate value) {
        stmt.bindLong(1, value.getTemplateId());
        stmt.bindString(2, value.getTemplateCode());
        // amout is bound without a null branch; the two fee columns below are the nullable ones.
        stmt.bindString(3, __bigDecimalConverter.toText(value.getAmout()));
        final String _tmp = __bigDecimalConverter.toText(value.getAbsoluteFeeAmount());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getRelativeFeePercent() == null) {
          stmt.bindNull(5);
        } else {
          // The Float is widened to double for binding and read back with getFloat. So 0.1f,
          // stored as 0.10000000149011612, returns as 0.1f.
          stmt.bindDouble(5, value.getRelativeFeePercent());
        }
        stmt.bindString(6, value.getTitle());
        // The local id is bound last, into the seventh placeholder, the one inside nullif.
        stmt.bindLong(7, value.getLocalId());
      }
    };
    this.__preparedStmtOfClearStorage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RoomInsuranceTemplate";
      }
    };
  }

  @Override
  protected void store(final List<RoomInsuranceTemplate> templates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept. Rows with other ids are left in place, and clearStorage is what removes an old set.
      __insertionAdapterOfRoomInsuranceTemplate.insert(templates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void clearStorage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStorage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it returns to the pool even
      // when the delete throws.
      __preparedStmtOfClearStorage.release(_stmt);
    }
  }

  @Override
  protected List<RoomInsuranceTemplate> load() {
    final String _sql = "SELECT * FROM RoomInsuranceTemplate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCode");
      final int _cursorIndexOfAmout = CursorUtil.getColumnIndexOrThrow(_cursor, "amout");
      final int _cursorIndexOfAbsoluteFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "absoluteFeeAmount");
      final int _cursorIndexOfRelativeFeePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeFeePercent");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<RoomInsuranceTemplate> _result = new ArrayList<RoomInsuranceTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BigDecimal _tmpAmout = __bigDecimalConverter.fromText(_cursor.getString(_cursorIndexOfAmout));
        final BigDecimal _tmpAbsoluteFeeAmount = __bigDecimalConverter.fromText(_cursor.isNull(_cursorIndexOfAbsoluteFeeAmount) ? null : _cursor.getString(_cursorIndexOfAbsoluteFeeAmount));
        // A NULL column stays null instead of becoming 0f, which keeps an absent percent distinct
        // from a zero one.
        final Float _tmpRelativeFeePercent = _cursor.isNull(_cursorIndexOfRelativeFeePercent) ? null : _cursor.getFloat(_cursorIndexOfRelativeFeePercent);
        final RoomInsuranceTemplate _item = new RoomInsuranceTemplate(_cursor.getLong(_cursorIndexOfTemplateId), _cursor.getString(_cursorIndexOfTemplateCode), _tmpAmout, _tmpAbsoluteFeeAmount, _tmpRelativeFeePercent, _cursor.getString(_cursorIndexOfTitle));
        // localId is not a constructor argument, so it is set afterward from the id column.
        // Without this step, a loaded template would keep whatever localId its constructor gives
        // it.
        _item.setLocalId(_cursor.getLong(_cursorIndexOfLocalId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
