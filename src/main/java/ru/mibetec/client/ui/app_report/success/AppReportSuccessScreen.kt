/*
 * Cicerone screen that ignores the supplied FragmentFactory and builds the success fragment
 * directly.
 */
package ru.mibetec.client.ui.app_report.success

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AppReportSuccessScreen : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): AppReportSuccessFragment =
        AppReportSuccessFragment.createFragment()

}
