/*
 * Declares the injector for MigrationRequiredActivity members and a factory type that creates one
 * per activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.migration.MigrationRequiredActivity;
import dagger.android.AndroidInjector;

public interface MigrationRequiredActivitySubcomponent extends AndroidInjector<MigrationRequiredActivity> {
  interface Builder extends AndroidInjector.Factory<MigrationRequiredActivity> {
  }
}
