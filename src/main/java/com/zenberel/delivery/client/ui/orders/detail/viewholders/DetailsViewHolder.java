/*
 * Binds one order's details into the order detail card: the courier header, price and cash
 * amounts, the address the courier is heading to with its time window, the action buttons, the
 * rating, the payment type, tips and a courier-assignment block. The constructor looks up every
 * view once and wires the click handlers. updateViews is the entry point. It fills the money,
 * address and misc fields, calls updateOrder and bindOrder for the courier header, sets up the tip
 * views and the assignment photos, and then calls showTipPopup, which reads the tip visibility set
 * just before it. Click handlers either start screens with the order id as an extra, hand cancel
 * and repeat to the Listener, prepare an edit draft in the background, or open a tips bottom panel
 * whose result goes to the hosting DetailOrderFragment. Apart from the inherited order and context
 * fields, the only state shared between calls is lastAvatarUrl and the tip-popup flags kept in
 * SharedPreferences.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentFactory;

import app.factory.phone.CountryPhoneFormatterProvider;
import com.zenberel.delivery.client.App;
import com.zenberel.delivery.client.model.order.compose.ComposeOrderProvider;
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin;
import com.zenberel.delivery.client.ui.WhatsAppHelperKt;
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;
import com.zenberel.delivery.client.ui.orders.detail.DetailOrderFragment;
import com.zenberel.delivery.client.ui.orders.detail.PhotoActivity;
import com.zenberel.delivery.client.ui.service.ServiceActivity;
import com.zenberel.delivery.client.ui.utils.RateSelectView;
import com.squareup.picasso.Callback;
import currency.CurrencyFormatProviderImpl;
import money.Money;
import ui.image.CircleTransform;
import app.localization.TranslatedStrings;
import app.logging.Logger2;
import ph.speedy.express.delivery.client.R;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.base.model.order.OrderFormType;
import ru.mibetec.base.model.phone.PhoneNumber;
import ru.mibetec.base.translations.TranslationsProvider;
import ru.mibetec.base.translations.TranslationsSource;
import ru.mibetec.base.ui.alerts.AlertIcon;
import ru.mibetec.base.ui.alerts.AlertMessageBuilder;
import ru.mibetec.base.ui.trivial.TrivialBottomPanelFlowFragment;
import ru.mibetec.base.ui.views.PopUpViewTooltip;
import ru.mibetec.base.utils.ContextUtilsKt;
import ru.mibetec.base.utils.DisplayDensity;
import com.squareup.picasso.Picasso;
import ru.mibetec.base.utils.PhoneUtilsKt;
import ru.mibetec.base.utils.RoundedBackgroundFormatter;
import ru.mibetec.base.utils.StringExtensionsKt;
import ru.mibetec.base.utils.StringTransformer;
import ru.mibetec.client.model.shared.tips.TipPaymentStatus;
import ru.mibetec.client.ui.cloudtips.CloudTipsFragment;
import ru.mibetec.client.ui.cloudtips.CloudTipsResult;
import ru.mibetec.model.analytics.AnalyticsTracker;
import ru.mibetec.model.analytics.events.OrderFormEvents;
import ru.mibetec.model.appconfig.AppConfigProvider;
import ru.mibetec.model.order.local.Address;
import ru.mibetec.model.order.local.Courier;
import ru.mibetec.model.order.local.CourierAssignment;
import ru.mibetec.model.order.local.Order;
import ru.mibetec.model.region.RegionsProvider;
import ru.mibetec.model.vehicle_type.VehicleTypesProvider;
import ru.mibetec.model.vehicle_type.local.VehicleType;

/**
 * Uses the order and context fields inherited from OrderDetailViewHolder. Handlers read order when
 * they run, not when they are attached, so each click acts on the order that is current at that
 * moment.
 */
public class DetailsViewHolder extends OrderDetailViewHolder {

    /**
     * Built once, when the class loads, from a pattern string resource read through
     * App.getAppContext(). Later changes to the app's resources do not reach this formatter.
     */
    private static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(App.getAppContext().getString(R.string.date_time));
    /**
     * Appended as the "size" query parameter in buildAvatarUrl. It is a boxed Integer so that
     * toString can be called on it directly.
     */
    private static final Integer imageSize = 128;

    private final TranslationsSource translations = TranslationsProvider.requireInstance();
    /**
     * Resolves translated strings and fills named placeholders such as {time} or {amount}. It is
     * built in the constructor for the current country's system locale.
     */
    private final TranslatedStrings stringProvider;
    /**
     * Gives the assignment date and time the rounded gray background inside the assignment hint
     * text.
     */
    private final StringTransformer textStyler;

    private ImageView courierAvatar;
    private final TextView courierName;
    private final TextView courierDeafMuteTextView;
    private final TextView courierPhoneTextView;
    private final ImageButton courierCallButton;
    private final ImageButton courierWhatsAppButton;
    private final Group courierVehicleGroup;
    private final TextView courierVehicleNameTextView;
    private TextView courierVehicleNumberTextView;


    private final LinearLayout doorToDoorLayout;
    private final TextView doorToDoorTextView;

    private final TextView priceTextView;
    private final TextView addressTextView;
    private final TextView addressEtaTextView;
    private final TextView addressEtaTitleTextView;
    private final TextView asapNoteTextView;

    private final Button repeatButton;
    private final Button tipButton;
    private final TextView tipStatusTextView;
    private final Button cancelButton;
    private final Button reportProblemButton;
    private final Button editOrderButton;

    /**
     * URL of the last avatar Picasso loaded successfully into courierAvatar. bindOrder skips the
     * reload when the new URL equals this one. It is set only in the success callback, so a failed
     * load is tried again on the next bind.
     */
    private String lastAvatarUrl;

    private final LinearLayout documentsContainer;
    private final RelativeLayout routeContainer;
    private final RelativeLayout receiptContainer;
    private final TextView routeMapSizeTextView;
    private final TextView receiptSizeTextView;

    private final TextView createdTextView;
    private final TextView createdLabelTextView;
    private final TextView weightTextView;
    private final TextView weightLabelTextView;
    private final TextView deliveryTypeTextView;
    private final TextView deliveryTypeLabelTextView;
    private final TextView takingAmountTextView;
    private final TextView backPaymentAmountTextView;
    private final TextView contentsTextView;
    private final TextView contentsLabelTextView;
    private final TextView insuranceTextView;
    private final TextView insuranceLabelTextView;
    private final TextView cargoDimensionsLabelTextView;
    private final TextView cargoDimensionsTextView;
    /**
     * Made visible by updateViews when any of the edit, repeat, report-problem or cancel buttons,
     * or the rating container, is visible. That check runs after all of them have been set.
     */
    private final View courierDivider;
    private final ImageView callImageView;
    private final TextView backPaymentDetailsLabelTextView;
    private final TextView backPaymentDetailsTextView;
    private final TextView paymentTypeTextView;
    private final TextView paymentTypeLabelTextView;
    private final TextView rateCourierDescTextView;
    private final View rateCourierContainer;
    private final RateSelectView courierRateSelectView;

