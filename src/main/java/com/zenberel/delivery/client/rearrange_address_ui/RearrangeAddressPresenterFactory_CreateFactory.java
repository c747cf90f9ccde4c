/*
 * Dagger factory producing a RearrangeAddressPresenter from the fragment and LocalizedStrings. The
 * providers are kept unresolved and read only when get runs. The static proxy applies the non-null
 * check, and it can be called directly with ready instances.
 */
package com.zenberel.delivery.client.rearrange_address_ui;

import app.localization.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that calls the module's create on every get call. It passes the fragment
 * and localized strings.
 */
public final class RearrangeAddressPresenterFactory_CreateFactory implements Factory<RearrangeAddressPresenter> {
  private final RearrangeAddressPresenterFactory module;

  private final Provider<RearrangeAddressFragment> fragmentProvider;

  /**
   * Supplies the LocalizedStrings passed as create's second argument.
   */
  private final Provider<LocalizedStrings> dependencyProvider;

  public RearrangeAddressPresenterFactory_CreateFactory(
      RearrangeAddressPresenterFactory module,
      Provider<RearrangeAddressFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RearrangeAddressPresenter get() {
    // The fragment is fetched before the strings, matching the order of create's parameters, and
    // both are read anew on each call.
    return proxyProvidePresenter(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static RearrangeAddressPresenterFactory_CreateFactory create(
      RearrangeAddressPresenterFactory module,
      Provider<RearrangeAddressFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider) {
    return new RearrangeAddressPresenterFactory_CreateFactory(module, fragmentProvider, dependencyProvider);
  }

  /** Proxies {@link RearrangeAddressPresenterFactory#create(RearrangeAddressFragment, LocalizedStrings)}. */
  public static RearrangeAddressPresenter proxyProvidePresenter(
      RearrangeAddressPresenterFactory instance,
      RearrangeAddressFragment view,
      LocalizedStrings dependency) {
    // A null return from the module's create is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.create(view, dependency));
  }
}
