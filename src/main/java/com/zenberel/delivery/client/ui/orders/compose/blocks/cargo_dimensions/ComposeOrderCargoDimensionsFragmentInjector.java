package com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions;

/**
 * A class for simple access to the injected fields of the
 * {@link ComposeOrderCargoDimensionsFragment}.
 * 
 */
public final class ComposeOrderCargoDimensionsFragmentInjector {
  public static void injectPresenterProvider(
      ComposeOrderCargoDimensionsFragment fragment,
      javax.inject.Provider<ComposeOrderCargoDimensionsPresenter> presenterProvider) {
    // A direct field write, so presenterProvider must stay non-private and this class must stay in
    // the fragment's package.
    fragment.presenterProvider = presenterProvider;
  }
}