    /**
     * May be null. Until setListener is called, cancel and repeat taps do nothing.
     */
    private Listener listener;



    /**
     * The two actions that are passed to the host instead of being handled inside this holder.
     */
    public interface Listener {
        void onRepeatRequested();
        void onCancelRequested();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only one of this block and courierAssignmentBlock is visible at a time. updateViews switches
     * between them depending on whether the order carries a courier assignment.
     */
    private final ConstraintLayout assignedCourierBlock;

    private final ConstraintLayout courierAssignmentBlock;
    private final LinearLayout courierAssignmentPhotosLayout;
    private final TextView courierAssignmentDateTimeHintView;
    private final TextView courierAssignmentCaptionView;

    /**
     * Builds the 32dp round "plus" badge placed after the assignment photos. Its -8dp left margin
     * makes it overlap the last photo, the same overlap createPhotoView gives every photo except
     * the first.
     */
    private TextView createPlusOneView() {
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setBackgroundResource(R.drawable.ic_courier_plus_one_background);
        textView.setText(stringProvider.getString(R.string.order_details_courier_assigment_plus));
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayDensity.dpToPx(32),
                DisplayDensity.dpToPx(32)
        );
        layoutParams.setMargins(-DisplayDensity.dpToPx(8), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Returns the courier photo URL and adds a size parameter when photo minification is on in the
     * client config. A null or empty URL is returned unchanged. With minification on, a URL ending
     * in p.jpg gets ?size=128, and a URL that already has a query keeps it and gets &size=128
     * added. It calls getCourier() without a check, so it is only safe when a courier is present;
     * bindOrder calls it only in that case.
     */
    private String buildAvatarUrl(Order order) {
        boolean isResizeEnabled = AppConfigProvider.requireInstance().getClientConfig().isPhotoMinificationEnabled();
        String url = order.getCourier().getPhotoUrl();

        if (!isResizeEnabled || url == null || url.isEmpty()) {
            return url;
        } else {
            return Uri.parse(url).buildUpon()
                    .appendQueryParameter("size", imageSize.toString())
                    .build()
                    .toString();
        }
    }

    //region bindViews

    public DetailsViewHolder(final Context context, ViewType viewType, View itemView) {
        // Looks up every view once and attaches the handlers. Each findViewById id must exist in
        // the inflated layout, because a null result would make the later setters throw.
        super(context, viewType, itemView);

        // The locale is fixed here. A holder created before the country changes keeps formatting
        // with the old locale.
        stringProvider = new TranslatedStrings(
                TranslationsProvider.requireInstance(),
                context,
                CountryProvider.getSharedInstance().getCountry().getSystemLocale()
        );

        textStyler = new RoundedBackgroundFormatter(
                context,
                R.color.gray_2,
                null,
                4, 6, 4, 6, 4
        );

        courierAvatar = itemView.findViewById(R.id.courierAvatar);
        courierName = itemView.findViewById(R.id.courierName);
        courierDeafMuteTextView = itemView.findViewById(R.id.courierDeafMuteTextView);
        courierPhoneTextView = itemView.findViewById(R.id.courierPhoneNumberTextView);
        courierCallButton = itemView.findViewById(R.id.courierCallImageButton);
        courierWhatsAppButton = itemView.findViewById(R.id.courierWhatsAppImageButton);
        courierVehicleGroup = itemView.findViewById(R.id.courierVehicleGroup);
        courierVehicleNameTextView = itemView.findViewById(R.id.courierVehicleNameTextView);
        courierVehicleNumberTextView = itemView.findViewById(R.id.courierVehicleNumberTextView);

        doorToDoorLayout = itemView.findViewById(R.id.doorToDoorInstructionLinearLayout);
        doorToDoorTextView = itemView.findViewById(R.id.doorToDoorInstructionTextView);

        addressTextView = itemView.findViewById(R.id.addressTextView);
        priceTextView = itemView.findViewById(R.id.priceTextView);
        addressEtaTextView = itemView.findViewById(R.id.addressEtaTextView);
        addressEtaTitleTextView = itemView.findViewById(R.id.addressEtaTitleTextView);
        asapNoteTextView = itemView.findViewById(R.id.asapNoteTextView);
        repeatButton = itemView.findViewById(R.id.repeatButton);
        tipButton = itemView.findViewById(R.id.tipButton);
        tipStatusTextView = itemView.findViewById(R.id.tipStatusView);
        cancelButton = itemView.findViewById(R.id.cancelButton);
        reportProblemButton = itemView.findViewById(R.id.reportProblemButton);
        editOrderButton = itemView.findViewById(R.id.editOrderButton);
        courierAvatar = itemView.findViewById(R.id.courierAvatar);


        documentsContainer = itemView.findViewById(R.id.documentsContainer);
        routeContainer = itemView.findViewById(R.id.routeContainer);
        receiptContainer = itemView.findViewById(R.id.receiptContainer);
        routeMapSizeTextView = itemView.findViewById(R.id.routeMapSize);
        receiptSizeTextView = itemView.findViewById(R.id.receiptSize);
        courierVehicleNumberTextView = itemView.findViewById(R.id.courierVehicleNumberTextView);
        createdTextView = itemView.findViewById(R.id.createdTextView);
        createdLabelTextView = itemView.findViewById(R.id.createdLabelTextView);
        weightTextView = itemView.findViewById(R.id.weightTextView);
        weightLabelTextView = itemView.findViewById(R.id.weightLabelTextView);
        deliveryTypeTextView = itemView.findViewById(R.id.deliveryTypeTextView);
        deliveryTypeLabelTextView = itemView.findViewById(R.id.deliveryTypeLabelTextView);
        takingAmountTextView = itemView.findViewById(R.id.takingAmountTv);
        backPaymentAmountTextView = itemView.findViewById(R.id.backPaymentAmountTv);
        contentsTextView = itemView.findViewById(R.id.contentsTextView);
        contentsLabelTextView = itemView.findViewById(R.id.contentsLabelTextView);
        insuranceTextView = itemView.findViewById(R.id.insuranceTextView);
        insuranceLabelTextView = itemView.findViewById(R.id.insuranceLabelTextView);
        cargoDimensionsLabelTextView = itemView.findViewById(R.id.cargoDimensionsLabelTextView);
        cargoDimensionsTextView = itemView.findViewById(R.id.cargoDimensionsTextView);
        courierDivider = itemView.findViewById(R.id.courierDivider);
        callImageView = itemView.findViewById(R.id.callImageView);
        backPaymentDetailsLabelTextView = itemView.findViewById(R.id.backpaymentDetailsLabelTextView);
        backPaymentDetailsTextView = itemView.findViewById(R.id.backpaymentDetailsTextView);
        paymentTypeTextView = itemView.findViewById(R.id.paymentTypeTextView);
        paymentTypeLabelTextView = itemView.findViewById(R.id.paymentTypeLabelTextView);
        rateCourierDescTextView = itemView.findViewById(R.id.rateCourierDescTextView);
        rateCourierContainer = itemView.findViewById(R.id.rateCourierContainer);
        courierRateSelectView = itemView.findViewById(R.id.courierRateSelectView);

        assignedCourierBlock = itemView.findViewById(R.id.assignedCourierBlock);

        courierAssignmentBlock = itemView.findViewById(R.id.courierAssigmentBlock);
        courierAssignmentPhotosLayout = itemView.findViewById(R.id.courierAssigmentPhotosLayout);
        courierAssignmentDateTimeHintView = itemView.findViewById(R.id.courierAssigmentDateTimeHintView);
        courierAssignmentCaptionView = itemView.findViewById(R.id.courierAssigmentCaptionView);

        // Analytics and the call and rating screens use the constructor's context. The
        // report-problem screen and startEditOrder are started from the clicked view's context.
        reportProblemButton.setOnClickListener(button -> onReportProblemClick(context, button));
        cancelButton.setOnClickListener(button -> onCancelClick(button));
        editOrderButton.setOnClickListener(button -> onEditOrderClick(context, button));
        repeatButton.setOnClickListener(this::onRepeatClick);
        // The tip button label is set once here, not on each updateViews.
        tipButton.setText(stringProvider.getString(R.string.order_details_tip_button));
        tipButton.setOnClickListener(this::onTipClick);
        courierCallButton.setOnClickListener(button -> onCallCourierClick(context, button));
        courierWhatsAppButton.setOnClickListener(this::onWhatsAppClick);

        // Picking a star opens the rating screen at once with that value. This holder does not
        // store the rating.
        courierRateSelectView.setListener(rating -> onRateSelected(context, rating));
    }

    //endregion

    //region onClickListeners
    private void onReportProblemClick(Context context, View view) {
        // Counted before the screen opens. updateViews always hides this button, so the handler
        // only runs if something else makes it visible.
        AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.REPORT_PROBLEM_BUTTON_TAP);

        Intent intent = new Intent(view.getContext(), ServiceActivity.class);
        intent.putExtra("ORDER_ID", order.getId());
        // The extra carries the enum ordinal, not its name, so the value depends on the
        // declaration order of ServiceActivity.ServiceType.
        intent.putExtra("SERVICE_TYPE", ServiceActivity.ServiceType.REPORT_PROBLEM.ordinal());
        view.getContext().startActivity(intent);
    }

