/*
 * Drives the rating screen. On the first attach it loads the order, shows it with the initial
 * rating, then loads the options for that rating. selectRating reloads the options, and submit
 * sends the rating with the chosen option ids and comment. After a successful send it refreshes
 * the orders and then either starts the in-app review flow, shows the rate-app dialog for ratings
 * of 4 or more, or finishes the screen. While no view is attached, getView returns an
 * EmptyRateView so late callbacks are dropped. The review timer is created by the review request,
 * started on pause and cancelled on resume. If it runs out, the review counts as shown and the
 * next attach finishes the screen.
 */
package rate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;

import app.core.Schedulers;
import app.review.ReviewPrompt;

import com.zenberel.delivery.client.api.ParameterError;
import com.zenberel.delivery.client.ui.rateapp.RateAppDialog;

import options.RateMapper;
import options.RateOption;
import options.RateOptionData;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import ph.speedy.express.delivery.client.R;

import network.ApiResponse;

import rating.RatingOptionsLoader;
import rating.RatingSendListener;
import rating.RatingSender;

import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.local.Order;

/**
 * Implementation of {@link RatePresenter}.
 * <p>
 * Handles picking a rate, choosing rate options or reasons, submitting rate,
 * and prompting an in-app review or app rating (rate >= 4) after the rate is sent.
 */
public class RatePresenterImpl implements RatePresenter {
    /**
     * The rating passed in at creation. It is used to show the order and for the first options
     * load, while rating follows the user's choice.
     */
    private final int INITIAL_RATING;
    private Context context;
    private final RateMapper ratingMapper = new RateMapper();
    private RateView view;
    private long orderId;
    private OrderRepository orderRepository;
    private int rating;
    private final Resources resources;
    /**
     * Set only after the order arrives, so a failed or empty load is retried on the next attach.
     */
    private boolean orderLoaded;

    private final ReviewPrompt inAppReview;
    private CountDownTimer reviewTimer;
    /**
     * Once true, every later attachView closes the screen.
     */
    private boolean reviewShown;

    RatePresenterImpl(long orderId, Resources resources, int rating, Context context, ReviewPrompt inAppReview, OrderRepository orderRepository) {
        this.orderId = orderId;
        this.resources = resources;
        this.context = context;
        this.INITIAL_RATING = rating;
        this.rating = rating;
        this.inAppReview = inAppReview;
        this.orderRepository = orderRepository;
    }

    private void showRatingOptions(List<RateOptionData> rawOptions) {
        List<RateOption> options = new ArrayList<>();
        for (RateOptionData option : rawOptions) {
            options.add(ratingMapper.map(option));
        }
        getView().showOptions(options);
    }

    private void onRatingError(ApiResponse ApiResponse) {
        // A NOT_NULLABLE parameter error is reported as a missing comment. Any other failure gets
        // the generic send-error text.
        if (ApiResponse.getParameterErrors().contains(ParameterError.NOT_NULLABLE)) {
            getView().showError(resources.getString(R.string.error_enter_comment));
        } else {
            getView().showError(resources.getString(R.string.error_send_rating));
        }
    }

