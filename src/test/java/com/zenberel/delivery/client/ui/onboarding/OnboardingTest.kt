/*
 * Checks the onboarding pages, turned on by writing isOnboardingScreenEnabled into the swap_fields
 * preferences before the launch. firstLaunch runs the splash, the main screen and the region
 * choice, then returns the main screen's controller with the onboarding that follows. The first
 * test pages through the onboarding and closes it, then picks a region again from the profile and
 * expects nothing new to open. The second test detaches and reattaches the onboarding fragment and
 * expects the pages again.
 */
package com.zenberel.delivery.client.ui.onboarding

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.delivery.client.TestApp
import com.zenberel.delivery.client.ui.MainActivity
import com.zenberel.delivery.client.ui.Start
import com.zenberel.delivery.client.ui.select_region.SelectRegionActivity
import com.zenberel.delivery.client.ui.select_region.SelectRegionTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ph.speedy.express.delivery.client.R

/** With the remote flag on (the test build's override), the first launch shows the onboarding pages, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class OnboardingTest {

    @After
    fun reset() = TestApp.clearBuildConfig { true }

    @Test
    fun theFirstLaunchShowsThePagesOnce() {
        val (start, onboarding) = firstLaunch()
        assertTrue(Start.texts(onboarding).containsAll(listOf("Deliveries for business", "Fast delivery", "Order a courier in a few taps")))
        onboarding.findViewById<View>(R.id.nextButton).performClick()
        // The longer settle gives the page change time to finish before the second page's texts
        // are read.
        Start.settle(1500)
        assertTrue(Start.texts(onboarding).containsAll(listOf("Live tracking", "Follow your courier on the map")))
        onboarding.findViewById<View>(R.id.titleView).performClick()
        Start.settle()
        // Tapping the title closes the onboarding as cancelled, with no result set.
        assertTrue(onboarding.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(onboarding).resultCode)

        // Back on the main screen, the region picked again from the profile leads to no onboarding.
        val main = start.get()
        main.findViewById<View>(R.id.bottom_navigation_profile).performClick()
        Start.settle()
        // The first row of the profile list opens the region choice.
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val again = Start.open<SelectRegionActivity>(shadowOf(main).nextStartedActivity)
        SelectRegionTest.pick(again, 1)
        // No activity started after this second pick means the onboarding did not open again.
        assertEquals(null, shadowOf(again).nextStartedActivity)
        // single() requires exactly one device on the server; picking row 1 stores region 2 for
        // it.
        assertEquals(2L, Start.backend.start.deviceRegions.values.single())
    }

    @Test
    fun thePagesShowAgainWhenTheViewIsRecreated() {
        // The fragment's view made anew (detach and attach) shows the pages again.
        val onboarding = firstLaunch().second
        assertTrue(Start.texts(onboarding).containsAll(listOf("Fast delivery", "Order a courier in a few taps")))

        val fragments = onboarding.supportFragmentManager
        val fragment = fragments.findFragmentById(R.id.rootView)!!
        // commitNow runs each transaction at once, so the detach destroys the view and the attach
        // builds a new one before the settle.
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        Start.settle()
        // The new view's pager must have its adapter set again; without it no pages would show.
        assertNotNull(onboarding.findViewById<RecyclerView>(R.id.pager).adapter)
        assertTrue(Start.texts(onboarding).containsAll(listOf("Fast delivery", "Order a courier in a few taps")))
    }

    /** The first launch with the flag on: the region is picked, and the onboarding opens. */
    private fun firstLaunch(): Pair<ActivityController<MainActivity>, OnBoardingActivity> {
        // commit writes synchronously, so the flag is stored before the splash starts.
        Start.app.getSharedPreferences("swap_fields", Context.MODE_PRIVATE).edit().putBoolean("isOnboardingScreenEnabled", true).commit()
        val start = Robolectric.buildActivity(MainActivity::class.java, Start.splash()).setup().visible()
        Start.settle()
        // On a first launch the main screen starts the region choice straight away.
        val region = Start.open<SelectRegionActivity>(shadowOf(start.get()).nextStartedActivity)
        SelectRegionTest.pick(region, 0)
        return start to Start.open(shadowOf(region).nextStartedActivity)
    }
}
