/*
 * A Cicerone screen that carries the report data and builds the submit fragment through
 * newInstance. The FragmentFactory passed in is not used.
 */
package ru.mibetec.client.ui.app_report.submit

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AppReportSubmitScreen(
    private val topicId: Long,
    private val description: String,
    private val screenshotBase64: String?,
    private val logBase64: String?
) : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): AppReportSubmitFragment {
        return AppReportSubmitFragment.newInstance(topicId, description, screenshotBase64, logBase64)
    }
}
