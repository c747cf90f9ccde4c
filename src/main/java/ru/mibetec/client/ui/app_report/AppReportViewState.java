/*
 * Moxy view state with no commands of its own, for a view typed only as MvpView.
 */
package ru.mibetec.client.ui.app_report;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class AppReportViewState extends MvpViewState<MvpView> implements MvpView {
}
