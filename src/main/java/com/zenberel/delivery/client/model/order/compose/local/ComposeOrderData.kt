/*
 * Holds the whole state of an order being composed, and builds it in three ways: from settings and
 * defaults for a new order, from an existing Order, or from a stored ComposeOrderDataRecord. Each
 * way resolves the form type through pickFormType, then checks the total weight against the
 * configured weight tiers, picks an insurance template and builds one payment type per form type
 * before calling the primary constructor. The flags ending in ChangedByUser sit next to the values
 * they guard; fromRecord restores them, and the other two ways set them to false. paymentType and
 * vehicleTypeFor read the current formType to choose from the per-form-type payment map and from
 * the two vehicle types.
 */
package com.zenberel.delivery.client.model.order.compose.local

import app.clock.Clock
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import money.Money
import app.compose.db.ComposeOrderDataRecord
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.tariff_details.local.SyveVia
import ru.mibetec.model.vehicle_type.local.VehicleType

import java.math.BigDecimal
import java.util.UUID

/**
 * fillingId defaults to a new random UUID, so the secondary constructor and fromOrder each start a
 * new filling, and only fromRecord passes a stored one back. paymentTypes and motoboxRequired are
 * maps keyed by form type and by vehicle type, and may lack entries for some keys.
 */
data class ComposeOrderData(
    val fillingId: String = UUID.randomUUID().toString(),
    val orderId: String?,
    val formType: OrderFormType,
    val vehicleType: VehicleType,
    val hyperlocalVehicleType: VehicleType,
    val isCustomWeightChangedByUser: Boolean,
    val totalWeight: Int?,
    val isMatterChangedByUser: Boolean,
    val matter: String?,
    val isCargoDimensionsChangedByUser: Boolean,
    val cargoDimensions: String?,
    val promoCode: String?,
    val unverifiedPromoCode: String?,
    val isInsuranceChangedByUser: Boolean,
    val insurance: Money?,
    val insuranceTemplateCode: String?,
    val maxInsurance: Money?,
    val backPaymentDetails: String?,
    val paymentTypes: Map<OrderFormType, PaymentType>,
    val bankCardId: Int?,
    val addresses: List<ComposeAddressData>,
    val isRouteOptimized: Boolean,
    val optimizedRoute: List<Int>,
    val isClientPhoneChangedByUser: Boolean,
    val clientPhone: String?,
    val isSmsNotificationEnabled: Boolean,
    val isRecipientsSmsNotificationsEnabled: Boolean,
    val isDoorToDoorEnabled: Boolean?,
    val motoboxRequired: Map<VehicleType, Boolean>,
    val isLoadingRequired: Boolean,
    val isThermoboxRequired: Boolean
) {
    /**
     * Builds a blank draft. pickFormType is called here and again for totalWeight and paymentTypes
     * with the same arguments, so the weight and the payment types are worked out for that one
     * resolved form type.
     */
    constructor(
        settings: ComposeOrderSettings,
        defaultState: ComposeOrderDefaults,
        clock: Clock
    ) : this(
        orderId = null,
        formType = pickFormType(
            settings = settings,
            preferredType = defaultState.preferredOrderFormType
        ),
        vehicleType = settings.defaultVehicleType,
        hyperlocalVehicleType = settings.defaultHyperlocalVehicleType,
        isCustomWeightChangedByUser = false,
        totalWeight = settings.defaultTotalWeight(
            vehicleType = settings.defaultVehicleType,
            formType = pickFormType(settings, defaultState.preferredOrderFormType)
        ),
        isMatterChangedByUser = false,
        matter = null,
        isCargoDimensionsChangedByUser = false,
        cargoDimensions = null,
        promoCode = null,
        unverifiedPromoCode = null,
        isInsuranceChangedByUser = false,
        insurance = null,
        insuranceTemplateCode = if (settings.isInsuranceTemplatesEnabled) {
            // With templates enabled, the first configured template becomes the default, and an
            // empty template list gives null. With templates disabled, the code is always null.
            settings.insuranceTemplates.firstOrNull()?.templateCode
        } else null,
        maxInsurance = null,
        backPaymentDetails = null,
        paymentTypes = buildMap {
            // The main payment type is resolved for the picked form type only, and is then copied
            // to every form type below.
            pickFormType(
                settings,
                defaultState.preferredOrderFormType
            ).let { mainType ->
                var mainPaymentType = defaultState.preferredPaymentType?.let {
                    // The preferred payment type is kept only if it is listed for the main form
                    // type. The !! throws when settings.availablePaymentTypes has no entry for
                    // that form type.
                    if (settings.availablePaymentTypes[mainType]!!.contains(it)) it else null
                }
                if (mainPaymentType == null) {
                    // Used when there is no preferred type or it is not listed: takes the first
                    // listed type, skipping PAYMENT_SYSTEM when the picked form type is in
                    // formTypesWithoutPaymentSystem.
                    mainPaymentType = settings.availablePaymentTypes[mainType]!!.firstOrNull {
                        !(it == PaymentType.PAYMENT_SYSTEM && settings.formTypesWithoutPaymentSystem.contains(pickFormType(settings, defaultState.preferredOrderFormType)))
                    }
                }
                // Every form type gets the same payment type. If none was found, the map stays
                // empty and paymentType is null.
                mainPaymentType?.let { paymentType ->
                    enumValues<OrderFormType>().forEach { formType ->
                        put(formType, paymentType)
                    }
                }
            }
        },
        bankCardId = defaultState.defaultBankCardId,
        addresses = listOf(0, 1).map {
            // A new draft always starts with exactly two addresses, with indices 0 and 1, each
            // built from settings and clock.
            ComposeAddressData(
                index = it,
                settings = settings,
                clock = clock
            )
        },
        isRouteOptimized = false,
        optimizedRoute = emptyList<Int>(),
        isClientPhoneChangedByUser = false,
        clientPhone = null,
        isSmsNotificationEnabled = settings.isSmsAboutCourierAssignmentOptionEnabledByDefault,
        isRecipientsSmsNotificationsEnabled = settings.isRecipientNotificationEnabledByDefault,
        isDoorToDoorEnabled = null,
        motoboxRequired = buildMap {
            // Every available vehicle type starts with its motobox flag set to false.
            for (type in settings.availableVehicleTypes) {
                put(type, false)
            }
        },
        isLoadingRequired = false,
        isThermoboxRequired = false
    )

    companion object {
        // Copies an existing order into a new draft. Only the EDIT origin keeps orderId and the
        // applied promo code and caps maxInsurance at the order's insurance. Any other origin
        // drops all three, so the draft becomes a new order based on the old one.
        fun fromOrder(
            composeOrderOrigin: ComposeOrderOrigin,
            settings: ComposeOrderSettings,
            defaultState: ComposeOrderDefaults,
            order: Order,
            clock: Clock
        ): ComposeOrderData {
            // An unknown vehicleTypeId falls back to the default vehicle type, not to null.
            val vehicleType = settings.findVehicleType(order.vehicleTypeId) ?: settings.defaultVehicleType
            // The order's form type is only a preference, so a form type that is no longer visible
            // falls back through pickFormType.
            val formType = pickFormType(settings, order.formType)
            // A zero card id means no card was chosen, so the default card is used
            val bankCardId = if (order.bankCardId != 0) order.bankCardId else defaultState.defaultBankCardId
            // When weight tiers exist, the order's weight after toInt() is kept only if it equals
            // a tier's maxWeightKg exactly. With tiers 5, 15 and 30, a weight of 15 stays 15,
            // while a weight of 12 becomes the default weight for this vehicle and form type.
            val totalWeight = settings.weightFeeSettings(vehicleType, formType).let { props ->
                if (props.isNotEmpty()) {
                    props
                        .firstOrNull { it.maxWeightKg == order.totalWeight.toInt() }
                        ?.maxWeightKg ?: settings.defaultTotalWeight(vehicleType, formType)
                } else {
                    // With no tiers configured, the order's weight is used without snapping.
                    order.totalWeight.toInt()
                }
            }
            // Also becomes unverifiedPromoCode, so both fields start equal.
            val promoCode = if (composeOrderOrigin == ComposeOrderOrigin.EDIT) order.appliedPromocode else null

            // A missing insurance becomes zero money, so insurance is never null on this path.
            val insurance = order.insurance ?: Money(BigDecimal.ZERO)
            val insuranceTemplateCode = if (settings.isInsuranceTemplatesEnabled) {
                // The order's template code is kept only if it is non-empty and matches a
                // configured template. Otherwise the first template is used, or null when none is
                // configured.
                order.insuranceTemplateCode
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { code ->
                        settings.insuranceTemplates.firstOrNull { it.templateCode == order.insuranceTemplateCode }?.templateCode
                    }
                    ?: settings.insuranceTemplates.firstOrNull()?.templateCode
            } else null

            // Null when the order has no effective payment method, which leads to the fallback
            // branch below.
            val paymentType = order.effectivePaymentMethod?.let { PaymentType.fromPaymentMethod(it) }
            // On EDIT this equals the order's insurance, or zero money when the order had none.
            val maxInsurance = if (composeOrderOrigin == ComposeOrderOrigin.EDIT) insurance else null
            val orderId = if (composeOrderOrigin == ComposeOrderOrigin.EDIT) order.orderId.toString() else null

            // First resolves mainPaymentType as the fallback, then spreads the order's own payment
            // type over all form types where each form type permits it.
            val paymentTypes = buildMap {
                var mainPaymentType = defaultState.preferredPaymentType?.let {
                    // Unlike the fallback, the preferred type is also rejected when it is
                    // PAYMENT_SYSTEM and formType forbids that. The !! throws if formType has no
                    // entry in availablePaymentTypes.
                    if (settings.availablePaymentTypes[formType]!!.contains(it)
                        && !(it == PaymentType.PAYMENT_SYSTEM && settings.formTypesWithoutPaymentSystem.contains(formType))
                    ) {
                        it
                    } else null
                }
                if (mainPaymentType == null) {
                    mainPaymentType = settings.availablePaymentTypes[formType]?.firstOrNull {
                        !(it == PaymentType.PAYMENT_SYSTEM && settings.formTypesWithoutPaymentSystem.contains(formType))
                    }
                }
                // The order's own payment type wins where the form type allows it
                paymentType
                    ?.let { if (settings.availablePaymentTypes[formType]!!.contains(it)) it else null }
                    ?.let { paymentType ->
                        enumValues<OrderFormType>().forEach { formType ->
                            (paymentType.takeIf {
                                // The inner formType shadows the resolved one, so this check runs
                                // per form type, while the listing check above used only the
                                // resolved form type. For example, if the order used
                                // PAYMENT_SYSTEM and form type B is in
                                // formTypesWithoutPaymentSystem, B gets mainPaymentType and the
                                // others keep PAYMENT_SYSTEM. If mainPaymentType is also null, B
                                // gets no entry.
                                !(it == PaymentType.PAYMENT_SYSTEM && settings.formTypesWithoutPaymentSystem.contains(formType))
                            } ?: mainPaymentType)?.let { put(formType, it) }
                        }
                    } ?: run {
                    // Reached only when the order has no payment type or its type is not listed
                    // for the resolved form type. Every form type then gets mainPaymentType, or
                    // the map stays empty.
                    mainPaymentType?.let { paymentType ->
                        enumValues<OrderFormType>().forEach { formType ->
                            put(formType, paymentType)
                        }
                    }
                }
            }

            // Route optimization is not carried over from an order: the draft starts unoptimized
            // with an empty route.
            val isRouteOptimized = false
            val optimizedRoute = emptyList<Int>()
            // Each address keeps its position in the order as its index and records whether the
            // order is paid at that address.
            val addresses = order.addresses.mapIndexed { index, orderAddress ->
                ComposeAddressData(
                    index = index,
                    origin = composeOrderOrigin,
                    address = orderAddress,
                    orderPaymentHere = orderAddress.isOrderPaymentHere,
                    clock = clock
                )
            }
            // The client phone is not copied, and stays null with isClientPhoneChangedByUser
            // false.
            val clientPhone = null
            val isSmsNotificationEnabled = order.isSmsNotificationEnabled
            val isRecipientsSmsNotificationsEnabled = order.isRecipientSmsNotificationEnabled
            // Door-to-door is taken from whether the order has a pending address, rather than left
            // null as in a new draft.
            val isDoorToDoorEnabled = order.hasPendingAddress()
            val isMotoboxRequired = buildMap {
                for (type in settings.availableVehicleTypes) {
                    put(type, false)
                }
                // Only the chosen vehicle type takes the order's motobox flag. This put overwrites
                // the false set above, or adds the type if it is not in settings.availableVehicleTypes.
                put(vehicleType, order.isMotoboxRequired)
            }
            val isLoadingRequired = order.isLoadingRequired
            val isThermoboxRequired = order.isThermoboxRequired

            // hyperlocalVehicleType gets the same vehicle type as vehicleType, and no fillingId is
            // passed, so a new UUID is generated.
            return ComposeOrderData(
                orderId = orderId,
                formType = formType,
                vehicleType = vehicleType,
                hyperlocalVehicleType = vehicleType,
                isCustomWeightChangedByUser = false,
                totalWeight = totalWeight,
                isMatterChangedByUser = false,
                matter = order.matter,
                isCargoDimensionsChangedByUser = false,
                cargoDimensions = order.cargoDimensions,
                promoCode = promoCode,
                unverifiedPromoCode = promoCode,
                isInsuranceChangedByUser = false,
                insurance = insurance,
                insuranceTemplateCode = insuranceTemplateCode,
                maxInsurance = maxInsurance,
                backPaymentDetails = order.backpaymentDetails,
                paymentTypes = paymentTypes,
                bankCardId = bankCardId,
                addresses = addresses,
                isRouteOptimized = isRouteOptimized,
                optimizedRoute = optimizedRoute,
                isClientPhoneChangedByUser = false,
                clientPhone = clientPhone,
                isSmsNotificationEnabled = isSmsNotificationEnabled,
                isRecipientsSmsNotificationsEnabled = isRecipientsSmsNotificationsEnabled,
                isDoorToDoorEnabled = isDoorToDoorEnabled,
                motoboxRequired = isMotoboxRequired,
                isLoadingRequired = isLoadingRequired,
                isThermoboxRequired = isThermoboxRequired
            )
        }

        // Restores a saved draft. It keeps fillingId, orderId, every ChangedByUser flag, the route
        // and the phone as stored, but checks the vehicle types, form type, weight, insurance
        // template and payment types again against the current settings.
        fun fromRecord(
            record: ComposeOrderDataRecord,
            settings: ComposeOrderSettings
        ): ComposeOrderData {
            val vehicleType = settings.findVehicleType(record.vehicleTypeId) ?: settings.defaultVehicleType
            // The hyperlocal id is resolved on its own and falls back to the default hyperlocal
            // vehicle type, not to vehicleType.
            val hyperlocalVehicleType =
                settings.findVehicleType(record.hyperLocalVehicleTypeId) ?: settings.defaultHyperlocalVehicleType
            val insurance = if (settings.isInsuranceTemplatesEnabled) {
                // With templates enabled, the stored amount is ignored: a stored template code
                // gives zero money, and a null or empty code gives null.
                if (record.insuranceTemplateCode.isNullOrEmpty()) null else Money(BigDecimal.ZERO)
            } else {
                // With templates disabled, the stored amount is wrapped in Money, and a null
                // amount stays null.
                record.insurance?.let { Money(it) }
            }
            val formType = pickFormType(settings, record.formType)
            // The same tier snapping as in fromOrder, but record.totalWeight is compared as it is,
            // with no conversion.
            val totalWeight = settings.weightFeeSettings(vehicleType, formType).let { props ->
                if (props.isNotEmpty()) {
                    props
                        .firstOrNull { it.maxWeightKg == record.totalWeight }
                        ?.maxWeightKg ?: settings.defaultTotalWeight(vehicleType, formType)
                } else {
                    record.totalWeight
                }
            }
            val insuranceTemplateCode = if (settings.isInsuranceTemplatesEnabled) {
                // The stored code is kept only if a configured template still has it. Otherwise
                // the first template is used, or null when none is configured.
                settings.insuranceTemplates.firstOrNull { it.templateCode == record.insuranceTemplateCode }?.templateCode ?: settings.insuranceTemplates.firstOrNull()?.templateCode
            } else null
            // The stored cap is wrapped again as Money, and null stays null.
            val maxInsurance = record.maxInsurance?.let { Money(it) }
            val backPaymentDetails = record.backPaymentInfo
            val paymentTypes = buildMap {
                // This rule checks the resolved formType, which differs from record.formType when
                // pickFormType fell back. Unlike fromOrder, no preferred payment type from
                // defaults is considered here.
                val mainPaymentType = settings.availablePaymentTypes[formType]!!.firstOrNull {
                    // The !! throws if the resolved formType has no entry in
                    // availablePaymentTypes.
                    !(it == PaymentType.PAYMENT_SYSTEM && settings.formTypesWithoutPaymentSystem.contains(formType))
                }
                // The stored payment type is used only if it is still listed for the resolved form
                // type. Each form type then gets it, unless PAYMENT_SYSTEM is forbidden there, in
                // which case that form type gets mainPaymentType.
                record.paymentType
                    ?.let { if (settings.availablePaymentTypes[formType]!!.contains(it)) it else null }
                    ?.let { paymentType ->
                        enumValues<OrderFormType>().forEach { formType ->
                            (paymentType.takeIf {
                                !(it == PaymentType.PAYMENT_SYSTEM && settings.formTypesWithoutPaymentSystem.contains(formType))
                            } ?: mainPaymentType)?.let { put(formType, it) }
                        }
                    } ?: run {
                    // Reached when nothing was stored or the stored type is no longer listed.
                    // Every form type gets mainPaymentType, or the map stays empty.
                    mainPaymentType?.let { paymentType ->
                        enumValues<OrderFormType>().forEach { formType ->
                            put(formType, paymentType)
                        }
                    }
                }
            }
            val bankCardId = record.bankCardId
            // The lambda's record is the stored address record, and it shadows the outer record
            // parameter within this block.
            val addresses = record.addresses.map { record ->
                ComposeAddressData(
                    record = record,
                    settings = settings
                )
            }
            // Unlike fromOrder, route optimization is restored from the record.
            val isRouteOptimized = record.isRouteOptimized
            val optimizedRoute = record.optimizedRoute
            val isClientPhoneChangedByUser = record.isClientPhoneChangedByUser
            val clientPhone = record.clientPhone
            val isSmsNotificationEnabled = record.isSmsNotificationEnabled
            val isRecipientsSmsNotificationsEnabled = record.isRecipientsSmsNotificationsEnabled
            val isDoorToDoorEnabled = record.doorToDoorEnabled
            val isMotoboxRequired = buildMap {
                for (type in settings.availableVehicleTypes) {
                    put(type, false)
                }
                // Only vehicleType takes the stored motobox flag. The hyperlocal vehicle type
                // keeps false unless it is the same type.
                put(vehicleType, record.isMotoboxRequired)
            }
            val isLoadingRequired = record.isLoadingRequired
            val isThermoboxRequired = record.isThermoboxRequired

            return ComposeOrderData(
                fillingId = record.fillingId,
                orderId = record.orderId,
                formType = formType,
                vehicleType = vehicleType,
                hyperlocalVehicleType = hyperlocalVehicleType,
                isCustomWeightChangedByUser = record.isCustomWeightChangedByUser,
                totalWeight = totalWeight,
                isMatterChangedByUser = record.isMatterChangedByUser,
                matter = record.matter,
                isCargoDimensionsChangedByUser = record.isCargoDimensionsChangedByUser,
                cargoDimensions = record.cargoDimensions,
                promoCode = record.promoCode,
                unverifiedPromoCode = record.unverifiedPromoCode,
                isInsuranceChangedByUser = record.isInsuranceChangedByUser,
                insurance = insurance,
                insuranceTemplateCode = insuranceTemplateCode,
                maxInsurance = maxInsurance,
                backPaymentDetails = backPaymentDetails,
                paymentTypes = paymentTypes,
                bankCardId = bankCardId,
                addresses = addresses,
                isRouteOptimized = isRouteOptimized,
                optimizedRoute = optimizedRoute,
                isClientPhoneChangedByUser = isClientPhoneChangedByUser,
                clientPhone = clientPhone,
                isSmsNotificationEnabled = isSmsNotificationEnabled,
                isRecipientsSmsNotificationsEnabled = isRecipientsSmsNotificationsEnabled,
                isDoorToDoorEnabled = isDoorToDoorEnabled,
                motoboxRequired = isMotoboxRequired,
                isLoadingRequired = isLoadingRequired,
                isThermoboxRequired = isThermoboxRequired
            )
        }

        // Falls back to the first visible tariff when the preferred one is not available
        private fun pickFormType(
            settings: ComposeOrderSettings,
            preferredType: OrderFormType?
        ) : OrderFormType {
            // A form type is visible when its availability is SHOW. ASAP also needs
            // isAsapFormEnabled, and STANDARD needs isStandardFormEnabled, while other form types
            // have no such flag.
            val formTypes = settings.syveVia
                .filter { v ->
                    v.availability == SyveVia.Availability.SHOW &&
                        !(v.formType == OrderFormType.ASAP && !settings.isAsapFormEnabled) &&
                        !(v.formType == OrderFormType.STANDARD && !settings.isStandardFormEnabled)
                }
            // A preferred type that is not visible, or a null preference, gives the first visible
            // entry in syveVia order. For example, if ASAP is preferred but disabled and STANDARD
            // is the first visible entry, the result is STANDARD. first() throws
            // NoSuchElementException when no form type is visible.
            return preferredType?.let { type ->
                formTypes.firstOrNull { it.formType == type }?.formType
            } ?: formTypes.first().formType
        }
    }

    /**
     * Null when the current form type has no entry, which happens when no payment type could be
     * resolved.
     */
    val paymentType: PaymentType?
        get() = paymentTypes[formType]

    /**
     * HYPERLOCAL selects hyperlocalVehicleType and every other form type selects vehicleType. A
     * null argument uses this.formType, so with formType HYPERLOCAL, vehicleTypeFor() returns
     * hyperlocalVehicleType but vehicleTypeFor(STANDARD) returns vehicleType.
     */
    fun vehicleTypeFor(formType: OrderFormType? = null): VehicleType = formType?.let {
        when (formType) {
            OrderFormType.HYPERLOCAL -> hyperlocalVehicleType
            else -> vehicleType
        }
    } ?: when(this.formType) {
        OrderFormType.HYPERLOCAL -> hyperlocalVehicleType
        else -> vehicleType
    }
}
