/*
 * Holds one static final int constant, resourceId, for referencing code.
 */
package ru.mibetec.map.google;

public final class GoogleMapStyleIds {
  public static final int resourceId = 2131755504;
}
