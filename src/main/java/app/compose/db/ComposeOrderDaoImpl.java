/*
 * Stores order-composition form rows and their address rows in SQLite through Room, and reads and
 * deletes them again by origin, by reference order id, or by parent id. Writes go through two
 * insertion adapters, which flatten each record into positional parameters, with value objects
 * turned into columns by the converter fields. Reads walk a cursor and rebuild the same objects
 * column by column. Deletes use two reusable prepared statements. The compound load, save and
 * delete operations call the interface's default bodies inside one transaction. All of these share
 * the one RoomDatabase passed to the constructor and a single instance of each converter.
 */
package app.compose.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin;
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOriginConverter;
import com.zenberel.delivery.client.model.order.compose.local.QuaneDex;
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType;
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentTypeConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import converters.BigDecimalConverter;
import converters.DateTimeConverter;
import converters.IntegerListConverter;
import converters.LocalDateTimeConverter;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.json.JSONException;

import converters.OrderFormTypeConverter;

import ru.mibetec.base.model.order.OrderFormType;
import ru.mibetec.base.utils.GeoLocation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements ComposeRecordStore on top of Room's RoomDatabase. Its only per-instance state is the
 * database, the prepared-statement holders and the converter instances, all final, so one instance
 * can serve every call for the life of the database.
 */
public final class ComposeOrderDaoImpl implements ComposeRecordStore {
  /**
   * Every query, insert and transaction in this class goes through this database. beginTransaction
   * and endTransaction calls on it nest, so methods that open their own transaction can also run
   * inside a caller's transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes ComposeOrderFormRecord rows with INSERT OR REPLACE. Its bind method fixes which
   * parameter position each field lands in.
   */
  private final EntityInsertionAdapter<ComposeOrderFormRecord> __insertionAdapterOfComposeOrderForm2;

  /**
   * Writes ComposeAddressDataRecord rows with INSERT OR REPLACE. insertAddresses uses it to insert
   * a whole list and collect the row ids in input order.
   */
  private final EntityInsertionAdapter<ComposeAddressDataRecord> __insertionAdapterOfComposeAddressDataRecord;

  /**
   * Reusable DELETE that matches on origin alone. A caller must acquire it before binding and
   * release it afterwards, so that a later call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormsByOrigin;

  /**
   * Reusable DELETE that matches on both origin and referenceOrderId. It follows the same acquire,
   * bind, execute and release order as the origin-only statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFormByOriginAndReferenceId;

  /**
   * Turns ComposeOrderOrigin into text and back. It is used both to write the origin column and to
   * bind the origin in every WHERE clause, so lookups match only because both sides use this same
   * text form.
   */
  private final ComposeOrderOriginConverter __composeOrderOriginConverter = new ComposeOrderOriginConverter();

  /**
   * Converts the form's lastUpdate DateTime to a numeric timestamp for the lastUpdate column, and
   * back again when rows are read.
   */
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  /**
   * Converts OrderFormType to and from the text stored in the formType column. A null text result
   * is bound as SQL NULL.
   */
  private final OrderFormTypeConverter __orderFormTypeConverter = new OrderFormTypeConverter();

  /**
   * Carries the four BigDecimal amounts to and from TEXT columns: insurance and maxInsurance on
   * the form, buyout and taking on each address.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * Converts PaymentType to and from the text stored in the paymentType column.
   */
  private final PaymentTypeConverter __paymentTypeConverter = new PaymentTypeConverter();

  /**
   * Converts the optimizedRoute integer list to a single text value and back, so the whole list
   * occupies one column.
   */
  private final IntegerListConverter __integerListConverter = new IntegerListConverter();

  /**
   * Converts LocalDateTime interval bounds to numeric timestamps and back, for all five
   * QuaneDex-style intervals on an address.
   */
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();



