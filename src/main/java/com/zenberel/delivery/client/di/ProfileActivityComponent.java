/*
 * Dagger-Android injector that fills the @Inject members of a ProfileActivity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.profile.ProfileActivity;

import dagger.android.AndroidInjector;

public interface ProfileActivityComponent extends AndroidInjector<ProfileActivity> {
}
