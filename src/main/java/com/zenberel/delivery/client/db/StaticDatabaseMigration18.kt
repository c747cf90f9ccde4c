/*
 * Migration step that drops AppServerConfig and its child table HyperlocalTariff, then creates
 * both again, empty. The new AppServerConfig adds the NOT NULL column
 * isAsapFormThermalBoxCheckboxEnabled. The parent is created before the child, so the child's
 * foreign key names a table that already exists.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Recreates AppServerConfig and HyperlocalTariff tables.
 */
object StaticDatabaseMigration18 : Function1<SupportSQLiteDatabase, Unit> {

    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `AppServerConfig`")
        // The child is dropped as well, because its parentId values would point at config ids that
        // no longer exist once the parent comes back empty.
        db.execSQL("DROP TABLE `HyperlocalTariff`")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `senderNameForRecipientsMaxStringLength` INTEGER, `maxPointTakingAmount` TEXT, `isBankCardRequiredForClientBuyout` INTEGER NOT NULL, `isAsapFormThermalBoxCheckboxEnabled` INTEGER NOT NULL, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT, `minPrices_duringDayMinPrice` TEXT, `npsSurvey_isTimeToShowNpsSurvey` INTEGER, `npsSurvey_previousNpsSurveyScore` INTEGER)"
        )
        // ON DELETE CASCADE removes a config row's HyperlocalTariff rows when that config row is
        // deleted, provided foreign-key enforcement is on.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `HyperlocalTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isBannerAvailable` INTEGER NOT NULL, `isThermoboxCheckboxEnabled` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        // SQLite does not index a foreign-key column by itself, so this index keeps lookups by
        // parentId and cascade deletes from scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_HyperlocalTariff_parentId` ON `HyperlocalTariff` (`parentId`)")
    }
}
