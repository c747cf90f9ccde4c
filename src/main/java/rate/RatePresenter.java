package rate;

import java.util.Set;

import ui.BasePresenter;

/**
 * This class provides logic for {@link RateServiceFragment}.
 *
 */
public interface RatePresenter extends BasePresenter<RateView> {
    /**
     * Called on pause; does nothing unless a review timer was prepared.
     */
    void startTimer();

    /**
     * selectedIds are option ids; a rating of 0 is refused with a message.
     */
    void submit(Set<String> selectedIds, String comment);

    void selectRating(int rating);

    void onBackPressed();
}
