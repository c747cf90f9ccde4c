/*
 * Builds RequiredUpdatePresenter from the two update collaborators. Dev mode is taken from
 * AppBuildConfig.isTestBuild, so the update screen's dev menu appears only in test builds.
 */
package com.zenberel.delivery.client.ui.auto_update

import app.device.AppBuildConfig
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract

class RequiredUpdatePresenterFactory {
    fun create(
        autoUpdateProvider: AutoUpdateProviderContract,
        appUpdateManagerHelper: AppUpdateActions
    ): RequiredUpdatePresenter {
        return RequiredUpdatePresenter(
            autoUpdateProvider = autoUpdateProvider,
            appUpdateManagerHelper = appUpdateManagerHelper,
            isDevMode = AppBuildConfig.isTestBuild
        )
    }
}
