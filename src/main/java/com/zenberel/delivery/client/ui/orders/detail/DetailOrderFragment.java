/*
 * Shows one order's details and handles the actions offered from that screen. onCreate reads
 * ORDER_ID and subscribes to the repository's refreshed order stream: the first element runs
 * analytics and the notification prompt, and every element is stored in `order` and bound while
 * the fragment is resumed. A 30-second interval then reloads the order until onDestroy. The view
 * tree is built in code: a status header and a map sit above a list from OrderDetailsAdapter,
 * inside a pull-to-refresh layout. bindOrder pushes the stored order into all of these and may
 * show one popup. The actions are reorder, cancel, document download, photo view, sharing a
 * tracking link and a tips flow; they share the `order` field and the child fragment manager.
 */
package com.zenberel.delivery.client.ui.orders.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenberel.delivery.client.model.document.DocumentHelper;
import com.zenberel.delivery.client.model.document.DocumentSource;
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProviderContract;
import com.zenberel.delivery.client.ui.BaseActivity;
import com.zenberel.delivery.client.ui.BaseFragment;
import com.zenberel.delivery.client.ui.maintenance_dialog.MaintenanceDialogFragment;
import com.zenberel.delivery.client.ui.maintenance_dialog.provider.UseCase;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.AddressViewHolder;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.DetailsViewHolder;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.DocumentsViewHolder;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.MapViewHolder;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.OrderStatusViewHolder;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.TrackingUrlViewHolder;
import com.zenberel.delivery.client.ui.orders.detail.viewholders.ViewType;
import com.zenberel.delivery.client.ui.orders.detailv2.views.MessagesViewV2;
import com.zenberel.delivery.client.ui.orders.messages.OrderMessagesFragment;
import com.zenberel.delivery.client.ui.orders.order_cancel.OrderCancelDialogFragment;
import com.zenberel.delivery.client.ui.permission_dialog.notification.CallerType;
import com.zenberel.delivery.client.ui.permission_dialog.notification.NotificationPermissionFragment;
import com.zenberel.delivery.client.ui.tracking_link_ui.AddressesFragment;
import com.zenberel.delivery.client.ui.tracking_link_ui.TrackingLinkListener;
import com.zenberel.delivery.client.ui.utils.PhotoViewFragment;

import app.logging.Logger2;

import io.intercom.android.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import maintenance.MaintenanceProvider;

import kotlin.Pair;
import kotlin.Unit;

import notifications.NotificationSettings;

import ru.mibetec.base.ui.snackbar.SnackbarPlus;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment;
import ru.mibetec.base.utils.DelayedProgressSingleTransformer;
import ru.mibetec.base.utils.StringExtensionsKt;
import ru.mibetec.client.model.shared.tips.TipPaymentStatus;
import ru.mibetec.client.model.white_label.WhitelabelProviderContract;
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment;
import ru.mibetec.client.ui.cloudtips.CloudTipsResult;
import ru.mibetec.client.ui.nps_survey.NpsSurveyFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureEvent;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureFragment;
import ru.mibetec.client.ui.white_label.WhiteLabelSignatureView;
import ru.mibetec.client.ui.white_label.promotion.PromotionEvent;
import ru.mibetec.client.ui.white_label.promotion.WhiteLabelPromotionFragment;
import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.analytics.events.OrderFormEvents;
import ru.mibetec.model.appconfig.AppConfigRepository;
import ru.mibetec.model.appconfig.server.local.NpsSurvey;
import ru.mibetec.model.order.OrderRepository;
import ru.mibetec.model.order.local.Address;
import ru.mibetec.model.order.local.Order;

import dagger.android.support.AndroidSupportInjection;

import com.zenberel.utils.KeyboardUtils;

import app.localization.LocalizedStrings;

/**
 * The fragment is its own listener for pull-to-refresh, for the adapter's row callbacks (photos,
 * details actions, documents, sharing) and for the address picker's selection.
 */
public class DetailOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AddressViewHolder.PhotoClickListener, DetailsViewHolder.Listener, DocumentsViewHolder.DocumentClickListener, TrackingUrlViewHolder.ShareListener, TrackingLinkListener {

    /**
     * 30 seconds is 30,000 ms, used as both the initial delay and the period of the interval
     * started in onCreate, so the first automatic reload comes 30 s after creation.
     */
    private static final long ORDER_REFRESH_DELAY_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * These fields are filled by AndroidSupportInjection.inject at the start of onCreate.
     */
    OrderRepository orderRepository;

    /**
     * Used only by reorder, which prepares compose state cloned from the current order.
     */
    ComposeOrderProviderContract composeOrderInteractor;

    /**
     * Downloads a document file for onDocumentClick.
     */
    DocumentSource documentRepository;

    /**
     * Resolves the snackbar texts for tips and document errors.
     */
    LocalizedStrings stringProvider;

    /**
     * Checked before the notification permission sheet is offered: the sheet shows only if
     * permission is missing and the prompt is not suppressed for this caller type.
     */
    NotificationSettings notificationPermissionChecker;

    /**
     * Checked in onRepeatRequested; while under maintenance, reorder is replaced by a maintenance
     * dialog.
     */
    MaintenanceProvider maintenanceChecker;

    /**
     * Supplies the server-side NPS survey data and the client-side flag that enables the survey.
     */
    AppConfigRepository appConfigProvider;

