/*
 * Declares the Dagger Android injector for AppReportFlowFragment and the factory interface that
 * builds it.
 */
package ru.mibetec.client.ui.app_report;

import dagger.android.AndroidInjector;

public interface AppReportFlowSubcomponent extends AndroidInjector<AppReportFlowFragment> {

    public interface AppReportFlowSubcomponentBuilder extends AndroidInjector.Factory<AppReportFlowFragment> {
    }
}
