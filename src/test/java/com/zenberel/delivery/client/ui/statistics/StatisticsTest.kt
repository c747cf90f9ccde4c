package com.zenberel.delivery.client.ui.statistics

import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.profile.ProfileTab
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J57: the profile's statistics, month by month and in total, as order-stats gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StatisticsTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theMonthsAndTotalsComeFromTheServer() {
        val main = ProfileTab.open()
        ProfileTab.tap(main, "Statistics")
        val screen = ProfileTab.next<StatisticsActivity>(main)
        Start.settle(1500)
        // Two months of the client's orders (April: 3, May: 2) and their total.
        assertTrue(Start.texts(screen).containsAll(listOf("Total", "May 2024", "April 2024", "Orders", "5", "850.00", "170.00")))
    }
}