    private void onCancelClick(View view) {
        // With no listener attached the tap is dropped.
        if (listener != null) {
            listener.onCancelRequested();
        }
    }

    private void onEditOrderClick(Context context, final View view) {
        AnalyticsTracker.track(context, AnalyticsTracker.AnalyticsEvent.EDIT_ORDER_BUTTON_TAP);

        // Prepares an edit draft from the order id in the background. startEditOrder runs on the
        // main thread, because it starts an activity, and only after preparation completes. If
        // preparation fails, the error is only logged and the tap shows nothing.
        ComposeOrderProvider.getInstance().prepareFromOrderId(ComposeOrderOrigin.EDIT, order.getId()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(() -> startEditOrder(view), throwable -> Logger2.logError(throwable, null, () -> "Failed to prepare edit order draft")).isDisposed();
    }

    private void onRepeatClick(final View view) {
        if (listener != null) {
            listener.onRepeatRequested();
        }
    }

    /**
     * Formats the courier's raw number with the default country formatter and passes it to
     * callPhone. A false result shows a danger alert titled no_phone. Courier and phone must be
     * non-null; bindOrder shows the call button only when the phone is non-null.
     */
    private void onCallCourierClick(Context context, View view) {
        Activity activity = ContextUtilsKt.getActivity(context);
        String phone = CountryPhoneFormatterProvider
                .getDefaultFormatter()
                .getFormatter()
                .formatNumber(order.getCourier().getPhone().getRaw());

        if (!PhoneUtilsKt.callPhone(activity, phone)) {
            new AlertMessageBuilder(context)
                    .setType(AlertIcon.Danger.INSTANCE)
                    .setTitle(R.string.no_phone)
                    .build()
                    .show(context);
        }

        // Tracked whether or not the dial succeeded.
        trackCallCourier();
    }

    private void onWhatsAppClick(View view) {
        // The chat button is only visible when the phone is non-null and not Masked, so this raw
        // number belongs to an unmasked phone.
        openWhatsApp(order.getCourier().getPhone().getRaw());
        if (order instanceof Order) {
            Order currentOrder = order;
            // The chat is opened for any status, but the analytics event is sent only for ACTIVE
            // and COURIER_IS_ON_HIS_WAY orders.
            if (currentOrder.getStatus() == Order.Status.ACTIVE || currentOrder.getStatus() == Order.Status.COURIER_IS_ON_HIS_WAY) {
                trackWhatsAppCourier();
            }
        }
    }

    private void onRateSelected(Context context, int rating) {
        // Opens ServiceActivity in rating mode with the order id and the chosen value.
        Intent intent = new Intent(context, ServiceActivity.class);
        intent.putExtra("SERVICE_TYPE", ServiceActivity.ServiceType.RATE_SERVICE.ordinal());
        intent.putExtra("ORDER_ID", order.getId());
        intent.putExtra("RATING", rating);
        context.startActivity(intent);
    }
    //endregion

    //region private functions
    private void openWhatsApp(String phoneNumber) {
        WhatsAppHelperKt.openWhatsApp(context, phoneNumber);
    }

    private void updateOrder(Order newOrder) {
        // Called from updateViews with the inherited order, after the address and time-window
        // section.
        bindOrder(newOrder);
    }

    private void bindOrder(final Order order) {
        // The header takes one of three states: a courier is present, the order is suspended and
        // waiting, or no courier is assigned. The courier state wins, so a suspended order that
        // already has a courier shows that courier.
        boolean hasCourier = order.getCourier() != null;
        // Needs both a suspendedUntil time and the SUSPENDED_ORDER_PLANNED status. Either one
        // alone falls through to the "not assigned" text.
        final boolean isBeingProcessed = order.getSuspendedUntil() != null && order.getStatus().equals(Order.Status.SUSPENDED_ORDER_PLANNED);

        if (hasCourier) {
            // A real name is limited to one line. The other branches allow more lines for their
            // longer hint texts.
            courierName.setMaxLines(1);

            final String courierNameString = order.getCourier().getName();
            final boolean isDeafMute = order.getCourier().isDeafMute();
            final String avatarUrl = buildAvatarUrl(order);
            // Vehicle number and region joined by formatCourierName, e.g. "A123 77". It is empty
            // when both parts are empty, and then the vehicle group is hidden.
            final String courierVehicleInfo = formatCourierName(order.getCourier());
            boolean isCourierWhatsAppEnabled = AppConfigProvider.requireInstance().getClientConfig().getShouldShowWhatsappContact();

            courierName.setText(courierNameString);

            if (isDeafMute) {
                courierDeafMuteTextView.setText(context.getString(R.string.deaf_mute_notion));
                courierDeafMuteTextView.setVisibility(View.VISIBLE);
            } else {
                courierDeafMuteTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(courierVehicleInfo)) {
                courierVehicleNumberTextView.setText(courierVehicleInfo);
                courierVehicleGroup.setVisibility(View.VISIBLE);
            } else {
                courierVehicleGroup.setVisibility(View.GONE);
            }

            PhoneNumber phone = order.getCourier().getPhone();
            // A Masked phone still gets the call button but never the chat button or the visible
            // number text.
            boolean isWaPhoneAvailable = phone != null && !(phone instanceof PhoneNumber.Masked);
            if (isCourierWhatsAppEnabled && isWaPhoneAvailable) {
                courierWhatsAppButton.setVisibility(View.VISIBLE);
            } else {
                courierWhatsAppButton.setVisibility(View.GONE);
            }

            // Show or hide courier phone number depending on flag from order.courier instance
            if (phone != null) {
                courierCallButton.setVisibility(View.VISIBLE);
                // For a masked phone, the number text is hidden.
                if (!(phone instanceof PhoneNumber.Masked)) {
                    courierPhoneTextView.setText(CountryPhoneFormatterProvider.getDefaultFormatter().getFormatter().formatPhoneNumber(order.getCourier().getPhone()));
                    courierPhoneTextView.setVisibility(View.VISIBLE);
                } else {
                    courierPhoneTextView.setVisibility(View.GONE);
                }
            } else {
                courierPhoneTextView.setVisibility(View.GONE);
                courierCallButton.setVisibility(View.GONE);
            }

            // Load courier photo from link.
            if (!TextUtils.equals(avatarUrl, lastAvatarUrl)) {
                Picasso.with(context)
                        .load(avatarUrl)
                        .transform(new CircleTransform())
                        .placeholder(R.drawable.courier_placeholder)
                        .into(courierAvatar, new Callback() {
                            @Override
                            public void onSuccess() {
                                lastAvatarUrl = avatarUrl;
                                courierAvatar.setOnClickListener(view -> onPhotoClick(avatarUrl, order, view));
                            }

                            @Override
                            public void onError() {
                            }

                            // Opens the full photo. An analytics event is sent only for active or
                            // on-the-way orders and, as a separate event, for completed orders;
                            // other statuses just open the photo.
                            private void onPhotoClick(String url, Order order, View view) {
                                PhotoActivity.launch(context, url);

                                if (order.getStatus() == Order.Status.ACTIVE || order.getStatus() == Order.Status.COURIER_IS_ON_HIS_WAY) {
                                    AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_COURIER_PHOTO_TAPPED);
                                } else if (order.getStatus() == Order.Status.COMPLETED) {
                                    AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_COMPLETED_COURIER_PHOTO_TAPPED);
                                }
                            }
                        });
            }
        } else if (isBeingProcessed) {
            courierName.setMaxLines(Integer.MAX_VALUE);
            // The suspended hint can wrap to at most four lines.
            courierName.setMaxLines(4);

            // Fills the {time} placeholder with the short time of suspendedUntil. The anonymous
            // HashMap subclass captures order through its initializer block.
            String courierWillBeAssignedString =
                    stringProvider.format(
                            R.string.suspended_order_courier_arrival_hint,
                            new HashMap<String, String>() {{
                                put("time", ru.mibetec.base.formatter.date.DateFormatter.getInstance().formatShortTime(order.getSuspendedUntil(), null));
                            }}
                    );

            courierName.setText(courierWillBeAssignedString);
            // Every view the courier branch may have shown is hidden or cleared here, so a reused
            // card does not keep an earlier courier's phone, chat or vehicle.
            courierPhoneTextView.setVisibility(View.GONE);
            courierCallButton.setVisibility(View.GONE);
            courierWhatsAppButton.setVisibility(View.GONE);
            courierVehicleGroup.setVisibility(View.GONE);
            courierVehicleNumberTextView.setText(null);
        } else {
            courierName.setMaxLines(Integer.MAX_VALUE);
            // Unlike the suspended branch, the line count is left unbounded here.
            courierName.setText(context.getString(R.string.courier_is_not_assigned));
            courierPhoneTextView.setVisibility(View.GONE);
            courierCallButton.setVisibility(View.GONE);
            courierWhatsAppButton.setVisibility(View.GONE);
            courierVehicleGroup.setVisibility(View.GONE);
            courierVehicleNumberTextView.setText(null);
        }
    }

