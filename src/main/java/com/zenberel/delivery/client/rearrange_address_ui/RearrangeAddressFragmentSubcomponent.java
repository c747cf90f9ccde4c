/*
 * Android injector interface for RearrangeAddressFragment, whose Factory builds an injector for a
 * given fragment instance.
 */
package com.zenberel.delivery.client.rearrange_address_ui;

import dagger.android.AndroidInjector;

public interface RearrangeAddressFragmentSubcomponent
    extends AndroidInjector<RearrangeAddressFragment> {

  interface Factory extends AndroidInjector.Factory<RearrangeAddressFragment> {}
}
