/*
 * Static helpers that give a MaintenanceDialogFragment its app config repository, maintenance
 * provider and localized strings by writing its fields directly. Each helper assigns exactly one
 * field, with no null check and no other side effect.
 */
package com.zenberel.delivery.client.ui.maintenance_dialog;

import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;
import maintenance.MaintenanceProvider;

public final class MaintenanceDialogFragmentInjector {
    public static void injectAppConfig(MaintenanceDialogFragment fragment, AppConfigRepository appConfigProvider) {
        fragment.appConfigProvider = appConfigProvider;
    }

    public static void injectMaintenanceProvider(MaintenanceDialogFragment fragment, MaintenanceProvider maintenanceProvider) {
        fragment.maintenanceProvider = maintenanceProvider;
    }

    public static void injectStrings(MaintenanceDialogFragment fragment, LocalizedStrings strings) {
        fragment.strings = strings;
    }
}
