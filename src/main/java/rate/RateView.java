/*
 * Lists the calls the presenter makes on the screen. RateServiceFragment implements it, and
 * EmptyRateView implements it as a no-op.
 */
package rate;

import java.util.List;

import options.RateOption;
import ru.mibetec.model.order.local.Order;

/**
 * This class should show {@link RatePresenterImpl} results.
 *
 */
public interface RateView {
    void finish();

    void showOrder(Order order, int rating);

    void showOptions(List<RateOption> options);

    void showError(String message);

    void showMessage(String message);

    void showRateDialog();
}
