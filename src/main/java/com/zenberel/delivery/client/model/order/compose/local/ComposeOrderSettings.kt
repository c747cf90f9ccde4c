/*
 * Gathers the settings that drive the order composition form into one immutable value. The
 * secondary constructor derives every field from remote config, experiments, server and client app
 * config, the current user, the region and the given lists of vehicle types, payment types and
 * insurance templates. The primary constructor takes already derived values. After construction
 * the methods only look things up in the stored tariffs and vehicle type lists, keyed by vehicle
 * type and form type. Vehicle types are top-level entries with optional children, and each lookup
 * either searches the children or does not.
 */
package com.zenberel.delivery.client.model.order.compose.local

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionVersion
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.auth.local.LocalUser
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfig
import ru.mibetec.model.appconfig.server.local.DoorToDoorPrice
import ru.mibetec.model.appconfig.server.local.HyperlocalTariff
import ru.mibetec.model.appconfig.server.local.MinPrices
import ru.mibetec.model.appconfig.server.local.OrderPaymentProvider
import ru.mibetec.model.appconfig.server.local.SameDayTariff
import ru.mibetec.model.appconfig.server.local.Tariff
import ru.mibetec.model.appconfig.server.local.WeightFeeSettings
import ru.mibetec.model.insurance_templates.local.InsuranceTemplate
import ru.mibetec.model.region.local.Region
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.tariff_details.local.SyveVia
import ru.mibetec.model.vehicle_type.local.VehicleType
import java.math.BigDecimal

