/*
 * Shows a rate-the-app prompt no more often than once per seven days, with its state kept in the
 * default SharedPreferences. shouldShowDialog returns false permanently once Never was chosen.
 * Otherwise it compares the current time with the last saved display time. show does not check
 * that condition itself, so callers gate it with shouldShowDialog. Rate notifies the listener and
 * opens the store listing, Never sets the disable flag, and Later only notifies.
 */
package com.zenberel.delivery.client.ui.rateapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import app.resources2.StoreLauncher;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.alerts.AlertMessageBuilder;

public class RateAppDialog {

    public enum Option {
        LATER,
        NEVER,
        RATE
    }

    public interface RateAppDialogListener {
        void onOptionChosen(Option option);
        void onCancelled();
    }

    private static final String LAST_DIALOG_SHOWN_TIME_PREF = "LAST_DIALOG_SHOWN_TIME_PREF";
    private static final String FORCE_DISABLE_DIALOG_SHOW = "FORCE_DISABLE_DIALOG_SHOW";
    /**
     * Seven days, or 604,800,000 milliseconds.
     */
    private static final long SHOW_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7);

    public static boolean shouldShowDialog(Context context) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences.getBoolean(FORCE_DISABLE_DIALOG_SHOW, false)) {
            return false;
        }
        // A default of 0 means the prompt was never shown. The difference then equals the current
        // epoch milliseconds, which far exceeds the interval, so the first check returns true.
        long lastShownTime = preferences.getLong(LAST_DIALOG_SHOWN_TIME_PREF, 0);
        long diff = System.currentTimeMillis() - lastShownTime;

        // The comparison is strict: exactly 604,800,000 ms after the last display still returns
        // false.
        return diff > SHOW_INTERVAL_MILLIS;
    }

    public static void show(Context context, RateAppDialogListener listener) {
        AlertMessageBuilder builder = new AlertMessageBuilder(context);
        builder.setTitle(R.string.rate_app_dialog_title);
        builder.setMessage(R.string.rate_app_dialog_message);
        builder.setPrimaryOption(R.string.rate_app_ok, (dlg, wh) -> onRateClicked(listener, context, dlg, wh));
        builder.setSecondaryOption(R.string.rate_app_never, (dlg, wh) -> onNeverClicked(listener, context, dlg, wh));
        builder.setTertiaryOption(R.string.rate_app_later, (dlg, wh) -> onLaterClicked(listener, dlg, wh));
        builder.setOnCancelListener(dlg -> onDismissed(listener, context, dlg));

        builder.build().show(context);
        // The time is recorded as soon as the dialog is shown. Choosing Later therefore still
        // defers the next prompt by seven days.
        saveLastShownTime(context);
    }

    private static void onDismissed(RateAppDialogListener listener, Context context, DialogInterface dlg) {
        // The listener is optional; each handler in this class skips the callback when it is null.
        if (listener != null) {
            listener.onCancelled();
        }

        // Cancelling overwrites the saved time, so the seven-day wait restarts from the cancel
        // rather than from the display.
        saveLastShownTime(context);
    }

    private static void onRateClicked(RateAppDialogListener listener, Context context, DialogInterface dlg, int wh) {
        if (listener != null) {
            listener.onOptionChosen(Option.RATE);
        }
        // The listener is told before the store opens.
        StoreLauncher.INSTANCE.openStoreListing(context, null);
    }

    private static void onNeverClicked(RateAppDialogListener listener, Context context, DialogInterface dlg, int wh) {
        if (listener != null) {
            listener.onOptionChosen(Option.NEVER);
        }
        disableDialog(context);
    }

    private static void onLaterClicked(RateAppDialogListener listener, DialogInterface dlg, int wh) {
        if (listener != null) {
            listener.onOptionChosen(Option.LATER);
        }
    }

    private static void disableDialog(Context context) {
        getPreferences(context).edit()
                .putBoolean(RateAppDialog.FORCE_DISABLE_DIALOG_SHOW, true)
                .commit();
    }

    private static void saveLastShownTime(Context context) {
        Long time = System.currentTimeMillis();
        getPreferences(context).edit()
                .putLong(LAST_DIALOG_SHOWN_TIME_PREF, time)
                .commit();
    }

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
