/*
 * Assigns the supplied WelcomePresenter straight to the fragment's presenter field, creating and
 * checking nothing.
 */
package com.zenberel.delivery.client.ui.welcome.welcome;

public final class WelcomeScreenFragmentInjector {

    public static void injectPresenter(WelcomeScreenFragment instance, WelcomePresenter presenter) {
        instance.presenter = presenter;
    }
}
