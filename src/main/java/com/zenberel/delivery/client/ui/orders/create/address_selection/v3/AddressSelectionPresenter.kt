/*
 * Drives an address picker screen that switches between a text-search mode and a map mode. It
 * merges the user's address book, recent addresses and remote suggestions into one list, and it
 * turns addresses into coordinates and coordinates back into addresses. Input arrives through the
 * AddressSelectionView callbacks. A text change rebuilds the list at once and starts a delayed
 * suggestion query, while a map stop can start reverse geocoding whose result becomes the input
 * text. Shared state (inputText, lat/lng, selectionType, the loadStarted counter and the pin
 * state) decides which buttons are enabled and what is passed to showAddressDetails on
 * confirmation. initializeCurrentState runs once openRegionSelector has been called and a view is
 * attached, and detachView cancels all pending work.
 */
package com.zenberel.delivery.client.ui.orders.create.address_selection.v3

import addressbook.ClientAddress
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionTracker
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType
import app.ui.util.toErrorMessage
import geopoint.LocationPoint
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.ui.list.AddressListItem
import app.localization.LocalizedStrings
import location.permission.LocationPermissionStore
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.network.error.ApiErrorType
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.model.address_book.AddressBookSource
import ru.mibetec.model.address_suggestion.AddressSuggestionsService
import ru.mibetec.model.address_suggestion.local.AddressSuggestionsSource
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.local.UseContext
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.geocoder.error.AddressTooShortException
import ru.mibetec.model.location.CurrentLocationSource
import ru.mibetec.model.region.RegionProvider
import app.addresssuggestion.AddressSuggestionsResult
import app.core.AppSchedulers
import ui.viewmodel.ClientAddressViewModel
import ui.viewmodel.GeoSuggestionViewModel
import ui.viewmodel.LoaderViewModel
import ui.viewmodel.NoResultsViewModel
import ui.viewmodel.PoweredByViewModel
import ui.viewmodel.RecentAddressViewModel

/**
 * Every geocoder and suggestion request carries formFillingId. presetAddress seeds inputText on
 * the first attach and is geocoded at start when it is non-empty. shouldApplyExactAddress is one
 * of the conditions that let a tapped suggestion open address details directly. currentMode
 * changes through setMode and decides whether errors are shown and whether map stops reverse
 * geocode.
 */
