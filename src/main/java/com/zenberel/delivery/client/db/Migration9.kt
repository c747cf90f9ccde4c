/*
 * Rebuilds TopUpBalanceProvider, keyed to AppServerConfig with cascading delete, and creates five
 * RoomSyveVia tables: icons, headers, entries, an entry-icon link table and a formType record.
 * Only TopUpBalanceProvider declares a foreign key. Headers and entries carry detailsId, and
 * headers carry headerIconId, as plain integer columns, so nothing cascades between them.
 * StaticDatabase runs it as the 10→11 step.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration9 : (SupportSQLiteDatabase) -> Unit {

    /**
     * Only the TopUpBalanceProvider drop needs an existing table. The new tables use IF NOT
     * EXISTS, so any table already present under one of those names is kept as it is and must
     * still pass Room's schema check.
     */
    @Suppress("LongMethod")
    override fun invoke(migration: SupportSQLiteDatabase) {
        // Drop old table
        migration.execSQL("DROP TABLE `TopUpBalanceProvider`")

        // Create TopUpBalanceProvider table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `TopUpBalanceProvider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL, `billProvider` TEXT NOT NULL, `minAmount` TEXT NOT NULL, `defaultAmount` TEXT NOT NULL, `isEmailRequired` INTEGER NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index is recreated because the drop removed it; it serves lookups and cascades by
        // parentId.
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_TopUpBalanceProvider_parentId` ON `TopUpBalanceProvider` (`parentId`)")

        // Create RoomSyveViaIcon table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveViaIcon` (`iconId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iconName` TEXT NOT NULL, `badgeIndicated` INTEGER NOT NULL)")

        // Create RoomSyveViaHeader table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveViaHeader` (`headerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `primaryBadgeText` TEXT, `secondaryBadgeText` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `primaryAmountText` TEXT, `secondaryAmountText` TEXT, `headerIconId` INTEGER, `detailsId` INTEGER NOT NULL)")

        // Create RoomSyveViaEntry table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveViaEntry` (`entryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `detailsId` INTEGER NOT NULL)")

        // Create RoomEntryIconCrossRef table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `RoomEntryIconCrossRef` (`entryId` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, PRIMARY KEY(`entryId`, `iconId`))")
        // The composite primary key on RoomEntryIconCrossRef stores each entry-icon pair at most
        // once and already serves lookups by entryId, its first column. This index covers lookups
        // by iconId.
        migration.execSQL("CREATE INDEX IF NOT EXISTS `index_RoomEntryIconCrossRef_iconId` ON `RoomEntryIconCrossRef` (`iconId`)")

        // Create RoomSyveVia table
        migration.execSQL("CREATE TABLE IF NOT EXISTS `RoomSyveVia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `formType` TEXT NOT NULL)")
    }

}
