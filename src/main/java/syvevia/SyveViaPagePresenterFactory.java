/*
 * Dagger factory that produces a SyveViaPagePresenter. get takes a repository and the fragment
 * from their providers and passes them to SyveViaPageModule.providePresenter. Nothing is cached,
 * so each get builds a new presenter. The static create and providePresenter let callers build the
 * factory, or a presenter from ready values, without an instance.
 */
package syvevia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.mibetec.model.tariff_details.SyveViaRepository;
import ru.mibetec.ui.tariff_details.page.SyveViaPageFragment;
import ru.mibetec.ui.tariff_details.page.SyveViaPagePresenter;

public final class SyveViaPagePresenterFactory implements Factory<SyveViaPagePresenter> {
  private final SyveViaPageModule module;

  private final Provider<SyveViaRepository> syveViaRepositoryProvider;

  private final Provider<SyveViaPageFragment> fragmentProvider;

  public SyveViaPagePresenterFactory(SyveViaPageModule module, Provider<SyveViaRepository> syveViaRepositoryProvider, Provider<SyveViaPageFragment> fragmentProvider) {
    this.module = module;
    this.syveViaRepositoryProvider = syveViaRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SyveViaPagePresenter get() {
    return providePresenter(module, syveViaRepositoryProvider.get(), fragmentProvider.get());
  }

  public static SyveViaPagePresenterFactory create(SyveViaPageModule module, Provider<SyveViaRepository> syveViaRepositoryProvider, Provider<SyveViaPageFragment> fragmentProvider) {
    return new SyveViaPagePresenterFactory(module, syveViaRepositoryProvider, fragmentProvider);
  }

  public static SyveViaPagePresenter providePresenter(SyveViaPageModule instance, SyveViaRepository syveViaRepository, SyveViaPageFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(syveViaRepository, fragment));
  }
}
