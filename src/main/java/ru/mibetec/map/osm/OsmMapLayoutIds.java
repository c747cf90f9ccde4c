/*
 * Gives OSM map code the osm_map_wrapper_fragment layout resource id.
 */
package ru.mibetec.map.osm;

import ph.speedy.express.delivery.client.R;

public final class OsmMapLayoutIds {
  public static final int mapViewLayout = R.layout.osm_map_wrapper_fragment;
}
