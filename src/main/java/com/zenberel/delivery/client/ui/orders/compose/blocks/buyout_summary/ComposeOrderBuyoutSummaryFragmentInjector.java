package com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary;

/**
 * A class for simple access to the injected fields of the
 * {@link ComposeOrderBuyoutSummaryFragment}.
 * 
 */
public final class ComposeOrderBuyoutSummaryFragmentInjector {
  public static void injectPresenterProvider(
      ComposeOrderBuyoutSummaryFragment fragment,
      javax.inject.Provider<ComposeOrderBuyoutSummaryPresenter> presenterProvider) {
    // A direct field write, so presenterProvider must stay non-private and this class must stay in
    // the fragment's package.
    fragment.presenterProvider = presenterProvider;
  }
}
