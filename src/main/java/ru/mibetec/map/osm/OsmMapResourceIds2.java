/*
 * Holds one int constant, resourceId, kept apart from OsmMapResourceIds.
 */
package ru.mibetec.map.osm;

public final class OsmMapResourceIds2 {
  public static final int resourceId = 2131493343;
}
