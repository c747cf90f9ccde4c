/*
 * Fills one stop of an order's detail list: the address, navigation instructions, phone, contact
 * person, note, money amounts, client order id, proof photo link, time window, arrival state, paid
 * waiting and contactless flag. setOrderDetails stores the Address and calls updateViews, which
 * reads both that Address and the Order held by the base class, so bind must have set the order
 * before a non-null Address arrives. An optional row is hidden, label and value together, when its
 * value is missing, empty or zero. The dot and connector colours follow whether this stop, and the
 * stop before it, were visited.
 */
package com.zenberel.delivery.client.ui.orders.detail.viewholders;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenberel.delivery.client.ui.BaseActivity;
import com.zenberel.delivery.client.ui.utils.AddressKt;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import ph.speedy.express.delivery.client.R;

import app.localization.LocalizedStrings;
import app.localization.TranslatedStrings;

import currency.CurrencyFormatProviderImpl;

import app.factory.phone.CountryPhoneFormatterProvider;

import ru.mibetec.base.formatter.date.DateFormatter;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.base.model.order.OrderFormType;
import ru.mibetec.base.translations.TranslationsProvider;
import ru.mibetec.base.ui.alerts.AlertIcon;
import ru.mibetec.base.ui.alerts.AlertMessageBuilder;
import ru.mibetec.base.utils.BigDecimalExtensionsKt;
import ru.mibetec.base.utils.PhoneUtilsKt;
import ru.mibetec.model.order.local.Address;
import ru.mibetec.model.order.local.Order;
import ru.mibetec.model.order.local.WaitingFee;

import com.zenberel.utils.TimeUtils;

/**
 * Row holder for one Address of the bound Order; the number badge text comes from
 * setAddressNumber, not from the Address.
 */
public class AddressViewHolder extends OrderDetailViewHolder {
    /**
     * Receives the URL to open when the proof link is tapped; the place photo is passed in
     * preference to the signature photo.
     */
    public interface PhotoClickListener {
        void onPhotoClick(String url);
    }

    private final DateFormatterApi dateFormatter = DateFormatter.getInstance();
    private final TextView addressText;
    private final TextView timeRangeLabel;
    private final TextView timeRangeText;
    private final TextView phoneNumberText;
    private final View phoneContainer;
    private final ImageView callImage;
    private final TextView commentLabel;
    private final TextView commentBody;
    private final TextView takingsText;
    private final TextView invisibleMileInstructionsLabel;
    private final TextView invisibleMileInstructionsText;
    private final TextView takingsLabel;
    private final TextView buyoutText;
    private final TextView buyoutLabel;
    private final TextView contactPersonText;
    private final TextView contactPersonLabel;
    private final TextView orderNumberText;
    private final TextView orderNumberLabel;
    private final TextView photoOrSignatureText;
    private final TextView waitingFeeLabel;
    private final TextView waitingFeeText;
    private final ImageView addressNumberImage;
    private final TextView addressNumberText;
    private final View topLine;
    private final View bottomLine;
    /**
     * Translated label strings in the country's system locale; some texts still come straight from
     * context.getString.
     */
    private final LocalizedStrings strings;
    /**
     * Stop shown by this holder; null until setOrderDetails, and while it is null updateViews does
     * nothing.
     */
    private Address orderDetails;
    /**
     * Optional; while it is null, taps on the photo link do nothing.
     */
    private PhotoClickListener photoClickListener;
    private final LinearLayout contactlessContainer;
    private final TextView contactlessLabel;

