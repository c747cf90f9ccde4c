/*
 * Defines the Room database for the client app and the migration chain that brings an on-device
 * file at any schema version from 1 up to 23 to the current layout. The tables cover network
 * resource timestamps, bank cards, push statuses, draft order forms with their address rows, the
 * user profile, a JSON state record and survey answers. Each migration step creates tables with
 * raw SQL, rebuilds a table through the imported recreate helpers with a new CREATE statement plus
 * fill values for added or removed columns, or clears data outright. createDatabase registers
 * every step with the Room builder, and each built instance carries one Wrapper that exposes it
 * through the separate database.UserDatabase interface.
 */
package com.zenberel.delivery.client.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.compose.db.ComposeRecordStore
import app.survey.db.SurveyAnswerStore
import database.NetworkResourceStateDao
import database.RoomDatabaseWrapper
import daltatra.DaltaTraDao
import dao.PushStatusDao
import ru.mibetec.base.utils.recreateTableWithColumn
import ru.mibetec.base.utils.recreateTableWithColumns
import ru.mibetec.base.utils.recreateTableWithoutColumns
import ru.mibetec.client.model.auth.local.UserDao
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardDao
import java.util.UUID

abstract class UserDatabase : RoomDatabase() {
  /**
   * Room generates the bodies of these abstract accessors in the class it builds, so DAOs are
   * reached only through an instance returned by createDatabase, never by constructing this
   * abstract class.
   */
  abstract fun networkResourceStateDao(): NetworkResourceStateDao
  abstract fun bankCardDao(): BankCardDao
  abstract fun pushStatusDao(): PushStatusDao
  abstract fun composeOrderDao(): ComposeRecordStore
  abstract fun userDao(): UserDao
  abstract fun daltaTraDao(): DaltaTraDao
  abstract fun surveyAnswersDao(): SurveyAnswerStore

  /**
   * Hands the enclosing database instance to RoomDatabaseWrapper and also implements the
   * database.UserDatabase interface; with an empty body, every member it offers comes from
   * RoomDatabaseWrapper or from interface defaults.
   */
  inner class Wrapper : RoomDatabaseWrapper(this@UserDatabase), database.UserDatabase {}
  /**
   * Built once during construction of each database instance and kept for its lifetime; being an
   * inner class, it keeps a reference to the database that created it.
   */
  val wrapper: Wrapper = Wrapper()

