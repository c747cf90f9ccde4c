/*
 * Declares the Dagger Android injector for AppReportFailFragment, with a nested factory interface
 * that creates it.
 */
package ru.mibetec.client.ui.app_report;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.app_report.fail.AppReportFailFragment;

public interface AppReportFailSubcomponent extends AndroidInjector<AppReportFailFragment> {

    public interface AppReportFailSubcomponentBuilder extends AndroidInjector.Factory<AppReportFailFragment> {
    }
}
