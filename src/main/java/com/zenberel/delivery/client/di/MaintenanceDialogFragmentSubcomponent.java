/*
 * Member injector for MaintenanceDialogFragment, plus a factory type that builds one for each
 * dialog fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment;
import dagger.android.AndroidInjector;

public interface MaintenanceDialogFragmentSubcomponent extends AndroidInjector<MaintenanceDialogFragment> {
  interface Builder extends AndroidInjector.Factory<MaintenanceDialogFragment> {
  }
}
