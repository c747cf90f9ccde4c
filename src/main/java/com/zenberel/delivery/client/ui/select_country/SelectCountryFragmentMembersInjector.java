/*
 * Assigns a SelectCountryFragment's presenter field from outside the fragment, so the presenter
 * can be supplied directly.
 */
package com.zenberel.delivery.client.ui.select_country;

public final class SelectCountryFragmentMembersInjector {
    public static void injectPresenter(SelectCountryFragment instance,
                                       SelectCountryPresenterContract presenter) {
        instance.presenter = presenter;
    }
}
