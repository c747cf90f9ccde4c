/*
 * Handles the matter block: it shows the repository's suggestions once and writes typed or chosen
 * text into the shared form. It also turns form data and calculation into a view model that it
 * binds to the view. createViewModel and bindViewModel are hooks of the base presenter.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.matter

import app.core.BaseApplication
import app.localization.LocalizedStrings
import suggestions.MatterSuggestionRepository
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent

class ComposeOrderMatterPresenter(
    form: ComposeOrderForm,
    private val matterSuggestionRepository: MatterSuggestionRepository,
    private val strings: LocalizedStrings
) : MvpComposeOrderBlockPresenter<ComposeOrderMatterView, ComposeOrderMatterViewModel>(form) {

    /**
     * onFirstViewAttach runs once per presenter, so suggestions load once, and the AddToEndSingle
     * view state replays them to views attached later.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSuggestions(matterSuggestionRepository.getSuggestions())
    }

    /**
     * Settings are ignored, and the text, error and hint come from data, calculation and strings.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ) = ComposeOrderMatterViewModel(data, calculation, strings)

    fun onMatterChanged(matter: String) {
        form.changeMatter(matter)
    }

    fun onInputComplete() {
        if (!form.data.matter.isNullOrBlank()) {
            form.analytics.showDiscardDialog()
        }
    }

    /**
     * A chosen suggestion replaces the form's matter just as typing does, and is also reported as
     * a suggestion-chosen analytics event.
     */
    fun onSuggestionChosen(index: Int, matter: String) {
        form.changeMatter(matter)
        AnalyticsTracker.track(
            BaseApplication.context,
            AnalyticsEvent.ORDER_MATTER_SUGGESTION_CHOSEN
        )
        form.analytics.showDateError(index)
    }

    /**
     * Each bind pushes hint, text and error, and setMatter writes the stored value back into the
     * field.
     */
    override fun bindViewModel(viewModel: ComposeOrderMatterViewModel) {
        viewState.setMatterHint(viewModel.matterHint)
        viewState.setMatter(viewModel.matter)
        viewState.showError(viewModel.matterError)
    }
}
