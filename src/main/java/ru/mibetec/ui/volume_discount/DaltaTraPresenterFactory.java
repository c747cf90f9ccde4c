/*
 * Produces presenters for injection through DaltaTraModule.providePresenter. create stores the
 * module and four providers. get resolves the providers and hands the values to the static
 * providePresenter, which calls the module and throws if it returned null. No instance is kept, so
 * every get() resolves all four providers again and returns a new presenter from the module.
 */
package ru.mibetec.ui.volume_discount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;
import format.TemplateFormatter;
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract;
import ru.mibetec.model.volume_discount.DaltaTraProvider;

public final class DaltaTraPresenterFactory implements Factory<DaltaTraPresenter> {
  /**
   * Module whose providePresenter does the construction; held for the life of this factory and
   * shared by every get().
   */
  private final DaltaTraModule module;

  private final Provider<DaltaTraProvider> daltaTraProviderProvider;

  private final Provider<TemplateFormatter> templateFormatterProvider;

  private final Provider<GlobalPushHandlerContract> globalPushHandlerProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  public DaltaTraPresenterFactory(DaltaTraModule module, Provider<DaltaTraProvider> daltaTraProviderProvider, Provider<TemplateFormatter> templateFormatterProvider, Provider<GlobalPushHandlerContract> globalPushHandlerProvider, Provider<LocalizedStrings> stringsProvider) {
    this.module = module;
    this.daltaTraProviderProvider = daltaTraProviderProvider;
    this.templateFormatterProvider = templateFormatterProvider;
    this.globalPushHandlerProvider = globalPushHandlerProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public DaltaTraPresenter get() {
    // Providers resolve in argument order, daltaTraProviderProvider first and stringsProvider
    // last; if one throws, the ones after it are not resolved and no presenter is built.
    return providePresenter(module, daltaTraProviderProvider.get(), templateFormatterProvider.get(), globalPushHandlerProvider.get(), stringsProvider.get());
  }

  public static DaltaTraPresenterFactory create(DaltaTraModule module, Provider<DaltaTraProvider> daltaTraProviderProvider, Provider<TemplateFormatter> templateFormatterProvider, Provider<GlobalPushHandlerContract> globalPushHandlerProvider, Provider<LocalizedStrings> stringsProvider) {
    return new DaltaTraPresenterFactory(module, daltaTraProviderProvider, templateFormatterProvider, globalPushHandlerProvider, stringsProvider);
  }

  /**
   * Static entry for callers that already hold the four values; checkNotNullFromProvides throws a
   * NullPointerException on a null result.
   */
  public static DaltaTraPresenter providePresenter(DaltaTraModule instance, DaltaTraProvider daltaTraProvider, TemplateFormatter templateFormatter, GlobalPushHandlerContract globalPushHandler, LocalizedStrings strings) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(daltaTraProvider, templateFormatter, globalPushHandler, strings));
  }
}
