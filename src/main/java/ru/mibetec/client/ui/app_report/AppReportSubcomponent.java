/*
 * Declares the Dagger Android injector for AppReportFragment, with a nested factory interface that
 * creates it.
 */
package ru.mibetec.client.ui.app_report;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.app_report.report.AppReportFragment;

public interface AppReportSubcomponent extends AndroidInjector<AppReportFragment> {

    public interface AppReportSubcomponentBuilder extends AndroidInjector.Factory<AppReportFragment> {
    }
}
