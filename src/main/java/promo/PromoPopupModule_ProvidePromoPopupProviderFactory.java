/*
 * A Dagger factory that yields a PromoPopupRepository by passing a Context, the app config
 * repository and the auth contract to PromoPopupFactory.create. Each get() reads all three
 * providers again and calls create anew, so any sharing of one repository depends on scoping
 * outside this class. create only stores its arguments, and nothing is read until get().
 */
package promo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.promo.PromoPopupFactory;
import app.promo.PromoPopupRepository;
import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class PromoPopupModule_ProvidePromoPopupProviderFactory implements Factory<PromoPopupRepository> {
  private final PromoPopupFactory module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<AuthProviderContract> authProvider;

  public PromoPopupModule_ProvidePromoPopupProviderFactory(PromoPopupFactory module, Provider<Context> contextProvider, Provider<AppConfigRepository> appConfigProvider, Provider<AuthProviderContract> authProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.authProvider = authProvider;
  }

  @Override
  public PromoPopupRepository get() {
    return providePromoPopupProvider(module, contextProvider.get(), appConfigProvider.get(), authProvider.get());
  }

  public static PromoPopupModule_ProvidePromoPopupProviderFactory create(PromoPopupFactory module, Provider<Context> contextProvider, Provider<AppConfigRepository> appConfigProvider, Provider<AuthProviderContract> authProvider) {
    return new PromoPopupModule_ProvidePromoPopupProviderFactory(module, contextProvider, appConfigProvider, authProvider);
  }

  public static PromoPopupRepository providePromoPopupProvider(PromoPopupFactory instance, Context context, AppConfigRepository appConfig, AuthProviderContract auth) {
    // checkNotNullFromProvides throws when create returns null, so no caller ever receives a null
    // repository from this factory.
    return Preconditions.checkNotNullFromProvides(instance.create(context, appConfig, auth));
  }
}
