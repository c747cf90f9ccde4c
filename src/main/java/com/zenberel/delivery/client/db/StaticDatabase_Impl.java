/*
 * Provides the concrete Room database behind StaticDatabase. It creates, validates, clears and
 * drops 24 SQLite tables, and it hands out one lazily built DAO per accessor. Room calls
 * createOpenHelper when the database is first needed. The RoomOpenHelper built there runs
 * createAllTables on a new file, checks the stored identity hash on later opens, and calls
 * onValidateSchema after creating or migrating the file. onOpen turns on foreign keys and starts
 * the invalidation tracker, whose table list from createInvalidationTracker names the same 24
 * tables. The DAO getters all lock on the database instance and cache each DAO in a volatile
 * field.
 */
package com.zenberel.delivery.client.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.tariff.db.RoomSyveViaConverter;
import app.tariff.db.RoomSyveViaDao;

import data.insurance.InsuranceTemplateStorage;
import data.insurance.InsuranceTemplatesDaoImpl;

import database.NetworkResourceStateDao;
import database.NetworkResourceStateDao_Impl;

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

/**
 * The instance itself is the monitor for every lazy DAO getter below. Any other code that
 * synchronizes on this database object therefore contends with first-time DAO creation. Each DAO
 * is constructed with this database passed in.
 */
public final class StaticDatabase_Impl extends StaticDatabase {
  /**
   * Each of the ten DAO fields starts null. It is assigned at most once, inside the synchronized
   * block of its getter. volatile makes the finished object visible to threads that take the
   * unlocked fast path. This field is filled by insuranceTemplatesDao with an
   * InsuranceTemplatesDaoImpl.
   */
  private volatile InsuranceTemplateStorage _insuranceTemplatesDao;

  /**
   * Declared as AppConfigLocalDataSource but filled by appServerConfigDao with an
   * AppConfigDao_Impl, so callers see only the interface type.
   */
  private volatile ru.mibetec.model.appconfig.server.local.AppConfigLocalDataSource _appServerConfigDao;

  /**
   * Filled by appClientConfigDao with an AppClientConfigDao_Impl.
   */
  private volatile ru.mibetec.model.appconfig.client.local.AppClientConfigStorage _appClientConfigDao;

  /**
   * Filled by networkResourceStateDao with a NetworkResourceStateDao_Impl.
   */
  private volatile NetworkResourceStateDao _networkResourceStateDao;

  /**
   * Filled by regionDao with a RegionDaoImpl.
   */
  private volatile ru.mibetec.model.region.local.RegionDao _regionDao;

  /**
   * Filled by translationsDao with a TranslationDaoImpl.
   */
  private volatile ru.mibetec.base.translations.local.TranslationDao _translationDao;

  /**
   * Filled by updateInfoDao with an UpdateInfoDaoImpl.
   */
  private volatile com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoDao _updateInfoDao;

  /**
   * Filled by vehicleTypeDao with a VehicleTypeDaoImpl.
   */
  private volatile ru.mibetec.model.vehicle_type.local.VehicleTypeDao _vehicleTypeDao;

  /**
   * Filled by syveViaDao; see that getter's note on the declared and created types.
   */
  private volatile RoomSyveViaConverter _syveViaDao;

  /**
   * Declared as ExperimentsStorage and filled by experimentsDao with an ExperimentDaoImpl.
   */
  private volatile ru.mibetec.client.model.experiments.local.ExperimentsStorage _experimentDao;

  /**
   * Uses double-checked lazy creation. The first read skips locking once the field is set. The
   * second null check under the lock stops two threads that both saw null from each building an
   * AppClientConfigDao_Impl. Every DAO getter in this class repeats the same pattern.
   */
  @Override
  public ru.mibetec.model.appconfig.client.local.AppClientConfigStorage appClientConfigDao() {
    // Fast path: a non-null volatile read means construction finished on some thread, so no lock
    // is needed.
    if (_appClientConfigDao != null) {
      return _appClientConfigDao;
    } else {
      // Locks on the database object. A thread arriving here waits while any other thread is
      // constructing any of the ten DAOs, not just this one.
      synchronized(this) {
        // Re-checks because another thread may have assigned the field between the unlocked read
        // and taking the lock. Without this check, a second instance would overwrite the first and
        // callers could hold different objects.
        if(_appClientConfigDao == null) {
          _appClientConfigDao = new ru.mibetec.model.appconfig.client.local.AppClientConfigDao_Impl(this);
        }
        // Returns while still holding the lock, so the value read is the one this thread or the
        // earlier winner wrote.
        return _appClientConfigDao;
      }
    }
  }

  /**
   * Same double-checked pattern as appClientConfigDao. The returned object is an AppConfigDao_Impl
   * seen through its AppConfigLocalDataSource interface.
   */
  @Override
  public ru.mibetec.model.appconfig.server.local.AppConfigLocalDataSource appServerConfigDao() {
    if (_appServerConfigDao != null) {
      return _appServerConfigDao;
    } else {
      synchronized(this) {
        if(_appServerConfigDao == null) {
          _appServerConfigDao = new ru.mibetec.model.appconfig.server.local.AppConfigDao_Impl(this);
        }
        return _appServerConfigDao;
      }
    }
  }

