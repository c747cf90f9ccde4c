/*
 * Static setter that stores localized strings into StatisticsMonthFragment's package-visible
 * strings field.
 */
package com.zenberel.delivery.client.ui.statistics;

import app.localization.LocalizedStrings;

public final class StatisticsMonthFragmentMembersInjector {
  public static void injectStrings(StatisticsMonthFragment instance, LocalizedStrings strings) {
    instance.strings = strings;
  }
}
