/*
 * Holds one static helper that stores an app-update helper into a field of a
 * RequiredUpdateActivity that already exists.
 */
package com.zenberel.delivery.client.ui.auto_update;

import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;

public final class RequiredUpdateActivityInjector {
    public static void injectAppUpdateManagerHelper(RequiredUpdateActivity instance, AppUpdateActions appUpdateManagerHelper) {
        instance.appUpdateManagerHelper = appUpdateManagerHelper;
    }
}
