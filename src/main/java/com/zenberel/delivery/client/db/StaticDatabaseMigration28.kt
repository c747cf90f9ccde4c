/*
 * Rebuilds SameDayTariff without the isAvailableRightNow column, then creates the index on
 * parentId.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase
import ru.mibetec.base.utils.recreateTableWithoutColumns

internal object StaticDatabaseMigration28 : Function1<SupportSQLiteDatabase, Unit> {
    override fun invoke(database: SupportSQLiteDatabase) {
        // таблица SameDayTariff больше не содержит поле isAvailableRightNow
        database.recreateTableWithoutColumns(
            tableName = "SameDayTariff",
            newCreateCommand = "CREATE TABLE IF NOT EXISTS `SameDayTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `maxInsuranceAmount` TEXT, `insurancePercent` REAL, `insurancePerAddressAmount` TEXT, `quaneDexHours` INTEGER, `isContactlessDeliveryEnabled` INTEGER NOT NULL, `maxContactlessDeliveryInsuranceAmount` TEXT, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "isAvailableRightNow"
        )
        // The CREATE statement declares the foreign key to AppServerConfig but no index, so the
        // parentId index is created separately once the table exists. IF NOT EXISTS makes this a
        // no-op when the index is already there.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SameDayTariff_parentId` ON `SameDayTariff` (`parentId`)")
    }
}
