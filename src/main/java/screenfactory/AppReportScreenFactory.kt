/*
 * Maps the app-report flow's screen requests onto concrete screens. Each call builds a fresh
 * screen, and the class keeps no state.
 */
package screenfactory

import ru.mibetec.client.ui.app_report.fail.AppReportFailScreen
import ru.mibetec.client.ui.app_report.report.AppReportScreen
import ru.mibetec.client.ui.app_report.submit.AppReportSubmitScreen
import ru.mibetec.client.ui.app_report.success.AppReportSuccessScreen

class AppReportScreenFactory : ru.mibetec.client.ui.app_report.AppReportScreenFactory {
    /**
     * The four report fields pass through in the same order. Either Base64 payload may be null,
     * and neither is checked here.
     */
    override fun reportScreen(
        topicId: Long,
        description: String,
        screenshotBase64: String?,
        logBase64: String?
    ) = AppReportSubmitScreen(topicId, description, screenshotBase64, logBase64)

    override fun logsScreen() = AppReportFailScreen()
    override fun failScreen() = AppReportScreen()
    override fun screenshotScreen() = AppReportSuccessScreen()
}