  /**
   * Only wires objects together here. Each createQuery body runs when Room first prepares that
   * statement, not during construction, so building a DAO does no database work.
   */
  public ComposeOrderDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComposeOrderForm2 = new EntityInsertionAdapter<ComposeOrderFormRecord>(__db) {
      @Override
      public String createQuery() {
        // Lists 34 columns, and the parameter order must match the positions used in bind.
        // nullif(?, 0) stores a localId of 0 as NULL. For an integer primary key, SQLite then
        // assigns a fresh rowid. Example: localId 0 inserts a new row and returns its new id,
        // while localId 7 replaces the existing row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `ComposeOrderFormRecord` (`localId`,`origin`,`referenceOrderId`,`lastUpdate`,`fillingId`,`orderId`,`formType`,`vehicleTypeId`,`hyperLocalVehicleTypeId`,`isCustomWeightChangedByUser`,`totalWeight`,`isMatterChangedByUser`,`matter`,`isCargoDimensionsChangedByUser`,`cargoDimensions`,`promoCode`,`unverifiedPromoCode`,`isInsuranceChangedByUser`,`insurance`,`insuranceTemplateCode`,`maxInsurance`,`backPaymentInfo`,`paymentType`,`bankCardId`,`isRouteOptimized`,`optimizedRoute`,`isClientPhoneChangedByUser`,`clientPhone`,`isSmsNotificationEnabled`,`isRecipientsSmsNotificationsEnabled`,`isDoorToDoorEnabled`,`isMotoboxRequired`,`isLoadingRequired`,`isThermoboxRequired`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 4 from the record itself and positions 5 to 34 from its embedded
      // ComposeOrderDataRecord. Inserting or removing a column means updating the query's column
      // list and every later position here together.
      @Override
      public void bind(SupportSQLiteStatement _stmt,
          ComposeOrderFormRecord value) {
        // Always bound as a number. A 0 here becomes NULL through nullif in the SQL, which asks
        // for a new key instead of overwriting a row.
        _stmt.bindLong(1, value.getLocalId());
        final String _tmp;
        // A null converter result is stored as SQL NULL. Queries filtering with origin = ? can
        // never match such a row, because NULL compares as unknown.
        _tmp = __composeOrderOriginConverter.originToString(value.getOrigin());
        if (_tmp == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, _tmp);
        }
        // A null reference id is stored as NULL, and loadDraft finds exactly those rows with IS
        // NULL. Rows with a value are the ones loadByReferenceId and deleteByReferenceId target.
        if (value.getReferenceOrderId() == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindLong(3, value.getReferenceOrderId());
        }
        // Bound without a null branch, so every form row written here carries a numeric lastUpdate
        // that the loaders read back with getLong.
        _stmt.bindLong(4, __dateTimeConverter.toTimestamp(value.getLastUpdate()));
        // The embedded data is flattened into the same row rather than a separate table. Whether
        // it is null decides between the full binding below and the all-NULL branch.
        final ComposeOrderDataRecord _tmpData = value.getData();
        if (_tmpData != null) {
          if (_tmpData.getFillingId() == null) {
            _stmt.bindNull(5);
          } else {
            _stmt.bindString(5, _tmpData.getFillingId());
          }
          if (_tmpData.getOrderId() == null) {
            _stmt.bindNull(6);
          } else {
            _stmt.bindString(6, _tmpData.getOrderId());
          }
          final String _tmp_1;
          _tmp_1 = __orderFormTypeConverter.toDbValue(_tmpData.getFormType());
          if (_tmp_1 == null) {
            _stmt.bindNull(7);
          } else {
            _stmt.bindString(7, _tmp_1);
          }
          // The two vehicle type ids are primitives and are always written as numbers when data is
          // present. This guarantees that a stored non-null data record never has all of its
          // columns NULL.
          _stmt.bindLong(8, _tmpData.getVehicleTypeId());
          _stmt.bindLong(9, _tmpData.getHyperLocalVehicleTypeId());
          final int _tmp_2;
          // Booleans are stored as 1 or 0. The loaders treat any non-zero value as true, so a
          // stored 2 would also read back as true.
          _tmp_2 = _tmpData.isCustomWeightChangedByUser() ? 1 : 0;
          _stmt.bindLong(10, _tmp_2);
          // A null totalWeight is kept as SQL NULL, separate from 0, so the loaders can restore it
          // as a null Integer.
          if (_tmpData.getTotalWeight() == null) {
            _stmt.bindNull(11);
          } else {
            _stmt.bindLong(11, _tmpData.getTotalWeight());
          }
          final int _tmp_3;
          _tmp_3 = _tmpData.isMatterChangedByUser() ? 1 : 0;
          _stmt.bindLong(12, _tmp_3);
          if (_tmpData.getMatter() == null) {
            _stmt.bindNull(13);
          } else {
            _stmt.bindString(13, _tmpData.getMatter());
          }
          final int _tmp_4;
          _tmp_4 = _tmpData.isCargoDimensionsChangedByUser() ? 1 : 0;
          _stmt.bindLong(14, _tmp_4);
          if (_tmpData.getCargoDimensions() == null) {
            _stmt.bindNull(15);
          } else {
            _stmt.bindString(15, _tmpData.getCargoDimensions());
          }
          if (_tmpData.getPromoCode() == null) {
            _stmt.bindNull(16);
          } else {
            _stmt.bindString(16, _tmpData.getPromoCode());
          }
          if (_tmpData.getUnverifiedPromoCode() == null) {
            _stmt.bindNull(17);
          } else {
            _stmt.bindString(17, _tmpData.getUnverifiedPromoCode());
          }
          final int _tmp_5;
          _tmp_5 = _tmpData.isInsuranceChangedByUser() ? 1 : 0;
          _stmt.bindLong(18, _tmp_5);
          final String _tmp_6;
          // The insurance amount is stored as text produced by the BigDecimal converter, and a
          // null amount is stored as NULL.
          _tmp_6 = __bigDecimalConverter.toText(_tmpData.getInsurance());
          if (_tmp_6 == null) {
            _stmt.bindNull(19);
          } else {
            _stmt.bindString(19, _tmp_6);
          }
          if (_tmpData.getInsuranceTemplateCode() == null) {
            _stmt.bindNull(20);
          } else {
            _stmt.bindString(20, _tmpData.getInsuranceTemplateCode());
          }
          final String _tmp_7;
          // maxInsurance is written with the same converter and null handling as insurance, into
          // its own column at position 21.
          _tmp_7 = __bigDecimalConverter.toText(_tmpData.getMaxInsurance());
          if (_tmp_7 == null) {
            _stmt.bindNull(21);
          } else {
            _stmt.bindString(21, _tmp_7);
          }
          if (_tmpData.getBackPaymentInfo() == null) {
            _stmt.bindNull(22);
          } else {
            _stmt.bindString(22, _tmpData.getBackPaymentInfo());
          }
          final String _tmp_8;
          // The payment type is stored in the text form the payment converter gives. A null result
          // leaves the column NULL, and the loaders pass NULL back through fromText.
          _tmp_8 = __paymentTypeConverter.toText(_tmpData.getPaymentType());
          if (_tmp_8 == null) {
            _stmt.bindNull(23);
          } else {
            _stmt.bindString(23, _tmp_8);
          }
          // bankCardId is bound with bindLong but read back by the loaders with getInt into an
          // Integer, so only values within int range survive a round trip unchanged.
          if (_tmpData.getBankCardId() == null) {
            _stmt.bindNull(24);
          } else {
            _stmt.bindLong(24, _tmpData.getBankCardId());
          }
          final int _tmp_9;
          _tmp_9 = _tmpData.isRouteOptimized() ? 1 : 0;
          _stmt.bindLong(25, _tmp_9);
          final String _tmp_10;
          // The whole route list becomes one text value, and a null converter result is stored as
          // NULL.
          _tmp_10 = __integerListConverter.toText(_tmpData.getOptimizedRoute());
          if (_tmp_10 == null) {
            _stmt.bindNull(26);
          } else {
            _stmt.bindString(26, _tmp_10);
          }
          final int _tmp_11;
          _tmp_11 = _tmpData.isClientPhoneChangedByUser() ? 1 : 0;
          _stmt.bindLong(27, _tmp_11);
          if (_tmpData.getClientPhone() == null) {
            _stmt.bindNull(28);
          } else {
            _stmt.bindString(28, _tmpData.getClientPhone());
          }
          final int _tmp_12;
          _tmp_12 = _tmpData.isSmsNotificationEnabled() ? 1 : 0;
          _stmt.bindLong(29, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpData.isRecipientsSmsNotificationsEnabled() ? 1 : 0;
          _stmt.bindLong(30, _tmp_13);
          final Integer _tmp_14;
          // Door-to-door is a three-state Boolean. null, true and false map to NULL, 1 and 0, and
          // the loaders reverse the mapping so null survives instead of turning into false.
          if (_tmpData.getDoorToDoorEnabled() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpData.getDoorToDoorEnabled() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            _stmt.bindNull(31);
          } else {
            _stmt.bindLong(31, _tmp_14);
          }
          final int _tmp_15;
          _tmp_15 = _tmpData.isMotoboxRequired() ? 1 : 0;
          _stmt.bindLong(32, _tmp_15);
          final int _tmp_16;
          _tmp_16 = _tmpData.isLoadingRequired() ? 1 : 0;
          _stmt.bindLong(33, _tmp_16);
          final int _tmp_17;
          _tmp_17 = _tmpData.isThermoboxRequired() ? 1 : 0;
          _stmt.bindLong(34, _tmp_17);
        } else {
          // With no embedded data, all 30 data columns, positions 5 to 34, are set to NULL. This
          // is exactly the pattern the loaders test for when they rebuild a null data record.
          _stmt.bindNull(5);
          _stmt.bindNull(6);
          _stmt.bindNull(7);
          _stmt.bindNull(8);
          _stmt.bindNull(9);
          _stmt.bindNull(10);
          _stmt.bindNull(11);
          _stmt.bindNull(12);
          _stmt.bindNull(13);
          _stmt.bindNull(14);
          _stmt.bindNull(15);
          _stmt.bindNull(16);
          _stmt.bindNull(17);
          _stmt.bindNull(18);
          _stmt.bindNull(19);
          _stmt.bindNull(20);
          _stmt.bindNull(21);
          _stmt.bindNull(22);
          _stmt.bindNull(23);
          _stmt.bindNull(24);
          _stmt.bindNull(25);
          _stmt.bindNull(26);
          _stmt.bindNull(27);
          _stmt.bindNull(28);
          _stmt.bindNull(29);
          _stmt.bindNull(30);
          _stmt.bindNull(31);
          _stmt.bindNull(32);
          _stmt.bindNull(33);
          _stmt.bindNull(34);
        }
      }
    };
    // Address rows are written with their own 38-column layout. Positions 1 to 28 hold scalar
    // fields and the location, and 29 to 38 hold the five start and end interval pairs.
    this.__insertionAdapterOfComposeAddressDataRecord = new EntityInsertionAdapter<ComposeAddressDataRecord>(__db) {
      @Override
      public String createQuery() {
        // As with forms, nullif(?, 0) lets a localId of 0 take a newly assigned key. OR REPLACE
        // overwrites an existing address that has the same key.
        return "INSERT OR REPLACE INTO `ComposeAddressDataRecord` (`localId`,`parentId`,`addressId`,`index`,`isAddressChangedByUser`,`address`,`invisibleMileNavigationInstructions`,`isContactPhoneChangedByUser`,`contactPhone`,`isOrderPaymentHere`,`isApartmentNumberChangedByUser`,`isApartmentNumberAvailable`,`entranceNumber`,`floorNumber`,`apartmentNumber`,`isQuaneDexChangedByUser`,`note`,`contactPerson`,`clientOrderId`,`moneyOperation`,`buyout`,`taking`,`isCodCashVoucherRequired`,`weight`,`isFinished`,`isContactlessDelivery`,`latitude`,`longitude`,`quaneDex_start`,`quaneDex_end`,`sameDayQuaneDex_start`,`sameDayQuaneDex_end`,`sameDayNarrowQuaneDex_start`,`sameDayNarrowQuaneDex_end`,`sameDayMiddleQuaneDex_start`,`sameDayMiddleQuaneDex_end`,`sameDayWideQuaneDex_start`,`sameDayWideQuaneDex_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The bind positions must follow the column order in createQuery. Note that latitude and
      // longitude come after isContactlessDelivery here, even though the record's constructor
      // takes the location right after address.
      @Override
      public void bind(SupportSQLiteStatement _stmt,
          ComposeAddressDataRecord value) {
        _stmt.bindLong(1, value.getLocalId());
        // parentId is always bound as a number. loadAddresses selects addresses by this column, so
        // it must hold the id of the form the address belongs to.
        _stmt.bindLong(2, value.getParentId());
        if (value.getAddressId() == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, value.getAddressId());
        }
        // index is stored as a plain integer. loadAddresses reads it back but does not sort by it.
        _stmt.bindLong(4, value.getIndex());
        final int _tmp;
        _tmp = value.isAddressChangedByUser() ? 1 : 0;
        _stmt.bindLong(5, _tmp);
        if (value.getAddress() == null) {
          _stmt.bindNull(6);
        } else {
          _stmt.bindString(6, value.getAddress());
        }
        if (value.getInvisibleMileNavigationInstructions() == null) {
          _stmt.bindNull(7);
        } else {
          _stmt.bindString(7, value.getInvisibleMileNavigationInstructions());
        }
        final int _tmp_1;
        _tmp_1 = value.isContactPhoneChangedByUser() ? 1 : 0;
        _stmt.bindLong(8, _tmp_1);
        if (value.getContactPhone() == null) {
          _stmt.bindNull(9);
        } else {
          _stmt.bindString(9, value.getContactPhone());
        }
        final int _tmp_2;
        _tmp_2 = value.isOrderPaymentHere() ? 1 : 0;
        _stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isApartmentNumberChangedByUser() ? 1 : 0;
        _stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isApartmentNumberAvailable() ? 1 : 0;
        _stmt.bindLong(12, _tmp_4);
        if (value.getEntranceNumber() == null) {
          _stmt.bindNull(13);
        } else {
          _stmt.bindString(13, value.getEntranceNumber());
        }
        if (value.getFloorNumber() == null) {
          _stmt.bindNull(14);
        } else {
          _stmt.bindString(14, value.getFloorNumber());
        }
        if (value.getApartmentNumber() == null) {
          _stmt.bindNull(15);
        } else {
          _stmt.bindString(15, value.getApartmentNumber());
        }
        final int _tmp_5;
        _tmp_5 = value.isQuaneDexChangedByUser() ? 1 : 0;
        _stmt.bindLong(16, _tmp_5);
        if (value.getNote() == null) {
          _stmt.bindNull(17);
        } else {
          _stmt.bindString(17, value.getNote());
        }
        if (value.getContactPerson() == null) {
          _stmt.bindNull(18);
        } else {
          _stmt.bindString(18, value.getContactPerson());
        }
        if (value.getClientOrderId() == null) {
          _stmt.bindNull(19);
        } else {
          _stmt.bindString(19, value.getClientOrderId());
        }
        if (value.getMoneyOperation() == null) {
          _stmt.bindNull(20);
        } else {
          _stmt.bindString(20, value.getMoneyOperation());
        }
        final String _tmp_6;
        _tmp_6 = __bigDecimalConverter.toText(value.getBuyout());
        if (_tmp_6 == null) {
          _stmt.bindNull(21);
        } else {
          _stmt.bindString(21, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __bigDecimalConverter.toText(value.getTaking());
        if (_tmp_7 == null) {
          _stmt.bindNull(22);
        } else {
          _stmt.bindString(22, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.isCodCashVoucherRequired() ? 1 : 0;
        _stmt.bindLong(23, _tmp_8);
        if (value.getWeight() == null) {
          _stmt.bindNull(24);
        } else {
          _stmt.bindLong(24, value.getWeight());
        }
        final int _tmp_9;
        _tmp_9 = value.isFinished() ? 1 : 0;
        _stmt.bindLong(25, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isContactlessDelivery() ? 1 : 0;
        _stmt.bindLong(26, _tmp_10);
        // The location occupies two adjacent columns that are written together, either both as
        // doubles or both as NULL. The loader relies on this pairing to decide when the location
        // is null.
        final GeoLocation _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          _stmt.bindDouble(27, _tmpLocation.getLatitude());
          _stmt.bindDouble(28, _tmpLocation.getLongitude());
        } else {
          _stmt.bindNull(27);
          _stmt.bindNull(28);
        }
        // Each interval takes two adjacent positions, start then end, both NULL when it is absent. The
        // bounds go through the LocalDateTime converter, not the DateTime one used for lastUpdate,
        // so they carry no time zone.
        final QuaneDex _tmpQuaneDex = value.getQuaneDex();
        if (_tmpQuaneDex != null) {
          // QuaneDex bounds are nullable (a new draft's first point has neither), so each is
          // bound as NULL when absent.
          final Long _tmpStart = __localDateTimeConverter.toTimestamp(_tmpQuaneDex.getStart());
          if (_tmpStart == null) {
            _stmt.bindNull(29);
          } else {
            _stmt.bindLong(29, _tmpStart);
          }
          final Long _tmpEnd = __localDateTimeConverter.toTimestamp(_tmpQuaneDex.getEnd());
          if (_tmpEnd == null) {
            _stmt.bindNull(30);
          } else {
            _stmt.bindLong(30, _tmpEnd);
          }
        } else {
          // A null quaneDex is written as two NULLs. loadAddresses rebuilds that as QuaneDex(null,
          // null), so a null interval comes back as an empty interval rather than null.
          _stmt.bindNull(29);
          _stmt.bindNull(30);
        }
        // The same-day interval bounds are bound directly from the converter's result with no null
        // branch. When the interval is present, both of its columns therefore receive numbers.
        final SameDayQuaneDex _tmpSameDayQuaneDex = value.getSameDayQuaneDex();
        if (_tmpSameDayQuaneDex != null) {
          _stmt.bindLong(31, __localDateTimeConverter.toTimestamp(_tmpSameDayQuaneDex.getStart()));
          _stmt.bindLong(32, __localDateTimeConverter.toTimestamp(_tmpSameDayQuaneDex.getEnd()));
        } else {
          _stmt.bindNull(31);
          _stmt.bindNull(32);
        }
        // The narrow same-day interval uses positions 33 and 34, following the same
        // present-or-both-NULL pattern as the other same-day intervals.
        final SameDayQuaneDex _tmpSameDayNarrowQuaneDex = value.getSameDayNarrowQuaneDex();
        if (_tmpSameDayNarrowQuaneDex != null) {
          _stmt.bindLong(33, __localDateTimeConverter.toTimestamp(_tmpSameDayNarrowQuaneDex.getStart()));
          _stmt.bindLong(34, __localDateTimeConverter.toTimestamp(_tmpSameDayNarrowQuaneDex.getEnd()));
        } else {
          _stmt.bindNull(33);
          _stmt.bindNull(34);
        }
        // The middle same-day interval uses positions 35 and 36.
        final SameDayQuaneDex _tmpSameDayMiddleQuaneDex = value.getSameDayMiddleQuaneDex();
        if (_tmpSameDayMiddleQuaneDex != null) {
          _stmt.bindLong(35, __localDateTimeConverter.toTimestamp(_tmpSameDayMiddleQuaneDex.getStart()));
          _stmt.bindLong(36, __localDateTimeConverter.toTimestamp(_tmpSameDayMiddleQuaneDex.getEnd()));
        } else {
          _stmt.bindNull(35);
          _stmt.bindNull(36);
        }
        // The wide same-day interval uses the last two positions, 37 and 38, which matches the
        // final two columns in createQuery.
        final SameDayQuaneDex _tmpSameDayWideQuaneDex = value.getSameDayWideQuaneDex();
        if (_tmpSameDayWideQuaneDex != null) {
          _stmt.bindLong(37, __localDateTimeConverter.toTimestamp(_tmpSameDayWideQuaneDex.getStart()));
          _stmt.bindLong(38, __localDateTimeConverter.toTimestamp(_tmpSameDayWideQuaneDex.getEnd()));
        } else {
          _stmt.bindNull(37);
          _stmt.bindNull(38);
        }
      }
    };
    // Removes every form row with the given origin, whether or not it has a reference order id.
    this.__preparedStmtOfDeleteFormsByOrigin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComposeOrderFormRecord WHERE origin = ?";
        return _query;
      }
    };
    // Removes the form row or rows for one origin and one reference order id. Draft rows with a
    // NULL referenceOrderId never match, since NULL = ? is not true.
    this.__preparedStmtOfDeleteFormByOriginAndReferenceId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComposeOrderFormRecord WHERE origin = ? AND referenceOrderId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one form row inside a transaction and returns the row id that SQLite
   * reports. For a new row, that id is the key the caller should keep as localId.
   */
  @Override
  public long insertRecord(final ComposeOrderFormRecord record) {
    // Fails fast when called from inside a suspending transaction of this database, before any
    // work is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the insert back.
      final long _result = __insertionAdapterOfComposeOrderForm2.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default loadRecord body, passing this DAO, inside one transaction. Its
   * reads through this instance therefore see one consistent state. A JSONException thrown there
   * propagates after the transaction has been rolled back.
   */
  @Override
  public ComposeOrderFormRecord loadRecord(final ComposeOrderOrigin origin, final Long referenceOrderId)
      throws JSONException {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default body. Passing this lets that body call back
      // into the query methods of this class.
      ComposeOrderFormRecord _result = ComposeRecordStore.DefaultImpls.loadRecord(this, origin, referenceOrderId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default saveRecord body inside one transaction. Its writes through this DAO all
   * commit together or, if any step throws, all roll back.
   */
  @Override
  public void saveRecord(final ComposeOrderFormRecord record) {
    __db.beginTransaction();
    try {
      // Nested begin and end calls made by methods such as insertRecord or insertAddresses join
      // this outer transaction instead of committing on their own.
      ComposeRecordStore.DefaultImpls.saveRecord(this, record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default deleteRecord body inside one transaction, so its deletions through this DAO
   * either all take effect or none do.
   */
  @Override
  public void deleteRecord(final ComposeOrderFormRecord record) {
    __db.beginTransaction();
    try {
      ComposeRecordStore.DefaultImpls.deleteRecord(this, record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by origin and reference order id. Example: origin A and referenceOrderId 42 removes
   * rows with A and 42, and leaves A's draft, whose referenceOrderId is NULL, untouched.
   */
  @Override
  public void deleteByReferenceId(final ComposeOrderOrigin origin, final long referenceOrderId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if the shared one is already
    // in use. It must be matched by the release call in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormByOriginAndReferenceId.acquire();
    final String _tmp;
    // If the origin converts to null, the statement binds NULL and therefore deletes nothing.
    _tmp = __composeOrderOriginConverter.originToString(origin);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    _stmt.bindLong(2, referenceOrderId);
    // Parameters are bound before the transaction opens. The delete itself runs inside the
    // transaction so that a failure rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after the transaction ends, whether or not the delete succeeded, so the
      // shared statement is always returned for reuse.
      __preparedStmtOfDeleteFormByOriginAndReferenceId.release(_stmt);
    }
  }

  /**
   * Returns the first form row matching origin and reference id, rebuilt with its embedded data,
   * or null when no row matches. Because refId is a primitive long, this can never find a draft.
   * Drafts are found with loadDraft instead.
   */
  @Override
  public ComposeOrderFormRecord loadByReferenceId(final ComposeOrderOrigin origin,
      final long refId) throws JSONException {
    final String _sql = "SELECT * FROM ComposeOrderFormRecord WHERE origin = ? AND referenceOrderId = ?";
    // Takes a pooled query object sized for two arguments. The release call in finally returns it
    // to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    final String _tmp;
    _tmp = __composeOrderOriginConverter.originToString(origin);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    _statement.bindLong(2, refId);
    // Checked here rather than at entry because only the query needs the database. Binding the
    // arguments above does not touch it.
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null gives no cancellation signal.
    // The cursor stays open until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name because the query is SELECT *. If a column named
      // here is absent from the table, this throws before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfReferenceOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceOrderId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfFillingId = CursorUtil.getColumnIndexOrThrow(_cursor, "fillingId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfHyperLocalVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperLocalVehicleTypeId");
      final int _cursorIndexOfIsCustomWeightChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomWeightChangedByUser");
      final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
      final int _cursorIndexOfIsMatterChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatterChangedByUser");
      final int _cursorIndexOfMatter = CursorUtil.getColumnIndexOrThrow(_cursor, "matter");
      final int _cursorIndexOfIsCargoDimensionsChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCargoDimensionsChangedByUser");
      final int _cursorIndexOfCargoDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoDimensions");
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
      final int _cursorIndexOfUnverifiedPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unverifiedPromoCode");
      final int _cursorIndexOfIsInsuranceChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsuranceChangedByUser");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
      final int _cursorIndexOfInsuranceTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceTemplateCode");
      final int _cursorIndexOfMaxInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInsurance");
      final int _cursorIndexOfBackPaymentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "backPaymentInfo");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfBankCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCardId");
      final int _cursorIndexOfIsRouteOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "isRouteOptimized");
      final int _cursorIndexOfOptimizedRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "optimizedRoute");
      final int _cursorIndexOfIsClientPhoneChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isClientPhoneChangedByUser");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfIsSmsNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmsNotificationEnabled");
      final int _cursorIndexOfIsRecipientsSmsNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecipientsSmsNotificationsEnabled");
      final int _cursorIndexOfIsDoorToDoorEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDoorToDoorEnabled");
      final int _cursorIndexOfIsMotoboxRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isMotoboxRequired");
      final int _cursorIndexOfIsLoadingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadingRequired");
      final int _cursorIndexOfIsThermoboxRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isThermoboxRequired");
      // Only the first matching row is used. With several rows for the same origin and reference
      // id, which one wins depends on SQLite's return order, since the query has no ORDER BY.
      final ComposeOrderFormRecord _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final ComposeOrderOrigin _tmpOrigin;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrigin);
        }
        // A NULL origin column is passed to the converter as null, and the converter decides what
        // that becomes.
        _tmpOrigin = __composeOrderOriginConverter.originFromString(_tmp_1);
        final Long _tmpReferenceOrderId;
        if (_cursor.isNull(_cursorIndexOfReferenceOrderId)) {
          _tmpReferenceOrderId = null;
        } else {
          _tmpReferenceOrderId = _cursor.getLong(_cursorIndexOfReferenceOrderId);
        }
        final DateTime _tmpLastUpdate;
        final long _tmp_2;
        // lastUpdate is read with getLong and no null check, which matches the adapter always
        // binding it as a number.
        _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
        _tmpLastUpdate = __dateTimeConverter.fromTimestamp(_tmp_2);
        final ComposeOrderDataRecord _tmpData;
        // The form data is absent only when every one of its columns is null
        if (!(_cursor.isNull(_cursorIndexOfFillingId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfVehicleTypeId) && _cursor.isNull(_cursorIndexOfHyperLocalVehicleTypeId) && _cursor.isNull(_cursorIndexOfIsCustomWeightChangedByUser) && _cursor.isNull(_cursorIndexOfTotalWeight) && _cursor.isNull(_cursorIndexOfIsMatterChangedByUser) && _cursor.isNull(_cursorIndexOfMatter) && _cursor.isNull(_cursorIndexOfIsCargoDimensionsChangedByUser) && _cursor.isNull(_cursorIndexOfCargoDimensions) && _cursor.isNull(_cursorIndexOfPromoCode) && _cursor.isNull(_cursorIndexOfUnverifiedPromoCode) && _cursor.isNull(_cursorIndexOfIsInsuranceChangedByUser) && _cursor.isNull(_cursorIndexOfInsurance) && _cursor.isNull(_cursorIndexOfInsuranceTemplateCode) && _cursor.isNull(_cursorIndexOfMaxInsurance) && _cursor.isNull(_cursorIndexOfBackPaymentInfo) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfBankCardId) && _cursor.isNull(_cursorIndexOfIsRouteOptimized) && _cursor.isNull(_cursorIndexOfOptimizedRoute) && _cursor.isNull(_cursorIndexOfIsClientPhoneChangedByUser) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfIsSmsNotificationEnabled) && _cursor.isNull(_cursorIndexOfIsRecipientsSmsNotificationsEnabled) && _cursor.isNull(_cursorIndexOfIsDoorToDoorEnabled) && _cursor.isNull(_cursorIndexOfIsMotoboxRequired) && _cursor.isNull(_cursorIndexOfIsLoadingRequired) && _cursor.isNull(_cursorIndexOfIsThermoboxRequired))) {
          final String _tmpFillingId;
          if (_cursor.isNull(_cursorIndexOfFillingId)) {
            _tmpFillingId = null;
          } else {
            _tmpFillingId = _cursor.getString(_cursorIndexOfFillingId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final OrderFormType _tmpFormType;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFormType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFormType);
          }
          _tmpFormType = __orderFormTypeConverter.fromDbValue(_tmp_3);
          final long _tmpVehicleTypeId;
          // This runs only when at least one data column is non-null. Rows written by the adapter
          // with data present always have numbers here.
          _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          final long _tmpHyperLocalVehicleTypeId;
          _tmpHyperLocalVehicleTypeId = _cursor.getLong(_cursorIndexOfHyperLocalVehicleTypeId);
          final boolean _tmpIsCustomWeightChangedByUser;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomWeightChangedByUser);
          // Any non-zero integer reads as true. A flag written as 1 by the adapter therefore reads
          // back as true, and 0 as false.
          _tmpIsCustomWeightChangedByUser = _tmp_4 != 0;
          final Integer _tmpTotalWeight;
          if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
            _tmpTotalWeight = null;
          } else {
            _tmpTotalWeight = _cursor.getInt(_cursorIndexOfTotalWeight);
          }
          final boolean _tmpIsMatterChangedByUser;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMatterChangedByUser);
          _tmpIsMatterChangedByUser = _tmp_5 != 0;
          final String _tmpMatter;
          if (_cursor.isNull(_cursorIndexOfMatter)) {
            _tmpMatter = null;
          } else {
            _tmpMatter = _cursor.getString(_cursorIndexOfMatter);
          }
          final boolean _tmpIsCargoDimensionsChangedByUser;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsCargoDimensionsChangedByUser);
          _tmpIsCargoDimensionsChangedByUser = _tmp_6 != 0;
          final String _tmpCargoDimensions;
          if (_cursor.isNull(_cursorIndexOfCargoDimensions)) {
            _tmpCargoDimensions = null;
          } else {
            _tmpCargoDimensions = _cursor.getString(_cursorIndexOfCargoDimensions);
          }
          final String _tmpPromoCode;
          if (_cursor.isNull(_cursorIndexOfPromoCode)) {
            _tmpPromoCode = null;
          } else {
            _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
          }
          final String _tmpUnverifiedPromoCode;
          if (_cursor.isNull(_cursorIndexOfUnverifiedPromoCode)) {
            _tmpUnverifiedPromoCode = null;
          } else {
            _tmpUnverifiedPromoCode = _cursor.getString(_cursorIndexOfUnverifiedPromoCode);
          }
          final boolean _tmpIsInsuranceChangedByUser;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsInsuranceChangedByUser);
          _tmpIsInsuranceChangedByUser = _tmp_7 != 0;
          final BigDecimal _tmpInsurance;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfInsurance)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfInsurance);
          }
          // A NULL insurance column reaches the converter as null, mirroring how a null insurance
          // value was written.
          _tmpInsurance = __bigDecimalConverter.fromText(_tmp_8);
          final String _tmpInsuranceTemplateCode;
          if (_cursor.isNull(_cursorIndexOfInsuranceTemplateCode)) {
            _tmpInsuranceTemplateCode = null;
          } else {
            _tmpInsuranceTemplateCode = _cursor.getString(_cursorIndexOfInsuranceTemplateCode);
          }
          final BigDecimal _tmpMaxInsurance;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMaxInsurance)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMaxInsurance);
          }
          _tmpMaxInsurance = __bigDecimalConverter.fromText(_tmp_9);
          final String _tmpBackPaymentInfo;
          if (_cursor.isNull(_cursorIndexOfBackPaymentInfo)) {
            _tmpBackPaymentInfo = null;
          } else {
            _tmpBackPaymentInfo = _cursor.getString(_cursorIndexOfBackPaymentInfo);
          }
          final PaymentType _tmpPaymentType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfPaymentType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfPaymentType);
          }
          _tmpPaymentType = __paymentTypeConverter.fromText(_tmp_10);
          final Integer _tmpBankCardId;
          if (_cursor.isNull(_cursorIndexOfBankCardId)) {
            _tmpBankCardId = null;
          } else {
            // bankCardId is read with getInt. A value written with bindLong that is larger than
            // int range would not come back unchanged.
            _tmpBankCardId = _cursor.getInt(_cursorIndexOfBankCardId);
          }
          final boolean _tmpIsRouteOptimized;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsRouteOptimized);
          _tmpIsRouteOptimized = _tmp_11 != 0;
          final List<Integer> _tmpOptimizedRoute;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfOptimizedRoute)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfOptimizedRoute);
          }
          _tmpOptimizedRoute = __integerListConverter.fromText(_tmp_12);
          final boolean _tmpIsClientPhoneChangedByUser;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsClientPhoneChangedByUser);
          _tmpIsClientPhoneChangedByUser = _tmp_13 != 0;
          final String _tmpClientPhone;
          if (_cursor.isNull(_cursorIndexOfClientPhone)) {
            _tmpClientPhone = null;
          } else {
            _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
          }
          final boolean _tmpIsSmsNotificationEnabled;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsSmsNotificationEnabled);
          _tmpIsSmsNotificationEnabled = _tmp_14 != 0;
          final boolean _tmpIsRecipientsSmsNotificationsEnabled;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsRecipientsSmsNotificationsEnabled);
          _tmpIsRecipientsSmsNotificationsEnabled = _tmp_15 != 0;
          final Boolean _tmpDoorToDoorEnabled;
          final Integer _tmp_16;
          // The nullable door-to-door column is read in two steps, first as a nullable Integer and
          // then as a nullable Boolean, so NULL stays null instead of defaulting to false.
          if (_cursor.isNull(_cursorIndexOfIsDoorToDoorEnabled)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsDoorToDoorEnabled);
          }
          if (_tmp_16 == null) {
            _tmpDoorToDoorEnabled = null;
          } else {
            _tmpDoorToDoorEnabled = _tmp_16 != 0;
          }
          final boolean _tmpIsMotoboxRequired;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsMotoboxRequired);
          _tmpIsMotoboxRequired = _tmp_17 != 0;
          final boolean _tmpIsLoadingRequired;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsLoadingRequired);
          _tmpIsLoadingRequired = _tmp_18 != 0;
          final boolean _tmpIsThermoboxRequired;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsThermoboxRequired);
          _tmpIsThermoboxRequired = _tmp_19 != 0;
          // The constructor arguments must stay in the record's declared order. It matches the
          // column order here, which makes it easy to check position by position.
          _tmpData = new ComposeOrderDataRecord(_tmpFillingId,_tmpOrderId,_tmpFormType,_tmpVehicleTypeId,_tmpHyperLocalVehicleTypeId,_tmpIsCustomWeightChangedByUser,_tmpTotalWeight,_tmpIsMatterChangedByUser,_tmpMatter,_tmpIsCargoDimensionsChangedByUser,_tmpCargoDimensions,_tmpPromoCode,_tmpUnverifiedPromoCode,_tmpIsInsuranceChangedByUser,_tmpInsurance,_tmpInsuranceTemplateCode,_tmpMaxInsurance,_tmpBackPaymentInfo,_tmpPaymentType,_tmpBankCardId,_tmpIsRouteOptimized,_tmpOptimizedRoute,_tmpIsClientPhoneChangedByUser,_tmpClientPhone,_tmpIsSmsNotificationEnabled,_tmpIsRecipientsSmsNotificationsEnabled,_tmpDoorToDoorEnabled,_tmpIsMotoboxRequired,_tmpIsLoadingRequired,_tmpIsThermoboxRequired);
        } else {
          _tmpData = null;
        }
        // The top-level fields are always set. Only the embedded data can be null, and it is null
        // only for the all-NULL column pattern.
        _result = new ComposeOrderFormRecord(_tmpLocalId,_tmpOrigin,_tmpReferenceOrderId,_tmpLastUpdate,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces every address in the list inside one transaction. It returns their row ids
   * in the same order as the input, and if any insert throws, none of them are kept.
   */
  @Override
  public List<Long> insertAddresses(final List<ComposeAddressDataRecord> addresses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an empty list this runs no inserts and returns an empty id list, still inside a
      // committed transaction.
      final List<Long> _result = __insertionAdapterOfComposeAddressDataRecord.insertAndReturnIdsList(addresses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every form row of the given origin, including the draft and every row tied to a
   * reference order id. The shared statement is released after the transaction ends.
   */
  @Override
  public void deleteByOrigin(final ComposeOrderOrigin origin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFormsByOrigin.acquire();
    final String _tmp;
    // If the origin converts to null, the bound NULL makes origin = ? match no row, so nothing is
    // deleted.
    _tmp = __composeOrderOriginConverter.originToString(origin);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFormsByOrigin.release(_stmt);
    }
  }

  /**
   * Returns every address row whose parentId equals the given id, each rebuilt into a
   * ComposeAddressDataRecord. With no matches it returns an empty list, never null.
   */
  @Override
  public List<ComposeAddressDataRecord> loadAddresses(final long parentId) {
    // There is no ORDER BY, so the list comes back in SQLite's row order. A caller that needs stop
    // order has to sort by the index field itself.
    final String _sql = "SELECT * FROM ComposeAddressDataRecord WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As with form rows, column positions come from names because of SELECT *. They are resolved
      // once per query, not once per row.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfIsAddressChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddressChangedByUser");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfInvisibleMileNavigationInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibleMileNavigationInstructions");
      final int _cursorIndexOfIsContactPhoneChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactPhoneChangedByUser");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
      final int _cursorIndexOfIsOrderPaymentHere = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPaymentHere");
      final int _cursorIndexOfIsApartmentNumberChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isApartmentNumberChangedByUser");
      final int _cursorIndexOfIsApartmentNumberAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isApartmentNumberAvailable");
      final int _cursorIndexOfEntranceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "entranceNumber");
      final int _cursorIndexOfFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNumber");
      final int _cursorIndexOfApartmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "apartmentNumber");
      final int _cursorIndexOfIsQuaneDexChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isQuaneDexChangedByUser");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfClientOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientOrderId");
      final int _cursorIndexOfMoneyOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyOperation");
      final int _cursorIndexOfBuyout = CursorUtil.getColumnIndexOrThrow(_cursor, "buyout");
      final int _cursorIndexOfTaking = CursorUtil.getColumnIndexOrThrow(_cursor, "taking");
      final int _cursorIndexOfIsCodCashVoucherRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isCodCashVoucherRequired");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfIsContactlessDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactlessDelivery");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfQuaneDexStart = CursorUtil.getColumnIndexOrThrow(_cursor, "quaneDex_start");
      final int _cursorIndexOfQuaneDexEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "quaneDex_end");
      final int _cursorIndexOfSameDayQuaneDexStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayQuaneDex_start");
      final int _cursorIndexOfSameDayQuaneDexEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayQuaneDex_end");
      final int _cursorIndexOfSameDayNarrowQuaneDexStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayNarrowQuaneDex_start");
      final int _cursorIndexOfSameDayNarrowQuaneDexEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayNarrowQuaneDex_end");
      final int _cursorIndexOfSameDayMiddleQuaneDexStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayMiddleQuaneDex_start");
      final int _cursorIndexOfSameDayMiddleQuaneDexEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayMiddleQuaneDex_end");
      final int _cursorIndexOfSameDayWideQuaneDexStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayWideQuaneDex_start");
      final int _cursorIndexOfSameDayWideQuaneDexEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sameDayWideQuaneDex_end");
      // Sized from the cursor's row count so that adding every row needs no resizing.
      final List<ComposeAddressDataRecord> _result = new ArrayList<ComposeAddressDataRecord>(_cursor.getCount());
      // Each pass builds one address from the current row. moveToNext returns false after the last
      // row, or right away for an empty result.
      while (_cursor.moveToNext()) {
        final ComposeAddressDataRecord _item;
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
        }
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final boolean _tmpIsAddressChangedByUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAddressChangedByUser);
        _tmpIsAddressChangedByUser = _tmp != 0;
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpInvisibleMileNavigationInstructions;
        if (_cursor.isNull(_cursorIndexOfInvisibleMileNavigationInstructions)) {
          _tmpInvisibleMileNavigationInstructions = null;
        } else {
          _tmpInvisibleMileNavigationInstructions = _cursor.getString(_cursorIndexOfInvisibleMileNavigationInstructions);
        }
        final boolean _tmpIsContactPhoneChangedByUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsContactPhoneChangedByUser);
        _tmpIsContactPhoneChangedByUser = _tmp_1 != 0;
        final String _tmpContactPhone;
        if (_cursor.isNull(_cursorIndexOfContactPhone)) {
          _tmpContactPhone = null;
        } else {
          _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        }
        final boolean _tmpIsOrderPaymentHere;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOrderPaymentHere);
        _tmpIsOrderPaymentHere = _tmp_2 != 0;
        final boolean _tmpIsApartmentNumberChangedByUser;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsApartmentNumberChangedByUser);
        _tmpIsApartmentNumberChangedByUser = _tmp_3 != 0;
        final boolean _tmpIsApartmentNumberAvailable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsApartmentNumberAvailable);
        _tmpIsApartmentNumberAvailable = _tmp_4 != 0;
        final String _tmpEntranceNumber;
        if (_cursor.isNull(_cursorIndexOfEntranceNumber)) {
          _tmpEntranceNumber = null;
        } else {
          _tmpEntranceNumber = _cursor.getString(_cursorIndexOfEntranceNumber);
        }
        final String _tmpFloorNumber;
        if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
          _tmpFloorNumber = null;
        } else {
          _tmpFloorNumber = _cursor.getString(_cursorIndexOfFloorNumber);
        }
        final String _tmpApartmentNumber;
        if (_cursor.isNull(_cursorIndexOfApartmentNumber)) {
          _tmpApartmentNumber = null;
        } else {
          _tmpApartmentNumber = _cursor.getString(_cursorIndexOfApartmentNumber);
        }
        final boolean _tmpIsQuaneDexChangedByUser;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsQuaneDexChangedByUser);
        _tmpIsQuaneDexChangedByUser = _tmp_5 != 0;
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpContactPerson;
        if (_cursor.isNull(_cursorIndexOfContactPerson)) {
          _tmpContactPerson = null;
        } else {
          _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        }
        final String _tmpClientOrderId;
        if (_cursor.isNull(_cursorIndexOfClientOrderId)) {
          _tmpClientOrderId = null;
        } else {
          _tmpClientOrderId = _cursor.getString(_cursorIndexOfClientOrderId);
        }
        final String _tmpMoneyOperation;
        if (_cursor.isNull(_cursorIndexOfMoneyOperation)) {
          _tmpMoneyOperation = null;
        } else {
          _tmpMoneyOperation = _cursor.getString(_cursorIndexOfMoneyOperation);
        }
        final BigDecimal _tmpBuyout;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBuyout)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfBuyout);
        }
        _tmpBuyout = __bigDecimalConverter.fromText(_tmp_6);
        final BigDecimal _tmpTaking;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTaking)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTaking);
        }
        _tmpTaking = __bigDecimalConverter.fromText(_tmp_7);
        final boolean _tmpIsCodCashVoucherRequired;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCodCashVoucherRequired);
        _tmpIsCodCashVoucherRequired = _tmp_8 != 0;
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        final boolean _tmpIsFinished;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsFinished);
        _tmpIsFinished = _tmp_9 != 0;
        final boolean _tmpIsContactlessDelivery;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsContactlessDelivery);
        _tmpIsContactlessDelivery = _tmp_10 != 0;
        final GeoLocation _tmpLocation;
        // The location is null only when both coordinate columns are NULL, which is how the
        // adapter writes a missing location.
        if ((_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpLocation = null;
        } else {
          final double _tmp_latitude;
          _tmp_latitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmp_longitude;
          _tmp_longitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpLocation = new GeoLocation(_tmp_latitude,_tmp_longitude);
        }
        final QuaneDex _tmpQuaneDex;
        // Unlike the location, the record's quaneDex is never null: with both bounds NULL it is an
        // interval without start and end.
        if ((_cursor.isNull(_cursorIndexOfQuaneDexStart) && _cursor.isNull(_cursorIndexOfQuaneDexEnd))) {
          _tmpQuaneDex = new QuaneDex(null, null);
        } else {
          final LocalDateTime _tmpQuaneDexStart;
          final Long _tmp_11;
          // Each bound is read separately, so one bound can be present while the other is null.
          // That matches how the adapter writes the two quaneDex bounds.
          if (_cursor.isNull(_cursorIndexOfQuaneDexStart)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfQuaneDexStart);
          }
          _tmpQuaneDexStart = __localDateTimeConverter.fromTimestamp(_tmp_11);
          final LocalDateTime _tmpQuaneDexEnd;
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfQuaneDexEnd)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfQuaneDexEnd);
          }
          _tmpQuaneDexEnd = __localDateTimeConverter.fromTimestamp(_tmp_12);
          _tmpQuaneDex = new QuaneDex(_tmpQuaneDexStart,_tmpQuaneDexEnd);
        }
        final SameDayQuaneDex _tmpSameDayQuaneDex;
        // A same-day interval is null only when both of its columns are NULL. Otherwise both
        // bounds are read with getLong, matching the adapter, which always writes both numbers
        // when the interval is present.
        if ((_cursor.isNull(_cursorIndexOfSameDayQuaneDexStart) && _cursor.isNull(_cursorIndexOfSameDayQuaneDexEnd))) {
          _tmpSameDayQuaneDex = null;
        } else {
          final LocalDateTime _tmpSameDayQuaneDexStart;
          final long _tmp_13;
          _tmp_13 = _cursor.getLong(_cursorIndexOfSameDayQuaneDexStart);
          _tmpSameDayQuaneDexStart = __localDateTimeConverter.fromTimestamp(_tmp_13);
          final LocalDateTime _tmpSameDayQuaneDexEnd;
          final long _tmp_14;
          _tmp_14 = _cursor.getLong(_cursorIndexOfSameDayQuaneDexEnd);
          _tmpSameDayQuaneDexEnd = __localDateTimeConverter.fromTimestamp(_tmp_14);
          _tmpSameDayQuaneDex = new SameDayQuaneDex(_tmpSameDayQuaneDexStart,_tmpSameDayQuaneDexEnd);
        }
        final SameDayQuaneDex _tmpSameDayNarrowQuaneDex;
        // The narrow interval follows the same both-NULL-means-absent rule as the plain same-day
        // interval.
        if ((_cursor.isNull(_cursorIndexOfSameDayNarrowQuaneDexStart) && _cursor.isNull(_cursorIndexOfSameDayNarrowQuaneDexEnd))) {
          _tmpSameDayNarrowQuaneDex = null;
        } else {
          final LocalDateTime _tmpSameDayNarrowQuaneDexStart;
          final long _tmp_15;
          _tmp_15 = _cursor.getLong(_cursorIndexOfSameDayNarrowQuaneDexStart);
          _tmpSameDayNarrowQuaneDexStart = __localDateTimeConverter.fromTimestamp(_tmp_15);
          final LocalDateTime _tmpSameDayNarrowQuaneDexEnd;
          final long _tmp_16;
          _tmp_16 = _cursor.getLong(_cursorIndexOfSameDayNarrowQuaneDexEnd);
          _tmpSameDayNarrowQuaneDexEnd = __localDateTimeConverter.fromTimestamp(_tmp_16);
          _tmpSameDayNarrowQuaneDex = new SameDayQuaneDex(_tmpSameDayNarrowQuaneDexStart,_tmpSameDayNarrowQuaneDexEnd);
        }
        final SameDayQuaneDex _tmpSameDayMiddleQuaneDex;
        // The middle interval uses the same rule, on its own pair of columns.
        if ((_cursor.isNull(_cursorIndexOfSameDayMiddleQuaneDexStart) && _cursor.isNull(_cursorIndexOfSameDayMiddleQuaneDexEnd))) {
          _tmpSameDayMiddleQuaneDex = null;
        } else {
          final LocalDateTime _tmpSameDayMiddleQuaneDexStart;
          final long _tmp_17;
          _tmp_17 = _cursor.getLong(_cursorIndexOfSameDayMiddleQuaneDexStart);
          _tmpSameDayMiddleQuaneDexStart = __localDateTimeConverter.fromTimestamp(_tmp_17);
          final LocalDateTime _tmpSameDayMiddleQuaneDexEnd;
          final long _tmp_18;
          _tmp_18 = _cursor.getLong(_cursorIndexOfSameDayMiddleQuaneDexEnd);
          _tmpSameDayMiddleQuaneDexEnd = __localDateTimeConverter.fromTimestamp(_tmp_18);
          _tmpSameDayMiddleQuaneDex = new SameDayQuaneDex(_tmpSameDayMiddleQuaneDexStart,_tmpSameDayMiddleQuaneDexEnd);
        }
        final SameDayQuaneDex _tmpSameDayWideQuaneDex;
        // The wide interval uses the same rule, on the last pair of columns.
        if ((_cursor.isNull(_cursorIndexOfSameDayWideQuaneDexStart) && _cursor.isNull(_cursorIndexOfSameDayWideQuaneDexEnd))) {
          _tmpSameDayWideQuaneDex = null;
        } else {
          final LocalDateTime _tmpSameDayWideQuaneDexStart;
          final long _tmp_19;
          _tmp_19 = _cursor.getLong(_cursorIndexOfSameDayWideQuaneDexStart);
          _tmpSameDayWideQuaneDexStart = __localDateTimeConverter.fromTimestamp(_tmp_19);
          final LocalDateTime _tmpSameDayWideQuaneDexEnd;
          final long _tmp_20;
          _tmp_20 = _cursor.getLong(_cursorIndexOfSameDayWideQuaneDexEnd);
          _tmpSameDayWideQuaneDexEnd = __localDateTimeConverter.fromTimestamp(_tmp_20);
          _tmpSameDayWideQuaneDex = new SameDayQuaneDex(_tmpSameDayWideQuaneDexStart,_tmpSameDayWideQuaneDexEnd);
        }
        // The constructor's order differs from the table's. Location comes right after address,
        // and the five intervals come before note, so each argument must be placed by name, not by
        // column position.
        _item = new ComposeAddressDataRecord(_tmpLocalId,_tmpParentId,_tmpAddressId,_tmpIndex,_tmpIsAddressChangedByUser,_tmpAddress,_tmpLocation,_tmpInvisibleMileNavigationInstructions,_tmpIsContactPhoneChangedByUser,_tmpContactPhone,_tmpIsOrderPaymentHere,_tmpIsApartmentNumberChangedByUser,_tmpIsApartmentNumberAvailable,_tmpEntranceNumber,_tmpFloorNumber,_tmpApartmentNumber,_tmpIsQuaneDexChangedByUser,_tmpQuaneDex,_tmpSameDayQuaneDex,_tmpSameDayNarrowQuaneDex,_tmpSameDayMiddleQuaneDex,_tmpSameDayWideQuaneDex,_tmpNote,_tmpContactPerson,_tmpClientOrderId,_tmpMoneyOperation,_tmpBuyout,_tmpTaking,_tmpIsCodCashVoucherRequired,_tmpWeight,_tmpIsFinished,_tmpIsContactlessDelivery);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the draft form for an origin, meaning the row with no reference order id, or null when
   * there is none.
   */
  @Override
  public ComposeOrderFormRecord loadDraft(final ComposeOrderOrigin origin) throws JSONException {
    // IS NULL is needed because = ? can never match a NULL referenceOrderId. If more than one
    // draft row exists for an origin, only the first one returned is used.
    final String _sql = "SELECT * FROM ComposeOrderFormRecord WHERE origin = ? AND referenceOrderId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp;
    _tmp = __composeOrderOriginConverter.originToString(origin);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfReferenceOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceOrderId");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfFillingId = CursorUtil.getColumnIndexOrThrow(_cursor, "fillingId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfHyperLocalVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "hyperLocalVehicleTypeId");
      final int _cursorIndexOfIsCustomWeightChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomWeightChangedByUser");
      final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
      final int _cursorIndexOfIsMatterChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatterChangedByUser");
      final int _cursorIndexOfMatter = CursorUtil.getColumnIndexOrThrow(_cursor, "matter");
      final int _cursorIndexOfIsCargoDimensionsChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCargoDimensionsChangedByUser");
      final int _cursorIndexOfCargoDimensions = CursorUtil.getColumnIndexOrThrow(_cursor, "cargoDimensions");
      final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
      final int _cursorIndexOfUnverifiedPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unverifiedPromoCode");
      final int _cursorIndexOfIsInsuranceChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isInsuranceChangedByUser");
      final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
      final int _cursorIndexOfInsuranceTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceTemplateCode");
      final int _cursorIndexOfMaxInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInsurance");
      final int _cursorIndexOfBackPaymentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "backPaymentInfo");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
      final int _cursorIndexOfBankCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCardId");
      final int _cursorIndexOfIsRouteOptimized = CursorUtil.getColumnIndexOrThrow(_cursor, "isRouteOptimized");
      final int _cursorIndexOfOptimizedRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "optimizedRoute");
      final int _cursorIndexOfIsClientPhoneChangedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isClientPhoneChangedByUser");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfIsSmsNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSmsNotificationEnabled");
      final int _cursorIndexOfIsRecipientsSmsNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecipientsSmsNotificationsEnabled");
      final int _cursorIndexOfIsDoorToDoorEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDoorToDoorEnabled");
      final int _cursorIndexOfIsMotoboxRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isMotoboxRequired");
      final int _cursorIndexOfIsLoadingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadingRequired");
      final int _cursorIndexOfIsThermoboxRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isThermoboxRequired");
      final ComposeOrderFormRecord _result;
      // The row mapping below repeats the one in loadByReferenceId column for column. A change to
      // the form's columns must be made in both places.
      if (_cursor.moveToFirst()) {
        final long _tmpLocalId;
        _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        final ComposeOrderOrigin _tmpOrigin;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrigin);
        }
        // A draft's origin is read back through the same converter that bound the query argument,
        // so it should equal the origin that was passed in.
        _tmpOrigin = __composeOrderOriginConverter.originFromString(_tmp_1);
        final Long _tmpReferenceOrderId;
        if (_cursor.isNull(_cursorIndexOfReferenceOrderId)) {
          _tmpReferenceOrderId = null;
        } else {
          // For rows found by this query, this branch normally yields null, since the WHERE clause
          // selects only NULL reference ids.
          _tmpReferenceOrderId = _cursor.getLong(_cursorIndexOfReferenceOrderId);
        }
        final DateTime _tmpLastUpdate;
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
        _tmpLastUpdate = __dateTimeConverter.fromTimestamp(_tmp_2);
        final ComposeOrderDataRecord _tmpData;
        // The form data is absent only when every one of its columns is null
        if (!(_cursor.isNull(_cursorIndexOfFillingId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfVehicleTypeId) && _cursor.isNull(_cursorIndexOfHyperLocalVehicleTypeId) && _cursor.isNull(_cursorIndexOfIsCustomWeightChangedByUser) && _cursor.isNull(_cursorIndexOfTotalWeight) && _cursor.isNull(_cursorIndexOfIsMatterChangedByUser) && _cursor.isNull(_cursorIndexOfMatter) && _cursor.isNull(_cursorIndexOfIsCargoDimensionsChangedByUser) && _cursor.isNull(_cursorIndexOfCargoDimensions) && _cursor.isNull(_cursorIndexOfPromoCode) && _cursor.isNull(_cursorIndexOfUnverifiedPromoCode) && _cursor.isNull(_cursorIndexOfIsInsuranceChangedByUser) && _cursor.isNull(_cursorIndexOfInsurance) && _cursor.isNull(_cursorIndexOfInsuranceTemplateCode) && _cursor.isNull(_cursorIndexOfMaxInsurance) && _cursor.isNull(_cursorIndexOfBackPaymentInfo) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfBankCardId) && _cursor.isNull(_cursorIndexOfIsRouteOptimized) && _cursor.isNull(_cursorIndexOfOptimizedRoute) && _cursor.isNull(_cursorIndexOfIsClientPhoneChangedByUser) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfIsSmsNotificationEnabled) && _cursor.isNull(_cursorIndexOfIsRecipientsSmsNotificationsEnabled) && _cursor.isNull(_cursorIndexOfIsDoorToDoorEnabled) && _cursor.isNull(_cursorIndexOfIsMotoboxRequired) && _cursor.isNull(_cursorIndexOfIsLoadingRequired) && _cursor.isNull(_cursorIndexOfIsThermoboxRequired))) {
          final String _tmpFillingId;
          if (_cursor.isNull(_cursorIndexOfFillingId)) {
            _tmpFillingId = null;
          } else {
            _tmpFillingId = _cursor.getString(_cursorIndexOfFillingId);
          }
          final String _tmpOrderId;
          if (_cursor.isNull(_cursorIndexOfOrderId)) {
            _tmpOrderId = null;
          } else {
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
          }
          final OrderFormType _tmpFormType;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFormType)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFormType);
          }
          _tmpFormType = __orderFormTypeConverter.fromDbValue(_tmp_3);
          final long _tmpVehicleTypeId;
          _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          final long _tmpHyperLocalVehicleTypeId;
          _tmpHyperLocalVehicleTypeId = _cursor.getLong(_cursorIndexOfHyperLocalVehicleTypeId);
          final boolean _tmpIsCustomWeightChangedByUser;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomWeightChangedByUser);
          _tmpIsCustomWeightChangedByUser = _tmp_4 != 0;
          final Integer _tmpTotalWeight;
          if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
            _tmpTotalWeight = null;
          } else {
            _tmpTotalWeight = _cursor.getInt(_cursorIndexOfTotalWeight);
          }
          final boolean _tmpIsMatterChangedByUser;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsMatterChangedByUser);
          _tmpIsMatterChangedByUser = _tmp_5 != 0;
          final String _tmpMatter;
          if (_cursor.isNull(_cursorIndexOfMatter)) {
            _tmpMatter = null;
          } else {
            _tmpMatter = _cursor.getString(_cursorIndexOfMatter);
          }
          final boolean _tmpIsCargoDimensionsChangedByUser;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsCargoDimensionsChangedByUser);
          _tmpIsCargoDimensionsChangedByUser = _tmp_6 != 0;
          final String _tmpCargoDimensions;
          if (_cursor.isNull(_cursorIndexOfCargoDimensions)) {
            _tmpCargoDimensions = null;
          } else {
            _tmpCargoDimensions = _cursor.getString(_cursorIndexOfCargoDimensions);
          }
          final String _tmpPromoCode;
          if (_cursor.isNull(_cursorIndexOfPromoCode)) {
            _tmpPromoCode = null;
          } else {
            _tmpPromoCode = _cursor.getString(_cursorIndexOfPromoCode);
          }
          final String _tmpUnverifiedPromoCode;
          if (_cursor.isNull(_cursorIndexOfUnverifiedPromoCode)) {
            _tmpUnverifiedPromoCode = null;
          } else {
            _tmpUnverifiedPromoCode = _cursor.getString(_cursorIndexOfUnverifiedPromoCode);
          }
          final boolean _tmpIsInsuranceChangedByUser;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsInsuranceChangedByUser);
          _tmpIsInsuranceChangedByUser = _tmp_7 != 0;
          final BigDecimal _tmpInsurance;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfInsurance)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfInsurance);
          }
          _tmpInsurance = __bigDecimalConverter.fromText(_tmp_8);
          final String _tmpInsuranceTemplateCode;
          if (_cursor.isNull(_cursorIndexOfInsuranceTemplateCode)) {
            _tmpInsuranceTemplateCode = null;
          } else {
            _tmpInsuranceTemplateCode = _cursor.getString(_cursorIndexOfInsuranceTemplateCode);
          }
          final BigDecimal _tmpMaxInsurance;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMaxInsurance)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMaxInsurance);
          }
          _tmpMaxInsurance = __bigDecimalConverter.fromText(_tmp_9);
          final String _tmpBackPaymentInfo;
          if (_cursor.isNull(_cursorIndexOfBackPaymentInfo)) {
            _tmpBackPaymentInfo = null;
          } else {
            _tmpBackPaymentInfo = _cursor.getString(_cursorIndexOfBackPaymentInfo);
          }
          final PaymentType _tmpPaymentType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfPaymentType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfPaymentType);
          }
          _tmpPaymentType = __paymentTypeConverter.fromText(_tmp_10);
          final Integer _tmpBankCardId;
          if (_cursor.isNull(_cursorIndexOfBankCardId)) {
            _tmpBankCardId = null;
          } else {
            _tmpBankCardId = _cursor.getInt(_cursorIndexOfBankCardId);
          }
          final boolean _tmpIsRouteOptimized;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsRouteOptimized);
          _tmpIsRouteOptimized = _tmp_11 != 0;
          final List<Integer> _tmpOptimizedRoute;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfOptimizedRoute)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfOptimizedRoute);
          }
          _tmpOptimizedRoute = __integerListConverter.fromText(_tmp_12);
          final boolean _tmpIsClientPhoneChangedByUser;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsClientPhoneChangedByUser);
          _tmpIsClientPhoneChangedByUser = _tmp_13 != 0;
          final String _tmpClientPhone;
          if (_cursor.isNull(_cursorIndexOfClientPhone)) {
            _tmpClientPhone = null;
          } else {
            _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
          }
          final boolean _tmpIsSmsNotificationEnabled;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsSmsNotificationEnabled);
          _tmpIsSmsNotificationEnabled = _tmp_14 != 0;
          final boolean _tmpIsRecipientsSmsNotificationsEnabled;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsRecipientsSmsNotificationsEnabled);
          _tmpIsRecipientsSmsNotificationsEnabled = _tmp_15 != 0;
          final Boolean _tmpDoorToDoorEnabled;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfIsDoorToDoorEnabled)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsDoorToDoorEnabled);
          }
          if (_tmp_16 == null) {
            _tmpDoorToDoorEnabled = null;
          } else {
            _tmpDoorToDoorEnabled = _tmp_16 != 0;
          }
          final boolean _tmpIsMotoboxRequired;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsMotoboxRequired);
          _tmpIsMotoboxRequired = _tmp_17 != 0;
          final boolean _tmpIsLoadingRequired;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsLoadingRequired);
          _tmpIsLoadingRequired = _tmp_18 != 0;
          final boolean _tmpIsThermoboxRequired;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsThermoboxRequired);
          _tmpIsThermoboxRequired = _tmp_19 != 0;
          // The data record is built only when some data column holds a value. For drafts written
          // with data present, the vehicle type ids and flags guarantee that.
          _tmpData = new ComposeOrderDataRecord(_tmpFillingId,_tmpOrderId,_tmpFormType,_tmpVehicleTypeId,_tmpHyperLocalVehicleTypeId,_tmpIsCustomWeightChangedByUser,_tmpTotalWeight,_tmpIsMatterChangedByUser,_tmpMatter,_tmpIsCargoDimensionsChangedByUser,_tmpCargoDimensions,_tmpPromoCode,_tmpUnverifiedPromoCode,_tmpIsInsuranceChangedByUser,_tmpInsurance,_tmpInsuranceTemplateCode,_tmpMaxInsurance,_tmpBackPaymentInfo,_tmpPaymentType,_tmpBankCardId,_tmpIsRouteOptimized,_tmpOptimizedRoute,_tmpIsClientPhoneChangedByUser,_tmpClientPhone,_tmpIsSmsNotificationEnabled,_tmpIsRecipientsSmsNotificationsEnabled,_tmpDoorToDoorEnabled,_tmpIsMotoboxRequired,_tmpIsLoadingRequired,_tmpIsThermoboxRequired);
        } else {
          _tmpData = null;
        }
        // The draft comes back with its localId. Passing it to insertRecord replaces this same row
        // instead of creating a second draft.
        _result = new ComposeOrderFormRecord(_tmpLocalId,_tmpOrigin,_tmpReferenceOrderId,_tmpLastUpdate,_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared, immutable empty list from Collections.emptyList. Trying to add to it
   * throws UnsupportedOperationException.
   */
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
