/*
 * Drives a first start from MainActivity's splash into SelectRegionActivity, taps one region row,
 * and follows the choice to three places: the device region Start.backend recorded, the profile
 * tab's texts, and the vehicles offered by the order form's transport dialog. The companion's pick
 * scrolls and settles before it taps, because a RecyclerView has a view holder only for rows it
 * has laid out.
 */
package com.zenberel.delivery.client.ui.select_region

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity
import com.zenberel.delivery.client.ui.orders.compose.OrderForm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ph.speedy.express.delivery.client.R

/** The first start asks for a region; the pick goes to the server (set-region) and shows in the profile and the order form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SelectRegionTest {

    /**
     * Clears TestApp's build config after each test so that the next test starts from its
     * defaults.
     */
    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theRegionPickedAtTheFirstStartIsTheServersAndShowsInTheProfileAndTheOrderForm() {
        OrderForm.defaults()
        val start = Robolectric.buildActivity(MainActivity::class.java, Start.splash()).setup().visible()
        Start.settle()
        val screen = Start.open<SelectRegionActivity>(shadowOf(start.get()).nextStartedActivity)
        assertTrue(Start.texts(screen).containsAll(listOf("Region", "Metro Manila")))

        pick(screen, 1)

        assertTrue(screen.isFinishing)
        // Position 1 is saved as region id 2, the only device region recorded; the profile later
        // names it Cebu.
        assertEquals(listOf(2L), Start.backend.start.deviceRegions.values.toList())
        // Pauses and resumes the main screen, as on return from the finished region screen, before
        // the profile tab is opened.
        start.pause().resume()
        start.get().findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()
        assertTrue(Start.texts(start.get()).containsAll(listOf("Region", "Cebu")))

        // The order form offers the vehicles of Cebu: the van serves Metro Manila alone.
        start.get().findViewById<View>(R.id.bottom_navigation_new_order).performClick()
        val form = Start.open<ComposeOrderActivity>(shadowOf(start.get()).nextStartedActivity)
        Start.settle(1500)
        form.findViewById<View>(R.id.transportTypeView).performClick()
        // The latest dialog is the one opened by the transport view's click; its texts are the
        // vehicle names.
        val vehicles = Start.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(vehicles.containsAll(listOf("Motorbike", "Car")) && "Van" !in vehicles)
    }

    companion object {
        fun pick(screen: SelectRegionActivity, position: Int) {
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            list.scrollToPosition(position)
            Start.settle(300)
            // The !! fails the test if the row still has no view holder after the scroll.
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            Start.settle(1500)
        }
    }
}
