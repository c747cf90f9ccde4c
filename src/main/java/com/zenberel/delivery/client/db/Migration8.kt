/*
 * Rebuilds the Tariff table and then AppServerConfig, discarding the rows of both. Tariff now
 * holds maxTotalWeightKg and a required namedRecipientSmsNotificationFee, and it keys each row to
 * an AppServerConfig row with cascading delete. AppServerConfig gains a nullable
 * senderNameForRecipientsMaxStringLength column. StaticDatabase runs it as the 9→10 step.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration8 : (SupportSQLiteDatabase) -> Unit {

    /**
     * Both drops lack IF EXISTS, so Tariff and AppServerConfig must already exist when this step
     * runs.
     */
    @Suppress("LongMethod")
    override fun invoke(migration: SupportSQLiteDatabase) {
        // Drop old table
        migration.execSQL("DROP TABLE `Tariff`")

        // Create Tariff table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `Tariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `maxTotalWeightKg` INTEGER NOT NULL, `namedRecipientSmsNotificationFee` TEXT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index is recreated along with the table because the drop above removed the old one.
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_Tariff_parentId` ON `Tariff` (`parentId`)")

        // Drop old table
        migration.execSQL("DROP TABLE `AppServerConfig`")

        // Create AppServerConfig table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `senderNameForRecipientsMaxStringLength` INTEGER, `maxPointTakingAmount` TEXT, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT)")
    }

}
