/*
 * Runs an address picker. On first attach it either puts an initial address into the search field
 * or lists all recent addresses. Each typed text re-filters the recents at once and, from three
 * characters on, schedules a delayed suggestion request whose result is merged with the recents
 * and shown. A tap on a recent entry or a suggestion stores it in selectedViewModel, and
 * applySelectedAddress combines that selection with an address string into the values returned
 * through the view. exactAddressMatch comes from each accepted response and decides both Done
 * button visibility and whether a tapped suggestion closes the screen.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v2

import app.ui.list.AddressListItem
import addressselection.AddressItemMapper
import app.addresssuggestion.AddressSuggestion
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionTracker
import app.core.AppSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import logging.Logger
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_ACCEPT_BUTTON_TAPPED
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_GEO_SUGGESTION_TAPPED
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MAP_TAPPED
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_RECENT_ADDRESS_TAPPED
import ru.mibetec.model.analytics.AnalyticsTracker.AnalyticsEvent.RECENT_ADDRESS_USED
import ru.mibetec.model.analytics.local.UseContext
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import viewmodel.SuggestionAddressViewModel
import viewmodel.RecentAddressViewModel
import java.util.concurrent.TimeUnit

/**
 * Presenter for address selection: filters recent addresses and
 * requests geosuggestions as the user is typing.
 */
