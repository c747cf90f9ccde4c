package ru.mibetec.model.tariff_details;

/**
 * This is a compile-time constant, so readers inline it when built and must be recompiled if it
 * changes.
 */
public final class SyveViaResIds {
  // Android resource id used by this module
  public static final int resourceId = 2131755508;
}
