/*
 * Holds one static final int, inlined into callers at compile time.
 */
package ru.mibetec.map.google;

public final class GoogleMapLayoutIds {
  public static final int resourceId = 2131493092;
}
