/*
 * Dagger factory that supplies AppUpdateActions by delegating to the module's
 * createAppUpdateActions, either through get() on an instance made by create or through the static
 * provideAppUpdateManager; a null result from the module makes checkNotNullFromProvides throw.
 */
package com.zenberel.delivery.client.model.auto_update.app_update_manager_helper;

public final class AppUpdateManagerFactory implements dagger.internal.Factory<AppUpdateActions> {
    private final AppUpdateManagerModule module;

    public AppUpdateManagerFactory(AppUpdateManagerModule module) {
        this.module = module;
    }

    public static AppUpdateActions provideAppUpdateManager(AppUpdateManagerModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAppUpdateActions());
    }

    public static AppUpdateManagerFactory create(AppUpdateManagerModule module) {
        return new AppUpdateManagerFactory(module);
    }

    @Override
    public AppUpdateActions get() {
        return provideAppUpdateManager(module);
    }
}
