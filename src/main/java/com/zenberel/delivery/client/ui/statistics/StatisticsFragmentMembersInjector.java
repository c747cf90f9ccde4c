/*
 * Static setter that stores localized strings into StatisticsFragment's package-visible resources
 * field, which supplies its titles.
 */
package com.zenberel.delivery.client.ui.statistics;

import app.localization.LocalizedStrings;

public final class StatisticsFragmentMembersInjector {
  public static void injectResources(StatisticsFragment instance, LocalizedStrings resources) {
    instance.resources = resources;
  }
}
