/*
 * Binds AppUpdateActions to a new AppUpdateManagerHelper each time it is requested.
 */
package com.zenberel.delivery.client.model.auto_update.app_update_manager_helper

import dagger.Module
import dagger.Provides

@Module
class AppUpdateManagerModule {

    @Provides
    fun createAppUpdateActions(): AppUpdateActions = AppUpdateManagerHelper()
}
