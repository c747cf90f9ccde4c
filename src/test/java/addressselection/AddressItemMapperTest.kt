/*
 * Stores recent addresses through ActiveAndroid, reads them back, and feeds them to
 * AddressItemMapper.buildItems together with a one-suggestion result from the GOOGLE source. The
 * assertions check the order of row types and the fields of each row. Three recent entries are
 * created, two of them identical, yet two recent rows are expected, one per distinct address.
 */
package addressselection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.addresssuggestion.AddressSuggestion
import app.addresssuggestion.AddressSuggestionsResult
import com.activeandroid.sebbia.ActiveAndroid
import com.activeandroid.sebbia.Configuration
import com.activeandroid.sebbia.query.Select
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.utils.serializer.StringListSerializer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.phone.local.RussiaFormatter
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import viewmodel.PoweredByViewModel
import viewmodel.RecentAddressViewModel
import viewmodel.SuggestionAddressViewModel

/**
 * The address search list: the client's recent addresses once each, then the suggestions, with
 * the attribution row under Google's.
 */
@RunWith(RobolectricTestRunner::class)
class AddressItemMapperTest {

    @Test
    fun recentAddressesComeOnceEachAboveTheSuggestions() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // ActiveAndroid has to be initialised before any RecentAddress is constructed or selected.
        // RecentAddress is the only model class registered, so its table is the one available to
        // the Select below.
        ActiveAndroid.initialize(
            Configuration.Builder(context)
                .addTypeSerializer(StringListSerializer::class.java)
                .setDatabaseName("mibetec_client").setDatabaseVersion(89)
                .addModelClass(RecentAddress::class.java)
                .create(),
            false
        )
        // The first two pairs are equal. The third has no phone and puts JSONObject.NULL under
        // "phone", because a JSON object cannot hold a Kotlin null.
        for ((address, phone) in listOf("1 Main St" to "89001234567", "1 Main St" to "89001234567", "2 Side St" to null)) {
            RecentAddress(
                JSONObject()
                    .put("address", address).put("phone", phone ?: JSONObject.NULL).put("note", JSONObject.NULL)
                    .put("contact_person", "Ann").put("entrance_number", JSONObject.NULL).put("floor_number", JSONObject.NULL)
                    .put("apartment_number", JSONObject.NULL).put("invisible_mile_navigation_instructions", JSONObject.NULL)
                    .put("latitude", 14.5).put("longitude", 121.0).put("sequence", 1)
            )
        }
        // This reads back every stored RecentAddress; these are the entries the mapper
        // deduplicates and formats.
        val recent = Select().from(RecentAddress::class.java).execute<RecentAddress>()
        // The suggestion's first string becomes primaryText and its third becomes cityText, as the
        // assertions below show. The GOOGLE source is what adds the attribution row.
        val suggestions = AddressSuggestionsResult(
            "Main",
            listOf(AddressSuggestion("3 Main St, Manila", "3 Main St", "Manila", true, null, "p1")),
            false,
            AddressSuggestionsSource.GOOGLE
        )

        // The RussiaFormatter passed here is what reformats each recent address's stored phone for
        // display.
        val items = AddressItemMapper(RussiaFormatter()).buildItems(suggestions, recent)

        // Expected trace: a recent header, the two distinct recent addresses, a suggestion header,
        // the one suggestion, and finally the attribution row after the suggestions.
        val types = items.map { it.viewType() }
        assertEquals(
            listOf(
                AddressSelectionAdapter.VIEW_TYPE_RECENT_HEADER,
                AddressSelectionAdapter.VIEW_TYPE_RECENT_ADDRESS,
                AddressSelectionAdapter.VIEW_TYPE_RECENT_ADDRESS,
                AddressSelectionAdapter.VIEW_TYPE_SUGGESTION_HEADER,
                AddressSelectionAdapter.VIEW_TYPE_SUGGESTION,
                AddressSelectionAdapter.VIEW_TYPE_POWERED_BY
            ),
            types
        )
        val first = items[1] as RecentAddressViewModel
        assertEquals("1 Main St", first.address)
        // The stored digits come back reformatted by the formatter, not copied as stored, and
        // contact_person is carried over unchanged.
        assertEquals("+7 900 123-45-67", first.phone)
        assertEquals("Ann", first.contactPerson)
        // The second recent row is the other distinct address, so the duplicate of the first
        // address produced no row of its own.
        assertEquals("2 Side St", (items[2] as RecentAddressViewModel).address)
        val suggestion = items[4] as SuggestionAddressViewModel
        assertEquals("3 Main St, Manila", suggestion.primaryText)
        assertEquals("Manila", suggestion.cityText)
        // For the GOOGLE source, the attribution row holds the matching drawable resource.
        assertEquals(R.drawable.img_powered_by_google, (items[5] as PoweredByViewModel).flagResourceId)
    }
}