  companion object {
    // Every entry advances the schema by exactly one version, and the steps run contiguously from
    // 1 to 23, so Room can chain consecutive steps to upgrade from any older version. The builder
    // sets no destructive fallback, so a version with no path through this list makes opening the
    // database fail. A new schema change needs a new step appended here, keeping the same
    // one-version increments.
    val migrations = listOf(
      createMigration(1, 2) {
        // The composite primary key allows one row per pair of ownerClassName and ownerId;
        // lastSuccessfulUpdate may be null, for example when no successful update has been
        // recorded yet.
        it.execSQL("CREATE TABLE IF NOT EXISTS `RoomNetworkResource` (`ownerClassName` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `lastSuccessfulUpdate` INTEGER, PRIMARY KEY(`ownerClassName`, `ownerId`))")
        // id is a plain INTEGER primary key without AUTOINCREMENT, so rows keep whatever ids are
        // inserted, and inserting an existing id collides with the stored row.
        it.execSQL("CREATE TABLE IF NOT EXISTS `BankCard` (`id` INTEGER NOT NULL, `bankCardNumberMask` TEXT NOT NULL, `type` TEXT, `isLastUsed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Dropping the table discards every stored form row. DROP TABLE without IF EXISTS requires
        // that the table already exist at version 1, or this statement throws and the upgrade
        // stops.
        it.execSQL("DROP TABLE ComposeOrderFormRecord")
        // The address rows go as well, so after this step both draft tables start out empty.
        it.execSQL("DROP TABLE ComposeAddressDataRecord")
        // The parent is recreated before the child table that references it. With AUTOINCREMENT,
        // SQLite does not hand out a localId again after its row is deleted.
        it.execSQL("CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isDoorToDoorEnabled` INTEGER NOT NULL, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL)")
        // ON DELETE CASCADE means that, while SQLite foreign key enforcement is on, deleting a
        // form row also deletes every address row whose parentId equals its localId.
        it.execSQL("CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index name follows Room's index_<table>_<column> pattern for the index declared on
        // parentId, so Room's schema check finds the index it expects; the index also speeds the
        // parent lookups that cascading deletes perform.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(2, 3) {
        // isCustomWeightChangedByUser is NOT NULL, so existing rows need a concrete value; the
        // helper receives 0 for that single new column along with the full new CREATE statement.
        it.recreateTableWithColumn(
          tableName = "ComposeOrderFormRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isDoorToDoorEnabled` INTEGER NOT NULL, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL)",
          columnName = "isCustomWeightChangedByUser",
          value = 0
        )
      },
      createMigration(3, 4) {
        // Push statuses are keyed by a text id, so each id holds at most one status.
        it.execSQL("CREATE TABLE IF NOT EXISTS `PushStatus` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
      },
      createMigration(4, 5) {
        // Both added columns are NOT NULL, so each needs a non-null fill value: 0 for
        // hyperLocalVehicleTypeId and false for isThermoboxRequired.
        it.recreateTableWithColumns(
          tableName = "ComposeOrderFormRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `hyperLocalVehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isDoorToDoorEnabled` INTEGER NOT NULL, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL, `isThermoboxRequired` INTEGER NOT NULL)",
          columns = *arrayOf(
            "hyperLocalVehicleTypeId" to 0,
            "isThermoboxRequired" to false
          )
        )
      },
      createMigration(5, 6) {
        // invisibleMileNavigationInstructions is nullable, yet existing rows receive the empty
        // string given here rather than null. Code reading old rows therefore sees a non-null
        // value for them.
        it.recreateTableWithColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` " +
            "(`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, " +
            "`addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, " +
            "`address` TEXT, " +
            "`invisibleMileNavigationInstructions` TEXT, " +
            "`isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, " +
            "`isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE)",
          columns = *arrayOf("invisibleMileNavigationInstructions" to "")
        )

        // In SQLite an index belongs to its table and is removed with it, so the parentId index is
        // created again after the rebuild; IF NOT EXISTS makes this a no-op when the index is
        // still present.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(6, 7) {
        // delete all compose orders and recreate ComposeAddressDataRecord
        it.execSQL("DELETE FROM ComposeOrderFormRecord")
        // The preceding DELETE empties the parent table first, so no form is left without its
        // addresses once the child table and all its rows are gone.
        it.execSQL("DROP TABLE ComposeAddressDataRecord")
        // This layout adds the duringDayQuaneDex_start and duringDayQuaneDex_end pair; because the
        // table was dropped rather than rebuilt, no fill values are needed.
        it.execSQL("CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, `duringDayQuaneDex_start` INTEGER, `duringDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A dropped table loses its indexes, so the parentId index must be recreated after the
        // CREATE.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(7, 8) {
        // expirationDate is nullable and filled with null, so existing cards have no expiration
        // date until it is written again.
        it.recreateTableWithColumns(
          tableName = "BankCard",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `BankCard` " +
            "(`id` INTEGER NOT NULL, `bankCardNumberMask` TEXT NOT NULL, `type` TEXT, `isLastUsed` INTEGER NOT NULL, `expirationDate` INTEGER, PRIMARY KEY(`id`))",
          columns = *arrayOf("expirationDate" to null)
        )

        // This step changes only BankCard; the address index statement does nothing when the index
        // already exists, because of IF NOT EXISTS.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(8, 9) {
        // isContactlessDelivery is NOT NULL, so existing address rows are filled with false.
        it.recreateTableWithColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, `duringDayQuaneDex_start` INTEGER, `duringDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columns = *arrayOf("isContactlessDelivery" to false)
        )

        // The parentId index is reissued after the address table rebuild; the statement is
        // harmless when the index survived.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(9, 10) {
        // entranceNumber and floorNumber are placed before apartmentNumber in the new layout and
        // filled with null, which their nullable TEXT type permits.
        it.recreateTableWithColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` " +
            "(`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, " +
            "`addressId` TEXT, `index` INTEGER NOT NULL, " +
            "`isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, " +
            "`invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, " +
            "`contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, " +
            "`isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, " +
            "`isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, " +
            "`moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, " +
            "`isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, " +
            "`quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, " +
            "`duringDayQuaneDex_start` INTEGER, `duringDayQuaneDex_end` INTEGER, " +
            "FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columns = *arrayOf("entranceNumber" to null, "floorNumber" to null)
        )

        // The index statement again follows the address table rebuild so that Room's schema check
        // finds index_ComposeAddressDataRecord_parentId.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(10, 11) {
        // The primary key is the TEXT column single, not userId, so uniqueness is enforced on
        // single and two rows with the same single value conflict even if their userId values
        // differ.
        it.execSQL(
          "CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, " +
          "`name` TEXT, `surname` TEXT, `middlename` TEXT, `phone` TEXT, " +
          "`email` TEXT, `passportName` TEXT, `passportSurname` TEXT, " +
          "`passportNumber` TEXT, `passportIssuer` TEXT, `passportAddress` TEXT, " +
          "`passportIssueDate` INTEGER, `birthDate` INTEGER, " +
          "`isEmailNotificationsEnabled` INTEGER NOT NULL, " +
          "`isEmailNewsEnabled` INTEGER NOT NULL, " +
          "`isStripeTokenRequired` INTEGER NOT NULL, `isPerson` INTEGER NOT NULL, " +
          "`balance` TEXT, `balanceAvailable` TEXT, `paymentMethods` TEXT NOT NULL, " +
          "`senderNameForRecipients` TEXT, `areNamedSmsDisabled` INTEGER NOT NULL, " +
          "`userType` TEXT, `unreadNotificationsCategoryIds` TEXT NOT NULL, " +
          "`experiments` TEXT NOT NULL, " +
          "`single` TEXT NOT NULL, PRIMARY KEY(`single`))"
        )
      },
      createMigration(11, 12) {
        // insuranceTemplateCode sits after insurance in the new column order and is nullable, so
        // existing forms get null.
        it.recreateTableWithColumns(
          tableName = "ComposeOrderFormRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `hyperLocalVehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `insuranceTemplateCode` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isDoorToDoorEnabled` INTEGER NOT NULL, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL, `isThermoboxRequired` INTEGER NOT NULL)",
          columns = *arrayOf("insuranceTemplateCode" to null),
        )
      },
      createMigration(12, 13) {
        // isApartmentNumberNotRequired is a nullable INTEGER and existing rows get null; step 15
        // to 16 removes it again.
        it.recreateTableWithColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `isContactlessDelivery` INTEGER NOT NULL, `isApartmentNumberNotRequired` INTEGER, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, `duringDayQuaneDex_start` INTEGER, `duringDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columns = *arrayOf("isApartmentNumberNotRequired" to null),
        )
        // The parentId index is restored after the rebuild; IF NOT EXISTS keeps the statement safe
        // to repeat.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(13, 14) {
        // drop isDoorToDoorEnabled, then add it back as a nullable column
        it.recreateTableWithoutColumns(
          tableName = "ComposeOrderFormRecord",
          newCreateCommand = "CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `hyperLocalVehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `insuranceTemplateCode` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL, `isThermoboxRequired` INTEGER NOT NULL)",
          columnsToDelete = *arrayOf("isDoorToDoorEnabled"),
        )
        // SQLite cannot change an existing column's NOT NULL constraint in place, hence the two
        // rebuilds. After the second one, every existing row has null in isDoorToDoorEnabled, so
        // previously stored values are lost.
        it.recreateTableWithColumns(
          tableName = "ComposeOrderFormRecord",
          newCreateCommand = "CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, `referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, `orderId` TEXT, `formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `hyperLocalVehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, `totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, `matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, `cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, `isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, `insuranceTemplateCode` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, `paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, `optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, `clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, `isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, `isDoorToDoorEnabled` INTEGER, `isMotoboxRequired` INTEGER NOT NULL, `isLoadingRequired` INTEGER NOT NULL, `isThermoboxRequired` INTEGER NOT NULL)",
          columns = *arrayOf("isDoorToDoorEnabled" to null)
        )
      },
      createMigration(14, 15) {
        // provider is NOT NULL TEXT, so existing cards are filled with the label of
        // BankCard.Provider.UNKNOWN; the column therefore stores labels, and readers must map that
        // label back.
        it.recreateTableWithColumns(
          tableName = "BankCard",
          columns = *arrayOf("provider" to BankCard.Provider.UNKNOWN.label),
          newCreateCommand = "CREATE TABLE IF NOT EXISTS `BankCard` (`id` INTEGER NOT NULL, `bankCardNumberMask` TEXT NOT NULL, `type` TEXT, `isLastUsed` INTEGER NOT NULL, `expirationDate` INTEGER, `provider` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
      },
      createMigration(15, 16) {
        // This removes isApartmentNumberNotRequired, and any values stored in it since step 12 to
        // 13 are discarded.
        it.recreateTableWithoutColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand = "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, `duringDayQuaneDex_start` INTEGER, `duringDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columnsToDelete = *arrayOf("isApartmentNumberNotRequired")
        )

        // The index is recreated because the address table was rebuilt just before.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(16, 17) {
        // Each row pairs an integer id with a JSON string; daltaTraStateJson is NOT NULL, so a row
        // always carries some JSON text.
        it.execSQL("CREATE TABLE IF NOT EXISTS `DaltaTraStateRecord` (`id` INTEGER NOT NULL, `daltaTraStateJson` TEXT NOT NULL, PRIMARY KEY(`id`))")
      },
      createMigration(17, 18) {
        // The duringDay pair added in step 6 to 7 is removed here, and all values stored in those
        // two columns are discarded.
        it.recreateTableWithoutColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand = "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, `address` TEXT, `invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, `contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, `isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, `isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, `moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, `isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, `quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columnsToDelete = *arrayOf("duringDayQuaneDex_start", "duringDayQuaneDex_end")
        )

        // The rebuilt address table gets its parentId index again; repeating the statement is
        // harmless.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(18, 19) {
        // The six new window columns for narrow, middle and wide are nullable INTEGERs and all
        // start as null in existing rows. The trailing comma inside arrayOf is allowed by Kotlin
        // and adds no element.
        it.recreateTableWithColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` " +
            "(`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, " +
            "`addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, " +
            "`address` TEXT, " +
            "`invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, " +
            "`contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, " +
            "`isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, " +
            "`isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, " +
            "`moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `weight` INTEGER, `isFinished` INTEGER NOT NULL, " +
            "`isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, " +
            "`quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, " +
            "`sameDayNarrowQuaneDex_start` INTEGER, `sameDayNarrowQuaneDex_end` INTEGER, " +
            "`sameDayMiddleQuaneDex_start` INTEGER, `sameDayMiddleQuaneDex_end` INTEGER, " +
            "`sameDayWideQuaneDex_start` INTEGER, `sameDayWideQuaneDex_end` INTEGER," +
            " FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columns = *arrayOf(
            "sameDayNarrowQuaneDex_start" to null,
            "sameDayNarrowQuaneDex_end" to null,
            "sameDayMiddleQuaneDex_start" to null,
            "sameDayMiddleQuaneDex_end" to null,
            "sameDayWideQuaneDex_start" to null,
            "sameDayWideQuaneDex_end" to null,
          )
        )

