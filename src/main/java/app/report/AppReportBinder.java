package app.report;

import com.zenberel.delivery.client.ui.app_report.AppReportActivity;

import ru.mibetec.model.appconfig.AppConfigRepository;

public final class AppReportBinder {

    // Injects the app config dependency into the activity.
    public static void setAppConfig(AppReportActivity object, AppConfigRepository appConfigRepository) {
        // Assigns the field directly, so it must run before the activity reads appConfigProvider.
        object.appConfigProvider = appConfigRepository;
    }

}
