package ru.mibetec.client.ui.notification_center

import currency.CurrencyFormatProvider
import java.math.BigDecimal
import app.localization.LocalizedStrings
import notificationmodel.Notification
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi

/**
 * The amount takes precedence over the percent. The result is null when there is no promo or
 * neither value is set.
 */
fun Notification.getDiscountText(strings: LocalizedStrings, currencyFormatProvider: CurrencyFormatProvider): String? =
    action?.discountAmount?.let {
        strings.formatNamed(
            NotificationStrings.discount, mapOf(
                "discount" to currencyFormatProvider.formatUtils.formatMoney(it)
            )
        )
    } ?: action?.discountPercent?.let {
        strings.formatNamed(
            NotificationStrings.discount, mapOf(
            "discount" to BigDecimal(it.toDouble()).toPlainString() + "%"
        )
        )
    }

/**
 * Null unless the promo has an expiration date.
 */
fun Notification.getDateText(strings: LocalizedStrings, dateFormatter: DateFormatterApi): String? =
    action?.finishDateTime?.let {
        strings.formatNamed(
            NotificationStrings.date, mapOf(
            "date" to dateFormatter.formatLocalDateTimeDefault(DateFormatter.Format.DATE_MEDIUM, it)
        )
        )
    }


fun Notification.getCodeText(strings: LocalizedStrings): String? =
    action?.promocode?.let {
        strings.formatNamed(NotificationStrings.code, mapOf("code" to it))
    }