data class ComposeOrderSettings(
    val addressPickerVersion: AddressSelectionVersion,
    val isStandardFormEnabled: Boolean,
    val isAsapFormEnabled: Boolean,
    private val isCodEnabled: Boolean,
    val isBuyoutEnabled: Boolean,
    val isOldApartmentNumberInputEnabled: Boolean,
    val isFinalPriceEnabled: Boolean,
    val isInsuranceEnabled: Boolean,
    val isInsuranceRequired: Boolean,
    val isZeroInsuranceWarningEnabled: Boolean,
    val maxInsurance: BigDecimal,
    val maxPointTakingAmount: BigDecimal?,
    val isBankCardRequiredForClientBuyout: Boolean,
    val isSelectPhoneFromContractEnabled: Boolean,
    val isSurgedPriceIndicatorEnabled: Boolean,
    val isSmsAboutCourierAssignmentOptionAvailable: Boolean,
    val isSmsAboutCourierAssignmentOptionEnabledByDefault: Boolean,
    val isRecipientNotificationOptionAvailable: Boolean,
    val isRecipientNotificationEnabledByDefault: Boolean,
    val isWhiteLabelEnabled: Boolean,
    val whiteLabel: String?,
    private val isAsapFormThermalBoxCheckboxEnabled: Boolean,
    private val isClientPaymentType: Boolean,
    val availableVehicleTypes: List<VehicleType>,
    val availablePaymentTypes: Map<OrderFormType, List<PaymentType>>,
    val tariff: Tariff,
    val sameDayTariff: SameDayTariff,
    private val hyperlocalTariff: HyperlocalTariff,
    private val minPrices: MinPrices?,
    val syveVia: List<SyveVia>,
    val asapEtaAvailability: EtaAvailability,
    val shouldUseApiBasedGeocoder: Boolean,
    private val isContactlessDeliveryEnabled: Boolean,
    val orderPaymentProvider: OrderPaymentProvider?,
    val formTypesWithoutPaymentSystem: List<OrderFormType>,
    val insuranceTemplates: List<InsuranceTemplate>,
    val isInsuranceTemplatesEnabled: Boolean,
    val isOrderPointApartmentNumberRequired: Boolean,
    val isLegacyClientPaymentTypeEnabled: Boolean
) {
    // Takes the first top-level type flagged default, else the first top-level type; children are
    // not searched. An empty availableVehicleTypes makes first() throw NoSuchElementException
    // during construction, so the list must not be empty.
    val defaultVehicleType = availableVehicleTypes.firstOrNull { it.isDefault } ?: availableVehicleTypes.first()

    // All top-level types come before all children, with children in the order of their parents,
    // so a default top-level type wins over a default child. Null children count as none, and if
    // nothing is flagged the result is VehicleType.empty rather than null.
    val defaultHyperlocalVehicleType =
        (availableVehicleTypes + availableVehicleTypes.flatMap { it.children ?: emptyList() })
            .firstOrNull { it.isDefaultInHyperlocalForm }
            ?: VehicleType.empty

    // Remote picker "v1" maps to V3, "v2" to V4 and any other value to V2. The old apartment
    // number input stays off under "v2" even when the server requires the number. Recipient
    // notification defaults on if the server says so or the user has a non-blank sender name.
    // White label needs the client switch, a signed-in user and named SMS not disabled. Insurance
    // templates need the client flag, the experiment and a non-empty list.
    constructor(
        firebaseConfig: FirebaseConfigProviderContract,
        experimentsConfig: ExperimentsConfig,
        serverConfig: AppServerConfig,
        clientConfig: AppClientConfig,
        vehicleTypes: List<VehicleType>,
        paymentTypes: Map<OrderFormType, List<PaymentType>>,
        user: LocalUser?,
        syveVia: List<SyveVia>,
        currentRegion: Region,
        insuranceTemplates: List<InsuranceTemplate>,
        country: Country
    ) : this(
        addressPickerVersion = when (firebaseConfig.addressPickerVersion) {
            "v1" -> AddressSelectionVersion.V3
            "v2" -> AddressSelectionVersion.V4
            else -> AddressSelectionVersion.V2
        },
        isStandardFormEnabled = !clientConfig.standartDisableInRegions.contains(currentRegion.regionId),
        isAsapFormEnabled = !clientConfig.asapDisableInRegions.contains(currentRegion.regionId),
        isCodEnabled = clientConfig.isCodEnabled,
        isBuyoutEnabled = serverConfig.isBuyoutAllowed,
        isOldApartmentNumberInputEnabled = serverConfig.isOrderPointApartmentNumberRequired
                && firebaseConfig.addressPickerVersion != "v2",
        isFinalPriceEnabled = clientConfig.isFinalPriceEnabled,
        isInsuranceEnabled = clientConfig.isInsuranceFieldEnabled,
        isInsuranceRequired = firebaseConfig.shouldRequireInsurance,
        isZeroInsuranceWarningEnabled = firebaseConfig.shouldWarnOnZeroInsurance,
        maxInsurance = BigDecimal(serverConfig.maxInsuranceAmount),
        maxPointTakingAmount = serverConfig.maxPointTakingAmount?.toBigDecimal(),
        isBankCardRequiredForClientBuyout = serverConfig.isBankCardRequiredForClientBuyout,
        isSelectPhoneFromContractEnabled = clientConfig.isSelectPhoneFromContractEnabled,
        isSurgedPriceIndicatorEnabled = firebaseConfig.isSurgedPriceIndicatorEnabled,
        isSmsAboutCourierAssignmentOptionAvailable = serverConfig.isShowFlagSendMeSms,
        isSmsAboutCourierAssignmentOptionEnabledByDefault = serverConfig.defaultValueFlagSendMeSms,
        isRecipientNotificationOptionAvailable = serverConfig.isShowFlagSendSmsToRecipient,
        isRecipientNotificationEnabledByDefault = serverConfig.defaultValueFlagSendSmsToRecipient
                || !user?.senderNameForRecipients.isNullOrBlank(),
        isWhiteLabelEnabled = clientConfig.shouldShowSenderNameForRecipients && user != null && !user.areNamedSmsDisabled,
        whiteLabel = user?.senderNameForRecipients,
        isAsapFormThermalBoxCheckboxEnabled = serverConfig.isAsapFormThermalBoxCheckboxEnabled,
        isClientPaymentType = clientConfig.isClientPaymentType,
        availableVehicleTypes = vehicleTypes,
        availablePaymentTypes = paymentTypes,
        tariff = serverConfig.currentTariff,
        sameDayTariff = serverConfig.currentSameDayTariff,
        hyperlocalTariff = serverConfig.currentHyperlocalTariff,
        minPrices = serverConfig.minPrices,
        syveVia = syveVia,
        asapEtaAvailability = when {
            // The client switch is checked first, so shouldShowAsapEta false gives DISABLED even
            // when the remote value is "all".
            !clientConfig.shouldShowAsapEta -> EtaAvailability.DISABLED
            // Only the exact remote values "pickup" and "all" turn ETA on; any other string,
            // including an unknown one, falls through to DISABLED.
            firebaseConfig.asapEtaAvailability == "pickup" -> EtaAvailability.PICKUP
            firebaseConfig.asapEtaAvailability == "all" -> EtaAvailability.ENABLED
            else -> EtaAvailability.DISABLED
        },
        shouldUseApiBasedGeocoder = firebaseConfig.shouldUseApiBasedGeocoder,
        isContactlessDeliveryEnabled = clientConfig.isContactlessDeliveryEnabled,
        orderPaymentProvider = serverConfig.getFirstOrderPaymentProvider(),
        formTypesWithoutPaymentSystem = clientConfig.paymentSystemExcludedFormTypes,
        insuranceTemplates = insuranceTemplates,
        isInsuranceTemplatesEnabled =
            clientConfig.insuranceByTemplate
                    && experimentsConfig.isInsuranceByTemplate()
                    && insuranceTemplates.isNotEmpty(),
        isOrderPointApartmentNumberRequired = serverConfig.isOrderPointApartmentNumberRequired,
        isLegacyClientPaymentTypeEnabled = serverConfig.isLegacyClientPaymentTypeEnabled
    )

    // Matches only the type's own id, as findDoorToDoorPrice does, so a child type gets no price
    // from its parent.
    fun hasDoorToDoorPrice(vehicleType: VehicleType): Boolean {
        return findDoorToDoorPrice(vehicleType) != null
    }

    // Reads the flag from the vehicle type itself; no tariff in these settings is consulted.
    fun isLoadingRequired(vehicleType: VehicleType): Boolean {
        return vehicleType.isRequireLoadingEnabled
    }

    fun isMotoboxRequired(vehicleType: VehicleType): Boolean {
        return vehicleType.isMotoboxRequiredEnabled
    }

    // Only hyperlocal and ASAP forms can show the thermobox checkbox. Hyperlocal reads the
    // hyperlocal tariff, ASAP reads the server flag, and every other form type returns false.
    fun isThermoboxCheckboxEnabled(formType: OrderFormType): Boolean {
        return when {
            formType == OrderFormType.HYPERLOCAL -> hyperlocalTariff.isThermoboxCheckboxEnabled
            formType == OrderFormType.ASAP -> isAsapFormThermalBoxCheckboxEnabled
            else -> false
        }
    }

    // Hyperlocal keeps only entries whose vehicle type id equals the type's own id, and turns each
    // into a WeightFeeSettings with the same id, parent, vehicle type, weights and default flag.
    // Other forms also accept entries for the parent id. For example, a child with id 12 and
    // parentId 3 gets tariff entries for both 12 and 3, in tariff order.
    fun weightFeeSettings(vehicleType: VehicleType, formType: OrderFormType): List<WeightFeeSettings> {
        return when (formType) {
            OrderFormType.HYPERLOCAL -> hyperlocalTariff.weightFeeSettings
                .filter { it.vehicleTypeId == vehicleType.vehicleTypeId }
                .map {
                    WeightFeeSettings(
                        it.id,
                        it.parentId,
                        it.vehicleTypeId,
                        it.defaultWeightKg,
                        it.maxWeightKg,
                        it.isDefault
                    )
                }
            else -> tariff.weightFeeSettings
                .filter { it.vehicleTypeId == vehicleType.vehicleTypeId || it.vehicleTypeId == vehicleType.parentId }
        }
    }

    // Uses the same-day tariff regardless of vehicle or form type, and is null when no entry there
    // is flagged default.
    val defaultWeight: Int? get() {
        return sameDayTariff.weightFeeSettings.firstOrNull { it.isDefault }?.defaultWeightKg
    }

    // Null when the filtered weight settings for this type and form have no default entry.
    fun defaultTotalWeight(vehicleType: VehicleType, formType: OrderFormType): Int? {
        return findDefaultWeightSettings(vehicleType, formType)?.defaultWeightKg
    }

    // The first default in the filtered list wins. Outside hyperlocal, if both a parent entry and
    // a child entry are default, tariff order decides which one is returned.
    fun findDefaultWeightSettings(vehicleType: VehicleType, formType: OrderFormType): WeightFeeSettings? {
        return weightFeeSettings(vehicleType, formType).firstOrNull { it.isDefault }
    }

    // Returns the first price whose vehicle type id equals the given type's id, or null.
    fun findDoorToDoorPrice(vehicleType: VehicleType): DoorToDoorPrice? {
        return tariff.doorToDoorPrices.firstOrNull { it.vehicleTypeId == vehicleType.vehicleTypeId }
    }

    // Searches top-level types only, so it returns null when parentId matches none of them, for
    // example for a type that is itself top-level.
    fun findParentVehicleType(vehicleType: VehicleType): VehicleType? {
        return availableVehicleTypes.firstOrNull { it.vehicleTypeId == vehicleType.parentId }
    }

    // Checks each top-level type, then its direct children, before moving to the next top-level
    // type, and returns the first match. Grandchildren are never searched, and null is returned
    // when nothing matches.
    fun findVehicleType(vehicleTypeId: Long): VehicleType? {
        for (vehicleType in availableVehicleTypes) {
            if (vehicleType.vehicleTypeId == vehicleTypeId) {
                return vehicleType
            }

            // Children may be null or empty; both are skipped.
            val children = vehicleType.children
            if (!children.isNullOrEmpty()) {
                for (child in children) {
                    if (child.vehicleTypeId == vehicleTypeId) {
                        return child
                    }
                }
            }
        }
        return null
    }

    // Set in the secondary constructor from the client switch and the remote ETA string.
    enum class EtaAvailability {
        DISABLED,
        PICKUP,
        ENABLED
    }
}