    public AddressViewHolder(Context context, ViewType viewType, View itemView) {
        super(context, viewType, itemView);
        // Built once per holder, so labels keep the locale that was read at construction.
        strings = new TranslatedStrings(
                TranslationsProvider.requireInstance(), context,
                CountryProvider.getSharedInstance().getCountry().getSystemLocale()
        );

        addressText = (TextView) itemView.findViewById(R.id.addressTextView);

        invisibleMileInstructionsText = (TextView) itemView.findViewById(R.id.invisibleMileInstructionsTextView);
        invisibleMileInstructionsLabel = (TextView) itemView.findViewById(R.id.invisibleMileInstructionsLabelTextView);
        timeRangeText = (TextView) itemView.findViewById(R.id.timeRangeTextView);
        timeRangeLabel = (TextView) itemView.findViewById(R.id.timeRangeLabelTextView);
        phoneNumberText = (TextView) itemView.findViewById(R.id.phoneNumberTextView);
        callImage = (ImageView) itemView.findViewById(R.id.callImageView);
        commentLabel = (TextView) itemView.findViewById(R.id.orderCommentLabelTextView);
        commentBody = (TextView) itemView.findViewById(R.id.orderCommentBodyTextView);
        phoneContainer = itemView.findViewById(R.id.phoneNumberContainer);
        takingsText = (TextView) itemView.findViewById(R.id.takingsTextView);
        takingsLabel = (TextView) itemView.findViewById(R.id.takingsLabelTextView);
        buyoutText = (TextView) itemView.findViewById(R.id.buyoutTextView);
        buyoutLabel = (TextView) itemView.findViewById(R.id.buyoutLabelTextView);
        contactPersonText = (TextView) itemView.findViewById(R.id.contactPersonTextView);
        contactPersonLabel = (TextView) itemView.findViewById(R.id.contactPersonLabelTextView);
        orderNumberText = (TextView) itemView.findViewById(R.id.innerOrderNumberTextView);
        orderNumberLabel = (TextView) itemView.findViewById(R.id.innerOrderNumberLabelTextView);
        photoOrSignatureText = (TextView) itemView.findViewById(R.id.photoOrSignatureTv);
        waitingFeeLabel = (TextView) itemView.findViewById(R.id.waitingFeeLabelTextView);
        waitingFeeText = (TextView) itemView.findViewById(R.id.waitingFeeTextView);
        addressNumberImage = (ImageView) itemView.findViewById(R.id.addressNumberImageView);
        addressNumberText = (TextView) itemView.findViewById(R.id.addressNumberTextView);
        contactlessContainer = (LinearLayout)itemView.findViewById(R.id.contactlessDeliveryContainer);
        contactlessLabel = (TextView)itemView.findViewById(R.id.contactlessDeliveryLabel);

        topLine = itemView.findViewById(R.id.topLine);
        bottomLine = itemView.findViewById(R.id.bottomLine);

        // The number dialled is read back from the displayed text at tap time, so it is whatever
        // updateViews last wrote there.
        callImage.setOnClickListener((v) -> callPhone(context, v));
    }

    /**
     * Normalizes the formatted number shown on screen and asks the current activity to dial it.
     * When the helper reports that no call was placed, a danger alert with the no-phone title is
     * shown instead. requireNonNull throws if the normalizer returns null, so that case ends in an
     * exception rather than the alert.
     */
    private void callPhone(Context context, View view) {
        boolean didCall = PhoneUtilsKt.callPhone(
                BaseActivity.getCurrentActivity(),
                Objects.requireNonNull(CountryPhoneFormatterProvider
                        .getDefaultFormatter().getFormatter().normalizeNumber(phoneNumberText.getText().toString()))
        );

        if (!didCall) {
            new AlertMessageBuilder(context)
                    .setType(AlertIcon.Danger.INSTANCE)
                    .setTitle(R.string.no_phone)
                    .build()
                    .show(context);
        }
    }

    /**
     * Attached only after updateViews has seen a non-empty place or signature URL, so orderDetails
     * is set when this runs. The place photo wins when both exist; with neither non-null nothing
     * is sent.
     */
    private void openPhotoOrSignature(View view) {
        if (photoClickListener != null) {
            if (orderDetails.getPlacePhotoUrl() != null) {
                photoClickListener.onPhotoClick(orderDetails.getPlacePhotoUrl());
            } else if (orderDetails.getSignPhotoUrl() != null) {
                photoClickListener.onPhotoClick(orderDetails.getSignPhotoUrl());
            }
        }
    }

