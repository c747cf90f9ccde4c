package com.zenberel.delivery.client.model.holiday

import org.joda.time.Duration

/**
 * A null holiday or duration means no holiday applies, not an error.
 */
interface HolidayProvider {

    /**
     * Get active [Holiday] (if any) for today.
     */
    fun getActiveHoliday(): Holiday?

    /**
     * Get time until the active holiday ends or the next enabled holiday starts.
     */
    fun getTimeUntilNextHoliday(): Duration?

    /**
     * Apply holiday to app.
     *
     * @param holiday holiday to apply or null if no holiday
     */
    fun applyHoliday(holiday: Holiday?)
}
