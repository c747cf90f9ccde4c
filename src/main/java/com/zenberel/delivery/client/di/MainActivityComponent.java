/*
 * Dagger-Android injector that sets a MainActivity's @Inject members.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityComponent extends AndroidInjector<MainActivity> {
}
