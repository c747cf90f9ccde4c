/*
 * Android injector interface for DeleteAccountFlowFragment, whose Factory creates an injector for
 * each given fragment instance.
 */
package com.zenberel.delivery.client.profile_ui.account_delete;

import dagger.android.AndroidInjector;

public interface DeleteAccountFlowFragmentSubcomponent
    extends AndroidInjector<DeleteAccountFlowFragment> {

  interface Factory extends AndroidInjector.Factory<DeleteAccountFlowFragment> {}
}
