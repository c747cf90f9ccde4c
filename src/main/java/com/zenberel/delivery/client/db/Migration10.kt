/*
 * Reshapes vehicle and tariff weight storage. VehicleType and WeightFeeSettings are dropped and
 * recreated, which discards their rows. HyperlocalTariff and HyperlocalWeightFeeSettings are added
 * as a new chain hanging off AppServerConfig, and each child table gets an index on parentId.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * VehicleType.parentId points back into VehicleType itself. With foreign key enforcement on,
 * deleting a parent type cascades to its subtypes, and parentId is nullable so top-level types
 * need no parent. HyperlocalWeightFeeSettings cascades from HyperlocalTariff, which cascades from
 * AppServerConfig, so deleting a config row clears both levels. WeightFeeSettings now cascades
 * from Tariff. The vehicleTypeId columns in both weight tables carry no foreign key, so their
 * values are not checked against VehicleType.
 */
internal val Migration10: SupportSQLiteDatabase.() -> Unit = {
    execSQL("DROP TABLE `VehicleType`")
    execSQL("CREATE TABLE IF NOT EXISTS `VehicleType` (`vehicleTypeId` INTEGER NOT NULL, `parentId` INTEGER, `isSubtype` INTEGER NOT NULL, `name` TEXT NOT NULL, `clientMobileAppLocalName` TEXT, `description` TEXT, `rawTags` TEXT NOT NULL, `maxWeightKg` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `isCreateOrderAllowed` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isRequireLoadingEnabled` INTEGER NOT NULL, `isMotoboxRequiredEnabled` INTEGER NOT NULL, `isCargoDimensionEnabled` INTEGER NOT NULL, `isAllowedInHyperlocalForm` INTEGER NOT NULL, `isDefaultInHyperlocalForm` INTEGER NOT NULL, PRIMARY KEY(`vehicleTypeId`), FOREIGN KEY(`parentId`) REFERENCES `VehicleType`(`vehicleTypeId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    execSQL("CREATE INDEX IF NOT EXISTS `index_VehicleType_parentId` ON `VehicleType` (`parentId`)")
    execSQL("CREATE TABLE IF NOT EXISTS `HyperlocalTariff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isBannerAvailable` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    execSQL("CREATE INDEX IF NOT EXISTS `index_HyperlocalTariff_parentId` ON `HyperlocalTariff` (`parentId`)")
    execSQL("CREATE TABLE IF NOT EXISTS `HyperlocalWeightFeeSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `defaultWeightKg` INTEGER NOT NULL, `maxWeightKg` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `HyperlocalTariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    execSQL("CREATE INDEX IF NOT EXISTS `index_HyperlocalWeightFeeSettings_parentId` ON `HyperlocalWeightFeeSettings` (`parentId`)")
    execSQL("DROP TABLE `WeightFeeSettings`")
    execSQL("CREATE TABLE IF NOT EXISTS `WeightFeeSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `vehicleTypeId` INTEGER NOT NULL, `defaultWeightKg` INTEGER NOT NULL, `maxWeightKg` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `Tariff`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    execSQL("CREATE INDEX IF NOT EXISTS `index_WeightFeeSettings_parentId` ON `WeightFeeSettings` (`parentId`)")
}
