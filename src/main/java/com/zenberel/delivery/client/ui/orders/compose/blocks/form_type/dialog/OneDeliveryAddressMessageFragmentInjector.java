/*
 * Stores the given presenter Provider in the fragment's presenterProvider field; the fragment
 * arrives already built, and no presenter is created here.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.dialog;

import javax.inject.Provider;

public final class OneDeliveryAddressMessageFragmentInjector {
    public static void injectPresenter(OneDeliveryAddressMessageFragment instance, Provider<OneDeliveryAddressMessagePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
