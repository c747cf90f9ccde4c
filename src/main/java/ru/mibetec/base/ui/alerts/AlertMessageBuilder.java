/*
 * Collects the parts of an alert (icon type, title, message, up to three options, cancelability
 * and a cancel listener) and passes them to the AlertMessage constructor in build. Each setter
 * overwrites the previous value and returns the builder for chaining. String resource ids are
 * turned into text with the Context at the moment a setter runs. Each
 * DialogInterface.OnClickListener is wrapped in a lambda that returns Unit.INSTANCE, so the
 * options work with Kotlin function types.
 */
package ru.mibetec.base.ui.alerts;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;

@Deprecated
public class AlertMessageBuilder {

    /**
     * Used only to resolve string resource ids into text inside the setters.
     */
    private final Context context;

    private AlertIcon type;
    private CharSequence message;
    private CharSequence title;

    /**
     * Alerts can be cancelled unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    /**
     * Each option stays null until its setter runs, and build passes null for any option never
     * set.
     */
    private AlertMessageOption primaryOption;
    private AlertMessageOption secondaryOption;
    private AlertMessageOption tertiaryOption;

    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;

    public AlertMessageBuilder(Context context) {
        this.context = context;
    }

    public AlertMessageBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Can be called more than once, and each call creates a new AlertMessage from the current
     * fields. Title comes before message here; both are CharSequence, so swapping them would still
     * compile.
     */
    public AlertMessage build() {
        return new AlertMessage(type, title, message, primaryOption, secondaryOption, tertiaryOption, cancelable, cancelListener, dismissListener);
    }

    /**
     * The parameter is stored as the cancelable flag, so false makes the alert non-cancelable.
     */
    public AlertMessageBuilder setCancelable(boolean show) {
        cancelable = show;
        return this;
    }

    public AlertMessageBuilder setType(AlertIcon type) {
        this.type = type;
        return this;
    }

    public AlertMessageBuilder setMessage(int stringResId) {
        message = context.getString(stringResId);
        return this;
    }

    public AlertMessageBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * Defaults the secondary option to the FLAT style.
     */
    public AlertMessageBuilder setSecondaryOption(int stringResId,
                                                  DialogInterface.OnClickListener listener) {
        return setSecondaryOption(stringResId, AlertMessageOption.Style.FLAT, listener);
    }

    public AlertMessageBuilder setSecondaryOption(int stringResId,
                                                  AlertMessageOption.Style style,
                                                  DialogInterface.OnClickListener listener) {
        // The wrapper calls the listener with a null dialog and 0 as which, so listeners must not
        // rely on either. A null listener still leaves an option that does nothing when clicked.
        secondaryOption = new AlertMessageOption(context.getString(stringResId), style, () -> {
            if (listener != null) {
                listener.onClick(null, 0);
            }
            return Unit.INSTANCE;
        });
        return this;
    }

    public AlertMessageBuilder setSecondaryOption(CharSequence text,
                                                  DialogInterface.OnClickListener listener) {
        return setSecondaryOption(text, AlertMessageOption.Style.FLAT, listener);
    }

    public AlertMessageBuilder setSecondaryOption(CharSequence text,
                                                  AlertMessageOption.Style style,
                                                  DialogInterface.OnClickListener listener) {
        secondaryOption = new AlertMessageOption(text, style, () -> {
            if (listener != null) {
                listener.onClick(null, 0);
            }
            return Unit.INSTANCE;
        });
        return this;
    }

    public AlertMessageBuilder setTertiaryOption(int stringResId,
                                                 DialogInterface.OnClickListener listener) {
        // The tertiary option always uses the FLAT style, since no setter for it takes a style.
        tertiaryOption = new AlertMessageOption(context.getString(stringResId), AlertMessageOption.Style.FLAT, () -> {
            if (listener != null) {
                listener.onClick(null, 0);
            }
            return Unit.INSTANCE;
        });
        return this;
    }


    public AlertMessageBuilder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public AlertMessageBuilder setPrimaryOption(int stringResId,
                                                DialogInterface.OnClickListener listener) {
        // Defaults the primary option to the PRIMARY style.
        return setPrimaryOption(stringResId, AlertMessageOption.Style.PRIMARY, listener);
    }

    public AlertMessageBuilder setPrimaryOption(int stringResId,
                                                AlertMessageOption.Style style,
                                                DialogInterface.OnClickListener listener) {
        primaryOption = new AlertMessageOption(context.getString(stringResId), style, () -> {
            if (listener != null) {
                listener.onClick(null, 0);
            }
            return Unit.INSTANCE;
        });
        return this;
    }

    public AlertMessageBuilder setPrimaryOption(CharSequence argText,
                                                DialogInterface.OnClickListener listener) {
        return setPrimaryOption(argText, AlertMessageOption.Style.PRIMARY, listener);
    }

    public AlertMessageBuilder setPrimaryOption(CharSequence argText,
                                                AlertMessageOption.Style style,
                                                DialogInterface.OnClickListener listener) {
        primaryOption = new AlertMessageOption(argText, style, () -> {
            if (listener != null) {
                listener.onClick(null, 0);
            }
            return Unit.INSTANCE;
        });
        return this;
    }

    /**
     * The resource is resolved at once, so a later setTitle(CharSequence) replaces it, and the
     * reverse also holds.
     */
    public AlertMessageBuilder setTitle(int titleResId) {
        title = context.getString(titleResId);
        return this;
    }

}
