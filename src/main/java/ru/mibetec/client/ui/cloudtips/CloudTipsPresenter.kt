/*
 * Drives the tip payment screen by fetching the tip flow settings for the order once the view
 * first attaches, opening their payment URL, then watching visited URLs for the success or fail
 * redirect. On success it marks the invoice as pending, pulls the final payment status and hands a
 * Complete result to the listener. On the fail URL it hands back Fail at once. config and
 * invoiceId are filled by the settings load and must be set before any redirect is acted on.
 */
package ru.mibetec.client.ui.cloudtips

import io.reactivex.android.schedulers.AndroidSchedulers
import app.localization.LocalizedStrings
import logging.Logger
import payment.TipFlowSettings
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.tips.TipsSource
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.order.local.Order

class CloudTipsPresenter(
    private val listener: (CloudTipsResult) -> Unit,
    private val orderId: Long,
    private val tipsProvider: TipsSource,
    private val clientConfig: AppClientConfig,
    private val strings: LocalizedStrings
) : BaseMoxyPresenter<CloudTipsView>() {

    private var config: TipFlowSettings? = null
    private var invoiceId: Long? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadConfig()
    }

    private fun loadConfig() {
        tipsProvider.getTipFlowSettings(orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    config = it
                    invoiceId = it.invoiceId

                    viewState.loadUrl(it.paymentUrl)
                },
                {
                    // A load error is logged and the view shows the generic localized error.
                    Logger.error(it) { "Failed to load tip flow settings" }
                    viewState.showError(strings.getString(CloudTipsStrings.stringId))
                }
            )
            .disposeBeforeDestroy()
    }

    fun urlChanged(url: String) {
        // URLs seen before the settings arrive, or after a failed load, are ignored.
        val config = config ?: return
        // Matching is by exact string equality, and any other URL is ignored.
        when (url) {
            config.paymentRedirectSuccessUrl -> {
                val invoiceId = invoiceId ?: return

                tipsProvider.markTipAsPending(invoiceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        viewState.showLoading()
                    }
                    .doFinally {
                        viewState.hideLoading()
                    }
                    .andThen(
                        tipsProvider
                            .pullOrderTipPaymentStatus(
                                Order.OrderId(orderId).value,
                                clientConfig.tipsStatusUpdateTimeoutSec
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                    )
                    .subscribe(
                        { status ->
                            listener(CloudTipsResult.Complete(orderId, status))
                        },
                        {
                            // Errors from either the mark step or the status pull land here.
                            viewState.showError(strings.getString(CloudTipsStrings.stringId))
                        }
                    )
                    .disposeBeforeDestroy()
            }
            config.paymentRedirectFailUrl -> {
                listener(CloudTipsResult.Fail(orderId))
            }
        }
    }
}
