/*
 * Creates ComposeOrderFormTypeUnavailablePresenter instances for Dagger from the fragment, the
 * order form and localized strings. The constructor and create store the module and the three
 * providers without resolving them. get() resolves them in fragment, form, strings order and
 * passes them through the static provide method to the module's createPresenter. That static
 * method also rejects a null presenter and can be called directly when the values are already
 * resolved.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable;

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.localization.LocalizedStrings;

public final class ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory implements Factory<ComposeOrderFormTypeUnavailablePresenter> {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * constructor assignments decide which provider goes into which field.
     */
    private final Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider;
    private final Provider<ComposeOrderForm> formProvider;
    private final ComposeOrderFormTypeUnavailablePresenterFactory module;
    private final Provider<LocalizedStrings> stringsProvider;

    public ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory(ComposeOrderFormTypeUnavailablePresenterFactory module, Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.formProvider = formProvider;
        this.stringsProvider = stringsProvider;
    }

    /**
     * The argument order fragment, form, strings must match createPresenter. The three types
     * differ, so a swap fails to compile rather than passing wrong values.
     */
    public static ComposeOrderFormTypeUnavailablePresenter provideComposeOrderFormTypeUnavailablePresenter(ComposeOrderFormTypeUnavailablePresenterFactory instance, ComposeOrderFormTypeUnavailableFragment fragment, ComposeOrderForm form, LocalizedStrings strings) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.createPresenter(fragment, form, strings));
    }

    public static ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory create(ComposeOrderFormTypeUnavailablePresenterFactory module, Provider<ComposeOrderFormTypeUnavailableFragment> fragmentProvider, Provider<ComposeOrderForm> formProvider, Provider<LocalizedStrings> stringsProvider) {
        return new ComposeOrderFormTypeUnavailablePresenterFactory_CreatePresenterFactory(module, fragmentProvider, formProvider, stringsProvider);
    }

    @Override
    public ComposeOrderFormTypeUnavailablePresenter get() {
        // Each call resolves all three providers afresh, and no presenter is kept between calls.
        return provideComposeOrderFormTypeUnavailablePresenter(this.module, this.fragmentProvider.get(), this.formProvider.get(), this.stringsProvider.get());
    }
}
