/*
 * Builds three kinds of order request from the same ComposeOrderData and ComposeOrderSettings: a
 * full request, a hyperlocal request limited to two addresses, and a same-day request with a
 * separate start address. Private extension helpers gate each optional field on a settings flag,
 * the vehicle type or the form type, and return null when the option is off. All three builders
 * share the payment helpers, so paymentMethod and paymentMethodAlternative are always decided by
 * the same legacy flag. Each address is converted by one ComposeDtoMapper call, which receives the
 * settings, the order, the time zone and the phone formatter. The object holds no state, so its
 * builders can be called in any order.
 */
package app.order

import com.zenberel.delivery.client.model.order.compose.local.AdvertisingInfo
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import org.joda.time.DateTimeZone
import ru.mibetec.base.formatter.phone.local.PhoneFormatter

internal object ComposeOrderMapper {

    /**
     * Gives bankCardId only when the chosen payment type reports isBankCardRequired. A null
     * paymentType fails the check, so the result is then null.
     */
    private fun ComposeOrderData.getBankCardAmount(): Int? {
        return takeIf { paymentType?.isBankCardRequired == true }?.bankCardId
    }

    /**
     * Yields cargoDimensions only while the order's vehicle type has isCargoDimensionEnabled;
     * otherwise it yields null.
     */
    private fun ComposeOrderData.getFlaggedValue(): String? =
        takeIf { vehicleTypeFor().isCargoDimensionEnabled }?.cargoDimensions

    /**
     * The insurance value is sent as text produced by toPlainString. The result is null when the
     * insurance flag is off or no insurance was entered.
     */
    private fun ComposeOrderSettings.getSettingsGatedText(order: ComposeOrderData): String? {
        return if (isInsuranceEnabled) order.insurance?.toPlainString() else null
    }

    private fun ComposeOrderSettings.getGatedField(order: ComposeOrderData): String? {
        return if (isInsuranceTemplatesEnabled) order.insuranceTemplateCode else null
    }

    /**
     * The loading flag is gated on the order's vehicle type, which settings checks through
     * isLoadingRequired.
     */
    private fun ComposeOrderSettings.getLoadingRequired(order: ComposeOrderData): Boolean? {
        return if (isLoadingRequired(order.vehicleTypeFor())) order.isLoadingRequired else null
    }

    private fun ComposeOrderSettings.getMotoboxRequired(order: ComposeOrderData): Boolean? {
        // motoboxRequired is a lookup keyed by the current vehicle type. Even with the option
        // enabled, the result is null when no choice was stored for that type.
        return if (isMotoboxRequired(order.vehicleTypeFor())) order.motoboxRequired[order.vehicleTypeFor()] else null
    }

    private fun ComposeOrderSettings.getRecipientsSmsNotificationsEnabled(order: ComposeOrderData): Boolean? {
        return if (isRecipientNotificationOptionAvailable) order.isRecipientsSmsNotificationsEnabled else null
    }

    private fun ComposeOrderSettings.getSmsNotificationEnabled(order: ComposeOrderData): Boolean? {
        return if (isSmsAboutCourierAssignmentOptionAvailable) order.isSmsNotificationEnabled else null
    }

    private fun ComposeOrderSettings.getThermoboxRequired(order: ComposeOrderData): Boolean? {
        // Unlike the loading and motobox checks, the thermobox gate depends on the order's
        // formType and not on the vehicle type.
        return if (isThermoboxCheckboxEnabled(order.formType)) order.isThermoboxRequired else null
    }

    // When labels are gated, cash-with-card and cash-without-tax are sent as plain cash
    private fun ComposeOrderSettings.getPaymentLabel(order: ComposeOrderData): String? {
        // With the legacy flag off, or for any payment type other than the two listed, the label
        // passes through unchanged, and a null paymentType gives null. Example: with the legacy
        // flag on, CLIENT_PAYMENT_CASH_WITHOUT_TAX yields CASH.label.
        return if (isLegacyClientPaymentTypeEnabled) {
            when (order.paymentType) {
                PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD,
                PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> {
                    PaymentType.CASH.label
                }
                else -> order.paymentType?.label
            }
        } else {
            order.paymentType?.label
        }
    }

    // The original label of a cash type that was replaced by getPaymentLabel
    private fun ComposeOrderSettings.getCashLabel(order: ComposeOrderData): String? {
        return if (isLegacyClientPaymentTypeEnabled) {
            // Any other payment type gives null. So paymentMethodAlternative is non-null only when
            // paymentMethod was replaced with the plain cash label.
            order.paymentType.takeIf {
                it == PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD
                    || it == PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX
            }?.label
        } else {
            null
        }
    }

    private fun ComposeOrderSettings.getPaymentSystemCode(order: ComposeOrderData): String? {
        // A missing payment provider ends the lookup with null before the payment type is even
        // checked.
        val provider = orderPaymentProvider?.provider ?: return null

        // The provider is returned only for PAYMENT_SYSTEM. For example, CASH with a provider
        // configured still gives null. Only the full and hyperlocal builders send this field.
        return order.takeIf {
            order.paymentType == PaymentType.PAYMENT_SYSTEM
        }?.let {
            provider
        }
    }

