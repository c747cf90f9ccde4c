/*
 * Dagger Android injector for CourierInstructionsFragment, with a Factory that builds one for each
 * fragment instance.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address.courier_instructions;

import dagger.android.AndroidInjector;

public interface CourierInstructionsSubcomponent extends AndroidInjector<CourierInstructionsFragment> {

    interface Factory extends AndroidInjector.Factory<CourierInstructionsFragment> {}
}
