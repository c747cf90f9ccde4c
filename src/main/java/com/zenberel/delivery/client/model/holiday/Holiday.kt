/*
 * Holidays that each have their own splash alias; declaration order decides which active one wins.
 */
package com.zenberel.delivery.client.model.holiday

/**
 * Holidays
 *
 */
enum class Holiday {
    NEW_YEAR,
    VALENTINE,
    MARCH_8,
}
