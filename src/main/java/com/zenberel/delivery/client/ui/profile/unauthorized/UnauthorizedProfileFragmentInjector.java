/*
 * Assigns the given presenter to an UnauthorizedProfileFragment's presenter field, with no
 * validation or null check.
 */
package com.zenberel.delivery.client.ui.profile.unauthorized;

public final class UnauthorizedProfileFragmentInjector {
    public static void injectPresenter(UnauthorizedProfileFragment unauthorizedProfileFragment, UnauthorizedProfileContract presenter) {
        unauthorizedProfileFragment.presenter = presenter;
    }
}
