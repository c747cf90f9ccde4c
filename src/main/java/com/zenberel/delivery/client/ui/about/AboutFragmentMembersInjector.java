/*
 * Hands the injected presenter provider to a fragment by setting its presenterProvider field
 * directly.
 */
package com.zenberel.delivery.client.ui.about;

import javax.inject.Provider;

public final class AboutFragmentMembersInjector {
    public static void injectPresenter(AboutFragment aboutFragment, Provider<AboutPresenter> provider) {
        aboutFragment.presenterProvider = provider;
    }
}
