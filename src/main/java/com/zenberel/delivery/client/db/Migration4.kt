/*
 * Rebuilds the VehicleType and AppServerConfig tables in a new shape by dropping and recreating
 * them, so no rows in either table are carried across. StaticDatabase runs this object as the 5→6
 * step through MigrationCallback. The SQL must match Room's expected schema column for column and
 * index for index, because Room checks the tables after migrating and fails the open on a
 * mismatch.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Implements the plain function type rather than Migration, so createMigration can bind it to any
 * version pair.
 */
object Migration4 : (SupportSQLiteDatabase) -> Unit {

    /**
     * DROP TABLE has no IF EXISTS here, so both tables must exist at this version or execSQL
     * throws. The self-referencing parentId key cascades a deleted vehicle type to the rows that
     * name it as parent. The index is created again because dropping the table removed it.
     */
    @Suppress("LongMethod")
    override fun invoke(migration: SupportSQLiteDatabase) {
        // Drop old table
        migration.execSQL("DROP TABLE `VehicleType`")

        // Create new table
        migration.execSQL(
            "CREATE TABLE IF NOT EXISTS `VehicleType`" +
                    " (`vehicleTypeId` INTEGER NOT NULL, `parentId` INTEGER, `isSubtype` INTEGER NOT NULL, `name` TEXT NOT NULL, `clientMobileAppLocalName` TEXT, `description` TEXT, `rawTags` TEXT NOT NULL, `maxWeightKg` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isCreateOrderAllowed` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isRequireLoadingEnabled` INTEGER NOT NULL, `isMotoboxRequiredEnabled` INTEGER NOT NULL, `isCargoDimensionEnabled` INTEGER NOT NULL, PRIMARY KEY(`vehicleTypeId`), FOREIGN KEY(`parentId`) REFERENCES `VehicleType`(`vehicleTypeId`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )

        // Create index
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_VehicleType_parentId` ON `VehicleType` (`parentId`)")

        // Drop old table
        migration.execSQL("DROP TABLE `AppServerConfig`")

        // Create new table
        migration.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL)"
        )
    }

}
