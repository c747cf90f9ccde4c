/*
 * Supplies TopUpBalanceFlowPresenter to the dependency graph by calling the module's
 * createPresenter with four values taken from providers. get() asks each provider for its value
 * only when it runs, in the order fragment, screen factory, app config, auth provider, and passes
 * them on in that order. create only stores the module and providers, so nothing is resolved until
 * get() is called. The static proxy method takes values that are already built instead of
 * providers and applies the same non-null check.
 */
package ru.mibetec.client.ui.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class TopUpBalanceFlowPresenterFactory_CreatePresenterFactory implements Factory<TopUpBalanceFlowPresenter> {
    /**
     * Module whose createPresenter builds the presenter; it is kept so that each get() can call it
     * again.
     */
    private final TopUpBalanceFlowPresenterFactory module;

    private final Provider<TopUpBalanceFlowFragment> fragmentProvider;

    /**
     * Supplies the TopUpScreenFactory that is passed as the second argument of createPresenter.
     */
    private final Provider<TopUpScreenFactory> dependencyProvider;

    private final Provider<AppConfigRepository> appConfigProvider;

    private final Provider<AuthProviderContract> authProviderProvider;

    public TopUpBalanceFlowPresenterFactory_CreatePresenterFactory(TopUpBalanceFlowPresenterFactory module,
            Provider<TopUpBalanceFlowFragment> fragmentProvider,
            Provider<TopUpScreenFactory> dependencyProvider,
            Provider<AppConfigRepository> appConfigProvider,
            Provider<AuthProviderContract> authProviderProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.dependencyProvider = dependencyProvider;
        this.appConfigProvider = appConfigProvider;
        this.authProviderProvider = authProviderProvider;
    }

    @Override
    public TopUpBalanceFlowPresenter get() {
        // checkNotNullFromProvides throws a NullPointerException if createPresenter returns null,
        // so get() never hands out null; each get() makes a new createPresenter call.
        return Preconditions.checkNotNullFromProvides(
            module.createPresenter(
                fragmentProvider.get(), dependencyProvider.get(), appConfigProvider.get(), authProviderProvider.get()));
    }

    public static TopUpBalanceFlowPresenterFactory_CreatePresenterFactory create(
            TopUpBalanceFlowPresenterFactory module,
            Provider<TopUpBalanceFlowFragment> fragmentProvider,
            Provider<TopUpScreenFactory> dependencyProvider,
            Provider<AppConfigRepository> appConfigProvider,
            Provider<AuthProviderContract> authProviderProvider) {
        return new TopUpBalanceFlowPresenterFactory_CreatePresenterFactory(module, fragmentProvider, dependencyProvider, appConfigProvider, authProviderProvider);
    }

    /**
     * Proxies {@link TopUpBalanceFlowPresenterFactory#createPresenter(TopUpBalanceFlowFragment, TopUpScreenFactory, AppConfigRepository, AuthProviderContract)}.
     */
    public static TopUpBalanceFlowPresenter proxyProvideTopUpBalanceFlowPresenter(
            TopUpBalanceFlowPresenterFactory instance,
            TopUpBalanceFlowFragment fragment,
            TopUpScreenFactory dependency,
            AppConfigRepository appConfigRepository,
            AuthProviderContract authProviderContract) {
        // Consults no providers, so the caller must pass arguments that are already resolved; the
        // null guarantee is the same as in get().
        return Preconditions.checkNotNullFromProvides(
            instance.createPresenter(fragment, dependency, appConfigRepository, authProviderContract));
    }
}
