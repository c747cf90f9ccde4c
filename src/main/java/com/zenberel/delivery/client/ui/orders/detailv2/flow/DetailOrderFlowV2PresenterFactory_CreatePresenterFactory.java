/*
 * Dagger Factory that turns a set of javax.inject Providers into a DetailOrderFlowV2Presenter. The
 * constructor, or the static create, stores the module and the providers. get() resolves each
 * provider and passes the values to proxyProvidePresenter, which calls the module's
 * createPresenter and passes the result through Preconditions.checkNotNullFromProvides. Nothing is
 * cached in this class, so whether presenters or their dependencies are shared depends on the
 * providers and on createPresenter.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.flow;

import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.localization.LocalizedStrings;
import maintenance.MaintenanceProvider;
import notifications.NotificationSettings;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.order.OrderRepository;

/**
 * Dagger factory that builds a new DetailOrderFlowV2Presenter through the module for each get()
 * call.
 */
public final class DetailOrderFlowV2PresenterFactory_CreatePresenterFactory
    implements Factory<DetailOrderFlowV2Presenter> {
  /**
   * The module whose createPresenter does the construction; it is the receiver of that call and is
   * not resolved through a provider.
   */
  private final DetailOrderFlowV2PresenterFactory module;

  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs; the
   * fields are final and set only in the constructor.
   */
  private final Provider<DetailOrderFlowV2Fragment> fragmentProvider;

  private final Provider<DetailOrderScreenFactory> screenFactoryProvider;

  /**
   * Declared in a different order from the constructor parameters; assignment is by name, so the
   * declaration order has no effect on behavior.
   */
  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<OrderRepository> orderProvider;

  private final Provider<MaintenanceProvider> maintenanceProvider;

  private final Provider<ComposeOrderProviderContract> composeModelProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  /**
   * As fields, notificationSettingsProvider comes before whiteLabelProvider, but in the
   * constructor and in create the order is reversed: counting the module as first,
   * whiteLabelProvider is the ninth argument and notificationSettingsProvider the tenth.
   */
  private final Provider<NotificationSettings> notificationSettingsProvider;

  private final Provider<WhitelabelProviderContract> whiteLabelProvider;

  /**
   * The parameter order differs from the field declaration order. get() and proxyProvidePresenter
   * follow this parameter order, not the fields.
   */
  public DetailOrderFlowV2PresenterFactory_CreatePresenterFactory(
      DetailOrderFlowV2PresenterFactory module,
      Provider<DetailOrderFlowV2Fragment> fragmentProvider,
      Provider<DetailOrderScreenFactory> screenFactoryProvider,
      Provider<MaintenanceProvider> maintenanceProvider,
      Provider<ComposeOrderProviderContract> composeModelProvider,
      Provider<OrderRepository> orderProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<WhitelabelProviderContract> whiteLabelProvider,
      Provider<NotificationSettings> notificationSettingsProvider) {
    // No null checks are made here; a null provider fails only later, when get() calls it.
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.maintenanceProvider = maintenanceProvider;
    this.composeModelProvider = composeModelProvider;
    this.orderProvider = orderProvider;
    this.stringsProvider = stringsProvider;
    this.appConfigProvider = appConfigProvider;
    this.whiteLabelProvider = whiteLabelProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
  }

  /**
   * If any provider throws, the providers after it are not called and no presenter is built; for
   * example, a failing fragmentProvider stops the other eight.
   */
  @Override
  public DetailOrderFlowV2Presenter get() {
    // All ten providers are resolved on every call, left to right in this order. Any provider that
    // creates objects makes fresh ones for each presenter.
    return proxyProvidePresenter(
        module,
        fragmentProvider.get(),
        screenFactoryProvider.get(),
        maintenanceProvider.get(),
        composeModelProvider.get(),
        orderProvider.get(),
        stringsProvider.get(),
        appConfigProvider.get(),
        whiteLabelProvider.get(),
        notificationSettingsProvider.get());
  }

  /**
   * Keep the parameter order identical to the constructor. The arguments are forwarded
   * positionally.
   */
  public static DetailOrderFlowV2PresenterFactory_CreatePresenterFactory create(
      DetailOrderFlowV2PresenterFactory module,
      Provider<DetailOrderFlowV2Fragment> fragmentProvider,
      Provider<DetailOrderScreenFactory> screenFactoryProvider,
      Provider<MaintenanceProvider> maintenanceProvider,
      Provider<ComposeOrderProviderContract> composeModelProvider,
      Provider<OrderRepository> orderProvider,
      Provider<LocalizedStrings> stringsProvider,
      Provider<AppConfigRepository> appConfigProvider,
      Provider<WhitelabelProviderContract> whiteLabelProvider,
      Provider<NotificationSettings> notificationSettingsProvider) {
    // Only forwards to the constructor with no checks or caching, so create(...) and new behave
    // the same.
    return new DetailOrderFlowV2PresenterFactory_CreatePresenterFactory(
        module,
        fragmentProvider,
        screenFactoryProvider,
        maintenanceProvider,
        composeModelProvider,
        orderProvider,
        stringsProvider,
        appConfigProvider,
        whiteLabelProvider,
        notificationSettingsProvider);
  }

  /** Proxies {@link com.zenberel.delivery.client.ui.orders.detailv2.flow.DetailOrderFlowV2PresenterFactory#createPresenter } */
  public static DetailOrderFlowV2Presenter proxyProvidePresenter(
      DetailOrderFlowV2PresenterFactory instance,
      DetailOrderFlowV2Fragment fragment,
      DetailOrderScreenFactory screenFactory,
      MaintenanceProvider maintenanceProvider,
      ComposeOrderProviderContract composeOrderProvider,
      OrderRepository orderRepository,
      LocalizedStrings strings,
      AppConfigRepository appConfig,
      WhitelabelProviderContract whitelabelProvider,
      NotificationSettings notificationSettings) {
    // Arguments are passed to createPresenter by position, not by name. Every type is distinct, so
    // a swapped pair fails to compile. The result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.createPresenter(
            fragment, screenFactory, maintenanceProvider, composeOrderProvider, orderRepository,
            strings, appConfig, whitelabelProvider, notificationSettings));
  }
}
