/*
 * Room-backed storage for a user record in the User table. insertUser writes a row, replacing it
 * on conflict; deleteAllUsers empties the table; getUser reads the first row back into a
 * LocalUser. The constructor builds an insertion adapter and a reusable delete statement, both
 * bound to the one RoomDatabase that every method runs against. Six converter objects serve both
 * writes and reads. They turn dates, money, payment methods, user type, string lists and
 * experiment lists into column values and back, so each column's written form must be one its read
 * path accepts.
 */
package ru.mibetec.client.model.auth.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import converters.DateConverter;
import converters.MoneyConverter;
import converters.StringListConverter;

import experiment.Experiment;

import java.util.Collections;
import java.util.List;

import money.Money;

import org.joda.time.LocalDate;
import org.json.JSONException;

import payment.PaymentMethodConverter;

import ru.mibetec.client.model.experiments.local.ExperimentsConverter;
import ru.mibetec.client.model.shared.PaymentMethod;
import ru.mibetec.client.model.shared.survey.UserType;

import app.survey.UserTypeConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl extends UserDao {
  // Every statement, transaction and query in this class runs on this database, passed in through
  // the constructor.
  private final RoomDatabase __db;

  // Writes one LocalUser with INSERT OR REPLACE. A row that clashes with an existing key is
  // overwritten instead of causing a constraint error.
  private final EntityInsertionAdapter<LocalUser> __insertionAdapterOfLocalUser;

  // Reusable DELETE statement. Each acquire must be paired with a release so later calls can reuse
  // the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  // Converters for the columns that are not stored as plain values.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts the unread notification category id list to one text column and back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Converts the payment method list to one text column and back.
  private final PaymentMethodConverter __paymentMethodConverter = new PaymentMethodConverter();

  // Converts UserType to text and back.
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  // Converts Money to text and back. balance uses it; balanceAvailable does not.
  private final MoneyConverter __moneyConverter = new MoneyConverter();

  // Writes the experiments list as JSON text and parses it back.
  private final ExperimentsConverter __experimentsConverter = new ExperimentsConverter();

  // Both statements are tied to __db here. Room compiles their SQL only when they are first
  // acquired, not in the constructor.
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUser = new EntityInsertionAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        // 27 columns and 27 placeholders. The indices in bind follow this column order, so adding
        // or moving a column here means shifting the matching bind index.
        return "INSERT OR REPLACE INTO `User` (`userId`,`name`,`surname`,`middlename`,`phone`,`email`,`passportName`,`passportSurname`,`passportNumber`,`passportIssuer`,`passportAddress`,`passportIssueDate`,`birthDate`,`isEmailNotificationsEnabled`,`isEmailNewsEnabled`,`isStripeTokenRequired`,`isPerson`,`balance`,`balanceAvailable`,`paymentMethods`,`senderNameForRecipients`,`areNamedSmsDisabled`,`userType`,`unreadNotificationsCategoryIds`,`experiments`,`isCashVoucherIssueAllowed`,`single`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUser value) {
        // userId is a primitive long, so it is bound with no null check.
        stmt.bindLong(1, value.getUserId());
        // Nullable text fields all follow this pattern: SQL NULL when the field is null, the
        // string otherwise. bindString is not meant to take null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSurname());
        }
        if (value.getMiddlename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddlename());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getPassportName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassportName());
        }
        if (value.getPassportSurname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPassportSurname());
        }
        if (value.getPassportNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassportNumber());
        }
        if (value.getPassportIssuer() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPassportIssuer());
        }
        if (value.getPassportAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPassportAddress());
        }
        // Dates become a Long through DateConverter. Whenever the converter yields null, the
        // column is stored as NULL.
        final Long _tmpIssueDate = __dateConverter.toTimestamp(value.getPassportIssueDate());
        if (_tmpIssueDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmpIssueDate);
        }
        final Long _tmpBirthDate = __dateConverter.toTimestamp(value.getBirthDate());
        if (_tmpBirthDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmpBirthDate);
        }
        // Booleans are stored as 1 or 0. getUser reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.isEmailNotificationsEnabled() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEmailNewsEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isStripeTokenRequired() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPerson() ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final String _tmp_4;
        // Money is turned into text here. toMoney in getUser has to accept the same format.
        _tmp_4 = __moneyConverter.fromMoney(value.getBalance());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        // balanceAvailable is already a String and is stored as is, with no money conversion.
        if (value.getBalanceAvailable() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBalanceAvailable());
        }
        final String _tmp_5;
        // The whole payment method list is stored in one text column.
        _tmp_5 = __paymentMethodConverter.fromPaymentMethods(value.getPaymentMethods());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        if (value.getSenderNameForRecipients() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSenderNameForRecipients());
        }
        final int _tmp_6;
        // Stored as 1 or 0, like the other flags.
        _tmp_6 = value.getAreNamedSmsDisabled() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final String _tmp_7;
        // A null text from the converter is stored as NULL, and on read that NULL is passed back
        // to userTypeFromString.
        _tmp_7 = __userTypeConverter.userTypeToString(value.getUserType());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        final String _tmp_8;
        // The whole id list goes into one text column. If the converter yields null, the column is
        // NULL.
        _tmp_8 = __stringListConverter.fromStringList(value.getUnreadNotificationsCategoryIds());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9;
        // Experiments are stored as JSON text. fromJson in getUser must be able to parse what
        // toJson writes here.
        _tmp_9 = __experimentsConverter.toJson(value.getExperiments());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final int _tmp_10;
        _tmp_10 = value.isCashVoucherIssueAllowed() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        // single is plain nullable text, stored last to match placeholder 27.
        if (value.getSingle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSingle());
        }
      }
    };
    // The statement has no parameters, so one compiled statement can serve every deleteAllUsers
    // call.
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final LocalUser user) {
    // Fails fast if a suspending transaction is in progress, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUsers() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. On an empty table this changes nothing and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsers.release(_stmt);
    }
  }

  @Override
  public LocalUser getUser() throws JSONException {
    // LIMIT 1 with no ORDER BY. If more than one row is stored, SQLite decides which row is read.
    final String _sql = "SELECT * FROM User LIMIT 1";
    // Zero bind arguments. The pooled query object is handed back in finally through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal, and false means the cursor is not copied into memory
    // first. The cursor must still be closed, which finally does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfMiddlename = CursorUtil.getColumnIndexOrThrow(_cursor, "middlename");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassportName = CursorUtil.getColumnIndexOrThrow(_cursor, "passportName");
      final int _cursorIndexOfPassportSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "passportSurname");
      final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passportNumber");
      final int _cursorIndexOfPassportIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "passportIssuer");
      final int _cursorIndexOfPassportAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "passportAddress");
      final int _cursorIndexOfPassportIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "passportIssueDate");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfIsEmailNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailNotificationsEnabled");
      final int _cursorIndexOfIsEmailNewsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailNewsEnabled");
      final int _cursorIndexOfIsStripeTokenRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripeTokenRequired");
      final int _cursorIndexOfIsPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "isPerson");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfBalanceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceAvailable");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
      final int _cursorIndexOfSenderNameForRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNameForRecipients");
      final int _cursorIndexOfAreNamedSmsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "areNamedSmsDisabled");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfUnreadNotificationsCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNotificationsCategoryIds");
      final int _cursorIndexOfExperiments = CursorUtil.getColumnIndexOrThrow(_cursor, "experiments");
      final int _cursorIndexOfIsCashVoucherIssueAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCashVoucherIssueAllowed");
      final int _cursorIndexOfSingle = CursorUtil.getColumnIndexOrThrow(_cursor, "single");
      final LocalUser _result;
      // An empty table makes moveToFirst return false, and getUser then returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpName;
        // Each text column is checked with isNull first, so SQL NULL becomes Java null rather than
        // being read as text.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpMiddlename;
        if (_cursor.isNull(_cursorIndexOfMiddlename)) {
          _tmpMiddlename = null;
        } else {
          _tmpMiddlename = _cursor.getString(_cursorIndexOfMiddlename);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPassportName;
        if (_cursor.isNull(_cursorIndexOfPassportName)) {
          _tmpPassportName = null;
        } else {
          _tmpPassportName = _cursor.getString(_cursorIndexOfPassportName);
        }
        final String _tmpPassportSurname;
        if (_cursor.isNull(_cursorIndexOfPassportSurname)) {
          _tmpPassportSurname = null;
        } else {
          _tmpPassportSurname = _cursor.getString(_cursorIndexOfPassportSurname);
        }
        final String _tmpPassportNumber;
        if (_cursor.isNull(_cursorIndexOfPassportNumber)) {
          _tmpPassportNumber = null;
        } else {
          _tmpPassportNumber = _cursor.getString(_cursorIndexOfPassportNumber);
        }
        final String _tmpPassportIssuer;
        if (_cursor.isNull(_cursorIndexOfPassportIssuer)) {
          _tmpPassportIssuer = null;
        } else {
          _tmpPassportIssuer = _cursor.getString(_cursorIndexOfPassportIssuer);
        }
        final String _tmpPassportAddress;
        if (_cursor.isNull(_cursorIndexOfPassportAddress)) {
          _tmpPassportAddress = null;
        } else {
          _tmpPassportAddress = _cursor.getString(_cursorIndexOfPassportAddress);
        }
        final LocalDate _tmpPassportIssueDate;
        final Long _tmp;
        // A NULL date is handed to the converter as a null Long. What fromTimestamp returns for
        // null decides the field's value.
        _tmp = _cursor.isNull(_cursorIndexOfPassportIssueDate) ? null : _cursor.getLong(_cursorIndexOfPassportIssueDate);
        _tmpPassportIssueDate = __dateConverter.fromTimestamp(_tmp);
        final LocalDate _tmpBirthDate;
        final Long _tmp_1;
        _tmp_1 = _cursor.isNull(_cursorIndexOfBirthDate) ? null : _cursor.getLong(_cursorIndexOfBirthDate);
        _tmpBirthDate = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpIsEmailNotificationsEnabled;
        final int _tmp_2;
        // Flags are read as int and compared with zero. For example, 1 gives true, 0 gives false,
        // and any other stored value such as 2 also gives true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEmailNotificationsEnabled);
        _tmpIsEmailNotificationsEnabled = _tmp_2 != 0;
        final boolean _tmpIsEmailNewsEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailNewsEnabled);
        _tmpIsEmailNewsEnabled = _tmp_3 != 0;
        final boolean _tmpIsStripeTokenRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsStripeTokenRequired);
        _tmpIsStripeTokenRequired = _tmp_4 != 0;
        final boolean _tmpIsPerson;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPerson);
        _tmpIsPerson = _tmp_5 != 0;
        final Money _tmpBalance;
        final String _tmp_6;
        // The text is fetched, or null for SQL NULL, and only then converted. toMoney therefore
        // sees exactly what fromMoney wrote.
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBalance);
        }
        _tmpBalance = __moneyConverter.toMoney(_tmp_6);
        final String _tmpBalanceAvailable;
        // Read back as raw text, mirroring the unconverted write in bind.
        if (_cursor.isNull(_cursorIndexOfBalanceAvailable)) {
          _tmpBalanceAvailable = null;
        } else {
          _tmpBalanceAvailable = _cursor.getString(_cursorIndexOfBalanceAvailable);
        }
        final List<PaymentMethod> _tmpPaymentMethods;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPaymentMethods)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPaymentMethods);
        }
        // Rebuilds the payment method list from the single text column written by
        // fromPaymentMethods.
        _tmpPaymentMethods = __paymentMethodConverter.toPaymentMethods(_tmp_7);
        final String _tmpSenderNameForRecipients;
        if (_cursor.isNull(_cursorIndexOfSenderNameForRecipients)) {
          _tmpSenderNameForRecipients = null;
        } else {
          _tmpSenderNameForRecipients = _cursor.getString(_cursorIndexOfSenderNameForRecipients);
        }
        final boolean _tmpAreNamedSmsDisabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAreNamedSmsDisabled);
        // Same zero test as the other flags.
        _tmpAreNamedSmsDisabled = _tmp_8 != 0;
        final UserType _tmpUserType;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfUserType);
        }
        // Read back from the text that userTypeToString wrote.
        _tmpUserType = __userTypeConverter.userTypeFromString(_tmp_9);
        final List<String> _tmpUnreadNotificationsCategoryIds;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUnreadNotificationsCategoryIds)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUnreadNotificationsCategoryIds);
        }
        // Rebuilds the id list from the single text column written by fromStringList.
        _tmpUnreadNotificationsCategoryIds = __stringListConverter.toStringList(_tmp_10);
        final List<Experiment> _tmpExperiments;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfExperiments)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfExperiments);
        }
        // Parsed from the JSON text that toJson wrote.
        _tmpExperiments = __experimentsConverter.fromJson(_tmp_11);
        final boolean _tmpIsCashVoucherIssueAllowed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCashVoucherIssueAllowed);
        // Same zero test as the other flags.
        _tmpIsCashVoucherIssueAllowed = _tmp_12 != 0;
        final String _tmpSingle;
        if (_cursor.isNull(_cursorIndexOfSingle)) {
          _tmpSingle = null;
        } else {
          _tmpSingle = _cursor.getString(_cursorIndexOfSingle);
        }
        // Arguments follow the LocalUser constructor order. Many neighbouring parameters share a
        // type, so swapping two of them would still compile but mix up the data.
        _result = new LocalUser(_tmpUserId,_tmpName,_tmpSurname,_tmpMiddlename,_tmpPhone,_tmpEmail,_tmpPassportName,_tmpPassportSurname,_tmpPassportNumber,_tmpPassportIssuer,_tmpPassportAddress,_tmpPassportIssueDate,_tmpBirthDate,_tmpIsEmailNotificationsEnabled,_tmpIsEmailNewsEnabled,_tmpIsStripeTokenRequired,_tmpIsPerson,_tmpBalance,_tmpBalanceAvailable,_tmpPaymentMethods,_tmpSenderNameForRecipients,_tmpAreNamedSmsDisabled,_tmpUserType,_tmpUnreadNotificationsCategoryIds,_tmpExperiments,_tmpIsCashVoucherIssueAllowed,_tmpSingle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether building the user succeeded or
      // a converter threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. All six converters used here are created inside this class rather than
  // supplied to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