    /**
     * Every address is mapped in list order. isTimed is always false, and backPaymentMethod is
     * always "none".
     */
    fun mapToFullOrder(
        settings: ComposeOrderSettings,
        order: ComposeOrderData,
        advertisingInfo: AdvertisingInfo,
        phoneFormatter: PhoneFormatter,
        timeZone: DateTimeZone,
        utmSource: String?,
        utmCampaign: String?
    ): ComposeOrderRequest {
        // Every optional field goes through a settings-gated helper, so the same order can produce
        // different requests under different ComposeOrderSettings.
        return ComposeOrderRequest(
            fillingId = order.fillingId,
            orderId = order.orderId,
            advertisingInfo = ComposeOrderAdvertisingInfoDto(
                googleAdId = advertisingInfo.googleAdId,
                adjustId = advertisingInfo.adjustId
            ),
            backPaymentMethod = "none",
            backPaymentDetails = order.backPaymentDetails,
            formType = order.formType.label,
            insurance = settings.getSettingsGatedText(order),
            insuranceTemplateCode = settings.getGatedField(order),
            cargoDimensions = order.getFlaggedValue(),
            promoCode = order.promoCode,
            isTimed = false,
            matter = order.matter,
            paymentMethod = settings.getPaymentLabel(order),
            paymentSystemProvider = settings.getPaymentSystemCode(order),
            paymentMethodAlternative = settings.getCashLabel(order),
            bankCardId = order.getBankCardAmount(),
            addresses = order.addresses.map {
                // Each point is converted with buildComposeDto, which receives the whole order and
                // settings as well as the point itself.
                ComposeDtoMapper.buildComposeDto(settings, order, it, timeZone, phoneFormatter)
            },
            isSmsNotificationEnabled = settings.getSmsNotificationEnabled(order),
            isRecipientsSmsNotificationsEnabled = settings.getRecipientsSmsNotificationsEnabled(order),
            isMotoboxRequired = settings.getMotoboxRequired(order),
            isLoadingRequired = settings.getLoadingRequired(order),
            isThermoboxRequired = settings.getThermoboxRequired(order),
            totalWeight = order.totalWeight,
            vehicleTypeId = order.vehicleTypeFor().vehicleTypeId,
            clientPhone = order.clientPhone.let(phoneFormatter::normalizeNumber),
            utmSource = utmSource,
            utmCampaign = utmCampaign
        )
    }

    /**
     * The hyperlocal request carries thermobox but no insurance, cargo, matter, notification,
     * motobox, loading, isTimed or UTM fields.
     */
    fun mapToShortOrder(
        settings: ComposeOrderSettings,
        order: ComposeOrderData,
        advertisingInfo: AdvertisingInfo,
        phoneFormatter: PhoneFormatter,
        timeZone: DateTimeZone
    ): ComposeHyperlocalOrderRequest {
        // subList(0, 2) keeps only the first two points, so any third and later points are
        // dropped. It throws IndexOutOfBoundsException when the order has fewer than two
        // addresses, so callers must supply at least two.
        return ComposeHyperlocalOrderRequest(
            fillingId = order.fillingId,
            orderId = order.orderId,
            advertisingInfo = ComposeOrderAdvertisingInfoDto(
                googleAdId = advertisingInfo.googleAdId,
                adjustId = advertisingInfo.adjustId
            ),
            backPaymentMethod = "none",
            backPaymentDetails = order.backPaymentDetails,
            formType = order.formType.label,
            promoCode = order.promoCode,
            paymentMethod = settings.getPaymentLabel(order),
            paymentSystemProvider = settings.getPaymentSystemCode(order),
            paymentMethodAlternative = settings.getCashLabel(order),
            bankCardId = order.getBankCardAmount(),
            addresses = order.addresses
                .subList(0, 2)
                .map {
                    ComposeDtoMapper.buildHyperlocalDto(settings, order, it, timeZone, phoneFormatter)
                },
            totalWeight = order.totalWeight,
            vehicleTypeId = order.vehicleTypeFor().vehicleTypeId,
            clientPhone = order.clientPhone.let(phoneFormatter::normalizeNumber),
            isThermoboxRequired = settings.getThermoboxRequired(order)
        )
    }

    /**
     * The same-day request has no paymentSystemProvider and no settings-gated options.
     * order.addresses must be non-empty, because first() throws NoSuchElementException on an empty
     * list.
     */
    fun mapToMultiOrder(
        settings: ComposeOrderSettings,
        order: ComposeOrderData,
        advertisingInfo: AdvertisingInfo,
        phoneFormatter: PhoneFormatter,
        timeZone: DateTimeZone,
        origin: ComposeOrderOrigin? = null
    ): ComposeSameDayOrderRequest {
        return ComposeSameDayOrderRequest(
            fillingId = order.fillingId,
            formType = order.formType.label,
            orderId = order.orderId,
            advertisingInfo = ComposeOrderAdvertisingInfoDto(
                googleAdId = advertisingInfo.googleAdId,
                adjustId = advertisingInfo.adjustId
            ),
            backPaymentMethod = "none",
            backPaymentDetails = order.backPaymentDetails,
            promoCode = order.promoCode,
            matter = order.matter,
            paymentMethod = settings.getPaymentLabel(order),
            paymentMethodAlternative = settings.getCashLabel(order),
            bankCardId = order.getBankCardAmount(),
            startAddress = order.addresses
                .first()
                .let {
                    // The start point and the remaining points both go through buildNarrowDto, so
                    // they share one format.
                    ComposeDtoMapper.buildNarrowDto(settings, order, it, timeZone, phoneFormatter)
                },
            // The first point is sent separately unless an existing order is edited
            addresses = order.addresses
                .filterIndexed { index, _ ->
                    origin == ComposeOrderOrigin.EDIT || index != 0
                }
                .map {
                    // Example: points [A, B, C] give startAddress A and addresses [B, C]. With
                    // origin EDIT, addresses are [A, B, C], so A is sent in both fields.
                    ComposeDtoMapper.buildNarrowDto(settings, order, it, timeZone, phoneFormatter)
                },
            clientPhone = order.clientPhone.let(phoneFormatter::normalizeNumber)
        )
    }
}
