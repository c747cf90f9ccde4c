/*
 * Moxy presenter behind the V4 address picker. It keeps the address being edited with its details,
 * the panel mode, the search text and its results, and turns view callbacks into view commands.
 * Typed text is debounced into suggestion queries, while a map drag or the current location is
 * reverse-geocoded into an address. Geocoding and location lookups pass through runRequest, whose
 * requestsInFlight count and the pin state gate confirmAddress. onFirstViewAttach seeds the view
 * and picks the starting map position, confirmAddress hands everything back through returnSuccess,
 * and onDestroy disposes pending requests.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v4

import addressbook.ClientAddress
import app.addresssuggestion.AddressSuggestionsResult
import app.core.AppSchedulers
import app.localization.LocalizedStrings
import app.ui.util.toErrorMessage
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionTracker
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.orders.create.address_selection.v3.AddressSelectionPresenter.MapStateTrigger
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address.ClientAddressListViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.client_address.ClientAddressViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.logo.AddressSourceLogoViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.no_results.NoResultsViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.recent_address.RecentAddressViewItem
import com.zenberel.delivery.client.ui.orders.create.address_selection.v4.items.suggestion.AddressSuggestionViewItem
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType
import geopoint.LocationPoint
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import location.permission.LocationPermissionStore
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.model.address_book.AddressBookSource
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.local.UseContext
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.geocoder.error.AddressTooShortException
import ru.mibetec.model.location.CurrentLocationSource
import ru.mibetec.model.region.RegionProvider
import viewitems.LoadingViewItem

/**
 * Address selection V4: a map with a pin under a bottom panel. The panel's middle position shows
 * the address with its details (entrance, floor, apartment, how to get there) and the confirm
 * button; the expanded position is the text search over the darkened map; the collapsed position
 * leaves the whole map to the pin.
 *
 * The view's commands are named as AddressSelectionV4View declares them; what each one shows is
 * given by AddressSelectionViewState's command for it (e.g. moveMapToZoom sets the done button's
 * alpha, navigateBack shows the denied-location-permission dialog).
 */
