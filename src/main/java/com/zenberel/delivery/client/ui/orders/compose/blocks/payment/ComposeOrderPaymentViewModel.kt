/*
 * Builds the display state of the order form's payment block from the user, settings, form data,
 * calculation result and saved bank cards. A single factory in the companion object derives the
 * fields in a fixed order. The add-card prompt comes first, because title, subtitle and the card
 * icon are dropped whenever it is shown. Cash payment addresses come next and feed the hint and
 * the divider. The error comes last and, together with hint, addresses and informer, decides the
 * bottom padding.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.payment

import android.text.Html
import app.localization.LocalizedStrings
import app.payment.address.PaymentAddressViewItem
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import currency.CurrencyFormatProvider
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardType
import app.timezone.TimeZoneProvider

/**
 * A null title, subtitle, hint, informer, errorText, addCardText or icon is what create produces
 * when that part does not apply to the chosen payment type.
 */
data class ComposeOrderPaymentViewModel(
    val icon: Int?,
    val title: String?,
    val subtitle: String?,
    val hint: CharSequence?,
    val showDivider: Boolean,
    val informer: String?,
    val errorText: String?,
    val addressItems: List<PaymentAddressViewItem>,
    val addCardText: String?,
    val shouldTintIcon: Boolean,
    val shouldAddBottomPadding: Boolean,
) : ComposeOrderBlockViewModel {
    companion object {
        /**
         * Pure function of its arguments; each call computes a new instance, and no state is kept
         * between calls.
         */
        fun create(
            user: LocalUser?,
            settings: ComposeOrderSettings,
            data: ComposeOrderData,
            calculation: ComposeOrderCalculation?,
            bankCards: List<BankCard>,
            isAuthorized: Boolean,
            strings: LocalizedStrings,
            timeZoneProvider: TimeZoneProvider,
            dateFormatter: DateFormatterApi,
            currencyFormatProvider: CurrencyFormatProvider,
            properTopupProviderExists: Boolean
        ): ComposeOrderPaymentViewModel {
            val normalizedPaymentMethod = data.paymentType
            // Chained takeIf keeps null once any predicate fails. The prompt therefore exists only
            // for BANK_CARD or QIWI, with an authorized user, and with no usable saved card.
            val addCardText =
                strings.getString(R.string.order_form_payment_add_card)
                    .takeIf {
                        normalizedPaymentMethod == PaymentType.BANK_CARD
                            || normalizedPaymentMethod == PaymentType.QIWI
                    }
                    .takeIf {
                        // Since && binds tighter than ||, this reads: no cards at all, or a
                        // selected id that matches none of them. Example: cards [A, B] with
                        // bankCardId null gives false, so no prompt is shown.
                        bankCards.isEmpty() || data.bankCardId != null && bankCards.none { it.id == data.bankCardId }
                    }
                    .takeIf { isAuthorized }
            // The whole result of this when is discarded while the add-card prompt is shown.
            val title = when (normalizedPaymentMethod) {
                PaymentType.CASH, PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX ->
                    if (normalizedPaymentMethod == PaymentType.CASH) strings.getString(R.string.order_form_payment_cash)
                    else strings.getString(R.string.order_form_payment_cash_without_tax)
                PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD ->
                    strings.getString(R.string.order_form_payment_cash_bank_card)
                        .takeIf { addCardText.isNullOrBlank() }
                // Shows a bullet plus the last four mask characters, so a mask ending in "1234"
                // becomes "• 1234". It falls back to the generic card label when the card or its
                // mask is missing.
                PaymentType.BANK_CARD, PaymentType.QIWI ->
                    bankCards.find { it.id == data.bankCardId }?.bankCardNumberMask?.let {
                        "\u2022 " + it.takeLast(4)
                    } ?: strings.getString(R.string.order_form_payment_card)
                // Expects orderPaymentProvider to be set for this type; the !! throws otherwise.
                // The provider's title is preferred, and the provider field is used when the title
                // is null.
                PaymentType.PAYMENT_SYSTEM ->
                    strings.formatNamed(
                        R.string.order_form_payment_system,
                        mapOf("system" to (settings.orderPaymentProvider!!.title ?: settings.orderPaymentProvider!!.provider ))
                    )
                PaymentType.LEGAL_ENTITY -> strings.getString(R.string.order_form_payment_balance)
                // No chosen payment type is shown as cash.
                null -> strings.getString(R.string.order_form_payment_cash)
            }.takeIf { addCardText.isNullOrBlank() }
            val subtitle =
                when (normalizedPaymentMethod) {
                    // The expiry is moved into the current time zone before taking its local date,
                    // so the shown date follows the device zone.
                    PaymentType.BANK_CARD, PaymentType.QIWI ->
                        bankCards.find { it.id == data.bankCardId }
                            ?.expirationDate?.withZone(timeZoneProvider.currentTimeZone())
                            ?.takeIf { addCardText.isNullOrBlank() }
                            ?.toLocalDate()?.let { dateFormatter.formatLocalDateDefault(DateFormatter.Format.DATE_CARD, it) }
                    // Null when there is no user or no balance.
                    PaymentType.LEGAL_ENTITY ->
                        user?.balance?.let { currencyFormatProvider.formatUtils.format(it) }
                    PaymentType.CASH, PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> null
                    else -> null
                }

            // hyperlocal factor
            val originalAddresses = data.addresses
            // Hyperlocal forms use only the first two addresses; subList needs at least two
            // entries.
            val addresses = if (data.formType == OrderFormType.HYPERLOCAL) {
                originalAddresses.subList(0, 2)
            } else {
                originalAddresses
            }

            // Only the two cash types get selectable payment addresses; for other types this is
            // null, which becomes an empty list below.
            val paymentAddresses = run {
                if (normalizedPaymentMethod != PaymentType.CASH && normalizedPaymentMethod != PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX)
                    return@run null
                addresses.filter { !it.address.isNullOrBlank() }
            }
            val paymentAddressItems = paymentAddresses?.map { item ->
                val index = item.index
                // Finished addresses show a fixed label. Unfinished ones show their text, which is
                // non-null because blank addresses were filtered out above.
                val title = if (item.isFinished) {
                    strings.getString(R.string.order_form_payment_address_finished)
                } else {
                    item.address!!
                }
                val isSelected = item.isOrderPaymentHere
                // A finished address is always disabled. An unfinished one is disabled when any
                // finished address in the same list already holds the payment. Example: stop 0
                // finished and paid here makes stops 1 and 2 disabled.
                val isDisabled = if (!item.isFinished) {
                    addresses.any { it.isFinished && it.isOrderPaymentHere }
                } else {
                    true
                }
                PaymentAddressViewItem(index, title, isSelected, isDisabled = isDisabled)
            } ?: emptyList<PaymentAddressViewItem>()


            // The cash hint appears only when there are at least two addresses to choose from.
            val hint: CharSequence? = when(normalizedPaymentMethod) {
                PaymentType.CASH, PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> {
                    strings.getString(R.string.order_form_payment_cash_hint)
                        .takeIf { paymentAddressItems.size > 1 }
                }
                PaymentType.LEGAL_ENTITY -> {
                    // Despite its name, this holds the payment amount only when it exceeds a known
                    // balance, and null otherwise. Example: payment 500 with balance 300 gives
                    // 500.
                    val hasEnoughMoney = if (user != null && calculation != null) {
                        calculation.paymentDetails?.payment
                                ?.takeIf { payment -> user.balance.let { balance -> balance != null && payment > balance } }
                    } else null

                    // The insufficient-balance hint is shown only when a top-up provider exists;
                    // its text is parsed as HTML.
                    hasEnoughMoney
                        ?.takeIf { properTopupProviderExists }
                        ?.let { strings.getString(R.string.order_form_payment_insufficent_balance_hint) }
                        ?.let { Html.fromHtml(it) }
                }
                else -> null
            }

            // The divider separates the header from whatever follows: a hint or address rows.
            val showDivider = !hint.isNullOrBlank() || !paymentAddressItems.isNullOrEmpty()

            // The informer needs both the setting and a BUYOUT on any address. It checks the full
            // address list, not the hyperlocal subset.
            val informer = strings.getString(R.string.order_form_payment_bank_card_required_for_buyout_warning)
                .takeIf { data.addresses.any { a -> a.moneyOperation == MoneyOperation.BUYOUT } }
                .takeIf { settings.isBankCardRequiredForClientBuyout }

            // The PAYMENT_METHOD error wins; the alternative parameter is consulted only when that
            // error is absent.
            val errorText = calculation?.findParameterError(OrderParameter.PAYMENT_METHOD)
                ?: calculation?.findParameterError(OrderParameter.PAYMENT_METHOD_ALTERNATIVE)
            // Joins at most three messages, with joinToString marking any remainder as truncated.
            // A blank result is turned into null.
            var error = errorText
                ?.rawCodes
                ?.joinToString(limit = 3) { strings.parameterErrorMessage(it) }
                .takeIf { !it.isNullOrBlank() }

            if (normalizedPaymentMethod == PaymentType.BANK_CARD || normalizedPaymentMethod == PaymentType.QIWI) {
                if (error == null) {
                    // A bank-card-id error is used only as a fallback, for an authorized user with
                    // no saved cards.
                    error = calculation?.findParameterError(OrderParameter.BANK_CARD_ID)
                        ?.rawCodes
                        ?.joinToString(limit = 3) { strings.parameterErrorMessage(it) }
                        .takeIf { !it.isNullOrBlank() }
                        ?.takeIf { bankCards.isEmpty() && isAuthorized }
                }
            }

            val icon: Int?
            val shouldTintIcon: Boolean
            // A missing payment type gets the cash icon. Only the branded card icons are left
            // untinted.
            when (normalizedPaymentMethod) {
                PaymentType.CASH, PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> {
                    icon = R.drawable.ic_cash
                    shouldTintIcon = true
                }
                PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD -> {
                    icon = R.drawable.ic_payment_type_card_to_card
                    shouldTintIcon = true
                }
                null -> {
                    icon = R.drawable.ic_cash
                    shouldTintIcon = true
                }
                PaymentType.BANK_CARD, PaymentType.QIWI -> {
                    val bankCard = bankCards.find { it.id == data.bankCardId }
                    if (bankCard != null) {
                        when (bankCard.type) {
                            BankCardType.MASTERCARD, BankCardType.MAESTRO -> {
                                icon = R.drawable.ic_mastercard_payment
                                shouldTintIcon = false
                            }
                            BankCardType.VISA, BankCardType.VISA_ELECTRON -> {
                                icon = R.drawable.ic_visa_payment
                                shouldTintIcon = false
                            }
                            else -> {
                                icon = R.drawable.ic_card
                                shouldTintIcon = true
                            }
                        }
                    } else {
                        // No icon while the add-card prompt replaces the title.
                        icon = R.drawable.ic_card.takeIf { addCardText.isNullOrBlank() }
                        shouldTintIcon = true
                    }
                }

                PaymentType.PAYMENT_SYSTEM -> {
                    icon = R.drawable.ic_card
                    shouldTintIcon = true
                }
                PaymentType.LEGAL_ENTITY -> {
                    icon = R.drawable.ic_payment_type_balance
                    shouldTintIcon = true
                }
            }

            // Extra bottom padding is added only when the error is shown and no address rows, hint
            // or informer appear.
            val shouldAddBottomPadding =
                !error.isNullOrBlank()
                    && paymentAddressItems.isEmpty()
                    && hint.isNullOrBlank()
                    && informer.isNullOrBlank()

            // Arguments are positional and must follow the constructor's field order.
            return ComposeOrderPaymentViewModel(
                icon,
                title,
                subtitle,
                hint,
                showDivider,
                informer,
                error,
                paymentAddressItems,
                addCardText,
                shouldTintIcon,
                shouldAddBottomPadding
            )
        }
    }
}
