/*
 * Dagger factory that yields a Router by passing the fragment from the injected provider to
 * PresenterFactory.provideRouter. Both get and the static provide follow that path.
 */
package factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import com.github.terrakok.cicerone.Router;

public final class FragmentModuleFactory<F extends Fragment> implements dagger.internal.Factory<Router> {
    private final PresenterFactory<F> module;

    private final javax.inject.Provider<F> provider;

    public FragmentModuleFactory(PresenterFactory<F> module, javax.inject.Provider<F> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Router get() {
        return provide(module, provider.get());
    }

    public static <F extends Fragment> FragmentModuleFactory<F> create(PresenterFactory<F> module, javax.inject.Provider<F> provider) {
        return new FragmentModuleFactory<F>(module, provider);
    }

    public static <F extends Fragment> Router provide(PresenterFactory<F> instance, F fragment) {
        // checkNotNullFromProvides throws a NullPointerException if provideRouter returns null, so
        // get never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment));
    }
}
