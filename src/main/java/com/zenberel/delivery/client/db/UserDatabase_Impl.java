/*
 * Defines and maintains the SQLite schema for eight Room tables (bank cards, order-compose forms
 * with their addresses, push statuses, network-resource timestamps, the user profile, DaltaTra
 * state and survey answers), and hands out one DAO instance per table group. Room calls
 * createOpenHelper once to build a RoomOpenHelper whose delegate creates, drops, validates and
 * opens the schema at version 23. The opened connection is stored in mDatabase, and the
 * invalidation tracker from createInvalidationTracker then watches the same eight table names.
 * Each DAO getter creates its implementation lazily against this database object and caches it in
 * a volatile field. clearAllTables wipes every table inside one transaction and then compacts the
 * file.
 */
package com.zenberel.delivery.client.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.compose.db.ComposeOrderDaoImpl;
import app.compose.db.ComposeRecordStore;
import database.NetworkResourceStateDao;
import database.NetworkResourceStateDao_Impl;
import dao.PushStatusDao;
import ru.mibetec.client.model.auth.local.UserDao;
import ru.mibetec.client.model.auth.local.UserDaoImpl;
import ru.mibetec.model.analytics.mibetec_analitycs_provider.local.PushStatusDao_Impl;
import ru.mibetec.model.bank_card.local.BankCardDao;
import ru.mibetec.model.bank_card.local.BankCardDaoImpl;
import app.survey.db.SurveyAnswerDaoImpl;
import app.survey.db.SurveyAnswerStore;
import daltatra.DaltaTraDao;
import daltatra.DaltaTraDao_Impl;

/**
 * Concrete UserDatabase that Room instantiates. Every DAO it returns shares this object's open
 * helper and invalidation tracker, so writes through any DAO notify observers of the affected
 * tables.
 */
