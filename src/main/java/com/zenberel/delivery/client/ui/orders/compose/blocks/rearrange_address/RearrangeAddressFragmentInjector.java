/*
 * Assigns the given presenter Provider to the fragment's presenterProvider field with no null
 * check; it is the only field this injector sets.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address;

public final class RearrangeAddressFragmentInjector {
    public static void injectPresenterProvider(ComposeOrderRearrangeAddressFragment instance, javax.inject.Provider<ComposeOrderRearrangeAddressPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
