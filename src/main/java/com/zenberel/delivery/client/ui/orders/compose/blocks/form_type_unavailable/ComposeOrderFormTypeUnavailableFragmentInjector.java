/*
 * Stores the given presenter Provider in the fragment's presenterProvider field; it only assigns,
 * and creates no presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable;

import javax.inject.Provider;

public final class ComposeOrderFormTypeUnavailableFragmentInjector {
    public static void injectPresenter(ComposeOrderFormTypeUnavailableFragment instance, Provider<ComposeOrderFormTypeUnavailablePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
