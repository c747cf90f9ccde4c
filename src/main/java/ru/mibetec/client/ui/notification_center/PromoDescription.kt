package ru.mibetec.client.ui.notification_center

import currency.CurrencyFormatProvider
import java.math.BigDecimal
import app.localization.LocalizedStrings
import notifications.NotificationItem
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi

/**
 * The amount takes precedence over the percent. The result is null when there is no promo or
 * neither value is set.
 */
fun NotificationItem.getDiscountText(strings: LocalizedStrings, currencyFormatProvider: CurrencyFormatProvider): String? =
    promo?.discountAmount?.let {
        strings.formatNamed(
            NotificationStrings.discount, mapOf(
                "discount" to currencyFormatProvider.formatUtils.formatMoney(it)
            )
        )
    } ?: promo?.discountPercent?.let {
        strings.formatNamed(
            NotificationStrings.discount, mapOf(
            "discount" to BigDecimal(it.toDouble()).toPlainString() + "%"
        )
        )
    }

/**
 * Null unless the promo has an expiration date.
 */
fun NotificationItem.getDateText(strings: LocalizedStrings, dateFormatter: DateFormatterApi): String? =
    promo?.expirationDate?.let {
        strings.formatNamed(
            NotificationStrings.date, mapOf(
            "date" to dateFormatter.formatLocalDateTimeDefault(DateFormatter.Format.DATE_MEDIUM, it)
        )
        )
    }


fun NotificationItem.getCodeText(strings: LocalizedStrings): String? =
    promo?.code?.let {
        strings.formatNamed(NotificationStrings.code, mapOf("code" to it))
    }
