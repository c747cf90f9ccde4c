/*
 * Connects the vehicle-and-weight block of the order form to its view. createViewModel builds the
 * display model, and bindViewModel passes it to render. The public methods write the user's picks
 * into the shared form. Dialog rows and the index-based select methods come from the same filtered
 * lists, so an index is only valid while both sides see the same list. Two maps remember the last
 * weight and subtype for each main type id, and restore them when that type is picked again.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight

import app.localization.LocalizedStrings
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.BottomPanelSelectionDialog

class ComposeOrderTransportAndWeightPresenter(
    form: ComposeOrderForm,
    private val strings: LocalizedStrings,
) : MvpComposeOrderBlockPresenter<ComposeOrderTransportAndWeightView, ComposeOrderTransportAndWeightViewModel>(form) {

    /**
     * Maps a main type id to the total weight the form had when that type was left. A key whose
     * value is null still counts as remembered.
     */
    private val selectedVehicleTypeIds: HashMap<Long, Int?> = hashMapOf()
    /**
     * Maps a main type id to the id of the child type that was active when that main type was
     * left.
     */
    private val selectedVehicleSubtypeIds: HashMap<Long, Long> = hashMapOf()

    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderTransportAndWeightViewModel {
        return ComposeOrderTransportAndWeightViewModel.create(settings, data, calculation, strings)
    }

    override fun bindViewModel(viewModel: ComposeOrderTransportAndWeightViewModel) {
        viewState.render(viewModel)
    }

    fun selectVehicleType(transportTypeId: Long) {
        // The !! throws if the id is not among the settings' vehicle types.
        val selectedVehicleType = form.settings.findVehicleType(transportTypeId)!!
        form.changeVehicleType(selectedVehicleType)
        form.analytics.trackVehicleTypeSelected(selectedVehicleType)
    }

    fun showVehicleTypes() {
        val title = strings.getString(R.string.order_form_vehicles_types_title)
        // Hyperlocal forms only list the types allowed there. selectVehicleSubtype must filter the
        // same way to resolve the same index.
        val items = form.settings.availableVehicleTypes
            .filter { form.data.formType != OrderFormType.HYPERLOCAL || it.isAllowedInHyperlocalForm }
            .map { type ->
                val currentVehicleTypeId = form.data.vehicleTypeFor().vehicleTypeId
                BottomPanelSelectionDialog.Item(
                    title = type.clientMobileAppLocalName ?: type.name,
                    subtitle = type.description,
                    tag = "vehicleType_${type.vehicleTypeId}",
                    isSelected = (type.children.orEmpty() + type).any { it.vehicleTypeId == currentVehicleTypeId },
                )
            }
        viewState.showTransportTypeSelection(title, items)
    }

    /**
     * i indexes form.settings.availableVehicleTypes with the same hyperlocal filter showVehicleTypes applies.
     */
    fun selectVehicleSubtype(i: Int) {
        // This is read before the changes below, because the bookkeeping at the end needs the
        // previously active type and weight.
        val currentData = form.data
        val selectedType = form.settings.availableVehicleTypes
            .filter { currentData.formType != OrderFormType.HYPERLOCAL || it.isAllowedInHyperlocalForm }[i]

        // A type without children is used directly. Otherwise the remembered child is restored, or
        // the first child if none is remembered. first throws if the remembered id is no longer a
        // child.
        val (selectedMainType, selectedSubtype) = if (selectedType.children.isNullOrEmpty()) {
            selectedType to null
        } else {
            selectedVehicleSubtypeIds[selectedType.vehicleTypeId]?.let { selectedChildTypeId ->
                val selectedChildType = selectedType.children!!.first { it.vehicleTypeId == selectedChildTypeId }
                selectedType to selectedChildType
            } ?: (selectedType to selectedType.children!![0])
        }
        form.changeVehicleType(selectedSubtype ?: selectedMainType)

        // Set default weight for new selected vehicle type
        if (selectedVehicleTypeIds.containsKey(selectedMainType.vehicleTypeId)) {
            val selectedWeight = selectedVehicleTypeIds[selectedMainType.vehicleTypeId]
            form.changeTotalWeight(selectedWeight)
        } else {
            val defaultWeight = form.settings.defaultTotalWeight(selectedMainType, form.data.formType)
            form.changeTotalWeight(defaultWeight)
        }

        // If the previous type has a parent, that parent is the main type and the previous type is
        // its subtype. So leaving subtype 12 of main type 10 stores both the weight and the
        // subtype under key 10.
        val (prevMainType, prevSubtype) = form.settings.findParentVehicleType(currentData.vehicleTypeFor())
            .let { it ?: currentData.vehicleTypeFor() }
            .let { potentialParentType ->
                if (potentialParentType.children.isNullOrEmpty())
                    potentialParentType to null
                else
                    potentialParentType to currentData.vehicleTypeFor()
            }
        selectedVehicleTypeIds[prevMainType.vehicleTypeId] = currentData.totalWeight
        if (prevSubtype != null) {
            selectedVehicleSubtypeIds[prevMainType.vehicleTypeId] = prevSubtype.vehicleTypeId
        }
        // This reports the main type, not the subtype that was applied to the form.
        form.analytics.trackVehicleTypeSelected(selectedType)
    }

    fun showWeights() {
        val currentData = form.data
        val weights = form.settings.weightFeeSettings(
            currentData.vehicleTypeFor(),
            currentData.formType
        )
        // Each row shows its maximum weight. A row is selected when its default weight equals the
        // form's total weight.
        val items = weights.map { p ->
            BottomPanelSelectionDialog.Item(
                title = strings.formatNamed(
                    R.string.order_form_weight_up_to,
                    mapOf("weight" to p.maxWeightKg.toString())
                ),
                subtitle = null,
                tag = "weight_${p.defaultWeightKg}",
                isSelected = p.defaultWeightKg == currentData.totalWeight
            )
        }
        viewState.showWeightSelection(strings.getString(R.string.list_weights_title), items)
    }

    fun selectWeight(i: Int) {
        val currentData = form.data
        // This is the same list showWeights displays, so i matches the tapped row.
        val p = form.settings.weightFeeSettings(currentData.vehicleTypeFor(), currentData.formType)[i]
        form.changeTotalWeight(p.defaultWeightKg)
        form.analytics.reportWeightSelected(p.defaultWeightKg)
    }

    fun setCustomWeight(weight: Int?) {
        // A null weight is passed on unchanged. Only this path passes true as the second argument
        // of changeTotalWeight.
        form.changeTotalWeight(weight, true)
    }

    fun selectWeightTab(i: Int) {
        // This only forwards the tab index to analytics; the form is not changed.
        form.analytics.showPhoneError(i)
    }

}
