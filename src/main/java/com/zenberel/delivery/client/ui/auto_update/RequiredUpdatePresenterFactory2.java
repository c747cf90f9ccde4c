package com.zenberel.delivery.client.ui.auto_update;

import dagger.internal.c_2;
import com.zenberel.delivery.client.model.auto_update.app_update_manager_helper.AppUpdateActions;
import com.zenberel.delivery.client.model.auto_update.auto_update_provder.AutoUpdateProviderContract;
import ye.a_2;

/**
 * Holds the dependency providers and builds a presenter through the module on each get().
 */
public final class RequiredUpdatePresenterFactory2 implements c_2<RequiredUpdatePresenter> {
    private final RequiredUpdatePresenterFactory module;
    private final a_2<AutoUpdateProviderContract> autoUpdateProvider;
    private final a_2<AppUpdateActions> appUpdateManagerHelper;

    public RequiredUpdatePresenterFactory2(RequiredUpdatePresenterFactory module, a_2<AutoUpdateProviderContract> autoUpdateProvider, a_2<AppUpdateActions> appUpdateManagerHelperProvider) {
        this.module = module;
        this.autoUpdateProvider = autoUpdateProvider;
        this.appUpdateManagerHelper = appUpdateManagerHelperProvider;
    }

    public static RequiredUpdatePresenterFactory2 create(RequiredUpdatePresenterFactory module, a_2<AutoUpdateProviderContract> autoUpdateProvider, a_2<AppUpdateActions> appUpdateManagerHelperProvider) {
        return new RequiredUpdatePresenterFactory2(module, autoUpdateProvider, appUpdateManagerHelperProvider);
    }

    /**
     * Takes dependencies that are already resolved. The arguments go to module.create in this
     * order.
     */
    public static RequiredUpdatePresenter createPresenter(RequiredUpdatePresenterFactory module, AutoUpdateProviderContract autoUpdateProvider, AppUpdateActions appUpdateManagerHelper) {
        return dagger.internal.e_2.e(module.create(autoUpdateProvider, appUpdateManagerHelper));
    }

    /**
     * Both providers are resolved again on every call, so nothing here keeps the presenter between
     * calls.
     */
    @Override
    public RequiredUpdatePresenter get() {
        return createPresenter(module, autoUpdateProvider.get(), appUpdateManagerHelper.get());
    }
}
