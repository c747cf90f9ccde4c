/*
 * Migration step that drops AppServerConfig and creates it again, empty, with the
 * isMotoboxRequired flag. It also adds UpdateInfo and SuggestedAppVersion. Each CREATE uses IF NOT
 * EXISTS, so a table that already exists is left with its current layout and rows.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Recreates AppServerConfig and adds UpdateInfo and SuggestedAppVersion tables.
 */
object StaticDatabaseMigration2 : Function1<SupportSQLiteDatabase, Unit> {

    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE `AppServerConfig`")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isMotoboxRequired` INTEGER NOT NULL)"
        )
        // UpdateInfo stands alone with no foreign key. newVersionCode is nullable, while status
        // and newVersionStalenessDays are required.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `UpdateInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `newVersionCode` INTEGER, `newVersionStalenessDays` INTEGER NOT NULL)"
        )

        // Created after AppServerConfig so that its parentId foreign key and ON DELETE CASCADE
        // refer to the new config table.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `SuggestedAppVersion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `version` TEXT NOT NULL, `releaseDateTime` TEXT NOT NULL, `delayDays` INTEGER NOT NULL, `displayIntervalDays` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SuggestedAppVersion_parentId` ON `SuggestedAppVersion` (`parentId`)")
    }
}
