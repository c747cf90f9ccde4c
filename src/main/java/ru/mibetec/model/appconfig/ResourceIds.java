/*
 * Holds two constant int resource identifiers, assigned once when the class loads.
 */
package ru.mibetec.model.appconfig;

public final class ResourceIds {
    public static final int firstResId;

    public static final int secondResId;

    static {
        firstResId = 2131755008;
        secondResId = 2131755009;
    }
}
