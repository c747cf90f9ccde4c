package com.zenberel.delivery.client.ui.orders.utils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.formatter.date.DateFormatter;
import ru.mibetec.base.formatter.date.DateFormatterApi;

import app.localization.LocalizedStrings;

public class DateIntervalFormatter {

    public static String formatInterval(DateTime start,
                                        DateTime end,
                                        DateFormatterApi dateFormatter,
                                        LocalizedStrings localizedStrings,
                                        boolean actualOrArchiveSection) {
        // Both ends are reduced to calendar days at the offset the server gave them (the region's,
        // in which the times are shown), so the day comparison follows the local day, not UTC.
        LocalDate fromLocalDate = start != null ? start.toLocalDate() : null;
        LocalDate tillLocalDate = end != null ? end.toLocalDate() : null;

        boolean moreThanOneDay = false;

        if (fromLocalDate != null && tillLocalDate != null) {
            // Greater than zero only when end falls on a later local day. For example, start 23:00
            // and end 01:00 the next day (local) give 1, so the two-date form is used. An end before
            // start gives a negative count and the single-day form.
            if (Days.daysBetween(fromLocalDate, tillLocalDate).getDays() > 0) {
                moreThanOneDay = true;
            }
        }

        if (moreThanOneDay) {
            //Interval from, till
            return String.format(
                    localizedStrings.getString(R.string.time_interval_complex),
                    dateFormatter.formatShortTime(start, null),
                    dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, start, null),
                    dateFormatter.formatShortTime(end, null),
                    dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, end, null));
        } else {
            StringBuilder builder = new StringBuilder();
            // The date comes from start when start exists and this is not the actual/archive
            // section; otherwise the date of end is shown.
            builder.append(fromLocalDate != null && !actualOrArchiveSection ?
                    dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, start, null) :
                    dateFormatter.formatDateTime(DateFormatter.Format.DATE_SMART, end, null));
            builder.append(" ");
            // When start is used and there is no end, only the start time is shown.
            if (fromLocalDate != null && !actualOrArchiveSection && tillLocalDate == null) {
                builder.append(String.format(
                        localizedStrings.getString(R.string.time_exact),
                        dateFormatter.formatShortTime(start, null)));
            } else if ((fromLocalDate != null && !actualOrArchiveSection) || tillLocalDate == null) {
                builder.append(String.format(
                        localizedStrings.getString(R.string.time_interval),
                        dateFormatter.formatShortTime(start, null),
                        dateFormatter.formatShortTime(end, null)));
            } else {
                // Reached only when start is not used and end exists, so just the end time is
                // shown as a deadline.
                builder.append(String.format(
                        localizedStrings.getString(R.string.time_until),
                        dateFormatter.formatShortTime(end, null)));
            }
            return builder.toString();
        }
    }
}
