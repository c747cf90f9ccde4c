/*
 * Builds RequiredUpdatePresenter instances for Dagger. Each get() pulls an
 * AutoUpdateProviderContract and an AppUpdateActions from their providers and hands them to the
 * module's create method. The static create builds the factory from providers, and the static
 * createPresenter makes the module call with a non-null check, so code that already holds plain
 * instances can skip the providers.
 */
package com.zenberel.delivery.client.ui.auto_update;

import dagger.internal.Factory;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import javax.inject.Provider;

public final class RequiredUpdatePresenterFactory_CreateFactory implements Factory<RequiredUpdatePresenter> {
    private final RequiredUpdatePresenterFactory module;
    private final Provider<AutoUpdateProviderContract> autoUpdateProvider;
    /**
     * Although it is named without a Provider suffix, this is a Provider and is only unwrapped
     * inside get().
     */
    private final Provider<AppUpdateActions> appUpdateManagerHelper;

    public RequiredUpdatePresenterFactory_CreateFactory(RequiredUpdatePresenterFactory module, Provider<AutoUpdateProviderContract> autoUpdateProvider, Provider<AppUpdateActions> appUpdateManagerHelperProvider) {
        this.module = module;
        this.autoUpdateProvider = autoUpdateProvider;
        this.appUpdateManagerHelper = appUpdateManagerHelperProvider;
    }

    public static RequiredUpdatePresenterFactory_CreateFactory create(RequiredUpdatePresenterFactory module, Provider<AutoUpdateProviderContract> autoUpdateProvider, Provider<AppUpdateActions> appUpdateManagerHelperProvider) {
        return new RequiredUpdatePresenterFactory_CreateFactory(module, autoUpdateProvider, appUpdateManagerHelperProvider);
    }

    public static RequiredUpdatePresenter createPresenter(RequiredUpdatePresenterFactory module, AutoUpdateProviderContract autoUpdateProvider, AppUpdateActions appUpdateManagerHelper) {
        // checkNotNullFromProvides throws a NullPointerException if module.create returns null, so
        // the result is never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.create(autoUpdateProvider, appUpdateManagerHelper));
    }

    @Override
    public RequiredUpdatePresenter get() {
        return createPresenter(module, autoUpdateProvider.get(), appUpdateManagerHelper.get());
    }
}
