/*
 * Gives Dagger an AppReportFlowPresenter. On each get(), it reads the AppReportFlowFragment and an
 * AppReportScreenFactory from their providers. It then passes both to the module's
 * providePresenter. The static method of the same name wraps that call, so it can run without an
 * instance, and throws if the module returns null.
 */
package ru.mibetec.client.ui.app_report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReportFlowPresenterFactory_ProvidePresenterFactory implements Factory<AppReportFlowPresenter> {
    private final AppReportFlowPresenterFactory module;
    private final Provider<AppReportFlowFragment> fragment;
    private final Provider<AppReportScreenFactory> screenFactory;

    public AppReportFlowPresenterFactory_ProvidePresenterFactory(AppReportFlowPresenterFactory appReportFlowPresenterFactory, Provider<AppReportFlowFragment> fragment, Provider<AppReportScreenFactory> screenFactory) {
        this.module = appReportFlowPresenterFactory;
        this.fragment = fragment;
        this.screenFactory = screenFactory;
    }

    public static AppReportFlowPresenterFactory_ProvidePresenterFactory create(AppReportFlowPresenterFactory appReportFlowPresenterFactory, Provider<AppReportFlowFragment> fragment, Provider<AppReportScreenFactory> screenFactory) {
        return new AppReportFlowPresenterFactory_ProvidePresenterFactory(appReportFlowPresenterFactory, fragment, screenFactory);
    }

    public static AppReportFlowPresenter providePresenter(AppReportFlowPresenterFactory appReportFlowPresenterFactory, AppReportFlowFragment appReportFlowFragment, AppReportScreenFactory appReportScreenFactory) {
        // checkNotNullFromProvides makes a null presenter fail at injection time rather than later
        // in the fragment.
        return Preconditions.checkNotNullFromProvides(appReportFlowPresenterFactory.providePresenter(appReportFlowFragment, appReportScreenFactory));
    }

    @Override
    public AppReportFlowPresenter get() {
        // The fragment is fetched before the screen factory, and a new presenter is requested on
        // every call.
        return providePresenter(this.module, this.fragment.get(), this.screenFactory.get());
    }
}