    /**
     * Shows a one-time tooltip over the tip button, or over the tip status text. It returns early
     * when tip popups are off in config, or when neither tip view is visible. Those visibilities
     * are set in updateViews, so this must run after them, which is why updateViews calls it last.
     */
    private void showTipPopup() {
        if (!AppConfigProvider.requireInstance().getClientConfig().isTipsPopupsEnabled()) return;
        if (tipButton.getVisibility() != View.VISIBLE && tipStatusTextView.getVisibility() != View.VISIBLE) return;

        SharedPreferences pref = context.getSharedPreferences("tipPopup", Context.MODE_PRIVATE);
        Boolean isFirstPopupShown = pref.getBoolean("tipPopup1Showed", false);
        Boolean isSecondPopupShown = pref.getBoolean("tipPopup2Showed", false);
        Boolean isThirdPopupShown = pref.getBoolean("tipPopup3Showed", false);

        // Shows only while all three flags are false. All three are written true together, so
        // after the first showing it never appears again on this install.
        if (!isFirstPopupShown && !isSecondPopupShown && !isThirdPopupShown) {
            // apply writes to disk later, but the in-memory values change at once, so a second
            // call in the same session already reads true. The flags are stored before the tooltip
            // is shown.
            pref.edit()
                .putBoolean("tipPopup1Showed", true)
                .putBoolean("tipPopup2Showed", true)
                .putBoolean("tipPopup3Showed", true)
                .apply();

            View tooltipContentView = LayoutInflater.from(context).inflate(R.layout.tips_popup, null);
            TextView textView = tooltipContentView.findViewById(R.id.textView);
            textView.setText(stringProvider.getString(R.string.tips_popup_text));

            // The button is preferred as the anchor. Otherwise the status text is used; the
            // earlier check ensures at least one of the two is visible.
            View anchor = (tipButton.getVisibility() == View.VISIBLE) ? tipButton : tipStatusTextView;
            PopUpViewTooltip.Tooltip tip = PopUpViewTooltip.on(anchor)
                    .customView(tooltipContentView)
                    .color(ContextCompat.getColor(context, R.color.black_custom))
                    .distanceWithView(DisplayDensity.dpToPx(8))
                    .setMargin(DisplayDensity.dpToPx(6))
                    .setWidth(DisplayDensity.dpToPx(270))
                    .position(PopUpViewTooltip.Position.TOP)
                    .show();

            // Tapping anywhere on the content closes the tooltip, the same as the close button.
            tooltipContentView.setOnClickListener(v -> onTipPopupClick(tip, v));

            View closeButton = tooltipContentView.findViewById(R.id.closeButton);
            closeButton.setOnClickListener(v -> onTipPopupCloseClick(tip, v));

            // The arrow size is set on the tooltip returned by show, after it has been shown.
            tip.setArrowHeight(DisplayDensity.dpToPx(6));
            tip.setArrowWidth(DisplayDensity.dpToPx(6));
        }
    }