@SuppressWarnings("unchecked")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Cached DAO, null until networkResourceStateDao() first runs. It is volatile so the unlocked
   * read in the getter sees an instance fully published by another thread. The six fields below
   * follow the same rule for their own getters.
   */
  private volatile NetworkResourceStateDao networkResourceStateDaoInstance;

  private volatile ComposeRecordStore composeOrderDaoInstance;

  private volatile BankCardDao bankCardDaoInstance;

  private volatile PushStatusDao pushStatusDaoInstance;

  private volatile UserDao userDaoInstance;

  private volatile DaltaTraDao daltaTraDaoInstance;

  private volatile SurveyAnswerStore surveyAnswersDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 23. Its two trailing arguments are the identity hash,
    // which must equal the one written into room_master_table below, and a legacy hash.
    // RoomOpenHelper compares them on open to detect a schema that no longer matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      // Runs only when the database file is new, or after dropAllTables during a destructive
      // fallback. Because of IF NOT EXISTS, re-running it over existing tables leaves them
      // untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a plain INTEGER primary key without AUTOINCREMENT, so callers supply card ids
        // themselves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BankCard` (`id` INTEGER NOT NULL, `bankCardNumberMask` TEXT NOT NULL, `type` TEXT, `isLastUsed` INTEGER NOT NULL, `expirationDate` INTEGER, `provider` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each address row points at its form through parentId. With ON DELETE CASCADE, deleting a
        // ComposeOrderFormRecord also deletes its addresses, but only while foreign_keys is ON,
        // which onOpen sets. The quaneDex start/end pairs are nullable INTEGER columns stored side
        // by side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `isCodCashVoucherRequired` INTEGER NOT NULL, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, `sameDayNarrowQuaneDex_start` INTEGER, `sameDayNarrowQuaneDex_end` INTEGER, `sameDayMiddleQuaneDex_start` INTEGER, `sameDayMiddleQuaneDex_end` INTEGER, `sameDayWideQuaneDex_start` INTEGER, `sameDayWideQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign-key column, so cascades and lookups of a form's addresses avoid a
        // full scan of this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)");
        // The parent table is created after the child that references it. SQLite accepts this
        // because foreign keys are resolved when rows are written, not when the table is created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `fillingId` TEXT NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `hyperLocalVehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `insuranceTemplateCode` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isDoorToDoorEnabled` INTEGER, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL, `isThermoboxRequired` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushStatus` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite primary key: a row is unique per (ownerClassName, ownerId) pair, so a second
        // update for the same pair conflicts rather than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomNetworkResource` (`ownerClassName` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `lastSuccessfulUpdate` INTEGER, PRIMARY KEY(`ownerClassName`, `ownerId`))");
        // The primary key is the TEXT column `single`, not userId. The table therefore holds one
        // row per distinct `single` value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `name` TEXT, `surname` TEXT, `middlename` TEXT, `phone` TEXT, `email` TEXT, `passportName` TEXT, `passportSurname` TEXT, `passportNumber` TEXT, `passportIssuer` TEXT, `passportAddress` TEXT, `passportIssueDate` INTEGER, `birthDate` INTEGER, `isEmailNotificationsEnabled` INTEGER NOT NULL, `isEmailNewsEnabled` INTEGER NOT NULL, `isStripeTokenRequired` INTEGER NOT NULL, `isPerson` INTEGER NOT NULL, `balance` TEXT, `balanceAvailable` TEXT, `paymentMethods` TEXT NOT NULL, `senderNameForRecipients` TEXT, `areNamedSmsDisabled` INTEGER NOT NULL, `userType` TEXT, `unreadNotificationsCategoryIds` TEXT NOT NULL, `experiments` TEXT NOT NULL, `isCashVoucherIssueAllowed` INTEGER NOT NULL, `single` TEXT NOT NULL, PRIMARY KEY(`single`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DaltaTraStateRecord` (`id` INTEGER NOT NULL, `daltaTraStateJson` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyAnswerRecord` (`questionId` INTEGER NOT NULL, `selectedAnswer` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        // room_master_table stores the identity hash that RoomOpenHelper reads back on later opens
        // to confirm the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one hash row, overwriting it if
        // createAllTables runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc04bb4a77d3c60d2c360cdade2ee60d')");
      }

      // Used when Room falls back to a destructive migration. It drops all eight tables, then
      // createAllTables rebuilds them empty, so every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BankCard`");
        // The child address table is dropped before its parent form table, so no cascade from the
        // parent reaches a still-present child.
        _db.execSQL("DROP TABLE IF EXISTS `ComposeAddressDataRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `ComposeOrderFormRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `PushStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomNetworkResource`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `DaltaTraStateRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyAnswerRecord`");
        // After the drop, each registered RoomDatabase.Callback is told about the destructive
        // migration in registration order. mCallbacks may be null when none were added to the
        // builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once after the tables of a brand-new database exist, so callbacks can seed data
      // into a complete schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, because the tracker setup and the callbacks below may use
        // the database through mDatabase.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off for each new connection. Without this line the
        // CASCADE from ComposeOrderFormRecord to its addresses would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection before callbacks run, so queries
        // they start can already be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before migrations for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. It removes full-text-search sync triggers through Room's utility;
      // this schema declares no shadow tables, so there is nothing of its own to keep.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks every table against the expected shape after a migration and returns on the first
      // mismatch. For each table it builds a TableInfo from a column map, foreign-key set and
      // index set, reads the live one with TableInfo.read and compares them with equals. The map
      // sizes match the column counts: 6, 38, 34, 2, 3, 27, 2 and 2.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBankCard = new HashMap<String, TableInfo.Column>(6);
        // TableInfo.Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. Position 1 marks id as the sole key column, and 0 marks a
        // non-key column.
        _columnsBankCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBankCard.put("bankCardNumberMask", new TableInfo.Column("bankCardNumberMask", "TEXT", true, 0, null, 1));
        _columnsBankCard.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsBankCard.put("isLastUsed", new TableInfo.Column("isLastUsed", "INTEGER", true, 0, null, 1));
        _columnsBankCard.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, 1));
        _columnsBankCard.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankCard = new TableInfo("BankCard", _columnsBankCard, _foreignKeysBankCard, _indicesBankCard);
        // Reads the columns, foreign keys and indices that the installed database actually has for
        // this table.
        final TableInfo _existingBankCard = TableInfo.read(_db, "BankCard");
        // Any difference fails validation. For example, if a migration left BankCard without
        // `provider`, the live map has 5 columns instead of 6, equals returns false, and the
        // message lists both the Expected and the Found shape, which RoomOpenHelper then raises as
        // an error on open.
        if (! _infoBankCard.equals(_existingBankCard)) {
          return new RoomOpenHelper.ValidationResult(false, "BankCard(ru.mibetec.model.bank_card.local.BankCard).\n"
                  + " Expected:\n" + _infoBankCard + "\n"
                  + " Found:\n" + _existingBankCard);
        }
        final HashMap<String, TableInfo.Column> _columnsComposeAddressDataRecord = new HashMap<String, TableInfo.Column>(38);
        _columnsComposeAddressDataRecord.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsComposeAddressDataRecord.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("addressId", new TableInfo.Column("addressId", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isAddressChangedByUser", new TableInfo.Column("isAddressChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("invisibleMileNavigationInstructions", new TableInfo.Column("invisibleMileNavigationInstructions", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isContactPhoneChangedByUser", new TableInfo.Column("isContactPhoneChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isOrderPaymentHere", new TableInfo.Column("isOrderPaymentHere", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isApartmentNumberChangedByUser", new TableInfo.Column("isApartmentNumberChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isApartmentNumberAvailable", new TableInfo.Column("isApartmentNumberAvailable", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("entranceNumber", new TableInfo.Column("entranceNumber", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("floorNumber", new TableInfo.Column("floorNumber", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("apartmentNumber", new TableInfo.Column("apartmentNumber", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isQuaneDexChangedByUser", new TableInfo.Column("isQuaneDexChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("clientOrderId", new TableInfo.Column("clientOrderId", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("moneyOperation", new TableInfo.Column("moneyOperation", "TEXT", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("buyout", new TableInfo.Column("buyout", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("taking", new TableInfo.Column("taking", "TEXT", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isCodCashVoucherRequired", new TableInfo.Column("isCodCashVoucherRequired", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("isContactlessDelivery", new TableInfo.Column("isContactlessDelivery", "INTEGER", true, 0, null, 1));
        _columnsComposeAddressDataRecord.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("quaneDex_start", new TableInfo.Column("quaneDex_start", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("quaneDex_end", new TableInfo.Column("quaneDex_end", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayQuaneDex_start", new TableInfo.Column("sameDayQuaneDex_start", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayQuaneDex_end", new TableInfo.Column("sameDayQuaneDex_end", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayNarrowQuaneDex_start", new TableInfo.Column("sameDayNarrowQuaneDex_start", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayNarrowQuaneDex_end", new TableInfo.Column("sameDayNarrowQuaneDex_end", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayMiddleQuaneDex_start", new TableInfo.Column("sameDayMiddleQuaneDex_start", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayMiddleQuaneDex_end", new TableInfo.Column("sameDayMiddleQuaneDex_end", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayWideQuaneDex_start", new TableInfo.Column("sameDayWideQuaneDex_start", "INTEGER", false, 0, null, 1));
        _columnsComposeAddressDataRecord.put("sameDayWideQuaneDex_end", new TableInfo.Column("sameDayWideQuaneDex_end", "INTEGER", false, 0, null, 1));
        // The expected foreign key must match the live one exactly. Its arguments are referenced
        // table, ON DELETE action, ON UPDATE action, local columns and referenced columns,
        // mirroring the CREATE TABLE clause above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysComposeAddressDataRecord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysComposeAddressDataRecord.add(new TableInfo.ForeignKey("ComposeOrderFormRecord", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("localId")));
        final HashSet<TableInfo.Index> _indicesComposeAddressDataRecord = new HashSet<TableInfo.Index>(1);
        // The index is non-unique and ascending on parentId; a migration that renames it or makes
        // it unique fails validation.
        _indicesComposeAddressDataRecord.add(new TableInfo.Index("index_ComposeAddressDataRecord_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoComposeAddressDataRecord = new TableInfo("ComposeAddressDataRecord", _columnsComposeAddressDataRecord, _foreignKeysComposeAddressDataRecord, _indicesComposeAddressDataRecord);
        final TableInfo _existingComposeAddressDataRecord = TableInfo.read(_db, "ComposeAddressDataRecord");
        if (! _infoComposeAddressDataRecord.equals(_existingComposeAddressDataRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposeAddressDataRecord(com.zenberel.delivery.client.model.order.compose.storage.ComposeAddressDataRecord).\n"
                  + " Expected:\n" + _infoComposeAddressDataRecord + "\n"
                  + " Found:\n" + _existingComposeAddressDataRecord);
        }
        // ComposeOrderFormRecord declares no foreign keys, so its bankCardId column is not tied to
        // BankCard rows at the database level.
        final HashMap<String, TableInfo.Column> _columnsComposeOrderFormRecord = new HashMap<String, TableInfo.Column>(34);
        _columnsComposeOrderFormRecord.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsComposeOrderFormRecord.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("referenceOrderId", new TableInfo.Column("referenceOrderId", "INTEGER", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("fillingId", new TableInfo.Column("fillingId", "TEXT", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("formType", new TableInfo.Column("formType", "TEXT", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("hyperLocalVehicleTypeId", new TableInfo.Column("hyperLocalVehicleTypeId", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isCustomWeightChangedByUser", new TableInfo.Column("isCustomWeightChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("totalWeight", new TableInfo.Column("totalWeight", "INTEGER", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isMatterChangedByUser", new TableInfo.Column("isMatterChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("matter", new TableInfo.Column("matter", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isCargoDimensionsChangedByUser", new TableInfo.Column("isCargoDimensionsChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("cargoDimensions", new TableInfo.Column("cargoDimensions", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("promoCode", new TableInfo.Column("promoCode", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("unverifiedPromoCode", new TableInfo.Column("unverifiedPromoCode", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isInsuranceChangedByUser", new TableInfo.Column("isInsuranceChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("insurance", new TableInfo.Column("insurance", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("insuranceTemplateCode", new TableInfo.Column("insuranceTemplateCode", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("maxInsurance", new TableInfo.Column("maxInsurance", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("backPaymentInfo", new TableInfo.Column("backPaymentInfo", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("paymentType", new TableInfo.Column("paymentType", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("bankCardId", new TableInfo.Column("bankCardId", "INTEGER", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isRouteOptimized", new TableInfo.Column("isRouteOptimized", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("optimizedRoute", new TableInfo.Column("optimizedRoute", "TEXT", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isClientPhoneChangedByUser", new TableInfo.Column("isClientPhoneChangedByUser", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("clientPhone", new TableInfo.Column("clientPhone", "TEXT", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isSmsNotificationEnabled", new TableInfo.Column("isSmsNotificationEnabled", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isRecipientsSmsNotificationsEnabled", new TableInfo.Column("isRecipientsSmsNotificationsEnabled", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isDoorToDoorEnabled", new TableInfo.Column("isDoorToDoorEnabled", "INTEGER", false, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isMotoboxRequired", new TableInfo.Column("isMotoboxRequired", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isLoadingRequired", new TableInfo.Column("isLoadingRequired", "INTEGER", true, 0, null, 1));
        _columnsComposeOrderFormRecord.put("isThermoboxRequired", new TableInfo.Column("isThermoboxRequired", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComposeOrderFormRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComposeOrderFormRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComposeOrderFormRecord = new TableInfo("ComposeOrderFormRecord", _columnsComposeOrderFormRecord, _foreignKeysComposeOrderFormRecord, _indicesComposeOrderFormRecord);
        final TableInfo _existingComposeOrderFormRecord = TableInfo.read(_db, "ComposeOrderFormRecord");
        if (! _infoComposeOrderFormRecord.equals(_existingComposeOrderFormRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposeOrderFormRecord(com.zenberel.delivery.client.model.order.compose.storage.ComposeOrderFormRecord).\n"
                  + " Expected:\n" + _infoComposeOrderFormRecord + "\n"
                  + " Found:\n" + _existingComposeOrderFormRecord);
        }
        // Both PushStatus columns are non-null TEXT, and id is the single primary-key column.
        final HashMap<String, TableInfo.Column> _columnsPushStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsPushStatus.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPushStatus.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushStatus = new TableInfo("PushStatus", _columnsPushStatus, _foreignKeysPushStatus, _indicesPushStatus);
        final TableInfo _existingPushStatus = TableInfo.read(_db, "PushStatus");
        if (! _infoPushStatus.equals(_existingPushStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "PushStatus(ru.mibetec.model.analytics.mibetec_analitycs_provider.local.PushStatus).\n"
                  + " Expected:\n" + _infoPushStatus + "\n"
                  + " Found:\n" + _existingPushStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomNetworkResource = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomNetworkResource.put("ownerClassName", new TableInfo.Column("ownerClassName", "TEXT", true, 1, null, 1));
        // Positions 1 and 2 record the order of the composite key. Swapping them in a migration
        // would fail this check even though the same two columns form the key.
        _columnsRoomNetworkResource.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 2, null, 1));
        _columnsRoomNetworkResource.put("lastSuccessfulUpdate", new TableInfo.Column("lastSuccessfulUpdate", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomNetworkResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomNetworkResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomNetworkResource = new TableInfo("RoomNetworkResource", _columnsRoomNetworkResource, _foreignKeysRoomNetworkResource, _indicesRoomNetworkResource);
        final TableInfo _existingRoomNetworkResource = TableInfo.read(_db, "RoomNetworkResource");
        if (! _infoRoomNetworkResource.equals(_existingRoomNetworkResource)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomNetworkResource(ru.mibetec.base.model.base.RoomNetworkResource.State).\n"
                  + " Expected:\n" + _infoRoomNetworkResource + "\n"
                  + " Found:\n" + _existingRoomNetworkResource);
        }
        // userId is checked as not-null with key position 0, so it is an ordinary column. Only
        // `single` carries key position 1.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(27);
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsUser.put("middlename", new TableInfo.Column("middlename", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("passportName", new TableInfo.Column("passportName", "TEXT", false, 0, null, 1));
        _columnsUser.put("passportSurname", new TableInfo.Column("passportSurname", "TEXT", false, 0, null, 1));
        _columnsUser.put("passportNumber", new TableInfo.Column("passportNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("passportIssuer", new TableInfo.Column("passportIssuer", "TEXT", false, 0, null, 1));
        _columnsUser.put("passportAddress", new TableInfo.Column("passportAddress", "TEXT", false, 0, null, 1));
        _columnsUser.put("passportIssueDate", new TableInfo.Column("passportIssueDate", "INTEGER", false, 0, null, 1));
        _columnsUser.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isEmailNotificationsEnabled", new TableInfo.Column("isEmailNotificationsEnabled", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isEmailNewsEnabled", new TableInfo.Column("isEmailNewsEnabled", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isStripeTokenRequired", new TableInfo.Column("isStripeTokenRequired", "INTEGER", true, 0, null, 1));
        _columnsUser.put("isPerson", new TableInfo.Column("isPerson", "INTEGER", true, 0, null, 1));
        _columnsUser.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, 1));
        _columnsUser.put("balanceAvailable", new TableInfo.Column("balanceAvailable", "TEXT", false, 0, null, 1));
        _columnsUser.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", true, 0, null, 1));
        _columnsUser.put("senderNameForRecipients", new TableInfo.Column("senderNameForRecipients", "TEXT", false, 0, null, 1));
        _columnsUser.put("areNamedSmsDisabled", new TableInfo.Column("areNamedSmsDisabled", "INTEGER", true, 0, null, 1));
        _columnsUser.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, 1));
        _columnsUser.put("unreadNotificationsCategoryIds", new TableInfo.Column("unreadNotificationsCategoryIds", "TEXT", true, 0, null, 1));
        _columnsUser.put("experiments", new TableInfo.Column("experiments", "TEXT", true, 0, null, 1));
        _columnsUser.put("isCashVoucherIssueAllowed", new TableInfo.Column("isCashVoucherIssueAllowed", "INTEGER", true, 0, null, 1));
        _columnsUser.put("single", new TableInfo.Column("single", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(ru.mibetec.client.model.auth.local.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // One non-null TEXT column holds the whole DaltaTra state as a JSON string, keyed by an
        // integer id.
        final HashMap<String, TableInfo.Column> _columnsDaltaTraStateRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsDaltaTraStateRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDaltaTraStateRecord.put("daltaTraStateJson", new TableInfo.Column("daltaTraStateJson", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDaltaTraStateRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDaltaTraStateRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDaltaTraStateRecord = new TableInfo("DaltaTraStateRecord", _columnsDaltaTraStateRecord, _foreignKeysDaltaTraStateRecord, _indicesDaltaTraStateRecord);
        final TableInfo _existingDaltaTraStateRecord = TableInfo.read(_db, "DaltaTraStateRecord");
        if (! _infoDaltaTraStateRecord.equals(_existingDaltaTraStateRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "DaltaTraStateRecord(ru.mibetec.model.volume_discount.storage.DaltaTraStateRecord).\n"
                  + " Expected:\n" + _infoDaltaTraStateRecord + "\n"
                  + " Found:\n" + _existingDaltaTraStateRecord);
        }
        // One selected answer is kept per questionId, because questionId alone is the primary key.
        final HashMap<String, TableInfo.Column> _columnsSurveyAnswerRecord = new HashMap<String, TableInfo.Column>(2);
        _columnsSurveyAnswerRecord.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, 1));
        _columnsSurveyAnswerRecord.put("selectedAnswer", new TableInfo.Column("selectedAnswer", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyAnswerRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyAnswerRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyAnswerRecord = new TableInfo("SurveyAnswerRecord", _columnsSurveyAnswerRecord, _foreignKeysSurveyAnswerRecord, _indicesSurveyAnswerRecord);
        final TableInfo _existingSurveyAnswerRecord = TableInfo.read(_db, "SurveyAnswerRecord");
        if (! _infoSurveyAnswerRecord.equals(_existingSurveyAnswerRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyAnswerRecord(ru.mibetec.model.survey.storage.SurveyAnswerRecord).\n"
                  + " Expected:\n" + _infoSurveyAnswerRecord + "\n"
                  + " Found:\n" + _existingSurveyAnswerRecord);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc04bb4a77d3c60d2c360cdade2ee60d", "72d3167dc34d23ae81990ded8f339161");
    // Passes the configured file name and the callback above to the platform helper. A null name
    // is how SupportSQLiteOpenHelper represents an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration decides the concrete SQLite helper. This method
    // only wires the callback into it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can react to. The names must match the CREATE TABLE
   * names exactly, or observers of a misspelled table are never notified.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views that would
    // expand to underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BankCard","ComposeAddressDataRecord","ComposeOrderFormRecord","PushStatus","RoomNetworkResource","User","DaltaTraStateRecord","SurveyAnswerRecord");
  }

  /**
   * Deletes every row but keeps the schema and the identity hash row.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes, checkpoint and VACUUM below
    // can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so the delete order cannot trip a constraint
      // partway through the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `BankCard`");
      // Address rows are deleted before their parent forms, so the cascade finds nothing left to
      // remove.
      _db.execSQL("DELETE FROM `ComposeAddressDataRecord`");
      _db.execSQL("DELETE FROM `ComposeOrderFormRecord`");
      _db.execSQL("DELETE FROM `PushStatus`");
      _db.execSQL("DELETE FROM `RoomNetworkResource`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `DaltaTraStateRecord`");
      _db.execSQL("DELETE FROM `SurveyAnswerRecord`");
      // Without this mark, endTransaction rolls back and all eight tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failing DELETE still releases the transaction.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so compaction is skipped if the caller had
      // already opened an outer transaction that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation declares. Room uses
   * this map to check that every converter needed is present before a DAO is handed out. Two
   * implementations expose their list through differently named static methods.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NetworkResourceStateDao.class, NetworkResourceStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComposeRecordStore.class, ComposeOrderDaoImpl.getEmptyClassList());
    _typeConvertersMap.put(BankCardDao.class, BankCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PushStatusDao.class, PushStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DaltaTraDao.class, DaltaTraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyAnswerStore.class, SurveyAnswerDaoImpl.emptyTypeList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, because this database declares no auto-migration specs.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so only the Migration objects supplied when the database is built, or a
   * destructive fallback, can move the schema between versions.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. The unlocked read of the volatile field serves the common case
   * without locking. The second null check inside synchronized(this) ensures that two racing first
   * callers still share one instance. The remaining getters repeat this pattern for their own
   * fields.
   */
  @Override
  public NetworkResourceStateDao networkResourceStateDao() {
    if (networkResourceStateDaoInstance != null) {
      return networkResourceStateDaoInstance;
    } else {
      synchronized(this) {
        if(networkResourceStateDaoInstance == null) {
          // The DAO receives this database, so its queries run on the shared helper and notify the
          // shared tracker.
          networkResourceStateDaoInstance = new NetworkResourceStateDao_Impl(this);
        }
        return networkResourceStateDaoInstance;
      }
    }
  }

  @Override
  public ComposeRecordStore composeOrderDao() {
    if (composeOrderDaoInstance != null) {
      return composeOrderDaoInstance;
    } else {
      synchronized(this) {
        if(composeOrderDaoInstance == null) {
          // The field is typed by the ComposeRecordStore interface, while ComposeOrderDaoImpl is
          // the class actually constructed.
          composeOrderDaoInstance = new ComposeOrderDaoImpl(this);
        }
        return composeOrderDaoInstance;
      }
    }
  }

  @Override
  public BankCardDao bankCardDao() {
    if (bankCardDaoInstance != null) {
      return bankCardDaoInstance;
    } else {
      synchronized(this) {
        if(bankCardDaoInstance == null) {
          // Created once and reused for every later bankCardDao() call on this database object.
          bankCardDaoInstance = new BankCardDaoImpl(this);
        }
        return bankCardDaoInstance;
      }
    }
  }

  @Override
  public PushStatusDao pushStatusDao() {
    if (pushStatusDaoInstance != null) {
      return pushStatusDaoInstance;
    } else {
      synchronized(this) {
        if(pushStatusDaoInstance == null) {
          // Locks on this database object, the same monitor the other getters use, so first-time
          // creation of different DAOs is serialized.
          pushStatusDaoInstance = new PushStatusDao_Impl(this);
        }
        return pushStatusDaoInstance;
      }
    }
  }

  @Override
  public SurveyAnswerStore surveyAnswersDao() {
    if (surveyAnswersDaoInstance != null) {
      return surveyAnswersDaoInstance;
    } else {
      synchronized(this) {
        if(surveyAnswersDaoInstance == null) {
          // The returned SurveyAnswerStore is backed by SurveyAnswerDaoImpl and cached in
          // surveyAnswersDaoInstance.
          surveyAnswersDaoInstance = new SurveyAnswerDaoImpl(this);
        }
        return surveyAnswersDaoInstance;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (userDaoInstance != null) {
      return userDaoInstance;
    } else {
      synchronized(this) {
        if(userDaoInstance == null) {
          // Built against this database, so it operates on the User table created above.
          userDaoInstance = new UserDaoImpl(this);
        }
        return userDaoInstance;
      }
    }
  }

  @Override
  public DaltaTraDao daltaTraDao() {
    if (daltaTraDaoInstance != null) {
      return daltaTraDaoInstance;
    } else {
      synchronized(this) {
        if(daltaTraDaoInstance == null) {
          // The last lazily created DAO, which reads and writes DaltaTraStateRecord through the
          // same open helper.
          daltaTraDaoInstance = new DaltaTraDao_Impl(this);
        }
        return daltaTraDaoInstance;
      }
    }
  }
}
