/*
 * Holds four int constants, firstViewId through fourthViewId, for other code to reference.
 */
package ru.mibetec.client.ui.cloudtips;

public final class CloudTipsViewIds {
  public static final int firstViewId = 2131297287;

  public static final int secondViewId = 2131297328;

  public static final int thirdViewId = 2131297681;

  public static final int fourthViewId = 2131298135;
}
