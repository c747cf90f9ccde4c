/*
 * Rebuilds SameDayTariff, replacing its isAvailable column with isEnabled and isAvailableRightNow,
 * and discards its rows; it runs as the 8→9 step.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration7 : (SupportSQLiteDatabase) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(migration: SupportSQLiteDatabase) {
        // Drop old table
        migration.execSQL("DROP TABLE `SameDayTariff`")

        // Create Same Day Tariff table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `SameDayTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `isAvailableRightNow` INTEGER NOT NULL, `maxInsuranceAmount` TEXT, `insurancePercent` REAL, `insurancePerAddressAmount` TEXT, `quaneDexHours` INTEGER, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Dropping the table removed its index, so the index has to be created again after the new
        // table.
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_SameDayTariff_parentId` ON `SameDayTariff` (`parentId`)")
    }

}
