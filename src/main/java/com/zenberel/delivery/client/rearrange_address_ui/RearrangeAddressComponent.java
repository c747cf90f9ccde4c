/*
 * Dagger Android subcomponent that injects a RearrangeAddressFragment; its Factory builds one per
 * fragment instance.
 */
package com.zenberel.delivery.client.rearrange_address_ui;

import dagger.android.AndroidInjector;

public interface RearrangeAddressComponent extends AndroidInjector<RearrangeAddressFragment> {
  interface Factory extends AndroidInjector.Factory<RearrangeAddressFragment> {}
}
