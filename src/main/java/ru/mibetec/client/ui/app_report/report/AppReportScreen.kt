/*
 * Navigation screen that builds a new AppReportFragment through its own factory method and ignores
 * the FragmentFactory it is passed.
 */
package ru.mibetec.client.ui.app_report.report

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AppReportScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): AppReportFragment {
        return AppReportFragment.createFragment()
    }
}
