/*
 * Turns the user's payment methods and saved bank cards into list items for the payment methods
 * profile screen. Methods that pay by cash, by card transfer or through the payment system become
 * plain items with a title and icon. The legal entity method becomes an item that can carry a
 * top-up action text and the formatted available balance. Any other method is left out. Cards get
 * a title from the mask's last four characters, the formatted expiry date, an icon by card type
 * and a remove icon in edit mode only. The class keeps no state of its own: config and the current
 * user are read on every call, so the output follows their current values.
 */
package com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile

import app.localization.LocalizedStrings
import currency.CurrencyFormatProvider
import money.Money
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardType
import app.timezone.TimeZoneProvider
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.PaymentMethodItem

/**
 * Payment method item mapper implementation
 */

class DefaultPaymentMethodItemMapper(
    private val strings: LocalizedStrings,
    private val appConfigProvider: AppConfigRepository,
    private val authProvider: AuthProviderContract,
    private val dateFormatter: DateFormatterApi,
    private val timeZoneProvider: TimeZoneProvider,
    private val currencyFormatProvider: CurrencyFormatProvider
) : PaymentMethodItemMapper {

    /**
     * mapNotNull drops the null from the else branch, so unsupported methods vanish while input
     * order is kept; for example, [CASH, LEGAL_ENTITY, some other method] yields two items.
     */
    override fun mapPaymentMethods(items: List<PaymentMethod>): List<PaymentMethodItem> {
        return items.mapNotNull { method ->
            when (method) {
                PaymentMethod.PAYMENT_SYSTEM,
                PaymentMethod.CASH_BANK_CARD,
                PaymentMethod.CASH,
                PaymentMethod.CASH_WITH_TAX,
                PaymentMethod.CASH_WITHOUT_TAX -> {
                    // CASH, CASH_WITH_TAX and CASH_WITHOUT_TAX all fall to else and get the same
                    // cash-on-delivery title, and nothing removes duplicates, so all three in the
                    // input give three identical items.
                    val name = when (method) {
                        PaymentMethod.PAYMENT_SYSTEM -> strings.getString(R.string.payment_methods_payment_system)
                        PaymentMethod.CASH_BANK_CARD -> strings.getString(R.string.payment_methods_card_transfer)
                        else -> strings.getString(R.string.payment_methods_cash_on_delivery)
                    }
                    // This branch must stay in step with the title branch above so that each
                    // method's title and icon match.
                    val idIcon = when (method) {
                        PaymentMethod.PAYMENT_SYSTEM -> R.drawable.ic_pay_online
                        PaymentMethod.CASH_BANK_CARD -> R.drawable.ic_card_to_card_v2
                        else -> R.drawable.ic_cash
                    }

                    PaymentMethodItem.Other(
                        title = name,
                        icon = idIcon
                    )
                }
                PaymentMethod.LEGAL_ENTITY -> {
                    val name = strings.getString(R.string.payment_methods_legal_entity)
                    // Top-up text appears only when the client flag is on and the server config
                    // has a known top-up provider; otherwise actionButtonTitle is null.
                    val additionalInfo =
                        if (appConfigProvider.clientConfig.isTopUpBalanceEnabled &&
                                appConfigProvider.serverConfig.findKnownTopUpBalanceProvider() != null) {
                            strings.getString(R.string.payment_methods_legal_entity_top_up)
                        } else {
                            null
                        }
                    // The subtitle is set only when a user exists and balanceAvailable is non-null
                    // and non-empty; in every other case it stays null.
                    val balance = authProvider.currentUser?.balanceAvailable?.takeIf {
                        it.isNotEmpty()
                    }?.let { currencyFormatProvider.formatUtils.formatMoney(Money(authProvider.currentUser!!.balanceAvailable!!)) }

                    PaymentMethodItem.LegalEntity(
                        title = name,
                        icon = R.drawable.ic_payment_type_balance,
                        actionButtonTitle = additionalInfo,
                        subtitle = balance
                    )
                }
                else -> {
                    null
                }
            }
        }
    }

    override fun mapBankCards(items: List<BankCard>, editMode: Boolean): List<PaymentMethodItem.BankCard> {
        return items.map {
            // A mask of "411111******1111" gives "1111". A mask shorter than four characters is
            // used whole, and an empty mask gives "".
            val bankCardNumber = it.bankCardNumberMask.takeLast(4)
            val expireDate = it.expirationDate
            // A null expiry date gives a null subtitle instead of being formatted with the card
            // date format.
            val dateLabel = if (expireDate != null) {
                dateFormatter.formatDateTimeDefault(
                    DateFormatter.Format.DATE_CARD,
                    expireDate
                )
            } else {
                null
            }

            // VISA_ELECTRON reuses the Visa icon and MAESTRO reuses the Mastercard icon; any other
            // type gets the generic card icon.
            val imageResId = when (it.type) {
                BankCardType.VISA_ELECTRON -> R.drawable.ic_visa_payment
                BankCardType.MASTERCARD -> R.drawable.ic_mastercard_payment
                BankCardType.VISA -> R.drawable.ic_visa_payment
                BankCardType.MAESTRO -> R.drawable.ic_mastercard_payment
                else -> R.drawable.ic_card
            }

            // Only edit mode exposes a remove icon, which is what lets the presenter offer card
            // deletion.
            val deleteIcon = if (!editMode) null else R.drawable.ic_close_circle

            // For the mask above, the title becomes "• 1111".
            PaymentMethodItem.BankCard(
                id = it.id,
                title = "• $bankCardNumber",
                subtitle = dateLabel,
                icon = imageResId,
                removeIcon = deleteIcon
            )
        }
    }
}
