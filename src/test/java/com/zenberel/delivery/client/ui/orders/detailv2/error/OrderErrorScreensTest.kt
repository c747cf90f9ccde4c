/*
 * Checks two error-screen presenters, one for a failed order and one for a failed recipient point,
 * against fake views and retry callbacks. All of them append to one shared list. Each presenter is
 * attached and then retried in turn, so the list records, in order, the message and retry label
 * each view received and the retry each callback got.
 */
package com.zenberel.delivery.client.ui.orders.detailv2.error

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.github.terrakok.cicerone.Cicerone
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointError
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorCoordinator
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorPresenter
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointErrorView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation

@RunWith(RobolectricTestRunner::class)
class OrderErrorScreensTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * With no translations loaded, the expected texts are the app's own string resources, as the
     * assertion compares them with context.getString.
     */
    private val strings = TranslatedStrings(NoTranslations, context, Locale.ENGLISH)
    /**
     * Shared by both flows, so one assertion checks both what happened and in what order.
     */
    private val calls = mutableListOf<String>()

    private object NoTranslations : TranslationsSource {
        override val translations: List<Translation> = emptyList()
        override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
    }

    @Test
    fun failedOrderAndRecipientPointShowTheReasonAndRetryThroughTheirFlow() {
        // NO_INTERNET is expected to show the network_error text together with the shared retry
        // label.
        val order = DetailOrderErrorV2Presenter(
            Cicerone.create().router,
            object : OrderErrorListener { override fun retry() { calls += "order retry" } },
            strings,
            DetailOrderError.NO_INTERNET
        )
        order.attachView(object : DetailOrderErrorView {
            override fun showMessage(message: String) { calls += message }
            override fun showRetryButtonText(text: String) { calls += text }
        })
        // Retry on the order screen has to reach OrderErrorListener.retry().
        order.retry()

        // SOMETHING_WENT_WRONG is expected to show general_error_text, with the same retry label
        // resource as the order screen.
        val point = DetailRecipientPointErrorPresenter(
            Cicerone.create().router,
            object : DetailRecipientPointErrorCoordinator {
                override fun reloadRecipientPoint() { calls += "point retry" }
            },
            strings,
            DetailRecipientPointError.SOMETHING_WENT_WRONG
        )
        point.attachView(object : DetailRecipientPointErrorView {
            override fun showMessage(message: String) { calls += message }
            override fun showRetryText(text: String) { calls += text }
        })
        point.onRetryClick()

        assertEquals(
            listOf(
                context.getString(R.string.network_error), context.getString(R.string.order_tracking_error_retry),
                "order retry",
                context.getString(R.string.general_error_text), context.getString(R.string.order_tracking_error_retry),
                "point retry"
            ),
            calls
        )
    }
}
