/*
 * Holds one fixed int identifier as a named compile-time constant.
 */
package ru.mibetec.ui.migration_popup;

public final class WelnoRaLayoutId {
  public static final int layoutId = 2131493270;
}
