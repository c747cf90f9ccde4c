/*
 * Static setter that writes the injected presenter provider into the form type fragment's field.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.form_type;

import javax.inject.Provider;

public final class ComposeOrderFormTypeFragmentMembersInjector {
  public static void injectPresenterProvider(ComposeOrderFormTypeFragment instance,
      Provider<ComposeOrderFormTypePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
