/*
 * Adds an Experiment table keyed by its text code; IF NOT EXISTS makes running this again
 * harmless.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

internal val Migration13: SupportSQLiteDatabase.() -> Unit = {
    execSQL("CREATE TABLE IF NOT EXISTS `Experiment` (`code` TEXT NOT NULL, `segment` INTEGER, `priority` INTEGER, PRIMARY KEY(`code`))")
}
