/*
 * Migration step that drops and recreates the five RoomSyveVia tables, which hold icons, headers,
 * entries, an entry-icon link table and the top-level record. It then rebuilds AppServerConfig
 * through recreateTableWithColumns with the new isOrderPointApartmentNumberRequired column.
 * trimIndent strips the shared leading whitespace from each raw-string statement before it runs.
 * The RoomSyveVia tables come back empty, and the link table ties entries to icons many-to-many
 * through its composite key.
 */
package com.zenberel.delivery.client.db

import ru.mibetec.base.utils.recreateTableWithColumns
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Add new tables for corresponding Tariff details model
 * Add new field changes in App config (isOrderPointApartmentNumberRequired)
 */
object StaticDatabaseMigration23 : Function1<SupportSQLiteDatabase, Unit> {

    override fun invoke(db: SupportSQLiteDatabase) {
        // None of these drops uses IF EXISTS, so all five tables must already exist or the
        // migration throws at the first missing one.
        db.execSQL("DROP TABLE `RoomSyveViaIcon`")
        db.execSQL("DROP TABLE `RoomSyveViaHeader`")
        db.execSQL("DROP TABLE `RoomSyveViaEntry`")
        db.execSQL("DROP TABLE `RoomEntryIconCrossRef`")
        db.execSQL("DROP TABLE `RoomSyveVia`")
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `RoomSyveViaIcon` (`iconId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iconName` TEXT NOT NULL, `badgeIndicated` INTEGER NOT NULL)""".trimIndent()
        )
        // detailsId and headerIconId carry no foreign key, so deleting a RoomSyveVia or icon
        // row leaves its headers and entries in place.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `RoomSyveViaHeader` (`headerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `primaryBadgeText` TEXT, `secondaryBadgeText` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `primaryAmountText` TEXT, `secondaryAmountText` TEXT, `headerIconId` INTEGER, `detailsId` INTEGER NOT NULL)""".trimIndent()
        )
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `RoomSyveViaEntry` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detailsId` INTEGER NOT NULL)""".trimIndent()
        )
        // The composite primary key (entryId, iconId) allows each entry-icon pair only once. A
        // repeated pair is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomEntryIconCrossRef` (`entryId` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, PRIMARY KEY(`entryId`, `iconId`))")
        // The primary-key index starts with entryId, so it does not serve lookups by iconId alone;
        // this separate index covers them.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomEntryIconCrossRef_iconId` ON `RoomEntryIconCrossRef` (`iconId`)")
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `RoomSyveVia` (`formType` TEXT NOT NULL, `availability` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)""".trimIndent()
        )
        // Unlike the drop-and-create steps above, AppServerConfig goes through
        // recreateTableWithColumns. It receives the new CREATE statement and a pair naming the new
        // INTEGER NOT NULL column isOrderPointApartmentNumberRequired together with false.
        db.recreateTableWithColumns(
            tableName = "AppServerConfig",
            newCreateCommand = """
                CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `senderNameForRecipientsMaxStringLength` INTEGER, `maxPointTakingAmount` TEXT, `isBankCardRequiredForClientBuyout` INTEGER NOT NULL, `isApiBasedReverseGeocodingEnabled` INTEGER NOT NULL, `isApiBasedDirectGeocodingEnabled` INTEGER NOT NULL, `minAddressLenghtForGeocode` INTEGER NOT NULL, `isAsapFormThermalBoxCheckboxEnabled` INTEGER NOT NULL, `minBalanceAmountForCreatingBuyout` TEXT, `isOrderPointApartmentNumberRequired` INTEGER NOT NULL, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT, `minPrices_duringDayMinPrice` TEXT, `npsSurvey_isTimeToShowNpsSurvey` INTEGER, `npsSurvey_previousNpsSurveyScore` INTEGER)
            """.trimIndent(),
            "isOrderPointApartmentNumberRequired" to false
        )
    }
}
