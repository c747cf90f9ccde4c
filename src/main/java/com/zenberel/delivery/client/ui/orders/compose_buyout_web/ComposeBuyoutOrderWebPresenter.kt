/*
 * Runs a web page for composing a buyout order: it asks the URL provider for a form link, has the
 * view load it, and waits until the view reports the result through onUrlLoaded or
 * onUrlLoadFailed. While it waits it shows delayed progress, then shows either the web view or an
 * error block with a retry option. The fields pendingUrl and loadResult are shared between loadUrl
 * and those two callbacks, so only the most recently requested URL can end the wait. When
 * tryHandleDoneUrl recognizes a finished-order page, onOrderCreated refreshes the user and the
 * orders, may look up a required survey, reports the order and closes the screen.
 */
package com.zenberel.delivery.client.ui.orders.compose_buyout_web

import android.annotation.SuppressLint
import android.net.Uri
import com.zenberel.delivery.client.model.OrderComposingInfo
import com.zenberel.delivery.client.model.order.compose_buyout_web.ComposeBuyoutOrderWebUrlProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import app.localization.LocalizedStrings
import app.logging.Logger2
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.base.utils.DelayedProgressCompletableTransformer
import ru.mibetec.base.utils.DelayedProgressSingleTransformer
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository
import app.core.Schedulers
import survey.Survey

class ComposeBuyoutOrderWebPresenter(
    private val composeBuyoutOrderWebProvider: ComposeBuyoutOrderWebUrlProvider,
    private val authProvider: AuthProviderContract,
    private val surveyProvider: SurveyRepository,
    private val appConfigProvider: AppConfigRepository,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val strings: LocalizedStrings,
    private val orderProvider: OrderRepository
) : BaseMvpPresenter<ComposeBuyoutOrderWebView>() {

    private var startUrl: String? = null
    /**
     * Holds the URL whose load result is awaited; results the view reports for any other URL are
     * ignored.
     */
    private var pendingUrl: String? = null
    /**
     * Replaced on every loadUrl call, so a subject from an earlier attempt is never settled again.
     */
    private var loadResult: CompletableSubject? = null

    /**
     * Hides both the web view and the error block first, so a retry starts from a blank screen.
     * Any failure, whether in generating the link or in loading the page, leads to showLoadError.
     */
    private fun reload() {
        viewState.hideWebView()
        viewState.hideErrorBlock()
        composeBuyoutOrderWebProvider.generateFormLink()
            .subscribeOn(Schedulers.mainScheduler)
            .flatMapCompletable {
                startUrl = it
                loadUrl(it)
            }
            .compose(
                DelayedProgressCompletableTransformer(
                    { viewState.showLoadingProgress() },
                    { viewState.hideLoadingProgress() }
                )
            )
            .subscribe(
                { viewState.showWebView() },
                { showLoadError() }
            )
            .disposeOnDestroy()
    }

    // Completes (or fails) once the view reports the result of loading this url
    private fun loadUrl(url: String): Completable {
        // Both fields are set before viewState.loadUrl, so a result that arrives during that call
        // still finds the new subject and URL.
        loadResult = CompletableSubject.create()
        pendingUrl = url
        viewState.loadUrl(url)
        return loadResult!!
    }

    private fun showLoadError() {
        viewState.showErrorText(strings.getString(R.string.general_error_text))
        viewState.showRetryText(strings.getString(R.string.order_form_buyout_web_retry))
        viewState.hideWebView()
        viewState.showErrorBlock()
    }

    fun onUrlLoadFailed(url: String) {
        // Example: if a retry started loading B and a late failure for A arrives, pendingUrl is B,
        // so A's failure is dropped.
        if (pendingUrl == url) {
            loadResult?.onError(Exception("Failed to load url"))
        }
    }

    fun onUrlLoaded(url: String) {
        if (pendingUrl == url) {
            loadResult?.onComplete()
        }
    }

    // Recognizes a ".../order/done/<orderId>" page and handles the created order
    fun tryHandleDoneUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val orderIndex = uri.pathSegments.indexOf(ORDER_PATH_SEGMENT)
        val doneIndex = uri.pathSegments.indexOf(DONE_PATH_SEGMENT)
        if (orderIndex == -1 || doneIndex != orderIndex + 1) {
            return false
        }

        // If the segment after "done" is missing or not a number, as in /order/done/abc, the URL
        // is not handled.
        val orderId = uri.pathSegments.getOrNull(doneIndex + 1)?.toLongOrNull() ?: return false
        onOrderCreated(orderId)
        return true
    }

    /**
     * The user and orders refreshes are fire-and-forget. Their subscriptions are not disposed with
     * the presenter, and their errors are only logged.
     */
    @SuppressLint("CheckResult")
    private fun onOrderCreated(orderId: Long) {
        AnalyticsTracker.trackWithParamsDefaultContext(
            AnalyticsTracker.AnalyticsEvent.ORDER_CREATED_BUYOUT,
            mapOf(IS_WEB_VIEW_PARAM_KEY to true)
        )

        authProvider.loadUser()
            .subscribe(
                { },
                { Logger2.d { "Failed to update user" } }
            )

        OrderComposingInfo.getInstance().update(true)
        orderProvider.getOrdersForced(true)
            .subscribe(
                { },
                { Logger2.d(it) { "Failed to update orders list" } }
            )

        viewState.hideWebView()
        // The survey is queried only when both the remote flag and the client config allow it;
        // otherwise an empty Optional goes straight to the branch without a survey.
        val survey: Single<Optional<Survey>> = when {
            firebaseConfigProvider.isSurveyEnabled && appConfigProvider.clientConfig.isSurveyEnabledInOrderDetails -> {
                surveyProvider.queryRequiredSurvey()
            }
            else -> {
                Single.just<Optional<Survey>>(Optional(null))
            }
        }

        survey
            .subscribeOn(Schedulers.mainScheduler)
            .compose(
                DelayedProgressSingleTransformer(
                    { viewState.showLoadingProgress() },
                    { viewState.hideLoadingProgress() }
                )
            )
            .onErrorReturn { Optional(null) }
            .subscribe { survey ->
                val requiredSurvey = survey.value
                // If a survey is required, the order result is reported with false and the survey
                // is shown before closing; otherwise the result is reported with true.
                if (requiredSurvey != null) {
                    viewState.onOrderResult(orderId, false)
                    viewState.showOrderCreated(requiredSurvey)
                    viewState.close()
                } else {
                    viewState.onOrderResult(orderId, true)
                    viewState.close()
                }
            }
            .disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTitle(strings.getString(R.string.order_form_buyout_web_title))
        reload()
    }

    /**
     * Repeats the whole sequence, including generating a new form link.
     */
    fun retry() {
        reload()
    }

    fun dismiss() {
        viewState.close()
    }

    private companion object {
        const val ORDER_PATH_SEGMENT = "order"
        const val DONE_PATH_SEGMENT = "done"
        const val IS_WEB_VIEW_PARAM_KEY = "is_web_view"
    }
}
