/*
 * Assigns the given presenter to a ProfileFragment's presenter field without any null check.
 */
package com.zenberel.delivery.client.ui.profile.authorized;

public final class ProfileFragmentInjector {
    public static void injectPresenter(ProfileFragment profileFragment, ProfilePresenterApi presenter) {
        profileFragment.presenter = presenter;
    }
}
