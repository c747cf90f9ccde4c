package rate;

import java.util.List;

import options.RateOption;
import ru.mibetec.model.order.local.Order;

/**
 * View, that does nothing. Used only to avoid null-checks in {@link RatePresenterImpl}
 *
 */
public class EmptyRateView implements RateView {

    /**
     * All methods are empty, so presenter calls made while no view is attached, finish included,
     * are dropped.
     */
    @Override
    public void finish() {

    }

    @Override
    public void showOrder(Order order, int rating) {

    }

    @Override
    public void showOptions(List<RateOption> options) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showRateDialog() {

    }
}
