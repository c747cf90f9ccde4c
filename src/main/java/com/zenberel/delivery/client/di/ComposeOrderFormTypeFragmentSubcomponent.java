/*
 * Member injector for ComposeOrderFormTypeFragment, plus the factory type that produces one for
 * each fragment.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragment;
import dagger.android.AndroidInjector;

public interface ComposeOrderFormTypeFragmentSubcomponent extends AndroidInjector<ComposeOrderFormTypeFragment> {
  interface Builder extends AndroidInjector.Factory<ComposeOrderFormTypeFragment> {
  }
}
