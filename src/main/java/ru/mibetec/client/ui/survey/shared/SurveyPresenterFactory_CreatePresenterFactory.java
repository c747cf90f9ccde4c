/*
 * Supplies SurveyPresenter instances to dependency injection by handing construction to the
 * SurveyPresenterFactory module's createPresenter. get() takes the fragment, localized strings and
 * auth contract from their providers and passes them to the static providePresenter, which adds
 * the null check.
 */
package ru.mibetec.client.ui.survey.shared;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import ru.mibetec.client.model.auth.AuthProviderContract;

public final class SurveyPresenterFactory_CreatePresenterFactory
    implements Factory<SurveyPresenter> {
  /**
   * The module whose createPresenter builds each presenter; the same module instance serves every
   * get().
   */
  private final SurveyPresenterFactory module;

  private final Provider<SurveyFragment> view;

  private final Provider<LocalizedStrings> strings;

  private final Provider<AuthProviderContract> authContract;

  public SurveyPresenterFactory_CreatePresenterFactory(SurveyPresenterFactory module,
                                 Provider<SurveyFragment> view, Provider<LocalizedStrings> strings, Provider<AuthProviderContract> authContract) {
    this.module = module;
    this.view = view;
    this.strings = strings;
    this.authContract = authContract;
  }

  /**
   * Nothing is cached here: each call fetches view, strings and authContract in that order and
   * runs createPresenter again, so every call repeats all three provider lookups and the module
   * call.
   */
  @Override
  public SurveyPresenter get() {
    return providePresenter(module, view.get(), strings.get(), authContract.get());
  }

  public static SurveyPresenterFactory_CreatePresenterFactory create(
      SurveyPresenterFactory module,
      Provider<SurveyFragment> view, Provider<LocalizedStrings> strings, Provider<AuthProviderContract> authContract) {
    return new SurveyPresenterFactory_CreatePresenterFactory(module, view, strings, authContract);
  }

  /**
   * Static, so generated code can build the presenter without a factory instance; a null from
   * createPresenter ends in a NullPointerException rather than being returned.
   */
  public static SurveyPresenter providePresenter(SurveyPresenterFactory instance,
      SurveyFragment view, LocalizedStrings strings, AuthProviderContract authContract) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(view, strings, authContract));
  }
}
