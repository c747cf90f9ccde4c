/*
 * Rebuilds the Region table from scratch, so any region rows stored before are lost.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * DROP without IF EXISTS fails when Region is absent, so this step expects the table to exist.
 */
internal val Migration1: SupportSQLiteDatabase.() -> Unit = {
    execSQL("DROP TABLE `Region`")
    execSQL("CREATE TABLE IF NOT EXISTS `Region` (`regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `timezoneOffset` INTEGER NOT NULL, `mapCenterLat` REAL, `mapCenterLng` REAL, `initialZoom` INTEGER, `boundNorthLat` REAL, `boundSouthLat` REAL, `boundWestLng` REAL, `boundEastLng` REAL, PRIMARY KEY(`regionId`))")
}