    /**
     * Decides whether the white-label promotion sheet may be shown.
     */
    WhitelabelProviderContract whiteLabelChecker;

    /**
     * Created in createContentView; its adapter and layout manager are attached only on the first
     * bindOrder.
     */
    private RecyclerView recyclerView;
    /**
     * Created lazily on the first bindOrder and reused, so later binds only call setOrder.
     */
    private OrderDetailsAdapter detailsAdapter;

    /**
     * Built outside the list in createContentView so the map sits above the list rather than being
     * recycled; the fragment drives its onShow and onRecycled calls itself.
     */
    private MapViewHolder mapViewHolder;
    /**
     * Header holder built the same way as the map holder, and paused and resumed alongside it.
     */
    private OrderStatusViewHolder statusViewHolder;

    /**
     * Placed in the activity's toolbar in onViewCreated; shows the unread message count and opens
     * the messages screen on tap.
     */
    private MessagesViewV2 messagesView;

    /**
     * Pull-to-refresh container; a pull calls onRefresh on this fragment.
     */
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected FrameLayout contentFrame;
    /**
     * Offline layout placed under the content inside the refresh container; hidden at creation and
     * again by showContent.
     */
    protected View offlineView;
    /**
     * A second copy of the offline layout, placed in contentFrame below the refresh container and
     * hidden at creation.
     */
    protected View offlineBottomView;
    /**
     * Holds the scrolling content; showContent makes it visible.
     */
    protected FrameLayout refreshFrame;

    /**
     * Read from the "ORDER_ID" argument in onCreate; it is 0 if the argument is absent.
     */
    private long orderId;
    /**
     * Latest order received, null until the first emission. reorder, onCancelRequested,
     * openMessages and onShare dereference it, so they expect the order to be loaded.
     */
    private Order order;

    /**
     * Holds the order stream, the refresh interval and reorder subscriptions; all are disposed
     * together in onDestroy.
     */
    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Non-null only while a download is running. It acts as a guard so that only one download runs
     * at a time. It is cleared by doFinally and disposed in onPause.
     */
    private io.reactivex.disposables.Disposable documentDisposable;

    /**
     * bindOrder runs on every emission, so this flag keeps the NPS survey from showing more than
     * once per fragment instance.
     */
    private Boolean popupsShownFlag = false;
    /**
     * Same once-only role for the white-label promotion sheet.
     */
    private Boolean signaturePromptShownFlag = false;

    /**
     * Addresses offered in the address picker, in the same order as the picker entries, so a
     * selected index maps straight back to an address; cleared after each selection.
     */
    List<Address> trackingAddresses = null;

    /**
     * Returns true only when it actually shows the survey, which lets showPopupsIfAllowed skip the
     * promotion. All four conditions must hold: the server survey exists, it is due, the client
     * enables it, and no popup was shown yet.
     */
    private Boolean showNpsSurveyIfNeeded() {
        NpsSurvey npsSurvey = appConfigProvider.getServerConfig().getNpsSurvey();
        if (npsSurvey != null && npsSurvey.isTimeToShowNpsSurvey() && appConfigProvider.getClientConfig().isNpsSurveyEnabled() && !popupsShownFlag) {
            long orderId = getArguments().getLong("ORDER_ID", 0);
            // The previous score from the server config is passed to the survey along with the
            // order id read from the arguments.
            NpsSurveyFragment.Companion.show(this, "NpsSurveyFragment", orderId, npsSurvey.getPreviousNpsSurveyScore());
            popupsShownFlag = true;
            return true;
        }

        return false;
    }

    /**
     * Despite its name it opens the promotion sheet; the signature sheet is reached only from that
     * sheet's secondary action. The instanceof test also fails when `order` is null, so nothing
     * shows before the order loads.
     */
    private Boolean showWhiteLabelSignatureIfNeeded() {
        if (whiteLabelChecker.shouldShowPromotion() && order instanceof Order && !signaturePromptShownFlag) {
            // The flag is set before the sheet is shown, so a bind that arrives meanwhile cannot
            // open a second sheet.
            signaturePromptShownFlag = true;
            showWhiteLabelPromotionSheet();
            return true;
        }

        return false;
    }

