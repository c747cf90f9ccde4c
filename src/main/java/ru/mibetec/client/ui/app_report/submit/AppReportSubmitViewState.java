/*
 * Holds no commands, so it never queues or replays anything for its views.
 */
package ru.mibetec.client.ui.app_report.submit;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class AppReportSubmitViewState
    extends MvpViewState<MvpView>
    implements MvpView {
}
