package ru.mibetec.client.ui.app_report;

import ph.speedy.express.delivery.client.R;

/**
 * The container of the report flow's screens, in layout/fragment_app_report_flow.
 */
public final class AppReportResIds {
    public static final int containerId = R.id.container;
}
