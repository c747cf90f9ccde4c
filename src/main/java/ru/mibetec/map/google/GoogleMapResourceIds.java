/*
 * Holds one int constant, equal to OsmMapResourceIds.secondResourceId.
 */
package ru.mibetec.map.google;

public final class GoogleMapResourceIds {
  public static final int resourceId = 2131297338;
}
