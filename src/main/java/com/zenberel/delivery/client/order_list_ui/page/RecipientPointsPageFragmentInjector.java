package com.zenberel.delivery.client.order_list_ui.page;

import recipients.RecipientPointIntentProvider;

import javax.inject.Provider;

public final class RecipientPointsPageFragmentInjector {
  /**
   * The intent provider is stored in the detailRecipientPointIntentFactory field by direct
   * assignment, so that field must stay visible within this package.
   */
  public static void injectDetailRecipientPointIntentFactory(RecipientPointsPageFragment instance,
      RecipientPointIntentProvider detailRecipientPointIntentFactory) {
    instance.detailRecipientPointIntentFactory = detailRecipientPointIntentFactory;
  }

  /**
   * Only the provider is stored; presenters are built when the fragment calls get().
   */
  public static void injectPresenter(RecipientPointsPageFragment instance,
      Provider<RecipientPointsPagePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
