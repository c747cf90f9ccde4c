/*
 * Pairs a country with a session string read from another app.
 */
package ru.mibetec.base.model.session

import ru.mibetec.base.model.country.Country

data class LegacySession(val country: Country, val session: String)
