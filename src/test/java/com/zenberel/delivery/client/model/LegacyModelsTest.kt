/*
 * Stores legacy ActiveAndroid models in the Robolectric SQLite database and reads them back. Each
 * test calls ActiveAndroid.initialize itself and registers only the model classes that it saves or
 * queries. The first test builds a RecentAddress and a TopUpBalanceProvider from server JSON and
 * checks their fields after a Select. The second feeds OrderComposingInfo.parseAndSave a whole
 * response, then a response with a broken matter entry, and compares the in-memory matter list
 * with the table after each.
 */
package com.zenberel.delivery.client.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.activeandroid.sebbia.ActiveAndroid
import com.activeandroid.sebbia.Configuration
import com.activeandroid.sebbia.query.Select
import com.zenberel.utils.serializer.StringListSerializer
import network.ApiResponse
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legacy ActiveAndroid models: a recent address and a top-up provider parsed from the
 * server's JSON, stored through their checked-in fillers and read back from SQLite; the order
 * composing info's matters.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyModelsTest {

    @Test
    fun parsedModelsAreStoredAndReadBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The string-list serializer is registered along with the two models that this test
        // stores.
        ActiveAndroid.initialize(
            Configuration.Builder(context)
                .addTypeSerializer(StringListSerializer::class.java)
                .setDatabaseName("mibetec_client").setDatabaseVersion(89)
                .addModelClass(RecentAddress::class.java)
                .addModelClass(TopUpBalanceProvider::class.java)
                .create(),
            false
        )

        // No save() follows this constructor, yet the Select below expects the row, so building
        // from JSON is what stores it. The latitude arrives as the string "14.5" and the longitude
        // as the number 121.0, and both read back as doubles. The JSON null for note reads back as
        // null.
        RecentAddress(
            JSONObject(
                """{"address":"1 Main St","phone":"+100","note":null,"contact_person":"Ann",
                "entrance_number":"2","floor_number":"3","apartment_number":"4",
                "invisible_mile_navigation_instructions":"gate","latitude":"14.5",
                "longitude":121.0,"sequence":7}"""
            )
        )
        // Here save() is called explicitly. The text "razorpay" reads back as
        // BillProvider.RAZORPAY and the string "500" as the number 500.
        TopUpBalanceProvider.fromJson(
            JSONObject("""{"bill_provider":"razorpay","default_amount":"500","is_email_required":true}""")
        ).save()

        val address = Select().from(RecentAddress::class.java).executeSingle<RecentAddress>()
        assertEquals("1 Main St", address.address)
        assertEquals(null, address.note)
        assertEquals("Ann", address.contactPerson)
        assertEquals("gate", address.invisibleMileNavigationInstructions)
        // A delta of 0.0 demands the exact value that was parsed.
        assertEquals(14.5, address.latitude, 0.0)
        assertEquals(121.0, address.longitude, 0.0)
        assertEquals(7, address.sequence)

        val provider = Select().from(TopUpBalanceProvider::class.java).executeSingle<TopUpBalanceProvider>()
        assertEquals(TopUpBalanceProvider.BillProvider.RAZORPAY, provider.billProvider)
        assertEquals(500, provider.defaultAmount)
        assertTrue(provider.isEmailRequired)
    }

    /** A matter entry without its name fails the parse, as an incomplete address does; the matters kept are the last whole ones. */
    @Test
    fun aMatterWithoutItsNameKeepsTheLastMatters() {
        ActiveAndroid.initialize(
            Configuration.Builder(ApplicationProvider.getApplicationContext<Context>())
                .setDatabaseName("mibetec_client").setDatabaseVersion(89)
                .addModelClass(OrderComposingInfo::class.java)
                .addModelClass(OrderMatter::class.java)
                .addModelClass(RecentAddress::class.java)
                .create(),
            false
        )
        val info = OrderComposingInfo()
        // Pairs the names held in memory with the names in the OrderMatter table, so each check
        // covers both at once.
        fun names() = info.orderMatterList.map { it.matterName } to
            Select().from(OrderMatter::class.java).execute<OrderMatter>().map { it.matterName }

        // A whole response with one matter, "Documents", which ends up both in the list and in the
        // table.
        info.parseAndSave(ApiResponse(200, """{"is_successful":true,"recent_addresses":[],"matters":[{"matter":"Documents"}]}"""))
        assertEquals(listOf("Documents") to listOf("Documents"), names())
        // "Food" is whole, but {"id":2} has no "matter" key, so the parse throws JSONException.
        // The check after it shows that neither the list nor the table took "Food", and
        // "Documents" stays.
        assertThrows(JSONException::class.java) {
            info.parseAndSave(ApiResponse(200, """{"is_successful":true,"recent_addresses":[],"matters":[{"matter":"Food"},{"id":2}]}"""))
        }
        assertEquals(listOf("Documents") to listOf("Documents"), names())
    }
}
