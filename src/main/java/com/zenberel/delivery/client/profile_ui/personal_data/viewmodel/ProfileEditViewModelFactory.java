/*
 * Dagger factory for ProfileEditViewModel. It holds the module plus providers for the fragment,
 * LocalizedStrings, AuthProviderContract and AppConfigRepository. On each get call it resolves all
 * four and passes them, in that order, to the module's provideViewModel through the static proxy.
 * The static create method is another way to construct the factory, and the proxy turns a null
 * view model into an exception.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.viewmodel;

import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.mibetec.client.model.auth.AuthProviderContract;
import ru.mibetec.model.appconfig.AppConfigRepository;

import app.localization.LocalizedStrings;

import javax.inject.Provider;

public final class ProfileEditViewModelFactory implements Factory<ProfileEditViewModel> {
  private final ProfileEditPresentationModule module;

  private final Provider<ProfileEditFragment> fragmentProvider;

  /**
   * Supplies the LocalizedStrings passed as provideViewModel's second argument.
   */
  private final Provider<LocalizedStrings> dependencyProvider;

  private final Provider<AuthProviderContract> authProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  public ProfileEditViewModelFactory(
      ProfileEditPresentationModule module,
      Provider<ProfileEditFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
    this.authProvider = authProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Nothing is cached: every get call reads all four providers again and asks the module for a
    // new result.
    return proxyProvideViewModel(
        module,
        fragmentProvider.get(),
        dependencyProvider.get(),
        authProvider.get(),
        appConfigProvider.get());
  }

  public static ProfileEditViewModelFactory create(
      ProfileEditPresentationModule module,
      Provider<ProfileEditFragment> fragmentProvider,
      Provider<LocalizedStrings> dependencyProvider,
      Provider<AuthProviderContract> authProvider,
      Provider<AppConfigRepository> appConfigProvider) {
    return new ProfileEditViewModelFactory(
        module, fragmentProvider, dependencyProvider, authProvider, appConfigProvider);
  }

  /**
   * Proxies {@link ProfileEditPresentationModule#provideViewModel(ProfileEditFragment,
   * LocalizedStrings, AuthProviderContract, AppConfigRepository)}.
   */
  public static ProfileEditViewModel proxyProvideViewModel(
      ProfileEditPresentationModule instance,
      ProfileEditFragment fragment,
      LocalizedStrings dependency,
      AuthProviderContract authProviderContract,
      AppConfigRepository appConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException if provideViewModel returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, dependency, authProviderContract, appConfigRepository));
  }
}
