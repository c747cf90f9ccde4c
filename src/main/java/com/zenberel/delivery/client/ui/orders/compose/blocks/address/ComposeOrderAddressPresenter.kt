/*
 * Presents one address block of the order composition form, the block chosen by block.index. It
 * reads the block's data from form.data.addresses and writes every edit back through form.change*
 * calls, so the form stays the single holder of the block's state. createViewModel rebuilds the
 * view model from settings, data and calculation, and for STANDARD forms it may also reset the
 * delivery interval to the calculated minimum. Rx work (current-location geocoding, same-day
 * interval lookup and order lookup for analytics) is observed on the main scheduler and disposed
 * on destroy. Fields carry time-picker state between openTimePicker and applyDeliveryTimes or
 * restoreSameDayInterval.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address

import android.annotation.SuppressLint
import app.clock.Clock
import app.core.BaseApplication
import app.core.Schedulers
import app.localization.LocalizedStrings
import currency.CurrencyFormatProvider
import format.TemplateFormatter
import app.logging.Logger2
import io.reactivex.disposables.Disposable
import location.permission.LocationPermissionStore
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.RecentAddress
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderForm
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.local.SameDayQuaneDex
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressData
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.model.order.delivery_interval.QuaneDexRepository
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.MvpComposeOrderBlockPresenter
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.same_day.SameDayTimePickerFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.time_picker.standard.TimePickerFragment
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelection
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionMode
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionParameters
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.permission_dialog.location.CallerType
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.country.CountryRepository
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.BottomPanelSelectionDialog
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.base.utils.roundToHalfHour
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.local.UseContext
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.location.CurrentLocationSource
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.order.local.PaymentDetails
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.region.RegionProvider
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import app.timezone.TimeZoneProvider
import ru.mibetec.base.utils.StringTransformer
import com.amplitude.api.Identify
import com.amplitude.api.Amplitude

/**
 * form goes to the base presenter, and block.index selects the address this presenter edits.
 * isBuyoutOrder is read only in init, where it makes the first block start with its additional
 * details expanded. recentAddressList is read only in onFirstViewAttach.
 */
