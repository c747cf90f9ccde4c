/*
 * Writes the given Provider directly into the fragment's presenterProvider field, replacing any
 * provider set before.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter;

import javax.inject.Provider;

public final class ComposeOrderMatterFragmentInjector {
  public static void injectPresenter(ComposeOrderMatterFragment instance,
      Provider<ComposeOrderMatterPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
