/*
 * Holds two int constants; secondResourceId equals GoogleMapResourceIds.resourceId.
 */
package ru.mibetec.map.osm;

public final class OsmMapResourceIds {
  public static final int firstResourceId = 2131296731;

  public static final int secondResourceId = 2131297338;
}
