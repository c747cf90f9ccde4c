/*
 * Builds a PhonePromptPresenter for the dependency graph from one PhonePromptPresenterFactory
 * module and four providers. Each get() asks every provider for a fresh value and passes the
 * values, in a fixed order, to the module's createPresenter through newInstance. Nothing is
 * cached. The static newInstance lets a caller that already holds the values skip the providers.
 * Preconditions.checkNotNullFromProvides turns a null result from createPresenter into a
 * NullPointerException.
 */
package com.zenberel.delivery.client.login_ui.restore.person.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;

public final class PhonePromptPresenter_Factory implements Factory<PhonePromptPresenter> {

    private final PhonePromptPresenterFactory module;

    private final Provider<LocalizedStrings> dependencyProvider;

    private final Provider<PhonePromptFragment> fragmentProvider;

    private final Provider<AuthProviderContract> authProvider;

    private final Provider<PhoneFormatter> formatterProvider;

    public PhonePromptPresenter_Factory(PhonePromptPresenterFactory module, Provider<LocalizedStrings> dependencyProvider,
        Provider<PhonePromptFragment> fragmentProvider, Provider<AuthProviderContract> authProvider, Provider<PhoneFormatter> formatterProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.fragmentProvider = fragmentProvider;
        this.authProvider = authProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Static entry point used in place of the constructor; it only stores the arguments and asks
     * no provider for a value yet.
     */
    public static PhonePromptPresenter_Factory create(PhonePromptPresenterFactory module,
        Provider<LocalizedStrings> dependencyProvider, Provider<PhonePromptFragment> fragmentProvider,
        Provider<AuthProviderContract> authProvider, Provider<PhoneFormatter> formatterProvider) {
        return new PhonePromptPresenter_Factory(module, dependencyProvider, fragmentProvider, authProvider, formatterProvider);
    }

    public static PhonePromptPresenter newInstance(PhonePromptPresenterFactory instance,
        LocalizedStrings dependency, PhonePromptFragment fragment,
        AuthProviderContract authProvider, PhoneFormatter formatterProvider) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(dependency, fragment, authProvider, formatterProvider));
    }

    @Override
    public PhonePromptPresenter get() {
        // Every call asks each provider again, so how long a presenter lives depends only on how
        // the providers and the module behave.
        return newInstance(module, dependencyProvider.get(), fragmentProvider.get(), authProvider.get(), formatterProvider.get());
    }
}
