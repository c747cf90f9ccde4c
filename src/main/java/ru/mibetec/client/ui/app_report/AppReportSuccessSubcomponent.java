/*
 * Declares the Dagger Android injector for AppReportSuccessFragment, with a nested factory
 * interface that creates it.
 */
package ru.mibetec.client.ui.app_report;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.app_report.success.AppReportSuccessFragment;

public interface AppReportSuccessSubcomponent extends AndroidInjector<AppReportSuccessFragment> {

    public interface AppReportSuccessSubcomponentBuilder extends AndroidInjector.Factory<AppReportSuccessFragment> {
    }
}
