package rate;

import app.review.ReviewPrompt;
import ru.mibetec.model.appconfig.AppConfigRepository;

public final class RatePresenter_Factory implements dagger.internal.Factory<ReviewPrompt> {
    /**
     * The prompt is built from the module using this fragment and the app config repository.
     */
    public static ReviewPrompt provide(ReviewModule reviewModule, RateServiceFragment rateServiceFragment, AppConfigRepository appConfigRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reviewModule.provideReviewPrompt(rateServiceFragment, appConfigRepository));
    }
}
