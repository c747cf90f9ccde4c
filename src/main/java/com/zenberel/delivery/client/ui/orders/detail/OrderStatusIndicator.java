/*
 * Shows an order's status as a label on a background colour chosen by status, rebuilt each time
 * setOrder is called. Completed orders add their finish date and time to the label. Other orders
 * swap the label for a courier-assignment hint or, failing that, a suspended-until hint. The date
 * formatter, region time zone and translated-string formatter are taken once per view, when it is
 * built.
 */
package com.zenberel.delivery.client.ui.orders.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.formatter.date.DateFormatter;
import ru.mibetec.base.formatter.date.DateFormatterApi;
import ru.mibetec.base.model.country.CountryProvider;
import ru.mibetec.base.translations.TranslationsProvider;
import ru.mibetec.model.order.local.Order;
import ru.mibetec.model.region.RegionsProvider;

import app.localization.TranslatedStrings;

public class OrderStatusIndicator extends FrameLayout {
	private Order order;
	private TextView statusText;
	private final DateFormatterApi dateFormatter = DateFormatter.getInstance();
	/**
	 * Captured at construction, so day comparisons use the zone in effect when this view was
	 * created.
	 */
	private final DateTimeZone timeZone = RegionsProvider.getInstance().getTimeZone();
	private TranslatedStrings stringFormatter;

	/**
	 * Maps the ten listed statuses to label strings; any other status yields 0, for which
	 * getString throws Resources.NotFoundException, matching getStatusColor, which throws for
	 * statuses outside its lists.
	 */
	private Integer getStatusTextRes(Order.Status status) {
		switch (status) {
			case REACTIVATED:
				return R.string.reactivated;

			case CANCELED:
				return R.string.canceled;

			case NEW:
				return R.string.new_status;

			case AVAILABLE:
				return R.string.available;

			case ACTIVE:
				return R.string.active;

			case COURIER_IS_ON_HIS_WAY:
				return R.string.order_status_courier_is_on_his_way;

			case COMPLETED:
				return R.string.completed;

			case DELAYED:
				return R.string.delayed;

			case PLANNED:
				return R.string.planned;

			case SUSPENDED_ORDER_PLANNED:
				return R.string.suspended;

			default:
				return 0;
		}
	}

	/**
	 * This is the only constructor, the one used when the view is inflated from XML; initView runs
	 * here so the TextView and stringFormatter exist before setOrder.
	 */
	public OrderStatusIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * The layout is attached to this view, so findViewById finds statusText in the inflated
	 * children; stringFormatter uses the country's system locale at creation.
	 */
	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.order_status_indicator, this, true);
		statusText = (TextView)findViewById(R.id.statusText);
		stringFormatter = new TranslatedStrings(TranslationsProvider.requireInstance(), context, CountryProvider.getSharedInstance().getCountry().getSystemLocale());
	}

	/**
	 * Requires order to be set; a null status fails with NullPointerException in
	 * getStatusTextRes's switch before any text is built.
	 */
	private void updateStatusText() {
		Order.Status status = order.getStatus();
		CharSequence statusText = getContext().getResources().getString(getStatusTextRes(status));

		// A completed order without finishedAt keeps just the plain status label.
		if (status.equals(Order.Status.COMPLETED)) {
			if (order.getFinishedAt() != null) {
				String date = dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, order.getFinishedAt(), null);
				String time = dateFormatter.formatShortTime(order.getFinishedAt(), null);

				final int beforeSpace = 1;
				final int afterSpace = 1;

				// "%1$1s" pads to width 1, so each String.format yields a single space, giving
				// label + " " + date + " " + time.
				statusText = statusText + String.format("%1$" + beforeSpace + "s", " ") + date + String.format("%1$" + afterSpace + "s", " ") + time;
			}
		}
		else {
			// The courier assignment takes priority; if it exists but has no dateTime,
			// suspendedUntil is not checked and the plain label stays.
			if (order.getCourierAssigment() != null) {
				DateTime courierAssigmentDateTime = order.getCourierAssigment().getDateTime();
				if (courierAssigmentDateTime != null) {
					String date = "";

					DateTime localDateTime = DateTime.now(timeZone);
					// Compares calendar dates in the region zone and takes the absolute value, so
					// past and future count alike; now 23:30 and assignment 00:15 the next day
					// gives 1, so the date is shown.
					Integer days = Math.abs(Days.daysBetween(
							localDateTime.toLocalDate(),
							courierAssigmentDateTime.withZone(timeZone).toLocalDate()
					).getDays());
					// On the same calendar day, date stays empty and only the time fills the
					// template.
					if (days != 0) {
						date = dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART,  courierAssigmentDateTime, null);
					}

					final String time = dateFormatter.formatShortTime(courierAssigmentDateTime, null);
					final String dayString = date;
					// The whole filled-in text, including the formatted date, is lowercased before
					// it is inserted into the hint.
					String datetimeString = stringFormatter.formatNamed(R.string.order_details_courier_assigment_datetime, new HashMap<String, String>() {{
						put("day", dayString);
						put("time", time);
					}}).toLowerCase();
					// The hint replaces the status label entirely rather than being appended to
					// it.
					statusText = stringFormatter.formatHtml(
							R.string.order_details_courier_assigment_datetime_hint_short,
							new HashMap<String, CharSequence>() {{
								put("datetime", datetimeString);
					}});
				}
			}
			else if (order.getSuspendedUntil() != null) {
				// Used only when there is no courier assignment; it shows just the suspended-until
				// time, with no date.
				statusText = stringFormatter.formatNamed(
						R.string.suspended_order_courier_arrival_hint,
						new HashMap<String, String>() {{ put("time", dateFormatter.formatShortTime(order.getSuspendedUntil(), null)); }});
			}
		}

		// this.statusText is the TextView; the plain statusText here is the local CharSequence
		// built above.
		this.statusText.setText(statusText);
		this.setBackgroundColor(getResources().getColor(getStatusColor(status)));
	}

	/**
	 * Groups the ten statuses into three colours; any other status throws a RuntimeException that
	 * names it.
	 */
	int getStatusColor(Order.Status status) {
		switch (status) {
			case REACTIVATED:
			case ACTIVE:
			case COURIER_IS_ON_HIS_WAY:
				return R.color.moss_green;

			case CANCELED:
			case COMPLETED:
			case DELAYED:
				return R.color.warm_grey;

			case NEW:
			case AVAILABLE:
			case PLANNED:
			case SUSPENDED_ORDER_PLANNED:
				return R.color.tangerine;

			default: {
				String error = "Unexpected status: " + status.toString();
				throw new RuntimeException(error);
			}
		}
	}

	/**
	 * Every call rebuilds the text and background immediately; order must be non-null.
	 */
	public void setOrder(Order order) {
		this.order = order;
		updateStatusText();
	}
}
