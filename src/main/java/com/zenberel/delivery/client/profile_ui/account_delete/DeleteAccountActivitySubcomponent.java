/*
 * Android injector interface for DeleteAccountActivity, whose Factory creates an injector for a
 * given activity instance.
 */
package com.zenberel.delivery.client.profile_ui.account_delete;

import dagger.android.AndroidInjector;

public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {

  interface Factory extends AndroidInjector.Factory<DeleteAccountActivity> {}
}
