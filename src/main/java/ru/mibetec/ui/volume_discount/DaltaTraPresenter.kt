/*
 * Keeps the view in step with the provider's volume discount state while a view is attached. Each
 * emitted state is cached and split into its last completed step and its first incomplete step,
 * which become the two discount groups and a progress fraction. A push callback added on attach
 * and removed on detach asks the provider to refresh for three template codes. The cached state
 * also feeds the info tooltip with its formatted common description.
 */
package ru.mibetec.ui.volume_discount

import format.TemplateFormatter
import java.math.BigDecimal
import app.localization.LocalizedStrings
import app.logging.Logger2
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.Pluralization
import ru.mibetec.model.notifications.PushNotification
import ru.mibetec.model.notifications.global_push_handler.GlobalPushHandlerContract
import ru.mibetec.model.volume_discount.DaltaTraProvider
import app.core.AppSchedulers.mainScheduler
import daltatra.DaltaTraState

/**
 * Drives the fragment from DaltaTraProvider state. It refreshes on first attach, on every
 * attach when needed, and on certain pushes.
 */
class DaltaTraPresenter(
    private val daltaTraProvider: DaltaTraProvider,
    private val apiTemplateFormatter: TemplateFormatter,
    private val globalPushHandler: GlobalPushHandlerContract,
    private val strings: LocalizedStrings
) : BaseMoxyPresenter<DaltaTraView>() {

    /**
     * Holds the latest state value from the provider. It is null before the first emission or when
     * an emission carries no value, and then info clicks do nothing.
     */
    private var discountInfo: DaltaTraState? = null

    private val pushCallback = object : GlobalPushHandlerContract.PushNotificationCallback {
        override fun handleNotification(pushNotification: PushNotification): GlobalPushHandlerContract.Action {
            when (pushNotification.templateCode) {
                "clientCourierCollectionAmountSetPush",
                "clientOrderCompletedPush",
                "clientCourierCheckinPush" -> {
                    daltaTraProvider.updateDaltaTra()
                }
            }
            // Every push, whether it triggers a refresh or not, gets NO_ACTION back from this
            // callback.
            return GlobalPushHandlerContract.Action.NO_ACTION
        }
    }

    // Lifecycle

    override fun attachView(view: DaltaTraView) {
        super.attachView(view)
        // Each emission replaces the cached state and either renders it or hides the whole block.
        // The subscription is disposed on detach.
        daltaTraProvider.observeDaltaTra()
                .observeOn(mainScheduler)
                .subscribe {
                    discountInfo = it.value
                    if (discountInfo != null) {
                        viewState.showRootView()
                        renderDiscountInfo(discountInfo!!)
                    } else {
                        viewState.hideRootView()
                    }
                }
                .addUntilDetach()
        // A failed conditional refresh is only logged.
        daltaTraProvider
                .updateDaltaTraIfNeeded()
                .observeOn(mainScheduler)
                .subscribe({
                    Logger2.debug { "Volume discount info updated" }
                }, { error ->
                    Logger2.error(error) { "Failed to update volume discount info" }
                })
                .addUntilDetach()
        // The callback is added on each attach and removed in detachView, so pushes trigger
        // refreshes only while a view is attached.
        globalPushHandler.addCallback(pushCallback)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs an unconditional refresh once per presenter lifetime. The subscription is kept
        // until the presenter is destroyed, not until detach.
        daltaTraProvider.updateDaltaTra().subscribe({}, { error ->
                Logger2.error(error) { "Failed to update volume discount info" }
            }).addUntilDestroy()
    }

    override fun detachView(view: DaltaTraView) {
        super.detachView(view)
        globalPushHandler.removeCallback(pushCallback)
    }

    // Actions

    fun onInfoRequested() {
        if (discountInfo == null) return
        viewState.showInfoTooltip(
            title = strings.getString(R.string.volume_discount_info_title),
            text = apiTemplateFormatter.formatTemplate(discountInfo!!.daltaTraCommonDescription)
        )
    }

    // Utils

    private fun renderDiscountInfo(discountInfo: DaltaTraState) {
        // With steps [complete 5%, complete 10%, incomplete 15%], the completed step is the 10%
        // one and the pending step is the 15% one. Each step's totalDiscount is shown as is, not
        // summed.
        val completedDiscountStep = discountInfo.steps.lastOrNull { it.isComplete }
        val pendingDiscountStep = discountInfo.steps.firstOrNull { !it.isComplete }

        // Falls back to zero only when no step is complete, and in that case the completed group
        // is hidden anyway.
        val totalDiscountPercentages = completedDiscountStep?.totalDiscount ?: BigDecimal.ZERO
        viewState.setTitle(apiTemplateFormatter.formatTemplate(discountInfo.daltaTraStepsDescription))
        if (completedDiscountStep == null) {
            viewState.hideCompletedDiscount()
        } else {
            viewState.showCompletedDiscount(
                hint = strings.getString(R.string.volume_discount_completed_hint),
                discount = "-${totalDiscountPercentages.toPlainString()}%"
            )
        }
        if (pendingDiscountStep == null) {
            viewState.hidePendingDiscount()
        } else {
            val currentDeliveries = pendingDiscountStep.completedDeliveries
            val targetDeliveries = pendingDiscountStep.totalDeliveries
            val deliveriesRemaining = targetDeliveries - currentDeliveries

            // Sets a floor for the bar width so it stays visible at low counts. 0 of 10 deliveries
            // gives 0.0, which is raised to 0.07 when a completed step exists and to 0.05
            // otherwise; 3 of 10 gives 0.3.
            val pendingMaxProgress = if (completedDiscountStep != null) {
                0.07f
            } else {
                0.05f
            }
            // With a target of 5 and 3 done, the hint gets the count 2 and the plural form that
            // Pluralization picks for 2.
            viewState.showPendingDiscount(
                hint = strings.formatNamed(R.string.volume_discount_pending_hint, mapOf(
                    "deliveries_remaining_count" to deliveriesRemaining.toString(),
                    "deliveries_remaining_title" to Pluralization.pluralize(
                        count = deliveriesRemaining,
                        oneResId = R.string.volume_discount_deliveries_one,
                        twoToFourResId = R.string.volume_discount_deliveries_few,
                        fiveMoreResId = R.string.volume_discount_deliveries_many
                    )
                )),
                discount = "-${pendingDiscountStep.totalDiscount.toPlainString()}%",
                progress = (
                    (currentDeliveries - 0).toFloat() / (targetDeliveries - 0)
                ).coerceAtLeast(pendingMaxProgress)
            )
        }
    }
}
