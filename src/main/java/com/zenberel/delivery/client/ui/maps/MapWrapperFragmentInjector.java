/*
 * Writes two dependencies into an existing MapWrapperFragment through static setters: the
 * dispatching Android injector goes into its injector field and the app-config repository into its
 * provider field.
 */
package com.zenberel.delivery.client.ui.maps;

import dagger.android.DispatchingAndroidInjector;

import ru.mibetec.model.appconfig.AppConfigRepository;

/**
 * Provides access to {@link MapWrapperFragment} fields.
 */
public final class MapWrapperFragmentInjector {

    public static void setAndroidInjector(MapWrapperFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.injector = androidInjector;
    }

    public static void setAppConfig(MapWrapperFragment instance, AppConfigRepository appConfig) {
        instance.provider = appConfig;
    }

}
