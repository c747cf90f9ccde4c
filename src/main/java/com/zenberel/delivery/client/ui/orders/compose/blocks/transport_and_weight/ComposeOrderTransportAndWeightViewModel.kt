/*
 * Turns form settings, current data and the latest calculation into display state for the block.
 * create resolves the main type and an optional subtype from the current type. It then builds one
 * tile per child of the main type, with an icon chosen by tag. Finally it picks the weight text
 * from the main type's weight fee list, and shows weight errors only after the user has typed a
 * custom weight.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.vehicle_type.local.VehicleTag
import ru.mibetec.model.vehicle_type.local.VehicleType

data class ComposeOrderTransportAndWeightViewModel(
    val vehicleTypeName: String,
    val subtypes: List<ComposeOrderVehicleSubtypeViewModel>,
    val selectedSubtype: ComposeOrderVehicleSubtypeViewModel?,
    val isCustomWeight: Boolean,
    val totalWeight: String,
    val weightError: String?,
    val description: String?
) : ComposeOrderBlockViewModel {

    companion object {

        fun create(
            settings: ComposeOrderSettings,
            data: ComposeOrderData,
            calculation: ComposeOrderCalculation?,
            strings: LocalizedStrings
        ): ComposeOrderTransportAndWeightViewModel {
            val allowedTypes = settings.availableVehicleTypes.filter {
                data.formType != OrderFormType.HYPERLOCAL || it.isAllowedInHyperlocalForm }

            val currentType = data.vehicleTypeFor()
            // The current type is treated as a subtype only when its parent is among the allowed
            // types. Otherwise, including when the parent is filtered out for hyperlocal, it is
            // shown as the main type with no subtype.
            val (selectedMainVehicleType, selectedSubtypeVehicleType) = findParentType(currentType, allowedTypes)
                ?.let { it to currentType }
                ?: (currentType to null)

            val subtypes = selectedMainVehicleType.children.orEmpty()
                .map { subtype ->
                    val isSelected = selectedSubtypeVehicleType?.vehicleTypeId == subtype.vehicleTypeId
                    ComposeOrderVehicleSubtypeViewModel(
                        vehicleId = subtype.vehicleTypeId,
                        icon = when {
                            // Tags are checked in the order PICKUP, MINIVAN, PORTER, VAN. The
                            // first match wins and picks the active or inactive drawable; no match
                            // leaves no icon.
                            subtype.tags.contains(VehicleTag.PICKUP) -> if (isSelected) R.drawable.ic_pickup_active else R.drawable.ic_pickup_inactive
                            subtype.tags.contains(VehicleTag.MINIVAN) -> if (isSelected) R.drawable.ic_minivan_active else R.drawable.ic_minivan_inactive
                            subtype.tags.contains(VehicleTag.PORTER) -> if (isSelected) R.drawable.ic_porter_active else R.drawable.ic_porter_inactive
                            subtype.tags.contains(VehicleTag.VAN) -> if (isSelected) R.drawable.ic_van_active else R.drawable.ic_van_inactive
                            else -> null
                        },
                        name = subtype.clientMobileAppLocalName ?: subtype.name,
                        dimensions = subtype.description,
                        isSelected = isSelected
                    )
                }
            val selectedSubtype = subtypes.firstOrNull { it.isSelected }
            val weightFeeSettings = settings.weightFeeSettings(selectedMainVehicleType, data.formType)
            // When no default matches, this falls back to the first entry. With entries of 50 kg
            // up to 100 and 200 kg up to 500, a total of 200 shows up to 500, while a total of 300
            // shows up to 100. An empty list gives null.
            val selectedWeightFee = weightFeeSettings.firstOrNull { it.defaultWeightKg == data.totalWeight }
                ?: weightFeeSettings.firstOrNull()

            // isCustomWeight is true when the main type has no preset weights. If there is no
            // preset entry at all, totalWeight shows the raw total with its unit, or an empty
            // string when there is no total. weightError stays null until the user has edited a
            // custom weight, and it is also null when there is no calculation or no TOTAL_WEIGHT
            // error.
            return ComposeOrderTransportAndWeightViewModel(
                vehicleTypeName = selectedMainVehicleType.clientMobileAppLocalName ?: selectedMainVehicleType.name,
                subtypes = subtypes,
                selectedSubtype = selectedSubtype,
                isCustomWeight = settings.weightFeeSettings(selectedMainVehicleType, data.formType).isEmpty(),
                totalWeight = selectedWeightFee
                    ?.let {
                        strings.formatNamed(
                            R.string.order_form_weight_up_to,
                            mapOf("weight" to it.maxWeightKg.toString())
                        )
                    } ?: data.totalWeight
                    ?.let { "$it ${strings.getString(R.string.order_form_weight_unit)}" } ?: "",
                weightError = if (data.isCustomWeightChangedByUser)
                    calculation?.findParameterError(OrderParameter.TOTAL_WEIGHT)?.rawCodes?.joinToString(limit = 3) { rawCode ->
                        when (rawCode) {
                            // Max and min codes get fixed messages, and other codes go through
                            // parameterErrorMessage. The joined text uses comma separators and
                            // holds at most three messages, so four codes show three followed by
                            // an ellipsis.
                            ParameterError.MAX_VALUE.label -> strings.getString(R.string.parameter_error_max_value)
                            ParameterError.MIN_VALUE.label -> strings.getString(R.string.parameter_error_min_value)
                            else -> strings.parameterErrorMessage(rawCode)
                        }
                    } else null,
                description = selectedMainVehicleType.description
            )
        }

        /**
         * This matches by parentId within the given list only. A type whose parent is absent from
         * that list gets null.
         */
        private fun findParentType(type: VehicleType, allTypes: List<VehicleType>): VehicleType? {
            return allTypes.find { it.vehicleTypeId == type.parentId }
        }
    }
}
