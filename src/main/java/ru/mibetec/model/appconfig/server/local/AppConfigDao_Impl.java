/*
 * Stores one server configuration record and its child records in SQLite through a Room database,
 * and reads them back as entity objects. Every write method wraps an INSERT OR REPLACE (or, for
 * clearAll, a DELETE) in its own transaction. Every read method runs a SELECT, copies cursor
 * columns into an entity constructor, and closes the cursor and returns the pooled query in a
 * finally block. Child tables carry a parentId column and each child reader selects by it, so the
 * parentId written with a child row is the key needed to find it again. Money values and bill
 * providers cross the database boundary as strings through two converter fields that all adapters
 * share.
 */
package ru.mibetec.model.appconfig.server.local;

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

import converters.MoneyConverter;
import money.Money;

/**
 * Keeps one insertion adapter per table, built once in the constructor, plus one delete statement.
 * Each adapter compiles its SQL on first use and reuses the compiled statement on later calls, so
 * these objects live as long as the DAO does.
 */
public final class AppConfigDao_Impl implements AppConfigLocalDataSource {
  /**
   * Database that every adapter and query runs against. It also supplies the begin, success and
   * end transaction calls around each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes the AppServerConfig row: 26 top-level columns plus three minPrices_ and two npsSurvey_
   * columns that flatten the nested MinPrices and NpsSurvey objects into the same row.
   */
  private final EntityInsertionAdapter<AppServerConfig> __insertionAdapterOfAppServerConfig;

  /**
   * Used for every Money column in every table and in both directions: fromMoney when binding and
   * toMoney when reading. Whatever string form it produces is what the database holds, so changing
   * it affects rows already stored.
   */
  private final MoneyConverter __stringListConverter = new MoneyConverter();

  /**
   * Converts the billProvider column of TopUpBalanceProvider: toDatabaseValue while binding,
   * fromDatabaseValue while reading.
   */
  private final BillProviderConverter __billProviderConverter = new BillProviderConverter();

  /**
   * Adapter behind saveTopUpBalanceProviders. It writes list rows that getTopUpBalanceProviders
   * reads back by parentId.
   */
  private final EntityInsertionAdapter<TopUpBalanceProvider> __insertionAdapterOfTopUpBalanceProvider2;

  /**
   * Adapter behind saveOrderPaymentProviders. Its rows have no id column of their own.
   */
  private final EntityInsertionAdapter<OrderPaymentProvider> __insertionAdapterOfOrderPaymentProvider;

  /**
   * The Tariff, SameDayTariff and HyperlocalTariff adapters are called through insertAndReturnId,
   * because each save writes a single row and reports the row id it got.
   */
  private final EntityInsertionAdapter<Tariff> __insertionAdapterOfTariff;

  private final EntityInsertionAdapter<SameDayTariff> __insertionAdapterOfSameDayTariff;

  private final EntityInsertionAdapter<HyperlocalTariff> __insertionAdapterOfHyperlocalTariff;

  /**
   * Three weight-fee adapters write list rows. WeightFeeSettings and HyperlocalWeightFeeSettings
   * bind the same six columns, while SameDayWeightFeeSettings has no vehicleTypeId.
   */
  private final EntityInsertionAdapter<WeightFeeSettings> __insertionAdapterOfWeightFeeSettings;

  private final EntityInsertionAdapter<SameDayWeightFeeSettings> __insertionAdapterOfSameDayWeightFeeSettings;

  private final EntityInsertionAdapter<HyperlocalWeightFeeSettings> __insertionAdapterOfHyperlocalWeightFeeSettings;

  /**
   * Adapter for per-vehicle-type door-to-door fee rows, each with one Money column.
   */
  private final EntityInsertionAdapter<DoorToDoorPrice> __insertionAdapterOfDoorToDoorPrice;

  /**
   * Adapter behind getTariffIdForAppVersion. Despite that method's name, it is used to insert a
   * row, not to query one.
   */
  private final EntityInsertionAdapter<SuggestedAppVersion> __insertionAdapterOfSuggestedAppVersion;

