/*
 * Defines the update-check API: refresh state, read the resulting pending update, and record that
 * a prompt was shown.
 */
package com.zenberel.delivery.client.model.auto_update.auto_update_provder

import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.PendingUpdate
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.local.UpdateInfo
import io.reactivex.Completable
import ru.mibetec.base.model.base.NetworkResource

interface AutoUpdateProviderContract {
    fun getUpdateInfo(): NetworkResource<UpdateInfo>
    fun getPendingUpdate(): PendingUpdate?
    fun updateCurrentState(): Completable
    fun getUpdateKey(): String
    fun markPromptShown()
}
