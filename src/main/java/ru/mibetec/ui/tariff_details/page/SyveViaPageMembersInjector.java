package ru.mibetec.ui.tariff_details.page;

import ye.a_2;

public final class SyveViaPageMembersInjector {
  public static void injectPresenter(SyveViaPageFragment instance,
      a_2<SyveViaPagePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
