/*
 * Holds a single int constant, layoutId, for other code to reference.
 */
package ru.mibetec.client.ui.cloudtips;

public final class CloudTipsLayout {
  public static final int layoutId = 2131493040;
}
