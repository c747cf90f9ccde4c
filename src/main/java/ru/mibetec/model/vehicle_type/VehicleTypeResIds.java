package ru.mibetec.model.vehicle_type;

/**
 * This is a compile-time constant, so readers inline it when built and must be recompiled if it
 * changes.
 */
public final class VehicleTypeResIds {
  // Android resource id used by this module
  public static final int resourceId = 2131755510;
}
