/*
 * Room data-access code for the BankCard table: it writes, deletes and reads card rows through one
 * RoomDatabase. Three converters kept as fields turn type, expiration date and provider to and
 * from column values. Each public method first checks that it is not inside a suspending
 * transaction. It then runs its work in its own transaction, ended in a finally block, so a
 * failure rolls back instead of leaving the transaction open.
 */
package ru.mibetec.model.bank_card.local;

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

import org.joda.time.DateTime;

import converters.DateTimeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BankCardDaoImpl implements BankCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BankCard> __insertionAdapterOfBankCard;

  private final BankCardTypeConverter __bankCardTypeConverter = new BankCardTypeConverter();

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final ProviderConverter __providerConverter = new ProviderConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BankCardDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one card into six placeholders in column order. A null mask, type label or provider
    // label becomes SQL NULL, while the expiration timestamp and last-used flag are always bound
    // as numbers.
    this.__insertionAdapterOfBankCard = new EntityInsertionAdapter<BankCard>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one,
        // so saving a card again updates it rather than failing.
        return "INSERT OR REPLACE INTO `BankCard` (`id`,`bankCardNumberMask`,`type`,`isLastUsed`,`expirationDate`,`provider`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankCard value) {
        stmt.bindLong(1, value.getId());
        if (value.getBankCardNumberMask() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankCardNumberMask());
        }
        final String _tmp = __bankCardTypeConverter.toName(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getCards reverses this.
        final int _tmp_1 = value.isLastUsed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final long _tmp_2 = __dateTimeConverter.toTimestamp(value.getExpirationDate());
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3 = __providerConverter.toLabel(value.getProvider());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
      }
    };
    // Compiled once and reused by clear, which acquires it before the transaction and releases it
    // afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BankCard";
        return _query;
      }
    };
  }

  @Override
  public void saveCards(final List<BankCard> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All cards go in inside one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the whole list. An empty list commits with no
      // change.
      __insertionAdapterOfBankCard.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BankCard> getCards() {
    final String _sql = "SELECT * FROM BankCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once, before the loop. A missing column throws
        // instead of reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBankCardNumberMask = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCardNumberMask");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastUsed");
        final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
        final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
        final List<BankCard> _result = new ArrayList<BankCard>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BankCard _item;
          final int id;
          id = _cursor.getInt(_cursorIndexOfId);
          final String bankCardNumberMask;
          if (_cursor.isNull(_cursorIndexOfBankCardNumberMask)) {
            bankCardNumberMask = null;
          } else {
            bankCardNumberMask = _cursor.getString(_cursorIndexOfBankCardNumberMask);
          }
          final BankCardType type;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // A NULL type column reaches the converter as null, so the card's type in that case is
          // whatever fromName returns for null.
          type = __bankCardTypeConverter.fromName(_tmp);
          final boolean isLastUsed;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastUsed);
          // Any non-zero value counts as true; for example, 1 gives true and 0 gives false.
          isLastUsed = _tmp_1 != 0;
          final DateTime expirationDate;
          final long _tmp_2;
          _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
          expirationDate = __dateTimeConverter.fromTimestamp(_tmp_2);
          final BankCard.Provider provider;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfProvider)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfProvider);
          }
          provider = __providerConverter.fromLabel(_tmp_3);
          _item = new BankCard(id,bankCardNumberMask,type,isLastUsed,expirationDate,provider);
          _result.add(_item);
        }
        // Marked successful only after every row is built, so an exception during mapping rolls
        // the read transaction back.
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

  public static List<Class<?>> getRequiredConverters() {
    // The three converters are created as fields here, so no converter has to be supplied from
    // outside.
    return Collections.emptyList();
  }
}