    /**
     * Chooses the time row label and, in some cases, its text. Not yet visited: an arrival time in
     * the waiting fee gives the has-arrived label with a since time; otherwise an estimate on an
     * ACTIVE order gives the estimated interval; otherwise the appointed-time label is used and
     * the text keeps the client window written earlier in updateViews. Visited: the
     * already-visited label with a smart date plus exact time. It must run after the client window
     * is written, because the branches that set no text rely on it.
     */
    private void setArrivalTime(WaitingFee waitingFee, boolean hasVisitedDateTime, boolean hasEstimatedDateTime) {
        String timeLabel;

        if (!hasVisitedDateTime) {
            if (waitingFee != null && waitingFee.getArrivalDateTime() != null) {
                timeLabel = strings.getString(R.string.arrival_time_label_courier_has_arived);
                StringBuilder timeRangeValue = new StringBuilder();

                // The arrival time comes from the waiting fee record, not from the Address.
                timeRangeValue.append(String.format(
                        context.getString(R.string.time_since),
                        dateFormatter.formatDateTime(
                                DateFormatter.Format.TIME,
                                waitingFee.getArrivalDateTime(),
                                null
                        )));
                timeRangeText.setText(timeRangeValue);
            } else if (hasEstimatedDateTime && order.getStatus() == Order.Status.ACTIVE) {
                timeLabel = strings.getString(R.string.arrival_time_label_estemate_time);
                timeRangeText.setText(
                        String.format(
                                context.getResources().getString(R.string.time_interval),
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.TIME,
                                        orderDetails.getEstimatedArrivalFromDatetime(),
                                        null
                                ),
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.TIME,
                                        orderDetails.getEstimatedArrivalTillDatetime(),
                                        null
                                )
                        )
                );
            } else {
                timeLabel = strings.getString(R.string.arrival_time_label_appointed_time);
            }
        } else {
            timeLabel = strings.getString(R.string.arrival_time_label_courier_has_already_visited);

            // The visited flag and the visit time are separate fields; with the flag set but no
            // time, the label changes and the earlier text stays.
            if (orderDetails.getVisitedDateTime() != null) {
                StringBuilder timeRangeValue = new StringBuilder();
                timeRangeValue
                        .append(
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.DATE_SMART,
                                        orderDetails.getVisitedDateTime(),
                                        null
                                )
                        )
                        .append(" ")
                        .append(
                                String.format(
                                        context.getString(R.string.time_exact),
                                        dateFormatter.formatDateTime(
                                                DateFormatter.Format.TIME,
                                                orderDetails.getVisitedDateTime(),
                                                null
                                        )
                                )
                        );
                timeRangeText.setText(timeRangeValue);
            }
        }

        // The label is set on every path, including those that leave the text unchanged.
        timeRangeLabel.setText(timeLabel);
    }

    /**
     * Fills the paid-waiting row from the fee record and the visit time. It shows something only
     * when the paid start is known and the compensation amount is non-null and non-zero; otherwise
     * both views get null text and are hidden.
     */
    private void setWaitingFee(WaitingFee waitingFee, DateTime dateTime) {
        boolean areWaitingPeriodAndWaitingCompensationFeeAmountNonNullAndNonZero =
                (waitingFee != null && waitingFee.getStartPaidWaitingDatetime() != null &&
                        waitingFee.getWaitCompensationFeeAmount() != null &&
                        !waitingFee.getWaitCompensationFeeAmount().isZero());
        boolean nonNullVisitedDatetime = dateTime != null;
        String label = null;
        String value = null;

        if (areWaitingPeriodAndWaitingCompensationFeeAmountNonNullAndNonZero) {
            // After a visit the row shows the paid minutes and the amount: paid waiting from 10:10
            // and a visit at 10:25 give 15, formatted as the duration followed by the amount in
            // brackets.
            if (nonNullVisitedDatetime) {
                // toMinutes truncates toward zero, so 14 minutes 50 seconds count as 14.
                Long val =
                        TimeUnit.MILLISECONDS.toMinutes(
                                dateTime.getMillis() - waitingFee
                                        .getStartPaidWaitingDatetime().getMillis()
                        );
                String waitingPeriod =
                        String.format(
                                "%s (%s)",
                                TimeUtils.formatDuration(val.intValue()),
                                CurrencyFormatProviderImpl.requireInstance().getFormatUtils().formatMoney(waitingFee.getWaitCompensationFeeAmount())
                        );
                label = strings
                        .getString(R.string.waiting_fee_label_waiting_time_period_and_price);
                value = waitingPeriod;
            } else {
                // Before a visit, the time is measured from now to the paid start. A positive
                // count means paid waiting is still ahead; zero or negative means it has begun.
                // Because of truncation, a start 40 seconds away gives 0 and takes the running
                // label.
                Long waitingDuration =
                        TimeUnit.MILLISECONDS.toMinutes(
                                waitingFee.getStartPaidWaitingDatetime().getMillis() - DateTime.now().getMillis()
                        );
                if (waitingDuration > 0) {
                    label = strings.getString(R.string.waiting_fee_label_waiting_period_starts_in);
                } else {
                    label = strings.getString(R.string.waiting_fee_label_waiting_time_period);
                }
                // abs makes an elapsed time positive, so a start 6 minutes ago shows 6, the same
                // as a start 6 minutes ahead.
                value = TimeUtils.formatDuration(Math.abs(waitingDuration.intValue()));
            }
        }

        waitingFeeLabel.setText(label);
        waitingFeeText.setText(value);

        // Visibility depends on the value alone; the label and the value are always set together.
        waitingFeeLabel.setVisibility(value != null ? View.VISIBLE : View.GONE);
        waitingFeeText.setVisibility(value != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateViews() {
        // Guard for a holder that is bound before setOrderDetails; the order may already be set
        // while the stop is not.
        if (orderDetails == null) {
            return;
        }

        addressText.setText(AddressKt.formatAddress(orderDetails, strings));

        if (!TextUtils.isEmpty(orderDetails.getInvisibleMileNavigationInstructions())) {
            invisibleMileInstructionsText.setText(orderDetails.getInvisibleMileNavigationInstructions());
            invisibleMileInstructionsLabel.setVisibility(View.VISIBLE);
            invisibleMileInstructionsText.setVisibility(View.VISIBLE);
        } else {
            invisibleMileInstructionsLabel.setVisibility(View.GONE);
            invisibleMileInstructionsText.setVisibility(View.GONE);
        }

        // Emptiness is checked on the raw string, but the formatter receives the whole phone
        // object.
        String phoneNumberRaw = orderDetails.getPhone() != null ? orderDetails.getPhone().getRaw() : null;
        if (!TextUtils.isEmpty(phoneNumberRaw)) {
            phoneContainer.setVisibility(View.VISIBLE);
            phoneNumberText.setText(CountryPhoneFormatterProvider.getDefaultFormatter()
                    .getFormatter().formatPhoneNumber(orderDetails.getPhone()));
        } else {
            phoneContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderDetails.getContactPerson())) {
            contactPersonText.setText(orderDetails.getContactPerson());
            contactPersonLabel.setVisibility(View.VISIBLE);
            contactPersonText.setVisibility(View.VISIBLE);
        } else {
            contactPersonLabel.setVisibility(View.GONE);
            contactPersonText.setVisibility(View.GONE);
        }

        // The link shows when either URL is non-empty.
        if (TextUtils.isEmpty(orderDetails.getPlacePhotoUrl()) &&
                TextUtils.isEmpty(orderDetails.getSignPhotoUrl())) {
            photoOrSignatureText.setVisibility(View.GONE);
        } else {
            photoOrSignatureText.setVisibility(View.VISIBLE);
            // OR-ing in the underline flag keeps the existing paint flags, and repeated binds
            // leave it set.
            photoOrSignatureText.setPaintFlags(photoOrSignatureText.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);
            // Set again on each bind that has a URL; the handler reads orderDetails at tap time,
            // so it follows the current Address.
            photoOrSignatureText.setOnClickListener(this::openPhotoOrSignature);
        }

        if (!TextUtils.isEmpty(orderDetails.getNote())) {
            commentLabel.setVisibility(View.VISIBLE);
            commentBody.setVisibility(View.VISIBLE);
            commentBody.setText(orderDetails.getNote());
        } else {
            commentLabel.setVisibility(View.GONE);
            commentBody.setVisibility(View.GONE);
        }

        // Zero takings count as missing and hide the row.
        if (orderDetails.getTaking() != null && !BigDecimalExtensionsKt.isZero(orderDetails.getTaking().toBigDecimal())) {
            String takings = CurrencyFormatProviderImpl.requireInstance().getFormatUtils().formatMoney(orderDetails.getTaking());

            takingsText.setText(takings);

            takingsLabel.setVisibility(View.VISIBLE);
            takingsText.setVisibility(View.VISIBLE);
        } else {
            takingsLabel.setVisibility(View.GONE);
            takingsText.setVisibility(View.GONE);
        }

        // Same rule as takings: the buyout row needs a non-null, non-zero amount.
        if (orderDetails.getBuyout() != null && !BigDecimalExtensionsKt.isZero(orderDetails.getBuyout().toBigDecimal())) {
            String buyout = CurrencyFormatProviderImpl.requireInstance().getFormatUtils().formatMoney(orderDetails.getBuyout());

            buyoutText.setText(buyout);

            buyoutLabel.setVisibility(View.VISIBLE);
            buyoutText.setVisibility(View.VISIBLE);
        } else {
            buyoutLabel.setVisibility(View.GONE);
            buyoutText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(orderDetails.getClientOrderId())) {
            orderNumberText.setText(orderDetails.getClientOrderId());

            orderNumberLabel.setVisibility(View.VISIBLE);
            orderNumberText.setVisibility(View.VISIBLE);
        } else {
            orderNumberLabel.setVisibility(View.GONE);
            orderNumberText.setVisibility(View.GONE);
        }

        // A visited stop gets the filled dot with a white number; any other stop gets the outlined
        // dot with a main-colour number.
        if (orderDetails.getHasVisitedDateTime()) {
            addressNumberImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_order_address_circle_dot_32dp));
            addressNumberText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            addressNumberImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_order_address_circle_with_stroke_dot_32));
            addressNumberText.setTextColor(context.getResources().getColor(R.color.main_color));
        }

        // The bottom line covers the gap below this stop, so it follows this stop's visited state.
        if (orderDetails.getHasVisitedDateTime()) {
            bottomLine.setBackgroundColor(context.getResources().getColor(R.color.moss_green));
        } else {
            bottomLine.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        }


        // Finds this stop in the order's addresses by id and takes the visited flag of the stop
        // just before it. The first stop, and a stop that is not found, keep false. The loop does
        // not stop at a match, so with repeated ids the last match decides.
        boolean hasPreviousAddressVisited = false;
        for (int i = 0; i < order.getAddresses().size(); i++) {
            if (order.getAddresses().get(i).getIdValue() == orderDetails.getIdValue()) {
                if (i != 0) {
                    hasPreviousAddressVisited = order.getAddresses().get(i - 1).getHasVisitedDateTime();
                }
            }
        }

        // The top line is green when the previous stop was visited, so each connector takes its
        // colour from the stop above it.
        if (hasPreviousAddressVisited) {
            topLine.setBackgroundColor(context.getResources().getColor(R.color.moss_green));
        } else {
            topLine.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        }

        // INVISIBLE rather than GONE keeps the space the connector occupies. The first address
        // hides its top line and the last hides its bottom line.
        if (order.getFirstAddress() != null && order.getFirstAddress().getIdValue() == orderDetails.getIdValue()) {
            topLine.setVisibility(View.INVISIBLE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }

        if (order.getLastAddress() != null && order.getLastAddress().getIdValue() == orderDetails.getIdValue()) {
            bottomLine.setVisibility(View.INVISIBLE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);

        }

        // The client window is written only when at least one end exists and the form is not ASAP;
        // otherwise the text keeps whatever it held before, including text from an earlier bind of
        // this holder.
        if ((orderDetails.getClientStartDateTime() != null || orderDetails.getClientFinishDateTime() != null)
                && order.getFormType() != OrderFormType.ASAP) {

            // Dates are compared as calendar days at the offset the server gave them. For example,
            // 23:00 to 01:00 the next day counts as 1 day, so the full two-date form is used.
            LocalDate start = null, finish = null;
            if (orderDetails.getClientStartDateTime() != null)
                start = orderDetails.getClientStartDateTime().toLocalDate();
            if (orderDetails.getClientFinishDateTime() != null)
                finish = orderDetails.getClientFinishDateTime().toLocalDate();
            // Requires both ends, with the finish on a later day. A finish before the start
            // gives a negative count and falls to the single-date form.
            boolean completeRange = (start != null && finish != null)
                    && Days.daysBetween(start, finish).getDays() > 0;

            // A window that spans days gets the full form: start time and date, then finish time
            // and date.
            if (completeRange) {
                timeRangeText.setText(
                        String.format(
                                context.getString(R.string.time_interval_complex),
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.TIME,
                                        orderDetails.getClientStartDateTime(),
                                        null
                                ),
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.DATE_SMART,
                                        orderDetails.getClientStartDateTime(),
                                        null
                                ),
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.TIME,
                                        orderDetails.getClientFinishDateTime(),
                                        null
                                ),
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.DATE_SMART,
                                        orderDetails.getClientFinishDateTime(),
                                        null
                                )
                        )
                );
            } else {
                // A same-day or one-sided window shows one date followed by a time part. The
                // finish date is used when the start is missing or flagged as having no time;
                // otherwise the start date is used.
                StringBuilder timeRangeValue = new StringBuilder();
                boolean isEmptyTimeStart = orderDetails.isEmptyTimeStart();
                timeRangeValue
                        .append(start == null || isEmptyTimeStart ?
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.DATE_SMART,
                                        orderDetails.getClientFinishDateTime(),
                                        null
                                ) :
                                dateFormatter.formatDateTime(
                                        DateFormatter.Format.DATE_SMART,
                                        orderDetails.getClientStartDateTime(),
                                        null
                                )
                        )
                        .append(" ");

                // A start with a usable time and no finish gives the exact-time form with the
                // start time.
                if ((start != null && !isEmptyTimeStart) && finish == null) {
                    timeRangeValue.append(
                            String.format(
                                    context.getString(R.string.time_exact),
                                    dateFormatter.formatDateTime(
                                            DateFormatter.Format.TIME,
                                            orderDetails.getClientStartDateTime(),
                                            null
                                    )
                            )
                    );
                } else if ((start != null && !isEmptyTimeStart) || finish == null) {
                    // Reached when the start has a usable time and the finish falls on the same
                    // day or earlier, or when there is no finish and the start's time is flagged
                    // empty; the interval format is given both the start and the finish.
                    timeRangeValue.append(
                            String.format(
                                    context.getString(R.string.time_interval),
                                    dateFormatter.formatDateTime(
                                            DateFormatter.Format.TIME,
                                            orderDetails.getClientStartDateTime(),
                                            null
                                    ),
                                    dateFormatter.formatDateTime(
                                            DateFormatter.Format.TIME,
                                            orderDetails.getClientFinishDateTime(),
                                            null
                                    )
                            )
                    );
                } else {
                    // Remaining case: no usable start time and a finish present, shown with the
                    // until form of the finish time.
                    timeRangeValue.append(
                            String.format(
                                    context.getString(R.string.time_until),
                                    dateFormatter.formatDateTime(
                                            DateFormatter.Format.TIME,
                                            orderDetails.getClientFinishDateTime(),
                                            null
                                    )
                            )
                    );
                }
                timeRangeText.setText(timeRangeValue);
            }
        }

        // The time row is hidden for ASAP forms and cancelled orders, whatever text was written
        // above.
        timeRangeLabel.setVisibility(order.getFormType() != OrderFormType.ASAP && order.getStatus() != Order.Status.CANCELED ? View.VISIBLE : View.GONE);
        timeRangeText.setVisibility(order.getFormType() != OrderFormType.ASAP && order.getStatus() != Order.Status.CANCELED ? View.VISIBLE : View.GONE);

        // Either end of the estimate is enough for it to count as present.
        boolean hasEstimatedDateTime = orderDetails.getEstimatedArrivalFromDatetime() != null || orderDetails.getEstimatedArrivalTillDatetime() != null;

        // Must come after the client window code, so that setArrivalTime can either overwrite that
        // text or keep it.
        setArrivalTime(orderDetails.getWaitingFee(), orderDetails.getHasVisitedDateTime(), hasEstimatedDateTime);

        setWaitingFee(orderDetails.getWaitingFee(), orderDetails.getVisitedDateTime());

        // The badge text itself comes from setAddressNumber; here it is only made visible.
        addressNumberText.setVisibility(View.VISIBLE);

        contactlessLabel.setText(strings.getString(R.string.order_details_contactless_delivery_label));
        // The label text is refreshed on every bind, and the whole container follows the
        // contactless flag.
        contactlessContainer.setVisibility(orderDetails.isContactlessDelivery() ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the stop and redraws at once; the Order must already be bound, because updateViews
     * reads it.
     */
    public void setOrderDetails(Address orderDetails) {
        this.orderDetails = orderDetails;
        updateViews();
    }

    /**
     * Does not go through updateViews, so callers set the number for each position; changing the
     * Address does not clear it.
     */
    public void setAddressNumber(int addressNumber) {
        addressNumberText.setText(String.valueOf(addressNumber));
    }

    public void setPhotoClickListener(PhotoClickListener listener) {
        photoClickListener = listener;
    }

}
