/*
 * Dagger factory that produces a SyveViaPresenter. get takes the repository, LocalizedStrings and
 * the fragment from their providers, in that order, and passes them to
 * SyveViaModule.providePresenter. Nothing is cached, so each get returns a new presenter. The
 * static create and providePresenter let callers build the factory, or a presenter from ready
 * values, without going through get.
 */
package syvevia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.localization.LocalizedStrings;
import ru.mibetec.model.tariff_details.SyveViaRepository;
import ru.mibetec.ui.tariff_details.details.SyveViaFragment;
import ru.mibetec.ui.tariff_details.details.SyveViaPresenter;

public final class SyveViaPresenterFactory implements Factory<SyveViaPresenter> {
  private final SyveViaModule module;

  private final Provider<SyveViaRepository> syveViaRepositoryProvider;

  private final Provider<LocalizedStrings> stringsProvider;

  private final Provider<SyveViaFragment> fragmentProvider;

  public SyveViaPresenterFactory(SyveViaModule module, Provider<SyveViaRepository> syveViaRepositoryProvider, Provider<LocalizedStrings> stringsProvider, Provider<SyveViaFragment> fragmentProvider) {
    this.module = module;
    this.syveViaRepositoryProvider = syveViaRepositoryProvider;
    this.stringsProvider = stringsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyveViaPresenter get() {
    // The providers are resolved on every call, not at construction, so the presenter gets
    // whatever the fragment provider yields at that moment.
    return providePresenter(module, syveViaRepositoryProvider.get(), stringsProvider.get(), fragmentProvider.get());
  }

  public static SyveViaPresenterFactory create(SyveViaModule module, Provider<SyveViaRepository> syveViaRepositoryProvider, Provider<LocalizedStrings> stringsProvider, Provider<SyveViaFragment> fragmentProvider) {
    return new SyveViaPresenterFactory(module, syveViaRepositoryProvider, stringsProvider, fragmentProvider);
  }

  public static SyveViaPresenter providePresenter(SyveViaModule instance, SyveViaRepository syveViaRepository, LocalizedStrings strings, SyveViaFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(syveViaRepository, strings, fragment));
  }
}
