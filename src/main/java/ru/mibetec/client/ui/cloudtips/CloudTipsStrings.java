/*
 * Holds a single int constant, stringId, for other code to reference.
 */
package ru.mibetec.client.ui.cloudtips;

public final class CloudTipsStrings {
  public static final int stringId = 2131821111;
}
