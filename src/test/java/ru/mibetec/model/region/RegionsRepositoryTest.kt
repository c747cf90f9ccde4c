/*
 * Robolectric tests of RegionsNetworkResource against a StaticDatabase built on the test context,
 * with an in-place RegionsApi in which only queryRegions answers. Each test builds the resource
 * through resource(), chooses what the server returns, and then reads the result of fetch or
 * update, or the stored rows. Together they cover three cases: what is served when the server
 * fails and nothing is stored, what a cache-only read returns, and how an update merges server
 * fields into a row that is already stored.
 */
package ru.mibetec.model.region

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.clock.OffsetClock
import app.localization.ResourceRawReader
import com.zenberel.delivery.client.db.StaticDatabase
import dto.RegionDto
import dto.RegionsResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.model.region.local.Region
import ru.mibetec.model.region.local.RegionsNetworkResource
import ru.mibetec.model.region.remote.RegionsApi
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RegionsRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = StaticDatabase.createDatabase(context, "static_test.db")

    /**
     * Builds the resource under test around the given queryRegions answer, passing the database
     * wrapper, a ResourceRawReader over the app's resources and OffsetClock as they are.
     */
    private fun resource(regions: Single<RegionsResponse>) = RegionsNetworkResource(
        object : RegionsApi {
            override fun queryRegions() = regions
            // These calls throw, so a resource that reached either endpoint would fail the test.
            override fun queryRegion(regionId: Long) = throw UnsupportedOperationException()
            override fun changeCurrentRegion(request: network.region.ChangeCurrentRegionRequest) = throw UnsupportedOperationException()
        },
        database.wrapper, ResourceRawReader(context.resources), OffsetClock
    )

    @Test
    fun withTheServerOutAndNothingStoredTheBundledRegionsAreServed() {
        // An IOException means the server cannot be reached; fetch with PREFER_NETWORK is still
        // expected to succeed rather than emit the error.
        val regions = resource(Single.error(IOException("no network")))
            .fetch(NetworkResource.Source.PREFER_NETWORK).blockingGet()

        // single() also fails the test unless exactly one region comes back.
        assertEquals("Metro Manila", regions.single().regionName)
        assertTrue(regions.single().isCurrent)
    }

    @Test
    fun aCacheOnlyFetchBeforeAnyLoadServesTheStoredRegions() {
        database.regionDao().saveRegion(Region(7, "Stored name", 0, null, 1.0, 2.0, 5, true))

        // The server is out here too, but CACHE_ONLY is expected to answer from the row saved
        // above, not from the list the first test gets.
        val regions = resource(Single.error(IOException("no network")))
            .fetch(NetworkResource.Source.CACHE_ONLY).blockingGet()

        assertEquals("Stored name", regions.single().regionName)
    }

    @Test
    fun anUpdateKeepsTheStoredNameAndTakesTheServersTimezoneAndCurrentFlag() {
        database.regionDao().saveRegion(Region(7, "Stored name", 0, null, 1.0, 2.0, 5, false))
        // The server copy of region 7 differs from the stored row in name, offset and timezone
        // name, and its own current flag is false as well.
        val server = RegionDto(7, "Server name", 3600, "Europe/London", arrayOf(9.0, 9.0), 9, false)

        // The response's second argument, 7, matches the region's id; although both the stored row
        // and the DTO say false, the row is expected to come out current.
        resource(Single.just(RegionsResponse(listOf(server), 7))).update().blockingGet()

        val stored = database.regionDao().loadRegions().single()
        // The name stays as stored, while the offset of 3600 and the timezone name follow the
        // server.
        assertEquals("Stored name", stored.regionName)
        assertEquals(3600, stored.timezoneOffsetSeconds)
        assertEquals("Europe/London", stored.timezoneName)
        assertTrue(stored.isCurrent)
    }
}