class AddressSelectionPresenter(
    private val presetAddress: String,
    private val addressPosition: Int,
    private val useContext: UseContext,
    private var currentMode: AddressSelectionMode,
    private val strings: LocalizedStrings,
    private var recentAddressList: List<RecentAddress>,
    private val addressBookProvider: AddressBookSource,
    private val locationProvider: CurrentLocationSource,
    private val geocoderProvider: GeocoderService,
    private val addressSuggestionsProvider: AddressSuggestionsService,
    private val locationPermissionProvider: LocationPermissionStore,
    private val regionsProvider: RegionProvider,
    private val isAuthorized: Boolean,
    private val shouldApplyExactAddress: Boolean,
    private val analytics: AddressSelectionTracker,
    private val formFillingId: String,
) : AddressSelectionView {

    /**
     * Guards the one-time seeding of inputText from presetAddress in attachView, so later attaches
     * keep whatever text the user has typed or picked since.
     */
    private var isInitialized = false
    /**
     * Set only by openRegionSelector; attachView runs initializeCurrentState only when this is
     * true and initialization has not started yet.
     */
    private var viewAttached = false
    /**
     * Set at the end of initializeCurrentState; attachView uses it to avoid starting again and to
     * decide whether the text-search screen may be finished.
     */
    private var isStarted = false

    /**
     * Copied from the latest suggestion result; showGeoSuggestion opens details directly only
     * while this is true.
     */
    private var finalAddressDetectionAvailable = false

    /**
     * The current address text, filled by typing, by a reverse geocode result or by presetAddress;
     * openMap passes it on for every selection type except GEO_SUGGESTION.
     */
    private var inputText = ""

    /**
     * Null while detached; every call goes through ?. so results that arrive without a view change
     * only presenter state.
     */
    private var view: AddressSelectionScreen? = null

    /**
     * Rebuilt by newList on each text change or suggestion result, and changed in place to add the
     * loader, the short-input hint and the address book entry at index 0.
     */
    private var viewModelList: MutableList<AddressListItem> = mutableListOf()

    /**
     * Holds geocoding, location and address book requests; clearing it cancels all of them at
     * once, which is why loadStarted is reset to 0 after each clear.
     */
    private var disposables = CompositeDisposable()
    /**
     * Holds only the search delay chains, so each keystroke can cancel the previous delayed query
     * without touching geocoding requests.
     */
    private var timerDisposables = CompositeDisposable()

    /**
     * Removes every character that is not an ASCII digit, e.g. "+7 (912)" becomes "7912"; used to
     * compare typed text with contact phones.
     */
    private val nonDigitRegex = Regex("[^0-9]")

    /**
     * Coordinates of the current inputText; null means not resolved yet, and setMode only geocodes
     * inputText when both are null.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    /**
     * When true, the next text change clears lat/lng. A pick or a reverse geocode sets it false,
     * so the first edit after that keeps the coordinates and later edits reset them.
     */
    private var isNewSearch: Boolean = true
    /**
     * Set by showNoResults and hideLoading, which log the map opening themselves; the next switch
     * to MAP consumes it instead of logging DRAG, so each opening is logged once.
     */
    private var mapTrigger: MapStateTrigger? = null

    /**
     * Source of the current address; openMap reads the details from selectedGeoSuggestion only for
     * GEO_SUGGESTION and logs analytics only for MAP_PIN and MANUAL_INPUT.
     */
    private var selectionType: AddressSelectionType = AddressSelectionType.MAP_PIN

    /**
     * Флаг для отображения пустого состояния.
     */
    private var shoulShowEmptyState = false

    /**
     * False from the moment the map starts moving until setCoordinates reports a stop; a reverse
     * geocode result resets the pin to IDLE only if the map is idle by then.
     */
    private var mapIdle = true

    /**
     * Stays true until a preset address, a location fetch or a permission answer settles the first
     * step; until then showLoading and attachView do not call finishScreen.
     */
    private var isPendingAfterLocation = true

    // Флаги состояния
    private var toggleSaveButton = false
    /**
     * Cached visibility of the recent address list, paired with toggleSaveButton; the setters skip
     * unchanged values, so attachView pushes both caches to a new view directly.
     */
    private var toggleRecentAddressS = false
    /**
     * Number of geocode and location loads in flight; buttons are enabled only at zero. In MAP
     * mode fetchCurrentLocation counts 1, starts reverseGeocode (2), drops to 1 on its own success
     * and reaches 0 when the reverse geocode finishes.
     */
    private var loadStarted = 0
    /**
     * Last pin state sent to the view; MOVING disables the buttons whatever loadStarted is.
     */
    private var mapStateListener = MapPinState.IDLE

    /**
     * Null until the address book loads, and a non-null value stops attachView from fetching it
     * again; an empty list adds no header in newList.
     */
    private var userLoadClientAddress: List<ClientAddress>? = null

    /**
     * Latest suggestion result; setMode reports it to analytics when switching to TEXT_SEARCH
     * while its request text still equals the input.
     */
    private var getSuggestionsResult: AddressSuggestionsResult? = null

    /**
     * Флаг, при котором остановка карты сразу запускает обратное геокодирование.
     */
    private var manualCoordinates = false

    /**
     * Last tapped suggestion; tapping an equal one again lets showGeoSuggestion open details, and
     * openMap reads it with !! whenever selectionType is GEO_SUGGESTION.
     */
    private var selectedGeoSuggestion: GeoSuggestionViewModel? = null

    /** Источник последних полученных подсказок */
    private lateinit var suggestionsSource: AddressSuggestionsSource

    /**
     * Builds the list in a fixed order: address book entry, recents, suggestions, Google
     * attribution, then the no-results line. The no-results line is added only when a suggestion
     * result is given and nothing else is present apart from the address book entry. Example: a
     * result with no suggestions, no matching recents and a loaded address book gives
     * [ClientAddressViewModel, NoResultsViewModel]. With a null result, as in showMessage, no
     * no-results line is ever added.
     */
    private fun newList(
        userLoadClientAddress: List<ClientAddress>?,
        addressSuggestionsResult: AddressSuggestionsResult?,
        recentAddressList: List<RecentAddress>?,
        inputText: String,
    ): MutableList<AddressListItem> {
        val viewModels = mutableListOf<AddressListItem>()

        if (!userLoadClientAddress.isNullOrEmpty()) {
            viewModels += ClientAddressViewModel(userLoadClientAddress)
        }

        // Keeps the first entry for each address and phone pair, so one address saved with two
        // different phones still shows twice.
        recentAddressList?.distinctBy { Pair(it.address, it.phone) }?.forEach {
            viewModels.add(
                RecentAddressViewModel(
                    it.address,
                    inputText,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    contactPhone = it.phone,
                    contactName = it.contactPerson,
                    note = it.note,
                    apartmentNumber = it.apartmentNumber,
                )
            )
        }

        // Latitude and longitude stay null for suggestions that have no location.
        addressSuggestionsResult?.suggestions?.forEach { suggestion ->
            viewModels.add(
                GeoSuggestionViewModel(
                    address = suggestion.formattedAddress,
                    highLightText = inputText,
                    latitude = suggestion.addressLocation?.latitude,
                    longitude = suggestion.addressLocation?.longitude,
                    streetLevelAddress = suggestion.streetLevelAddress,
                    cityLevelAddress = suggestion.cityLevelAddress,
                    isFinalAddress = suggestion.isFinalAddress
                )
            )
        }

        // Если получили подсказки от Google
        if (addressSuggestionsResult?.source == AddressSuggestionsSource.GOOGLE
            && addressSuggestionsResult.suggestions != null
        ) {
            viewModels += PoweredByViewModel(
                R.drawable.img_powered_by_google
            )
        }

        if (
            addressSuggestionsResult != null
            && (viewModels.isEmpty() || (viewModels.size == 1 && viewModels[0] is ClientAddressViewModel))
        ) {
            viewModels += NoResultsViewModel(
                strings.getString(R.string.address_picker_no_matching_results)
            )
        }
        return viewModels
    }

    /**
     * Аналитика показа разрешения местоположения в попапе
     */
    private fun setLocationPopup() {
        // Reported wherever the presenter finds location permission missing, in
        // initializeCurrentState and in dismiss.
        val data = HashMap<String, Any>()
        data["popup_type"] = "system"
        data["trigger"] = "fused_address_picker"
        AnalyticsTracker.trackWithParams(
            null,
            AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_POP_UP_SHOWN,
            data
        )
    }

    private fun trackMapOpen(trigger: MapStateTrigger) {
        val data = HashMap<String, Any>()
        data["context"] = useContext.analyticsName
        data["point_index"] = addressPosition
        // True when any address text (typed, preset or reverse geocoded) exists at the moment the
        // map opens.
        data["has_address"] = (inputText.isNotEmpty())
        data["trigger"] = trigger.analyticsName
        AnalyticsTracker.trackWithParams(
            null,
            AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MAP_OPENED,
            data
        )
    }

    /**
     * Logged on every dismiss call, whether or not location permission is granted.
     */
    private fun trackFromMyLocate() {
        val data = HashMap<String, Any>()
        data["context"] = useContext.analyticsName
        data["point_index"] = addressPosition
        AnalyticsTracker.trackWithParams(
            null,
            AnalyticsTracker.AnalyticsEvent.ORDER_FORM_ADDRESS_PICKER_MY_LOCATION_TAPPED,
            data
        )
    }

    private fun setLoadStarted(value: Int) {
        // Used both to decrement after a load ends and to force 0 after requests are cancelled,
        // since cancelled chains never reach their decrement.
        loadStarted = value

        setAllButtonsState()
    }

    /**
     * Resolves map coordinates into an address. On success it stores the returned point, puts its
     * address into inputText and the title, and sets isNewSearch false so the next keystroke keeps
     * these coordinates. The result passes through MapPinProgressTransformer, so a slow response
     * shows the LOADING pin and is held until 1300 ms after the start. On error it casts to
     * ApiException, shows address-match and fetch errors as a toast and other errors in the mode
     * title, then sets the pin to ERROR.
     */
    private fun reverseGeocode(lat: Double, lng: Double) {
        disposables.add(
            geocoderProvider.reverseGeocode(
                lat,
                lng,
                formFillingId = formFillingId,
            )
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.mainScheduler)
                .doOnSubscribe { loadStarted++; setAllButtonsState() }
                .compose(MapPinProgressTransformer {
                    // Runs only if the request is still pending after 200 ms, so fast responses
                    // never show the loading pin.
                    setMapStateListener(MapPinState.LOADING)
                })
                .subscribe(
                    { p ->
                        this.lat = p.latitude
                        this.lng = p.longitude
                        inputText = p.address
                        isNewSearch = false
                        view?.showTitle(p.address)
                        view?.showProgress()
                        view?.clearInput()

                        // If the user started moving the map again meanwhile, the pin stays MOVING
                        // instead of jumping back to IDLE.
                        if (mapIdle) setMapStateListener(MapPinState.IDLE)

                        // Reset in both branches, so only the first map stop after showSuggestions
                        // forces a reverse geocode.
                        manualCoordinates = false
                        setLoadStarted(loadStarted - 1)
                    },
                    { error ->
                        val ex = error as ApiException
                        // Multiple API errors are shown together, joined with ", ".
                        val messages = ex.apiErrors.map { it.toErrorMessage(strings) }
                        val errorAddressText =
                            ex.apiErrors.find { it.type == ApiErrorType.NO_ADDRESS_MATCHES_LOCATION || it.type == ApiErrorType.FETCH_ADDRESS_ERROR }
                        if (errorAddressText != null) {
                            view?.showToast(messages.joinToString(", "))
                        } else {
                            view?.showModeTitle(currentMode, messages.joinToString(", "))
                        }
                        setMapStateListener(MapPinState.ERROR)
                        manualCoordinates = false
                        setLoadStarted(loadStarted - 1)
                    }
                )
        )
    }

    /**
     * Skips redundant view updates; the cached value is also what attachView pushes to a new view.
     */
    private fun setSaveButtonVisibility(toggle: Boolean) {
        if (toggleSaveButton == toggle) return

        toggleSaveButton = toggle
        view?.setButtonEnabled(toggle)
    }

    private fun setRecentAddressList(toggle: Boolean) {
        if (toggleRecentAddressS == toggle) return

        toggleRecentAddressS = toggle
        view?.setRecentAddressesVisible(toggle)
    }

    /**
     * Centers the map on the region's default view when the center and zoom are known; otherwise
     * it asks for the regions to refresh and leaves the map where it is. It then picks the first
     * step in this order: geocode presetAddress, fetch the current location if permission is
     * granted, or record that the permission prompt was shown. The first two branches clear
     * isPendingAfterLocation and call finishScreen in text-search mode. The last branch leaves it
     * pending until setSaveButtonEnabled or showRecentAddresses runs.
     */
    private fun initializeCurrentState() {
        val region = regionsProvider.currentRegion

        if (region.mapCenterLat != null && region.mapCenterLng != null && region.initialZoom != null) {
            // The properties are re-read here, so !! is needed even after the null check above.
            view?.moveMapTo(region.mapCenterLat!!, region.mapCenterLng!!, region.initialZoom!!.toFloat())

            selectionType = AddressSelectionType.MAP_PIN
        } else {
            regionsProvider.getRegionsResource().update()
        }

        if (presetAddress.isNotEmpty()) {
            geocodeAndMoveMapToAddress(presetAddress)

            selectionType = AddressSelectionType.MANUAL_INPUT

            isPendingAfterLocation = false

            if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
                view?.finishScreen()
            }
        } else if (locationPermissionProvider.hasLocationPermission()) {
            fetchCurrentLocation()

            isPendingAfterLocation = false

            if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
                view?.finishScreen()
            }
        } else {
            view?.hideProgress()

            setLocationPopup()
        }

        isStarted = true
    }

    /**
     * Ignores repeated values so the view only hears real pin state changes.
     */
    private fun setMapStateListener(value: MapPinState) {
        if (mapStateListener == value) return

        mapStateListener = value
        view?.setMapPinState(value)
    }

    /**
     * Преобразует текстовый адрес в координаты (lat/lng) и перемещает карту на эти координаты.
     */
    private fun geocodeAndMoveMapToAddress(enteredAddress: String) {
        // Resolves text into coordinates, stores them in lat/lng and moves the map to zoom 17. It
        // does not touch inputText. Error messages are shown only in MAP mode: a too-short address
        // gets its own message, and other errors are cast to ApiException and split between toast
        // and title like in reverseGeocode. The pin becomes ERROR in every mode.
        disposables.add(
            geocoderProvider
                .geocode(
                    enteredAddress,
                    formFillingId = formFillingId
                )
                .subscribeOn(AppSchedulers.poolScheduler)
                .doOnSubscribe {
                    loadStarted++; setAllButtonsState()
                }
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    { p ->
                        lat = p.latitude
                        lng = p.longitude

                        view?.moveMapTo(p.latitude, p.longitude, 17f)
                        view?.showProgress()
                        view?.clearInput()

                        setLoadStarted(loadStarted - 1)
                    },
                    { error ->

                        if (currentMode == AddressSelectionMode.MAP) {
                            // Checked before the ApiException cast below, since this error is
                            // handled without API error details.
                            if (error is AddressTooShortException) {
                                view?.showModeTitle(
                                    currentMode, strings.getString(
                                        R.string.address_picker_search_string_too_short_for_geocoding
                                    )
                                )
                            } else {
                                val ex = error as ApiException

                                val messages = ex.apiErrors.map { it.toErrorMessage(strings) }
                                val errorGeocodeText =
                                    ex.apiErrors.find { it.type == ApiErrorType.NO_LOCATION_MATCHES_ADDRESS || it.type == ApiErrorType.FETCH_COORDINATES_ERROR }
                                if (errorGeocodeText != null) {
                                    view?.showToast(messages.joinToString(", "))
                                } else {
                                    view?.showModeTitle(currentMode, messages.joinToString(", "))
                                }
                            }
                        }

                        setMapStateListener(MapPinState.ERROR)
                        setLoadStarted(loadStarted - 1)
                    }
                )
        )
    }

    /**
     * Moves the map to the device location at zoom 17. In MAP mode it also reverse geocodes that
     * point, so the address is filled in; in text search only the map moves. Location errors are
     * shown only in MAP mode, and CURRENT_LOCATION_ERROR goes to a toast.
     */
    private fun fetchCurrentLocation() {
        disposables.add(
            locationProvider
                .acquireCurrentLocation()
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.mainScheduler)
                .doOnSubscribe { loadStarted++; setAllButtonsState() }
                .subscribe(
                    { p ->
                        view?.moveMapTo(p.latitude, p.longitude, 17f)

                        if (currentMode == AddressSelectionMode.MAP) {
                            selectionType = AddressSelectionType.MAP_PIN
                            reverseGeocode(p.latitude, p.longitude)

                        }

                        view?.showProgress()
                        view?.clearInput()
                        setLoadStarted(loadStarted - 1)
                    },
                    { error ->
                        if (currentMode == AddressSelectionMode.MAP) {
                            val ex = error as ApiException
                            val messages = ex.apiErrors.map { it.toErrorMessage(strings) }
                            val errorLocationText =
                                ex.apiErrors.find { it.type == ApiErrorType.CURRENT_LOCATION_ERROR }
                            if (errorLocationText != null) {
                                view?.showToast(messages.joinToString(", "))
                            } else {
                                view?.showModeTitle(currentMode, messages.joinToString(", "))
                            }
                        }

                        setMapStateListener(MapPinState.ERROR)
                        setLoadStarted(loadStarted - 1)
                    }
                )
        )
    }

    private fun setUpTimers(text: String) {
        // Cancels the pending delay or query started by the previous keystroke, so only the latest
        // text can produce a list update; empty text only cancels.
        timerDisposables.clear()
        // One or two characters: after 700 ms a hint that more characters are needed is appended,
        // but only if the list is empty or holds just the address book entry.
        if (text.length <= 2 && text.isNotEmpty()) {
            timerDisposables.add(
                Single.timer(700, TimeUnit.MILLISECONDS)
                    .observeOn(AppSchedulers.mainScheduler)
                    .subscribe {
                        val isTextSearch = (viewModelList.size == 1 && viewModelList[0] is ClientAddressViewModel)
                        if (viewModelList.size == 0 || isTextSearch) {
                            viewModelList.add(
                                NoResultsViewModel(
                                    strings.getString(R.string.address_picker_not_enough_chars_for_search_warning),
                                )
                            )
                            view?.setItems(viewModelList)
                        }
                    }
            )
        }
        // Three or more characters: the query starts after 300 ms.
        if (text.length > 2) {
            timerDisposables.add(
                Single.timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(AppSchedulers.poolScheduler)
                    .flatMap {
                        addressSuggestionsProvider.querySuggestions(
                            address = text,
                            formFillingId = formFillingId
                        )
                    }
                    .observeOn(AppSchedulers.mainScheduler)
                    .doOnSubscribe {
                        // Runs at subscription, so the loader is visible during the 300 ms wait as
                        // well as during the request.
                        viewModelList.add(LoaderViewModel())
                        view?.setItems(viewModelList)
                    }
                    .doFinally {
                        // Also runs when the next keystroke disposes the chain, so a cancelled
                        // query does not leave its loader behind.
                        removeLoader()
                    }
                    .subscribe(
                        { result ->
                            finalAddressDetectionAvailable = result.isFinalAddressDetectionAvailable
                            suggestionsSource = result.source

                            if (shouldApplyExactAddress) {
                                // The map is hidden while the service can detect final addresses,
                                // since such suggestions can be applied without the map.
                                view?.setMapVisible(!result.isFinalAddressDetectionAvailable)
                            }

                            // Digits-only copy of the request when it has no letters, else empty;
                            // a non-empty value enables phone matching. "912 34" becomes "91234"
                            // and is matched against phones, while "Main 5" gives "" so only
                            // address and contact name are compared.
                            val inputText = if (result.requestAddress.all { !it.isLetter() }) {
                                result.requestAddress.replace(nonDigitRegex, "")
                            } else ""

                            val recentAddresses = recentAddressList.filter {
                                it.address.contains(result.requestAddress, true) || (inputText.isNotEmpty() && it.phone?.contains(
                                    result.requestAddress.replace(nonDigitRegex, ""), true
                                ) == true) || it.contactPerson?.contains(
                                    result.requestAddress,
                                    true
                                ) == true
                            }

                            // The field this.inputText, not the local digits-only value, is passed
                            // for highlighting.
                            viewModelList = newList(
                                userLoadClientAddress,
                                result,
                                recentAddresses,
                                this.inputText
                            )

                            view?.setItems(viewModelList)

                            if (result.suggestions.isNotEmpty()) view?.clearInput()

                            getSuggestionsResult = result

                            // Logged here only in text-search mode; if the user is elsewhere,
                            // setMode logs the same result when returning to text search.
                            if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
                                analytics.trackAddressRequested(result.requestAddress, result.suggestions.size)
                            }
                        },
                        { error ->
                            val ex = error as ApiException
                            val messages = ex.apiErrors.map { it.toErrorMessage(strings) }
                            view?.showModeTitle(currentMode, messages.joinToString(", "))
                        }
                    )
            )
        }
    }

    /**
     * Removes the first loader entry only; setUpTimers adds one per query and clears the previous
     * chain first.
     */
    private fun removeLoader() {
        val loader = viewModelList.find { it is LoaderViewModel }

        if (loader != null) {
            viewModelList.remove(loader)
            view?.setItems(viewModelList)
        }
    }

    /**
     * Stores the permission state as an Amplitude user property, so later events carry it.
     */
    private fun logLocationPermission() {
        val event =
            Identify()
                .set(
                    "location_permission",
                    if (locationPermissionProvider.hasLocationPermission()) "enabled" else "disabled"
                )

        Amplitude.getInstance().identify(event)
    }

    /**
     * Loads the address book once and inserts its entry at index 0 of the list on screen; later
     * rebuilds in newList add it again from userLoadClientAddress. On error the field stays null,
     * so the next attachView tries again.
     */
    private fun fetchClientAddresses() {
        disposables.add(
            addressBookProvider
                .queryAddresses()
                .subscribeOn(AppSchedulers.poolScheduler)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    {
                        userLoadClientAddress = it

                        viewModelList.add(0, ClientAddressViewModel(it))

                        view?.setItems(viewModelList)
                        view?.clearInput()
                    },
                    { error ->
                        val ex = error as ApiException
                        val messages = ex.apiErrors.map { it.toErrorMessage(strings) }
                        view?.showModeTitle(currentMode, messages.joinToString(", "))
                    }
                )
        )
    }

    /**
     * Обновляет состояние кнопок в зависимости от текущего состояния.
     */
    private fun setAllButtonsState() {
        // Example: while the pin is MOVING both are off; when the map is still and loadStarted is
        // 0 the save button is on and recents show only with location permission; with loadStarted
        // at 1 both are off.
        when {
            mapStateListener == MapPinState.MOVING -> {
                setRecentAddressList(false)
                setSaveButtonVisibility(false)
            }

            loadStarted == 0 -> {
                setRecentAddressList(locationPermissionProvider.hasLocationPermission())
                setSaveButtonVisibility(true)
            }

            else -> {
                setRecentAddressList(false)
                setSaveButtonVisibility(false)
            }
        }
    }

    /**
     * Switching to MAP geocodes inputText when it has no coordinates yet. With no text it uses the
     * device location, or the region default view when permission is missing. Switching to
     * TEXT_SEARCH only reports an earlier suggestion result that still matches the input.
     */
    override fun setMode(newMode: AddressSelectionMode) {
        currentMode = newMode
        if (currentMode == AddressSelectionMode.MAP) {
            if (inputText.isNotEmpty()) {
                if (lat == null && lng == null) {
                    geocodeAndMoveMapToAddress(inputText)
                }
            } else {
                if (locationPermissionProvider.hasLocationPermission()) {
                    fetchCurrentLocation()
                } else {
                    if (regionsProvider.currentRegion.mapCenterLat != null && regionsProvider.currentRegion.mapCenterLng != null && regionsProvider.currentRegion.initialZoom != null) {
                        val region = regionsProvider.currentRegion
                        view?.moveMapTo(region.mapCenterLat!!, region.mapCenterLng!!, region.initialZoom!!.toFloat())
                    } else {
                        regionsProvider.getRegionsResource().update()
                    }
                }
            }

            // A null trigger means the map was opened by dragging; a trigger set just before by
            // showNoResults or hideLoading is consumed without logging again.
            if (mapTrigger == null) {
                trackMapOpen(MapStateTrigger.DRAG)
            } else mapTrigger = null

        } else if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
            /** проверка на ситуацию когда адрес еще в поле ввода,
             *но для него уже выгрузили данные с сервера(сработал таймер)
             *@param getSuggestionsResult результат из [setUpTimers]
             */
            if (getSuggestionsResult?.requestAddress == inputText) {
                analytics.trackAddressRequested(inputText, getSuggestionsResult?.suggestions?.size ?: 0)
            }
        }
    }

    override fun showLoading() {
        // Finishes the screen only after the first location step is no longer pending.
        if (!isPendingAfterLocation) view?.finishScreen()
    }

    override fun showNoResults() {
        // Stored so the following switch to MAP does not log a second opening.
        mapTrigger = MapStateTrigger.MAP_ICON
        trackMapOpen(mapTrigger!!)
    }

    override fun hideLoading() {
        mapTrigger = MapStateTrigger.DARK_AREA
        trackMapOpen(mapTrigger!!)
    }

    override fun showAddressBook() {
        // The map started moving: the pin goes to MOVING and the buttons turn off until
        // setCoordinates reports a stop.
        mapIdle = false
        setMapStateListener(MapPinState.MOVING)

        // While a forced reverse geocode is armed, any load in flight is cancelled; clear drops
        // every request in disposables, not only geocoding, so the counter is reset to 0 by hand.
        if (manualCoordinates && disposables.size() != 0) {
            disposables.clear()
            setLoadStarted(0)
        }

        setAllButtonsState()
    }

    /**
     * Opens details for an address book entry with its own location, phone and note. The analytics
     * index is -1 when the address book is not loaded or the address is not in it.
     */
    override fun showClientAddress(viewModel: ClientAddress) {
        isNewSearch = false

        analytics.trackMapPinChosen(
            viewModel.address.orEmpty(),
            userLoadClientAddress?.size ?: 0,
            userLoadClientAddress?.indexOfFirst { it.address == viewModel.address } ?: -1
        )

        view?.showTitle(viewModel.address.orEmpty())

        selectionType = AddressSelectionType.ADDRESS_BOOK

        view?.hideKeyboard()

        view?.showAddressDetails(
            viewModel.address.orEmpty(),
            addressPosition,
            selectionType,
            lat = viewModel.location?.latitude,
            lng = viewModel.location?.longitude,
            contactPhone = viewModel.phone,
            note = viewModel.note,
        )
    }

    /**
     * Runs on every text change. It stores the text, resets coordinates unless a pick or reverse
     * geocode just set them, filters recents by address, contact name or (for letter-free input)
     * phone, shows the list without suggestions and starts the delayed query.
     */
    override fun showMessage(text: String) {
        inputText = text

        if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
            selectionType = AddressSelectionType.MANUAL_INPUT
        }

        /**
         * Координаты сбрасываются только при новом поиске.
         * */
        if (isNewSearch) {
            lat = null
            lng = null
        }
        // Set after the check, so only the first change after a pick keeps the coordinates.
        isNewSearch = true

        // Digits-only copy used as in setUpTimers: "+7 912" gives "7912" and turns on phone
        // matching, while any letter leaves it empty.
        val inputText = if (text.all { !it.isLetter() }) {
            text.replace(nonDigitRegex, "")
        } else ""

        val recentAddresses = recentAddressList.filter {
            it.address.contains(text, true) || (inputText.isNotEmpty() && it.phone?.contains(
                text.replace(nonDigitRegex, ""),
                true
            ) == true) || it.contactPerson?.contains(text, true) == true
        }

        // The null result means no suggestions and no no-results line until the delayed query
        // returns.
        viewModelList = newList(
            userLoadClientAddress,
            null,
            recentAddresses,
            this.inputText
        )

        view?.setItems(viewModelList)

        setUpTimers(text)
    }

    /**
     * Switches to pin selection and fetches the device location, or hides keyboard and progress
     * and logs the prompt when permission is missing; the tap itself is always logged.
     */
    override fun dismiss() {
        selectionType = AddressSelectionType.MAP_PIN

        if (locationPermissionProvider.hasLocationPermission()) {
            fetchCurrentLocation()
        } else {
            view?.hideKeyboard()
            view?.hideProgress()

            setLocationPopup()
        }

        trackFromMyLocate()
    }

    /**
     * A suggestion opens details at once only when all three conditions hold. Otherwise it just
     * becomes the title and the current selection, and isNewSearch stays true so the next edit
     * drops the coordinates. Comparing with == means a second tap on an equal suggestion counts as
     * a repeat and opens the details even when it is not final.
     */
    override fun showGeoSuggestion(viewModel: GeoSuggestionViewModel) {
        /**
         * Совпадает ли выбранный адрес с ранее выбранной подсказкой.
         */
        val isSelectionInternal = selectedGeoSuggestion == viewModel
        /**
         * Адрес применяется сразу, только если включено применение точного адреса,
         * доступно определение финального адреса и адрес финальный либо выбран повторно.
         */
        val canMoveToMap =
            shouldApplyExactAddress
                    && finalAddressDetectionAvailable
                    && (viewModel.isFinalAddress || isSelectionInternal)

        // Index is computed among recents and suggestions only, so the address book entry and
        // helper lines do not shift it; -1 if the item is not found.
        val isTextSearch = viewModelList.filter { it is RecentAddressViewModel || it is GeoSuggestionViewModel }

        analytics.trackSearchResultChosen(
            viewModel.address,
            viewModel.isFinalAddress,
            isTextSearch.size,
            isTextSearch.indexOf(viewModel)
        )

        /** Если условие соблюдено */
        if (canMoveToMap) {
            isNewSearch = false

            view?.showTitle(viewModel.address)

            selectionType = AddressSelectionType.GEO_SUGGESTION

            view?.hideKeyboard()

            view?.showAddressDetails(
                viewModel.address,
                addressPosition,
                selectionType,
                lat = viewModel.latitude,
                lng = viewModel.longitude,
                isFinalAddress = viewModel.isFinalAddress,
                source = suggestionsSource
            )
        } else {
            isNewSearch = true

            view?.showTitle(viewModel.address)

            selectionType = AddressSelectionType.GEO_SUGGESTION
        }

        // Stored after the check, so the comparison above sees the previous tap; openMap relies on
        // it for GEO_SUGGESTION.
        selectedGeoSuggestion = viewModel
    }

    override fun close() {
        // The next text change will reset the coordinates.
        isNewSearch = true

        view?.showTitle("")

        if (currentMode == AddressSelectionMode.MAP) {
            // Leaving the map returns to text search; in text search only the title is cleared.
            view?.setScreenMode(AddressSelectionMode.TEXT_SEARCH)
        }
    }

    /** Подтверждение выбранного адреса */
    override fun openMap() {
        // With any preset or current text the current selection is confirmed; with neither, the
        // map is shown instead. For GEO_SUGGESTION the stored suggestion supplies address,
        // coordinates and source; otherwise inputText is sent with lat/lng, which may be null if
        // nothing resolved it.
        if (presetAddress.isNotEmpty() || inputText.isNotEmpty()) {
            view?.hideKeyboard()

            if (selectionType == AddressSelectionType.GEO_SUGGESTION) {
                val suggestion = selectedGeoSuggestion!!
                view?.showAddressDetails(
                    suggestion.address,
                    addressPosition,
                    selectionType,
                    lat = suggestion.latitude,
                    lng = suggestion.longitude,
                    isFinalAddress = suggestion.isFinalAddress,
                    source = suggestionsSource,
                )
            } else {
                view?.showAddressDetails(
                    inputText,
                    addressPosition,
                    selectionType,
                    lat = lat,
                    lng = lng,
                )
            }

            // Only MAP_PIN and MANUAL_INPUT are logged here; the other types are logged in their
            // own selection handlers.
            when (selectionType) {
                AddressSelectionType.MAP_PIN -> analytics.trackManualInputChosen(inputText)
                AddressSelectionType.MANUAL_INPUT -> analytics.trackAddressBookChosen(inputText)
                else -> {}
            }

        } else {
            view?.hideKeyboard()
            view?.showMap()
        }
    }

    /**
     * Cancels all requests and timers after dropping the view, so the reset below only updates the
     * cached button flags; attachView pushes them to the next view.
     */
    override fun detachView() {
        view?.hideKeyboard()
        view = null
        disposables.clear()
        timerDisposables.clear()
        setLoadStarted(0)
    }

    /**
     * Order matters. The view is stored first so every later call reaches it; the address book is
     * requested if still missing; initialization runs once; then the cached button state and any
     * deferred empty state are pushed.
     */
    override fun attachView(view: AddressSelectionScreen) {
        this.view = view

        if (!isInitialized) {
            isInitialized = true

            inputText = presetAddress

            isNewSearch = false

            view.showTitle(presetAddress)
        }

        // Retried on each attach until a load succeeds and the field becomes non-null.
        if (isAuthorized && userLoadClientAddress == null) {
            fetchClientAddresses()
        }

        if (viewAttached && !isStarted) initializeCurrentState()

        // On later attaches in text search, the screen is finished once the first location step is
        // settled.
        if (viewAttached && isStarted && currentMode == AddressSelectionMode.TEXT_SEARCH && !isPendingAfterLocation) {
            view.finishScreen()
        }

        // setAllButtonsState skips unchanged values, so the cached flags are sent to the new view
        // directly afterwards.
        setAllButtonsState()
        view.setButtonEnabled(toggleSaveButton)
        view.setRecentAddressesVisible(toggleRecentAddressS)

        // Delivers an empty state that setSaveButtonEnabled requested while no view was attached.
        if (shoulShowEmptyState) {
            shoulShowEmptyState = false
            view.showEmptyState()
        }
    }

    override fun onBackPressed() {
        view?.hideKeyboard()
        view?.showMap()
    }

    /**
     * Called when the map stops. If showSuggestions armed it, the point is reverse geocoded no
     * matter what is loading or which mode is active. Otherwise the pin returns to IDLE and, in
     * MAP mode, the point is reverse geocoded only when no other load is running; while loads run
     * the pin state is left as it is.
     */
    override fun setCoordinates(lat: Double, lng: Double) {
        mapIdle = true
        if (manualCoordinates) {
            selectionType = AddressSelectionType.MAP_PIN
            reverseGeocode(lat, lng)
        } else {
            if (loadStarted == 0) {
                setMapStateListener(MapPinState.IDLE)

                if (currentMode == AddressSelectionMode.MAP) {
                    reverseGeocode(lat, lng)
                }
            }

            setAllButtonsState()
        }
    }

    /**
     * Handles the answer to the permission prompt. The first denial is only recorded; a later one
     * shows the empty state, deferred to the next attach when there is no view. In every case the
     * permission property is logged, the pending first step ends, and text-search mode finishes
     * the screen.
     */
    override fun setSaveButtonEnabled(isDenied: Boolean) {
        if (isDenied) {
            if (!locationPermissionProvider.isPreviouslyDenied(CallerType.FUSED_ADDRESS_PICKER)) {
                locationPermissionProvider.setPreviouslyDenied(CallerType.FUSED_ADDRESS_PICKER)
            } else {
                if (view == null) {
                    shoulShowEmptyState = true
                } else {
                    view?.showEmptyState()
                }
            }
        }

        logLocationPermission()

        isPendingAfterLocation = false

        if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
            view?.finishScreen()
        }
    }

    override fun requestLocationPermission() {
        // Only hides the keyboard; no state changes here.
        view?.hideKeyboard()
    }

    override fun showSuggestions() {
        // Arms a forced reverse geocode for the next setCoordinates and lets showAddressBook
        // cancel loads while the map moves.
        manualCoordinates = true
    }

    override fun showRecentAddresses() {
        /** Разрешение на геолокацию получено */
        fetchCurrentLocation()

        AnalyticsTracker.track(null, AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_ENABLED)

        logLocationPermission()

        isPendingAfterLocation = false

        if (currentMode == AddressSelectionMode.TEXT_SEARCH) {
            view?.finishScreen()
        }
    }

    /**
     * Opens details with everything stored for the recent address: coordinates, phone, note,
     * apartment and contact name. The analytics index counts only recents and suggestions.
     */
    override fun showRecentAddress(viewModel: RecentAddressViewModel) {
        val isTextSearch = viewModelList.filter { it is RecentAddressViewModel || it is GeoSuggestionViewModel }

        analytics.trackGeoSuggestionChosen(
            viewModel.address,
            isTextSearch.size,
            isTextSearch.indexOf(viewModel)
        )

        isNewSearch = false

        view?.showTitle(viewModel.address)

        selectionType = AddressSelectionType.RECENT_ADDRESS

        view?.hideKeyboard()

        view?.showAddressDetails(
            viewModel.address,
            addressPosition,
            selectionType,
            lat = viewModel.latitude,
            lng = viewModel.longitude,
            contactPhone = viewModel.contactPhone,
            note = viewModel.note,
            apartment = viewModel.apartmentNumber,
            contactName = viewModel.contactName,
        )
    }

    override fun openRegionSelector() {
        // Has no isStarted check, so each call with a view attached runs initializeCurrentState
        // again.
        viewAttached = true
        if (view != null) initializeCurrentState()
    }


    /**
     * Трансформер для отображения состояния загрузки на Map-Pin.
     *
     * - При подписке запоминает время старта и запускает таймер на 200 мс,
     *   по истечении которого вызывается [onTimerCompleted].
     * - При получении результата:
     *    - если прошло не больше 300 мс или больше 1300 мс, результат передается сразу;
     *    - иначе результат передается, когда с момента старта пройдет 1300 мс.
     * - По завершении таймер отменяется.
     *
     *  @param onTimerCompleted вызывается, если загрузка длится дольше 200 мс
     * */
    private class MapPinProgressTransformer(private val onTimerCompleted: () -> Unit) :
        SingleTransformer<LocationPoint, LocationPoint> {

        /**
         * Per-chain state, so each reverseGeocode call creates its own transformer.
         */
        private var startTime: Long = 0
        private var timer: Disposable? = null
        private fun showMapPinProgress() {
            // Invokes onTimerCompleted on the main scheduler once 200 ms have passed, unless the
            // timer is disposed first.
            timer = Single.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe(
                    { onTimerCompleted() }
                )
        }

        private fun hideMapPinProgress() {
            // Called from doFinally, so the loading callback is cancelled once the result is
            // delivered, fails or is disposed.
            timer?.dispose()
        }

        /**
         * Example: a response at 250 ms passes at once and the 200 ms timer has already fired; at
         * 500 ms it is held 800 ms more and delivered at 1300 ms; at 1400 ms it passes at once.
         * Responses between 300 and 1300 ms thus keep the loading pin up for a noticeable time
         * instead of flashing.
         */
        override fun apply(upstream: Single<LocationPoint>): SingleSource<LocationPoint> {
            return upstream
                .observeOn(AppSchedulers.mainScheduler)
                .doOnSubscribe {
                    startTime = System.currentTimeMillis()
                    showMapPinProgress()
                }
                .flatMap { result ->
                    val elapsed = System.currentTimeMillis() - startTime
                    when {
                        elapsed <= 300 -> Single.just(result)
                        elapsed > 1300 -> Single.just(result)
                        else -> Single.timer(
                            1300 - elapsed,
                            TimeUnit.MILLISECONDS
                        ).map { result }
                    }
                }
                .observeOn(AppSchedulers.mainScheduler)
                .doFinally { hideMapPinProgress() }
        }
    }


    /**
     * Перечисление типов триггеров для аналитики
     */
    enum class MapStateTrigger(val analyticsName: String) {
        /**
         * MAP_ICON is set by showNoResults, DARK_AREA by hideLoading, and DRAG is logged by
         * setMode when neither was set.
         */
        MAP_ICON(analyticsName = "map_icon"),
        DARK_AREA("dark_area"),
        DRAG(analyticsName = "drag"),
    }

}
