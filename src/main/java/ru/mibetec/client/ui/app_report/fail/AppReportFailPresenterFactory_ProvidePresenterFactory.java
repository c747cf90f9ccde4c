/*
 * Supplies an AppReportFailPresenter to Dagger. Each time get() runs, it passes the
 * AppReportFailFragment and LocalizedStrings from their providers to the module's
 * providePresenter. The static providePresenter holds the call so it can run without an instance.
 * It rejects a null result with checkNotNullFromProvides.
 */
package ru.mibetec.client.ui.app_report.fail;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReportFailPresenterFactory_ProvidePresenterFactory implements Factory<AppReportFailPresenter> {
    private final AppReportFailPresenterFactory module;
    private final Provider<AppReportFailFragment> fragment;
    private final Provider<LocalizedStrings> strings;

    public AppReportFailPresenterFactory_ProvidePresenterFactory(AppReportFailPresenterFactory appReportFailPresenterFactory, Provider<AppReportFailFragment> fragment, Provider<LocalizedStrings> strings) {
        this.module = appReportFailPresenterFactory;
        this.fragment = fragment;
        this.strings = strings;
    }

    public static AppReportFailPresenterFactory_ProvidePresenterFactory create(AppReportFailPresenterFactory appReportFailPresenterFactory, Provider<AppReportFailFragment> fragment, Provider<LocalizedStrings> strings) {
        return new AppReportFailPresenterFactory_ProvidePresenterFactory(appReportFailPresenterFactory, fragment, strings);
    }

    public static AppReportFailPresenter providePresenter(AppReportFailPresenterFactory appReportFailPresenterFactory, AppReportFailFragment appReportFailFragment, LocalizedStrings localizedStrings) {
        // A null presenter from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(appReportFailPresenterFactory.providePresenter(appReportFailFragment, localizedStrings));
    }

    @Override
    public AppReportFailPresenter get() {
        // The fragment is read before the strings, matching the argument order.
        return providePresenter(this.module, this.fragment.get(), this.strings.get());
    }
}
