/*
 * Groups three fixed int identifiers as named compile-time constants.
 */
package ru.mibetec.ui.migration_popup;

public final class WelnoRaIds {
  public static final int titleId = 2131034159;

  public static final int iconId = 2131034947;

  public static final int buttonId = 2131034958;
}
