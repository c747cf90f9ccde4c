package ru.mibetec.ui.tariff_details.details;

import ye.a_2;

public final class SyveViaMembersInjector {
  /**
   * Stores the provider itself, not a presenter, so nothing is resolved here.
   */
  public static void injectPresenter(SyveViaFragment instance,
      a_2<SyveViaPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
