/*
 * Migration step that throws away the AppServerConfig and Region tables and creates them again,
 * empty, in the layout given by the CREATE statements. As an object implementing Function1, it can
 * be passed wherever a (SupportSQLiteDatabase) -> Unit is expected, and it runs its statements in
 * the order written.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Changes in [AppServerConfig] and [Region] tables.
 */
object StaticDatabaseMigration17 : Function1<SupportSQLiteDatabase, Unit> {

    override fun invoke(db: SupportSQLiteDatabase) {
        // DROP TABLE without IF EXISTS throws if the table is missing, so AppServerConfig must
        // already exist, and all of its rows are lost.
        db.execSQL("DROP TABLE `AppServerConfig`")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `senderNameForRecipientsMaxStringLength` INTEGER, `maxPointTakingAmount` TEXT, `isBankCardRequiredForClientBuyout` INTEGER NOT NULL, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT, `minPrices_duringDayMinPrice` TEXT, `npsSurvey_isTimeToShowNpsSurvey` INTEGER, `npsSurvey_previousNpsSurveyScore` INTEGER)"
        )
        // The new Region is keyed on regionId, which the caller supplies rather than an
        // autoincrement, so two rows with the same regionId conflict.
        db.execSQL("DROP TABLE `Region`")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `Region` (`regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `timezoneOffsetSeconds` INTEGER NOT NULL, `timezoneName` TEXT, `mapCenterLat` REAL, `mapCenterLng` REAL, `initialZoom` INTEGER, PRIMARY KEY(`regionId`))"
        )
    }
}
