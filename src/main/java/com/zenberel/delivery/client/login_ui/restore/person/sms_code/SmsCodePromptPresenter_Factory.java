/*
 * Builds an SmsCodePromptPresenter for the dependency graph from one
 * SmsCodePromptPresenterProvider module and five providers. Each get() asks every provider for a
 * value and passes the values, in a fixed order, to the module's providePresenter through
 * newInstance. Nothing is cached. The static newInstance lets callers that already hold the values
 * skip the providers. Preconditions.checkNotNullFromProvides throws a NullPointerException if
 * providePresenter returns null.
 */
package com.zenberel.delivery.client.login_ui.restore.person.sms_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;
import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class SmsCodePromptPresenter_Factory implements Factory<SmsCodePromptPresenter> {

    private final SmsCodePromptPresenterProvider module;

    private final Provider<LocalizedStrings> dependencyProvider;

    private final Provider<SmsCodePromptFragment> fragmentProvider;

    /**
     * Supplies the AppConfigRepository, which goes third to providePresenter, after the strings
     * and the fragment.
     */
    private final Provider<AppConfigRepository> appConfigProvider;

    private final Provider<AuthProviderContract> authProvider;

    private final Provider<PhoneFormatter> formatterProvider;

    public SmsCodePromptPresenter_Factory(SmsCodePromptPresenterProvider module,
        Provider<LocalizedStrings> dependencyProvider, Provider<SmsCodePromptFragment> fragmentProvider,
        Provider<AppConfigRepository> appConfigProvider, Provider<AuthProviderContract> authProvider, Provider<PhoneFormatter> formatterProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.fragmentProvider = fragmentProvider;
        this.appConfigProvider = appConfigProvider;
        this.authProvider = authProvider;
        this.formatterProvider = formatterProvider;
    }

    /**
     * Only stores the providers; none of them is asked for a value until get() runs.
     */
    public static SmsCodePromptPresenter_Factory create(SmsCodePromptPresenterProvider module,
        Provider<LocalizedStrings> dependencyProvider, Provider<SmsCodePromptFragment> fragmentProvider,
        Provider<AppConfigRepository> appConfigProvider, Provider<AuthProviderContract> authProvider, Provider<PhoneFormatter> formatterProvider) {
        return new SmsCodePromptPresenter_Factory(module, dependencyProvider, fragmentProvider, appConfigProvider, authProvider, formatterProvider);
    }

    public static SmsCodePromptPresenter newInstance(SmsCodePromptPresenterProvider instance,
        LocalizedStrings dependency, SmsCodePromptFragment fragment,
        AppConfigRepository config, AuthProviderContract authProvider, PhoneFormatter formatterProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(dependency, fragment, config, authProvider, formatterProvider));
    }

    @Override
    public SmsCodePromptPresenter get() {
        // Each provider's get() runs in argument order, so a provider that throws stops the build
        // before the module method is called.
        return newInstance(module, dependencyProvider.get(), fragmentProvider.get(), appConfigProvider.get(), authProvider.get(), formatterProvider.get());
    }
}
