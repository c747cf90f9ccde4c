/*
 * Despite its name, this is a Dagger factory that produces a ReviewPrompt. It delegates to
 * ReviewModule.createReviewPrompt with the rate fragment and the app-config repository taken from
 * their providers.
 */
package rate;

import app.review.ReviewPrompt;
import javax.inject.Provider;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class RatePresenter_Factory implements dagger.internal.Factory<ReviewPrompt> {
    private final ReviewModule reviewModule;

    private final Provider<RateServiceFragment> rateServiceFragmentProvider;

    private final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public RatePresenter_Factory(ReviewModule reviewModule, Provider<RateServiceFragment> rateServiceFragmentProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
        this.reviewModule = reviewModule;
        this.rateServiceFragmentProvider = rateServiceFragmentProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }

    @Override
    public ReviewPrompt get() {
        // Both providers are resolved again on every get call, so nothing is cached here.
        return provide(reviewModule, rateServiceFragmentProvider.get(), appConfigRepositoryProvider.get());
    }

    public static RatePresenter_Factory create(ReviewModule reviewModule, Provider<RateServiceFragment> rateServiceFragmentProvider, Provider<AppConfigRepository> appConfigRepositoryProvider) {
        return new RatePresenter_Factory(reviewModule, rateServiceFragmentProvider, appConfigRepositoryProvider);
    }

    public static ReviewPrompt provide(ReviewModule reviewModule, RateServiceFragment rateServiceFragment, AppConfigRepository appConfigRepository) {
        // Throws NullPointerException if the module method returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(reviewModule.createReviewPrompt(rateServiceFragment, appConfigRepository));
    }
}
