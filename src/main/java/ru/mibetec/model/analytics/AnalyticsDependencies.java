package ru.mibetec.model.analytics;

import app.device.DeviceInfo;
import ru.mibetec.base.model.country.CountryRepository;
import ru.mibetec.model.appconfig.AppConfigRepository;

/**
 * What the analytics systems read from the application's graph.
 */
public interface AnalyticsDependencies {
    DeviceInfo getDeviceInfo();

    AppConfigRepository getAppConfigProvider();

    CountryRepository getCountryProvider();
}