class SelectAddressPresenter(
    private val address: String?,
    private val addressPosition: Int,
    private val useContext: UseContext,
    private var recentAddressList: List<RecentAddress>,
    private val addressSuggestionsProvider: AddressSuggestionsService,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val viewModelMapper: AddressItemMapper,
    private val phoneFormatUtils: PhoneFormatter,
    private val analytics: AddressSelectionTracker,
    private val formFillingId: String,
) : BaseMvpPresenter<SelectAddressView>() {

    /**
     * The items last shown. Tap handlers read its size and each item's index for analytics, so the
     * no-address branch of onFirstViewAttach or onTextEntered must have assigned it before any
     * tap.
     */
    private lateinit var viewModelList: List<AddressListItem>

    /* Selected address info */
    private var selectedViewModel: AddressListItem? = null
    /**
     * The latest text from onTextEntered. It is used to drop responses for older text and is the
     * address returned on Back or Accept.
     */
    private var searchText: String? = null

    // Search
    private var searchDisposable: Disposable? = null
    /**
     * The suggestion tapped before the current one. Tapping the same suggestion again counts as
     * confirming it.
     */
    private var lastSelectedGeoAddress: AddressSuggestion? = null
    private var exactAddressMatch: Boolean? = null // Whether the service is finding exact addresses

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending timer or request so its callback cannot reach the view after destroy.
        disposeSearch()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // With an initial address the list is not built here, so viewModelList stays unassigned on
        // this path.
        if (address != null) {
            viewState.setSearchKeyword(address)
        } else {
            viewModelList =
                viewModelMapper.buildItems(
                    suggestionsResult = null,
                    recentAddressList
                )
            viewState.showSearchResults(viewModelList)
        }
        // exactAddressMatch is still null here, so visibility depends only on the
        // shouldApplyExactAddress flag.
        viewState.setDoneButtonVisibility(isExactAddressPending())
    }

    // User actions
    fun onBackPressed() {
        // Returns the typed text and any selection like Accept does, but logs no tap event.
        applySelectedAddress(searchText)
        viewState.closeView()
    }

    fun onMapTapped() {
        trackEvent(ORDER_FORM_ADDRESS_PICKER_MAP_TAPPED)
        viewState.openChooseOnMapUi()
    }

    fun onAcceptTapped() {
        trackEvent(ORDER_FORM_ADDRESS_PICKER_ACCEPT_BUTTON_TAPPED)
        applySelectedAddress(searchText)
        viewState.closeView()
    }

    fun onRecentAddressTapped(addressViewModel: RecentAddressViewModel) {
        trackEvent(ORDER_FORM_ADDRESS_PICKER_RECENT_ADDRESS_TAPPED)
        selectedViewModel = addressViewModel
        AnalyticsTracker.track(null, RECENT_ADDRESS_USED)
        analytics.trackGeoSuggestionChosen(
            address = addressViewModel.address,
            hintCount = viewModelList.size,
            addressListNumber = viewModelList.indexOf(addressViewModel)
        )
        applySelectedAddress(addressViewModel.address)
        viewState.closeView()
    }

    fun onGeoSuggestionTapped(addressViewModel: SuggestionAddressViewModel) {
        val suggestion = addressViewModel.suggestion
        val isFinalAddressData = suggestion.isFinalAddress
        val isSameAsSelectedGeoAddress = lastSelectedGeoAddress == suggestion
        // Example: if exactAddressMatch is true and the suggestion is not final, the first tap
        // only fills the search field and a second tap on the same suggestion applies it. While
        // exactAddressMatch is null or false, a tap never applies.
        val isReadyToBeApplied = (exactAddressMatch == true && (isFinalAddressData || isSameAsSelectedGeoAddress))
        trackEvent(ORDER_FORM_ADDRESS_PICKER_GEO_SUGGESTION_TAPPED)
        analytics.trackSearchResultChosen(
            address = addressViewModel.primaryText,
            isFinalAddress = isFinalAddressData,
            hintCount = viewModelList.size,
            addressListNumber = viewModelList.indexOf(addressViewModel)
        )
        if (isReadyToBeApplied) {
            selectedViewModel = addressViewModel
            applySelectedAddress(addressViewModel.primaryText)
            viewState.closeView()
        } else {
            // The selection is kept so a later Accept or Back still returns this suggestion's
            // coordinates, with the current search text as the address.
            selectedViewModel = addressViewModel
            viewState.setSearchKeyword(addressViewModel.primaryText)
        }
        // Updated only after the comparison above, so that comparison always sees the previous
        // tap.
        lastSelectedGeoAddress = suggestion
    }

    fun onTextEntered(text: String) {
        searchText = text

        // Reset search results with filtered recents on every input event
        val matchingRecentAddresses: List<RecentAddress> = recentAddressList.filter {
            // A recent matches on address, phone or contact person. A null phone or contact never
            // matches, and empty text matches every entry.
            it.address.contains(text, ignoreCase = true) ||
            it.phone?.contains(text, ignoreCase = true) == true ||
            it.contactPerson?.contains(text, ignoreCase = true) == true
        }

        viewModelList = viewModelMapper.buildItems(
            suggestionsResult = null,
            recentAddressList = matchingRecentAddresses
        )
        viewState.showSearchResults(viewModelList)

        // Fire a geosuggestion request ONLY if text length is high enough
        // Dispose of current request if any.
        val shouldSendGeoRequest = text.length >= 3
        if (shouldSendGeoRequest) {
            disposeSearch()
            // Each qualifying keystroke replaces the previous subscription during its 300 ms wait,
            // so only text left unchanged for 300 ms reaches the service.
            searchDisposable =
                Completable.timer(300, TimeUnit.MILLISECONDS)
                    .andThen(
                        addressSuggestionsProvider.querySuggestions(
                            address = text,
                            formFillingId = formFillingId
                        )
                    )
                    .observeOn(AppSchedulers.mainScheduler)
                    .subscribe({ result ->
                        if (result.requestAddress != searchText) return@subscribe
                        // Because stale responses return above, this flag always reflects the
                        // current text.
                        exactAddressMatch = result.isFinalAddressDetectionAvailable
                        viewState.setDoneButtonVisibility(isExactAddressPending())
                        val searchString = result.requestAddress

                        // Recent addresses are filtered for the requested keyword and provided
                        // to the view model builder every time the suggestions arrive.
                        val filteredRecentAddresses = recentAddressList.filter {
                            it.address.contains(searchString, ignoreCase = true) ||
                                    it.phone?.contains(searchString, true) == true ||
                                    it.contactPerson?.contains(searchString, ignoreCase = true) == true
                        }
                        viewModelList = viewModelMapper.buildItems(
                            suggestionsResult = result,
                            recentAddressList = filteredRecentAddresses
                        )
                        if (searchString == searchText) {
                            viewState.showSearchResults(viewModelList)
                            analytics.trackAddressRequested(
                                searchString,
                                hintCount = result.suggestions.size
                            )
                        }
                    },
                        {
                            // On failure the recents-only list built before the request stays on
                            // screen.
                            Logger.d { "Failed to load suggestions" }
                        })
        }
    }

    // Helpers
    private fun applySelectedAddress(address: String?) {
        // Every extra field stays null unless the current selection supplies it.
        var phoneNumber: String? = null
        var note: String? = null
        var apartmentNumber: String? = null
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        if (selectedViewModel is RecentAddressViewModel) {
            val labelItem = selectedViewModel as RecentAddressViewModel
            // The phone comes from the list item; the other fields come from the RecentAddress
            // with the same id, and if none is found only the phone is returned.
            phoneNumber = phoneFormatUtils.normalize(labelItem.phone)
            val recentAddress = recentAddressList.firstOrNull {
                it.id == (selectedViewModel as RecentAddressViewModel).id
            }
            if (recentAddress != null) {
                note = recentAddress.note
                apartmentNumber = recentAddress.apartmentNumber
                name = recentAddress.contactPerson
                latitude = recentAddress.latitude
                longitude = recentAddress.longitude
            }
        }
        if (selectedViewModel is SuggestionAddressViewModel) {
            // Suggestion coordinates are passed only when this config flag is on; otherwise
            // latitude and longitude stay null.
            if (firebaseConfigProvider.shouldUseApiBasedGeocoder) {
                val geoItem = selectedViewModel as SuggestionAddressViewModel
                latitude = geoItem.location?.latitude
                longitude = geoItem.location?.longitude
            }
        }

        viewState.returnSelectedAddressInfo(
            address,
            phoneNumber,
            note,
            apartmentNumber,
            name,
            latitude,
            longitude
        )
        // Only free text with no selection counts here; a blank or null address is not tracked.
        if (selectedViewModel == null &&
            !address.isNullOrBlank()
        ) {
            analytics.trackAddressBookChosen(address)
        }
    }

    private fun disposeSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    private fun trackEvent(event: AnalyticsTracker.AnalyticsEvent) {
        val params = HashMap<String, Any>()
        params["context"] = useContext.analyticsName
        // The point index is sent as a string.
        params["point_index"] = addressPosition.toString()
        AnalyticsTracker.trackWithParams(
            null,
            event,
            params
        )
    }

    /**
     * Visible when exact-address enforcement is off, or when the last response reported false. A
     * null value (no response yet) or true hides it while enforcement is on.
     */
    private fun isExactAddressPending() =
        (!firebaseConfigProvider.shouldApplyExactAddress || exactAddressMatch == false)

    fun clearSelectedAddress() {
        // Clears the selection so the next apply treats the text as typed by hand and returns no
        // phone, note or coordinates.
        selectedViewModel = null
        viewState.setSearchKeyword(null)
    }

    companion object
}
