/*
 * Tests the recipient-point flow presenter against hand-made fakes. A repository's fetch always
 * fails with an error the test can swap, a Cicerone navigator records the keys of screens opened
 * by Replace commands, and a view records titles. The test attaches the view and drains the main
 * looper so results posted there arrive. It then checks that each failed load opens the error
 * screen once, with the error kind taken from the failure, and that a push message becomes the
 * flow's title.
 */
package com.zenberel.delivery.client.ui.recipient_point_detail.flow

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenberel.delivery.client.ui.recipient_point_detail.error.DetailRecipientPointError
import io.reactivex.Observable
import io.reactivex.Single
import notifications.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.base.FragmentHost
import ru.mibetec.model.order.RecipientPointRepository
import ru.mibetec.model.order.local.RecipientPoint

@RunWith(RobolectricTestRunner::class)
class DetailRecipientPointFlowTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The factory's screens carry keys the test can recognize. The error screen's key ends with
     * the error's string form, which is what the assertions compare. Every screen holds an empty
     * fragment because the navigator never shows them.
     */
    private class Screens : DetailRecipientPointFlowScreenFactory {
        override fun createPanelScreen(): Screen = FragmentScreen("panel") { Fragment() }
        override fun createInfoScreen(): Screen = FragmentScreen("info") { Fragment() }
        override fun createErrorScreen(error: DetailRecipientPointError): Screen = FragmentScreen("error $error") { Fragment() }
        // This throws, so any use of the bottom panel flow in this scenario fails the test.
        override fun getBottomPanelFlow(): FragmentHost = throw UnsupportedOperationException()
    }

    @Test
    fun failedLoadsOpenTheErrorScreenOnceForEachKindOfError() {
        // It is held in a var so the reload can fail differently from the first load, because
        // fetchRecipientPoint reads it on each call.
        var failure: Throwable = ApiException(setOf(ApiErrorType.NO_CONNECTION), null, "recipient-point")
        val fetched = mutableListOf<Long>()
        val repository = object : RecipientPointRepository {
            // The listing and live-fetch calls throw, which holds the presenter to
            // fetchRecipientPoint and subscribeRecipientPoint here.
            override fun getRecipientPointsFromBegining(force: Boolean): Single<RecipientPointRepository.LoadResult> = throw UnsupportedOperationException()
            override fun getAndFetchAndSubscribeRecipientPoint(id: RecipientPoint.RecipientId): Observable<RecipientPoint> = throw UnsupportedOperationException()
            // This never emits, so the fetch is the only source of a point and its failure decides
            // what the flow shows.
            override fun subscribeRecipientPoint(id: RecipientPoint.RecipientId): Observable<RecipientPoint> = Observable.never()
            override fun getMoreRecipientPoints(): Single<RecipientPointRepository.LoadResult> = throw UnsupportedOperationException()
            override fun fetchRecipientPoint(id: RecipientPoint.RecipientId): Single<RecipientPoint> {
                // Each requested id is recorded, so the test can check that attaching fetches
                // point 31 exactly once.
                fetched += id.value
                return Single.error(failure)
            }
            override fun secondsSinceLastUpdate(): Int? = null
            override fun reset() {}
        }
        val opened = mutableListOf<String>()
        val cicerone = Cicerone.create()
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Only Replace commands are recorded, and any other command passes without a
                // trace.
                commands.filterIsInstance<Replace>().forEach { opened += it.screen.screenKey }
            }
        })
        val titles = mutableListOf<String>()
        val presenter = DetailRecipientPointFlowPresenter(
            cicerone.router,
            Screens(),
            repository,
            RecipientPoint.RecipientId(31),
            NotificationSettings(context)
        )

        // Moxy holds attached views weakly, so the test keeps its own reference.
        val flow = object : DetailRecipientPointFlowView {
            override fun showTitle(title: String) { titles += title }
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun showMessage(message: String) {}
            override fun showAlert(text: String) {}
            override fun showNotificationPermissionDialog() {}
        }
        presenter.attachView(flow)
        // Results posted to the main looper run only when it is idled, so assertions made before
        // this would see nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(31L), fetched)
        // A no-connection API error leads to the no-internet error screen.
        assertEquals(listOf("error NO_INTERNET"), opened)

        // A plain exception, not an API error, is the second kind. Reloading must open a second,
        // different error screen rather than stop at the first.
        failure = IllegalStateException("server down")
        presenter.reloadRecipientPoint()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("error NO_INTERNET", "error SOMETHING_WENT_WRONG"), opened)

        // The text handed in here is expected back unchanged as the title.
        presenter.onPushId("Courier is at the door")
        assertEquals(listOf("Courier is at the door"), titles)
        presenter.detachView(flow)
    }
}
