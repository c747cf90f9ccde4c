/*
 * Works out which holiday is active today from config-driven day and month ranges plus an enable
 * flag, and switches the app's launcher entry to the matching activity alias. isActiveToday
 * combines the range test with isEnabled, and getActiveHoliday and getTimeUntilNextHoliday build
 * on it. applyHoliday turns a holiday, or null for the default, into one alias name, enables it
 * and disables the other three. The clock and config are read on each call.
 */
package com.zenberel.delivery.client.model.holiday

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.clock.Clock
import app.device.AppBuildConfig
import org.joda.time.Duration
import org.joda.time.LocalDate
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.model.appconfig.AppConfigRepository

/**
 * Manager to manage holiday aliases for application.
 */
class HolidayAliasManager(
    private val countryProvider: CountryRepository,
    private val appConfigProvider: AppConfigRepository,
    private val clock: Clock,
    private val context: Context
) : HolidayProvider {

    /**
     * Every alias this class toggles: one per holiday plus the default, four names built once at
     * construction.
     */
    private val aliasNames = Holiday.values()
        .map { getAliasName(it) }
        .plus(SPLASH_ACTIVITY_DEFAULT_NAME)

    /**
     * Returns true only when it changed the state; a component still in the manifest's default
     * state counts as not disabled and gets disabled explicitly.
     */
    private fun disableAlias(aliasName: String): Boolean {
        val cn = ComponentName(context, aliasName)
        return if (packageManager.getComponentEnabledSetting(cn) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            false
        } else {
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            packageManager.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
            true
        }
    }

    /**
     * Mirror of disableAlias: a component in the default state is set to enabled explicitly and
     * the call returns true.
     */
    private fun enableAlias(aliasName: String): Boolean {
        val cn = ComponentName(context, aliasName)
        return if (packageManager.getComponentEnabledSetting(cn) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            false
        } else {
            packageManager.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            true
        }
    }

    private val packageManager: PackageManager get() = context.packageManager

    private fun getAliasName(holiday: Holiday): String {
        return when (holiday) {
            Holiday.NEW_YEAR -> SPLASH_ACTIVITY_NEW_YEAR_NAME
            Holiday.VALENTINE -> SPLASH_ACTIVITY_VALENTINE_NAME
            Holiday.MARCH_8 -> SPLASH_ACTIVITY_8MARCH_NAME
        }
    }

    /**
     * These range getters are compared directly with Joda's 1-based monthOfYear and dayOfMonth, so
     * the config must use the same numbering.
     */
    private fun getEndDay(holiday: Holiday): Int {
        return when (holiday) {
            Holiday.NEW_YEAR -> appConfigProvider.clientConfig.newYearModeEndDay
            Holiday.VALENTINE -> appConfigProvider.clientConfig.valentineModeEndDay
            Holiday.MARCH_8 -> appConfigProvider.clientConfig.march8ModeEndDay
        }
    }

    private fun getEndMonth(holiday: Holiday): Int {
        return when (holiday) {
            Holiday.NEW_YEAR -> appConfigProvider.clientConfig.newYearModeEndMonth
            Holiday.VALENTINE -> appConfigProvider.clientConfig.valentineModeEndMonth
            Holiday.MARCH_8 -> appConfigProvider.clientConfig.march8ModeEndMonth
        }
    }

    private fun getStartDay(holiday: Holiday): Int {
        return when (holiday) {
            Holiday.NEW_YEAR -> appConfigProvider.clientConfig.newYearModeStartDay
            Holiday.VALENTINE -> appConfigProvider.clientConfig.valentineModeStartDay
            Holiday.MARCH_8 -> appConfigProvider.clientConfig.march8ModeStartDay
        }
    }

    private fun getStartMonth(holiday: Holiday): Int {
        return when (holiday) {
            Holiday.NEW_YEAR -> appConfigProvider.clientConfig.newYearModeStartMonth
            Holiday.VALENTINE -> appConfigProvider.clientConfig.valentineModeStartMonth
            Holiday.MARCH_8 -> appConfigProvider.clientConfig.march8ModeStartMonth
        }
    }

    /**
     * Active means today lies inside the inclusive start-to-end range and the holiday is enabled.
     */
    private fun isActiveToday(holiday: Holiday): Boolean {
        val today = clock.today()
        // The first branch handles ranges that wrap around the new year
        val earlierThanStartDate = if (getEndMonth(holiday) < getStartMonth(holiday)) {
            // End month before start month means the range crosses the new year, so today is
            // outside only when it is both before the start and after the end; for Dec 20 to Jan
            // 10, Jan 5 is not after the end, so it is active.
            today.monthOfYear <= getStartMonth(holiday) && (today.monthOfYear != getStartMonth(holiday) || today.dayOfMonth < getStartDay(holiday)) &&
                    today.monthOfYear >= getEndMonth(holiday) && (today.monthOfYear != getEndMonth(holiday) || today.dayOfMonth > getEndDay(holiday))
        } else {
            // A range inside one year is left when today is before the start or after the end; for
            // Mar 1 to Mar 10, Mar 10 is active and Mar 11 is not.
            today.monthOfYear <= getStartMonth(holiday) && (today.monthOfYear != getStartMonth(holiday) || today.dayOfMonth < getStartDay(holiday)) ||
                    today.monthOfYear >= getEndMonth(holiday) && (today.monthOfYear != getEndMonth(holiday) || today.dayOfMonth > getEndDay(holiday))
        }
        return !earlierThanStartDate && isEnabled(holiday)
    }

    private fun isEnabled(holiday: Holiday): Boolean {
        return when (holiday) {
            Holiday.NEW_YEAR -> appConfigProvider.clientConfig.isNewYearModeEnabled
            Holiday.VALENTINE -> appConfigProvider.clientConfig.isValentineModeEnabled
            Holiday.MARCH_8 -> appConfigProvider.clientConfig.isMarch8ModeEnabled
        }
    }

    /**
     * The first active holiday in enum order wins; null when none is active.
     */
    override fun getActiveHoliday(): Holiday? {
        return Holiday.values().firstOrNull { isActiveToday(it) }
    }

    /**
     * For an active holiday the target is the start of the day after its end day. For any other enabled holiday
     * it is the next start date. The result is null when no holiday is enabled. Config day and
     * month must make a valid date in the current year, or LocalDate throws (for example Feb 29 in
     * a non-leap year).
     */
    override fun getTimeUntilNextHoliday(): Duration? {
        val now = clock.now()
        val today = clock.today()
        return Holiday.values()
            .filter { isEnabled(it) }
            .map {
                // An active holiday counts down to the day after its end, because the end day is
                // still inside the range.
                val holidayDate = if (isActiveToday(it)) {
                    LocalDate(today.year, getEndMonth(it), getEndDay(it)).plusDays(1)
                } else {
                    LocalDate(today.year, getStartMonth(it), getStartDay(it))
                }
                // Past dates move a year ahead; for Dec 20 to Jan 10 on Dec 31, Jan 11 of this
                // year is past and becomes Jan 11 of next year.
                return@map if (holidayDate.isBefore(today)) {
                    holidayDate.plusYears(1)
                } else {
                    holidayDate
                }
            }.minOrNull()?.let { nextHoliday ->
                Duration(now, nextHoliday.toDateTimeAtStartOfDay(now.zone))
            }
    }

    override fun applyHoliday(holiday: Holiday?) {
        // Outside the global build only RU and TR switch aliases; elsewhere the launcher is left
        // as it is.
        if (!AppBuildConfig.isGlobalBuild &&
            countryProvider.currentCountry != Country.RU &&
            countryProvider.currentCountry != Country.TR) {
            return
        }
        val aliasName = holiday?.let { getAliasName(it) } ?: SPLASH_ACTIVITY_DEFAULT_NAME
        // Enabling the target before disabling the rest avoids a moment when all four aliases are
        // disabled.
        enableAlias(aliasName)
        aliasNames.filterNot {
            it == aliasName
        }.forEach {
            disableAlias(it)
        }
    }

    companion object {
        private const val SPLASH_ACTIVITY_DEFAULT_NAME = "com.zenberel.delivery.client.ui.splash.SplashActivityDefault"
        private const val SPLASH_ACTIVITY_NEW_YEAR_NAME = "com.zenberel.delivery.client.ui.splash.SplashActivityNewYear"
        private const val SPLASH_ACTIVITY_VALENTINE_NAME = "com.zenberel.delivery.client.ui.splash.SplashActivityValentine"
        private const val SPLASH_ACTIVITY_8MARCH_NAME = "com.zenberel.delivery.client.ui.splash.SplashActivity8March"
    }
}