        // The index statement follows the rebuild, as in the other address table steps.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(19, 20) {
        // questionId is the primary key, so only one selected answer per question can be stored.
        it.execSQL("CREATE TABLE IF NOT EXISTS `SurveyAnswerRecord` (`questionId` INTEGER NOT NULL, `selectedAnswer` INTEGER NOT NULL, PRIMARY KEY(`questionId`))")
      },
      createMigration(20, 21) {
        // isCodCashVoucherRequired is NOT NULL and placed between taking and weight; existing
        // address rows are filled with false.
        it.recreateTableWithColumns(
          tableName = "ComposeAddressDataRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeAddressDataRecord` " +
            "(`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, " +
            "`addressId` TEXT, `index` INTEGER NOT NULL, `isAddressChangedByUser` INTEGER NOT NULL, " +
            "`address` TEXT, " +
            "`invisibleMileNavigationInstructions` TEXT, `isContactPhoneChangedByUser` INTEGER NOT NULL, " +
            "`contactPhone` TEXT, `isOrderPaymentHere` INTEGER NOT NULL, `isApartmentNumberChangedByUser` INTEGER NOT NULL, " +
            "`isApartmentNumberAvailable` INTEGER NOT NULL, `entranceNumber` TEXT, `floorNumber` TEXT, `apartmentNumber` TEXT, " +
            "`isQuaneDexChangedByUser` INTEGER NOT NULL, `note` TEXT, `contactPerson` TEXT, `clientOrderId` TEXT, " +
            "`moneyOperation` TEXT NOT NULL, `buyout` TEXT, `taking` TEXT, `isCodCashVoucherRequired` INTEGER NOT NULL, `weight` INTEGER, `isFinished` INTEGER NOT NULL, " +
            "`isContactlessDelivery` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `quaneDex_start` INTEGER, " +
            "`quaneDex_end` INTEGER, `sameDayQuaneDex_start` INTEGER, `sameDayQuaneDex_end` INTEGER, " +
            "`sameDayNarrowQuaneDex_start` INTEGER, `sameDayNarrowQuaneDex_end` INTEGER, " +
            "`sameDayMiddleQuaneDex_start` INTEGER, `sameDayMiddleQuaneDex_end` INTEGER, " +
            "`sameDayWideQuaneDex_start` INTEGER, `sameDayWideQuaneDex_end` INTEGER," +
            " FOREIGN KEY(`parentId`) REFERENCES `ComposeOrderFormRecord`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
          columns = *arrayOf("isCodCashVoucherRequired" to false)
        )

        // The parentId index is created again after the rebuild; IF NOT EXISTS avoids an error
        // when it already exists.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(21, 22) {
        // fillingId is NOT NULL. The arrayOf call runs inside the migration, so one UUID string is
        // generated per run and passed as the only fill value for the column. For example, three
        // existing forms are all handed that same single string.
        it.recreateTableWithColumns(
          tableName = "ComposeOrderFormRecord",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `ComposeOrderFormRecord` " +
            "(`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `origin` TEXT NOT NULL, " +
            "`referenceOrderId` INTEGER, `lastUpdate` INTEGER NOT NULL, " +
            "`fillingId` TEXT NOT NULL, `orderId` TEXT, " +
            "`formType` TEXT NOT NULL, `vehicleTypeId` INTEGER NOT NULL, " +
            "`hyperLocalVehicleTypeId` INTEGER NOT NULL, `isCustomWeightChangedByUser` INTEGER NOT NULL, " +
            "`totalWeight` INTEGER, `isMatterChangedByUser` INTEGER NOT NULL, " +
            "`matter` TEXT, `isCargoDimensionsChangedByUser` INTEGER NOT NULL, " +
            "`cargoDimensions` TEXT, `promoCode` TEXT, `unverifiedPromoCode` TEXT, " +
            "`isInsuranceChangedByUser` INTEGER NOT NULL, `insurance` TEXT, " +
            "`insuranceTemplateCode` TEXT, `maxInsurance` TEXT, `backPaymentInfo` TEXT, " +
            "`paymentType` TEXT, `bankCardId` INTEGER, `isRouteOptimized` INTEGER NOT NULL, " +
            "`optimizedRoute` TEXT NOT NULL, `isClientPhoneChangedByUser` INTEGER NOT NULL, " +
            "`clientPhone` TEXT, `isSmsNotificationEnabled` INTEGER NOT NULL, " +
            "`isRecipientsSmsNotificationsEnabled` INTEGER NOT NULL, " +
            "`isDoorToDoorEnabled` INTEGER, `isMotoboxRequired` INTEGER NOT NULL, " +
            "`isLoadingRequired` INTEGER NOT NULL, `isThermoboxRequired` INTEGER NOT NULL)",
          columns = *arrayOf("fillingId" to UUID.randomUUID().toString())
        )

        // Only the parent table changes in this step; the address index statement does nothing
        // when the index is already present.
        it.execSQL("CREATE INDEX IF NOT EXISTS `index_ComposeAddressDataRecord_parentId` ON `ComposeAddressDataRecord` (`parentId`)")
      },
      createMigration(22, 23) {
        // isCashVoucherIssueAllowed is NOT NULL, so the existing user row or rows are filled with
        // false until fresh data overwrites them.
        it.recreateTableWithColumns(
          tableName = "User",
          newCreateCommand =
            "CREATE TABLE IF NOT EXISTS `User` (" +
            "`userId` INTEGER NOT NULL, `name` TEXT, " +
            "`surname` TEXT, `middlename` TEXT, " +
            "`phone` TEXT, `email` TEXT, " +
            "`passportName` TEXT, `passportSurname` TEXT, " +
            "`passportNumber` TEXT, `passportIssuer` TEXT, " +
            "`passportAddress` TEXT, `passportIssueDate` INTEGER, " +
            "`birthDate` INTEGER, `isEmailNotificationsEnabled` INTEGER NOT NULL, " +
            "`isEmailNewsEnabled` INTEGER NOT NULL, `isStripeTokenRequired` INTEGER NOT NULL, " +
            "`isPerson` INTEGER NOT NULL, `balance` TEXT, `balanceAvailable` TEXT, " +
            "`paymentMethods` TEXT NOT NULL, `senderNameForRecipients` TEXT, " +
            "`areNamedSmsDisabled` INTEGER NOT NULL, `userType` TEXT, " +
            "`unreadNotificationsCategoryIds` TEXT NOT NULL, `experiments` TEXT NOT NULL, " +
            "`isCashVoucherIssueAllowed` INTEGER NOT NULL, `single` TEXT NOT NULL, PRIMARY KEY(`single`))",
          columns = *arrayOf("isCashVoucherIssueAllowed" to false)
        )
      }
    )

    // Wraps a lambda in an anonymous Migration so that each list entry gives only its version pair
    // and SQL steps. The lambda receives the database being upgraded, and an exception it throws
    // aborts the upgrade.
    private fun createMigration(startVersion: Int, endVersion: Int, action: (db: SupportSQLiteDatabase) -> Unit): Migration
      = object : Migration(startVersion, endVersion) {
      // Forwards the database straight to the action and returns its Unit result.
      override fun migrate(database: SupportSQLiteDatabase) = action(database)
    }

    // Each call builds a new Room instance over the named database file with every migration
    // registered. allowMainThreadQueries turns off Room's check that otherwise throws when a query
    // runs on the main thread, so DAO calls from the UI thread go through.
    fun createDatabase(context: Context, databaseName: String) = Room
      .databaseBuilder(context, UserDatabase::class.java, databaseName)
      .addMigrations(*migrations.toTypedArray())
      .allowMainThreadQueries().build()
  }
}
