/*
 * Starts a Robolectric activity, calls StoreLauncher.openStoreListing, and checks that the
 * activity it launched is a view intent on a store details URI carrying this app's package.
 */
package app.resources2

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R

@RunWith(RobolectricTestRunner::class)
class StoreLauncherTest {
    @Test
    fun opensThisAppsStoreListing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This pins the app_name resource the test runs under.
        assertEquals("Delivery", activity.getString(R.string.app_name))

        StoreLauncher.openStoreListing(activity)

        // Robolectric records started activities instead of launching them, so the next one
        // recorded is the store intent.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=ph.speedy.express.delivery.client", started.dataString)
    }
}
