/*
 * Dagger Android injector for AppReportActivity; its Builder creates an injector for a given
 * activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.app_report.AppReportActivity;

import dagger.android.AndroidInjector;

public interface AppReportActivitySubcomponent extends AndroidInjector<AppReportActivity> {
  interface Builder extends AndroidInjector.Factory<AppReportActivity> {}
}