    /**
     * Builds the vehicle label, not a person's name: the number, then the region, with a space
     * only when both are present. Number "A1" with an empty region gives "A1". Both present gives
     * "A1 77". Both empty gives "", which bindOrder treats as "hide".
     */
    private String formatCourierName(Courier courier) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(courier.getVehicleNumber())) {
            builder.append(courier.getVehicleNumber());
        }
        if (!TextUtils.isEmpty(courier.getVehicleRegion())) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(courier.getVehicleRegion());
        }

        return builder.toString();
    }

    /**
     * A 32dp image with the given left margin. updateViews passes 16dp for the first photo and
     * -8dp for the rest, so the following photos overlap the one before.
     */
    private ImageView createPhotoView(int leftMargin) {
        ImageView imageView = new ImageView(context);
        imageView.setId(View.generateViewId());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DisplayDensity.dpToPx(32),
                DisplayDensity.dpToPx(32)
        );
        layoutParams.setMargins(leftMargin, 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    //endregion

    //region OrderDetailViewHolder overrides
    @Override
    public void updateViews() {

        // Show or hide different types of money fields depending on flags from order instance
        Money orderPrice = order.getPayment();
        // The price is hidden when the payment is null. Otherwise it is formatted by the shared
        // currency utilities.
        if (orderPrice != null) {
            priceTextView.setText(
                    CurrencyFormatProviderImpl.requireInstance().getFormatUtils().format(order.getPayment())
            );
            priceTextView.setVisibility(View.VISIBLE);
        } else {
            priceTextView.setVisibility(View.GONE);
        }
        if (order instanceof Order) {
            // Shown only when the taking is non-null and non-zero. The span colours only the
            // amount. For a label "Taking", the prefix "Taking: " is 8 characters long, so the
            // span covers index 8 up to the end.
            if (order.getTaking() != null && !order.getTaking().isZero()) {
                String formattedTakingAmount = CurrencyFormatProviderImpl.requireInstance().getFormatUtils().format(order.getTaking());

                SpannableStringBuilder spStr = new SpannableStringBuilder();
                spStr.append(stringProvider.getString(R.string.taking_label));
                spStr.append(": ");
                int length = spStr.length();
                spStr.append(formattedTakingAmount);
                spStr.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_custom)),
                        length,
                        spStr.length(),
                        0
                );

                takingAmountTextView.setText(spStr);
                takingAmountTextView.setVisibility(View.VISIBLE);
            } else {
                takingAmountTextView.setText(null);
                takingAmountTextView.setVisibility(View.GONE);
            }

            // getBackpaymentAmount is used without a null check, so it must return a Money. Zero
            // hides the line, and the span is set up the same way as for the taking.
            if (!order.getBackpaymentAmount().isZero()) {
                String formattedBackpaymentAmount = CurrencyFormatProviderImpl.requireInstance().getFormatUtils().format(order.getBackpaymentAmount());

                SpannableStringBuilder spStr = new SpannableStringBuilder();
                spStr.append(stringProvider.getString(R.string.earnings_to_transfer));
                spStr.append(": ");
                int length = spStr.length();
                spStr.append(formattedBackpaymentAmount);
                spStr.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_custom)),
                        length,
                        spStr.length(),
                        0
                );

                backPaymentAmountTextView.setText(spStr);
                backPaymentAmountTextView.setVisibility(View.VISIBLE);
            } else {
                backPaymentAmountTextView.setText(null);
                backPaymentAmountTextView.setVisibility(View.GONE);
            }
        }

        // Set up ASAP note depending on flags from order instance
        if (order.getStatus() == Order.Status.AVAILABLE && order.getFormType() == OrderFormType.ASAP) {
            // Shown only for orders still AVAILABLE that were created through the ASAP form.
            asapNoteTextView.setVisibility(View.VISIBLE);
            asapNoteTextView.setText(stringProvider.getString(R.string.asap_info_order_details_text));
        } else {
            asapNoteTextView.setVisibility(View.GONE);
        }

        // Show or hide pick/delivery addresses and their ETA fields depending on flags from order instance
        List<Address> addresses = order.getAddresses();
        // Starting at Integer.MAX_VALUE means the first unvisited address always passes the
        // comparison below.
        int minNumber = Integer.MAX_VALUE;
        Address centralAddress = null;

        // Picks the address the courier is heading to. The first address that is processed but not
        // yet visited wins at once. Otherwise the choice is the unvisited address with the lowest
        // number. Example: three addresses numbered 1, 2, 3 with 1 visited. Address 2 sets
        // minNumber to 2, and address 3 is not below 2, so address 2 is chosen. With an empty list, centralAddress
        // stays null.
        for (Address address : addresses) {
            boolean visited = address.getHasVisitedDateTime();
            boolean processed = address.isExecutionStarted();
            if (visited == false && processed == true) {
                centralAddress = address;
                break;
            } else if (visited == false && address.getSequence() < minNumber) {
                minNumber = address.getSequence();
                centralAddress = address;
            }
        }

        // For active or on-the-way orders, the address line shows the chosen central address and
        // is hidden when there is none. For other statuses it shows the first address. If
        // getFirstAddress is null, the view keeps whatever text and visibility it had before.
        if (order.getStatus() == Order.Status.ACTIVE || order.getStatus() == Order.Status.COURIER_IS_ON_HIS_WAY) {
            if (centralAddress != null && !TextUtils.isEmpty(centralAddress.getAddressString())) {
                addressTextView.setText(centralAddress.getAddressString());
                addressTextView.setVisibility(View.VISIBLE);
            } else {
                addressTextView.setVisibility(View.GONE);
            }
        } else {
            if (order.getFirstAddress() != null) {
                addressTextView.setVisibility(View.VISIBLE);
                addressTextView.setText(order.getFirstAddress().getAddressString());
            }
        }

        // The time window is never shown for canceled or completed orders. Otherwise it needs both
        // client start and finish times on the central address; these fill the time_interval
        // template's two positional arguments, start first, then finish.
        if (order.getStatus() == Order.Status.CANCELED || order.getStatus() == Order.Status.COMPLETED) {
            addressEtaTitleTextView.setVisibility(View.GONE);
            addressEtaTextView.setVisibility(View.GONE);
        } else {
            if (centralAddress != null && centralAddress.getClientStartDateTime() != null && centralAddress.getClientFinishDateTime() != null) {
                String etaText = String.format(
                        context.getResources().getString(R.string.time_interval),
                        ru.mibetec.base.formatter.date.DateFormatter.getInstance().formatShortTime(centralAddress.getClientStartDateTime(), null),
                        ru.mibetec.base.formatter.date.DateFormatter.getInstance().formatShortTime(centralAddress.getClientFinishDateTime(), null)
                );
                addressEtaTextView.setText(etaText);
                addressEtaTitleTextView.setVisibility(View.VISIBLE);
                addressEtaTextView.setVisibility(View.VISIBLE);
            } else {
                addressEtaTitleTextView.setVisibility(View.GONE);
                addressEtaTextView.setVisibility(View.GONE);
            }
        }

        // The courier header is bound here, after the address section and before the action
        // buttons.
        updateOrder(order);

        // Show or hide "Cancel order" button
        if (order.isCancelable()) {
            // Follows the order's own cancelable flag. The Listener decides what cancelling does.
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

        // Always shows "Repeat order" button
        repeatButton.setVisibility(View.VISIBLE);

        // Show or hide "Edit order" button depending on order's flag
        editOrderButton.setVisibility(order.isEditable() ? View.VISIBLE : View.GONE);

        // Set order's creation time
        if (order.getCreatedAt() != null) {
            // The text is replaced only when a creation time exists, yet the row is always shown.
            // A null time therefore leaves the view's earlier text in place.
            createdTextView.setText(dateTimeFormatter.print(order.getCreatedAt()));
        }
        // Always show order's creation time section
        createdTextView.setVisibility(View.VISIBLE);
        createdLabelTextView.setVisibility(View.VISIBLE);

        // Hide or show order's contents fields depending on flags from order instance
        boolean contentsFlag = !TextUtils.isEmpty(order.getMatter()) && order.getFormType() != OrderFormType.SAME_DAY && order.getFormType() != OrderFormType.HYPERLOCAL;
        // The text is set even when the row will be hidden. The row shows only for a non-empty
        // matter on forms other than SAME_DAY and HYPERLOCAL.
        contentsTextView.setText(order.getMatter());
        contentsTextView.setVisibility(contentsFlag ? View.VISIBLE : View.GONE);
        contentsLabelTextView.setVisibility(contentsFlag ? View.VISIBLE : View.GONE);

        // Hide or show order's insurance fields depending on flags from order instance
        boolean insuranceFlag = !order.getInsurance().isZero();
        // getInsurance must return a Money. Zero clears the text to null and hides both the label
        // and the value.
        CharSequence insurancePriceTextsureText = insuranceFlag ? CurrencyFormatProviderImpl.requireInstance().getFormatUtils().format(order.getInsurance()) : null;
        insuranceTextView.setText(insurancePriceTextsureText);
        insuranceTextView.setVisibility(insuranceFlag ? View.VISIBLE : View.GONE);
        insuranceLabelTextView.setVisibility(insuranceFlag ? View.VISIBLE : View.GONE);

        // Hide or show order cargo dimensions section depending on order's flag
        boolean cargoDimensionsFlag = !TextUtils.isEmpty(order.getCargoDimensions()) && !TextUtils.isEmpty(order.getCargoDimensions());
        // The row is shown whenever the dimensions string is non-empty.
        cargoDimensionsTextView.setText(order.getCargoDimensions());
        cargoDimensionsTextView.setVisibility(cargoDimensionsFlag ? View.VISIBLE : View.GONE);
        cargoDimensionsLabelTextView.setVisibility(cargoDimensionsFlag ? View.VISIBLE : View.GONE);

        // Hide or show backpayment details section depending on order's flag
        boolean backpaymentDetailsFlag = !TextUtils.isEmpty(order.getBackpaymentDetails()) && !order.getBackpaymentAmount().isZero();
        // Shown only when there is both a details text and a non-zero back-payment amount.
        backPaymentDetailsTextView.setText(order.getBackpaymentDetails());
        backPaymentDetailsTextView.setVisibility(backpaymentDetailsFlag ? View.VISIBLE : View.GONE);
        backPaymentDetailsLabelTextView.setVisibility(backpaymentDetailsFlag ? View.VISIBLE : View.GONE);

        // Hide or show weight content depending on order's flag
        boolean weightFlag = !TextUtils.isEmpty(order.getTotalWeightLabel()) || order.getTotalWeight() != 0;
        // Shown when a weight label exists or the numeric weight is non-zero, and the label takes
        // priority. With an empty label and a weight of 3, the value is the number formatted into
        // the _kilos template.
        weightTextView.setVisibility(weightFlag ? View.VISIBLE : View.GONE);
        weightLabelTextView.setVisibility(weightFlag ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(order.getTotalWeightLabel())) {
            weightTextView.setText(order.getTotalWeightLabel());
        } else {
            weightTextView.setText(String.format(context.getString(R.string._kilos), order.getTotalWeight()));
        }

        // Add delivery type content into delivery type view on loading process
        VehicleType vehicleType = VehicleTypesProvider.getInstance().getById(order.getVehicleTypeId());
        // The text changes only when the vehicle id resolves to a type. When it does not, the row
        // is hidden further down, where the delivery-type visibility is set.
        if (vehicleType != null) {
            deliveryTypeTextView.setText(vehicleType.getName());
        }

        // Rateable orders get stars that can be selected and show any existing rating out of 5. A
        // null rating leaves the stars as they were. Other orders get read-only stars, shown only
        // when the rating is above 0.
        if (order.isRateable()) {
            rateCourierContainer.setVisibility(View.VISIBLE);
            rateCourierDescTextView.setVisibility(View.VISIBLE);
            courierRateSelectView.setSelectionEnabled(true);
            if (order.getRating() != null) {
                courierRateSelectView.setRate(order.getRating(), 5);
            }
        } else {
            rateCourierDescTextView.setVisibility(View.GONE);
            courierRateSelectView.setSelectionEnabled(false);
            if (order.getRating() != null && order.getRating() > 0) {
                rateCourierContainer.setVisibility(View.VISIBLE);
                courierRateSelectView.setRate(order.getRating(), 5);
            } else {
                rateCourierContainer.setVisibility(View.GONE);
            }
        }

        // Set payment type text
        if (order.getPaymentMethod() != null) {
            // QIWI and BANK_CARD share one label. A payment method not listed here throws a
            // RuntimeException, which aborts the whole updateViews call.
            int paymentTypeId;
            switch (order.getPaymentMethod()) {
                case CASH:
                    paymentTypeId = R.string.payment_type_cash;
                    break;

                case QIWI:
                case BANK_CARD:
                    paymentTypeId = R.string.payment_type_bank_card;
                    break;

                case LEGAL_ENTITY:
                    paymentTypeId = R.string.payment_type_non_cash;
                    break;

                case PAYMENT_SYSTEM:
                    paymentTypeId = R.string.order_details_payment_type_payment_system;
                    break;

                default:
                    throw new RuntimeException("unknown payment type");
            }
            paymentTypeTextView.setText(paymentTypeId);
        }
        // Both label and value follow whether a payment method exists, including when the method
        // is null.
        paymentTypeTextView.setVisibility(order.getPaymentMethod() != null ? View.VISIBLE : View.GONE);
        paymentTypeLabelTextView.setVisibility(order.getPaymentMethod() != null ? View.VISIBLE : View.GONE);

        // Set here because vehicleType was looked up earlier in this method.
        deliveryTypeTextView.setVisibility(vehicleType != null ? View.VISIBLE : View.GONE);
        deliveryTypeLabelTextView.setVisibility(vehicleType != null ? View.VISIBLE : View.GONE);



        // Hide report problem button
        reportProblemButton.setVisibility(View.GONE);

        // Hide or show divider inside courier card depending on button visibility flags
        courierDivider.setVisibility((editOrderButton.getVisibility() == View.VISIBLE ||
                repeatButton.getVisibility() == View.VISIBLE ||
                reportProblemButton.getVisibility() == View.VISIBLE ||
                cancelButton.getVisibility() == View.VISIBLE ||
                rateCourierContainer.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);

        // Hide door-to-door
        doorToDoorLayout.setVisibility(View.GONE);

        // With tip popups off in config, both tip views are hidden. Otherwise: PAID with an amount
        // shows the amount, PENDING shows a pending text, and in all other cases the button
        // depends on isTipsEnabled. For example, PAID with a null amount and tips enabled reaches
        // the inner branch and shows the "tips left" text without an amount.
        if (AppConfigProvider.requireInstance().getClientConfig().isTipsPopupsEnabled()) {
            if (order.getTipAmount() != null && order.getTipPaymentStatus() == TipPaymentStatus.PAID) {
                tipButton.setVisibility(View.GONE);
                tipStatusTextView.setVisibility(View.VISIBLE);

                // Fills the {amount} placeholder of the translated template with the formatted tip
                // amount.
                AbstractMap<String, String> standard = new LinkedHashMap<>();
                standard.put("amount",
                        CurrencyFormatProviderImpl.requireInstance().getFormatUtils().format(order.getTipAmount()));
                tipStatusTextView.setText(stringProvider.format(R.string.order_details_tips_left_with_amount, standard));
            } else if ( order.getTipPaymentStatus() == TipPaymentStatus.PENDING) {
                tipButton.setVisibility(View.GONE);
                tipStatusTextView.setVisibility(View.VISIBLE);
                tipStatusTextView.setText(stringProvider.getString(R.string.order_details_tip_pending));
            } else {
                tipStatusTextView.setVisibility(View.GONE);
                if (order.isTipsEnabled()) {
                    if (order.getTipPaymentStatus() == TipPaymentStatus.PAID) {
                        tipButton.setVisibility(View.GONE);
                        tipStatusTextView.setVisibility(View.VISIBLE);
                        tipStatusTextView.setText(stringProvider.getString(R.string.order_details_tips_left));
                    } else {
                        tipButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    tipButton.setVisibility(View.GONE);
                }
            }
        } else {
            tipButton.setVisibility(View.GONE);
            tipStatusTextView.setVisibility(View.GONE);
        }

        // When an assignment exists, its block replaces the regular courier block.
        CourierAssignment courierAssignment = order.getCourierAssigment();

        if (courierAssignment != null) {
            assignedCourierBlock.setVisibility(View.GONE);
            courierAssignmentBlock.setVisibility(View.VISIBLE);

            courierAssignmentCaptionView.setText(stringProvider.getString(R.string.order_details_courier_assigment_caption));

            List<String> photos = courierAssignment.getCourierPhotoUrls();
            // The photo row is rebuilt only for a non-empty list. An empty list leaves any earlier
            // photos in place. For 3 URLs the row gets photos with margins 16dp, -8dp and -8dp,
            // followed by the plus badge.
            if (photos.size() > 0) {
                courierAssignmentPhotosLayout.removeAllViews();
                for (int i = 0; i < photos.size(); i++) {
                    ImageView photoView = createPhotoView(i == 0 ? DisplayDensity.dpToPx(16) : -DisplayDensity.dpToPx(8));
                    courierAssignmentPhotosLayout.addView(photoView);
                    final int photoIndex = i;
                    // Loading is posted to the view's queue instead of running inline. photoIndex
                    // is a final copy so the lambda can capture it.
                    photoView.post(() -> loadPhotoAt(photoView, photos, photoIndex));
                }

                TextView plusOneTextView = createPlusOneView();
                courierAssignmentPhotosLayout.addView(plusOneTextView);
            }

            org.joda.time.DateTime courierAssignmentDateTime = courierAssignment.getDateTime();
            // Without a date and time, the hint text is left unchanged.
            if (courierAssignmentDateTime != null) {
                String day;
                // Days are counted in the region's time zone as an absolute value, so both
                // yesterday and tomorrow give 1. A value of 0 leaves the day empty, so only the
                // time fills the template.
                int days = Math.abs(Days.daysBetween(
                        DateTime.now(RegionsProvider.getInstance().getTimeZone()).toLocalDate(),
                        courierAssignmentDateTime.withZone(RegionsProvider.getInstance().getTimeZone()).toLocalDate()
                ).getDays());
                if (days == 0) {
                    day = "";
                } else {
                    day = ru.mibetec.base.formatter.date.DateFormatter
                            .getInstance()
                            .formatDateTime(
                                    ru.mibetec.base.formatter.date.DateFormatter.Format.DATE_SMART,
                                    courierAssignmentDateTime,
                                    null
                            );
                }
                final String d = day;

                String time = ru.mibetec.base.formatter.date.DateFormatter
                        .getInstance()
                        .formatShortTime(
                                courierAssignmentDateTime,
                                null
                        );
                final String t = time;

                // Fills {day} and {time}, then lowercases the result and trims whitespace at the
                // edges, including whitespace the template leaves around an empty day. d and t are
                // final copies because the anonymous HashMap initializer captures them.
                String datetime = stringProvider
                        .format(
                                R.string.order_details_courier_assigment_datetime,
                                new HashMap<String, String>(){{
                                    put("day", d);
                                    put("time", t);
                                }}
                        )
                        .toLowerCase()
                        .trim();

                // The styled date and time are inserted into the HTML hint template through the
                // {datetime} placeholder.
                CharSequence courierAssignmentDateTimeHint = stringProvider.formatHtml(
                        R.string.order_details_courier_assigment_datetime_hint,
                        new HashMap<String, CharSequence>() {{
                            put("datetime", textStyler.format(datetime));
                        }}
                );

                // The line height is set explicitly to 21dp because the hint carries the
                // rounded-background span.
                androidx.core.widget.TextViewCompat.setLineHeight(courierAssignmentDateTimeHintView, DisplayDensity.dpToPx(21));
                courierAssignmentDateTimeHintView.setText(courierAssignmentDateTimeHint);
            }
        } else {
            // With no assignment, the regular courier block is shown again.
            assignedCourierBlock.setVisibility(View.VISIBLE);
            courierAssignmentBlock.setVisibility(View.GONE);
        }

        // Runs last so it sees the tip button and status visibility set above.
        showTipPopup();
    }

    //endregion

    private void startEditOrder(View view) throws Exception {
        // Declared to throw Exception so it can serve as the RxJava completion callback in
        // onEditOrderClick.
        ComposeOrderActivity.start(view.getContext(), ComposeOrderOrigin.EDIT, order);
    }


    private void onTipClick(View view) {
        // The order id goes to the tips panel, which also needs the courier.
        openCourierTips(order.getId());
    }

    /**
     * Sends the call-courier event with the courier id, lowercased form type, order source and
     * order id. The ids are narrowed to int before being turned into strings. getCourier() must be
     * non-null.
     */
    private void trackCallCourier() {
        HashMap<String, Object> args = new HashMap<String, Object>() {{
            put("courier_id", String.valueOf((int) order.getCourier().getCourierId()));
            // The form type goes through OrderFormEvents.FormType, and its enum name is lowercased
            // with US rules.
            put("form_type", StringExtensionsKt.toLowerCaseUs(
                    (OrderFormEvents.FormType.Companion.fromFormType(order.getFormType()).name())
            ));
            put("order_source", order.getOrderSourceApplicationType());
            put("order_id", String.valueOf((int) order.getId()));
        }};

        AnalyticsTracker.trackWithParamsDefaultContext(
                AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_CALL_COURIER_TAPPED,
                args
        );
    }

    /**
     * Same parameters as trackCallCourier, sent under the chat-courier event.
     */
    private void trackWhatsAppCourier() {
        HashMap<String, Object> args = new HashMap<String, Object>() {{
            put("courier_id", String.valueOf((int) order.getCourier().getCourierId()));
            put("form_type", StringExtensionsKt.toLowerCaseUs(
                    (OrderFormEvents.FormType.Companion.fromFormType(order.getFormType()).name())
            ));
            put("order_source", order.getOrderSourceApplicationType());
            put("order_id", String.valueOf((int) order.getId()));
        }};

        AnalyticsTracker.trackWithParamsDefaultContext(
                AnalyticsTracker.AnalyticsEvent.ORDER_DETAILS_ACTIVE_WHATS_APP_COURIER_TAPPED,
                args
        );
    }

    /**
     * Logs the tips-opened event with entry_point "detailed_order". It then shows a bottom panel
     * in the child FragmentManager of the fragment that holds tipButton. The tag
     * "CloudTipsFragment" must match the one onCloudTipsResult looks up.
     * FragmentManager.findFragment throws if tipButton is not inside a fragment.
     */
    private void openCourierTips(Long orderId) {
        HashMap<String, Object> args = new HashMap<String, Object>() {{
            put("courier_id", String.valueOf((int) order.getCourier().getCourierId()));
            put("order_id", String.valueOf(orderId.intValue()));
            put("entry_point", "detailed_order");
        }};

        AnalyticsTracker.trackWithParamsDefaultContext(
                AnalyticsTracker.AnalyticsEvent.COURIER_TIPS_OPENED,
                args
        );

        // The screen supplier runs when the panel needs its content. DetailsViewHolder::unit is
        // the second callback, and it returns Unit without doing anything.
        TrivialBottomPanelFlowFragment.Companion.create(
                () -> createTipsPanel(orderId),
                DetailsViewHolder::unit,
                TrivialBottomPanelFlowFragment.HeightMode.FILL,
                false
        ).show(
                FragmentManager.findFragment(tipButton).getChildFragmentManager(),
                "CloudTipsFragment"
        );
    }

    /**
     * Creates the tips fragment for the order and sends its result to onCloudTipsResult.
     */
    private Fragment createCloudTipsFragment(
            Long orderId,
            FragmentFactory fragmentFactory
    ) {
        return CloudTipsFragment.create(
                orderId,
                (result) -> onCloudTipsResult(result)
        );
    }

    /**
     * Wraps fragment creation in a Cicerone FragmentScreen, so the fragment is built only when the
     * panel navigates to it.
     */
    private com.github.terrakok.cicerone.Screen createTipsPanel(Long orderId) {
        return com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(
                null,
                true,
                (FragmentFactory fragmentFactory) -> {
                    return createCloudTipsFragment(orderId, fragmentFactory);
                }
        );
    }

    /**
     * Gives a method reference that fits a Kotlin function type returning Unit.
     */
    private static Unit unit() {
        return Unit.INSTANCE;
    }

    /**
     * Expands the panel if it is still found under the shared tag, then passes the result on. A
     * PENDING Complete calls onTipPending, any other Complete calls onTipSuccess, and Fail calls
     * onCloudTipsFailure. Any other result type only expands the panel. The casts require the host
     * fragment to be a DetailOrderFragment.
     */
    private Unit onCloudTipsResult(CloudTipsResult result) {
        TrivialBottomPanelFlowFragment bottomPanelFragment = (TrivialBottomPanelFlowFragment)FragmentManager.findFragment(tipButton).getChildFragmentManager().findFragmentByTag(
                "CloudTipsFragment"
        );
        if (bottomPanelFragment != null) {
            bottomPanelFragment.expand();
        }

        if (result instanceof CloudTipsResult.Complete) {
            CloudTipsResult.Complete complete = (CloudTipsResult.Complete) result;
            if (complete.getStatus() == TipPaymentStatus.PENDING) {
                ((DetailOrderFragment) FragmentManager.findFragment(tipButton)).onTipPending(complete.getOrderId());
            } else {
                ((DetailOrderFragment) FragmentManager.findFragment(tipButton)).onTipSuccess(complete.getOrderId());
            }
        } else if (result instanceof CloudTipsResult.Fail) {
            ((DetailOrderFragment) FragmentManager.findFragment(tipButton)).onCloudTipsFailure(((CloudTipsResult.Fail)result).getOrderId());
        }

        // Returns Unit so this method can be used as a Kotlin callback.
        return Unit.INSTANCE;
    }

    /**
     * index must be within photos. updateViews passes indexes from 0 to size - 1 of the same list.
     */
    private void loadPhotoAt(ImageView imageView, List<String> photos, int index) {
        loadAvatar(imageView, photos.get(index));
    }

    /**
     * Loads the photo as a circle. The plus-badge background serves as the placeholder until the
     * image arrives.
     */
    private void loadAvatar(ImageView imageView, String url) {
        Picasso.with(context)
                .load(url)
                .transform(new CircleTransform())
                .placeholder(R.drawable.ic_courier_plus_one_background)
                .into(imageView);
    }

    /**
     * The tooltip content and its close button both just close the tooltip.
     */
    private static void onTipPopupClick(PopUpViewTooltip.Tooltip tip, View v) {
        tip.close();
    }

    private static void onTipPopupCloseClick(PopUpViewTooltip.Tooltip tip, View v) {
        tip.close();
    }
}
