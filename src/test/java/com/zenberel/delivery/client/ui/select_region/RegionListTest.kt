/*
 * Tests the region list adapter directly. It submits two region view models, then creates and
 * binds a holder for each position as a RecyclerView would. Each row is read through the generated
 * binding to check the name, the check mark for the selected region and the progress bar for the
 * loading one. A click on a row must pass that row's own view model to the adapter's callback.
 */
package com.zenberel.delivery.client.ui.select_region

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.RegionViewHolderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.model.region.local.Region

@RunWith(RobolectricTestRunner::class)
class RegionListTest {

    /**
     * Only the id and the name differ between the regions in this test.
     */
    private fun region(id: Long, name: String) = Region(id, name, 28800, "Asia/Manila", null, null, null, false)

    @Test
    fun rowsShowTheRegionsMarkTheSelectedOneAndReportClicks() {
        val clicked = mutableListOf<RegionViewModel>()
        val adapter = RegionListAdapter { clicked += it }
        val manila = RegionViewModel(region(1, "Metro Manila"), isSelected = true, isLoading = false)
        val cebu = RegionViewModel(region(2, "Cebu"), isSelected = false, isLoading = true)
        adapter.submitRegions(listOf(manila, cebu))
        assertEquals(2, adapter.itemCount)

        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // Each holder is created for its position's view type and bound right away.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also {
                adapter.onBindViewHolder(it, position)
            }
        }
        val first = RegionViewHolderBinding.bind(rows[0].itemView)
        val second = RegionViewHolderBinding.bind(rows[1].itemView)
        assertEquals("Metro Manila", first.localNameView.text.toString())
        assertEquals(View.VISIBLE, first.checkMarkImageView.visibility)
        assertEquals(View.GONE, first.progressBar.visibility)
        assertEquals("Cebu", second.localNameView.text.toString())
        assertEquals(View.GONE, second.checkMarkImageView.visibility)
        assertEquals(View.VISIBLE, second.progressBar.visibility)

        rows[1].itemView.performClick()
        // assertSame requires that the callback receives the very view model that was submitted
        // for that row.
        assertSame(cebu, clicked.single())
    }
}
