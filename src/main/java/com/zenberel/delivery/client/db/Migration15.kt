/*
 * Adds the isBankCardRequiredForClientBuyout column to AppServerConfig through
 * recreateTableWithColumns rather than through a plain drop and create.
 */
package com.zenberel.delivery.client.db

import ru.mibetec.base.utils.recreateTableWithColumns
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The call takes the table name, the full new CREATE statement and a pair naming the added column
 * with 0. That column is INTEGER NOT NULL, so NULL is not allowed in it and 0 is the value given
 * for it. All other columns match the previous AppServerConfig definition.
 */
internal val Migration15: SupportSQLiteDatabase.() -> Unit = {
    recreateTableWithColumns(
        "AppServerConfig",
        "CREATE TABLE IF NOT EXISTS `AppServerConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isOrderCreationAllowed` INTEGER NOT NULL, `isOrderStoreToGoEnabled` INTEGER NOT NULL, `currentRegionId` INTEGER NOT NULL, `appMinVersion` TEXT, `requiredAppVersion` TEXT, `isBuyoutAllowed` INTEGER NOT NULL, `isShowFlagSendMeSms` INTEGER NOT NULL, `defaultValueFlagSendMeSms` INTEGER NOT NULL, `isShowFlagSendSmsToRecipient` INTEGER NOT NULL, `defaultValueFlagSendSmsToRecipient` INTEGER NOT NULL, `senderNameForRecipientsMaxStringLength` INTEGER, `maxPointTakingAmount` TEXT, `maxBuyoutAmount` TEXT, `isBankCardRequiredForClientBuyout` INTEGER NOT NULL, `minPrices_standardMinPrice` TEXT, `minPrices_asapMinPrice` TEXT, `minPrices_sameDayMinPrice` TEXT, `npsSurvey_isTimeToShowNpsSurvey` INTEGER, `npsSurvey_previousNpsSurveyScore` INTEGER)",
        "isBankCardRequiredForClientBuyout" to 0
    )
}
