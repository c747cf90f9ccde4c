/*
 * Stores a presenter provider, not a ready presenter, in the fragment's presenterProvider field.
 */
package ru.mibetec.ui.tariff_details.details;

import javax.inject.Provider;

public final class SyveViaMembersInjector {
  public static void injectPresenter(SyveViaFragment instance,
      Provider<SyveViaPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
