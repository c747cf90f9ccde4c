/*
 * Holds a single compile-time int constant named fallback_regions.
 */
package ru.mibetec.model.region;

public final class RegionResources {
  public static final int fallback_regions = 2131755507;
}