class AddressSelectionV4Presenter(
    private val appConfigProvider: AppConfigRepository,
    initialAddress: String?,
    initialAddressLocation: GeoLocation?,
    initialEntranceNumber: String?,
    initialFloorNumber: String?,
    initialHasApartmentNumber: Boolean?,
    initialApartmentNumber: String?,
    initialInvisibleMileNavigationInstructions: String?,
    private val isFocusNavigationInstructionsOnOpen: Boolean,
    private val pointNumber: Int,
    private val pointKind: UseContext,
    private val addressSelectionMode: AddressSelectionMode,
    private val strings: LocalizedStrings,
    private val initialClientAddressList: List<RecentAddress>,
    private val addressBookSource: AddressBookSource,
    private val currentLocationSource: CurrentLocationSource,
    private val geocoderService: GeocoderService,
    private val addressSuggestionsProvider: AddressSuggestionsService,
    private val locationPermissionProvider: LocationPermissionStore,
    private val regionProvider: RegionProvider,
    private val isAuthenticated: Boolean,
    private val analyticsTracker: AddressSelectionTracker,
    private val formFillingId: String,
) : BaseMoxyPresenter<AddressSelectionV4View>() {

    // The address as it will be returned, with its details.
    private var address = initialAddress ?: ""
    /**
     * Null until a location is known; confirmAddress returns whatever is here, and
     * moveMapToAddress fills it for an initial address that came without coordinates.
     */
    private var addressLocation = initialAddressLocation
    private var entranceNumber = initialEntranceNumber
    private var floorNumber = initialFloorNumber
    /**
     * A null from the caller means true; confirmAddress sends apartmentNumber only while this is
     * true, and setApartmentNumberNotRequired keeps it the inverse of the switch.
     */
    private var apartmentNumberAvailable = initialHasApartmentNumber ?: true
    private var apartmentNumber = initialApartmentNumber
    private var invisibleMileInstructions = initialInvisibleMileNavigationInstructions
    /**
     * An initial address counts as typed input and an empty one leaves the map pin as the source;
     * applyAddress and setAddressForCoordinates overwrite it on every later pick.
     */
    private var selectionType =
        if (address.isNotEmpty()) AddressSelectionType.MANUAL_INPUT else AddressSelectionType.MAP_PIN
    /**
     * These five belong to a single pick: applyAddress and setAddressForCoordinates reset all of
     * them to null, and the selection handlers refill the ones they know only after that reset.
     */
    private var isExactAddress: Boolean? = null
    private var suggestionProvider: AddressSuggestionsSource? = null
    private var phoneNumber: String? = null
    private var note: String? = null
    private var contactName: String? = null

    /**
     * Changes only in restoreUiMode, to TEXT_SEARCH, and in enterMapMode, to MAP, both driven by
     * where the panel settles.
     */
    private var uiMode = addressSelectionMode
    /**
     * Text the recent addresses are filtered by and the rows highlight; it starts equal to the
     * address and is set back to it whenever the search is left or a new address is taken.
     */
    private var searchText = address
    private var clientAddresses: List<ClientAddress> = emptyList()
    /**
     * Null means no answer for the current text yet; onSearchTextChanged clears it on every
     * change, so suggestions for older text never show with new text.
     */
    private var suggestionsResult: AddressSuggestionsResult? = null
    private var isSearchLoading = false
    private var isShortQueryWarningShown = false
    private var resultRows: List<AdapterItem> = emptyList()

    /**
     * Number of runRequest subscriptions not yet finished; while above zero, confirmAddress does
     * nothing and the confirm button is off.
     */
    private var requestsInFlight = 0
    /**
     * Changed only through setPinState, which skips repeated values.
     */
    private var pinState = MapPinState.IDLE
    // Set by a drag of the map; the next stop of the camera is then turned into an address.
    private var isMapMovedByUser = false
    // Set when the map was opened by the map button or the dark area, so the opening is tracked
    // with that trigger instead of a drag.
    private var mapTrigger: MapStateTrigger? = null

    /**
     * Holds the one geocoding or reverse-geocoding request allowed at a time; runAddressRequest
     * disposes the previous one before starting the next.
     */
    private var addressRequest: Disposable? = null
    /**
     * The debounce timer or suggestion query for the latest text. It is not registered with
     * addUntilDestroy, so onDestroy disposes it directly.
     */
    private var searchRequest: Disposable? = null

    /**
     * Strips every character except 0 to 9, so "+12 (345) 67-89" becomes "123456789" for phone
     * matching.
     */
    private val nonDigitRegex = Regex("[^0-9]")

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // These static texts are sent only on the first attach; each resource goes to the command
        // on its line, whose effect the view state defines as the class comment explains.
        viewState.showLandmark(strings.getString(R.string.address_selection_fragment_title))
        viewState.showAddressText(strings.getString(R.string.done))
        viewState.showHouseNumber(strings.getString(R.string.address_picker_map_button))
        viewState.showInvisibleMileInstructions(strings.getString(R.string.address_picker_confirm_button))
        viewState.showCountry(strings.getString(R.string.address_picker_address_hint))
        viewState.showComment(strings.getString(R.string.address_picker_entrance_title))
        viewState.showStreet(strings.getString(R.string.address_picker_floor_title))
        viewState.showNote(strings.getString(R.string.order_form_address_apartment_number_hint))
        viewState.showSearchQuery(strings.getString(R.string.address_picker_no_apartment_number))
        viewState.showAddressError(strings.getString(R.string.order_tracking_point_invisible_mile_instructions_caption))
        // Read once here from the server config, so a config change while the screen is open is
        // not reflected.
        viewState.setApartmentFieldVisible(appConfigProvider.serverConfig.isOrderPointApartmentNumberRequired)

        // showContactName is the command every path in this presenter uses to put the address text
        // into the field.
        viewState.showContactName(address)
        showDetails()
        // Starts the done button hidden and unanimated; showDetailsProgress and onDetailsShown
        // toggle it later with animation.
        viewState.moveMapToZoom(0f, false)

        // The starting map position follows a fixed order: known coordinates, then geocoding the
        // initial address, then the current location if permitted, then the region's centre. For
        // example, with no address and no permission, the region centre is used and the permission
        // is requested too.
        val region = regionProvider.currentRegion
        val location = addressLocation
        if (location != null) {
            viewState.showMapCenter(location.latitude, location.longitude, ADDRESS_ZOOM, false)
        } else if (address.isNotEmpty()) {
            moveMapToAddress(address)
        } else if (locationPermissionProvider.hasLocationPermission()) {
            moveMapToCurrentLocation()
        } else {
            // All three region values are needed; if any is null the regions resource is refreshed
            // instead, and nothing here moves the map when it arrives.
            if (region.mapCenterLat != null && region.mapCenterLng != null && region.initialZoom != null) {
                viewState.showMapCenter(region.mapCenterLat!!, region.mapCenterLng!!, region.initialZoom!!.toFloat(), false)
            } else {
                regionProvider.getRegionsResource().update()
            }
            requestLocationPermission()
        }

        // Only the panel's look is set here. uiMode already holds the caller's mode, so a later
        // restoreUiMode or enterMapMode for that same mode skips its focus and tracking.
        if (uiMode == AddressSelectionMode.TEXT_SEARCH) {
            viewState.setNextButtonEnabled(false)
            applySheetPosition(1f)
            viewState.focusNoteField()
        } else {
            viewState.setAddressEditable(false)
            applySheetPosition(0.5f)
            if (isFocusNavigationInstructionsOnOpen) viewState.focusEntranceField()
        }

        // Rows and the button are drawn now with what is known; the address book, if loaded,
        // redraws the rows when it arrives.
        showSearchResults()
        updateConfirmButton()

        // The address book is loaded only for a signed-in user; a failure leaves clientAddresses
        // empty and goes to UpdateClientAddressesErrorHandler.
        if (isAuthenticated) {
            addressBookSource.queryAddresses()
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    {
                        clientAddresses = it
                        showSearchResults()
                    },
                    UpdateClientAddressesErrorHandler
                )
                .addUntilDestroy()
        }
    }

    /**
     * addressRequest is also registered through runRequest; a second dispose of an RxJava
     * Disposable does nothing more.
     */
    override fun onDestroy() {
        addressRequest?.dispose()
        searchRequest?.dispose()
        super.onDestroy()
    }

    fun onBackPressed() {
        viewState.hideKeyboard()
        // From the search the screen goes back to the address it had; without one it closes.
        if (uiMode == AddressSelectionMode.TEXT_SEARCH && address.isNotEmpty()) {
            // restoreEditedText keeps the screen open and puts the address back into the field.
            restoreEditedText()
        } else {
            viewState.closeScreen()
        }
    }

    /**
     * The done button: ends the editing. A search that was typed but not chosen gives the field
     * back the current address, and the panel returns to the address details.
     */
    fun restoreEditedText() {
        viewState.hideKeyboard()
        // Outside the search only the keyboard is hidden. The rows are not rebuilt here, so they
        // keep the old filter until the next showSearchResults call.
        if (uiMode == AddressSelectionMode.TEXT_SEARCH) {
            viewState.showContactName(address)
            searchText = address
            viewState.setAddressEditable(true)
        }
    }

    fun onMapIconTapped() {
        // The trigger is consumed only when the panel reports it settled and enterMapMode runs;
        // until then it stays set.
        mapTrigger = MapStateTrigger.MAP_ICON
        openMap()
    }

    fun onDarkAreaTapped() {
        mapTrigger = MapStateTrigger.DARK_AREA
        openMap()
    }

    /**
     * Same steps as restoreEditedText's search branch but unconditional; uiMode itself changes
     * only when the panel reports its new position.
     */
    private fun openMap() {
        viewState.hideKeyboard()
        viewState.showContactName(address)
        searchText = address
        viewState.setAddressEditable(true)
    }

    fun onSearchCleared() {
        viewState.showContactName("")
        // Passing an empty text disposes any pending search and clears the results, warning and
        // loader, since an empty text starts no timer.
        onSearchTextChanged("")
        showTextSearch()
        viewState.focusNoteField()
    }

    /**
     * The address field got focus or a tap: the panel opens the text search.
     */
    fun showTextSearch() {
        // Only the command is sent here; uiMode switches when restoreUiMode reports the expanded
        // panel.
        if (uiMode != AddressSelectionMode.TEXT_SEARCH) {
            viewState.setNextButtonEnabled(true)
        }
    }

    /**
     * A details field got focus or a tap: they are shown in the middle position, so the panel
     * goes there if the search is open.
     */
    fun showDetailsInput() {
        // Outside the search the details are already showing, so nothing is sent.
        if (uiMode == AddressSelectionMode.TEXT_SEARCH) {
            viewState.setAddressEditable(true)
        }
    }

    /**
     * The keyboard opened: the done button that closes it is shown.
     */
    fun showDetailsProgress() {
        viewState.moveMapToZoom(1f, true)
    }

    /**
     * The keyboard closed: the done button is hidden again.
     */
    fun onDetailsShown() {
        viewState.moveMapToZoom(0f, true)
    }

    /**
     * The panel settled in the expanded position: the text search.
     */
    fun restoreUiMode() {
        if (uiMode != AddressSelectionMode.TEXT_SEARCH) {
            // The switch and the focus happen once per entry; a second settle in the expanded
            // position only reapplies the panel look.
            uiMode = AddressSelectionMode.TEXT_SEARCH
            viewState.focusNoteField()
            // A result that already answers the text in the field is reported now.
            val result = suggestionsResult
            // onSearchTextChanged tracks a result only while the search is open, so a result that
            // arrived in the map mode is tracked here on entry, and only if it still answers the
            // text in the field.
            if (result != null && result.requestAddress == searchText) {
                analyticsTracker.trackAddressRequested(searchText, result.suggestions.size)
            }
        }
        applySheetPosition(1f)
    }

    /**
     * The panel settled in the middle position: the map with the address details.
     */
    fun onMapModeRequested() {
        enterMapMode()
        applySheetPosition(0.5f)
    }

    /**
     * The panel settled collapsed, leaving the whole map to the pin.
     */
    fun onMapModeForced() {
        enterMapMode()
        applySheetPosition(0f)
    }

    private fun enterMapMode() {
        // Returns early when the map mode is already on, so the map opening is tracked once per
        // switch.
        if (uiMode == AddressSelectionMode.MAP) return
        uiMode = AddressSelectionMode.MAP
        viewState.hideKeyboard()
        viewState.showContactName(address)
        searchText = address
        // Without a tapped trigger the opening is taken to come from dragging the panel; the
        // trigger is then cleared so it cannot tag a later switch.
        trackMapOpen(mapTrigger ?: MapStateTrigger.DRAG)
        mapTrigger = null
    }

    fun onSheetSlide(percentage: Float) {
        applySheetPosition(percentage)
    }

    /**
     * 0 is collapsed, 0.5 the middle and 1 expanded. Between the middle and expanded positions
     * the details and the confirm button fade out while the results and the map button with the
     * dark area fade in.
     */
    private fun applySheetPosition(percentage: Float) {
        // Worked values: 0.5 or less gives 0, 0.75 gives 0.5 and 1 gives 1. So the search side
        // stays hidden over the whole lower half of the slide, and both sides are half visible at
        // 0.75.
        val searchAlpha = ((percentage - 0.5f) * 2).coerceIn(0f, 1f)
        viewState.setMapBearing(searchAlpha)
        viewState.setMapPadding(searchAlpha)
        viewState.setMapZoom(1f - searchAlpha)
        viewState.setMapMarkerAlpha(1f - searchAlpha)
    }

    fun onSearchTextChanged(text: String) {
        searchText = text
        viewState.showCurrentLocation()
        // State of the previous text is dropped first and its timer or query disposed, so only the
        // newest text can deliver results or the warning.
        isShortQueryWarningShown = false
        suggestionsResult = null
        searchRequest?.dispose()
        isSearchLoading = false

        // Three or more characters start a query after 300 ms, and each keystroke inside that time
        // disposes the timer, so only the last text is sent. One or two characters start the
        // warning timer instead; an empty text starts nothing.
        if (text.length > 2) {
            isSearchLoading = true
            // The flatMap captures this call's text, so the query sends the text as typed even if
            // searchText changes before the timer fires.
            searchRequest = Single.timer(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(AppSchedulers.poolScheduler)
                .flatMap { addressSuggestionsProvider.querySuggestions(text, formFillingId) }
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    { result ->
                        isSearchLoading = false
                        suggestionsResult = result
                        showSearchResults()
                        // Results that arrive outside the search are tracked later by
                        // restoreUiMode.
                        if (uiMode == AddressSelectionMode.TEXT_SEARCH) {
                            analyticsTracker.trackAddressRequested(result.requestAddress, result.suggestions.size)
                        }
                    },
                    { error ->
                        isSearchLoading = false
                        showSearchResults()
                        // suggestionsResult stays null after an error, so no no-results row is
                        // added and the message is the only feedback.
                        viewState.showErrorMessage(error.toMessage())
                    }
                )
        } else if (text.isNotEmpty()) {
            // One or two characters are too few to search; a warning follows if typing stops.
            searchRequest = Single.timer(SHORT_QUERY_WARNING_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe { _ ->
                    isShortQueryWarningShown = true
                    showSearchResults()
                }
        }
        // Rebuilt at once so the loader, or the removal of the old suggestions, shows without
        // waiting for the timer.
        showSearchResults()
    }

    /**
     * Rows in order: the address book, the recent addresses matching the text (by address,
     * contact name, or phone digits for a text without letters), the suggestions with their
     * source logo, then the loader or a no-results row.
     */
    private fun showSearchResults() {
        val items = mutableListOf<AdapterItem>()

        // The address book is one row holding all entries and is not filtered by the text.
        if (clientAddresses.isNotEmpty()) {
            items += ClientAddressListViewItem(
                clientAddresses.mapIndexed { index, clientAddress ->
                    ClientAddressViewItem(index, clientAddress.address ?: "", clientAddress)
                }
            )
        }

        val text = searchText
        // Phone matching applies only to text without letters: "555-01" gives "55501", while "Main
        // 5" gives an empty string and turns it off. An empty text matches every recent address,
        // since every string contains the empty string.
        val digits = if (text.none { it.isLetter() }) text.replace(nonDigitRegex, "") else ""
        initialClientAddressList
            .filter {
                it.address.contains(text, true) ||
                    (digits.isNotEmpty() && it.phone?.replace(nonDigitRegex, "")?.contains(digits) == true) ||
                    it.contactPerson?.contains(text, true) == true
            }
            .distinctBy { Pair(it.address, it.phone) }
            .forEachIndexed { index, recentAddress ->
                items += RecentAddressViewItem(
                    position = index,
                    address = recentAddress.address,
                    highLightText = text,
                    contactPhone = recentAddress.phone,
                    contactName = recentAddress.contactPerson,
                    recentAddress = recentAddress
                )
            }

        val result = suggestionsResult
        result?.suggestions?.forEach { suggestion ->
            items += AddressSuggestionViewItem(
                address = suggestion.formattedAddress,
                streetLevelAddress = suggestion.streetLevelAddress,
                cityLevelAddress = suggestion.cityLevelAddress,
                highLightText = text,
                addressSuggestion = suggestion
            )
        }
        // The logo row follows the suggestions only when there are some and they came from the
        // Google source.
        if (result != null && result.suggestions.isNotEmpty() && result.source == AddressSuggestionsSource.GOOGLE) {
            items += AddressSourceLogoViewItem(R.drawable.img_powered_by_google)
        }

        // The analytics count positions among the recent addresses and suggestions only.
        resultRows = items.filter { it is RecentAddressViewItem || it is AddressSuggestionViewItem }
        val hasRows = resultRows.isNotEmpty()
        // At most one status row is added, in this priority: the loader; then no results, when a
        // result came back and no recent or suggestion row exists; then the short-text warning. A
        // result with no suggestions but one matching recent address adds no status row.
        if (isSearchLoading) {
            items += LoadingViewItem
        } else if (result != null && !hasRows) {
            items += NoResultsViewItem(strings.getString(R.string.address_picker_no_matching_results))
        } else if (isShortQueryWarningShown && !hasRows) {
            items += NoResultsViewItem(strings.getString(R.string.address_picker_not_enough_chars_for_search_warning))
        }

        viewState.showSuggestions(items)
    }

    fun onClientAddressSelected(item: ClientAddressViewItem) {
        val clientAddress = item.clientAddress
        // The position and count reported here come from the address book list, not from
        // resultRows.
        analyticsTracker.trackMapPinChosen(item.title, clientAddresses.size, item.position)
        // applyAddress clears phoneNumber and note, so they are set after it; contactName stays
        // null for an address-book pick.
        applyAddress(
            newAddress = clientAddress.address ?: "",
            location = clientAddress.location,
            type = AddressSelectionType.ADDRESS_BOOK
        )
        phoneNumber = clientAddress.phone
        note = clientAddress.note
    }

    fun onRecentAddressSelected(item: RecentAddressViewItem) {
        val recentAddress = item.recentAddress
        analyticsTracker.trackGeoSuggestionChosen(item.address, resultRows.size, resultRows.indexOf(item))
        applyAddress(
            newAddress = recentAddress.address,
            location = GeoLocation(recentAddress.latitude, recentAddress.longitude),
            type = AddressSelectionType.RECENT_ADDRESS
        )
        // Set after applyAddress, which clears them.
        phoneNumber = recentAddress.phone
        note = recentAddress.note
        contactName = recentAddress.contactPerson

        // The recent address brings its details; the ones it lacks keep what was typed.
        entranceNumber = recentAddress.entranceNumber ?: entranceNumber
        floorNumber = recentAddress.floorNumber ?: floorNumber
        invisibleMileInstructions = recentAddress.invisibleMileNavigationInstructions ?: invisibleMileInstructions
        // A blank or missing apartment number leaves both the value and its availability as they
        // were.
        if (!recentAddress.apartmentNumber.isNullOrBlank()) {
            apartmentNumberAvailable = true
            apartmentNumber = recentAddress.apartmentNumber
        }
        // Pushes the merged details to the view; applyAddress does not.
        showDetails()
    }

    fun onSuggestionSelected(item: AddressSuggestionViewItem) {
        val suggestion = item.addressSuggestion
        analyticsTracker.trackSearchResultChosen(item.address, suggestion.isFinalAddress, resultRows.size, resultRows.indexOf(item))

        // The source is read at tap time, so a newer search replacing suggestionsResult before
        // geocoding ends cannot change the provider that is returned.
        val source = suggestionsResult?.source
        val location = suggestion.addressLocation
        if (location != null) {
            applyAddress(suggestion.formattedAddress, location, AddressSelectionType.GEO_SUGGESTION)
            // Set after applyAddress, which resets both to null.
            isExactAddress = suggestion.isFinalAddress
            suggestionProvider = source
            return
        }

        // Without coordinates the suggestion is geocoded first, by its place id where the config
        // asks for it.
        val placeId = suggestion.placeId
        // Geocoding by place id needs both the config flag and a place id; otherwise the formatted
        // address text is geocoded.
        val request = if (appConfigProvider.clientConfig.shouldUsePlaceIdGeocoding && placeId != null) {
            geocoderService.geocodeByPlaceId(placeId, formFillingId)
        } else {
            geocoderService.geocode(suggestion.formattedAddress, formFillingId)
        }
        // On failure the address stays as it was, showRequestError reports the error and the pin
        // goes to the error state.
        runAddressRequest(request) { point ->
            applyAddress(suggestion.formattedAddress, GeoLocation(point.latitude, point.longitude), AddressSelectionType.GEO_SUGGESTION)
            isExactAddress = suggestion.isFinalAddress
            suggestionProvider = source
        }
    }

    /**
     * Takes a chosen address: the field shows it, the map moves to it without turning the camera
     * stop into another address, and the panel returns to the details.
     */
    private fun applyAddress(newAddress: String, location: GeoLocation?, type: AddressSelectionType) {
        address = newAddress
        addressLocation = location
        selectionType = type
        isExactAddress = null
        suggestionProvider = null
        phoneNumber = null
        note = null
        contactName = null
        searchText = newAddress
        // Cleared so the camera stop after the animated move below is not reverse-geocoded into a
        // different address.
        isMapMovedByUser = false

        viewState.hideKeyboard()
        viewState.showContactName(newAddress)
        viewState.hideMapLoading()
        viewState.showCurrentLocation()
        // With no location the map stays where it is, yet the address is still taken.
        if (location != null) {
            viewState.showMapCenter(location.latitude, location.longitude, ADDRESS_ZOOM, true)
        }
        viewState.setAddressEditable(true)
        updateConfirmButton()
    }

    private fun showDetails() {
        // Nulls are shown as empty text; the last command gets whether the apartment number is
        // marked unavailable.
        viewState.showPhoneNumber(entranceNumber ?: "")
        viewState.showEntranceNumber(floorNumber ?: "")
        viewState.showFloorNumber(apartmentNumber ?: "")
        viewState.showPostalCode(invisibleMileInstructions ?: "")
        viewState.setSubmitEnabled(!apartmentNumberAvailable)
    }

    /**
     * The four setters only store the typed value; nothing is echoed to the view, and
     * confirmAddress reads the fields as they stand.
     */
    fun setEntranceNumber(value: String) {
        entranceNumber = value
    }

    fun setFloorNumber(value: String) {
        floorNumber = value
    }

    fun setApartmentNumber(value: String) {
        apartmentNumber = value
    }

    fun setInvisibleMileInstructions(value: String) {
        invisibleMileInstructions = value
    }

    /**
     * The switch marks an address without an apartment number; the apartment field is then off.
     */
    fun setApartmentNumberNotRequired(notRequired: Boolean) {
        apartmentNumberAvailable = !notRequired
        // Sends the same flag showDetails sends, so the two stay in line.
        viewState.setSubmitEnabled(notRequired)
    }

    fun onMapDragStarted() {
        // Marks the next camera stop as user-made; onMapIdle reads and clears it.
        isMapMovedByUser = true
        viewState.hideKeyboard()
        if (uiMode == AddressSelectionMode.MAP) viewState.setMapEnabled(true)
    }

    fun onMapDragFinished() {
        if (uiMode == AddressSelectionMode.MAP) viewState.setAddressEditable(true)
    }

    fun onMapMoveStarted() {
        // A drag makes the address in flight stale, so that request is dropped.
        if (isMapMovedByUser && addressRequest?.isDisposed == false) {
            addressRequest?.dispose()
        }
        // MOVING blocks confirmAddress until onMapIdle or a finished request changes the pin
        // state.
        setPinState(MapPinState.MOVING)
        viewState.hideMapLoading()
        updateConfirmButton()
    }

    /**
     * The camera came to rest. After a drag its centre becomes the address; a move made by the
     * screen itself only settles the pin.
     */
    fun onMapIdle(latitude: Double, longitude: Double) {
        // Example: after a drag the flag is true, so the centre is reverse-geocoded. After
        // applyAddress animates the map the flag is false, so with no request running the pin just
        // goes idle.
        if (isMapMovedByUser) {
            isMapMovedByUser = false
            setAddressForCoordinates(latitude, longitude)
        } else if (requestsInFlight == 0) {
            // With a request still running the pin is left as it is; that request's result sets it
            // to idle or error.
            setPinState(MapPinState.IDLE)
        }
        updateConfirmButton()
    }

    fun onMyLocationTapped() {
        trackMyLocationTapped()
        if (locationPermissionProvider.hasLocationPermission()) {
            // This lookup does not go through runRequest, so it is not counted in requestsInFlight
            // and the pin shows no loading for it.
            currentLocationSource.acquireCurrentLocation()
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    { location ->
                        isMapMovedByUser = true
                        // The flag set just before makes the coming camera stop count as a drag,
                        // so the new centre is reverse-geocoded into the address.
                        viewState.showMapCenter(location.latitude, location.longitude, ADDRESS_ZOOM, true)
                    },
                    RecenterMapToCurrentPositionErrorHandler
                )
                .addUntilDestroy()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Location permission was refused. A permanent refusal is only recorded the first time; after
     * that the dialog leading to the settings is shown.
     */
    fun handleLocationPermissionResult(isPermanentlyDenied: Boolean) {
        // A refusal that is not permanent only updates the reported permission state.
        if (isPermanentlyDenied) {
            if (!locationPermissionProvider.isPreviouslyDenied(CallerType.FUSED_ADDRESS_PICKER)) {
                locationPermissionProvider.setPreviouslyDenied(CallerType.FUSED_ADDRESS_PICKER)
            } else {
                viewState.navigateBack()
            }
        }
        reportLocationPermissionState()
    }

    fun onLocationPermissionGranted() {
        AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_ENABLED)
        reportLocationPermissionState()
        // An address already present is kept; only an empty one is replaced by the current
        // location.
        if (address.isEmpty()) moveMapToCurrentLocation()
    }

    fun confirmAddress() {
        // Taps are ignored with no address, with a lookup running or while the map moves;
        // updateConfirmButton uses the same condition.
        if (address.isEmpty() || requestsInFlight > 0 || pinState == MapPinState.MOVING) return
        viewState.hideKeyboard()

        // Only these two types are tracked here; the other types are tracked by their selection
        // handlers when picked.
        when (selectionType) {
            AddressSelectionType.MAP_PIN -> analyticsTracker.trackManualInputChosen(address)
            AddressSelectionType.MANUAL_INPUT -> analyticsTracker.trackAddressBookChosen(address)
            else -> {}
        }

        // The apartment number is sent only while one is available; addressPosition carries the
        // pointNumber given by the caller.
        viewState.returnSuccess(
            address = address,
            addressLocation = addressLocation,
            entranceNumber = entranceNumber,
            floorNumber = floorNumber,
            apartmentNumberAvailable = apartmentNumberAvailable,
            apartmentNumber = if (apartmentNumberAvailable) apartmentNumber else null,
            invisibleMileNavigationInstructions = invisibleMileInstructions,
            addressPosition = pointNumber,
            addressSelectionType = selectionType,
            isExactAddress = isExactAddress,
            suggestionProvider = suggestionProvider,
            phoneNumber = phoneNumber,
            note = note,
            contactName = contactName,
        )
    }

    private fun requestLocationPermission() {
        viewState.hideKeyboard()
        // showSuggestionsDialog is the command this presenter sends to ask for location; the event
        // is logged with fixed popup_type and trigger values.
        viewState.showSuggestionsDialog()
        val data = HashMap<String, Any>()
        data["popup_type"] = "system"
        data["trigger"] = "fused_address_picker"
        AnalyticsTracker.trackWithParams(null, AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_POP_UP_SHOWN, data)
    }

    /**
     * Counted in requestsInFlight but not stored in addressRequest, so a drag does not cancel it;
     * its success then starts the reverse geocode, which is stored there.
     */
    private fun moveMapToCurrentLocation() {
        runRequest(
            currentLocationSource.acquireCurrentLocation(),
            onSuccess = { location ->
                viewState.showMapCenter(location.latitude, location.longitude, ADDRESS_ZOOM, false)
                setAddressForCoordinates(location.latitude, location.longitude)
            }
        )
    }

    /**
     * Only the coordinates are taken from the result; the address text and selection type stay as
     * given.
     */
    private fun moveMapToAddress(text: String) {
        runAddressRequest(geocoderService.geocode(text, formFillingId)) { point ->
            addressLocation = GeoLocation(point.latitude, point.longitude)
            viewState.showMapCenter(point.latitude, point.longitude, ADDRESS_ZOOM, false)
        }
    }

    private fun setAddressForCoordinates(
        latitude: Double,
        longitude: Double,
        onAddressSet: () -> Unit = SetAddressForCoordinatesCallback
    ) {
        // While the lookup runs, the field is emptied and a searching text is sent; on failure
        // showRequestError puts the hint and the old address back.
        viewState.showCountry(strings.getString(R.string.address_picker_searching_for_address))
        viewState.showContactName("")
        // A map-pin result replaces the address and clears the per-pick fields, but the entrance,
        // floor, apartment and instructions typed so far are kept.
        runAddressRequest(geocoderService.reverseGeocode(latitude, longitude, formFillingId)) { point ->
            address = point.address
            addressLocation = GeoLocation(point.latitude, point.longitude)
            selectionType = AddressSelectionType.MAP_PIN
            isExactAddress = null
            suggestionProvider = null
            phoneNumber = null
            note = null
            contactName = null
            searchText = point.address
            viewState.showCountry(strings.getString(R.string.address_picker_address_hint))
            viewState.showContactName(point.address)
            onAddressSet()
        }
    }

    private fun runAddressRequest(request: Single<LocationPoint>, onSuccess: (LocationPoint) -> Unit) {
        // Disposing the old request first runs its finish, so requestsInFlight stays correct when
        // one lookup replaces another.
        addressRequest?.dispose()
        addressRequest = runRequest(request, onSuccess)
    }

    private fun <T : Any> runRequest(request: Single<T>, onSuccess: (T) -> Unit): Disposable {
        // finish can be reached both from a terminal callback and from dispose; the flag makes
        // each request lower the count once, and maxOf keeps it from going below zero.
        var isFinished = false
        val finish = {
            if (!isFinished) {
                isFinished = true
                requestsInFlight = maxOf(0, requestsInFlight - 1)
            }
        }
        val disposable = request
            .subscribeOn(AppSchedulers.poolScheduler)
            .observeOn(AppSchedulers.mainScheduler)
            .doOnSubscribe {
                // The count rises when the request is subscribed, not when it is built. Example:
                // two running requests give 2; when the first ends the count is 1 and the pin
                // stays loading.
                requestsInFlight++
                setPinState(MapPinState.LOADING)
                updateConfirmButton()
            }
            .doOnDispose { finish() }
            .subscribe(
                { result ->
                    finish()
                    // onSuccess runs before the idle check, so a callback that starts another
                    // request, as moveMapToCurrentLocation does, raises the count first and the
                    // pin stays loading.
                    onSuccess(result)
                    if (requestsInFlight == 0) setPinState(MapPinState.IDLE)
                    updateConfirmButton()
                },
                { error ->
                    finish()
                    showRequestError(error)
                    // The pin shows the error even when other requests are still counted.
                    setPinState(MapPinState.ERROR)
                    updateConfirmButton()
                }
            )
        // Also registered until destroy, so the request ends with the presenter even if nobody
        // disposes the returned handle.
        disposable.addUntilDestroy()
        return disposable
    }

    /**
     * Errors about this address go under the address field; the rest are shown as the general
     * error of the current mode.
     */
    private fun showRequestError(error: Throwable) {
        // Undoes the searching state set by setAddressForCoordinates, putting the hint and the
        // current address back into the field.
        viewState.showCountry(strings.getString(R.string.address_picker_address_hint))
        viewState.showContactName(address)
        if (error is AddressTooShortException) {
            viewState.showApartmentNumber(strings.getString(R.string.address_picker_search_string_too_short_for_geocoding))
            return
        }
        // Anything that is not an ApiException gives an empty list and so falls through to the
        // mode-based branches.
        val apiErrors = (error as? ApiException)?.apiErrors.orEmpty()
        val isAddressError = apiErrors.any {
            it.type == ApiErrorType.NO_ADDRESS_MATCHES_LOCATION || it.type == ApiErrorType.FETCH_ADDRESS_ERROR ||
                it.type == ApiErrorType.NO_LOCATION_MATCHES_ADDRESS || it.type == ApiErrorType.FETCH_COORDINATES_ERROR
        }
        // Other errors go to showErrorMessage while the search is open and to showCity otherwise.
        if (isAddressError) {
            viewState.showApartmentNumber(error.toMessage())
        } else if (uiMode == AddressSelectionMode.TEXT_SEARCH) {
            viewState.showErrorMessage(error.toMessage())
        } else {
            viewState.showCity(error.toMessage())
        }
    }

    /**
     * Joins the message of each API error with ", "; any other error yields an empty string.
     */
    private fun Throwable.toMessage(): String =
        (this as? ApiException)?.apiErrors?.joinToString(", ") { it.toErrorMessage(strings) } ?: ""

    private fun setPinState(state: MapPinState) {
        // Repeated states are not re-sent, so the many callers cost no extra view commands.
        if (pinState == state) return
        pinState = state
        viewState.setMapPinState(state)
    }

    /**
     * The confirm button looks enabled once there is an address and nothing is loading or moving.
     */
    private fun updateConfirmButton() {
        // The flag passed is true exactly when confirmAddress would proceed; for example, an
        // address with one lookup running gives false.
        viewState.setLoadingState(address.isNotEmpty() && requestsInFlight == 0 && pinState != MapPinState.MOVING)
    }

    private fun trackMapOpen(trigger: MapStateTrigger) {
        val data = HashMap<String, Any>()
        // has_address is read at the moment the mode switches, before any new pick.
        data["context"] = pointKind.analyticsName
        data["point_index"] = pointNumber
        data["has_address"] = address.isNotEmpty()
        data["trigger"] = trigger.analyticsName
        AnalyticsTracker.trackWithParams(null, AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MAP_OPENED, data)
    }

    private fun trackMyLocationTapped() {
        val data = HashMap<String, Any>()
        data["context"] = pointKind.analyticsName
        data["point_index"] = pointNumber
        AnalyticsTracker.trackWithParams(null, AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MY_LOCATION_TAPPED, data)
    }

    private fun reportLocationPermissionState() {
        // Sets the location_permission user property to enabled or disabled from the permission
        // currently held, not from the result just received.
        val event = Identify().set(
            "location_permission",
            if (locationPermissionProvider.hasLocationPermission()) "enabled" else "disabled"
        )
        Amplitude.getInstance().identify(event)
    }

    private companion object {
        /**
         * The zoom is used for every centring on a single place; the two delays are the search
         * debounce and the wait before the short-text warning.
         */
        const val ADDRESS_ZOOM = 17f
        const val SEARCH_DELAY_MS = 300L
        const val SHORT_QUERY_WARNING_DELAY_MS = 700L
    }
}
