/*
 * Rebuilds Region, dropping stored rows, to replace timezoneOffset with timezoneOffsetSeconds and
 * add a nullable timezoneName.
 */
package com.zenberel.delivery.client.db

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Map center, zoom and bounds stay nullable as before.
 */
internal val Migration14: SupportSQLiteDatabase.() -> Unit = {
    execSQL("DROP TABLE `Region`")
    execSQL("CREATE TABLE IF NOT EXISTS `Region` (`regionId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `timezoneOffsetSeconds` INTEGER NOT NULL, `timezoneName` TEXT, `mapCenterLat` REAL, `mapCenterLng` REAL, `initialZoom` INTEGER, `boundNorthLat` REAL, `boundSouthLat` REAL, `boundWestLng` REAL, `boundEastLng` REAL, PRIMARY KEY(`regionId`))")
}
