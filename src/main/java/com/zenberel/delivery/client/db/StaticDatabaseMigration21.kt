/*
 * Migration step that adds OrderPaymentProvider without touching existing tables, so their rows
 * are kept.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * OrderPaymentProvider table - added
 */
object StaticDatabaseMigration21 : Function1<SupportSQLiteDatabase, Unit> {

    override fun invoke(db: SupportSQLiteDatabase) {
        // The provider string is the primary key, so across all configs there is at most one row
        // per provider value.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `OrderPaymentProvider` (`provider` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`provider`), FOREIGN KEY(`parentId`) REFERENCES `AppServerConfig`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_OrderPaymentProvider_parentId` ON `OrderPaymentProvider` (`parentId`)")
    }
}
