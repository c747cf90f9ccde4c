/*
 * Hosts the rating screen and implements RateView for the presenter. onCreate reads the order id
 * and rating from the arguments and builds the presenter with the injected review prompt and order
 * repository. Each onResume attaches the view, onPause starts the review timer and onDestroy
 * detaches. Rating taps and the submit button are forwarded to the presenter, and submit sends the
 * adapter's selected ids together with the comment text.
 */
package rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.review.ReviewPrompt;

import com.zenberel.delivery.client.ui.BaseFragment;
import com.zenberel.delivery.client.ui.rateapp.RateAppDialog;
import com.zenberel.delivery.client.ui.utils.RateSelectView;

import currency.CurrencyFormatProviderImpl;

import options.RateOption;

import java.util.List;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.alerts.AlertIcon;
import ru.mibetec.base.ui.alerts.AlertMessageBuilder;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.local.Order;

/**
 * This class provides ui for rating a service
 *
 */
public class RateServiceFragment extends BaseFragment implements RateView {
    private long orderId;

    private RatePresenter ratePresenter;

    /**
     * Set by RateServiceInjector. It must be filled before onCreate, which passes it to the
     * presenter.
     */
    ReviewPrompt inAppReview;

    /**
     * Injected the same way, and also needed before onCreate.
     */
    OrderRepository orderRepository;

    private final RateOptionAdapter adapter = new RateOptionAdapter();
    private TextView contractIdTextView;
    private TextView contractPriceTextView;
    private TextView rateServiceTextView;
    private EditText commentEditText;
    private RateSelectView rateView;
    private RecyclerView ratingOptionRecyclerView;

    /**
     * A null id throws NullPointerException when it is unboxed for putLong.
     */
    public static RateServiceFragment newInstance(Long id, int rating) {
        RateServiceFragment fragment = new RateServiceFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads.
        args.putLong("ORDER_ID", id);
        args.putInt("RATING", rating);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showOrder(Order order, int rating) {
        contractIdTextView.setText(order.getName());
        contractPriceTextView.setText(CurrencyFormatProviderImpl.requireInstance().getFormatUtils().formatMoney(order.getPayment()));
        commentEditText.setText(order.getRatingComment());
        // A non-zero launch rating wins. Otherwise the order's stored rating is shown, with -1
        // meaning none. Example: launched with 0 and the order holds 4, so four out of 5 is shown.
        if (rating != 0) {
            rateView.setRate(rating, 5);
        } else if (order.getRating().intValue() != -1) {
            rateView.setRate(order.getRating(), 5);
        }
    }

    @Override
    public void showOptions(List<RateOption> options) {
        // The first call attaches the adapter and layout manager, and attaching renders the list.
        // Later calls refresh the whole list, because setOptions does not notify.
        if (ratingOptionRecyclerView.getAdapter() == null) {
            adapter.setOptions(options);
            ratingOptionRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            ratingOptionRecyclerView.setLayoutManager(layoutManager);
        } else {
            adapter.setOptions(options);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String message) {
        new AlertMessageBuilder(getContext())
                .setType(AlertIcon.Danger.INSTANCE)
                .setTitle(message)
                .build()
                .show(getContext());
    }

    @Override
    public void showMessage(String message) {
        new AlertMessageBuilder(getContext())
                .setType(AlertIcon.Info.INSTANCE)
                .setTitle(message)
                .build().show(getContext());
    }

    @Override
    public boolean onBackPressed() {
        ratePresenter.onBackPressed();
        // The presenter refreshes the orders first, then the default back handling decides the
        // result.
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments leave orderId at 0 and rating at 0, which means no rating is
        // preselected.
        if (args != null && args.containsKey("ORDER_ID")) {
            orderId = args.getLong("ORDER_ID", 0);
        }
        int rating = 0;
        if (args != null && args.containsKey("RATING")) {
            rating = getArguments().getInt("RATING", 0);
        }
        // Uses the context as it is at onCreate time.
        ratePresenter = new RatePresenterImpl(orderId, getResources(), rating, getContext(), inAppReview, orderRepository);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View result = inflater.inflate(R.layout.rate_service_fragment, container, false);
        contractIdTextView = (TextView) result.findViewById(R.id.contractIdTextView);
        contractPriceTextView = (TextView) result.findViewById(R.id.contractPriceTextView);
        rateServiceTextView = (TextView) result.findViewById(R.id.rateServiceTextView);
        commentEditText = (EditText) result.findViewById(R.id.commentEditText);
        rateView = (RateSelectView) result.findViewById(R.id.rateView);
        ratingOptionRecyclerView = (RecyclerView) result.findViewById(R.id.ratingOptionRecyclerView);

        rateView.setListener(this::onRatingSelected);
        rateServiceTextView.setOnClickListener(this::onSubmitClick);
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached only on destroy, so the presenter keeps this view while the screen
        // is paused.
        ratePresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Starts the review timer, if one exists, so a long enough pause counts as the review
        // being shown.
        ratePresenter.startTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The first attach loads the order, and an attach after the review
        // was shown closes the screen.
        ratePresenter.attachView(this);
    }

    private void onRatingSelected(int rating) {
        ratePresenter.selectRating(rating);
    }

    private void onSubmitClick(View v) {
        // Passes the adapter's live selection set rather than a copy.
        ratePresenter.submit(adapter.getSelectedIds(), commentEditText.getText().toString());
    }

    public void finish() {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "rate_order_screen";
    }

    @Override
    public Integer getNavigationIconRes() {
        return R.drawable.ic_back_arrow;
    }

    @Override
    public String getTitleText() {
        return getAppContext().getString(R.string.rate_service_title);
    }


    @Override
    public void showRateDialog() {
        RateAppDialog.show(getContext(), new RateAppDialog.RateAppDialogListener() {
            @Override
            public void onOptionChosen(RateAppDialog.Option option) {
                // All three choices close the screen, and so does cancelling the dialog.
                switch (option) {
                    case RATE:
                    case LATER:
                    case NEVER:
                        // Close current screen
                        finish();
                        break;
                }
            }

            @Override
            public void onCancelled() {
                // Just exit from this screen
                finish();
            }
        });
    }
}