    /**
     * Called from onOrderLoaded while resumed and from onStart with the stored order. The title is
     * built from the `order` field rather than the parameter; both callers make them the same.
     */
    protected void bindOrder(Order order) {
        if (detailsAdapter == null) {
            // The fragment itself is passed for each of the adapter's listener parameters.
            detailsAdapter = new OrderDetailsAdapter(this, this, this, this);
        }

        detailsAdapter.setOrder(order);
        mapViewHolder.bind(order);
        statusViewHolder.bind(order);

        // The map is only shown while the order is in progress.
        if (order.getStatus() == Order.Status.ACTIVE || order.getStatus() == Order.Status.COURIER_IS_ON_HIS_WAY) {
            mapViewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            mapViewHolder.itemView.setVisibility(View.GONE);
        }

        // Attached only once; later binds update the existing adapter through setOrder instead of
        // resetting the list.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(detailsAdapter);
        }
        // Same once-only rule for the layout manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // messagesView is created in onViewCreated, which precedes onStart and onResume, so it
        // exists by the time any bind runs.
        messagesView.setUnread(order.getUnreadMessagesCount());
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setTitle(getOrderTitle());
        }

        // onShow runs on every bind, in addition to the calls in onViewCreated and onResume.
        mapViewHolder.onShow();

        // Popups are evaluated on every bind; the two flags make each one show at most once.
        showPopupsIfAllowed();
    }

    /**
     * Uses the order's name when it is non-empty. Otherwise, including before the order loads, it
     * uses the last six digits of orderId. For example, orderId 123456789 gives "456789" and
     * orderId 42 gives "42", each formatted into the order_ string.
     */
    private String getOrderTitle() {
        if (order != null && !TextUtils.isEmpty(order.getName())) {
            return getResources().getString(ph.speedy.express.delivery.client.R.string.order_, order.getName());
        } else {
            return getResources().getString(ph.speedy.express.delivery.client.R.string.order_, takeLastChars(Long.toString(orderId), 6));
        }
    }

    /**
     * Returns the input unchanged when it has at most `count` characters, otherwise its last
     * `count` characters. For example, "123456789" with 6 takes substring(3), which is "456789".
     */
    private String takeLastChars(String input, int count) {
        if (input.length() <= count) {
            return input;
        }

        return input.substring(input.length() - count);
    }

    /**
     * Runs for each emission of the order stream. The order is always stored and the title
     * updated, but the views are bound only while resumed; otherwise the stored order is bound at
     * the next onStart or the next emission.
     */
    private void onOrderLoaded(Order order) {
        this.order = order;
        ((BaseActivity) getActivity()).setTitle(getOrderTitle());

        if (isResumed()) {
            // Hides the offline view and shows the content before binding.
            showContent();
            bindOrder(order);
        }
    }

    @Override
    public void onRepeatRequested() {
        // While the order-creation use case is under maintenance, a non-cancelable maintenance
        // dialog is shown and the reorder is not started.
        if (maintenanceChecker.isUnderMaintenance(UseCase.ON_CREATE_ORDER)) {
            DialogFragment dialog = MaintenanceDialogFragment.Companion.newInstance(UseCase.ON_CREATE_ORDER);
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "location_permission_dialog_fragment");
            return;
        }
        AnalyticsTracker.track(getContext(), AnalyticsTracker.AnalyticsEvent.REORDER_BUTTON_TAP);
        reorder();
    }

    /**
     * Prepares the compose state as a clone of this order and opens the compose screen once that
     * completes. The subscription is added to disposables; errors are only logged.
     */
    private void reorder() {
        AnalyticsTracker.track(getContext(), AnalyticsTracker.AnalyticsEvent.ORDER_FORM_CREATION_OPEN);
        // Reads order.getId(), so the order must already be loaded.
        io.reactivex.Completable reorderCompletable = composeOrderInteractor.prepareFromOrderId(
                ComposeOrderOrigin.CLONE,
                order.getId()
        );

        // Observed on the main thread because startCloneOrder starts an activity.
        disposables.add(reorderCompletable
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        () -> startCloneOrder(),
                        (Throwable error) -> onOrderUpdateError(error)
                ));
    }

    @Override
    public void onRefresh() {
        if (KeyboardUtils.isAvailable(getActivity())) {
            loadOrder(new OrderLoadCallback() {
                @Override
                public void onOrderLoaded(Order order) {
                    // The load can finish after the view is destroyed, so the spinner is touched
                    // only while a view exists.
                    if (getView() != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (getView() != null) {
                        // Any load error, whatever its cause, shows the no-internet snackbar.
                        SnackbarPlus.makeFromRes(requireView(), SnackbarPlus.Style.ERROR, ph.speedy.express.delivery.client.R.string.no_internet).show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        } else if (getView() != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends the active-order analytics event. order_id comes from the orderId field, and form_type
     * is the lower-cased name of the form type enum resolved from the order.
     */
    private void logActiveOrderOpened() {
        String source = order.getOrderSourceApplicationType();
        OrderFormEvents.FormType formType = OrderFormEvents.FormType.Companion.fromFormType(order.getFormType());

        Map<String, Object> orderParams = new HashMap<>();
        orderParams.put("order_id", String.valueOf(orderId));
        orderParams.put("order_source", source);
        orderParams.put("form_type", StringExtensionsKt.toLowerCaseUs(formType.name()));
        AnalyticsTracker.trackWithParams(getContext(), AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_OPENED, orderParams);
    }

    private void showNotificationPermissionSheet() {
        // The sheet appears only when notification permission is not granted and the prompt is not
        // suppressed for this caller type.
        if (!notificationPermissionChecker.isPermissionGranted() && !notificationPermissionChecker.isPromptSuppressed(CallerType.DETAILS_ORDERS_FRAGMENT)) {
            TrivialBottomPanelFlowFragment.Companion.create(
                    () -> createNotificationPermissionSheet(),
                    () -> noOpNotificationDismiss(),
                    TrivialBottomPanelFlowFragment.HeightMode.WRAP,
                    true
            ).show(getChildFragmentManager(), "notificationPermissionFragment");
        }
    }

    @Override
    public void onPhotoClick(String imageUrl) {
        // Opens a full-screen photo view in place of this fragment, but only when the host is a
        // BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showFragment(
                    PhotoViewFragment.Companion.newInstance(imageUrl),
                    true,
                    false,
                    ph.speedy.express.delivery.client.R.anim.slide_out_to_bottom,
                    ph.speedy.express.delivery.client.R.anim.slide_in_from_top,
                    false,
                    null,
                    BaseActivity.TransactionType.REPLACE
            );
        }
    }

    @Override
    public void onDocumentClick(View actionView, String uri) {
        // A tap while a download is still running is ignored.
        if (documentDisposable != null) {
            return;
        }

        // The transformer receives callbacks that toggle the progress bar inside the tapped view.
        // doFinally clears the guard after success, after an error and on dispose, so the next tap
        // can start a new download.
        documentDisposable = documentRepository.downloadDocument(uri)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(new DelayedProgressSingleTransformer<>(() -> showProgress(actionView), () -> hideProgress(actionView)))
                .doFinally(() -> clearDocumentDisposable())
                .subscribe(
                        (file) -> openDocument(file),
                        (Throwable error) -> onDocumentDownloadError(error)
                );
    }

    private void clearDocumentDisposable() {
        documentDisposable = null;
    }

    private void openDocument(File file) {
        // Hands the downloaded file to DocumentHelper to open with the current context.
        DocumentHelper.INSTANCE.openDocument(getContext(), file);
    }

    private void onDocumentDownloadError(Throwable error) {
        // Any download failure shows the generic error snackbar; the error itself is not logged
        // here.
        SnackbarPlus.make(
                getActivity(),
                SnackbarPlus.Style.ERROR,
                stringProvider.getString(ph.speedy.express.delivery.client.R.string.general_error_text)
        ).show();
    }

    /**
     * Returns Unit because it is called from Kotlin-typed callbacks; being static, it keeps no
     * reference to the fragment.
     */
    private static Unit showProgress(View actionView) {
        actionView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    private static Unit hideProgress(View actionView) {
        actionView.findViewById(R.id.progressBar).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancelRequested() {
        AnalyticsTracker.track(getContext(), AnalyticsTracker.AnalyticsEvent.CANCEL_ORDER_BUTTON_TAP);
        // The dialog is built even when the activity is gone, but it is shown only while one is
        // attached.
        OrderCancelDialogFragment cancelDialog = OrderCancelDialogFragment.Companion.newInstance(order.getId());


        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // Request code 1 pairs with onActivityResult, which reloads the order when that code
            // comes back with RESULT_OK.
            cancelDialog.setTargetFragment(DetailOrderFragment.this, 1);
            cancelDialog.show(fm, "cancel_reasons_dialog_fragment");
        }
    }

    View createOfflineView(LayoutInflater inflater) {
        // contentFrame serves only as the parent for layout parameters and is not attached to
        // (false); onCreateView assigns contentFrame before calling this.
        return inflater.inflate(ph.speedy.express.delivery.client.R.layout.offline_mode_view, this.contentFrame, false);
    }

    View createOfflineBottomView(LayoutInflater inflater) {
        // Inflates the same offline layout as createOfflineView, as a separate instance.
        return inflater.inflate(ph.speedy.express.delivery.client.R.layout.offline_mode_view, this.contentFrame, false);
    }

    /**
     * Stacks the status header, the map and the list vertically inside a NestedScrollView, so all
     * three scroll as one.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout output = new LinearLayout(getContext());
        output.setOrientation(LinearLayout.VERTICAL);

        recyclerView = (RecyclerView) inflater.inflate(ph.speedy.express.delivery.client.R.layout.recycler_view, output, false);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            // Each holder is built through its ViewType's constructor with (context, type, view).
            // If any step fails, the exception's cause is logged and the header and map are left
            // out, leaving only the list.
            ViewType mapHolderType = ViewType.MAP;
            View mapView = inflater.inflate(mapHolderType.getLayout(), output, false);
            mapView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mapViewHolder = (MapViewHolder) mapHolderType.getConstructor().newInstance(getContext(), mapHolderType, mapView);
            mapViewHolder.setOrderProvider(orderRepository);
            // Kept hidden until bindOrder decides from the order status whether the map should
            // show.
            mapViewHolder.itemView.setVisibility(View.GONE);

            ViewType statusHolderType = ViewType.ORDER_STATUS;
            View statusView = inflater.inflate(statusHolderType.getLayout(), output, false);
            statusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            statusViewHolder = (OrderStatusViewHolder) statusHolderType.getConstructor().newInstance(getContext(), statusHolderType, statusView);

            // Added status first and map second; the list is appended after both below.
            output.addView(statusView);
            output.addView(mapView);
        } catch (Exception e) {
            Logger2.logError(e.getCause(), null, () -> getMapViewErrorText());
        }
        output.addView(recyclerView);

        NestedScrollView scrollView = new NestedScrollView(getContext());
        output.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        scrollView.addView(output);
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        return scrollView;
    }

    private static String getMapViewErrorText() {
        return "Failed to create view holder for map";
    }

    /**
     * Refreshes this order and logs tip analytics. It also refreshes the order list, whose result
     * is discarded and whose errors are only logged, and then shows a success snackbar.
     */
    public void onTipSuccess(long orderId) {
        onRefresh();
        trackTipOrder(orderId);

        orderRepository.searchOrdersRefreshed(null, true)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (OrderRepository.OrdersResult result) -> onCompletedOrdersUpdatedAfterTip(result),
                        (Throwable error) -> onCompletedOrdersAfterTipError(error)
                );

        SnackbarPlus.make(
                requireActivity(),
                SnackbarPlus.Style.SUCCESS,
                stringProvider.getString(ph.speedy.express.delivery.client.R.string.tip_result_success)
        ).show();
    }

    /**
     * Same steps as onTipSuccess, but with a neutral pending snackbar and separate result
     * handlers.
     */
    public void onTipPending(long orderId) {
        onRefresh();
        trackTipOrder(orderId);

        orderRepository.searchOrdersRefreshed(null, true)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (OrderRepository.OrdersResult result) -> onCompletedOrdersUpdated(result),
                        (Throwable error) -> onCompletedOrdersError(error)
                );

        SnackbarPlus.make(
                requireActivity(),
                SnackbarPlus.Style.NEUTRAL,
                stringProvider.getString(ph.speedy.express.delivery.client.R.string.tip_result_pending)
        ).show();
    }

    public void onCloudTipsFailure(long orderId) {
        // The courier id comes from the current `order` field, so this needs a loaded order with a
        // courier; both ids are cast to int before being written as strings.
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("courier_id", String.valueOf((int) order.getCourier().getId()));
            put("order_id", String.valueOf((int) orderId));
            put("entry_point", "detailed_order");
        }};

        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_FAILURE, params);

        SnackbarPlus snackbarPlus = SnackbarPlus.make(
                requireActivity(),
                SnackbarPlus.Style.ERROR,
                stringProvider.getString(ph.speedy.express.delivery.client.R.string.tip_fail_error)
        );

        // The snackbar action re-fetches the order and reopens the tips sheet.
        snackbarPlus.setAction(new SnackbarPlus.Action(
                stringProvider.getString(ph.speedy.express.delivery.client.R.string.tips_fail_action),
                () -> reloadOrder(orderId)
        ));

        snackbarPlus.show();
    }

    private void trackTipOrder(long orderId) {
        // getOrderMaybe may complete without an order; the two handlers cover only a value or an
        // error, so in that case nothing is logged.
        orderRepository
                .getOrderMaybe(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (Order order) -> logCloudTipsSuccess(orderId, order),
                        (Throwable error) -> logCloudTipsSuccessFailure(error)
                );
    }

    /**
     * Gives the snackbar action a Unit-returning callable that reopens the tips flow.
     */
    private Unit reloadOrder(long orderId) {
        loadOrderAndShowCloudTips(orderId);
        return null;
    }

    /**
     * Opens the tips sheet with the freshly fetched order. Errors are only logged.
     */
    private void loadOrderAndShowCloudTips(Long orderId) {
        // The fetched order is passed on because showCloudTipsSheet reads its courier for
        // analytics.
        orderRepository.getOrder(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (order) -> showCloudTipsSheet(orderId, order),
                        (Throwable error) -> onOrderUpdateError(error)
                );
    }

    private Fragment createCloudTipsFragment(Long orderId, FragmentFactory factory) {
        // The tips fragment reports its outcome through onCloudTipsResult.
        return CloudTipsFragment.create(
                orderId,
                (CloudTipsResult result) -> onCloudTipsResult(result)
        );
    }

    /**
     * Finds the host panel by the "CloudTipsFragment" tag, which must match the tag used in
     * showCloudTipsSheet, and expands it. A Complete result with PENDING status goes to
     * onTipPending, any other Complete status goes to onTipSuccess, and Fail goes to
     * onCloudTipsFailure; other result types only expand the panel.
     */
    private Unit onCloudTipsResult(CloudTipsResult result) {
        TrivialBottomPanelFlowFragment fragment = (TrivialBottomPanelFlowFragment) getChildFragmentManager().findFragmentByTag(
                "CloudTipsFragment"
        );

        if (fragment != null) {
            fragment.expand();
        }

        if (result instanceof CloudTipsResult.Complete) {
            CloudTipsResult.Complete completeResult = (CloudTipsResult.Complete) result;

            if (completeResult.getStatus() == TipPaymentStatus.PENDING) {
                onTipPending(completeResult.getOrderId());
            } else {
                onTipSuccess(completeResult.getOrderId());
            }
        } else if (result instanceof CloudTipsResult.Fail) {
            CloudTipsResult.Fail failedResult = (CloudTipsResult.Fail) result;
            onCloudTipsFailure(failedResult.getOrderId());
        }

        return Unit.INSTANCE;
    }

    private com.github.terrakok.cicerone.Screen createCloudTipsSheet(Long orderId) {
        // Wraps fragment creation in a screen that the bottom-panel flow builds when it needs it.
        return com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(
                null,
                true,
                factory -> createCloudTipsFragment(orderId, factory)
        );
    }

    /**
     * Logs the tips-opened event with the courier and order ids, then opens the tips flow in a
     * full-height panel under the tag that onCloudTipsResult looks up.
     */
    private void showCloudTipsSheet(Long orderId, Order order) {
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("courier_id", String.valueOf((int) order.getCourier().getId()));
            put("order_id", String.valueOf(orderId.intValue()));
            put("entry_point", "detailed_order");
        }};

        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_OPENED, params);

        TrivialBottomPanelFlowFragment.Companion.create(
                () -> createCloudTipsSheet(orderId),
                () -> noOpCloudTipsDismiss(),
                TrivialBottomPanelFlowFragment.HeightMode.FILL,
                false
        ).show(
                getChildFragmentManager(),
                "CloudTipsFragment"
        );
    }

    private static Unit noOpCloudTipsDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Logs tip success with the courier id taken from the freshly fetched order rather than the
     * `order` field.
     */
    private void logCloudTipsSuccess(long orderId, Order order) {
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("courier_id", String.valueOf((int) order.getCourier().getId()));
            put("order_id", String.valueOf((int) orderId));
            put("entry_point", "detailed_order");
        }};

        AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_SUCCESS, params);
    }

    /**
     * Errors from the order lookup for tip analytics are ignored.
     */
    private static void logCloudTipsSuccessFailure(Throwable error) {

    }

    private Fragment createWhiteLabelPromotionFragment(FragmentFactory factory) {
        return WhiteLabelPromotionFragment.newInstance(
                (PromotionEvent result) -> onWhiteLabelPromotionResult(result)
        );
    }

    /**
     * Expands the promotion panel found by its tag. A secondary click opens the signature sheet as
     * a separate panel; any other event only expands the panel.
     */
    private Unit onWhiteLabelPromotionResult(PromotionEvent result) {
        TrivialBottomPanelFlowFragment fragment = (TrivialBottomPanelFlowFragment) getChildFragmentManager().findFragmentByTag(
                "WhiteLabelPromotionFragment"
        );

        if (fragment != null) {
            fragment.expand();
        }

        if (result instanceof PromotionEvent.SecondaryClicked) {
            showWhiteLabelSignatureSheet();
        }

        return Unit.INSTANCE;
    }

    private com.github.terrakok.cicerone.Screen createWhiteLabelPromotionSheet() {
        return com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(
                null,
                true,
                factory -> createWhiteLabelPromotionFragment(factory)
        );
    }

    private void showWhiteLabelPromotionSheet() {
        // Opens the promotion in a panel sized to its content, tagged for lookup in
        // onWhiteLabelPromotionResult.
        TrivialBottomPanelFlowFragment.Companion.create(
                () -> createWhiteLabelPromotionSheet(),
                () -> noOpPromotionDismiss(),
                TrivialBottomPanelFlowFragment.HeightMode.WRAP,
                false
        ).show(
                getChildFragmentManager(),
                "WhiteLabelPromotionFragment"
        );
    }

    private static Unit noOpPromotionDismiss() {
        return Unit.INSTANCE;
    }

    private Fragment createWhiteLabelSignatureFragment(FragmentFactory factory) {
        // The signature fragment receives an Order show context carrying this fragment's orderId.
        return WhiteLabelSignatureFragment.newInstance(
                new WhiteLabelSignatureView.ShowContext.Order(orderId),
                null,
                (WhiteLabelSignatureEvent result) -> onWhiteLabelSignatureResult(result)
        );
    }

    /**
     * Signature events are not inspected; each one only expands the host panel.
     */
    private Unit onWhiteLabelSignatureResult(WhiteLabelSignatureEvent result) {
        TrivialBottomPanelFlowFragment fragment = (TrivialBottomPanelFlowFragment) getChildFragmentManager().findFragmentByTag(
                "WhiteLabelSignatureFragment"
        );

        if (fragment != null) {
            fragment.expand();
        }

        return Unit.INSTANCE;
    }

    private com.github.terrakok.cicerone.Screen createWhiteLabelSignatureSheet() {
        return com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(
                null,
                true,
                factory -> createWhiteLabelSignatureFragment(factory)
        );
    }

    private void showWhiteLabelSignatureSheet() {
        // Opens the signature flow in a full-height panel under the tag that
        // onWhiteLabelSignatureResult looks up.
        TrivialBottomPanelFlowFragment.Companion.create(
                () -> createWhiteLabelSignatureSheet(),
                () -> noOpSignatureDismiss(),
                TrivialBottomPanelFlowFragment.HeightMode.FILL,
                false
        ).show(
                getChildFragmentManager(),
                "WhiteLabelSignatureFragment"
        );
    }

    private static Unit noOpSignatureDismiss() {
        return Unit.INSTANCE;
    }

    private static Fragment createNotificationPermissionFragment(FragmentFactory factory) {
        // Static because the permission fragment needs only the caller type, not any fragment
        // state.
        return NotificationPermissionFragment.Companion.newInstance(CallerType.DETAILS_ORDERS_FRAGMENT);
    }

    private static com.github.terrakok.cicerone.Screen createNotificationPermissionSheet() {
        return com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(
                null,
                true,
                factory -> createNotificationPermissionFragment(factory)
        );
    }

    private static Unit noOpNotificationDismiss() {
        return Unit.INSTANCE;
    }

    private static String getOrderUpdateErrorText() {
        return "Failed to handle order update";
    }

    /**
     * Each emission of getOrderUpdates reaches the callback, so a refresh callback can run more
     * than once. The callback may be null, as in reloadOrderFromServer.
     */
    void loadOrder(OrderLoadCallback callback) {
        orderRepository.getOrderUpdates(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (order) -> notifyLoadSuccess(callback, order),
                        (Throwable error) -> notifyLoadError(callback, error)
                );
    }

    private static void notifyLoadSuccess(OrderLoadCallback callback, Order order) {
        if (callback != null) {
            callback.onOrderLoaded(order);
        }
    }

    /**
     * Errors are always logged, whether or not a callback was given.
     */
    private static void notifyLoadError(OrderLoadCallback callback, Throwable error) {
        if (callback != null) {
            callback.onError(error);
        }

        Logger2.logError(error, null, () -> getOrderUpdateErrorTextForLoad());
    }

    private static String getOrderUpdateErrorTextForLoad() {
        return "Failed to handle order update";
    }

    private static void onOrderUpdateError(Throwable error) {
        Logger2.logError(error, null, () -> getOrderUpdateErrorText());
    }

    private static String getOrderUpdateErrorTextForNotify() {
        return "Failed to handle order update";
    }

    private static void onOrderNotifyError(Throwable error) {
        Logger2.logError(error, null, () -> getOrderUpdateErrorTextForNotify());
    }

    /**
     * A reload without a callback, used by the interval tick, onResume and a successful
     * cancellation result; the new order arrives through the order stream subscribed in onCreate.
     */
    void reloadOrderFromServer() {
        loadOrder(null);
    }

    /**
     * Hides the offline view, shows the content and requests a new layout pass for the refresh
     * container.
     */
    void showContent() {
        offlineView.setVisibility(View.GONE);
        refreshFrame.setVisibility(View.VISIBLE);
        swipeRefreshLayout.requestLayout();
    }

    void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public Integer getNavigationIconRes() {
        return ph.speedy.express.delivery.client.R.drawable.ic_back_arrow;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "order_detail_screen";
    }

    @Override
    public String getTitleText() {
        // Returns the same title that bindOrder and onOrderLoaded set on the activity.
        return getOrderTitle();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so every repository field is set before the subscriptions below use
        // them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        orderId = getArguments().getLong("ORDER_ID", 0);

        // One base stream shared by the two subscriptions that follow.
        final io.reactivex.Observable<Order> cachedOrderObservable = orderRepository
                .getOrderSingleRefreshed(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Only the first element reaches onOrderUpdated, so active-order analytics and the
        // notification prompt run once per creation from here.
        cachedOrderObservable
                .firstElement()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((order) -> onOrderUpdated(order), error -> onOrderNotifyError(error));

        // Every element reaches onOrderLoaded, which stores the order and binds it while resumed.
        disposables.add(
                cachedOrderObservable
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((order) -> onOrderLoaded(order), error -> onOrderNotifyError(error))
        );

        // Observable.interval emits on RxJava's computation scheduler and keeps running while
        // paused, until onDestroy disposes it; each tick starts a reload whose results come back
        // on the main thread.
        disposables.add(
                io.reactivex.Observable.interval(ORDER_REFRESH_DELAY_MS, TimeUnit.MILLISECONDS)
                        .subscribe(time -> onRefreshTick(time), error -> onRefreshTickError(error))
        );
    }

    /**
     * Logs the active-opened event for ACTIVE and COURIER_IS_ON_HIS_WAY, and offers the
     * notification prompt for every status other than CANCELED and COMPLETED.
     */
    private void onOrderUpdated(Order updatedOrder) {
        order = updatedOrder;

        if (updatedOrder.getStatus() == Order.Status.ACTIVE || updatedOrder.getStatus() == Order.Status.COURIER_IS_ON_HIS_WAY) {
            logActiveOrderOpened();
        }

        if (!(updatedOrder.getStatus() == Order.Status.CANCELED || updatedOrder.getStatus() == Order.Status.COMPLETED)) {
            showNotificationPermissionSheet();
        }
    }

    /**
     * The tick count is ignored; each tick only triggers a reload.
     */
    private void onRefreshTick(Long time) {
        reloadOrderFromServer();
    }

    private static void onRefreshTickError(Throwable error) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the tree mainLayout, then contentFrame, which holds the refresh layout and
        // offlineBottomView; inside the refresh layout, a container holds refreshFrame (with the
        // scroll content) and offlineView.
        LinearLayout mainLayout = new LinearLayout(getActivity());
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        mainLayout.setBackgroundColor(getResources().getColor(ph.speedy.express.delivery.client.R.color.background_front));

        // contentFrame is assigned before the offline views are inflated, because they use it as
        // their layout parent.
        contentFrame = new FrameLayout(getActivity());
        contentFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        swipeRefreshLayout = new SwipeRefreshLayout(getActivity(), null);

        offlineView = createOfflineView(inflater);
        offlineView.setVisibility(View.GONE);

        offlineBottomView = createOfflineBottomView(inflater);
        offlineBottomView.setVisibility(View.GONE);

        refreshFrame = new FrameLayout(getActivity());
        refreshFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        refreshFrame.addView(createContentView(inflater, swipeRefreshLayout, savedInstanceState));

        LinearLayout swipeRefreshLayoutContainer = new LinearLayout(getContext());
        swipeRefreshLayoutContainer.setOrientation(LinearLayout.VERTICAL);

        // SwipeRefreshLayout takes a single child, so the content and the offline view are wrapped
        // in one vertical container.
        swipeRefreshLayoutContainer.addView(refreshFrame);
        swipeRefreshLayoutContainer.addView(offlineView);
        swipeRefreshLayout.addView(swipeRefreshLayoutContainer);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        contentFrame.addView(swipeRefreshLayout);
        contentFrame.addView(offlineBottomView);
        mainLayout.addView(contentFrame);

        return mainLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the one set on the cancel dialog in onCancelRequested.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            reloadOrderFromServer();
        }
    }

    private static void onCompletedOrdersLoaded(List<?> chainOrders) {

    }

    private static String getMessagesErrorText() {
        return "Failed to fetch order messages";
    }

    private static void onMessagesError(Throwable error) {
        Logger2.logError(error, null, () -> getMessagesErrorText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the order stream, the refresh interval and any pending reorder
        // preparation.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so it is not left spinning after the fragment returns.
        setRefreshing(false);
        if (documentDisposable != null) {
            // Disposing triggers doFinally, which clears the guard, so a tap after resuming can
            // download again.
            documentDisposable.dispose();
        }
        // Pairs with the onShow calls in onResume.
        mapViewHolder.onRecycled();
        statusViewHolder.onRecycled();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, in addition to the periodic ticks.
        reloadOrderFromServer();

        // Only errors from the extras request are acted on, by logging them; the loaded value is
        // ignored.
        orderRepository.getOrderExtras(orderId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        (chainOrders) -> onCompletedOrdersLoaded(chainOrders),
                        (error) -> onMessagesError(error)
                );

        swipeRefreshLayout.setEnabled(true);

        // Change animations are turned off so that rebinding rows on each refresh does not
        // cross-fade them.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // The prompt is offered again on resume when the order is known and neither canceled nor
        // completed.
        if (order != null && !(order.getStatus() == Order.Status.CANCELED || order.getStatus() == Order.Status.COMPLETED)) {
            showNotificationPermissionSheet();
        }

        mapViewHolder.onShow();
        statusViewHolder.onShow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the stored order, which covers emissions that arrived while the fragment was not
        // resumed; this also re-evaluates popups.
        if (order != null) {
            bindOrder(order);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is created here and placed in the activity's toolbar, which assumes the host is
        // a BaseActivity.
        messagesView = new MessagesViewV2(getActivity());
        ((BaseActivity) getActivity()).setRightToolbarView(messagesView);
        messagesView.setOnClickListener(messageView -> openMessages(messageView));

        // onShow is also called on every bind and in onResume.
        mapViewHolder.onShow();
    }

    private void openMessages(View messageView) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showFragment(
                    OrderMessagesFragment.newInstance(order.getId()),
                    true,
                    false,
                    ph.speedy.express.delivery.client.R.anim.slide_out_to_bottom,
                    ph.speedy.express.delivery.client.R.anim.slide_in_from_top,
                    false,
                    null,
                    BaseActivity.TransactionType.REPLACE
            );
        }
    }

    private static void onCompletedOrdersUpdated(OrderRepository.OrdersResult result) {

    }

    private static void onCompletedOrdersUpdatedAfterTip(OrderRepository.OrdersResult result) {

    }

    private static String getCompletedOrdersErrorTextAfterTip() {
        return "Failed to update completed orders";
    }

    private static void onCompletedOrdersAfterTipError(Throwable error) {
        Logger2.logError(error, null, () -> getCompletedOrdersErrorTextAfterTip());
    }

    private static String getCompletedOrdersErrorText() {
        return "Failed to update completed orders";
    }

    private static void onCompletedOrdersError(Throwable error) {
        Logger2.logError(error, null, () -> getCompletedOrdersErrorText());
    }

    @Override
    public void onShare() {
        // Cleared first, so a stale list is never used if building the new one fails.
        trackingAddresses = null;
        List<Pair<Integer, String>> addressStrings = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();

        // The first address is skipped.
        for (Address address : order.getAddresses().subList(1, order.getAddresses().size())) {
            addressStrings.add(new Pair<>(address.getSequence() + 1, address.getAddressString()));
            addresses.add(address);
        }

        trackingAddresses = addresses;
        AddressesFragment.Companion.show(this, "AddressesFragment", addressStrings);
    }

    /**
     * The index refers to trackingAddresses. The share text is the address's tracking URL, offered
     * through a plain-text chooser. point_index is the position in the full address list, which is
     * the picker index plus one because the first address was skipped.
     */
    @Override
    public void onAddressSelected(int index) {
        if (trackingAddresses != null) {
            Address address = trackingAddresses.get(index);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, address.getTrackingUrl());
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, null));

            Map<String, Object> orderParams = new HashMap<>();
            orderParams.put("order_id", order.getId());
            orderParams.put("order_status", order.getStatus());
            orderParams.put("order_source", order.getOrderSourceApplicationType());
            orderParams.put("point_id", address.getIdValue());
            orderParams.put("point_index", order.getAddresses().indexOf(address));
            AnalyticsTracker.trackWithParamsDefaultContext(AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_TRACKING_LINK_OPENED, orderParams);
        }
        // Cleared even when no list was pending, so a repeated or late selection does nothing.
        trackingAddresses = null;
    }

    public static DetailOrderFragment newInstance(Long orderId, Boolean popupsAllowed) {
        DetailOrderFragment fragment = new DetailOrderFragment();
        Bundle args = new Bundle();

        // "ORDER_ID" is read in onCreate, and "popupsAllowed" is read on each bind by
        // showPopupsIfAllowed.
        args.putLong("ORDER_ID", orderId);
        args.putBoolean("popupsAllowed", popupsAllowed);
        fragment.setArguments(args);

        return fragment;
    }

    private void showPopupsIfAllowed() {
        // Popups are considered only when the fragment was created with popupsAllowed true; the
        // default is false.
        if (getArguments().getBoolean("popupsAllowed", false)) {
            // The NPS survey takes precedence over the white-label promotion.
            if (showNpsSurveyIfNeeded()) {
                return;
            }

            showWhiteLabelSignatureIfNeeded();
        }
    }

    /**
     * Receives the results of loadOrder: onOrderLoaded for each emitted order and onError once if
     * the stream fails.
     */
    interface OrderLoadCallback {
        void onOrderLoaded(Order order);

        void onError(Throwable ex);
    }

    private void startCloneOrder() {
        // Opens the compose screen with the currently stored order as the clone source.
        ComposeOrderActivity.start(requireContext(), ComposeOrderOrigin.CLONE, order);
    }
}
