/*
 * Room entity for the last saved Play update check: the status, the offered version code
 * (nullable) and the staleness in days.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UpdateInfo(
        @PrimaryKey(autoGenerate = true)
        var id: Long,
        val status: UpdateStatus,
        val newVersionCode: Int?,
        val newVersionStalenessDays: Int,
)
