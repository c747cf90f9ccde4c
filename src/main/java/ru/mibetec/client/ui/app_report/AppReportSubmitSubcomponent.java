/*
 * Declares the Dagger Android injector for AppReportSubmitFragment, with a nested factory
 * interface that creates it.
 */
package ru.mibetec.client.ui.app_report;

import dagger.android.AndroidInjector;

import ru.mibetec.client.ui.app_report.submit.AppReportSubmitFragment;

public interface AppReportSubmitSubcomponent extends AndroidInjector<AppReportSubmitFragment> {

    public interface AppReportSubmitSubcomponentBuilder extends AndroidInjector.Factory<AppReportSubmitFragment> {
    }
}
