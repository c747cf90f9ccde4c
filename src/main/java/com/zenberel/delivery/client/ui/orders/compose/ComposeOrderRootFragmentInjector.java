/*
 * Fills two fields of an existing ComposeOrderRootFragment through static setters: the form
 * reference holder it shares, and a Provider of ComposeOrderRootPresenter, which is stored as the
 * provider itself so presenters are obtained through get() later. The setters write separate
 * fields and may run in either order.
 */
package com.zenberel.delivery.client.ui.orders.compose;

import javax.inject.Provider;

/**
 * Provides access to {@link ComposeOrderRootFragment} fields.
 */
public final class ComposeOrderRootFragmentInjector {

    public static void setFormSharedReferenceHolder(
            ComposeOrderRootFragment instance,
            ComposeOrderFormSharedReferenceHolder formSharedReferenceHolder
    ) {
        instance.formSharedReferenceHolder = formSharedReferenceHolder;
    }

    public static void setPresenterProvider(
            ComposeOrderRootFragment instance,
            Provider<ComposeOrderRootPresenter> presenterProvider
    ) {
        instance.presenterProvider = presenterProvider;
    }

}