  /**
   * Empties all 24 entity tables in one write transaction, then compacts the file. If any DELETE
   * throws, the transaction ends without being marked successful, so SQLite rolls back every
   * deletion. The finally block still runs the checkpoint and the VACUUM attempt before the
   * exception propagates.
   */
  @Override
  public void clearAllTables() {
    // Room's guard throws when this runs on the main thread, unless main-thread queries were
    // allowed in the builder. The deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    // Takes the writable handle from the open helper. If the file is not open yet, this opens it
    // and triggers creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase.beginTransaction rather than _db directly, so Room's
      // invalidation tracker learns of the changes and can notify observers of the cleared tables
      // when the transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // AppServerConfig goes first. With foreign_keys enabled in onOpen, its ON DELETE CASCADE
      // already removes matching rows in Tariff, SameDayTariff, SuggestedAppVersion,
      // TopUpBalanceProvider, HyperlocalTariff and OrderPaymentProvider, and from there in their
      // own children. The later DELETEs on those tables still run and clear anything the cascade
      // did not reach.
      _db.execSQL("DELETE FROM `AppServerConfig`");
      _db.execSQL("DELETE FROM `AppClientConfigEntry`");
      // DoorToDoorPrice is cleared before its parent Tariff. Because of the deferred check above,
      // the order would not fail either way.
      _db.execSQL("DELETE FROM `DoorToDoorPrice`");
      _db.execSQL("DELETE FROM `Region`");
      _db.execSQL("DELETE FROM `RoomNetworkResource`");
      _db.execSQL("DELETE FROM `SameDayTariff`");
      _db.execSQL("DELETE FROM `SameDayWeightFeeSettings`");
      _db.execSQL("DELETE FROM `SuggestedAppVersion`");
      _db.execSQL("DELETE FROM `Tariff`");
      _db.execSQL("DELETE FROM `TopUpBalanceProvider`");
      _db.execSQL("DELETE FROM `Translation`");
      _db.execSQL("DELETE FROM `UpdateInfo`");
      // VehicleType references itself through parentId. Deleting every row in one statement leaves
      // no subtype pointing at a missing parent by commit time.
      _db.execSQL("DELETE FROM `VehicleType`");
      _db.execSQL("DELETE FROM `WeightFeeSettings`");
      // The RoomSyveVia tables declare no foreign keys, so nothing cascades between them and each
      // one needs its own DELETE, as here.
      _db.execSQL("DELETE FROM `RoomSyveViaIcon`");
      _db.execSQL("DELETE FROM `RoomSyveViaHeader`");
      _db.execSQL("DELETE FROM `RoomSyveViaEntry`");
      _db.execSQL("DELETE FROM `RoomEntryIconCrossRef`");
      _db.execSQL("DELETE FROM `RoomSyveVia`");
      _db.execSQL("DELETE FROM `HyperlocalTariff`");
      _db.execSQL("DELETE FROM `HyperlocalWeightFeeSettings`");
      _db.execSQL("DELETE FROM `Experiment`");
      _db.execSQL("DELETE FROM `RoomInsuranceTemplate`");
      _db.execSQL("DELETE FROM `OrderPaymentProvider`");
      // Marks the work for commit. It is skipped if any DELETE throws, which makes endTransaction
      // roll back instead.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If the caller already holds an outer transaction, this ends only
      // the nested level and nothing is committed yet.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the 24 table names Room watches for changes, so observers are notified when writes
   * touch any of them. A table left out of this list could still be written, but observers would
   * not be told about writes to it. The list must be kept in step with createAllTables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS virtual tables, so no shadow table maps to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are defined, so no view depends on underlying tables and the map stays
    // empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppServerConfig","AppClientConfigEntry","DoorToDoorPrice","Region","RoomNetworkResource","SameDayTariff","SameDayWeightFeeSettings","SuggestedAppVersion","Tariff","TopUpBalanceProvider","Translation","UpdateInfo","VehicleType","WeightFeeSettings","RoomSyveViaIcon","RoomSyveViaHeader","RoomSyveViaEntry","RoomEntryIconCrossRef","RoomSyveVia","HyperlocalTariff","HyperlocalWeightFeeSettings","Experiment","RoomInsuranceTemplate","OrderPaymentProvider");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for its connections. The RoomOpenHelper
   * callback uses the delegate methods below to decide whether to create the schema, migrate it,
   * drop and recreate it, or reject it. The factory from the builder configuration then turns that
   * callback into the real helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 33. The first string after the delegate is the
    // identity hash, which must equal the value createAllTables writes into room_master_table. The
    // second is a legacy hash that RoomOpenHelper also accepts for an existing file. If the stored
    // hash matches neither while the version matches, RoomOpenHelper throws on open instead of
    // using the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(33) {
      // Runs on a new file before onCreate, and again after dropAllTables when a destructive
      // fallback rebuilds the schema. Every statement uses IF NOT EXISTS, so re-running it over
      // surviving tables does not fail. It also does not alter an existing table whose columns
      // differ.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AppServerConfig is the root of the configuration tree. Tariff, SameDayTariff,
        // SuggestedAppVersion, TopUpBalanceProvider, HyperlocalTariff and OrderPaymentProvider
        // rows point at its id with ON DELETE CASCADE. Columns without NOT NULL, such as
        // appMinVersion or those prefixed minPrices_ and npsSurvey_, are the ones onValidateSchema
        // expects to be nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `senderNameForRecipientsMaxStringLength` INTEGER, `maxPointTakingAmount` TEXT, `isBankCardRequiredForClientBuyout` INTEGER NOT NULL, `isApiBasedReverseGeocodingEnabled` INTEGER NOT NULL, `isApiBasedDirectGeocodingEnabled` INTEGER NOT NULL, `minAddressLenghtForGeocode` INTEGER NOT NULL, `isAsapFormThermalBoxCheckboxEnabled` INTEGER NOT NULL, `minBalanceAmountForCreatingBuyout` TEXT, `isOrderPointApartmentNumberRequired` INTEGER NOT NULL, `clientOrdersManualRefreshIntervalMilliseconds` INTEGER NOT NULL, `minTimeBetweenClientAddDeviceTokenSeconds` INTEGER NOT NULL, `eulaUrl` TEXT NOT NULL, `privacyPolicyUrl` TEXT NOT NULL, `isLegacyClientPaymentTypeEnabled` INTEGER NOT NULL, `maxInsuranceAmount` INTEGER NOT NULL, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT, `npsSurvey_isTimeToShowNpsSurvey` INTEGER, `npsSurvey_previousNpsSurveyScore` INTEGER)");
        // Key/value table keyed by the text key. Storing an existing key again needs a replacing
        // or updating write, because a plain insert fails on the duplicate key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppClientConfigEntry` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // DoorToDoorPrice rows belong to a Tariff row, and deleting that Tariff deletes them.
        // vehicleTypeId has no foreign key, so it can name a vehicle type that is not stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoorToDoorPrice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `doorToDoorFeeAmount` TEXT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `Tariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each parentId foreign key gets a non-unique index like this one. It lets cascades and
        // parent lookups find child rows without scanning the whole child table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DoorToDoorPrice_parentId` ON `DoorToDoorPrice` (`parentId`)");
        // Region is keyed by regionId with no autoincrement, so the inserting code must supply the
        // id. The map centre, zoom and timezone name may be NULL, while current is a required
        // integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Region` (`regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `timezoneOffsetSeconds` INTEGER NOT NULL, `timezoneName` TEXT, `mapCenterLat` REAL, `mapCenterLng` REAL, `initialZoom` INTEGER, `current` INTEGER NOT NULL, PRIMARY KEY(`regionId`))");
        // Composite primary key: there is one row per (ownerClassName, ownerId) pair. For example,
        // the same ownerId under two different class names gives two rows. lastSuccessfulUpdate
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomNetworkResource` (`ownerClassName` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `lastSuccessfulUpdate` INTEGER, PRIMARY KEY(`ownerClassName`, `ownerId`))");
        // SameDayTariff hangs off AppServerConfig and is itself the parent of
        // SameDayWeightFeeSettings. Deleting an AppServerConfig row therefore removes both levels
        // in one cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SameDayTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `maxInsuranceAmount` TEXT, `insurancePercent` REAL, `insurancePerAddressAmount` TEXT, `quaneDexHours` INTEGER, `isContactlessDeliveryEnabled` INTEGER NOT NULL, `maxContactlessDeliveryInsuranceAmount` TEXT, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SameDayTariff_parentId` ON `SameDayTariff` (`parentId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SameDayWeightFeeSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `defaultWeightKg` INTEGER NOT NULL, `maxWeightKg` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `SameDayTariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SameDayWeightFeeSettings_parentId` ON `SameDayWeightFeeSettings` (`parentId`)");
        // SuggestedAppVersion rows cascade from AppServerConfig, and their version and
        // releaseDateTime are required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SuggestedAppVersion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `version` TEXT NOT NULL, `releaseDateTime` TEXT NOT NULL, `delayDays` INTEGER NOT NULL, `displayIntervalDays` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SuggestedAppVersion_parentId` ON `SuggestedAppVersion` (`parentId`)");
        // Tariff is a middle level: a child of AppServerConfig and the parent of DoorToDoorPrice
        // and WeightFeeSettings. Its maxContactlessDeliveryInsuranceAmount is NOT NULL, unlike the
        // column of the same name in SameDayTariff.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `maxTotalWeightKg` INTEGER NOT NULL, `namedRecipientSmsNotificationFee` TEXT NOT NULL, `isContactlessDeliveryEnabled` INTEGER NOT NULL, `maxContactlessDeliveryInsuranceAmount` TEXT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Tariff_parentId` ON `Tariff` (`parentId`)");
        // TopUpBalanceProvider is another direct child of AppServerConfig. Its amounts and
        // billProvider are all required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopUpBalanceProvider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `billProvider` TEXT NOT NULL, `minAmount` TEXT NOT NULL, `defaultAmount` TEXT NOT NULL, `isEmailRequired` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TopUpBalanceProvider_parentId` ON `TopUpBalanceProvider` (`parentId`)");
        // Translation maps a text code, its primary key, to a required text value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Translation` (`code` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // UpdateInfo stands alone, with no foreign keys and no index beyond its autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpdateInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `newVersionCode` INTEGER, `newVersionStalenessDays` INTEGER NOT NULL)");
        // VehicleType refers to itself: a non-null parentId must match another row's
        // vehicleTypeId, and deleting a parent type deletes its subtypes through the cascade.
        // SQLite does not check a NULL foreign key, so a row with NULL parentId needs no parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleType` (`vehicleTypeId` INTEGER NOT NULL, `parentId` INTEGER, `isSubtype` INTEGER NOT NULL, `name` TEXT NOT NULL, `clientMobileAppLocalName` TEXT, `description` TEXT, `rawTags` TEXT NOT NULL, `maxWeightKg` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isCreateOrderAllowed` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isRequireLoadingEnabled` INTEGER NOT NULL, `isMotoboxRequiredEnabled` INTEGER NOT NULL, `isCargoDimensionEnabled` INTEGER NOT NULL, `isAllowedInHyperlocalForm` INTEGER NOT NULL, `isDefaultInHyperlocalForm` INTEGER NOT NULL, PRIMARY KEY(`vehicleTypeId`), FOREIGN KEY(`parentId`) REFERENCES `VehicleType`(`vehicleTypeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VehicleType_parentId` ON `VehicleType` (`parentId`)");
        // WeightFeeSettings is Tariff's second child table. HyperlocalWeightFeeSettings has the
        // same columns but hangs off HyperlocalTariff instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightFeeSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `defaultWeightKg` INTEGER NOT NULL, `maxWeightKg` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `Tariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_WeightFeeSettings_parentId` ON `WeightFeeSettings` (`parentId`)");
        // The RoomSyveVia tables put their autoincrement id column last (iconId, headerId, entryId
        // and id).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveViaIcon` (`iconName` TEXT NOT NULL, `badgeIndicated` INTEGER NOT NULL, `iconId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // detailsId and headerIconId are not declared as foreign keys. The database does not check
        // that they point at existing rows and does not remove these rows when a RoomSyveVia
        // row goes away.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveViaHeader` (`primaryBadgeText` TEXT, `secondaryBadgeText` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `primaryAmountText` TEXT, `secondaryAmountText` TEXT, `headerIconId` INTEGER, `detailsId` INTEGER NOT NULL, `headerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Entries carry detailsId with no foreign key, so deleting the row it names leaves these
        // entries in place unless other code removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveViaEntry` (`title` TEXT NOT NULL, `detailsId` INTEGER NOT NULL, `entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Join table between entries and icons. The composite primary key makes each (entryId,
        // iconId) pair unique, so inserting the same pair twice violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomEntryIconCrossRef` (`entryId` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, PRIMARY KEY(`entryId`, `iconId`))");
        // The primary-key index starts with entryId, so it cannot serve lookups by iconId alone.
        // This separate index covers the icon-to-entries direction.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomEntryIconCrossRef_iconId` ON `RoomEntryIconCrossRef` (`iconId`)");
        // RoomSyveVia keeps only formType and availability as required text beside its
        // autoincrement id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveVia` (`formType` TEXT NOT NULL, `availability` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // HyperlocalTariff is another AppServerConfig child and the parent of
        // HyperlocalWeightFeeSettings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HyperlocalTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isBannerAvailable` INTEGER NOT NULL, `isThermoboxCheckboxEnabled` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HyperlocalTariff_parentId` ON `HyperlocalTariff` (`parentId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HyperlocalWeightFeeSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `defaultWeightKg` INTEGER NOT NULL, `maxWeightKg` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `HyperlocalTariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_HyperlocalWeightFeeSettings_parentId` ON `HyperlocalWeightFeeSettings` (`parentId`)");
        // Experiment is keyed by its text code, and segment and priority may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Experiment` (`code` TEXT NOT NULL, `segment` INTEGER, `priority` INTEGER, PRIMARY KEY(`code`))");
        // The primary key is the autoincrement id, not templateId, so two rows may share a
        // templateId. The column is named amout, and onValidateSchema compares names exactly, so
        // the entity mapping must keep that name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomInsuranceTemplate` (`templateId` INTEGER NOT NULL, `templateCode` TEXT NOT NULL, `amout` TEXT NOT NULL, `absoluteFeeAmount` TEXT, `relativeFeePercent` REAL, `title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // OrderPaymentProvider is keyed by the provider text alone, so a provider value can exist
        // only once across all parents. For example, inserting provider X with parentId 1 and
        // again with parentId 2 conflicts on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderPaymentProvider` (`provider` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`provider`), FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderPaymentProvider_parentId` ON `OrderPaymentProvider` (`parentId`)");
        // Room's bookkeeping table for the schema identity hash. It is created here but is in
        // neither the drop list nor the clear list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper reads back on later opens and compares with
        // the hash passed to its constructor. INSERT OR REPLACE keeps a single row under the fixed
        // id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8b4218e83f8e4b359e88a55548710c2')");
      }

      // Used when Room falls back to destructive migration. It removes the 24 entity tables along
      // with their data, and createAllTables then rebuilds them. room_master_table is not dropped
      // here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a table that the file's older schema never had is skipped
        // without error.
        _db.execSQL("DROP TABLE IF EXISTS `AppServerConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `AppClientConfigEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DoorToDoorPrice`");
        _db.execSQL("DROP TABLE IF EXISTS `Region`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomNetworkResource`");
        _db.execSQL("DROP TABLE IF EXISTS `SameDayTariff`");
        _db.execSQL("DROP TABLE IF EXISTS `SameDayWeightFeeSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `SuggestedAppVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `Tariff`");
        _db.execSQL("DROP TABLE IF EXISTS `TopUpBalanceProvider`");
        _db.execSQL("DROP TABLE IF EXISTS `Translation`");
        _db.execSQL("DROP TABLE IF EXISTS `UpdateInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `VehicleType`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightFeeSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomSyveViaIcon`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomSyveViaHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomSyveViaEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomEntryIconCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomSyveVia`");
        _db.execSQL("DROP TABLE IF EXISTS `HyperlocalTariff`");
        _db.execSQL("DROP TABLE IF EXISTS `HyperlocalWeightFeeSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `Experiment`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomInsuranceTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderPaymentProvider`");
        // Callbacks registered on the builder are told after the drops so they can react to the
        // lost data. The list may be null, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Indexed loop over the callback list, with the size read once before the loop.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the builder's callbacks; no
      // rows are inserted here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open of a connection, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live handle on RoomDatabase for its later use.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, so they see foreign keys enabled and tracking ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing runs before migrations. getAutoMigrations returns none, so any migrations come
      // from the builder.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, this removes Room's FTS sync triggers. The schema here has no FTS
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected shape of each table with what is actually in the file. It returns at
      // the first mismatch, naming the table, the entity class and both descriptions. Tables are
      // checked in createAllTables order, so a migration that breaks several tables reports only
      // the earliest one. A false result makes RoomOpenHelper throw, so the app fails at open
      // instead of running on a wrong schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 31 here. The map is keyed by column name,
        // so column order in the SQL does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsAppServerConfig = new HashMap<String, TableInfo.Column>(31);
        // The Column arguments are name, SQLite type, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value and origin. Here id is a NOT NULL INTEGER and the
        // first key column.
        _columnsAppServerConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isOrderCreationAllowed", new TableInfo.Column("isOrderCreationAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isOrderStoreToGoEnabled", new TableInfo.Column("isOrderStoreToGoEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("currentRegionId", new TableInfo.Column("currentRegionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // appMinVersion has the NOT NULL flag false. A migration that added it as NOT NULL would
        // fail this check.
        _columnsAppServerConfig.put("appMinVersion", new TableInfo.Column("appMinVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("requiredAppVersion", new TableInfo.Column("requiredAppVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isBuyoutAllowed", new TableInfo.Column("isBuyoutAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isShowFlagSendMeSms", new TableInfo.Column("isShowFlagSendMeSms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("defaultValueFlagSendMeSms", new TableInfo.Column("defaultValueFlagSendMeSms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isShowFlagSendSmsToRecipient", new TableInfo.Column("isShowFlagSendSmsToRecipient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("defaultValueFlagSendSmsToRecipient", new TableInfo.Column("defaultValueFlagSendSmsToRecipient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("senderNameForRecipientsMaxStringLength", new TableInfo.Column("senderNameForRecipientsMaxStringLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("maxPointTakingAmount", new TableInfo.Column("maxPointTakingAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isBankCardRequiredForClientBuyout", new TableInfo.Column("isBankCardRequiredForClientBuyout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isApiBasedReverseGeocodingEnabled", new TableInfo.Column("isApiBasedReverseGeocodingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isApiBasedDirectGeocodingEnabled", new TableInfo.Column("isApiBasedDirectGeocodingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("minAddressLenghtForGeocode", new TableInfo.Column("minAddressLenghtForGeocode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isAsapFormThermalBoxCheckboxEnabled", new TableInfo.Column("isAsapFormThermalBoxCheckboxEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("minBalanceAmountForCreatingBuyout", new TableInfo.Column("minBalanceAmountForCreatingBuyout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isOrderPointApartmentNumberRequired", new TableInfo.Column("isOrderPointApartmentNumberRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("clientOrdersManualRefreshIntervalMilliseconds", new TableInfo.Column("clientOrdersManualRefreshIntervalMilliseconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("minTimeBetweenClientAddDeviceTokenSeconds", new TableInfo.Column("minTimeBetweenClientAddDeviceTokenSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("eulaUrl", new TableInfo.Column("eulaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("isLegacyClientPaymentTypeEnabled", new TableInfo.Column("isLegacyClientPaymentTypeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("maxInsuranceAmount", new TableInfo.Column("maxInsuranceAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("minPrices_standardMinPrice", new TableInfo.Column("minPrices_standardMinPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("minPrices_asapMinPrice", new TableInfo.Column("minPrices_asapMinPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("minPrices_sameDayMinPrice", new TableInfo.Column("minPrices_sameDayMinPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("npsSurvey_isTimeToShowNpsSurvey", new TableInfo.Column("npsSurvey_isTimeToShowNpsSurvey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppServerConfig.put("npsSurvey_previousNpsSurveyScore", new TableInfo.Column("npsSurvey_previousNpsSurveyScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the real table must have no foreign keys either; any constraint a
        // migration added counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppServerConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppServerConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppServerConfig = new TableInfo("AppServerConfig", _columnsAppServerConfig, _foreignKeysAppServerConfig, _indicesAppServerConfig);
        // Reads the real columns, foreign keys and indices of the same table from SQLite's table
        // metadata.
        final TableInfo _existingAppServerConfig = TableInfo.read(_db, "AppServerConfig");
        // TableInfo equality covers the name, columns, foreign keys and indices. A different type,
        // nullability, key position, cascade rule or index name all lead into this branch.
        if (! _infoAppServerConfig.equals(_existingAppServerConfig)) {
          // The message puts the entity class name after the table name, followed by both
          // TableInfo strings. This text is what appears in the exception when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "AppServerConfig(ru.mibetec.model.appconfig.server.local.AppServerConfig).\n"
                  + " Expected:\n" + _infoAppServerConfig + "\n"
                  + " Found:\n" + _existingAppServerConfig);
        }
        // Two text columns, with key at primary-key position 1 and value as a plain required
        // column.
        final HashMap<String, TableInfo.Column> _columnsAppClientConfigEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsAppClientConfigEntry.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppClientConfigEntry.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppClientConfigEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppClientConfigEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppClientConfigEntry = new TableInfo("AppClientConfigEntry", _columnsAppClientConfigEntry, _foreignKeysAppClientConfigEntry, _indicesAppClientConfigEntry);
        final TableInfo _existingAppClientConfigEntry = TableInfo.read(_db, "AppClientConfigEntry");
        if (! _infoAppClientConfigEntry.equals(_existingAppClientConfigEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "AppClientConfigEntry(ru.mibetec.model.appconfig.client.local.AppClientConfigEntry).\n"
                  + " Expected:\n" + _infoAppClientConfigEntry + "\n"
                  + " Found:\n" + _existingAppClientConfigEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsDoorToDoorPrice = new HashMap<String, TableInfo.Column>(4);
        _columnsDoorToDoorPrice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorToDoorPrice.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorToDoorPrice.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoorToDoorPrice.put("doorToDoorFeeAmount", new TableInfo.Column("doorToDoorFeeAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoorToDoorPrice = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. This one must match the Tariff(id) CASCADE / NO ACTION
        // clause in createAllTables.
        _foreignKeysDoorToDoorPrice.add(new TableInfo.ForeignKey("Tariff", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDoorToDoorPrice = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag (false), columns and sort orders. The name
        // must be exactly the one used in the CREATE INDEX statement.
        _indicesDoorToDoorPrice.add(new TableInfo.Index("index_DoorToDoorPrice_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDoorToDoorPrice = new TableInfo("DoorToDoorPrice", _columnsDoorToDoorPrice, _foreignKeysDoorToDoorPrice, _indicesDoorToDoorPrice);
        final TableInfo _existingDoorToDoorPrice = TableInfo.read(_db, "DoorToDoorPrice");
        if (! _infoDoorToDoorPrice.equals(_existingDoorToDoorPrice)) {
          return new RoomOpenHelper.ValidationResult(false, "DoorToDoorPrice(ru.mibetec.model.appconfig.server.local.DoorToDoorPrice).\n"
                  + " Expected:\n" + _infoDoorToDoorPrice + "\n"
                  + " Found:\n" + _existingDoorToDoorPrice);
        }
        // Region has eight columns with regionId as its only key column. The REAL map coordinates,
        // timezoneName and initialZoom are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(8);
        _columnsRegion.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("timezoneOffsetSeconds", new TableInfo.Column("timezoneOffsetSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("timezoneName", new TableInfo.Column("timezoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("mapCenterLat", new TableInfo.Column("mapCenterLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("mapCenterLng", new TableInfo.Column("mapCenterLng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("initialZoom", new TableInfo.Column("initialZoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("Region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(_db, "Region");
        if (! _infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "Region(ru.mibetec.model.region.local.Region).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        // RoomNetworkResource's composite key appears as key positions 1 and 2 on its first two
        // columns.
        final HashMap<String, TableInfo.Column> _columnsRoomNetworkResource = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomNetworkResource.put("ownerClassName", new TableInfo.Column("ownerClassName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ownerId is second in the key. Swapping its position with ownerClassName would fail
        // validation even though the same columns exist.
        _columnsRoomNetworkResource.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomNetworkResource.put("lastSuccessfulUpdate", new TableInfo.Column("lastSuccessfulUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomNetworkResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomNetworkResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomNetworkResource = new TableInfo("RoomNetworkResource", _columnsRoomNetworkResource, _foreignKeysRoomNetworkResource, _indicesRoomNetworkResource);
        final TableInfo _existingRoomNetworkResource = TableInfo.read(_db, "RoomNetworkResource");
        if (! _infoRoomNetworkResource.equals(_existingRoomNetworkResource)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomNetworkResource(ru.mibetec.base.model.base.RoomNetworkResource.State).\n"
                  + " Expected:\n" + _infoRoomNetworkResource + "\n"
                  + " Found:\n" + _existingRoomNetworkResource);
        }
        final HashMap<String, TableInfo.Column> _columnsSameDayTariff = new HashMap<String, TableInfo.Column>(9);
        _columnsSameDayTariff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("maxInsuranceAmount", new TableInfo.Column("maxInsuranceAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("insurancePercent", new TableInfo.Column("insurancePercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("insurancePerAddressAmount", new TableInfo.Column("insurancePerAddressAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("quaneDexHours", new TableInfo.Column("quaneDexHours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("isContactlessDeliveryEnabled", new TableInfo.Column("isContactlessDeliveryEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayTariff.put("maxContactlessDeliveryInsuranceAmount", new TableInfo.Column("maxContactlessDeliveryInsuranceAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSameDayTariff = new HashSet<TableInfo.ForeignKey>(1);
        // SameDayTariff must point at AppServerConfig(id) with CASCADE on delete and NO ACTION on
        // update.
        _foreignKeysSameDayTariff.add(new TableInfo.ForeignKey("AppServerConfig", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSameDayTariff = new HashSet<TableInfo.Index>(1);
        _indicesSameDayTariff.add(new TableInfo.Index("index_SameDayTariff_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoSameDayTariff = new TableInfo("SameDayTariff", _columnsSameDayTariff, _foreignKeysSameDayTariff, _indicesSameDayTariff);
        final TableInfo _existingSameDayTariff = TableInfo.read(_db, "SameDayTariff");
        if (! _infoSameDayTariff.equals(_existingSameDayTariff)) {
          return new RoomOpenHelper.ValidationResult(false, "SameDayTariff(ru.mibetec.model.appconfig.server.local.SameDayTariff).\n"
                  + " Expected:\n" + _infoSameDayTariff + "\n"
                  + " Found:\n" + _existingSameDayTariff);
        }
        final HashMap<String, TableInfo.Column> _columnsSameDayWeightFeeSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsSameDayWeightFeeSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayWeightFeeSettings.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayWeightFeeSettings.put("defaultWeightKg", new TableInfo.Column("defaultWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayWeightFeeSettings.put("maxWeightKg", new TableInfo.Column("maxWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSameDayWeightFeeSettings.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSameDayWeightFeeSettings = new HashSet<TableInfo.ForeignKey>(1);
        // This is the second level of the same-day chain: SameDayWeightFeeSettings references
        // SameDayTariff(id).
        _foreignKeysSameDayWeightFeeSettings.add(new TableInfo.ForeignKey("SameDayTariff", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSameDayWeightFeeSettings = new HashSet<TableInfo.Index>(1);
        _indicesSameDayWeightFeeSettings.add(new TableInfo.Index("index_SameDayWeightFeeSettings_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoSameDayWeightFeeSettings = new TableInfo("SameDayWeightFeeSettings", _columnsSameDayWeightFeeSettings, _foreignKeysSameDayWeightFeeSettings, _indicesSameDayWeightFeeSettings);
        final TableInfo _existingSameDayWeightFeeSettings = TableInfo.read(_db, "SameDayWeightFeeSettings");
        if (! _infoSameDayWeightFeeSettings.equals(_existingSameDayWeightFeeSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "SameDayWeightFeeSettings(ru.mibetec.model.appconfig.server.local.SameDayWeightFeeSettings).\n"
                  + " Expected:\n" + _infoSameDayWeightFeeSettings + "\n"
                  + " Found:\n" + _existingSameDayWeightFeeSettings);
        }
        final HashMap<String, TableInfo.Column> _columnsSuggestedAppVersion = new HashMap<String, TableInfo.Column>(6);
        _columnsSuggestedAppVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedAppVersion.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedAppVersion.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedAppVersion.put("releaseDateTime", new TableInfo.Column("releaseDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedAppVersion.put("delayDays", new TableInfo.Column("delayDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestedAppVersion.put("displayIntervalDays", new TableInfo.Column("displayIntervalDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestedAppVersion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSuggestedAppVersion.add(new TableInfo.ForeignKey("AppServerConfig", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSuggestedAppVersion = new HashSet<TableInfo.Index>(1);
        _indicesSuggestedAppVersion.add(new TableInfo.Index("index_SuggestedAppVersion_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoSuggestedAppVersion = new TableInfo("SuggestedAppVersion", _columnsSuggestedAppVersion, _foreignKeysSuggestedAppVersion, _indicesSuggestedAppVersion);
        final TableInfo _existingSuggestedAppVersion = TableInfo.read(_db, "SuggestedAppVersion");
        if (! _infoSuggestedAppVersion.equals(_existingSuggestedAppVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "SuggestedAppVersion(ru.mibetec.model.appconfig.server.local.SuggestedAppVersion).\n"
                  + " Expected:\n" + _infoSuggestedAppVersion + "\n"
                  + " Found:\n" + _existingSuggestedAppVersion);
        }
        // Tariff expects maxContactlessDeliveryInsuranceAmount with NOT NULL true, while
        // SameDayTariff expects false for its column of that name. Each table is checked on its
        // own.
        final HashMap<String, TableInfo.Column> _columnsTariff = new HashMap<String, TableInfo.Column>(6);
        _columnsTariff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("maxTotalWeightKg", new TableInfo.Column("maxTotalWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("namedRecipientSmsNotificationFee", new TableInfo.Column("namedRecipientSmsNotificationFee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("isContactlessDeliveryEnabled", new TableInfo.Column("isContactlessDeliveryEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariff.put("maxContactlessDeliveryInsuranceAmount", new TableInfo.Column("maxContactlessDeliveryInsuranceAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariff = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTariff.add(new TableInfo.ForeignKey("AppServerConfig", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTariff = new HashSet<TableInfo.Index>(1);
        _indicesTariff.add(new TableInfo.Index("index_Tariff_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoTariff = new TableInfo("Tariff", _columnsTariff, _foreignKeysTariff, _indicesTariff);
        final TableInfo _existingTariff = TableInfo.read(_db, "Tariff");
        if (! _infoTariff.equals(_existingTariff)) {
          return new RoomOpenHelper.ValidationResult(false, "Tariff(ru.mibetec.model.appconfig.server.local.Tariff).\n"
                  + " Expected:\n" + _infoTariff + "\n"
                  + " Found:\n" + _existingTariff);
        }
        // TopUpBalanceProvider expects six columns and one cascading key to AppServerConfig.
        final HashMap<String, TableInfo.Column> _columnsTopUpBalanceProvider = new HashMap<String, TableInfo.Column>(6);
        _columnsTopUpBalanceProvider.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpBalanceProvider.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpBalanceProvider.put("billProvider", new TableInfo.Column("billProvider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpBalanceProvider.put("minAmount", new TableInfo.Column("minAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpBalanceProvider.put("defaultAmount", new TableInfo.Column("defaultAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopUpBalanceProvider.put("isEmailRequired", new TableInfo.Column("isEmailRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopUpBalanceProvider = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopUpBalanceProvider.add(new TableInfo.ForeignKey("AppServerConfig", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTopUpBalanceProvider = new HashSet<TableInfo.Index>(1);
        _indicesTopUpBalanceProvider.add(new TableInfo.Index("index_TopUpBalanceProvider_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoTopUpBalanceProvider = new TableInfo("TopUpBalanceProvider", _columnsTopUpBalanceProvider, _foreignKeysTopUpBalanceProvider, _indicesTopUpBalanceProvider);
        final TableInfo _existingTopUpBalanceProvider = TableInfo.read(_db, "TopUpBalanceProvider");
        if (! _infoTopUpBalanceProvider.equals(_existingTopUpBalanceProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "TopUpBalanceProvider(ru.mibetec.model.appconfig.server.local.TopUpBalanceProvider).\n"
                  + " Expected:\n" + _infoTopUpBalanceProvider + "\n"
                  + " Found:\n" + _existingTopUpBalanceProvider);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslation = new HashMap<String, TableInfo.Column>(2);
        _columnsTranslation.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslation = new TableInfo("Translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
        final TableInfo _existingTranslation = TableInfo.read(_db, "Translation");
        if (! _infoTranslation.equals(_existingTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "Translation(ru.mibetec.base.translations.local.Translation).\n"
                  + " Expected:\n" + _infoTranslation + "\n"
                  + " Found:\n" + _existingTranslation);
        }
        // UpdateInfo's only nullable column is newVersionCode.
        final HashMap<String, TableInfo.Column> _columnsUpdateInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsUpdateInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateInfo.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateInfo.put("newVersionCode", new TableInfo.Column("newVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateInfo.put("newVersionStalenessDays", new TableInfo.Column("newVersionStalenessDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateInfo = new TableInfo("UpdateInfo", _columnsUpdateInfo, _foreignKeysUpdateInfo, _indicesUpdateInfo);
        final TableInfo _existingUpdateInfo = TableInfo.read(_db, "UpdateInfo");
        if (! _infoUpdateInfo.equals(_existingUpdateInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UpdateInfo(com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfo).\n"
                  + " Expected:\n" + _infoUpdateInfo + "\n"
                  + " Found:\n" + _existingUpdateInfo);
        }
        // VehicleType has 16 columns, keyed by vehicleTypeId.
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(16);
        _columnsVehicleType.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // parentId is the only nullable column in VehicleType. It must stay nullable so rows
        // without a parent can hold NULL.
        _columnsVehicleType.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isSubtype", new TableInfo.Column("isSubtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("clientMobileAppLocalName", new TableInfo.Column("clientMobileAppLocalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("rawTags", new TableInfo.Column("rawTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("maxWeightKg", new TableInfo.Column("maxWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isCreateOrderAllowed", new TableInfo.Column("isCreateOrderAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isRequireLoadingEnabled", new TableInfo.Column("isRequireLoadingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isMotoboxRequiredEnabled", new TableInfo.Column("isMotoboxRequiredEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isCargoDimensionEnabled", new TableInfo.Column("isCargoDimensionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isAllowedInHyperlocalForm", new TableInfo.Column("isAllowedInHyperlocalForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("isDefaultInHyperlocalForm", new TableInfo.Column("isDefaultInHyperlocalForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(1);
        // Self-referencing key: the referenced table is VehicleType itself, mapping parentId to
        // vehicleTypeId.
        _foreignKeysVehicleType.add(new TableInfo.ForeignKey("VehicleType", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("vehicleTypeId")));
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(1);
        _indicesVehicleType.add(new TableInfo.Index("index_VehicleType_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoVehicleType = new TableInfo("VehicleType", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(_db, "VehicleType");
        if (! _infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "VehicleType(ru.mibetec.model.vehicle_type.local.VehicleType).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        final HashMap<String, TableInfo.Column> _columnsWeightFeeSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsWeightFeeSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightFeeSettings.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightFeeSettings.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightFeeSettings.put("defaultWeightKg", new TableInfo.Column("defaultWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightFeeSettings.put("maxWeightKg", new TableInfo.Column("maxWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightFeeSettings.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightFeeSettings = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWeightFeeSettings.add(new TableInfo.ForeignKey("Tariff", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWeightFeeSettings = new HashSet<TableInfo.Index>(1);
        _indicesWeightFeeSettings.add(new TableInfo.Index("index_WeightFeeSettings_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoWeightFeeSettings = new TableInfo("WeightFeeSettings", _columnsWeightFeeSettings, _foreignKeysWeightFeeSettings, _indicesWeightFeeSettings);
        final TableInfo _existingWeightFeeSettings = TableInfo.read(_db, "WeightFeeSettings");
        if (! _infoWeightFeeSettings.equals(_existingWeightFeeSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightFeeSettings(ru.mibetec.model.appconfig.server.local.WeightFeeSettings).\n"
                  + " Expected:\n" + _infoWeightFeeSettings + "\n"
                  + " Found:\n" + _existingWeightFeeSettings);
        }
        // The four RoomSyveVia tables expect empty foreign-key sets, matching their CREATE
        // statements.
        final HashMap<String, TableInfo.Column> _columnsRoomSyveViaIcon = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomSyveViaIcon.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaIcon.put("badgeIndicated", new TableInfo.Column("badgeIndicated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // iconId is added last but is still key position 1; the position, not the order of the
        // puts, marks the key.
        _columnsRoomSyveViaIcon.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSyveViaIcon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSyveViaIcon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSyveViaIcon = new TableInfo("RoomSyveViaIcon", _columnsRoomSyveViaIcon, _foreignKeysRoomSyveViaIcon, _indicesRoomSyveViaIcon);
        final TableInfo _existingRoomSyveViaIcon = TableInfo.read(_db, "RoomSyveViaIcon");
        if (! _infoRoomSyveViaIcon.equals(_existingRoomSyveViaIcon)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSyveViaIcon(ru.mibetec.model.tariff_details.storage.RoomSyveViaIcon).\n"
                  + " Expected:\n" + _infoRoomSyveViaIcon + "\n"
                  + " Found:\n" + _existingRoomSyveViaIcon);
        }
        // RoomSyveViaHeader has nine columns: headerIconId is nullable and detailsId is required.
        final HashMap<String, TableInfo.Column> _columnsRoomSyveViaHeader = new HashMap<String, TableInfo.Column>(9);
        _columnsRoomSyveViaHeader.put("primaryBadgeText", new TableInfo.Column("primaryBadgeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("secondaryBadgeText", new TableInfo.Column("secondaryBadgeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("primaryAmountText", new TableInfo.Column("primaryAmountText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("secondaryAmountText", new TableInfo.Column("secondaryAmountText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("headerIconId", new TableInfo.Column("headerIconId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("detailsId", new TableInfo.Column("detailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaHeader.put("headerId", new TableInfo.Column("headerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSyveViaHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSyveViaHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSyveViaHeader = new TableInfo("RoomSyveViaHeader", _columnsRoomSyveViaHeader, _foreignKeysRoomSyveViaHeader, _indicesRoomSyveViaHeader);
        final TableInfo _existingRoomSyveViaHeader = TableInfo.read(_db, "RoomSyveViaHeader");
        if (! _infoRoomSyveViaHeader.equals(_existingRoomSyveViaHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSyveViaHeader(ru.mibetec.model.tariff_details.storage.RoomSyveViaHeader).\n"
                  + " Expected:\n" + _infoRoomSyveViaHeader + "\n"
                  + " Found:\n" + _existingRoomSyveViaHeader);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomSyveViaEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomSyveViaEntry.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaEntry.put("detailsId", new TableInfo.Column("detailsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveViaEntry.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSyveViaEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSyveViaEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSyveViaEntry = new TableInfo("RoomSyveViaEntry", _columnsRoomSyveViaEntry, _foreignKeysRoomSyveViaEntry, _indicesRoomSyveViaEntry);
        final TableInfo _existingRoomSyveViaEntry = TableInfo.read(_db, "RoomSyveViaEntry");
        if (! _infoRoomSyveViaEntry.equals(_existingRoomSyveViaEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSyveViaEntry(ru.mibetec.model.tariff_details.storage.RoomSyveViaEntry).\n"
                  + " Expected:\n" + _infoRoomSyveViaEntry + "\n"
                  + " Found:\n" + _existingRoomSyveViaEntry);
        }
        // Cross-reference table: both columns are required and both are in the key.
        final HashMap<String, TableInfo.Column> _columnsRoomEntryIconCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomEntryIconCrossRef.put("entryId", new TableInfo.Column("entryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // iconId is key position 2, matching PRIMARY KEY(entryId, iconId).
        _columnsRoomEntryIconCrossRef.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomEntryIconCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomEntryIconCrossRef = new HashSet<TableInfo.Index>(1);
        // Only indices created by CREATE INDEX are compared, so the primary key's own index does
        // not appear here.
        _indicesRoomEntryIconCrossRef.add(new TableInfo.Index("index_RoomEntryIconCrossRef_iconId", false, Arrays.asList("iconId"), Arrays.asList("ASC")));
        final TableInfo _infoRoomEntryIconCrossRef = new TableInfo("RoomEntryIconCrossRef", _columnsRoomEntryIconCrossRef, _foreignKeysRoomEntryIconCrossRef, _indicesRoomEntryIconCrossRef);
        final TableInfo _existingRoomEntryIconCrossRef = TableInfo.read(_db, "RoomEntryIconCrossRef");
        if (! _infoRoomEntryIconCrossRef.equals(_existingRoomEntryIconCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomEntryIconCrossRef(ru.mibetec.model.tariff_details.storage.RoomEntryIconCrossRef).\n"
                  + " Expected:\n" + _infoRoomEntryIconCrossRef + "\n"
                  + " Found:\n" + _existingRoomEntryIconCrossRef);
        }
        // RoomSyveVia has id as the autoincrement key, and formType and availability are required
        // text.
        final HashMap<String, TableInfo.Column> _columnsRoomSyveVia = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomSyveVia.put("formType", new TableInfo.Column("formType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveVia.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSyveVia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSyveVia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSyveVia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSyveVia = new TableInfo("RoomSyveVia", _columnsRoomSyveVia, _foreignKeysRoomSyveVia, _indicesRoomSyveVia);
        final TableInfo _existingRoomSyveVia = TableInfo.read(_db, "RoomSyveVia");
        if (! _infoRoomSyveVia.equals(_existingRoomSyveVia)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSyveVia(ru.mibetec.model.tariff_details.storage.RoomSyveVia).\n"
                  + " Expected:\n" + _infoRoomSyveVia + "\n"
                  + " Found:\n" + _existingRoomSyveVia);
        }
        // HyperlocalTariff references AppServerConfig(id) like the other direct tariff children.
        final HashMap<String, TableInfo.Column> _columnsHyperlocalTariff = new HashMap<String, TableInfo.Column>(5);
        _columnsHyperlocalTariff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalTariff.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalTariff.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalTariff.put("isBannerAvailable", new TableInfo.Column("isBannerAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalTariff.put("isThermoboxCheckboxEnabled", new TableInfo.Column("isThermoboxCheckboxEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyperlocalTariff = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHyperlocalTariff.add(new TableInfo.ForeignKey("AppServerConfig", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHyperlocalTariff = new HashSet<TableInfo.Index>(1);
        _indicesHyperlocalTariff.add(new TableInfo.Index("index_HyperlocalTariff_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoHyperlocalTariff = new TableInfo("HyperlocalTariff", _columnsHyperlocalTariff, _foreignKeysHyperlocalTariff, _indicesHyperlocalTariff);
        final TableInfo _existingHyperlocalTariff = TableInfo.read(_db, "HyperlocalTariff");
        if (! _infoHyperlocalTariff.equals(_existingHyperlocalTariff)) {
          return new RoomOpenHelper.ValidationResult(false, "HyperlocalTariff(ru.mibetec.model.appconfig.server.local.HyperlocalTariff).\n"
                  + " Expected:\n" + _infoHyperlocalTariff + "\n"
                  + " Found:\n" + _existingHyperlocalTariff);
        }
        final HashMap<String, TableInfo.Column> _columnsHyperlocalWeightFeeSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsHyperlocalWeightFeeSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalWeightFeeSettings.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalWeightFeeSettings.put("vehicleTypeId", new TableInfo.Column("vehicleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalWeightFeeSettings.put("defaultWeightKg", new TableInfo.Column("defaultWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalWeightFeeSettings.put("maxWeightKg", new TableInfo.Column("maxWeightKg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHyperlocalWeightFeeSettings.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHyperlocalWeightFeeSettings = new HashSet<TableInfo.ForeignKey>(1);
        // HyperlocalWeightFeeSettings references HyperlocalTariff(id), not Tariff, even though its
        // columns match WeightFeeSettings.
        _foreignKeysHyperlocalWeightFeeSettings.add(new TableInfo.ForeignKey("HyperlocalTariff", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHyperlocalWeightFeeSettings = new HashSet<TableInfo.Index>(1);
        _indicesHyperlocalWeightFeeSettings.add(new TableInfo.Index("index_HyperlocalWeightFeeSettings_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoHyperlocalWeightFeeSettings = new TableInfo("HyperlocalWeightFeeSettings", _columnsHyperlocalWeightFeeSettings, _foreignKeysHyperlocalWeightFeeSettings, _indicesHyperlocalWeightFeeSettings);
        final TableInfo _existingHyperlocalWeightFeeSettings = TableInfo.read(_db, "HyperlocalWeightFeeSettings");
        if (! _infoHyperlocalWeightFeeSettings.equals(_existingHyperlocalWeightFeeSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "HyperlocalWeightFeeSettings(ru.mibetec.model.appconfig.server.local.HyperlocalWeightFeeSettings).\n"
                  + " Expected:\n" + _infoHyperlocalWeightFeeSettings + "\n"
                  + " Found:\n" + _existingHyperlocalWeightFeeSettings);
        }
        // Experiment is keyed by its code text, with segment and priority as nullable integers.
        final HashMap<String, TableInfo.Column> _columnsExperiment = new HashMap<String, TableInfo.Column>(3);
        _columnsExperiment.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExperiment.put("segment", new TableInfo.Column("segment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExperiment.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperiment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExperiment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperiment = new TableInfo("Experiment", _columnsExperiment, _foreignKeysExperiment, _indicesExperiment);
        final TableInfo _existingExperiment = TableInfo.read(_db, "Experiment");
        if (! _infoExperiment.equals(_existingExperiment)) {
          return new RoomOpenHelper.ValidationResult(false, "Experiment(ru.mibetec.client.model.shared.experiments.Experiment).\n"
                  + " Expected:\n" + _infoExperiment + "\n"
                  + " Found:\n" + _existingExperiment);
        }
        // RoomInsuranceTemplate has seven columns, and its key column id is added last.
        final HashMap<String, TableInfo.Column> _columnsRoomInsuranceTemplate = new HashMap<String, TableInfo.Column>(7);
        // templateId is NOT NULL but at key position 0, so it is an ordinary column and duplicates
        // pass.
        _columnsRoomInsuranceTemplate.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomInsuranceTemplate.put("templateCode", new TableInfo.Column("templateCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomInsuranceTemplate.put("amout", new TableInfo.Column("amout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomInsuranceTemplate.put("absoluteFeeAmount", new TableInfo.Column("absoluteFeeAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomInsuranceTemplate.put("relativeFeePercent", new TableInfo.Column("relativeFeePercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomInsuranceTemplate.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomInsuranceTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomInsuranceTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomInsuranceTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomInsuranceTemplate = new TableInfo("RoomInsuranceTemplate", _columnsRoomInsuranceTemplate, _foreignKeysRoomInsuranceTemplate, _indicesRoomInsuranceTemplate);
        final TableInfo _existingRoomInsuranceTemplate = TableInfo.read(_db, "RoomInsuranceTemplate");
        if (! _infoRoomInsuranceTemplate.equals(_existingRoomInsuranceTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomInsuranceTemplate(ru.mibetec.model.insurance_templates.storage.RoomInsuranceTemplate).\n"
                  + " Expected:\n" + _infoRoomInsuranceTemplate + "\n"
                  + " Found:\n" + _existingRoomInsuranceTemplate);
        }
        // OrderPaymentProvider's key is the provider text, and parentId is a required reference to
        // AppServerConfig.
        final HashMap<String, TableInfo.Column> _columnsOrderPaymentProvider = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderPaymentProvider.put("provider", new TableInfo.Column("provider", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentProvider.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderPaymentProvider.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderPaymentProvider = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOrderPaymentProvider.add(new TableInfo.ForeignKey("AppServerConfig", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderPaymentProvider = new HashSet<TableInfo.Index>(1);
        _indicesOrderPaymentProvider.add(new TableInfo.Index("index_OrderPaymentProvider_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoOrderPaymentProvider = new TableInfo("OrderPaymentProvider", _columnsOrderPaymentProvider, _foreignKeysOrderPaymentProvider, _indicesOrderPaymentProvider);
        final TableInfo _existingOrderPaymentProvider = TableInfo.read(_db, "OrderPaymentProvider");
        if (! _infoOrderPaymentProvider.equals(_existingOrderPaymentProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderPaymentProvider(ru.mibetec.model.appconfig.server.local.OrderPaymentProvider).\n"
                  + " Expected:\n" + _infoOrderPaymentProvider + "\n"
                  + " Found:\n" + _existingOrderPaymentProvider);
        }
        // Reached only after all 24 tables matched; true with a null message marks the schema
        // valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8b4218e83f8e4b359e88a55548710c2", "abb66a3db8b129d94288c5f757e33891");
    // Builds the platform configuration from the context and database name given to the Room
    // builder. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so a custom factory swaps the SQLite
    // implementation without changes here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Same lazy pattern; the stored object is an ExperimentDaoImpl seen as ExperimentsStorage.
   */
  @Override
  public ru.mibetec.client.model.experiments.local.ExperimentsStorage experimentsDao() {
    if (_experimentDao != null) {
      return _experimentDao;
    } else {
      synchronized(this) {
        if(_experimentDao == null) {
          _experimentDao = new ru.mibetec.client.model.experiments.local.ExperimentDaoImpl(this);
        }
        return _experimentDao;
      }
    }
  }

  /**
   * No automatic migrations are declared, so the spec map is ignored and an empty list is
   * returned. Schema upgrades must come from migrations added to the builder or from the
   * destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Room uses this set to check that every required auto-migration spec was supplied to the
   * builder. With an empty set, that check has nothing to require.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO type to the type-converter classes its implementation needs. Room checks, when
   * the database is set up, that every listed converter was supplied to the builder, and throws if
   * one is missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Ten entries, one per DAO type, each taking its list from a static method on the
    // implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ru.mibetec.model.appconfig.server.local.AppConfigLocalDataSource.class, ru.mibetec.model.appconfig.server.local.AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ru.mibetec.model.appconfig.client.local.AppClientConfigStorage.class, ru.mibetec.model.appconfig.client.local.AppClientConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkResourceStateDao.class, NetworkResourceStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ru.mibetec.model.region.local.RegionDao.class, ru.mibetec.model.region.local.RegionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ru.mibetec.base.translations.local.TranslationDao.class, ru.mibetec.base.translations.local.TranslationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoDao.class, com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoDaoImpl.getRequiredConverters());
    // VehicleTypeDaoImpl supplies its list through getTypeConverters rather than
    // getRequiredConverters. The key is still the DAO interface type.
    _typeConvertersMap.put(ru.mibetec.model.vehicle_type.local.VehicleTypeDao.class, ru.mibetec.model.vehicle_type.local.VehicleTypeDaoImpl.getTypeConverters());
    // The RoomSyveVia entry is keyed by RoomSyveViaConverter, the declared DAO type, and takes its
    // list from RoomSyveViaDao.emptyClasses().
    _typeConvertersMap.put(RoomSyveViaConverter.class, RoomSyveViaDao.emptyClasses());
    _typeConvertersMap.put(ru.mibetec.client.model.experiments.local.ExperimentsStorage.class, ru.mibetec.client.model.experiments.local.ExperimentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InsuranceTemplateStorage.class, InsuranceTemplatesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Builds one InsuranceTemplatesDaoImpl under the database lock and caches it for every later
   * call.
   */
  @Override
  public InsuranceTemplateStorage insuranceTemplatesDao() {
    if (_insuranceTemplatesDao != null) {
      return _insuranceTemplatesDao;
    } else {
      synchronized(this) {
        if(_insuranceTemplatesDao == null) {
          _insuranceTemplatesDao = new InsuranceTemplatesDaoImpl(this);
        }
        return _insuranceTemplatesDao;
      }
    }
  }

  /**
   * Same lazy pattern; NetworkResourceStateDao_Impl is built once and shared by all callers.
   */
  @Override
  public NetworkResourceStateDao networkResourceStateDao() {
    if (_networkResourceStateDao != null) {
      return _networkResourceStateDao;
    } else {
      synchronized(this) {
        if(_networkResourceStateDao == null) {
          _networkResourceStateDao = new NetworkResourceStateDao_Impl(this);
        }
        return _networkResourceStateDao;
      }
    }
  }

  /**
   * Same lazy pattern; the cached object is a RegionDaoImpl behind the RegionDao type.
   */
  @Override
  public ru.mibetec.model.region.local.RegionDao regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new ru.mibetec.model.region.local.RegionDaoImpl(this);
        }
        return _regionDao;
      }
    }
  }

  /**
   * The field and return type are RoomSyveViaConverter while the instance created is
   * RoomSyveViaDao. Callers only get the declared type.
   */
  @Override
  public RoomSyveViaConverter syveViaDao() {
    if (_syveViaDao != null) {
      return _syveViaDao;
    } else {
      synchronized(this) {
        if(_syveViaDao == null) {
          // Built once; later calls from any thread get this same object.
          _syveViaDao = new RoomSyveViaDao(this);
        }
        return _syveViaDao;
      }
    }
  }

  /**
   * Same lazy pattern; note that the getter is named translationsDao while the field is
   * _translationDao.
   */
  @Override
  public ru.mibetec.base.translations.local.TranslationDao translationsDao() {
    if (_translationDao != null) {
      return _translationDao;
    } else {
      synchronized(this) {
        if(_translationDao == null) {
          _translationDao = new ru.mibetec.base.translations.local.TranslationDaoImpl(this);
        }
        return _translationDao;
      }
    }
  }

  /**
   * Same lazy pattern; the cached object is an UpdateInfoDaoImpl.
   */
  @Override
  public com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoDao updateInfoDao(
      ) {
    // Fast path without locking once the DAO exists.
    if (_updateInfoDao != null) {
      return _updateInfoDao;
    } else {
      synchronized(this) {
        if(_updateInfoDao == null) {
          _updateInfoDao = new com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfoDaoImpl(this);
        }
        return _updateInfoDao;
      }
    }
  }

  /**
   * Same lazy pattern; the cached object is a VehicleTypeDaoImpl.
   */
  @Override
  public ru.mibetec.model.vehicle_type.local.VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    } else {
      synchronized(this) {
        if(_vehicleTypeDao == null) {
          _vehicleTypeDao = new ru.mibetec.model.vehicle_type.local.VehicleTypeDaoImpl(this);
        }
        // Returns under the lock, so a thread that lost the race gets the instance the winner
        // built.
        return _vehicleTypeDao;
      }
    }
  }
}
