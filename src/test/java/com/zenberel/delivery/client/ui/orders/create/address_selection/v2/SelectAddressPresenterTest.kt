/*
 * Runs the address-selection presenter against an ActiveAndroid database seeded with two recent
 * addresses. It also uses a suggestions service that always returns one fixed suggestion, a
 * remote-config proxy that answers false to every boolean method and null otherwise, and recording
 * fakes for the view and the tracker. The recent list is queried from the database before the
 * presenter is built and is passed to its constructor. The single test attaches the screen and
 * enters text. It then polls the main looper until the tracker has logged the suggestion request,
 * and finally taps the surviving recent row.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v2

import addressselection.AddressItemMapper
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.addresssuggestion.AddressSuggestion
import app.addresssuggestion.AddressSuggestionsResult
import app.core.CoreTestApplication
import app.ui.list.AddressListItem
import com.activeandroid.sebbia.ActiveAndroid
import com.activeandroid.sebbia.Configuration
import com.activeandroid.sebbia.query.Select
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionTracker
import com.zenberel.utils.serializer.StringListSerializer
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.formatter.phone.local.RussiaFormatter
import ru.mibetec.base.model.country.CountryProviderFactory
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import ru.mibetec.model.analytics.local.UseContext
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import viewmodel.RecentAddressViewModel
import viewmodel.SuggestionAddressViewModel

/**
 * Address search: typing narrows the client's recent addresses, the service's suggestions for the
 * text follow, and a tapped recent address comes back with its saved details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class SelectAddressPresenterTest {

    /**
     * Fake view that keeps the latest search results, the seven returned address values in
     * parameter order, and whether it was closed.
     */
    private class Screen : SelectAddressView {
        var results: List<AddressListItem> = emptyList()
        var returned: List<Any?>? = null
        var closed = false
        override fun openChooseOnMapUi() {}
        override fun closeView() { closed = true }
        override fun setDoneButtonVisibility(visible: Boolean) {}
        override fun showSearchResults(AddressSelectionItems: List<AddressListItem>) { results = AddressSelectionItems }
        override fun setSearchKeyword(address: String?) {}
        override fun returnSelectedAddressInfo(
            address: String?, phoneNumber: String?, note: String?, apartmentNumber: String?,
            contactName: String?, latitude: Double?, longitude: Double?
        ) { returned = listOf(address, phoneNumber, note, apartmentNumber, contactName, latitude, longitude) }
    }

    /**
     * Fake tracker that records only address requests, as text and count pairs; every other event
     * is dropped.
     */
    private class Tracker : AddressSelectionTracker {
        val requested = mutableListOf<Pair<String, Int>>()
        override fun trackSearchResultChosen(address: String, isFinalAddress: Boolean, hintCount: Int, addressListNumber: Int) {}
        override fun trackGeoSuggestionChosen(address: String, hintCount: Int, addressListNumber: Int) {}
        override fun trackAddressRequested(requestAddress: String, hintCount: Int) { requested += requestAddress to hintCount }
        override fun trackAddressBookChosen(address: String) {}
        override fun trackMapPinChosen(address: String, suggestionsCount: Int, indexInSuggestions: Int) {}
        override fun trackManualInputChosen(address: String) {}
    }

    /**
     * Builds a recent address from the JSON shape RecentAddress reads; note, contact and
     * coordinates are the same for both entries, and only address, phone and apartment differ.
     */
    private fun saveRecent(address: String, phone: String, apartment: String) {
        RecentAddress(
            JSONObject()
                .put("address", address).put("phone", phone).put("note", "ring twice")
                .put("contact_person", "Ann").put("entrance_number", JSONObject.NULL).put("floor_number", JSONObject.NULL)
                .put("apartment_number", apartment).put("invisible_mile_navigation_instructions", JSONObject.NULL)
                .put("latitude", 14.5).put("longitude", 121.0).put("sequence", 1)
        )
    }

    @Test
    fun typingNarrowsTheRecentAddressesAndATappedOneReturnsItsDetails() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app's country, which every analytics event carries.
        context.getSharedPreferences("country", Context.MODE_PRIVATE).edit().putString("current_country", "PH").commit()
        // commit() writes synchronously, so the country is stored before the provider is created.
        CountryProviderFactory().createProvider(context)
        // Sets up the database with RecentAddress as its only model class, plus the string-list
        // serializer, before any row is saved or queried.
        ActiveAndroid.initialize(
            Configuration.Builder(context)
                .addTypeSerializer(StringListSerializer::class.java)
                .setDatabaseName("mibetec_client").setDatabaseVersion(89)
                .addModelClass(RecentAddress::class.java)
                .create(),
            false
        )
        // Two entries; only the second contains "side", which the filter step relies on.
        saveRecent("1 Main St", "89001234567", "4")
        saveRecent("7 Side St", "89007654321", "12")
        // Reads every saved row back; this list is the presenter's only source of recent
        // addresses.
        val recent = Select().from(RecentAddress::class.java).execute<RecentAddress>()
        val service = object : AddressSuggestionsService {
            // Uses the typed text only to echo it in the result and always offers the one
            // suggestion "7 Side Ave, Manila".
            override fun querySuggestions(address: String, formFillingId: String?) = Single.just(
                AddressSuggestionsResult(
                    address,
                    listOf(AddressSuggestion("7 Side Ave, Manila", "7 Side Ave", "Manila", true, null, null)),
                    true,
                    AddressSuggestionsSource.DADATA
                )
            )
        }
        // Remote config at its defaults: every flag off.
        val config = Proxy.newProxyInstance(
            FirebaseConfigProviderContract::class.java.classLoader, arrayOf(FirebaseConfigProviderContract::class.java)
        ) { _, method, _ -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null } as FirebaseConfigProviderContract
        val tracker = Tracker()
        val formatter = RussiaFormatter()
        val presenter = SelectAddressPresenter(
            null, 0, UseContext.Create, recent, service, config, AddressItemMapper(formatter), formatter, tracker, "filling-1"
        )
        val screen = Screen()
        presenter.attachView(screen)
        // Three rows on attach, before any text is entered.
        assertEquals(3, screen.results.size)

        presenter.onTextEntered("side")
        // Matching ignores case: "side" keeps "7 Side St" and drops "1 Main St".
        val recentRows = screen.results.filterIsInstance<RecentAddressViewModel>()
        assertEquals(listOf("7 Side St"), recentRows.map { it.address })

        // Polls up to 100 times, 20 ms apart (about 2 seconds), idling the main looper each round,
        // and stops once the tracker has logged a request; if none arrives, the assertion below
        // fails.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (tracker.requested.isNotEmpty()) break
            Thread.sleep(20)
        }
        // Exactly one request, for "side", with a count of 1.
        assertEquals(listOf("side" to 1), tracker.requested)
        // The service's one suggestion is now listed by its primary text.
        assertEquals(listOf("7 Side Ave, Manila"), screen.results.filterIsInstance<SuggestionAddressViewModel>().map { it.primaryText })

        // Tapping the one recent row left hands its saved details back and closes the screen.
        presenter.onRecentAddressTapped(screen.results.filterIsInstance<RecentAddressViewModel>().single())
        // Values come back in parameter order. The phone saved as 89007654321 is returned as
        // 79007654321, so its leading 8 becomes 7, while note, apartment, contact and coordinates
        // come back as saved.
        assertEquals(listOf("7 Side St", "79007654321", "ring twice", "12", "Ann", 14.5, 121.0), screen.returned)
        assertEquals(true, screen.closed)
    }
}
