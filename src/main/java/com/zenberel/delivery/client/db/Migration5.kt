/*
 * Recreates AppServerConfig with an added nullable maxPointTakingAmount TEXT column and discards
 * its rows; StaticDatabase runs it as the 6→7 step.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration5 : (SupportSQLiteDatabase) -> Unit {

    /**
     * The column list matches the table built by Migration4 plus the one new column, and the drop
     * requires the table to exist.
     */
    @Suppress("LongMethod")
    override fun invoke(migration: SupportSQLiteDatabase) {
        // Drop old table
        migration.execSQL("DROP TABLE `AppServerConfig`")

        // Create new table
        migration.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `maxPointTakingAmount` TEXT)"
        )
    }

}
