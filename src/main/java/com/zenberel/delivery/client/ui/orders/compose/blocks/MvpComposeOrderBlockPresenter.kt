/*
 * Base presenter for one block of the order-draft form. It keeps a view model built from the
 * form's settings, data and last calculation, and rebuilds it each time the data or calculation
 * stream emits. On first view attach it subscribes to both streams on the main scheduler. It then
 * builds the view model and replays the current data, plus any last calculation, to the hooks, so
 * subclasses get the same calls whether values came before or after attach. Rebinding happens only
 * when a newly built view model is not equal to the previous one.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks

import app.core.AppSchedulers
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import moxy.MvpView
import ru.mibetec.base.mvp.BaseMvpPresenter
import java.util.concurrent.TimeUnit

abstract class MvpComposeOrderBlockPresenter<
        ViewType : MvpView,
        ViewModelType : ComposeOrderBlockViewModel>
    (val form: ComposeOrderForm) : BaseMvpPresenter<ViewType>() {

    /**
     * Stays null until the first refreshViewModel, which runs in onFirstViewAttach.
     */
    private var currentViewModel: ViewModelType? = null

    protected open fun onDataChanged(data: ComposeOrderData) {}

    protected open fun onCalculationChanged(calculation: ComposeOrderCalculation) {}

    protected abstract fun bindViewModel(viewModel: ViewModelType)

    protected abstract fun createViewModel(settings: ComposeOrderSettings, data: ComposeOrderData, calculation: ComposeOrderCalculation?): ViewModelType

    /**
     * Throws if read before the first refreshViewModel.
     */
    protected val viewModel: ViewModelType
        get() = currentViewModel!!

    protected fun refreshViewModel() {
        val viewModel = createViewModel(form.settings, form.data, form.lastCalculation)
        // Inequality uses equals, so a view model equal to the current one skips binding. The
        // first build always binds, because currentViewModel is still null.
        if (viewModel != currentViewModel) bindViewModel(viewModel) // do not call bind if no changes
        currentViewModel = viewModel
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val dataObservable = form.dataStream
                .distinctUntilChanged()
                .throttleFirst(0, TimeUnit.SECONDS, AppSchedulers.mainScheduler)
                .observeOn(AppSchedulers.mainScheduler)

        // The view model is rebuilt before the hook runs, so onDataChanged already sees the
        // updated viewModel; the same order holds for calculations below.
        addDisposable(dataObservable.subscribe { data: ComposeOrderData ->
            refreshViewModel()
            onDataChanged(data)
        })

        val calculationObservable = form.calculationStream
                .distinctUntilChanged()
                .observeOn(AppSchedulers.mainScheduler)

        addDisposable(calculationObservable.subscribe { calculation: ComposeOrderCalculation ->
            refreshViewModel()
            onCalculationChanged(calculation)
        })

        refreshViewModel()
        onDataChanged(form.data) // emulate data change on first bind
        // A form with no calculation yet gets only the data replay.
        val lastCalculation: ComposeOrderCalculation? = form.lastCalculation
        if (lastCalculation != null) {
            onCalculationChanged(lastCalculation) // emulate calculation change on first bind
        }
    }
}