    private void onRatingSent(ApiResponse ApiResponse) {
        if (ApiResponse.isSuccessful()) {
            AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.RATING_SENT);
            updateOrders();
            if (inAppReview.isEnabled()) {
                // Checks the current rating, not INITIAL_RATING.
                if (inAppReview.shouldShow(rating)) {
                    // The first callback prepares the review timer. The second reports whether the
                    // review flow succeeded.
                    inAppReview.requestReview(this::startReviewTimer, this::onInAppReviewResult);
                } else {
                    getView().finish();
                }
            } else {
                // Example: with a rating of 5 and the dialog allowed, the dialog is shown. With a
                // rating of 3, the screen closes.
                if (rating >= 4 && RateAppDialog.shouldShowDialog(context)) {
                    getView().showRateDialog();
                } else {
                    // Just exit from this screen
                    getView().finish();
                }
            }
        }
    }

    private Unit startReviewTimer() {
        // Replaces any earlier timer, so at most one is pending.
        if (reviewTimer != null) {
            reviewTimer.cancel();
            reviewTimer = null;
        }

        // Started when the screen pauses, cancelled when it is resumed
        final long vals = 300L;
        // A single 300 ms interval. onTick is empty, so only onFinish matters. The timer is
        // created here but not started. startTimer starts it.
        reviewTimer = new CountDownTimer(vals, vals) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                reviewTimer = null;
                reviewShown = true;
                inAppReview.markDisplayed();
                AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.IN_APP_REVIEW_SHOWN);
            }
        };
        return Unit.INSTANCE;
    }

    private Unit onInAppReviewResult(Boolean result) {
        // A false result closes the screen. A true result leaves closing to the timer and the next
        // attach.
        if (!result) {
            getView().finish();
        }
        return Unit.INSTANCE;
    }

    private void onOrderLoaded(Order order) throws Exception {
        // Shows INITIAL_RATING rather than any rating chosen since.
        getView().showOrder(order, INITIAL_RATING);
        orderLoaded = true;

        // Options load only after the order has been shown.
        loadRatingOptions(INITIAL_RATING);
    }

    /**
     * Load order details
     */
    @SuppressLint("CheckResult")
    private void loadOrder() {
        // observeOn moves the result to the main scheduler so the view is touched on the main
        // thread. A Maybe that completes empty calls neither callback.
        orderRepository.getOrderMaybe(orderId)
                .observeOn(Schedulers.getMainScheduler())
                .subscribe(this::onOrderLoaded, RatePresenterImpl::logOrderError);
    }

    private void loadRatingOptions(int rating) {
        // A new loader is created for each request, and its results arrive through
        // onOptionsLoaded.
        RatingOptionsLoader loader = new RatingOptionsLoader(context, rating);
        loader.setOnLoaded(this::onOptionsLoaded);
        loader.execute();
    }

    private void sendRating(Set<String> selectedIds, String comment) {
        // Captures the current orderId and rating when the send starts.
        RatingSender ratingSender = new RatingSender(orderId, rating, comment, selectedIds, context);
        ratingSender.setListener(new RatingSendListener() {
            @Override
            public void onFailure(ApiResponse ApiResponse) {
                onRatingError(ApiResponse);
            }

            @Override
            public void onSuccess(ApiResponse ApiResponse) {
                onRatingSent(ApiResponse);
            }
        });
        ratingSender.execute();
    }

    @Override
    public void startTimer() {
        // Does nothing unless a review request has already created the timer.
        if (reviewTimer != null) {
            reviewTimer.start();
        }
    }

    @Override
    public void submit(Set<String> selectedIds, String comment) {
        // 0 means no rating has been chosen, so sending is blocked with a hint.
        if (rating == 0) {
            getView().showMessage(resources.getString(R.string.you_should_chose_rating));
            return;
        }
        AnalyticsTracker.trackWithStringParam(context,
                AnalyticsTracker.AnalyticsEvent.COURIER_EVALUATED, "rating", String.valueOf(rating));
        sendRating(selectedIds, comment);
    }

    public RateView getView() {
        // Builds a new no-op view on each call while detached.
        return view != null ? view : new EmptyRateView();
    }

    @Override
    public void selectRating(int rating) {
        // Stored before the load so that submit sends this rating even if the options never
        // arrive.
        this.rating = rating;
        loadRatingOptions(rating);
    }

    @Override
    public void detachView() {
        view = null;
        // Clears the context as well, so later work that needs it receives null.
        context = null;
        // Cancelled so the timer cannot fire after the view is gone.
        if (reviewTimer != null) {
            reviewTimer.cancel();
            reviewTimer = null;
        }
    }

    @Override
    public void attachView(RateView view) {
        this.view = view;
        if (!orderLoaded) {
            loadOrder();
        }
        // A resume within 300 ms of the pause cancels the timer, so a short pause does not count
        // as a shown review.
        if (reviewTimer != null) {
            reviewTimer.cancel();
            reviewTimer = null;
        }
        if (reviewShown) {
            // Uses the parameter because the field was just set to it.
            view.finish();
        }
    }

    private static void logOrderError(Throwable throwable) throws Exception {
        Logger2.error(throwable, null, RatePresenterImpl::getOrderErrorMessage);
    }

    private static String getOrderErrorMessage() {
        return "Failed to get order";
    }

    private void onOptionsLoaded(List<RateOptionData> optionsData) {
        showRatingOptions(optionsData);
    }

    /**
     * Refreshes the order list
     */
    @SuppressLint("CheckResult")
    private void updateOrders() {
        // The refresh result is ignored and only errors are logged.
        orderRepository.searchOrdersRefreshed(null, true)
                .subscribe(RatePresenterImpl::onOrdersUpdated, RatePresenterImpl::logOrdersError);
    }

    private static void onOrdersUpdated(OrderRepository.OrdersResult result) throws Exception {
    }

    private static void logOrdersError(Throwable throwable) throws Exception {
        Logger2.error(throwable, null, RatePresenterImpl::getOrdersErrorMessage);
    }

    private static String getOrdersErrorMessage() {
        return "Failed to update orders";
    }

    @Override
    public void onBackPressed() {
        // Back navigation also refreshes the order list before the screen closes.
        updateOrders();
    }
}
