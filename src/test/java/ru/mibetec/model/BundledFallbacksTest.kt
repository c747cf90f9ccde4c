/*
 * Reads each bundled fallback JSON by its resource id, parses it with Gson into its response DTO
 * and maps that into the app's model types. It then checks a few values from each file.
 */
package ru.mibetec.model

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import dto.RegionsResponse
import network.InsuranceTemplatesResponse
import network.TariffDetailsResponseDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.insurance_templates.InsuranceTemplatesResources
import ru.mibetec.model.insurance_templates.local.InsuranceTemplate
import ru.mibetec.model.region.RegionResources
import ru.mibetec.model.region.local.Region
import ru.mibetec.model.tariff_details.SyveViaResIds
import ru.mibetec.model.tariff_details.local.SyveVia
import ru.mibetec.model.vehicle_type.VehicleTypeResIds
import ru.mibetec.model.vehicle_type.local.VehicleTag
import ru.mibetec.model.vehicle_type.local.VehicleType
import vehicletypes.VehicleTypesResponse

/**
 * With no server answer yet, the repositories fall back to the JSON bundled under the numeric
 * resource ids the code holds; each must parse into the app's own objects.
 */
@RunWith(RobolectricTestRunner::class)
class BundledFallbacksTest {

    /**
     * Reads the whole raw resource as text, closing the reader through use, and hands it to Gson.
     * An unknown id makes openRawResource throw.
     */
    private fun <T> read(id: Int, type: Class<T>): T {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        return Gson().fromJson(json, type)
    }

    @Test
    fun bundledFallbacksParseIntoTheAppsObjects() {
        // regions!! throws if the file has no regions list, and single() then requires exactly one
        // region.
        val regions = read(RegionResources.fallback_regions, RegionsResponse::class.java).regions!!.map { Region(it) }
        assertTrue(regions.single().isCurrent)
        // The zone's offset at epoch millisecond 0 must be eight hours: 8 × 3600 × 1000 = 28 800
        // 000 ms.
        assertEquals(8 * 3600 * 1000, regions.single().dateTimeZone.getOffset(0L))

        val types = read(VehicleTypeResIds.resourceId, VehicleTypesResponse::class.java).vehicleTypes!!.map { VehicleType(it) }
        // first throws NoSuchElementException if no vehicle type is marked default.
        assertEquals(listOf(VehicleTag.MOTORBIKE), types.first { it.isDefault }.tags)

        val details = read(SyveViaResIds.resourceId, TariffDetailsResponseDto::class.java).syveVia.map { SyveVia(it) }
        assertEquals(OrderFormType.ASAP, details.single().formType)
        assertEquals(SyveVia.Availability.SHOW, details.single().availability)

        val templates = read(InsuranceTemplatesResources.resourceId, InsuranceTemplatesResponse::class.java)
            .insuranceTemplates.map { InsuranceTemplate(it) }
        // Exact float equality with 0.5f holds because 0.5 is exactly representable.
        assertEquals(0.5f, templates.single().relativeFeePercent)
    }
}
