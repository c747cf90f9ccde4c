/*
 * Exposes a single PhoneFormatter; each implementation decides how that formatter is chosen.
 */
package app.factory.phone

import ru.mibetec.base.formatter.phone.local.PhoneFormatter

interface FormatterProvider {
    val formatter: PhoneFormatter
}
