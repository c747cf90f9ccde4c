/*
 * Drives the route-optimization block of the order form. It reacts to the optimize checkbox, runs
 * the form's route-optimization calculation and turns the outcome into progress-dialog states and
 * a rebuilt summary. Toggling on either reuses a cached optimized route or starts a load. A load
 * shows the dialog, holds the result for at least minDuration, then maps the savings status to
 * Success, AlreadySuccess or NoSavedAmount. Failure and cancellation both rebind the view model
 * from the current form data, and each new load disposes the previous one.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import app.core.BaseApplication
import app.core.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import app.localization.LocalizedStrings
import org.joda.time.DateTime
import org.joda.time.Duration
import ru.mibetec.model.analytics.AnalyticsTracker
import java.util.concurrent.TimeUnit

class ComposeOrderRouteOptimizationPresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.RouteOptimization,
    private val strings: LocalizedStrings
) :
    MvpComposeOrderBlockPresenter<ComposeOrderRouteOptimizationView, ComposeOrderRouteOptimizationViewModel>(form) {

    /**
     * Handle of the in-flight load; it is disposed before each new load and on cancel, and is also
     * registered through addDisposable.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Minimum time the progress dialog stays up: a result ready after 1000 ms is held a further
     * 1700 ms, while one ready after 3000 ms passes straight on.
     */
    private var minDuration = Duration.millis(2700)

    private fun loadRouteOptimization() {
        // Dropping the previous subscription keeps a stale result from overwriting the dialog
        // after a reload.
        loadDisposable?.dispose()
        // The start time is taken before subscribing, so the minimum covers the whole calculation.
        val time = DateTime.now()
        loadDisposable = form.calculateRouteOptimization()
            .observeOn(Schedulers.mainScheduler)
                .doOnSubscribe { result ->
                    viewState.showLoading()
                    viewState.showProgressState(OptimizeRouteProgressDialogFragment.ProgressState.InProgress)
                }
                .observeOn(Schedulers.ioScheduler)
                .flatMap { result ->
                    val duration = Duration(time, DateTime.now())

                    // Keep the progress dialog on screen for at least minDuration
                    if (duration.isShorterThan(minDuration)) {
                        val delay = minDuration.minus(duration)
                        // The timer re-emits the original savings status once the remaining time
                        // has passed.
                        Single.timer(delay.millis, TimeUnit.MILLISECONDS)
                            .map { result }
                    } else {
                        Single.just(result)
                    }
                }
                .observeOn(Schedulers.mainScheduler).subscribe(
                { result ->
                    when (result) {
                        is ComposeOrderForm.SavingsStatus.SavedAmount -> {
                            viewState.showProgressState(
                                OptimizeRouteProgressDialogFragment.ProgressState.Success(
                                    result.savedAmount
                                )
                            )
                        }
                        // An already optimal route is shown as such rather than as a success
                        // with an amount.
                        ComposeOrderForm.SavingsStatus.AlreadyOptimal -> {
                            viewState.showProgressState(OptimizeRouteProgressDialogFragment.ProgressState.AlreadySuccess)
                        }
                        ComposeOrderForm.SavingsStatus.NoSavings -> {
                            viewState.showProgressState(OptimizeRouteProgressDialogFragment.ProgressState.NoSavedAmount)
                        }
                    }
                },
                {
                    // On any error the summary is rebuilt from the form's current state before the
                    // dialog switches to Failed.
                    bindViewModel(
                        createViewModel(
                            form.settings,
                            form.data,
                            form.lastCalculation
                        )
                    )
                    viewState.showProgressState(OptimizeRouteProgressDialogFragment.ProgressState.Failed)
                }
            )
        // Registering with the base presenter is done in addition to keeping the handle for later
        // disposal.
        loadDisposable?.let { addDisposable(it) }
    }

    /**
     * Disposing first stops a pending result from reaching the dialog; the form is then reset and
     * the summary rebuilt before the dialog is hidden.
     */
    fun cancelRouteOptimization() {
        loadDisposable?.dispose()
        form.resetRouteOptimization()
        bindViewModel(
            createViewModel(
                form.settings,
                form.data,
                form.lastCalculation
            )
        )
        viewState.hideProgress()
    }

    fun onOptimizeToggled() {
        // An already optimized route means this toggle is an uncheck; both that case and a cached
        // optimized route go to form.optimizeRouteLocally without starting a load.
        if (form.data.isRouteOptimized) {
            AnalyticsTracker.track(
                BaseApplication.context,
                AnalyticsTracker.AnalyticsEvent.OPTIMIZE_ROUTE_UNCHECKED
            )
            form.optimizeRouteLocally()
        } else {
            AnalyticsTracker.track(
                BaseApplication.context,
                AnalyticsTracker.AnalyticsEvent.OPTIMIZE_ROUTE_CHECKED
            )
            // Without a cached optimized route a calculation is needed.
            if (form.data.optimizedRoute.isEmpty()) {
                // Every address must be non-null and non-blank; with an empty address list, all()
                // returns true and a load starts.
                val canCalculateOptimization = form.data.addresses.all { !it.address.isNullOrBlank() }
                if (canCalculateOptimization) {
                    loadRouteOptimization()
                } else {
                    // Otherwise the addresses are flagged as checked and the block is rebound, and
                    // no load is started.
                    form.markAllAddressesChecked()
                    bindViewModel(
                        createViewModel(
                            form.settings,
                            form.data,
                            form.lastCalculation
                        )
                    )
                }
            } else {
                form.optimizeRouteLocally()
            }
        }
    }

    /**
     * The checkbox follows isRouteOptimizationToggleAvailable, and the action button is shown only
     * when isBottomPaddingVisible is true.
     */
    override fun bindViewModel(viewModel: ComposeOrderRouteOptimizationViewModel) {
        viewState.showSummary(viewModel.title, viewModel.subtitle, viewModel.isOptimized)
        viewState.setCheckboxChecked(viewModel.isRouteOptimizationToggleAvailable)
        if (viewModel.isBottomPaddingVisible) {
            viewState.showActionButton()
        } else {
            viewState.hideActionButton()
        }
    }

    /**
     * The dialog is hidden before the base class tears the presenter down.
     */
    override fun onDestroy() {
        viewState.hideProgress()
        super.onDestroy()
    }

    /**
     * Only the data, the strings and whether this block is last feed the view model; settings and
     * calculation are ignored.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings, data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ) =
        ComposeOrderRouteOptimizationViewModel(data, strings, block.isLastItemInBlock)

    /**
     * Starts a fresh load, disposing any running one.
     */
    fun reloadRouteOptimization() {
        loadRouteOptimization()
    }
}
