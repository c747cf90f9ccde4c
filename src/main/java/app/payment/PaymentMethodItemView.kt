/*
 * Builds the display model for one payment option in the payment list. The factory call picks an
 * icon and a tint flag, a title and a subtitle from the payment type, the optional bank card and
 * the injected strings, time zone and date formatter. It then decides selection by comparing
 * against the currently selected type and card. The result is an immutable value that the adapter
 * diffs and binds, so two calls with the same inputs give equal items.
 */
package app.payment

import app.localization.LocalizedStrings
import app.timezone.TimeZoneProvider
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardType

/**
 * Immutable row state. Data-class equality covers every field, so a change in icon, text or
 * selection makes the item unequal to its previous version.
 */
data class PaymentMethodItemView(
    val paymentType: PaymentType,
    val icon: Int?,
    val title: String?,
    val subtitle: String?,
    val isSelected: Boolean,
    val bankCardId: Int?,
    val shouldTintIcon: Boolean
) : PaymentListItem {
    companion object Factory {
        /**
         * PAYMENT_SYSTEM needs orderPaymentProvider to be non-null. LEGAL_ENTITY uses
         * balanceString as its subtitle, which stays null when no value is passed.
         */
        fun create(
            paymentType: PaymentType,
            bankCard: BankCard?,
            selectedPaymentType: PaymentType,
            selectedBankCardId: Int?,
            strings: LocalizedStrings,
            timeZoneProvider: TimeZoneProvider,
            dateFormatter: DateFormatterApi,
            orderPaymentProvider: OrderPaymentProvider? = null,
            balanceString: String? = null): PaymentMethodItemView {
            // Both values are declared without initial values and assigned in every branch below,
            // so the compiler rejects a new branch that forgets either one.
            val icon: Int
            val shouldTintIcon: Boolean
            when (paymentType) {
                PaymentType.BANK_CARD, PaymentType.QIWI,  -> {
                    // Known card brands get their own logo and are left untinted to keep its
                    // colors. Other brands and a missing card fall back to the generic card icon,
                    // which is tinted.
                    icon = if (bankCard != null) {
                        when (bankCard.type) {
                            BankCardType.VISA, BankCardType.VISA_ELECTRON -> {
                                shouldTintIcon = false
                                R.drawable.ic_visa_payment
                            }
                            BankCardType.MASTERCARD, BankCardType.MAESTRO -> {
                                shouldTintIcon = false
                                R.drawable.ic_mastercard_payment
                            }
                            else -> {
                                shouldTintIcon = true
                                R.drawable.ic_card
                            }
                        }
                    } else {
                        shouldTintIcon = true
                        R.drawable.ic_card
                    }
                }
                PaymentType.CASH,PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX  -> {
                    shouldTintIcon = true
                    icon = R.drawable.ic_cash
                }
                PaymentType.LEGAL_ENTITY -> {
                    shouldTintIcon = true
                    icon = R.drawable.ic_payment_type_balance
                }
                PaymentType.PAYMENT_SYSTEM -> {
                    shouldTintIcon = true
                    icon = R.drawable.ic_card
                }
                PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD -> {
                    shouldTintIcon = true
                    icon = R.drawable.ic_payment_type_card_to_card
                }
            }

            val title = when (paymentType) {
                PaymentType.BANK_CARD, PaymentType.QIWI -> {
                    // Shows only the last four characters of the mask after a marker character, so
                    // a mask ending in 1234 gives the marker plus 1234. Without a card or a mask,
                    // the generic card label is used.
                    bankCard?.bankCardNumberMask?.let {
                        "\u2022 ${it.takeLast(4)}"
                    } ?: strings.getString(R.string.order_form_payment_card)
                }
                PaymentType.CASH -> {
                    strings.getString(R.string.order_form_payment_cash)
                }
                PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> {
                    strings.getString(R.string.order_form_payment_cash_without_tax)
                }
                PaymentType.LEGAL_ENTITY -> {
                    strings.getString(R.string.order_form_payment_balance)
                }
                PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD -> {
                    strings.getString(R.string.order_form_payment_card)
                }
                PaymentType.PAYMENT_SYSTEM -> {
                    // Throws a NullPointerException when no provider was passed, and smart-casts
                    // the provider to non-null for the lines below.
                    orderPaymentProvider!!

                    // A missing title is reported to crash reporting, and the raw provider value
                    // is shown instead so the row still renders.
                    val system = orderPaymentProvider.title ?: kotlin.run {
                        CrashReporter.logError(RuntimeException("Missing order payment provider"))
                        orderPaymentProvider.provider
                    }
                    strings.formatNamed(R.string.order_form_payment_system, mapOf("system" to system))
                }
            }

            val subtitle = when (paymentType) {
                PaymentType.BANK_CARD, PaymentType.QIWI -> {
                    // The expiry instant is moved into the zone from timeZoneProvider before the
                    // date is taken, so the calendar date follows that zone. A null anywhere in
                    // the chain gives no subtitle.
                    bankCard?.expirationDate?.withZone(timeZoneProvider.getTimeZone())?.toLocalDate()?.let {
                        dateFormatter.formatLocalDateDefault(DateFormatter.Format.DATE_CARD, it)
                    }
                }
                PaymentType.CASH -> {
                    strings.getString(R.string.order_form_payment_cash_subtitle)
                }
                PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> {
                    strings.getString(R.string.order_form_payment_cash_without_tax_subtitle)
                }
                PaymentType.LEGAL_ENTITY -> {
                    balanceString
                }
                PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD -> {
                    strings.getString(R.string.order_form_payment_cash_bank_card_subtitle)
                }
                PaymentType.PAYMENT_SYSTEM -> {
                    strings.getString(R.string.order_form_payment_system_subtitle)
                }
            }

            val isTypeSelected = paymentType == selectedPaymentType
            // A card row is selected only when both the type and the card id match. For example,
            // with selected type BANK_CARD and selected id 7, card 7 is marked but card 5 is not,
            // and a null selected id marks no card. Rows without a card match on type alone.
            val isSelected = if (bankCard != null) {
                isTypeSelected && selectedBankCardId != null && selectedBankCardId == bankCard.id
            } else {
                isTypeSelected
            }

            return PaymentMethodItemView(
                paymentType = paymentType,
                icon = icon,
                title = title,
                subtitle = subtitle,
                isSelected = isSelected,
                bankCardId = bankCard?.id,
                shouldTintIcon = shouldTintIcon
            )
        }
    }
}
