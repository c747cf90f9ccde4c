/*
 * Fills the fragment's package-private injection fields. This must run before the fragment's
 * onCreate, which reads both fields to build its presenter.
 */
package rate;

import app.review.ReviewPrompt;
import ru.mibetec.model.order.OrderRepository;

public final class RateServiceInjector {
    public static void injectInAppReview(RateServiceFragment rateServiceFragment, ReviewPrompt inAppReview) {
        rateServiceFragment.inAppReview = inAppReview;
    }

    public static void injectOrderRepository(RateServiceFragment rateServiceFragment, OrderRepository orderRepository) {
        rateServiceFragment.orderRepository = orderRepository;
    }
}
