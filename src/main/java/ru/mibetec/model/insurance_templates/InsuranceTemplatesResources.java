package ru.mibetec.model.insurance_templates;

/**
 * Android resource identifier used by this package.
 */
public final class InsuranceTemplatesResources {
  public static final int resourceId;

  static {
    // Assigned here, not inline, so callers read it at run time.
    resourceId = 2131755011;
  }
}
