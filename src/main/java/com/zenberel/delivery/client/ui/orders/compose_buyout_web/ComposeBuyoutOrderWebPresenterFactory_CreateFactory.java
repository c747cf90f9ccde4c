/*
 * Dagger factory for ComposeBuyoutOrderWebPresenter that holds a component and seven providers.
 * get resolves the seven providers in declaration order and passes their values through
 * provideInstance. provideInstance forwards them to component.create and rejects a null result
 * with Preconditions.checkNotNullFromProvides, which throws NullPointerException. The static
 * create and the constructor only store references, so the first provider lookup happens on the
 * first get.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web;

import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.localization.LocalizedStrings;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;
import ru.mibetec.model.survey.SurveyRepository;

/**
 * Builds a presenter on every get() by resolving each provider and handing the values to the
 * component's create.
 */
public final class ComposeBuyoutOrderWebPresenterFactory_CreateFactory implements
    Factory<ComposeBuyoutOrderWebPresenter> {
  /**
   * Fixed at construction; its create builds each presenter, and this factory adds nothing to the
   * values it receives.
   */
  private final ComposeBuyoutOrderWebPresenterFactory component;

  /**
   * All seven provider types differ, so swapping two arguments in get, provideInstance or create
   * fails to compile instead of passing a wrong value; the parameter names in provideInstance
   * repeat these field names.
   */
  private final javax.inject.Provider<ComposeBuyoutOrderWebUrlProvider> buyoutOrderProvider;

  private final javax.inject.Provider<SurveyRepository> surveyProvider;

  private final javax.inject.Provider<AppConfigRepository> appConfigProvider;

  private final javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProvider;

  private final javax.inject.Provider<LocalizedStrings> resourceProvider;

  private final javax.inject.Provider<AuthProviderContract> authProvider;

  private final javax.inject.Provider<OrderRepository> orderProvider;

  public ComposeBuyoutOrderWebPresenterFactory_CreateFactory(
      ComposeBuyoutOrderWebPresenterFactory component,
      javax.inject.Provider<ComposeBuyoutOrderWebUrlProvider> buyoutOrderProvider,
      javax.inject.Provider<SurveyRepository> surveyProvider,
      javax.inject.Provider<AppConfigRepository> appConfigProvider,
      javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      javax.inject.Provider<LocalizedStrings> resourceProvider,
      javax.inject.Provider<AuthProviderContract> authProvider,
      javax.inject.Provider<OrderRepository> orderProvider) {
    // All eight arguments are kept as final references; the factory has no other state, so it can
    // serve any number of get calls.
    this.component = component;

    this.buyoutOrderProvider = buyoutOrderProvider;

    this.surveyProvider = surveyProvider;

    this.appConfigProvider = appConfigProvider;

    this.firebaseConfigProvider = firebaseConfigProvider;

    this.resourceProvider = resourceProvider;

    this.authProvider = authProvider;

    this.orderProvider = orderProvider;
  }

  @Override
  public ComposeBuyoutOrderWebPresenter get() {
    // All seven providers are queried on each call and nothing is cached, so every presenter gets
    // whatever the providers return at that moment.
    return provideInstance(component, buyoutOrderProvider.get(), surveyProvider.get(), appConfigProvider.get(), firebaseConfigProvider.get(), resourceProvider.get(), authProvider.get(), orderProvider.get());
  }

  /**
   * Use this when the dependencies are already resolved. The argument order after the component
   * must match component.create.
   */
  public static ComposeBuyoutOrderWebPresenter provideInstance(
      ComposeBuyoutOrderWebPresenterFactory component,
      ComposeBuyoutOrderWebUrlProvider buyoutOrderProvider,
      SurveyRepository surveyProvider, AppConfigRepository appConfigProvider,
      FirebaseConfigProviderContract firebaseConfigProvider,
      LocalizedStrings resourceProvider, AuthProviderContract authProvider,
      OrderRepository orderProvider) {
    // The component's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(component.create(buyoutOrderProvider, surveyProvider, appConfigProvider, firebaseConfigProvider, resourceProvider, authProvider, orderProvider));
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static ComposeBuyoutOrderWebPresenterFactory_CreateFactory create(
      ComposeBuyoutOrderWebPresenterFactory component,
      javax.inject.Provider<ComposeBuyoutOrderWebUrlProvider> buyoutOrderProvider,
      javax.inject.Provider<SurveyRepository> surveyProvider,
      javax.inject.Provider<AppConfigRepository> appConfigProvider,
      javax.inject.Provider<FirebaseConfigProviderContract> firebaseConfigProvider,
      javax.inject.Provider<LocalizedStrings> resourceProvider,
      javax.inject.Provider<AuthProviderContract> authProvider,
      javax.inject.Provider<OrderRepository> orderProvider) {
    // Each call builds an independent factory over the same providers.
    return new ComposeBuyoutOrderWebPresenterFactory_CreateFactory(component, buyoutOrderProvider, surveyProvider, appConfigProvider, firebaseConfigProvider, resourceProvider, authProvider, orderProvider);
  }
}
