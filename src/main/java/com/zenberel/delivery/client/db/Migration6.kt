/*
 * Recreates AppServerConfig with maxPointTakingAmount and three minPrices_ TEXT columns, then adds
 * two tables chained by foreign keys. Each SameDayTariff row points at an AppServerConfig row, and
 * each SameDayWeightFeeSettings row points at a SameDayTariff row. Both keys cascade on delete, so
 * removing a config row also removes its tariffs and their weight settings. StaticDatabase runs it
 * as the 7→8 step.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Plain function object, bound to its version pair by createMigration.
 */
object Migration6 : (SupportSQLiteDatabase) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(migration: SupportSQLiteDatabase) {
        // Drop old table
        migration.execSQL("DROP TABLE `AppServerConfig`")

        // Create new table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `maxPointTakingAmount` TEXT, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT)")

        // Create Same Day Tariff table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `SameDayTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `maxInsuranceAmount` TEXT, `insurancePercent` REAL, `insurancePerAddressAmount` TEXT, `quaneDexHours` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing parentId lets cascades and parent lookups find child rows without a full scan,
        // and Room's schema check expects this index under this name.
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_SameDayTariff_parentId` ON `SameDayTariff` (`parentId`)")

        // Create Same Day Weight Fee Settings table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `SameDayWeightFeeSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `defaultWeightKg` INTEGER NOT NULL, `maxWeightKg` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `SameDayTariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index on the weight settings table's parentId is there for the same reason.
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_SameDayWeightFeeSettings_parentId` ON `SameDayWeightFeeSettings` (`parentId`)")
    }

}
