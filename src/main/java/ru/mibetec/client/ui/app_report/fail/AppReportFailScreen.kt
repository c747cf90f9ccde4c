/*
 * Cicerone screen that builds a new failure fragment each time and ignores the given
 * FragmentFactory.
 */
package ru.mibetec.client.ui.app_report.fail

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AppReportFailScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): AppReportFailFragment {
        return AppReportFailFragment.create()
    }
}