class ComposeOrderAddressPresenter(
    form: ComposeOrderForm,
    private val block: ComposeOrderBlock.Address,
    private val isBuyoutOrder: Boolean,
    private val locationPermissionProvider: LocationPermissionStore,
    private val locationProvider: CurrentLocationSource,
    private val geocoderProvider: GeocoderService,
    private val quaneDexProvider: QuaneDexRepository,
    private val dateFormatter: DateFormatterApi,
    private val timeZoneProvider: TimeZoneProvider,
    private val clock: Clock,
    private val strings: LocalizedStrings,
    private val etaStringTransformer: StringTransformer,
    private val firebaseConfigProvider: FirebaseConfigProviderContract,
    private val countryProvider: CountryRepository,
    private val apiTemplateFormatter: TemplateFormatter,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val recentAddressList: List<RecentAddress>,
    private val regionsProvider: RegionProvider,
    private val orderProvider: OrderRepository
) : MvpComposeOrderBlockPresenter<ComposeOrderAddressView, ComposeOrderAddressViewModel>(form) {

    /**
     * Stays non-null while a same-day interval request is running, because doFinally sets it back
     * to null. loadFirstAvailableSamedayInterval uses this to avoid starting a second request.
     */
    private var samedayIntervalSubscription: Disposable? = null
    /**
     * Disposed before address selection opens, so a late geocoding result cannot replace the
     * address the user is about to pick.
     */
    private var locationSubscription: Disposable? = null

    /**
     * Filled by openTimePicker for non-same-day forms and written to the form by
     * applyDeliveryTimes. Both stay null if the picker was never opened.
     */
    private var pickerStartTime: LocalDateTime? = null
    private var pickerEndTime: LocalDateTime? = null

    /**
     * For each same-day form type, openTimePicker stores the block's interval here before the
     * picker opens. restoreSameDayInterval writes the stored interval back, so a null here writes
     * null to the form.
     */
    private var sameDayInterval: SameDayQuaneDex? = null
    private var narrowSameDayInterval: SameDayQuaneDex? = null
    private var middleSameDayInterval: SameDayQuaneDex? = null
    private var wideSameDayInterval: SameDayQuaneDex? = null

    /**
     * Set through setCourierInstructions, which also runs on each emission of
     * form.referenceOrderIdSource(). clearPendingInstructions passes it to form.restoreTaggedState
     * and then clears it.
     */
    private var courierInstructions: String? = null

    /**
     * Holds the settings from the most recent createViewModel call.
     */
    private var settings: ComposeOrderSettings? = null

    //Минимальное время начала доставки
    private var startTime: DateTime? = null

    //Минимальное время окончания доставки
    private var endTime: DateTime? = null

    /**
     * Becomes isExpanded of the view model and is updated by onContactsPermissionResult.
     */
    private var contactsPermissionGranted: Boolean = true

    /**
     * Becomes isAdditionalDetailsExpanded of the view model. The init block sets its starting
     * value, and setInternetFieldsEnabled changes it later.
     */
    private var internetFieldsEnabled: Boolean = false

    /**
     * Details start expanded when any of them already holds data. For example, block 1 with
     * clientOrderId "A1" starts expanded. Block 0 of a buyout order starts expanded even when all
     * of its fields are empty.
     */
    init {
        contactsPermissionGranted = true
        // Looks the block up by list position, so the constructor throws if the list is shorter
        // than block.index + 1.
        val currentBlock = form.data.addresses[block.index]
        internetFieldsEnabled = !currentBlock.contactPerson.isNullOrBlank()
                || !currentBlock.clientOrderId.isNullOrBlank()
                || currentBlock.moneyOperation != MoneyOperation.NO_OPERATION
                || (block.index == 0 && isBuyoutOrder)
    }

    /**
     * Opens address selection with the block's current address fields as initial values. addressId
     * goes through toLongOrNull, so a non-numeric id becomes null. isInitial is true only when
     * called from openInitialAddressSelection, and it asks the picker to focus the navigation
     * instructions.
     */
    private fun showAddressSelection(mode: AddressSelectionMode, isInitial: Boolean) {
        val currentBlock = currentBlock()
        // Maps the form origin to the analytics UseContext. The when lists all three origins.
        val context = when (form.origin) {
            ComposeOrderOrigin.NEW -> UseContext.Create
            ComposeOrderOrigin.CLONE -> UseContext.Repeat
            ComposeOrderOrigin.EDIT -> UseContext.Edit
        }
        viewState.showAddressSelection(
            AddressSelectionParameters(
                initialAddress = currentBlock.address,
                initialAddressLocation = currentBlock.location,
                initialEntranceNumber = currentBlock.entranceNumber,
                initialFloorNumber = currentBlock.floorNumber,
                initialApartmentNumberAvailable = currentBlock.isApartmentNumberAvailable,
                initialApartmentNumber = currentBlock.apartmentNumber,
                initialInvisibleMileNavigationInstructions = currentBlock.invisibleMileNavigationInstructions,
                addressId = currentBlock.addressId?.toLongOrNull(),
                addressIndex = currentBlock.index,
                formType = form.data.formType,
                useContext = context,
                mode = mode,
                version = form.settings.addressPickerVersion,
                focusNavigationInstructionsOnOpen = isInitial,
                formFillingId = form.data.fillingId
            )
        )
    }

    /**
     * Gets the current location, reverse-geocodes it with the form's fillingId, switches to the
     * main scheduler and writes the address text and coordinates to this block. A failure in
     * either step shows the same current_location_error message.
     */
    private fun detectUserLocationAddress() {
        locationSubscription = locationProvider.acquireCurrentLocation()
            .flatMap { geocoderProvider.reverseGeocode(it.latitude, it.longitude, form.data.fillingId) }
            .observeOn(Schedulers.mainScheduler)
            .subscribe(
                { form.changeAddress(block.index, it.address, GeoLocation(it.latitude, it.longitude)) },
                {
                    // Location errors and geocoding errors reach the user the same way, and the
                    // error itself is not logged.
                    viewState.showError(strings.getString(R.string.current_location_error))
                }
            )
        // The disposable is also stored in locationSubscription, so openAddressSearch and
        // openAddressOnMap can cancel the lookup.
        locationSubscription?.disposeOnDestroy()
    }

    /**
     * Fetches the first interval to offer for a same-day block. The call returns early while a
     * request is running. It is called only from onDataChanged, which checks isSameday first, so
     * the throwing else branch is not reached from that path.
     */
    private fun loadFirstAvailableSamedayInterval() {
        if (samedayIntervalSubscription != null) {
            return
        }

        // Chooses the repository call by form type. doFinally clears the field on success, error
        // or disposal, so a later onDataChanged can fetch again.
        samedayIntervalSubscription = when (form.data.formType) {
            OrderFormType.SAME_DAY -> quaneDexProvider.fetchEarliestInterval()
            OrderFormType.SAME_DAY_NARROW_INTERVAL -> quaneDexProvider.fetchNextInterval()
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> quaneDexProvider.fetchLatestInterval()
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> quaneDexProvider.fetchPreviousInterval()
            else -> throw RuntimeException("Wrong form type")
        }
            .observeOn(Schedulers.mainScheduler)
            .doFinally { samedayIntervalSubscription = null }
            .subscribe(
                { quaneDex ->
                    when (form.data.formType) {
                        // The form type is read again when the result arrives, and the interval
                        // goes to the slot of that type. The third argument is false here, while
                        // onSamedayInterval passes true for a user choice.
                        OrderFormType.SAME_DAY ->
                            form.changeSameDayQuaneDex(block.index, quaneDex, false)
                        OrderFormType.SAME_DAY_NARROW_INTERVAL ->
                            form.changeSameDayNarrowQuaneDex(block.index, quaneDex, false)
                        OrderFormType.SAME_DAY_MIDDLE_INTERVAL ->
                            form.changeSameDayMiddleQuaneDex(block.index, quaneDex, false)
                        OrderFormType.SAME_DAY_WIDE_INTERVAL ->
                            form.changeSameDayWideQuaneDex(block.index, quaneDex, false)
                        else -> throw RuntimeException("Wrong form type")
                    }
                },
                { error ->
                    Logger2.logError(error) { "Cannot determine first available interval" }
                }
            )
        samedayIntervalSubscription?.disposeOnDestroy()
    }

    /**
     * Sends the current location permission to Amplitude as the user property location_permission,
     * with the value "enabled" or "disabled".
     */
    private fun reportLocationPermissionState() {
        val parameter = Identify().set(
            "location_permission",
            if (locationPermissionProvider.hasLocationPermission()) "enabled" else "disabled"
        )
        Amplitude.getInstance().identify(parameter)
    }

    /**
     * Reports the phone analytics event and then stores the picked phone for this block.
     */
    fun onPhonePicked(phone: String) {
        form.analytics.reportPhonePicked(block.index)
        form.changeContactPhone(block.index, phone)
    }

    /**
     * Stores the interval the user picked in the slot of the current same-day type and passes true
     * as the third argument. Any other form type throws IllegalStateException.
     */
    fun onSamedayInterval(quaneDex: SameDayQuaneDex) {
        when (form.data.formType) {
            OrderFormType.SAME_DAY -> {
                form.changeSameDayQuaneDex(block.index, quaneDex, true)
            }
            OrderFormType.SAME_DAY_NARROW_INTERVAL -> {
                form.changeSameDayNarrowQuaneDex(block.index, quaneDex, true)
            }
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> {
                form.changeSameDayMiddleQuaneDex(block.index, quaneDex, true)
            }
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                form.changeSameDayWideQuaneDex(block.index, quaneDex, true)
            }
            else -> throw IllegalStateException("Invalid form type ${form.data.formType}")
        }
    }

    /**
     * Writes back the interval saved by openTimePicker, with false as the flag. If the picker was
     * not opened for this type, the saved value is null and null is written.
     */
    fun restoreSameDayInterval() {
        when (form.data.formType) {
            OrderFormType.SAME_DAY ->
                form.changeSameDayQuaneDex(block.index, sameDayInterval, false)
            OrderFormType.SAME_DAY_NARROW_INTERVAL ->
                form.changeSameDayNarrowQuaneDex(block.index, narrowSameDayInterval, false)
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL ->
                form.changeSameDayMiddleQuaneDex(block.index, middleSameDayInterval, false)
            OrderFormType.SAME_DAY_WIDE_INTERVAL ->
                form.changeSameDayWideQuaneDex(block.index, wideSameDayInterval, false)
            else -> throw IllegalStateException("Invalid form type ${form.data.formType}")
        }
    }

    /**
     * Finished blocks cannot be edited, so the method only shows an error for them. A block that
     * already has an address opens on the map, and an empty block opens text search.
     */
    fun openAddressSearch() {
        if (currentBlock().isFinished) {
            viewState.showError(strings.getString(R.string.order_form_address_finished_edit_error))
            return
        }

        val addressExists = !currentBlock().address.isNullOrBlank()
        locationSubscription?.dispose()
        form.analytics.reportAddressSearchClick(block.index, addressExists)
        if (addressExists) {
            showAddressSelection(AddressSelectionMode.MAP, false)
        } else {
            showAddressSelection(AddressSelectionMode.TEXT_SEARCH, false)
        }
    }

    /**
     * Uses the same finished-block guard as openAddressSearch, but always opens map mode.
     * Analytics records whether an address was already set.
     */
    fun openAddressOnMap() {
        if (currentBlock().isFinished) {
            viewState.showError(strings.getString(R.string.order_form_address_finished_edit_error))
            return
        }
        locationSubscription?.dispose()
        form.analytics.reportAddressMapClick(block.index, !currentBlock().address.isNullOrBlank())
        showAddressSelection(AddressSelectionMode.MAP, false)
    }

    /**
     * Changes only the view and analytics. Form data is not touched here.
     */
    fun onClearAddressClick() {
        form.analytics.reportClearAddressClick(block.index)
        viewState.clearAddressField()
    }

    /**
     * Combines the picked date with each time. A null date or a null time gives a null bound. For
     * example, date D with start 10:00 and end null stores D 10:00 and null. The change is marked
     * as edited by the user.
     */
    fun setDeliveryTime(date: LocalDate?, startTime: LocalTime?, endTime: LocalTime?) {
        val startDateTime = if (date != null && startTime != null) {
            date.toLocalDateTime(startTime)
        } else {
            null
        }
        val endDateTime = if (date != null && endTime != null) {
            date.toLocalDateTime(endTime)
        } else {
            null
        }
        form.changeQuaneDex(block.index, startDateTime, endDateTime, true)
    }

    /**
     * Turns each weight fee setting into a dialog item. For maxWeightKg 5 and defaultWeightKg 3,
     * the title uses "5" and the tag is "weight_3". The item is selected when the block's weight
     * equals defaultWeightKg.
     */
    fun showWeightPicker() {
        viewState.showSelectionDialog(
            strings.getString(R.string.list_weights_title),
            form.settings.sameDayTariff.weightFeeSettings.map {
                BottomPanelSelectionDialog.Item(
                    title = strings.formatNamed(
                        R.string.order_form_weight_up_to,
                        mapOf("weight" to it.maxWeightKg.toString())
                    ),
                    subtitle = null,
                    tag = "weight_${it.defaultWeightKg}",
                    isSelected = currentBlock().weight != null && it.defaultWeightKg == currentBlock().weight
                )
            }
        )
    }

    /**
     * tag is used as a position in weightFeeSettings, and an out-of-range tag throws. The
     * setting's defaultWeightKg is stored and reported.
     */
    fun selectWeight(tag: Int) {
        val weight = form.settings.sameDayTariff.weightFeeSettings[tag]
        form.changeWeight(block.index, weight.defaultWeightKg)
        form.analytics.reportWeightSelected(weight.defaultWeightKg)
    }


    /**
     * Prefills this block from a saved address. It is called from onFirstViewAttach for the first
     * block.
     */
    fun fillFromRecentAddress(recentAddress: RecentAddress) {
        AddressSelection(
            index = block.index,
            address = recentAddress.address,
            location = GeoLocation(recentAddress.latitude, recentAddress.longitude),
            note = recentAddress.note,
            entranceNumber = recentAddress.entranceNumber,
            floorNumber = recentAddress.floorNumber,
            apartmentNumberAvailable = !recentAddress.apartmentNumber.isNullOrBlank(),
            apartmentNumber = recentAddress.apartmentNumber,
            invisibleMileNavigationInstructions = recentAddress.invisibleMileNavigationInstructions,
            selectedType = AddressSelectionType.RECENT_ADDRESS
        )
        // Address and coordinates are always written. Phone and note are copied only when they are
        // not blank. Entrance, floor, apartment number and navigation instructions are copied only
        // when they are not null.
        form.changeAddress(
            block.index,
            recentAddress.address,
            GeoLocation(recentAddress.latitude, recentAddress.longitude)
        )
        if (!recentAddress.phone.isNullOrBlank()) {
            form.changeContactPhone(block.index, recentAddress.phone)
        }
        if (!recentAddress.note.isNullOrBlank()) {
            form.changeAddressNote(block.index, recentAddress.note)
        }
        if (recentAddress.entranceNumber != null) {
            form.changeEntranceNumber(block.index, recentAddress.entranceNumber)
        }
        if (recentAddress.floorNumber != null) {
            form.changeFloorNumber(block.index, recentAddress.floorNumber)
        }
        form.changeApartmentNumberIsAvailable(block.index, !recentAddress.apartmentNumber.isNullOrBlank())
        if (recentAddress.apartmentNumber != null) {
            form.changeApartmentNumber(block.index, recentAddress.apartmentNumber)
        }
        if (recentAddress.invisibleMileNavigationInstructions != null) {
            form.changeAddressInvisibleMileNavigationInstructions(block.index, recentAddress.invisibleMileNavigationInstructions)
        }
    }

    /**
     * Builds the block's view model and first stores settings. For STANDARD forms, when the remote
     * flag is on, it tracks the minimum start and end from the calculation. When those minimums
     * change, it may move the block's interval forward to them.
     */
    override fun createViewModel(
        settings: ComposeOrderSettings,
        data: ComposeOrderData,
        calculation: ComposeOrderCalculation?
    ): ComposeOrderAddressViewModel {
        this.settings = settings

        // When no address carries this block's index, the current viewModel is returned unchanged.
        if (isBlockMissing()) {
            return viewModel
        }

        if (firebaseConfigProvider.shouldRestrictScheduledTimeInterval && data.formType == OrderFormType.STANDARD) {
            // Takes the minimums from the first order's address at this block's index. A missing
            // calculation, order or address gives null.
            val minStartTime = calculation?.orders?.getOrNull(0)?.addresses?.getOrNull(currentBlock().index)?.minRequiredTimeStart
            val minEndTime =
                calculation?.orders?.getOrNull(0)?.addresses?.getOrNull(currentBlock().index)?.minRequiredTime
            // The interval is reset and shown only when the minimums differ from the previous
            // call. Repeated builds with the same calculation therefore keep the user's chosen
            // interval.
            if (minStartTime != this.startTime || minEndTime != this.endTime) {
                this.startTime = minStartTime
                this.endTime = minEndTime
                form.data.addresses.firstOrNull { it.index == block.index }?.let {
                    // A reset is needed when a minimum exists and the block's bound is missing or
                    // earlier than it. For example, minimum start 14:10 and block start 13:30
                    // trigger a reset.
                    val mustResetStart = if (this.startTime != null) {
                        it.quaneDex?.start?.isBefore(this.startTime!!.toLocalDateTime()) ?: true
                    } else {
                        false
                    }
                    val mustResetEnd = if (this.endTime != null) {
                        it.quaneDex?.end?.isBefore(this.endTime!!.toLocalDateTime()) ?: true
                    } else {
                        false
                    }
                    // If either bound is too early, both bounds are replaced with the minimums
                    // rounded by roundToHalfHour. The change is not marked as edited by the user.
                    if (mustResetStart || mustResetEnd) {
                        val minimumStart =
                            this.startTime?.toLocalDateTime()?.roundToHalfHour()
                        val minimumEnd =
                            this.endTime?.toLocalDateTime()?.roundToHalfHour()
                        form.changeQuaneDex(
                            addressIndex = block.index,
                            start = minimumStart,
                            end = minimumEnd,
                            isEditedByUser = false
                        )
                    }
                }
                // The rounded minimums are sent to the view whenever they change, including when
                // the interval was not reset.
                viewState.showTimeInterval(
                    this.startTime?.toLocalDateTime()?.roundToHalfHour(),
                    this.endTime?.toLocalDateTime()?.roundToHalfHour()
                )
            }
        } else {
            // For other form types, or when the flag is off, the minimums are cleared so the
            // picker and view model get no limits left over from earlier.
            this.startTime = null
            this.endTime = null
        }

        // Paying at this point and contactless delivery are not allowed together, so contactless
        // is switched off and a hint is shown.
        if (currentBlock().isOrderPaymentHere && currentBlock().isContactlessDelivery) {
            form.changeContactlessDelivery(block.index, false)
            viewState.showHint(strings.getString(R.string.order_form_address_contactless_disabled_on_payment))
        }

        // Reads the block from the data parameter, not form.data.
        val currentBlock = data.addresses[block.index]

        // For isAddressSetEditable, the !! needs an orderParametersByType entry for the form type,
        // even outside EDIT. Without one it throws NullPointerException.
        return ComposeOrderAddressViewModel(
            settings = settings,
            orderData = data,
            addressData = currentBlock,
            calculation = calculation,
            isExpanded = contactsPermissionGranted,
            isAdditionalDetailsExpanded = internetFieldsEnabled,
            dateFormatter = dateFormatter,
            timezone = timeZoneProvider.timeZone(),
            clock = clock,
            strings = strings,
            etaStringTransformer = etaStringTransformer,
            minRequiredTimeStart = startTime,
            minRequiredTime = endTime,
            addressEditableFields = if (form.origin == ComposeOrderOrigin.EDIT) {
                // Editable-field sets are passed only in EDIT origin. In other origins null is
                // passed.
                form.addressParametersByType[data.formType]
            } else {
                null
            },
            orderEditableFields = if (form.origin == ComposeOrderOrigin.EDIT) {
                form.orderParametersByType[data.formType]
            } else {
                null
            },
            isAddressSetEditable = form.orderParametersByType[data.formType]!!
                .contains(OrderParameter.ADDRESSES) || form.origin != ComposeOrderOrigin.EDIT,
            apiTemplateFormatter = apiTemplateFormatter,
            currencyFormatProvider = currencyFormatProvider
        )
    }

    /**
     * When a rationale can be shown, the view shows the contacts-permission explanation with ok
     * and cancel labels. Otherwise the view shows the phone picker failure message.
     */
    fun onPhonePermissionResult(shouldShowRequestPermissionRationale: Boolean) {
        if (shouldShowRequestPermissionRationale) {
            viewState.showAddressDetails(
                strings.getString(R.string.order_form_contacts_permission_denied_text),
                strings.getString(R.string.order_form_contacts_permission_denied_ok),
                strings.getString(R.string.order_form_contacts_permission_denied_cancel)
            )
        } else {
            showPhonePickerError()
        }
    }

    /**
     * Hides progress and then closes the screen.
     */
    fun hideAllDialogs() {
        viewState.hideProgress()
        viewState.closeScreen()
    }

    override fun bindViewModel(viewModel: ComposeOrderAddressViewModel) {
        viewState.showViewModel(viewModel)
    }

    /**
     * Takes one calculation from form.calculationStream and sends the selection to analytics. With
     * no calculation, surge is reported as false and surge correction and fee as null. The fee is
     * the DELIVERY_FEE payment detail converted to Float, or null if that detail is missing.
     */
    fun reportAddressSelected(selection: AddressSelection, order: Order?) {
        form.calculationStream.take(1)
            .observeOn(Schedulers.mainScheduler)
            .subscribe(
                { calculation ->
                    form.analytics.updateAddressPoint(
                        pointIndex = selection.index,
                        addressSelectionType = selection.selectedType,
                        isExactAddress = selection.isExactAddress,
                        suggestionProvider = selection.suggestionProvider?.analyticsName,
                        formType = form.data.formType,
                        orderStatus = order?.status,
                        regionId = regionsProvider.currentRegion.regionId,
                        isPriceSurgeEnabled = calculation?.paymentDetails?.isSurgePricingEnabled == true,
                        surgeCorrection = calculation?.paymentDetails?.clientSurgeCorrectionPart,
                        deliveryFee = calculation?.paymentDetails?.details
                            ?.firstOrNull { it.slug == PaymentDetails.Slug.DELIVERY_FEE }
                            ?.money?.toBigDecimal()?.toFloat(),
                        vehicleType = form.data.vehicleTypeFor(form.data.formType),
                        paymentType = form.data.paymentType
                    )
                },
                { error ->
                    Logger2.logError(error) { "Failed to handle calculation" }
                }
            )
            .disposeOnDestroy()
    }

    /**
     * Passes any pending instructions to form.restoreTaggedState and then clears them, so a second
     * call does nothing.
     */
    fun clearPendingInstructions() {
        courierInstructions?.let {
            form.restoreTaggedState(it)
        }
        courierInstructions = null
    }

    /**
     * Buyout and contactless delivery are not allowed together. When both are set, contactless is
     * switched off and a hint is shown.
     */
    fun clearBuyoutContactless() {
        if (currentBlock().moneyOperation == MoneyOperation.BUYOUT && currentBlock().isContactlessDelivery) {
            form.changeContactlessDelivery(block.index, false)
            viewState.showHint(strings.getString(R.string.order_form_address_contactless_disabled_on_buyout))
        }
    }

    /**
     * Analytics runs first so it records the operation and note before they are cleared.
     * Afterwards all flags would read false.
     */
    fun resetMoneyOperation() {
        form.analytics.updatePointOptions(
            addressIndex = block.index,
            buyoutIsEnable = currentBlock().moneyOperation == MoneyOperation.BUYOUT,
            takeMoneyIsEnable = currentBlock().moneyOperation == MoneyOperation.TAKE_MONEY,
            courierInstructionIsEnable = !currentBlock().note.isNullOrBlank()
        )
        // Backpayment details are cleared without a block index, and the other changes apply to
        // this block only.
        form.changeBackpaymentDetails(null)
        form.changeBuyout(block.index, null)
        form.changeTaking(block.index, null)
        form.changeMoneyOperation(block.index, MoneyOperation.NO_OPERATION)
        form.changeAddressNote(block.index, null)
    }

    /**
     * The subscription result is not kept, and the lint suppression covers that. Each tag emitted
     * by referenceOrderIdSource becomes the pending courier instructions.
     */
    @SuppressLint("CheckResult")
    fun onCourierInstructionsClick() {
        if (currentBlock().isFinished) {
            viewState.showError(strings.getString(R.string.order_form_address_finished_edit_error))
            return
        }
        form.referenceOrderIdSource()
            .observeOn(Schedulers.mainScheduler)
            .subscribe { tag ->
                setCourierInstructions(tag)
            }
        viewState.showContent()
        // Here takeMoneyIsEnable also counts COD, while resetMoneyOperation counts only
        // TAKE_MONEY.
        form.analytics.updateNotifications(
            addressIndex = block.index,
            buyoutIsEnable = currentBlock().moneyOperation == MoneyOperation.BUYOUT,
            takeMoneyIsEnable = currentBlock().moneyOperation == MoneyOperation.TAKE_MONEY || currentBlock().moneyOperation == MoneyOperation.COD,
            courierInstructionIsEnable = !currentBlock().note.isNullOrBlank()
        )
    }

    /**
     * The new flag is used on the next createViewModel. The tap is tracked, and a shown or hidden
     * event is reported.
     */
    fun setInternetFieldsEnabled(enabled: Boolean) {
        internetFieldsEnabled = enabled
        AnalyticsTracker.track(
            BaseApplication.getApplication(),
            AnalyticsTracker.AnalyticsEvent.INTERNET_FIELDS_TAP
        )
        if (enabled)
            form.analytics.reportInternetFieldsShown(block.index)
        else
            form.analytics.reportInternetFieldsHidden(block.index)
    }

    /**
     * Reports the selection to analytics once. With a reference order id, the report waits for the
     * order lookup. A lookup error or an empty result reports with a null order. Without an id,
     * the report is sent at once. The selection's fields are then written to this block.
     */
    fun onAddressSelected(selection: AddressSelection) {
        val referenceOrderId = form.referenceOrderId
        val disposable = if (referenceOrderId != null) {
            orderProvider.getOrder(referenceOrderId)
                .subscribe(
                    { order ->
                        reportAddressSelected(selection, order)
                    },
                    { error ->
                        Logger2.logError(error) { "Failed to get order for form opening event" }
                        reportAddressSelected(selection, null)
                    },
                    {
                        reportAddressSelected(selection, null)
                    }
                )
        } else {
            null
        }
        disposable?.disposeOnDestroy()
        if (disposable == null) {
            reportAddressSelected(selection, null)
        }

        form.changeAddress(block.index, selection.address, selection.location)
        // Phone, contact name and note are copied only when they are not blank. The other fields
        // are copied only when they are not null, so missing values keep what the block had.
        if (!selection.phoneNumber.isNullOrBlank()) {
            form.changeContactPhone(block.index, selection.phoneNumber)
        }
        if (!selection.contactName.isNullOrBlank()) {
            form.changeContactPerson(block.index, selection.contactName)
        }
        if (!selection.note.isNullOrBlank()) {
            form.changeAddressNote(block.index, selection.note)
        }
        selection.entranceNumber?.let { form.changeEntranceNumber(block.index, it) }
        selection.floorNumber?.let { form.changeFloorNumber(block.index, it) }
        selection.apartmentNumberAvailable?.let {
            form.changeApartmentNumberIsAvailable(block.index, it)
        }
        selection.apartmentNumber?.let {
            form.changeApartmentNumber(block.index, it)
        }
        selection.invisibleMileNavigationInstructions?.let {
            form.changeAddressInvisibleMileNavigationInstructions(block.index, it)
        }
    }

    /**
     * Stores the value as the block's apartment number.
     */
    fun setBuildingNumber(number: String) {
        form.changeApartmentNumber(block.index, number)
    }

    fun setClientOrderId(clientOrderId: String) {
        form.changeClientOrderIdChanged(block.index, clientOrderId)
    }

    fun setContactPerson(contactPerson: String) {
        form.changeContactPerson(block.index, contactPerson)
    }

    /**
     * For same-day forms, an empty interval slot for the current type starts a fetch of the first
     * available interval. Blocks at index 0 are skipped. For example, block 1 on
     * SAME_DAY_WIDE_INTERVAL with no wide interval triggers loadFirstAvailableSamedayInterval.
     */
    override fun onDataChanged(data: ComposeOrderData) {
        if (isBlockMissing()) {
            return
        }
        if (data.formType.isSameday()) {
            val needToUpdate = when (data.formType) {
                OrderFormType.SAME_DAY -> currentBlock().sameDayQuaneDex == null
                OrderFormType.SAME_DAY_NARROW_INTERVAL -> currentBlock().sameDayNarrowQuaneDex == null
                OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> currentBlock().sameDayMiddleQuaneDex == null
                OrderFormType.SAME_DAY_WIDE_INTERVAL -> currentBlock().sameDayWideQuaneDex == null
                else -> throw RuntimeException("Wrong formtype")
            }
            if (needToUpdate) {
                if (currentBlock().index != 0) {
                    loadFirstAvailableSamedayInterval()
                }
            }
        }
    }

    /**
     * Opens the time picker for this block, except when the block is finished. The local block
     * shadows the field, so this.block.index means the presenter's block.
     */
    fun openTimePicker() {
        if (currentBlock().isFinished) {
            viewState.showError(strings.getString(R.string.order_form_address_finished_edit_error))
            return
        }
        val currentForm = form.data
        val block = currentForm.addresses[this.block.index]
        // The previous point's interval is passed to the standard picker. Block 0 has no previous
        // point.
        val previousBlock = if (this.block.index > 0) {
            currentForm.addresses[this.block.index - 1]
        } else {
            null
        }

        // Saves the block's interval for the current same-day type, so restoreSameDayInterval can
        // put it back. Other form types get null.
        val currentInterval = when (currentForm.formType) {
            OrderFormType.SAME_DAY -> {
                sameDayInterval = block.sameDayQuaneDex
                sameDayInterval
            }

            OrderFormType.SAME_DAY_NARROW_INTERVAL -> {
                narrowSameDayInterval = block.sameDayNarrowQuaneDex
                narrowSameDayInterval
            }

            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> {
                middleSameDayInterval = block.sameDayMiddleQuaneDex
                middleSameDayInterval
            }

            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                wideSameDayInterval = block.sameDayWideQuaneDex
                wideSameDayInterval
            }

            else -> null
        }

        if (currentForm.formType.isSameday()) {
            viewState.showSameDayTimePicker(
                SameDayTimePickerFragment.Parameters(
                    defaultDeliverInterval = currentInterval,
                    addressPosition = this.block.index,
                    error = viewModel.timeError,
                )
            )
        } else {

            // The minimum converted to the app time zone is used when present. Otherwise the
            // block's own interval is used. applyDeliveryTimes later writes these values.
            this.pickerStartTime = (this.startTime?.withZone(timeZoneProvider.timeZone())?.toLocalDateTime()
                ?: block.quaneDex?.start)

            this.pickerEndTime = (this.endTime?.withZone(timeZoneProvider.timeZone())?.toLocalDateTime()
                ?: block.quaneDex?.end)


            // The date comes from the block's start, then its end, then today in the app time
            // zone. Default times come from the block's interval rounded by roundToHalfHour, and
            // fall back to the rounded minimums.
            viewState.showTimePicker(
                parameters = TimePickerFragment.Parameters(
                    date = block.quaneDex?.start?.toLocalDate()
                        ?: block.quaneDex?.end?.toLocalDate()
                        ?: LocalDate.now(timeZoneProvider.timeZone()),
                    defaultStart = block.quaneDex?.start?.roundToHalfHour()?.toLocalTime()
                        ?: this.startTime?.toLocalDateTime()?.roundToHalfHour()
                                ?.toLocalTime(),
                    defaultEnd = block.quaneDex?.end?.roundToHalfHour()?.toLocalTime()
                        ?: this.endTime?.toLocalDateTime()?.roundToHalfHour()?.toLocalTime(),
                    previousPointDate = previousBlock?.quaneDex?.start?.toLocalDate()
                        ?: previousBlock?.quaneDex?.end?.toLocalDate(),
                    previousPointStart = previousBlock?.quaneDex?.start?.toLocalTime(),
                    previousPointEnd = previousBlock?.quaneDex?.end?.toLocalTime(),
                    addressPosition = this.block.index,
                    error = viewModel.timeError,
                    minRequiredTimeStart = this.startTime?.toLocalDateTime()?.roundToHalfHour(),
                    minRequiredTime = this.endTime?.toLocalDateTime()?.roundToHalfHour()
                )
            )
        }
    }

    /**
     * Reports the removal and removes this address from the form.
     */
    fun resetDeliveryTime() {
        form.analytics.reportAddressRemoved(block.index)
        form.removeAddress(block.index)
    }

    /**
     * For the first block only, prefills from the recent address with sequence 0. It does this
     * only when that address is blank and the user has not changed it.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (block.index == 0) {
            val point = form.data.addresses.getOrNull(0)?.takeIf { !it.address.isNullOrBlank() || it.isAddressChangedByUser }
            if (point == null) {
                recentAddressList.firstOrNull { it.sequence == 0 }?.let {
                    fillFromRecentAddress(it)
                }
            }
        }
    }

    /**
     * Stores the result for the next view model, where it sets isExpanded, and reports it.
     */
    fun onContactsPermissionResult(granted: Boolean) {
        contactsPermissionGranted = granted
        if (granted) {
            form.analytics.reportContactsPermissionGranted(block.index)
        } else {
            form.analytics.reportContactsPermissionDenied(block.index)
        }
    }

    fun setAddressComment(value: String) {
        form.changeAddressInvisibleMileNavigationInstructions(block.index, value)
    }

    /**
     * On the first rationale, the denial is recorded for this caller. On later rationales, only
     * the keyboard is hidden. The permission state is reported in every case.
     */
    fun onLocationPermissionRequest(showRationale: Boolean) {
        if (showRationale) {
            if (locationPermissionProvider.isPreviouslyDenied(CallerType.CREATE_ORDER_RECYCLER_FRAGMENT)) {
                viewState.hideKeyboard()
            } else {
                locationPermissionProvider.setPreviouslyDenied(CallerType.CREATE_ORDER_RECYCLER_FRAGMENT)
            }
        }
        reportLocationPermissionState()
    }

    /**
     * Tracks the grant, starts location detection and reports the new permission state.
     */
    fun onLocationPermissionGranted() {
        AnalyticsTracker.trackDefaultContext(AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_ENABLED)
        detectUserLocationAddress()
        reportLocationPermissionState()
    }

    /**
     * Without location permission, this method clears focus and logs that the system popup was
     * shown. With permission, it detects the address from the current location.
     */
    fun onLocationButtonClick() {
        if (currentBlock().isFinished) {
            viewState.showError(strings.getString(R.string.order_form_address_finished_edit_error))
            return
        }
        form.analytics.reportLocationButtonClick(block.index)
        if (!locationPermissionProvider.hasLocationPermission()) {
            viewState.clearFocus()
            AnalyticsTracker.trackWithParamsDefaultContext(
                AnalyticsTracker.AnalyticsEvent.PERMISSIONS_LOCATION_POP_UP_SHOWN,
                mapOf(
                    "popup_type" to "system",
                    "trigger" to "order_form"
                )
            )
        } else {
            detectUserLocationAddress()
        }
    }

    fun setPhoneNumber(value: String) {
        form.changeContactPhone(block.index, value)
    }

    fun showPhonePickerError() {
        viewState.showMessage(strings.getString(R.string.order_form_phone_picker_failed))
    }

    /**
     * Writes the bounds saved by openTimePicker, marked as not edited by the user. If the picker
     * was not opened, both bounds are null.
     */
    fun applyDeliveryTimes() {
        form.changeQuaneDex(block.index, pickerStartTime, pickerEndTime, false)
    }

    fun doNothing() {}

    fun showProgress() {
        viewState.showEmptyState()
    }

    fun hideLoading() {
        viewState.hideProgress()
    }

    fun setBuyoutEnabled(enabled: Boolean) {
        form.changeContactlessDelivery(block.index, enabled)
    }

    fun showNonEditableFieldError() {
        viewState.showError(strings.getString(R.string.order_form_non_editable_field_error))
    }

    fun setCourierInstructions(value: String) {
        courierInstructions = value
    }

    fun setApartmentRequired(value: Boolean) {
        form.changeApartmentNumberIsAvailable(block.index, value)
    }

    fun openInitialAddressSelection() {
        showAddressSelection(AddressSelectionMode.MAP, true)
    }

    fun onAddressFieldClick() {
        form.analytics.reportAddressFieldClick(block.index)
    }

    fun onEmptyClick() {}

    fun onCallClick() {
        form.analytics.reportCallClick(block.index)
    }

    fun onFieldFocus() {
        form.analytics.reportFieldFocus(block.index)
    }

    fun showInstructionsEditor() {
        viewState.showLoading()
    }

    /**
     * Reads form.data again on each call, so steps that run after a form change see the new
     * values. The lookup is by list position.
     */
    private fun currentBlock(): ComposeAddressData = form.data.addresses[block.index]

    /**
     * Matches on the address's index field, not its list position.
     */
    private fun isBlockMissing(): Boolean {
        return form.data.addresses.find { it.index == block.index } == null
    }
}
