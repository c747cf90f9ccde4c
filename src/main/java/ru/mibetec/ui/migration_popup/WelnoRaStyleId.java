package ru.mibetec.ui.migration_popup;

/**
 * Fixed style identifier. Every reader of this field uses this exact value.
 */
public final class WelnoRaStyleId {
  public static final int styleId = 2131886090;
}
