/*
 * Loads tariff details from the repository and keeps only those whose form type is in
 * availableFormTypes. It asks the view to show them as pages, with page index equal to list index.
 * formType starts as the preselected type and follows the visible page, so confirmSelection
 * reports what the user is looking at.
 */
package ru.mibetec.ui.tariff_details.details

import app.core.AppSchedulers
import logging.Logger
import ml.StringResources
import moxy.InjectViewState
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.tariff_details.SyveViaRepository
import ru.mibetec.model.tariff_details.local.SyveVia
import app.localization.LocalizedStrings

/**
 * Shows pages of tariff details, allows to select the desired tariff.
 */
@InjectViewState
class SyveViaPresenter(
    private val syveViaProvider: SyveViaRepository,
    private val strings: LocalizedStrings,
    private var formType: OrderFormType,
    val availableFormTypes: List<OrderFormType>,
    private val showSelectionButton: Boolean
) : BaseMvpPresenter<SyveViaView>() {

    /**
     * Must be set by the view before confirmSelection is called.
     */
    lateinit var listener: FormTypeSelectedListener

    /**
     * All available tariff details
     */
    private val details = mutableListOf<SyveVia>()

    private fun loadData() {
        syveViaProvider.getDetailsList()
            .observeOn(AppSchedulers.mainThread())
            .subscribe({ detailsList ->
                    details.clear()
                    // Keeps the repository's order. For example, [A, X, B] with available {A, B}
                    // gives pages A=0, B=1.
                    details.addAll(detailsList.filter { it.formType in availableFormTypes })
                    viewState.showPages()
                },
                { error ->
                    Logger.d(error) { "Failed to get tariff details" }
                })
            .disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        loadData()

        // Selects which of the two tagged commands the view keeps.
        if (showSelectionButton) {
            viewState.setConfirmText(strings.getString(StringResources.confirmButtonText))
            viewState.showButtons()
        } else {
            viewState.hideButtons()
        }
    }

    fun confirmSelection() {
        listener.onFormTypeSelected(formType)
        viewState.close()
    }

    /**
     * Resolves the index of selected tariff details by it's form type
     */
    fun indexOfSelectedType(): Int {
        // Returns -1 when no loaded detail matches, including before the first load.
        return details.indexOfFirst { it.formType == formType }
    }

    /**
     * Get tariff details form type by it's index
     */
    fun getFormTypeAt(position: Int): OrderFormType {
        return details[position].formType
    }

    fun onCancelClicked() {
        viewState.close()
    }

    fun getDetailsCount(): Int {
        return details.size
    }

    fun onPanelCollapsed() {
        viewState.close()
    }

    fun onPageSelected(position: Int) {
        // Throws if position is beyond the loaded details.
        formType = details[position].formType
    }
}
