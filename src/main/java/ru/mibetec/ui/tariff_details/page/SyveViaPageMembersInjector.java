package ru.mibetec.ui.tariff_details.page;

import javax.inject.Provider;

public final class SyveViaPageMembersInjector {
  public static void injectPresenter(SyveViaPageFragment instance,
      Provider<SyveViaPagePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
