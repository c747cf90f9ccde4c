/*
 * Supplies StandaloneSurveyPresenter instances to dependency injection by handing construction to
 * the StandaloneSurveyPresenterFactory module's createPresenter. get() takes the fragment, the
 * survey repository and localized strings from their providers and passes them to the static
 * providePresenter, which adds the null check.
 */
package ru.mibetec.client.ui.survey.standalone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;

import ru.mibetec.model.survey.SurveyRepository;

public final class StandaloneSurveyPresenterFactory_CreatePresenterFactory
    implements Factory<StandaloneSurveyPresenter> {
  /**
   * The module whose createPresenter builds each presenter; the same module instance serves every
   * get().
   */
  private final StandaloneSurveyPresenterFactory module;

  private final Provider<StandaloneSurveyFragment> view;

  private final Provider<SurveyRepository> store;

  private final Provider<LocalizedStrings> strings;

  public StandaloneSurveyPresenterFactory_CreatePresenterFactory(StandaloneSurveyPresenterFactory module,
                                           Provider<StandaloneSurveyFragment> view, Provider<SurveyRepository> store, Provider<LocalizedStrings> strings) {
    this.module = module;
    this.view = view;
    this.store = store;
    this.strings = strings;
  }

  /**
   * Nothing is cached here: each call fetches view, store and strings in that order and runs
   * createPresenter again, so every call repeats all three provider lookups and the module call.
   */
  @Override
  public StandaloneSurveyPresenter get() {
    return providePresenter(module, view.get(), store.get(), strings.get());
  }

  public static StandaloneSurveyPresenterFactory_CreatePresenterFactory create(
      StandaloneSurveyPresenterFactory module,
      Provider<StandaloneSurveyFragment> view, Provider<SurveyRepository> store, Provider<LocalizedStrings> strings) {
    return new StandaloneSurveyPresenterFactory_CreatePresenterFactory(module, view, store, strings);
  }

  /**
   * Static, so generated code can build the presenter without a factory instance; a null from
   * createPresenter ends in a NullPointerException rather than being returned.
   */
  public static StandaloneSurveyPresenter providePresenter(StandaloneSurveyPresenterFactory instance,
      StandaloneSurveyFragment view, SurveyRepository store, LocalizedStrings strings) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(view, store, strings));
  }
}
