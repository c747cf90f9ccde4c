package com.zenberel.delivery.client.model.auto_update.auto_update_provder.local

/**
 * The one stored UpdateInfo row.
 */
interface UpdateInfoDao {
    fun insert(info: UpdateInfo)

    fun deleteAll()

    fun getUpdateInfo(): UpdateInfo?
}
