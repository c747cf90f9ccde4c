/*
 * Loads the tariff details for one form type and turns the result into calls on the page view. The
 * request starts once, when the first view attaches, and its result is delivered on the main
 * scheduler. Each optional header field either fills its view or hides it, and the entries become
 * the recycler items. A failed load is only logged, so the view keeps whatever it showed before.
 */
package ru.mibetec.ui.tariff_details.page

import app.logging.Logger2
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.tariff_details.SyveViaRepository
import app.core.Schedulers
import syvevia.ui.EntryItemView

internal class SyveViaPagePresenter(
    private val syveViaProvider: SyveViaRepository,
    private var formType: OrderFormType,
) : BaseMvpPresenter<SyveViaPageView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A reattached view gets its state from the viewState commands rather than from a new
        // request.
        loadData()
    }

    fun loadData() {
        syveViaProvider
            .loadDetails(formType)
            .observeOn(Schedulers.getMainScheduler())
            .subscribe(
                { model ->
                    model.header?.title?.let { viewState.setTitle(it) }
                    model.header?.subtitle?.let { viewState.setDescription(it) }
                    model.header?.icon?.type?.let { viewState.setIcon(it) }
                    // A missing header or icon counts as false, so the indicator is hidden.
                    viewState.setFormTypeIconVisible(indicated = model.header?.icon?.badgeIndicated == true)

                    // The elvis branch runs only when the text is null, because the let block ends
                    // in a Unit call and is never null; for example, "X" shows the badge and sets
                    // it, while null hides it.
                    model.header?.primaryBadgeText?.let {
                        viewState.showPrimaryBadge()
                        viewState.setPrimaryBadgeText(text = it)
                    } ?: viewState.hidePrimaryBadge()

                    model.header?.secondaryBadgeText?.let {
                        viewState.showSecondaryBadge()
                        viewState.setSecondaryBadgeText(text = it)
                    } ?: viewState.hideSecondaryBadge()

                    model.header?.primaryAmountText?.let {
                        viewState.showPrimaryAmount()
                        viewState.setPrimaryAmount(text = it)
                    } ?: viewState.hidePrimaryAmount()

                    model.header?.secondaryAmountText?.let {
                        viewState.showSecondaryAmount()
                        viewState.setSecondaryAmount(text = it)
                    } ?: viewState.hideSecondaryAmount()

                    // Entries without icons get an empty list, so EntryItemView always receives a
                    // list.
                    val items = model.entries.map { EntryItemView(it.icons ?: emptyList(), it.title) }
                    viewState.setItems(items)
                },
                {
                    Logger2.error(it) { "Failed to load tariff details" }
                }
            )
            .disposeOnDestroy()
    }
}