  /**
   * Shared DELETE statement. clearAll acquires it and must release it after each use, or later
   * callers would be handed a fresh statement instead of the cached one.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only builds the adapter and statement objects; no SQL is compiled or run until a DAO method is
   * first called. The converters are created in their field initializers, before this body runs,
   * so the anonymous adapters can use them.
   */
  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppServerConfig = new EntityInsertionAdapter<AppServerConfig>(__db) {
      @Override
      public String createQuery() {
        // The 31 column names and 31 placeholders must line up with the bind indexes below; adding
        // a column means changing both. nullif(?, 0) turns an id of 0 into NULL, so an unsaved
        // entity with id 0 gets its key from the database. OR REPLACE deletes any row that
        // conflicts on a key and inserts the new one in its place.
        return "INSERT OR REPLACE INTO `AppServerConfig` (`id`,`isOrderCreationAllowed`,`isOrderStoreToGoEnabled`,`currentRegionId`,`appMinVersion`,`requiredAppVersion`,`isBuyoutAllowed`,`isShowFlagSendMeSms`,`defaultValueFlagSendMeSms`,`isShowFlagSendSmsToRecipient`,`defaultValueFlagSendSmsToRecipient`,`senderNameForRecipientsMaxStringLength`,`maxPointTakingAmount`,`isBankCardRequiredForClientBuyout`,`isApiBasedReverseGeocodingEnabled`,`isApiBasedDirectGeocodingEnabled`,`minAddressLenghtForGeocode`,`isAsapFormThermalBoxCheckboxEnabled`,`minBalanceAmountForCreatingBuyout`,`isOrderPointApartmentNumberRequired`,`clientOrdersManualRefreshIntervalMilliseconds`,`minTimeBetweenClientAddDeviceTokenSeconds`,`eulaUrl`,`privacyPolicyUrl`,`isLegacyClientPaymentTypeEnabled`,`maxInsuranceAmount`,`minPrices_standardMinPrice`,`minPrices_asapMinPrice`,`minPrices_sameDayMinPrice`,`npsSurvey_isTimeToShowNpsSurvey`,`npsSurvey_previousNpsSurveyScore`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppServerConfig value) {
        // The id is bound unchanged; the nullif in the SQL does the 0-to-NULL switch. For example,
        // id 0 becomes NULL and id 5 stays 5.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The reader turns any
        // nonzero value back into true.
        _tmp = value.isOrderCreationAllowed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOrderStoreToGoEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getCurrentRegionId());
        // bindString does not accept null, so each nullable string is checked first and written as
        // SQL NULL when absent. The reader's isNull check restores it as null.
        if (value.getAppMinVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppMinVersion());
        }
        if (value.getRequiredAppVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRequiredAppVersion());
        }
        final int _tmp_2;
        _tmp_2 = value.isBuyoutAllowed() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isShowFlagSendMeSms() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getDefaultValueFlagSendMeSms() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isShowFlagSendSmsToRecipient() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDefaultValueFlagSendSmsToRecipient() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // This nullable Integer is unboxed only after the null check, which keeps a missing value
        // as NULL instead of throwing on unboxing.
        if (value.getSenderNameForRecipientsMaxStringLength() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getSenderNameForRecipientsMaxStringLength());
        }
        // maxPointTakingAmount is a plain String bound directly. It does not go through the Money
        // converter, and the reader likewise returns the raw string.
        if (value.getMaxPointTakingAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMaxPointTakingAmount());
        }
        final int _tmp_7;
        _tmp_7 = value.isBankCardRequiredForClientBuyout() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isApiBasedReverseGeocodingEnabled() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isApiBasedDirectGeocodingEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        stmt.bindLong(17, value.getMinAddressLenghtForGeocode());
        final int _tmp_10;
        _tmp_10 = value.isAsapFormThermalBoxCheckboxEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        // Money is turned into text by the converter first. If the converter returns null, the
        // column gets NULL, and on read toMoney is then handed null.
        final String _tmp_11 = __stringListConverter.fromMoney(value.getMinBalanceAmountForCreatingBuyout());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        final int _tmp_12;
        _tmp_12 = value.isOrderPointApartmentNumberRequired() ? 1 : 0;
        stmt.bindLong(20, _tmp_12);
        // The refresh interval in milliseconds and the token interval in seconds are stored as
        // integer columns with no unit conversion. A value of 30000 is read back as 30000.
        stmt.bindLong(21, value.getClientOrdersManualRefreshIntervalMilliseconds());
        stmt.bindLong(22, value.getMinTimeBetweenClientAddDeviceTokenSeconds());
        if (value.getEulaUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEulaUrl());
        }
        if (value.getPrivacyPolicyUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPrivacyPolicyUrl());
        }
        final int _tmp_13;
        _tmp_13 = value.isLegacyClientPaymentTypeEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_13);
        // maxInsuranceAmount is a number here, not Money. It is bound through bindLong and read
        // back with getInt, so values outside the int range would not survive the round trip.
        stmt.bindLong(26, value.getMaxInsuranceAmount());
        // A null MinPrices writes NULL into all three minPrices_ columns. The reader treats three
        // NULLs as "no MinPrices", so a MinPrices whose three prices all convert to null is also
        // read back as null.
        final MinPrices _tmpMinPrices = value.getMinPrices();
        if (_tmpMinPrices != null) {
          final String _tmp_14 = __stringListConverter.fromMoney(_tmpMinPrices.getStandardMinPrice());
          if (_tmp_14 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_14);
          }
          final String _tmp_15 = __stringListConverter.fromMoney(_tmpMinPrices.getAsapMinPrice());
          if (_tmp_15 == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_15);
          }
          final String _tmp_16 = __stringListConverter.fromMoney(_tmpMinPrices.getSameDayMinPrice());
          if (_tmp_16 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_16);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // A null NpsSurvey writes NULL into both npsSurvey_ columns. The flag binds 1 or 0 and the
        // score binds NULL when absent. The reader rebuilds an NpsSurvey whenever at least one of
        // the two columns is non-NULL.
        final NpsSurvey _tmpNpsSurvey = value.getNpsSurvey();
        if (_tmpNpsSurvey != null) {
          final int _tmp_17;
          _tmp_17 = _tmpNpsSurvey.isTimeToShowNpsSurvey() ? 1 : 0;
          stmt.bindLong(30, _tmp_17);
          if (_tmpNpsSurvey.getPreviousNpsSurveyScore() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpNpsSurvey.getPreviousNpsSurveyScore());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // Each TopUpBalanceProvider row keeps its parentId, a converted bill provider, two Money
    // amounts and an email flag.
    this.__insertionAdapterOfTopUpBalanceProvider2 = new EntityInsertionAdapter<TopUpBalanceProvider>(__db) {
      @Override
      public String createQuery() {
        // The table is named TopUpBalanceProvider even though the entity class is
        // TopUpBalanceProvider. The reader queries the same table name.
        return "INSERT OR REPLACE INTO `TopUpBalanceProvider` (`id`,`parentId`,`billProvider`,`minAmount`,`defaultAmount`,`isEmailRequired`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopUpBalanceProvider value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        // The bill provider is stored as whatever string toDatabaseValue returns. A null result is
        // stored as NULL, and fromDatabaseValue on read receives that null.
        final String _tmp = __billProviderConverter.toDatabaseValue(value.getBillProvider());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __stringListConverter.fromMoney(value.getMinAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __stringListConverter.fromMoney(value.getDefaultAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isEmailRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
      }
    };
    // Unlike the other adapters, this one writes no id column and uses no nullif. Which stored row
    // a REPLACE displaces therefore depends on the keys the OrderPaymentProvider table declares.
    this.__insertionAdapterOfOrderPaymentProvider = new EntityInsertionAdapter<OrderPaymentProvider>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderPaymentProvider` (`provider`,`parentId`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderPaymentProvider value) {
        // provider and title are nullable strings, each guarded before bindString. parentId is a
        // primitive and is bound directly.
        if (value.getProvider() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProvider());
        }
        stmt.bindLong(2, value.getParentId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    // The Tariff row has an id that follows the nullif rule, its parentId, a weight limit in
    // kilograms, and two Money amounts with a contactless-delivery flag between them.
    this.__insertionAdapterOfTariff = new EntityInsertionAdapter<Tariff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Tariff` (`id`,`parentId`,`maxTotalWeightKg`,`namedRecipientSmsNotificationFee`,`isContactlessDeliveryEnabled`,`maxContactlessDeliveryInsuranceAmount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tariff value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        // maxTotalWeightKg is bound through bindLong from an int value and read back with getInt.
        stmt.bindLong(3, value.getMaxTotalWeightKg());
        final String _tmp = __stringListConverter.fromMoney(value.getNamedRecipientSmsNotificationFee());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isContactlessDeliveryEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __stringListConverter.fromMoney(value.getMaxContactlessDeliveryInsuranceAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    // The SameDayTariff row has nine columns, mixing Money, nullable Double, nullable Integer and
    // boolean fields. Its placeholder count must match the nine binds below.
    this.__insertionAdapterOfSameDayTariff = new EntityInsertionAdapter<SameDayTariff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SameDayTariff` (`id`,`parentId`,`isEnabled`,`maxInsuranceAmount`,`insurancePercent`,`insurancePerAddressAmount`,`quaneDexHours`,`isContactlessDeliveryEnabled`,`maxContactlessDeliveryInsuranceAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SameDayTariff value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __stringListConverter.fromMoney(value.getMaxInsuranceAmount());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // insurancePercent is a nullable Double bound with bindDouble, so a value such as 2.5 is
        // stored as a real number, not as text. NULL keeps the absence.
        if (value.getInsurancePercent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getInsurancePercent());
        }
        final String _tmp_2 = __stringListConverter.fromMoney(value.getInsurancePerAddressAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // quaneDexHours is a nullable Integer. The reader restores NULL as null rather than 0.
        if (value.getQuaneDexHours() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getQuaneDexHours());
        }
        final int _tmp_3;
        _tmp_3 = value.isContactlessDeliveryEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final String _tmp_4 = __stringListConverter.fromMoney(value.getMaxContactlessDeliveryInsuranceAmount());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
      }
    };
    // The HyperlocalTariff row holds three booleans, each stored as 1 or 0 alongside its id and
    // parentId.
    this.__insertionAdapterOfHyperlocalTariff = new EntityInsertionAdapter<HyperlocalTariff>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HyperlocalTariff` (`id`,`parentId`,`isAvailable`,`isBannerAvailable`,`isThermoboxCheckboxEnabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HyperlocalTariff value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        final int _tmp;
        _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBannerAvailable() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isThermoboxCheckboxEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
      }
    };
    // WeightFeeSettings rows keep vehicleTypeId as a long and the two weight values as ints, with
    // isDefault as 1 or 0.
    this.__insertionAdapterOfWeightFeeSettings = new EntityInsertionAdapter<WeightFeeSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WeightFeeSettings` (`id`,`parentId`,`vehicleTypeId`,`defaultWeightKg`,`maxWeightKg`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightFeeSettings value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getVehicleTypeId());
        stmt.bindLong(4, value.getDefaultWeightKg());
        stmt.bindLong(5, value.getMaxWeightKg());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // Same layout as WeightFeeSettings but without vehicleTypeId, so it has five placeholders
    // instead of six.
    this.__insertionAdapterOfSameDayWeightFeeSettings = new EntityInsertionAdapter<SameDayWeightFeeSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SameDayWeightFeeSettings` (`id`,`parentId`,`defaultWeightKg`,`maxWeightKg`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SameDayWeightFeeSettings value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getDefaultWeightKg());
        stmt.bindLong(4, value.getMaxWeightKg());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Same six-column layout as WeightFeeSettings, stored in the HyperlocalWeightFeeSettings
    // table.
    this.__insertionAdapterOfHyperlocalWeightFeeSettings = new EntityInsertionAdapter<HyperlocalWeightFeeSettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HyperlocalWeightFeeSettings` (`id`,`parentId`,`vehicleTypeId`,`defaultWeightKg`,`maxWeightKg`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HyperlocalWeightFeeSettings value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getVehicleTypeId());
        stmt.bindLong(4, value.getDefaultWeightKg());
        stmt.bindLong(5, value.getMaxWeightKg());
        final int _tmp;
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    // Each DoorToDoorPrice row pairs a vehicleTypeId with one Money fee, converted to text before
    // binding.
    this.__insertionAdapterOfDoorToDoorPrice = new EntityInsertionAdapter<DoorToDoorPrice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DoorToDoorPrice` (`id`,`parentId`,`vehicleTypeId`,`doorToDoorFeeAmount`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoorToDoorPrice value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        stmt.bindLong(3, value.getVehicleTypeId());
        final String _tmp = __stringListConverter.fromMoney(value.getDoorToDoorFeeAmount());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // SuggestedAppVersion stores version and releaseDateTime as raw strings, without parsing them,
    // plus two day counts as integers.
    this.__insertionAdapterOfSuggestedAppVersion = new EntityInsertionAdapter<SuggestedAppVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SuggestedAppVersion` (`id`,`parentId`,`version`,`releaseDateTime`,`delayDays`,`displayIntervalDays`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestedAppVersion value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getParentId());
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getReleaseDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseDateTime());
        }
        // delayDays and displayIntervalDays are primitive ints bound directly and read back with
        // getInt.
        stmt.bindLong(5, value.getDelayDays());
        stmt.bindLong(6, value.getDisplayIntervalDays());
      }
    };
    // Holds the single DELETE used by clearAll. As a SharedSQLiteStatement it hands out one cached
    // compiled statement at a time.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every AppServerConfig row is removed. The statement names
        // no other table.
        final String _query = "DELETE FROM AppServerConfig";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces the config row in one transaction and returns the row id the database
   * reports for it. With an id of 0 that is the newly assigned key, which can then serve as the
   * parentId for child rows.
   */
  @Override
  public long insertAppServerConfig(final AppServerConfig appServerConfig) {
    // Throws if called from inside a suspending Room transaction on this thread, where blocking
    // transaction calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the write back.
      final long _result = __insertionAdapterOfAppServerConfig.insertAndReturnId(appServerConfig);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on both paths: it commits when the success flag was set and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so a failure on any element rolls back the rows
   * already written from the same list. An empty list writes nothing and commits an empty
   * transaction.
   */
  @Override
  public void saveTopUpBalanceProviders(final List<TopUpBalanceProvider> parameters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert with a list binds and executes the one compiled statement once per element, in list
      // order. If two elements conflict on a key, the later one replaces the earlier.
      __insertionAdapterOfTopUpBalanceProvider2.insert(parameters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the payment provider list atomically, as in saveTopUpBalanceProviders. Row ids are not
   * returned.
   */
  @Override
  public void saveOrderPaymentProviders(final List<OrderPaymentProvider> providers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderPaymentProvider.insert(providers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one Tariff row and returns its row id.
   */
  @Override
  public long insertTariff(final Tariff tariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTariff.insertAndReturnId(tariff);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-row pattern for SameDayTariff, returning the row id from insertAndReturnId.
   */
  @Override
  public long insertSameDayTariff(final SameDayTariff sameDayTariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSameDayTariff.insertAndReturnId(sameDayTariff);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-row pattern for HyperlocalTariff.
   */
  @Override
  public long insertHyperlocalTariff(final HyperlocalTariff hyperlocalTariff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHyperlocalTariff.insertAndReturnId(hyperlocalTariff);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes WeightFeeSettings rows, which getTariffPrices later reads by parentId, all in one
   * transaction.
   */
  @Override
  public void saveTariffPrices(final List<WeightFeeSettings> tariffPrices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightFeeSettings.insert(tariffPrices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes SameDayWeightFeeSettings rows, which getTariffLimits reads back.
   */
  @Override
  public void saveTariffLimits(final List<SameDayWeightFeeSettings> tariffLimits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSameDayWeightFeeSettings.insert(tariffLimits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes HyperlocalWeightFeeSettings rows, which getWeightFeeSettings reads back.
   */
  @Override
  public void saveWeightFeeSettings(final List<HyperlocalWeightFeeSettings> weightFeeSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHyperlocalWeightFeeSettings.insert(weightFeeSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the door-to-door fee list in one transaction. The rows are read back with
   * getDoorToDoorPrices.
   */
  @Override
  public void saveDoorToDoorPrices(final List<DoorToDoorPrice> doorToDoorPrices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoorToDoorPrice.insert(doorToDoorPrices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the SuggestedAppVersion row in a transaction and returns the row id of
   * that insert. It does not look up any tariff; it is a write like the other insert methods.
   */
  @Override
  public long getTariffIdForAppVersion(final SuggestedAppVersion version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSuggestedAppVersion.insertAndReturnId(version);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the AppServerConfig rows inside a transaction.
   */
  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and released in the finally block after
    // endTransaction. This way it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is dropped, so callers cannot tell whether the
      // table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  /**
   * Returns the first AppServerConfig row mapped into an object, or null when the table is empty.
   * It runs outside any transaction.
   */
  @Override
  public AppServerConfig getAppServerConfig() {
    // There is no WHERE or ORDER BY. If several rows exist, only the first one the database
    // returns is mapped, and SQL fixes no order without ORDER BY.
    final String _sql = "SELECT * FROM AppServerConfig";
    // Takes a pooled query object sized for zero bind arguments. It must be released in the
    // finally block to return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor without copying it into memory, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not by position, so the table's column order does not
      // matter. A missing column makes getColumnIndexOrThrow throw even when the table is empty,
      // because these lookups run before moveToFirst.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsOrderCreationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderCreationAllowed");
      final int _cursorIndexOfIsOrderStoreToGoEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderStoreToGoEnabled");
      final int _cursorIndexOfCurrentRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRegionId");
      final int _cursorIndexOfAppMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appMinVersion");
      final int _cursorIndexOfRequiredAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAppVersion");
      final int _cursorIndexOfIsBuyoutAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuyoutAllowed");
      final int _cursorIndexOfIsShowFlagSendMeSms = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowFlagSendMeSms");
      final int _cursorIndexOfDefaultValueFlagSendMeSms = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValueFlagSendMeSms");
      final int _cursorIndexOfIsShowFlagSendSmsToRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowFlagSendSmsToRecipient");
      final int _cursorIndexOfDefaultValueFlagSendSmsToRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValueFlagSendSmsToRecipient");
      final int _cursorIndexOfSenderNameForRecipientsMaxStringLength = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNameForRecipientsMaxStringLength");
      final int _cursorIndexOfMaxPointTakingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPointTakingAmount");
      final int _cursorIndexOfIsBankCardRequiredForClientBuyout = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankCardRequiredForClientBuyout");
      final int _cursorIndexOfIsApiBasedReverseGeocodingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isApiBasedReverseGeocodingEnabled");
      final int _cursorIndexOfIsApiBasedDirectGeocodingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isApiBasedDirectGeocodingEnabled");
      // The column name is spelled minAddressLenghtForGeocode, matching the insert SQL. Renaming
      // it on one side only would make this lookup throw.
      final int _cursorIndexOfMinAddressLengthForGeocode = CursorUtil.getColumnIndexOrThrow(_cursor, "minAddressLenghtForGeocode");
      final int _cursorIndexOfIsAsapFormThermalBoxCheckboxEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAsapFormThermalBoxCheckboxEnabled");
      final int _cursorIndexOfMinBalanceAmountForCreatingBuyout = CursorUtil.getColumnIndexOrThrow(_cursor, "minBalanceAmountForCreatingBuyout");
      final int _cursorIndexOfIsOrderPointApartmentNumberRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrderPointApartmentNumberRequired");
      final int _cursorIndexOfClientOrdersManualRefreshIntervalMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "clientOrdersManualRefreshIntervalMilliseconds");
      final int _cursorIndexOfMinTimeBetweenClientAddDeviceTokenSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "minTimeBetweenClientAddDeviceTokenSeconds");
      final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
      final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyUrl");
      final int _cursorIndexOfIsLegacyClientPaymentTypeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLegacyClientPaymentTypeEnabled");
      final int _cursorIndexOfMaxInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInsuranceAmount");
      final int _cursorIndexOfMinPricesStandardMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrices_standardMinPrice");
      final int _cursorIndexOfMinPricesAsapMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrices_asapMinPrice");
      final int _cursorIndexOfMinPricesSameDayMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrices_sameDayMinPrice");
      final int _cursorIndexOfNpsSurveyIsTimeToShowNpsSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "npsSurvey_isTimeToShowNpsSurvey");
      final int _cursorIndexOfNpsSurveyPreviousNpsSurveyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "npsSurvey_previousNpsSurveyScore");
      final AppServerConfig _result;
      // moveToFirst is false for an empty result, which leads to the null return instead of an
      // object.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsOrderCreationAllowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOrderCreationAllowed);
        // Any nonzero integer is read as true. For example, a stored 1 gives true and a stored 0
        // gives false.
        _tmpIsOrderCreationAllowed = _tmp != 0;
        final boolean _tmpIsOrderStoreToGoEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOrderStoreToGoEnabled);
        _tmpIsOrderStoreToGoEnabled = _tmp_1 != 0;
        final int _tmpCurrentRegionId;
        _tmpCurrentRegionId = _cursor.getInt(_cursorIndexOfCurrentRegionId);
        final String _tmpAppMinVersion;
        // The isNull check comes first so a NULL column becomes a Java null instead of whatever
        // getString yields for NULL.
        if (_cursor.isNull(_cursorIndexOfAppMinVersion)) {
          _tmpAppMinVersion = null;
        } else {
          _tmpAppMinVersion = _cursor.getString(_cursorIndexOfAppMinVersion);
        }
        final String _tmpRequiredAppVersion;
        if (_cursor.isNull(_cursorIndexOfRequiredAppVersion)) {
          _tmpRequiredAppVersion = null;
        } else {
          _tmpRequiredAppVersion = _cursor.getString(_cursorIndexOfRequiredAppVersion);
        }
        final boolean _tmpIsBuyoutAllowed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsBuyoutAllowed);
        _tmpIsBuyoutAllowed = _tmp_2 != 0;
        final boolean _tmpIsShowFlagSendMeSms;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowFlagSendMeSms);
        _tmpIsShowFlagSendMeSms = _tmp_3 != 0;
        final boolean _tmpDefaultValueFlagSendMeSms;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDefaultValueFlagSendMeSms);
        _tmpDefaultValueFlagSendMeSms = _tmp_4 != 0;
        final boolean _tmpIsShowFlagSendSmsToRecipient;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsShowFlagSendSmsToRecipient);
        _tmpIsShowFlagSendSmsToRecipient = _tmp_5 != 0;
        final boolean _tmpDefaultValueFlagSendSmsToRecipient;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDefaultValueFlagSendSmsToRecipient);
        _tmpDefaultValueFlagSendSmsToRecipient = _tmp_6 != 0;
        final Integer _tmpSenderNameForRecipientsMaxStringLength;
        // Reading into an Integer keeps NULL distinct from 0. A primitive getInt alone could not
        // express the missing value.
        if (_cursor.isNull(_cursorIndexOfSenderNameForRecipientsMaxStringLength)) {
          _tmpSenderNameForRecipientsMaxStringLength = null;
        } else {
          _tmpSenderNameForRecipientsMaxStringLength = _cursor.getInt(_cursorIndexOfSenderNameForRecipientsMaxStringLength);
        }
        final String _tmpMaxPointTakingAmount;
        if (_cursor.isNull(_cursorIndexOfMaxPointTakingAmount)) {
          _tmpMaxPointTakingAmount = null;
        } else {
          _tmpMaxPointTakingAmount = _cursor.getString(_cursorIndexOfMaxPointTakingAmount);
        }
        final boolean _tmpIsBankCardRequiredForClientBuyout;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBankCardRequiredForClientBuyout);
        _tmpIsBankCardRequiredForClientBuyout = _tmp_7 != 0;
        final boolean _tmpIsApiBasedReverseGeocodingEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsApiBasedReverseGeocodingEnabled);
        _tmpIsApiBasedReverseGeocodingEnabled = _tmp_8 != 0;
        final boolean _tmpIsApiBasedDirectGeocodingEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsApiBasedDirectGeocodingEnabled);
        _tmpIsApiBasedDirectGeocodingEnabled = _tmp_9 != 0;
        final int _tmpMinAddressLengthForGeocode;
        _tmpMinAddressLengthForGeocode = _cursor.getInt(_cursorIndexOfMinAddressLengthForGeocode);
        final boolean _tmpIsAsapFormThermalBoxCheckboxEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsAsapFormThermalBoxCheckboxEnabled);
        _tmpIsAsapFormThermalBoxCheckboxEnabled = _tmp_10 != 0;
        final Money _tmpMinBalanceAmountForCreatingBuyout;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfMinBalanceAmountForCreatingBuyout)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfMinBalanceAmountForCreatingBuyout);
        }
        // toMoney receives null whenever the column is NULL, so what the field becomes in that
        // case is decided by the converter.
        _tmpMinBalanceAmountForCreatingBuyout = __stringListConverter.toMoney(_tmp_11);
        final boolean _tmpIsOrderPointApartmentNumberRequired;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsOrderPointApartmentNumberRequired);
        _tmpIsOrderPointApartmentNumberRequired = _tmp_12 != 0;
        final long _tmpClientOrdersManualRefreshIntervalMilliseconds;
        _tmpClientOrdersManualRefreshIntervalMilliseconds = _cursor.getLong(_cursorIndexOfClientOrdersManualRefreshIntervalMilliseconds);
        final long _tmpMinTimeBetweenClientAddDeviceTokenSeconds;
        _tmpMinTimeBetweenClientAddDeviceTokenSeconds = _cursor.getLong(_cursorIndexOfMinTimeBetweenClientAddDeviceTokenSeconds);
        final String _tmpEulaUrl;
        if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
          _tmpEulaUrl = null;
        } else {
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        }
        final String _tmpPrivacyPolicyUrl;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
          _tmpPrivacyPolicyUrl = null;
        } else {
          _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
        }
        final boolean _tmpIsLegacyClientPaymentTypeEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsLegacyClientPaymentTypeEnabled);
        _tmpIsLegacyClientPaymentTypeEnabled = _tmp_13 != 0;
        final int _tmpMaxInsuranceAmount;
        _tmpMaxInsuranceAmount = _cursor.getInt(_cursorIndexOfMaxInsuranceAmount);
        final MinPrices _tmpMinPrices;
        // A MinPrices object is built unless all three minPrices_ columns are NULL. For example, a
        // non-NULL standard price with the other two NULL still builds a MinPrices, with
        // toMoney(null) for asap and sameDay.
        if (!(_cursor.isNull(_cursorIndexOfMinPricesStandardMinPrice) && _cursor.isNull(_cursorIndexOfMinPricesAsapMinPrice) && _cursor.isNull(_cursorIndexOfMinPricesSameDayMinPrice))) {
          final Money _tmpStandardMinPrice;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfMinPricesStandardMinPrice)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfMinPricesStandardMinPrice);
          }
          _tmpStandardMinPrice = __stringListConverter.toMoney(_tmp_14);
          final Money _tmpAsapMinPrice;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfMinPricesAsapMinPrice)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfMinPricesAsapMinPrice);
          }
          _tmpAsapMinPrice = __stringListConverter.toMoney(_tmp_15);
          final Money _tmpSameDayMinPrice;
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfMinPricesSameDayMinPrice)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfMinPricesSameDayMinPrice);
          }
          _tmpSameDayMinPrice = __stringListConverter.toMoney(_tmp_16);
          _tmpMinPrices = new MinPrices(_tmpStandardMinPrice,_tmpAsapMinPrice,_tmpSameDayMinPrice);
        }  else  {
          _tmpMinPrices = null;
        }
        final NpsSurvey _tmpNpsSurvey;
        // The NpsSurvey object is skipped only when both npsSurvey_ columns are NULL, matching how
        // the adapter writes a null survey.
        if (!(_cursor.isNull(_cursorIndexOfNpsSurveyIsTimeToShowNpsSurvey) && _cursor.isNull(_cursorIndexOfNpsSurveyPreviousNpsSurveyScore))) {
          final boolean _tmpIsTimeToShowNpsSurvey;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfNpsSurveyIsTimeToShowNpsSurvey);
          _tmpIsTimeToShowNpsSurvey = _tmp_17 != 0;
          final Integer _tmpPreviousNpsSurveyScore;
          if (_cursor.isNull(_cursorIndexOfNpsSurveyPreviousNpsSurveyScore)) {
            _tmpPreviousNpsSurveyScore = null;
          } else {
            _tmpPreviousNpsSurveyScore = _cursor.getInt(_cursorIndexOfNpsSurveyPreviousNpsSurveyScore);
          }
          _tmpNpsSurvey = new NpsSurvey(_tmpIsTimeToShowNpsSurvey,_tmpPreviousNpsSurveyScore);
        }  else  {
          _tmpNpsSurvey = null;
        }
        // The constructor's argument order differs from the column order. MinPrices and NpsSurvey
        // come right after the thermal-box flag and before minBalanceAmountForCreatingBuyout.
        // Several neighbouring arguments share a type, so a reordering mistake here would compile
        // but fill the wrong fields.
        _result = new AppServerConfig(_tmpId,_tmpIsOrderCreationAllowed,_tmpIsOrderStoreToGoEnabled,_tmpCurrentRegionId,_tmpAppMinVersion,_tmpRequiredAppVersion,_tmpIsBuyoutAllowed,_tmpIsShowFlagSendMeSms,_tmpDefaultValueFlagSendMeSms,_tmpIsShowFlagSendSmsToRecipient,_tmpDefaultValueFlagSendSmsToRecipient,_tmpSenderNameForRecipientsMaxStringLength,_tmpMaxPointTakingAmount,_tmpIsBankCardRequiredForClientBuyout,_tmpIsApiBasedReverseGeocodingEnabled,_tmpIsApiBasedDirectGeocodingEnabled,_tmpMinAddressLengthForGeocode,_tmpIsAsapFormThermalBoxCheckboxEnabled,_tmpMinPrices,_tmpNpsSurvey,_tmpMinBalanceAmountForCreatingBuyout,_tmpIsOrderPointApartmentNumberRequired,_tmpClientOrdersManualRefreshIntervalMilliseconds,_tmpMinTimeBetweenClientAddDeviceTokenSeconds,_tmpEulaUrl,_tmpPrivacyPolicyUrl,_tmpIsLegacyClientPaymentTypeEnabled,_tmpMaxInsuranceAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally happens on every exit,
      // including when a lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every TopUpBalanceProvider row whose parentId matches, in the order the database
   * yields. No match gives an empty list, not null.
   */
  @Override
  public List<TopUpBalanceProvider> getTopUpBalanceProviders(final long parentId) {
    final String _sql = "SELECT * FROM TopUpBalanceProvider WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 matches the single placeholder in the SQL. Bind indexes start at 1, not 0.
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfBillProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "billProvider");
      final int _cursorIndexOfMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAmount");
      final int _cursorIndexOfDefaultAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAmount");
      final int _cursorIndexOfIsEmailRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailRequired");
      // The list is pre-sized to the cursor's row count, so adding rows never grows it.
      final List<TopUpBalanceProvider> _result = new ArrayList<TopUpBalanceProvider>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TopUpBalanceProvider _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final BillProvider _tmpBillProvider;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBillProvider)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBillProvider);
        }
        // fromDatabaseValue is called even for NULL, with a null argument, so the converter
        // decides what a missing provider becomes.
        _tmpBillProvider = __billProviderConverter.fromDatabaseValue(_tmp);
        final Money _tmpMinAmount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMinAmount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMinAmount);
        }
        _tmpMinAmount = __stringListConverter.toMoney(_tmp_1);
        final Money _tmpDefaultAmount;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDefaultAmount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDefaultAmount);
        }
        _tmpDefaultAmount = __stringListConverter.toMoney(_tmp_2);
        final boolean _tmpIsEmailRequired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsEmailRequired);
        _tmpIsEmailRequired = _tmp_3 != 0;
        _item = new TopUpBalanceProvider(_tmpId,_tmpParentId,_tmpBillProvider,_tmpMinAmount,_tmpDefaultAmount,_tmpIsEmailRequired);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the payment providers stored under parentId, or an empty list when there are none.
   */
  @Override
  public List<OrderPaymentProvider> getOrderPaymentProviders(final long parentId) {
    final String _sql = "SELECT * FROM OrderPaymentProvider WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<OrderPaymentProvider> _result = new ArrayList<OrderPaymentProvider>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderPaymentProvider _item;
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // Nullable provider and title are restored as null when their columns are NULL.
        _item = new OrderPaymentProvider(_tmpProvider,_tmpParentId,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first Tariff row for parentId, or null when there is none. Other rows with the
   * same parentId are ignored.
   */
  @Override
  public Tariff getTariff(final long parentId) {
    final String _sql = "SELECT * FROM Tariff WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfMaxTotalWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTotalWeightKg");
      final int _cursorIndexOfNamedRecipientSmsNotificationFee = CursorUtil.getColumnIndexOrThrow(_cursor, "namedRecipientSmsNotificationFee");
      final int _cursorIndexOfIsContactlessDeliveryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactlessDeliveryEnabled");
      final int _cursorIndexOfMaxContactlessDeliveryInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxContactlessDeliveryInsuranceAmount");
      final Tariff _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final int _tmpMaxTotalWeightKg;
        _tmpMaxTotalWeightKg = _cursor.getInt(_cursorIndexOfMaxTotalWeightKg);
        final Money _tmpNamedRecipientSmsNotificationFee;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNamedRecipientSmsNotificationFee)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNamedRecipientSmsNotificationFee);
        }
        _tmpNamedRecipientSmsNotificationFee = __stringListConverter.toMoney(_tmp);
        final boolean _tmpIsContactlessDeliveryEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsContactlessDeliveryEnabled);
        _tmpIsContactlessDeliveryEnabled = _tmp_1 != 0;
        final Money _tmpMaxContactlessDeliveryInsuranceAmount;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMaxContactlessDeliveryInsuranceAmount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMaxContactlessDeliveryInsuranceAmount);
        }
        _tmpMaxContactlessDeliveryInsuranceAmount = __stringListConverter.toMoney(_tmp_2);
        _result = new Tariff(_tmpId,_tmpParentId,_tmpMaxTotalWeightKg,_tmpNamedRecipientSmsNotificationFee,_tmpIsContactlessDeliveryEnabled,_tmpMaxContactlessDeliveryInsuranceAmount);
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
   * Returns the first SameDayTariff row for parentId, or null when none matches.
   */
  @Override
  public SameDayTariff getSameDayTariff(final long parentId) {
    final String _sql = "SELECT * FROM SameDayTariff WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfMaxInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxInsuranceAmount");
      final int _cursorIndexOfInsurancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePercent");
      final int _cursorIndexOfInsurancePerAddressAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "insurancePerAddressAmount");
      final int _cursorIndexOfQuaneDexHours = CursorUtil.getColumnIndexOrThrow(_cursor, "quaneDexHours");
      final int _cursorIndexOfIsContactlessDeliveryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isContactlessDeliveryEnabled");
      final int _cursorIndexOfMaxContactlessDeliveryInsuranceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxContactlessDeliveryInsuranceAmount");
      final SameDayTariff _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final boolean _tmpIsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp != 0;
        final Money _tmpMaxInsuranceAmount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaxInsuranceAmount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMaxInsuranceAmount);
        }
        _tmpMaxInsuranceAmount = __stringListConverter.toMoney(_tmp_1);
        final Double _tmpInsurancePercent;
        if (_cursor.isNull(_cursorIndexOfInsurancePercent)) {
          _tmpInsurancePercent = null;
        } else {
          // getDouble is reached only for non-NULL values, so a NULL percentage stays null instead
          // of becoming 0.0.
          _tmpInsurancePercent = _cursor.getDouble(_cursorIndexOfInsurancePercent);
        }
        final Money _tmpInsurancePerAddressAmount;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInsurancePerAddressAmount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInsurancePerAddressAmount);
        }
        _tmpInsurancePerAddressAmount = __stringListConverter.toMoney(_tmp_2);
        final Integer _tmpQuaneDexHours;
        if (_cursor.isNull(_cursorIndexOfQuaneDexHours)) {
          _tmpQuaneDexHours = null;
        } else {
          // quaneDexHours comes back as an Integer, with NULL preserved as null by the check just
          // above.
          _tmpQuaneDexHours = _cursor.getInt(_cursorIndexOfQuaneDexHours);
        }
        final boolean _tmpIsContactlessDeliveryEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsContactlessDeliveryEnabled);
        _tmpIsContactlessDeliveryEnabled = _tmp_3 != 0;
        final Money _tmpMaxContactlessDeliveryInsuranceAmount;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaxContactlessDeliveryInsuranceAmount)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaxContactlessDeliveryInsuranceAmount);
        }
        _tmpMaxContactlessDeliveryInsuranceAmount = __stringListConverter.toMoney(_tmp_4);
        _result = new SameDayTariff(_tmpId,_tmpParentId,_tmpIsEnabled,_tmpMaxInsuranceAmount,_tmpInsurancePercent,_tmpInsurancePerAddressAmount,_tmpQuaneDexHours,_tmpIsContactlessDeliveryEnabled,_tmpMaxContactlessDeliveryInsuranceAmount);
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
   * Returns the first HyperlocalTariff row for parentId, or null when none matches. Its three
   * flags are decoded as nonzero-means-true.
   */
  @Override
  public HyperlocalTariff getHyperlocalTariff(final long parentId) {
    final String _sql = "SELECT * FROM HyperlocalTariff WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfIsBannerAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isBannerAvailable");
      final int _cursorIndexOfIsThermoboxCheckboxEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isThermoboxCheckboxEnabled");
      final HyperlocalTariff _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final boolean _tmpIsAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp != 0;
        final boolean _tmpIsBannerAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBannerAvailable);
        _tmpIsBannerAvailable = _tmp_1 != 0;
        final boolean _tmpIsThermoboxCheckboxEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsThermoboxCheckboxEnabled);
        _tmpIsThermoboxCheckboxEnabled = _tmp_2 != 0;
        _result = new HyperlocalTariff(_tmpId,_tmpParentId,_tmpIsAvailable,_tmpIsBannerAvailable,_tmpIsThermoboxCheckboxEnabled);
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
   * Reads back the WeightFeeSettings rows stored by saveTariffPrices under this parentId. The list
   * is empty when none exist.
   */
  @Override
  public List<WeightFeeSettings> getTariffPrices(final long parentId) {
    final String _sql = "SELECT * FROM WeightFeeSettings WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDefaultWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWeightKg");
      final int _cursorIndexOfMaxWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeightKg");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final List<WeightFeeSettings> _result = new ArrayList<WeightFeeSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightFeeSettings _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        // vehicleTypeId is read as a long, while the two weights are read as ints, matching how
        // they were bound.
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final int _tmpDefaultWeightKg;
        _tmpDefaultWeightKg = _cursor.getInt(_cursorIndexOfDefaultWeightKg);
        final int _tmpMaxWeightKg;
        _tmpMaxWeightKg = _cursor.getInt(_cursorIndexOfMaxWeightKg);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item = new WeightFeeSettings(_tmpId,_tmpParentId,_tmpVehicleTypeId,_tmpDefaultWeightKg,_tmpMaxWeightKg,_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads back the SameDayWeightFeeSettings rows stored by saveTariffLimits. These rows have no
   * vehicleTypeId column to map.
   */
  @Override
  public List<SameDayWeightFeeSettings> getTariffLimits(final long parentId) {
    final String _sql = "SELECT * FROM SameDayWeightFeeSettings WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfDefaultWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWeightKg");
      final int _cursorIndexOfMaxWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeightKg");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final List<SameDayWeightFeeSettings> _result = new ArrayList<SameDayWeightFeeSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SameDayWeightFeeSettings _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final int _tmpDefaultWeightKg;
        _tmpDefaultWeightKg = _cursor.getInt(_cursorIndexOfDefaultWeightKg);
        final int _tmpMaxWeightKg;
        _tmpMaxWeightKg = _cursor.getInt(_cursorIndexOfMaxWeightKg);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item = new SameDayWeightFeeSettings(_tmpId,_tmpParentId,_tmpDefaultWeightKg,_tmpMaxWeightKg,_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads back the HyperlocalWeightFeeSettings rows stored by saveWeightFeeSettings under this
   * parentId.
   */
  @Override
  public List<HyperlocalWeightFeeSettings> getWeightFeeSettings(final long parentId) {
    final String _sql = "SELECT * FROM HyperlocalWeightFeeSettings WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDefaultWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultWeightKg");
      final int _cursorIndexOfMaxWeightKg = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWeightKg");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final List<HyperlocalWeightFeeSettings> _result = new ArrayList<HyperlocalWeightFeeSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HyperlocalWeightFeeSettings _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final int _tmpDefaultWeightKg;
        _tmpDefaultWeightKg = _cursor.getInt(_cursorIndexOfDefaultWeightKg);
        final int _tmpMaxWeightKg;
        _tmpMaxWeightKg = _cursor.getInt(_cursorIndexOfMaxWeightKg);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item = new HyperlocalWeightFeeSettings(_tmpId,_tmpParentId,_tmpVehicleTypeId,_tmpDefaultWeightKg,_tmpMaxWeightKg,_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every door-to-door fee row for parentId, each with its fee converted back through
   * toMoney.
   */
  @Override
  public List<DoorToDoorPrice> getDoorToDoorPrices(final long parentId) {
    final String _sql = "SELECT * FROM DoorToDoorPrice WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
      final int _cursorIndexOfDoorToDoorFeeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "doorToDoorFeeAmount");
      final List<DoorToDoorPrice> _result = new ArrayList<DoorToDoorPrice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DoorToDoorPrice _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpVehicleTypeId;
        _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
        final Money _tmpDoorToDoorFeeAmount;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDoorToDoorFeeAmount)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDoorToDoorFeeAmount);
        }
        _tmpDoorToDoorFeeAmount = __stringListConverter.toMoney(_tmp);
        _item = new DoorToDoorPrice(_tmpId,_tmpParentId,_tmpVehicleTypeId,_tmpDoorToDoorFeeAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first SuggestedAppVersion row for parentId, or null when none matches. Its two
   * strings are returned as stored, with no parsing.
   */
  @Override
  public SuggestedAppVersion getAppVersion(final long parentId) {
    final String _sql = "SELECT * FROM SuggestedAppVersion WHERE parentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReleaseDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDateTime");
      final int _cursorIndexOfDelayDays = CursorUtil.getColumnIndexOrThrow(_cursor, "delayDays");
      final int _cursorIndexOfDisplayIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "displayIntervalDays");
      final SuggestedAppVersion _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpReleaseDateTime;
        if (_cursor.isNull(_cursorIndexOfReleaseDateTime)) {
          _tmpReleaseDateTime = null;
        } else {
          _tmpReleaseDateTime = _cursor.getString(_cursorIndexOfReleaseDateTime);
        }
        final int _tmpDelayDays;
        _tmpDelayDays = _cursor.getInt(_cursorIndexOfDelayDays);
        final int _tmpDisplayIntervalDays;
        _tmpDisplayIntervalDays = _cursor.getInt(_cursorIndexOfDisplayIntervalDays);
        _result = new SuggestedAppVersion(_tmpId,_tmpParentId,_tmpVersion,_tmpReleaseDateTime,_tmpDelayDays,_tmpDisplayIntervalDays);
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
   * Returns an empty list: the two converters are created here as fields, so none has to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
