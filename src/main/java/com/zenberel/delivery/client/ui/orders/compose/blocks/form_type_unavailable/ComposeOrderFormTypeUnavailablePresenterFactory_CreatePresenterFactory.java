package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

/**
 * On each get(), resolves the fragment, form and strings from their providers and hands them to
 * the module's createPresenter.
 */
public final class ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderFormTypeUnavailablePresenter> {
    private final Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider;
    private final Provider<ComposeOrderForm> formProvider;
    private final ComposeOrderFormTypeUnavailablePresenterFactory module;
    private final Provider<LocalizedStrings> routerProvider;

    public ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory(ComposeOrderFormTypeUnavailablePresenterFactory module, Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> routerProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.formProvider = formProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * The argument order fragment, form, router must match createPresenter. The three types
     * differ, so a swap fails to compile rather than passing wrong values.
     */
    public static ComposeOrderFormTypeUnavailablePresenter provideComposeOrderFormTypeUnavailablePresenter(ComposeOrderFormTypeUnavailablePresenterFactory instance, ComposeOrderFormTypeUnavailableFragment fragment, ComposeOrderForm form, LocalizedStrings router) {
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form, router));
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory create(ComposeOrderFormTypeUnavailablePresenterFactory module, Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> routerProvider) {
        return new ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider, routerProvider);
    }

    @Override
    public ComposeOrderFormTypeUnavailablePresenter get() {
        return provideComposeOrderFormTypeUnavailablePresenter(this.module, this.fragmentProvider.get(), this.formProvider.get(), this.routerProvider.get());
    }
}
