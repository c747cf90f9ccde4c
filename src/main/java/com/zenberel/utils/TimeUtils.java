/*
 * Time helpers: rounding up to the next half hour for LocalTime and LocalDateTime, turning a
 * minute count into hour and minute phrases built from string resources, and checking whether an
 * instant falls on today's date.
 */
package com.zenberel.utils;

import com.zenberel.delivery.client.App;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

import ph.speedy.express.delivery.client.R;
import ru.mibetec.base.utils.PluralUtils;

public class TimeUtils {

    /**
     * Minutes 0 and 30 keep their hour and minute and lose seconds and millis, so 14:30:59 becomes
     * 14:30.
     */
    public static LocalTime roundToHalfHour(LocalTime time) {
        if (time.getMinuteOfHour() == 30 || time.getMinuteOfHour() == 0) {
            return time.withSecondOfMinute(0).withMillisOfSecond(0);
        } else if (time.getMinuteOfHour() > 30) {
            // Any minute past 30 goes to the next full hour: 14:45 becomes 15:00, and 23:50 wraps
            // to 00:00.
            return time.plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        } else {
            // Minutes 1 to 29 go to the half hour of the same hour, so 14:05 becomes 14:30.
            return time.withMinuteOfHour(30).withSecondOfMinute(0).withMillisOfSecond(0);
        }
    }

    /**
     * duration is in minutes; 135 splits into hours 2 and minutes 15, and each nonzero part is
     * passed with its three hour or minute resources to PluralUtils.pluralize, joined by one
     * space.
     */
    public static String formatDuration(int duration) {
        long hours = TimeUnit.MINUTES.toHours(duration);
        // toHours truncates toward zero, so -90 gives hours -1 and minutes -30.
        long minutes = duration - TimeUnit.HOURS.toMinutes(hours);

        StringBuilder ret = new StringBuilder();

        if (hours != 0) {
            ret.append(PluralUtils.pluralize((int) hours, R.string.hour_case_1, R.string.hour_case_2_4, R.string.hour_case_5_0));
        }
        if (minutes != 0) {
            if (ret.length() > 0) {
                ret.append(" ");
            }
            ret.append(PluralUtils.pluralize((int) minutes, R.string.minute_case_1, R.string.minute_case_2_4, R.string.minute_case_5_0));
        }
        // With zero minutes nothing was appended above, so the text is built by hand as "0 " plus
        // the minute_case_5_0 string.
        if (hours == 0 && minutes == 0) {
            ret.append(0);
            ret.append(' ');
            ret.append(App.getInstance().getString(R.string.minute_case_5_0));
        }
        return ret.toString();
    }

    /**
     * Uses the same split, joining and zero case as formatDuration, but with the _genitive string
     * resources.
     */
    public static String numeralToPhraseGenitive(int duration) {
        long hours = TimeUnit.MINUTES.toHours(duration);
        long minutes = duration - TimeUnit.HOURS.toMinutes(hours);

        StringBuilder ret = new StringBuilder();

        if (hours != 0) {
            ret.append(PluralUtils.pluralize((int) hours, R.string.hour_case_1_genitive, R.string.hour_case_2_4_genitive, R.string.hour_case_5_0_genitive));
        }
        if (minutes != 0) {
            if (ret.length() > 0) {
                ret.append(" ");
            }
            ret.append(PluralUtils.pluralize((int) minutes, R.string.minute_case_1_genitive, R.string.minute_case_2_4_genitive, R.string.minute_case_5_0_genitive));
        }
        if (hours == 0 && minutes == 0) {
            ret.append(0);
            ret.append(' ');
            ret.append(App.getInstance().getString(R.string.minute_case_5_0_genitive));
        }
        return ret.toString();
    }

    public static LocalDateTime roundDateTimeToHalfHour(LocalDateTime time) {
        // withFields replaces only the time fields, so 23:50 becomes 00:00 on the same date, not
        // the next day.
        return time.withFields(roundToHalfHour(time.toLocalTime()));
    }

    public static boolean isToday(DateTime date) {
        // Compares calendar dates only, ignoring time of day; today is taken in the default time
        // zone.
        return LocalDate.now().compareTo(new LocalDate(date)) == 0;
    }
}
