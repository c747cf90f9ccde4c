/*
 * Builds the general-information row of an order detail list from an order, its form type, vehicle
 * type and payment choice. The secondary constructor resolves localized labels, currency
 * formatting and icons once and stores finished values, so the view only binds them. A null
 * property hides its row, which happens mostly for same-day forms.
 */
package orderinfo

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import currency.CurrencyFormatProvider
import app.ui.list.ListItem
import ph.speedy.express.delivery.client.R
import details.DetailRow
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.CrashReporter
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import ru.mibetec.model.bank_card.local.BankCard
import ru.mibetec.model.bank_card.local.BankCardType
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.vehicle_type.local.VehicleTag
import ru.mibetec.model.vehicle_type.local.VehicleType

data class GeneralInfoViewItem(
    val matter: DetailRow?,
    val insurance: DetailRow?,
    val totalWeight: CharSequence?,
    val vehicleType: CharSequence?,
    val backpaymentDetails: DetailRow?,
    val cargoDimensions: CharSequence?,
    val paymentIcon: Int,
    val paymentText: String,
    val shouldTintIcon: Boolean
) : ListItem() {
    override fun viewType(): Int = R.id.general_info_view_item

    /**
     * Icon, text and tint follow the payment type together. Tinting stays on unless a card payment
     * shows a brand drawable. For example, a card of one of the four branded types gets its brand
     * icon and no tint, while a card payment with no saved card gets the generic card icon with
     * tint.
     */
    constructor(
        order: Order,
        type: OrderFormType,
        vehicleType: VehicleType,
        strings: LocalizedStrings,
        currencyFormatProvider: CurrencyFormatProvider,
        paymentType: PaymentType,
        bankCard: BankCard?,
        orderPaymentProvider: OrderPaymentProvider?
    ) : this(
        matter = when(type) {
            // Hyperlocal forms omit the matter row. Every other form shows it only when the order
            // has a matter.
            OrderFormType.HYPERLOCAL -> null
            else -> order.matter?.let { DetailRow(strings.getString(R.string.order_confirmation_matter_label), it) }
        },
        insurance = when (type) {
            // Same-day forms omit insurance. A negative insurance amount is treated as absent.
            OrderFormType.SAME_DAY -> null
            else -> order.insurance
                ?.takeUnless { it.isNegative }
                ?.let {
                    DetailRow(
                        strings.getString(R.string.order_confirmation_insurance_label),
                        currencyFormatProvider.formatUtils.format(it)
                    )
                }
        },
        totalWeight = when (type) {
            // A ready-made weight label wins. Otherwise the numeric weight fills the "kg"
            // placeholder of the kilograms template.
            OrderFormType.SAME_DAY -> null
            else -> order.totalWeightLabel ?: strings.formatNamed(
                R.string.order_confirmation_kilograms,
                mapOf("kg" to order.totalWeight.toString())
            )
        },
        vehicleType = when(type) {
            // Lowercased with the strings' locale so casing follows the display language.
            OrderFormType.SAME_DAY -> null
            else -> vehicleType.name.lowercase(strings.locale)
        },
        backpaymentDetails = when(type) {
            // The payout row needs non-blank details and a non-negative payout amount. If either
            // check fails, the row is hidden.
            OrderFormType.SAME_DAY -> null
            else -> order.backpaymentDetails
                ?.takeUnless { it.isBlank() || order.backpaymentAmount.isNegative }
                ?.let {
                    DetailRow(strings.getString(R.string.order_confirmation_buyout_summary_wallet), it)
                }
        },
        cargoDimensions = when (type) {
            // Shown only for vehicle types tagged TRUCK, even when the order carries dimensions.
            OrderFormType.SAME_DAY -> null
            else -> order.cargoDimensions.takeIf { vehicleType.tags.contains(VehicleTag.TRUCK) }
        },
        paymentIcon = when (paymentType) {
            PaymentType.CASH,
            PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX ->
                R.drawable.ic_cash
            PaymentType.LEGAL_ENTITY ->
                R.drawable.ic_payment_type_balance
            // Both card-like types choose a brand drawable from the saved card. They fall back to
            // the generic card icon when there is no card or its type is unrecognized.
            PaymentType.BANK_CARD,
            PaymentType.QIWI ->
                bankCard?.let {
                    when (it.type) {
                        BankCardType.VISA_ELECTRON,
                        BankCardType.VISA -> R.drawable.ic_visa_payment
                        BankCardType.MASTERCARD,
                        BankCardType.MAESTRO -> R.drawable.ic_mastercard_payment
                        else -> R.drawable.ic_card
                    }
                } ?: R.drawable.ic_card
            PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD ->
                R.drawable.ic_payment_type_card_to_card
            PaymentType.PAYMENT_SYSTEM ->
                R.drawable.ic_card
        },
        paymentText = when (paymentType) {
            PaymentType.CASH,
            PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX ->
                strings.getString(R.string.order_confirmation_payment_cash)
            PaymentType.LEGAL_ENTITY ->
                strings.getString(R.string.order_confirmation_payment_balance)
            PaymentType.BANK_CARD,
            PaymentType.QIWI ->
                bankCard?.let {
                    // Only the last four mask characters are shown after a bullet, so a mask
                    // ending in 1234 becomes "• 1234".
                    strings.formatNamed(
                        R.string.order_confirmation_bank_card_with_numer,
                        mapOf("card_number" to "• ${it.bankCardNumberMask.takeLast(4)}")
                    )

                } ?: strings.getString(R.string.order_confirmation_bank_card)
            PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD ->
                strings.getString(R.string.order_confirmation_payment_cash_bank_card)
            PaymentType.PAYMENT_SYSTEM ->
                with(orderPaymentProvider!!) {
                    strings.formatNamed(
                        R.string.order_form_payment_system,
                        mapOf("system" to (title ?: provider.also { CrashReporter.logError(RuntimeException("Missing order payment provider")) }))
                    )
                }

        },
        shouldTintIcon = (paymentType != PaymentType.BANK_CARD && paymentType != PaymentType.QIWI) || (bankCard?.type !in listOf(
            BankCardType.VISA_ELECTRON, BankCardType.VISA, BankCardType.MASTERCARD, BankCardType.MAESTRO
        ))
    )
}
