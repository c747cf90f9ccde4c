/*
 * Keeps the state of an order-composition form as immutable ComposeOrderData snapshots in a
 * BehaviorSubject, and turns each user edit into a new snapshot. Most edit methods copy the
 * current data, publish it only if it changed, and then call scheduleCalculation. That call waits
 * 500 ms before calculate runs, so a burst of edits costs one request. calculate geocodes
 * addresses, picks a server endpoint by form type, applies local validation rules and publishes
 * the result on calculationSubject, which also saves the form state through FormStateSaver. submit
 * sends the order, waits for a server task when a same-day order is created that way, and merges
 * server errors into the last calculation.
 */
package com.zenberel.delivery.client.model.order.compose.local

import android.annotation.SuppressLint

import app.clock.Clock
import app.compose.db.ComposeOrderFormRecord
import app.core.Schedulers
import app.geo.OrderFormView
import app.order.ComposeOrderMapper
import app.order.ComposeOrderResponse
import app.order.ComposeSameDayOrderTaskStatusResponse
import app.order.OptimizeRouteRequest
import app.order.ComposeSameDayOrderResponse

import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.order.compose.remote.AddressParameter
import com.zenberel.delivery.client.model.order.compose.remote.ComposeOrderApi
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.model.order.default_data.ComposeOrderDefaults
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import com.zenberel.utils.TimeUtils

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import logging.Logger

import money.Money

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.DelayedRetry
import ru.mibetec.base.utils.GeoLocation
import ru.mibetec.base.utils.isNegative
import ru.mibetec.base.utils.wrap
import ru.mibetec.client.model.experiments.ExperimentsConfig
import ru.mibetec.model.attribution.AttributionProviderContract
import ru.mibetec.model.geocoder.GeocoderService
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.vehicle_type.local.VehicleType

/**
 * Класс для работы с формой композиции заказов.
 *
 * Здесь хранится модель данных для композиции, проводятся
 * все необходимые расчеты на основе данных из [ComposeOrderSettings] и
 * выполняются сетевые запросы, необходимые для расчета заказа и его
 * отправки на сервер.
 *
 * Также в этом классе происходит изменение состояния компоновки в зависимости от действий пользователя.
 * Вызов [calculate] отправляет данные из [data] на бэкенд для расчета заказа.
 */
@SuppressLint("CheckResult")
class ComposeOrderForm private constructor(
    val origin: ComposeOrderOrigin,
    val referenceOrderId: Order.OrderId?,
    val settings: ComposeOrderSettings,
    private val defaultState: ComposeOrderDefaults,
    private val clock: Clock,
    private val timeZone: DateTimeZone,
    data: ComposeOrderData,
    private val api: ComposeOrderApi,
    val analytics: OrderFormView,
    private val experimentsProvider: ExperimentsConfig,
    private val geocoderProvider: GeocoderService,
    private val formStateSaver: FormStateSaver,
    private val attributionProvider: AttributionProviderContract,
    private val phoneFormatUtils: PhoneFormatter
) {

    /**
     * Creates a form for a brand-new order: origin NEW, no reference order id, and data built from
     * the settings, the stored defaults and the clock.
     */
    constructor(
        settings: ComposeOrderSettings,
        defaultState: ComposeOrderDefaults,
        clock: Clock,
        timeZone: DateTimeZone,
        api: ComposeOrderApi,
        analytics: OrderFormView,
        experimentsProvider: ExperimentsConfig,
        geocoderProvider: GeocoderService,
        formStateSaver: FormStateSaver,
        attributionProvider: AttributionProviderContract,
        phoneFormatUtils: PhoneFormatter
    ) : this(
        ComposeOrderOrigin.NEW,
        null,
        settings,
        defaultState,
        clock,
        timeZone,
        ComposeOrderData(settings, defaultState, clock),
        api,
        analytics,
        experimentsProvider,
        geocoderProvider,
        formStateSaver,
        attributionProvider,
        phoneFormatUtils
    )

    /**
     * Creates a form prefilled from an existing order. The given origin is kept, and the order's
     * id becomes referenceOrderId. ComposeOrderData.fromOrder builds the data from that order.
     */
    constructor(
        origin: ComposeOrderOrigin,
        referenceOrder: Order,
        settings: ComposeOrderSettings,
        defaultState: ComposeOrderDefaults,
        clock: Clock,
        timeZone: DateTimeZone,
        api: ComposeOrderApi,
        analytics: OrderFormView,
        experimentsProvider: ExperimentsConfig,
        geocoderProvider: GeocoderService,
        formStateSaver: FormStateSaver,
        attributionProvider: AttributionProviderContract,
        phoneFormatUtils: PhoneFormatter
    ) : this(
        origin,
        referenceOrder.id,
        settings,
        defaultState,
        clock,
        timeZone,
        ComposeOrderData.fromOrder(origin, settings, defaultState, referenceOrder, clock),
        api,
        analytics,
        experimentsProvider,
        geocoderProvider,
        formStateSaver,
        attributionProvider,
        phoneFormatUtils
    )

    /**
     * Rebuilds a form from a saved record. The stored origin is reused, a raw reference id is
     * wrapped in Order.OrderId only when present, and the data is rebuilt with
     * ComposeOrderData.fromRecord against the current settings.
     */
    constructor(
        record: ComposeOrderFormRecord,
        settings: ComposeOrderSettings,
        defaultState: ComposeOrderDefaults,
        clock: Clock,
        timeZone: DateTimeZone,
        api: ComposeOrderApi,
        analytics: OrderFormView,
        experimentsProvider: ExperimentsConfig,
        geocoderProvider: GeocoderService,
        formStateSaver: FormStateSaver,
        attributionProvider: AttributionProviderContract,
        phoneFormatUtils: PhoneFormatter
    ) : this(
        record.origin,
        record.referenceOrderId?.let { Order.OrderId(it) },
        settings,
        defaultState,
        clock,
        timeZone,
        ComposeOrderData.fromRecord(record.data, settings),
        api,
        analytics,
        experimentsProvider,
        geocoderProvider,
        formStateSaver,
        attributionProvider,
        phoneFormatUtils
    )

    /**
     * Holds the single source of truth for the form data. The init block pushes the constructor's
     * data into it, so the data getter's `!!` holds after construction. Every edit replaces the
     * whole snapshot rather than changing it in place.
     */
    private val dataSubject: BehaviorSubject<ComposeOrderData> = BehaviorSubject.create()
    /**
     * Exposes the subject directly, so each new subscriber at once receives the latest snapshot
     * and then every later replacement.
     */
    val dataStream: Observable<ComposeOrderData> = dataSubject

    /**
     * A BehaviorSubject, so lastCalculation can read the newest result at any time.
     * changeOrderFormType, resetState, restoreDefaults and restoreTaggedState push
     * ComposeOrderCalculation.empty() or a restored result into it to replace a stale one.
     */
    private val calculationSubject: BehaviorSubject<ComposeOrderCalculation> = BehaviorSubject.create()
    /**
     * A PublishSubject, so STARTED/FINISHED events reach only current subscribers and are not
     * replayed to late ones.
     */
    private val calculationStatusSubject: PublishSubject<CalculationRequestStatus> = PublishSubject.create()

    /**
     * Расчёты заказа. Каждый расчёт перед выдачей сохраняется вместе с текущими данными формы.
     */
    val calculationStream: Observable<ComposeOrderCalculation> = calculationSubject.flatMapSingle { calculation ->
        formStateSaver.saveState(FormStateSaver.FormState(this.data, calculation))
            .map { calculation }
    }

    /**
     * Обновления статусов расчёта: начало и окончание запроса.
     */
    val calculationStatusStream: Observable<CalculationRequestStatus> = calculationStatusSubject

    /**
     * Последний полученный расчёт или null, если расчётов ещё не было.
     */
    val lastCalculation: ComposeOrderCalculation?
        get() = calculationSubject.value

    /**
     * Возвращает текущие данные для компоновки в любой момент
     */
    val data: ComposeOrderData
        get() = dataSubject.value!!

    /**
     * Lists the address-level parameters for each form type. STANDARD, ASAP and HYPERLOCAL share
     * the same 16 entries, including coordinates, the delivery interval, money operations and
     * weight. The four same-day types share a shorter list of 6 text and contact fields.
     */
    val addressParametersByType: Map<OrderFormType, List<AddressParameter>> = mapOf(
        OrderFormType.STANDARD to listOf(
            AddressParameter.ADDRESS,
            AddressParameter.LATITUDE,
            AddressParameter.LONGITUDE,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.PHONE,
            AddressParameter.DELIVERY_INTERVAL_START,
            AddressParameter.DELIVERY_INTERVAL_END,
            AddressParameter.IS_ORDER_PAYMENT_HERE,
            AddressParameter.APARTMENT_NUMBER,
            AddressParameter.NOTE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.BUYOUT,
            AddressParameter.TAKING,
            AddressParameter.WEIGHT,
            AddressParameter.IS_CONTACTLESS_DELIVERY,
            AddressParameter.CLIENT_ORDER_ID
        ),
        OrderFormType.ASAP to listOf(
            AddressParameter.ADDRESS,
            AddressParameter.LATITUDE,
            AddressParameter.LONGITUDE,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.PHONE,
            AddressParameter.DELIVERY_INTERVAL_START,
            AddressParameter.DELIVERY_INTERVAL_END,
            AddressParameter.IS_ORDER_PAYMENT_HERE,
            AddressParameter.APARTMENT_NUMBER,
            AddressParameter.NOTE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.BUYOUT,
            AddressParameter.TAKING,
            AddressParameter.WEIGHT,
            AddressParameter.IS_CONTACTLESS_DELIVERY,
            AddressParameter.CLIENT_ORDER_ID
        ),
        OrderFormType.HYPERLOCAL to listOf(
            AddressParameter.ADDRESS,
            AddressParameter.LATITUDE,
            AddressParameter.LONGITUDE,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.PHONE,
            AddressParameter.DELIVERY_INTERVAL_START,
            AddressParameter.DELIVERY_INTERVAL_END,
            AddressParameter.IS_ORDER_PAYMENT_HERE,
            AddressParameter.APARTMENT_NUMBER,
            AddressParameter.NOTE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.BUYOUT,
            AddressParameter.TAKING,
            AddressParameter.WEIGHT,
            AddressParameter.IS_CONTACTLESS_DELIVERY,
            AddressParameter.CLIENT_ORDER_ID
        ),
        OrderFormType.SAME_DAY to listOf(
            AddressParameter.NOTE,
            AddressParameter.PHONE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.CLIENT_ORDER_ID,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.APARTMENT_NUMBER
        ),
        OrderFormType.SAME_DAY_NARROW_INTERVAL to listOf(
            AddressParameter.NOTE,
            AddressParameter.PHONE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.CLIENT_ORDER_ID,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.APARTMENT_NUMBER
        ),
        OrderFormType.SAME_DAY_MIDDLE_INTERVAL to listOf(
            AddressParameter.NOTE,
            AddressParameter.PHONE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.CLIENT_ORDER_ID,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.APARTMENT_NUMBER
        ),
        OrderFormType.SAME_DAY_WIDE_INTERVAL to listOf(
            AddressParameter.NOTE,
            AddressParameter.PHONE,
            AddressParameter.CONTACT_PERSON,
            AddressParameter.CLIENT_ORDER_ID,
            AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            AddressParameter.APARTMENT_NUMBER
        )
    )

    /**
     * Lists the order-level parameters for each form type. STANDARD and ASAP have the same 18
     * entries. HYPERLOCAL has the same list without ADDRESSES, so 17 entries. Every same-day type
     * has only MATTER and BACKPAYMENT_DETAILS.
     */
    val orderParametersByType: Map<OrderFormType, List<OrderParameter>> = mapOf(
        OrderFormType.STANDARD to listOf(
            OrderParameter.BACKPAYMENT_METHOD,
            OrderParameter.BACKPAYMENT_DETAILS,
            OrderParameter.INSURANCE,
            OrderParameter.MATTER,
            OrderParameter.PAYMENT_METHOD,
            OrderParameter.PAYMENT_METHOD_ALTERNATIVE,
            OrderParameter.BANK_CARD_ID,
            OrderParameter.ADDRESSES,
            OrderParameter.SMS_NOTIFICATION,
            OrderParameter.RECIPIENTS_SMS_NOTIFICATION,
            OrderParameter.MOTOBOX_REQUIRED,
            OrderParameter.LOADING_REQUIRED,
            OrderParameter.TOTAL_WEIGHT,
            OrderParameter.VEHICLE_TYPE_ID,
            OrderParameter.CARGO_DIMENSIONS,
            OrderParameter.CLIENT_PHONE,
            OrderParameter.PROMO_CODE,
            OrderParameter.THERMOBOX_REQUIRED
        ),
        OrderFormType.ASAP to listOf(
            OrderParameter.BACKPAYMENT_METHOD,
            OrderParameter.BACKPAYMENT_DETAILS,
            OrderParameter.INSURANCE,
            OrderParameter.MATTER,
            OrderParameter.PAYMENT_METHOD,
            OrderParameter.PAYMENT_METHOD_ALTERNATIVE,
            OrderParameter.BANK_CARD_ID,
            OrderParameter.ADDRESSES,
            OrderParameter.SMS_NOTIFICATION,
            OrderParameter.RECIPIENTS_SMS_NOTIFICATION,
            OrderParameter.MOTOBOX_REQUIRED,
            OrderParameter.LOADING_REQUIRED,
            OrderParameter.TOTAL_WEIGHT,
            OrderParameter.VEHICLE_TYPE_ID,
            OrderParameter.CARGO_DIMENSIONS,
            OrderParameter.CLIENT_PHONE,
            OrderParameter.PROMO_CODE,
            OrderParameter.THERMOBOX_REQUIRED
        ),
        OrderFormType.HYPERLOCAL to listOf(
            OrderParameter.BACKPAYMENT_METHOD,
            OrderParameter.BACKPAYMENT_DETAILS,
            OrderParameter.INSURANCE,
            OrderParameter.MATTER,
            OrderParameter.PAYMENT_METHOD,
            OrderParameter.PAYMENT_METHOD_ALTERNATIVE,
            OrderParameter.BANK_CARD_ID,
            OrderParameter.SMS_NOTIFICATION,
            OrderParameter.RECIPIENTS_SMS_NOTIFICATION,
            OrderParameter.MOTOBOX_REQUIRED,
            OrderParameter.LOADING_REQUIRED,
            OrderParameter.TOTAL_WEIGHT,
            OrderParameter.VEHICLE_TYPE_ID,
            OrderParameter.CARGO_DIMENSIONS,
            OrderParameter.CLIENT_PHONE,
            OrderParameter.PROMO_CODE,
            OrderParameter.THERMOBOX_REQUIRED
        ),
        OrderFormType.SAME_DAY to listOf(OrderParameter.MATTER, OrderParameter.BACKPAYMENT_DETAILS),
        OrderFormType.SAME_DAY_NARROW_INTERVAL to listOf(OrderParameter.MATTER, OrderParameter.BACKPAYMENT_DETAILS),
        OrderFormType.SAME_DAY_MIDDLE_INTERVAL to listOf(OrderParameter.MATTER, OrderParameter.BACKPAYMENT_DETAILS),
        OrderFormType.SAME_DAY_WIDE_INTERVAL to listOf(OrderParameter.MATTER, OrderParameter.BACKPAYMENT_DETAILS)
    )

    /**
     * Set by scheduleCalculation and cleared when calculate starts. If an edit arrives while a
     * request is in flight, the flag is true again when that result arrives, and calculate's
     * doOnSuccess schedules one more round. The shown calculation then catches up with the newest
     * data.
     */
    private var recalculationPending = false

    /**
     * The pending 500 ms debounce timer. A new scheduleCalculation disposes it and replaces it,
     * and calculate disposes it and sets it to null, so no queued calculation runs after one has
     * started directly.
     */
    private var scheduledCalculation: Disposable? = null
    /**
     * The subscription of the calculation started by the debounce timer. It is disposed before the
     * next debounced run starts, so an older request that is still in flight never publishes its
     * result. Direct calls to calculate from other methods are not stored here.
     */
    private var calculationSubscription: Disposable? = null

    /**
     * Latest start time of day that canEditQuaneDex accepts and adjustQuaneDexToNearestValidTime
     * enforces. Exactly 23:00 still passes, because both checks use a strict isAfter.
     */
    private val lateDeliveryCutoff = LocalTime(23, 0)

    /**
     * Runs after the property initializers above, so both subjects already exist. Every
     * calculation pushed into calculationSubject is saved together with a data snapshot, and the
     * result of the save is ignored, which is what the CheckResult suppression covers.
     */
    init {
        calculationSubject.subscribe {
            // `this.data` is read when the calculation is emitted, so the saved pair holds the
            // form data current at that moment, not the data the calculation was computed from.
            formStateSaver.saveState(FormStateSaver.FormState(this.data, it)).subscribe()
        }
        // Inside init, `data` is the constructor parameter, which shadows the property. This first
        // value makes the data getter usable; any read of that getter before this line would
        // throw.
        dataSubject.onNext(data)
    }

    companion object {
        private const val TAG = "ComposeOrderForm"
    }

    /**
     * True when the map sends every index to itself or is empty. For example, {0→0, 1→1} is true
     * and {0→1, 1→0} is false. The route code uses it to tell an already-optimal or unset route
     * from one that needs reordering.
     */
    private fun isIdentityMapping(oldIndexToNewIndex: Map<Int, Int>): Boolean {
        if (oldIndexToNewIndex.isEmpty()) return true
        return oldIndexToNewIndex.all { it.key == it.value }
    }

    /**
     * An empty weight list means any weight is accepted, null included. Otherwise the weight must
     * equal the default weight of one of the offered entries, and null is never accepted.
     */
    private fun isWeightAllowed(vehicleType: VehicleType, weight: Int?, formType: OrderFormType): Boolean {
        // Gets the weight entries for this vehicle type and form type from settings. Only each
        // entry's defaultWeightKg is compared below.
        val weights = settings.weightFeeSettings(vehicleType, formType)
        if (weights.isEmpty()) return true
        // Example: with entries of 5 and 10 kg, a weight of 10 passes, while 7 or null fails. The
        // callers in changeOrderFormType and changeVehicleType then fall back to
        // settings.defaultTotalWeight.
        return weights.any { weight != null && it.defaultWeightKg == weight }
    }

    /**
     * Applies local checks on top of the server result, in a fixed order. The insurance-required
     * check is skipped for HYPERLOCAL. filterErrorsByData runs last, so it also hides errors added
     * by the local rules on fields the user has not touched yet. The data passed in is the
     * snapshot taken when calculate started.
     */
    private fun applyCalculationRules(data: ComposeOrderData, calculation: ComposeOrderCalculation) =
        calculation.applyApartmentRequirement(data)
            .let { if (data.formType != OrderFormType.HYPERLOCAL) it.applyInsuranceRequiredRule(data) else it }
            .applyInsuranceMaxRule(data)
            .applyBuyoutSameDayRule(data)
            .applyZeroBuyoutRule(data)
            .filterErrorsByData(data)

    /**
     * Adds a REQUIRED apartment error to each address that offers an apartment number but has a
     * blank one. This happens only when settings demand apartment numbers. The error is keyed by
     * the address's position in the list.
     */
    private fun ComposeOrderCalculation.applyApartmentRequirement(data: ComposeOrderData): ComposeOrderCalculation {
        var calculation = this
        if (settings.isOrderPointApartmentNumberRequired) {
            data.addresses.forEachIndexed { index, address ->
                if (address.isApartmentNumberAvailable && address.apartmentNumber.isNullOrBlank()) {
                    calculation =
                        calculation.withAddedAddressParameterError(index, AddressParameter.APARTMENT_NUMBER, ParameterError.REQUIRED)
                }
            }
        }
        return calculation
    }

    /**
     * Flags each address whose money operation is BUYOUT but whose buyout amount is null or zero.
     * The error is keyed by list position.
     */
    private fun ComposeOrderCalculation.applyZeroBuyoutRule(data: ComposeOrderData): ComposeOrderCalculation {
        var calculation = this
        data.addresses.forEachIndexed { index, address ->
            if (address.moneyOperation == MoneyOperation.BUYOUT && (address.buyout == null || address.buyout!!.isZero())) {
                calculation = calculation.withAddedAddressParameterError(
                    index,
                    AddressParameter.BUYOUT,
                    ParameterError.ORDER_FORM_ADDRESS_ZERO_BUYOUT
                )
            }
        }
        return calculation
    }

    /**
     * Only the plain SAME_DAY type is checked here. Each address with a BUYOUT operation there
     * gets an error, keyed by the address's own index field.
     */
    private fun ComposeOrderCalculation.applyBuyoutSameDayRule(data: ComposeOrderData): ComposeOrderCalculation {
        if (data.formType != OrderFormType.SAME_DAY) return this

        var calculation = this

        data.addresses.forEach {
            if (it.moneyOperation == MoneyOperation.BUYOUT) {
                calculation =
                    calculation.withAddedAddressParameterError(
                        it.index,
                        AddressParameter.BUYOUT,
                        ParameterError.BUYOUT_IS_NOT_ALLOWED_FOR_SAME_DAY_ORDERS
                    )
            }
        }

        return calculation
    }

    /**
     * Adds INSURANCE_MAX_VALUE_EXCEEDED only for non-same-day forms, when insurance is enabled and
     * both values are set. The compareTo(...) == 1 test means only a strictly larger insurance is
     * flagged, so a value equal to the maximum passes.
     */
    private fun ComposeOrderCalculation.applyInsuranceMaxRule(data: ComposeOrderData): ComposeOrderCalculation {
        return if (data.formType.isSameday()) {
            this
        } else {
            if (settings.isInsuranceEnabled &&
                data.insurance != null &&
                data.maxInsurance != null &&
                data.insurance!!.compareTo(data.maxInsurance!!) == 1
            ) {
                withAddedParameterError(OrderParameter.INSURANCE, ParameterError.INSURANCE_MAX_VALUE_EXCEEDED)
            } else {
                this
            }
        }
    }

    /**
     * Requires insurance only when settings enable it and mark it required, and the form has
     * neither an insurance amount nor a template code. applyTemplate sets both, so choosing a
     * template always satisfies this rule.
     */
    private fun ComposeOrderCalculation.applyInsuranceRequiredRule(data: ComposeOrderData): ComposeOrderCalculation {
        return if (data.formType.isSameday()) {
            this
        } else {
            if (settings.isInsuranceEnabled &&
                settings.isInsuranceRequired &&
                data.insurance == null &&
                data.insuranceTemplateCode == null
            ) {
                withAddedParameterError(OrderParameter.INSURANCE, ParameterError.INSURANCE_REQUIRED)
            } else {
                this
            }
        }
    }

    /**
     * Оставляет только ошибки по параметрам, которые пользователь уже менял.
     */
    private fun ComposeOrderCalculation.filterErrorsByData(data: ComposeOrderData): ComposeOrderCalculation {
        // Order-level errors on these five parameters survive only once the matching
        // changed-by-user flag is set. Errors on any other parameter are always kept.
        val errors: List<ComposeOrderParameterError> = parameterErrors.filter {
            when (it.parameter) {
                OrderParameter.INSURANCE -> data.isInsuranceChangedByUser
                OrderParameter.MATTER -> data.isMatterChangedByUser
                OrderParameter.TOTAL_WEIGHT -> data.isCustomWeightChangedByUser
                OrderParameter.CARGO_DIMENSIONS -> data.isCargoDimensionsChangedByUser
                OrderParameter.CLIENT_PHONE -> data.isClientPhoneChangedByUser
                else -> true
            }
        }

        // Rebuilds the address errors map, keeping one entry for every key of the incoming map,
        // even when its list ends up empty.
        val adrErrors: MutableMap<Int, List<ComposeAddressParameterError>> = mutableMapOf()

        // Each key is looked up as a position in data.addresses. When no address exists at that
        // position, `arr` stays a full copy and its errors pass unfiltered.
        addressParameterErrors.forEach { address ->
            val a = data.addresses.getOrNull(address.key)
            val arr = address.value.toMutableList()
            a?.let { addr ->
                arr.clear()
                arr.addAll(
                    address.value.filter {
                        when (it.parameter) {
                            AddressParameter.ADDRESS -> addr.isAddressChangedByUser
                            AddressParameter.PHONE -> addr.isContactPhoneChangedByUser
                            // Both interval bounds share one changed-by-user flag, so editing
                            // either bound reveals errors on both.
                            AddressParameter.DELIVERY_INTERVAL_START -> addr.isQuaneDexChangedByUser
                            AddressParameter.DELIVERY_INTERVAL_END -> addr.isQuaneDexChangedByUser
                            AddressParameter.APARTMENT_NUMBER -> addr.isApartmentNumberChangedByUser
                            else -> true
                        }
                    }
                )
            }
            adrErrors[address.key] = arr
        }
        return copy(
            parameterErrors = errors,
            addressParameterErrors = adrErrors
        )
    }

    /**
     * Cancels the previous debounced calculation before starting a new one. The result is ignored
     * and errors are swallowed, because calculate itself publishes success to calculationSubject.
     */
    private fun runScheduledCalculation() {
        calculationSubscription?.dispose()

        calculationSubscription = calculate()
            .observeOn(Schedulers.mainScheduler)
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Geocodes one address when it has text but no location. A blank address, or one that already
     * has coordinates, is returned as it is, with no request.
     */
    private fun prepareLocationInformation(addressData: ComposeAddressData): Single<ComposeAddressData> {
        val address = addressData.address

        if (address.isNullOrBlank()) return Single.just(addressData)
        if (addressData.location != null) return Single.just(addressData)

        // The geocoder gets the address text and the form's fillingId. Results are observed on the
        // main scheduler before they touch dataSubject.
        return geocoderProvider.geocode(addressData.address, data.fillingId)
            .observeOn(Schedulers.mainScheduler)
            .map { location -> addressData.copy(location = GeoLocation(location.latitude, location.longitude)) }
            .doOnError { Logger.d(TAG) { "Geocoding failed for $address" } }
            .doOnSuccess { preparedAddress ->
                // Подставляем найденные координаты в текущие данные формы, если адрес не изменился
                val currentData = data
                // Writes the coordinates back into the current data only if the address at that
                // index still has the same text. If the user edited it during the request, the new
                // text is not overwritten with old coordinates.
                val newData = currentData.copy(
                    addresses = currentData.addresses.map {
                        if (preparedAddress.index == it.index && preparedAddress.address == it.address) preparedAddress else it
                    }
                )
                // Publishes without scheduling a calculation. The running calculation already uses
                // the geocoded copy returned by this Single.
                if (newData != currentData) {
                    dataSubject.onNext(newData)
                }
            }
            .onErrorReturnItem(addressData)
    }

    /**
     * Geocoding runs only when settings choose the API-based geocoder. Otherwise the data goes on
     * as it is. With geocoding, every address is prepared, and zip rebuilds the list in the same
     * order. Failures have already been turned into the original address, so a single failure does
     * not fail the zip.
     */
    private fun prepareLocationInformation(data: ComposeOrderData): Single<ComposeOrderData> {
        return if (settings.shouldUseApiBasedGeocoder) {
            val locations: List<Single<ComposeAddressData>> = data.addresses.map {
                prepareLocationInformation(it)
            }

            Single.zip(locations) { results ->
                data.copy(addresses = results.map { it as ComposeAddressData })
            }
        } else {
            Single.just(data)
        }
    }

    /**
     * Страховка равна сумме взимаемых денег, но не больше лимита из настроек.
     */
    private fun updateInsuranceByTaking() {
        // Example with a limit of 1000: takings of 300 and 500 give insurance 800, while takings
        // of 700 and 600 give 1300, so insurance becomes the limit, 1000. Null takings are
        // skipped. With no takings at all, the total is 0.
        val insuranceLimit = settings.maxInsurance

        var total: BigDecimal? = null
        data.addresses.forEach { address ->
            val taking = address.taking
            if (taking != null) {
                if (total == null) total = taking.toBigDecimal() else total = total!!.add(taking.toBigDecimal())
            }
        }

        val finalTotal = total ?: BigDecimal.ZERO

        // A total equal to the limit also falls back to the limit, so the result is the same value
        // either way.
        val newInsurance = if (finalTotal < insuranceLimit) finalTotal else null
        val newData = data.copy(
            insurance = newInsurance?.wrap() ?: insuranceLimit.wrap()
        )

        // Publishes and recalculates only when the insurance value actually changed.
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Applies an update to the address whose index field equals addressIndex, not the one at that
     * list position. An unknown index changes nothing, so nothing is published or calculated. Most
     * per-address setters go through here.
     */
    private fun updateAddressData(addressIndex: Int, update: (ComposeAddressData) -> ComposeAddressData) {
        val newData = data.copy(
            addresses = data.addresses.map {
                if (it.index == addressIndex) update(it) else it
            }
        )

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * A new address makes any stored optimized route stale, so the optimization is cleared. That
     * reset publishes even when the address text was unchanged.
     */
    fun changeAddress(addressIndex: Int, address: String, location: GeoLocation?) {
        updateAddressData(addressIndex) { it.copy(address = address, location = location) }
        resetRouteOptimization()
    }

    /**
     * Routed through updateAddressData, so an unchanged note causes no publish and no calculation.
     */
    fun changeAddressNote(addressIndex: Int, note: String?) {
        updateAddressData(addressIndex) { it.copy(note = note) }
    }

    /**
     * Feeds applyApartmentRequirement. A blank apartment number is flagged only when the address
     * also reports an apartment number as available.
     */
    fun changeApartmentNumber(addressIndex: Int, apartmentNumber: String) {
        updateAddressData(addressIndex) { it.copy(apartmentNumber = apartmentNumber) }
    }

    /**
     * Turning availability off removes the apartment-required error for this address at the next
     * calculation.
     */
    fun changeApartmentNumberIsAvailable(addressIndex: Int, apartmentNumberAvailable: Boolean) {
        updateAddressData(addressIndex) { it.copy(isApartmentNumberAvailable = apartmentNumberAvailable) }
    }

    /**
     * Marks every address as changed, so address errors stop being hidden. It publishes without a
     * calculation, so the filtered errors change only after the next calculation.
     */
    fun markAllAddressesChecked() {
        val newAddresses = data.addresses.map {
            it.copy(isAddressChangedByUser = true)
        }
        dataSubject.onNext(data.copy(addresses = newAddresses))
    }

    /**
     * Same copy, compare, publish and schedule pattern as the other order-level setters.
     */
    fun changeBackpaymentDetails(backpaymentDetails: String?) {
        val newData = data.copy(backPaymentDetails = backpaymentDetails)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Sets every changed-by-user flag, both order-level and per address, so filterErrorsByData
     * keeps all errors. No calculation is scheduled here, so the full error set appears with the
     * next calculation.
     */
    fun setAllAddressesRequired() {
        val newAddresses: List<ComposeAddressData> = data.addresses.map {
            it.copy(
                isAddressChangedByUser = true,
                isContactPhoneChangedByUser = true,
                isQuaneDexChangedByUser = true,
                isApartmentNumberChangedByUser = true
            )
        }

        // These five order flags are exactly the ones filterErrorsByData checks for order
        // parameters.
        val newData: ComposeOrderData = data.copy(
            isCustomWeightChangedByUser = true,
            isMatterChangedByUser = true,
            isCargoDimensionsChangedByUser = true,
            isInsuranceChangedByUser = true,
            isClientPhoneChangedByUser = true,
            addresses = newAddresses
        )

        dataSubject.onNext(newData)
    }

    /**
     * The card id is sent with the next calculation. An unchanged id causes no request.
     */
    fun changeBankCardId(bankCardId: Int) {
        val newData = data.copy(bankCardId = bankCardId)

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Also marks cargo dimensions as changed, so their errors become visible. If the flag was
     * already set and the value is the same, nothing changes.
     */
    fun changeCargoDimensions(cargoDimensions: String?) {
        val newData = data.copy(cargoDimensions = cargoDimensions, isCargoDimensionsChangedByUser = true)

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Like cargo dimensions: sets the value and reveals matter errors from the next calculation
     * on.
     */
    fun changeMatter(matter: String?) {
        val newData = data.copy(matter = matter, isMatterChangedByUser = true)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Turning contactless delivery on for any address also turns door-to-door on for the order.
     * Turning it off never turns door-to-door off. The two separate publishes each call
     * scheduleCalculation, and the debounce merges them into one request.
     */
    fun changeContactlessDelivery(addressIndex: Int, isContactlessDelivery: Boolean) {
        updateAddressData(addressIndex) { it.copy(isContactlessDelivery = isContactlessDelivery) }

        if (isContactlessDelivery) {
            val newData = data.copy(isDoorToDoorEnabled = true)
            if (data != newData) {
                dataSubject.onNext(newData)
                scheduleCalculation()
            }
        }
    }

    /**
     * Moves addresses to new positions while the delivery intervals stay tied to positions.
     * Example with intervals A, B, C at indices 0, 1, 2 and the mapping {0→2, 1→0, 2→1}: address 0
     * becomes index 2 with C, address 1 becomes index 0 with A, address 2 becomes index 1 with B.
     * Addresses whose index is not a key are dropped.
     */
    fun reorderAddresses(oldIndexToNewIndex: Map<Int, Int>, isRouteOptimized: Boolean) {
        // Indexed by list position. The lookup below assumes position equals the index field,
        // which removeAddress and addAddress maintain.
        val deliveryIntervals = data.addresses.map { it.quaneDex }
        val updatedAddresses = data.addresses
            .filter { oldIndexToNewIndex.keys.any { newKey -> newKey == it.index } }
            .map {
                // getValue cannot miss here, because the filter above kept only addresses whose
                // index is a key.
                val newIndex = oldIndexToNewIndex.getValue(it.index)
                it.copy(
                    index = newIndex,
                    quaneDex = deliveryIntervals[newIndex]
                )
            }
            .sortedBy { it.index }

        val newData = data.copy(
            addresses = updatedAddresses,
            isRouteOptimized = isRouteOptimized
        )

        dataSubject.onNext(newData)
        scheduleCalculation()
    }

    /**
     * Sets one address's interval and pushes later addresses the user has not edited so they do
     * not start before it. Earlier addresses are untouched. The map walks the list in order, so
     * changedAddress is already set when later addresses are reached. Each later address is
     * compared with the changed address, not with the one before it.
     */
    fun changeQuaneDex(
        addressIndex: Int,
        start: LocalDateTime?,
        end: LocalDateTime?,
        isEditedByUser: Boolean
    ) {
        var changedAddress: ComposeAddressData? = null
        val newData = data.copy(
            addresses = data.addresses.map {
                when {
                    it.index < addressIndex -> it
                    it.index == addressIndex -> it.copy(
                        quaneDex = QuaneDex(start = start, end = end),
                        isQuaneDexChangedByUser = it.isQuaneDexChangedByUser || isEditedByUser
                    ).also { changed -> changedAddress = changed }
                    else -> {
                        // Если пользователь не изменял, то убеждаемся что интервал следующей точки не начинается раньше текущей
                        if (!it.isQuaneDexChangedByUser) {
                            // Example: the changed address is 10:00–11:00. A later address at
                            // 09:30–10:00 becomes 10:00–11:00. A later address with no interval
                            // gets start 10:00, then end 10:30, and its end is then raised to
                            // 11:00.
                            var newStart = it.quaneDex.start
                            var newEnd = it.quaneDex.end

                            val changedStart = changedAddress?.quaneDex?.start
                            if (changedStart != null && (newStart == null || newStart.isBefore(changedStart))) {
                                newStart = changedStart
                                if (newEnd == null) {
                                    newEnd = changedStart.plusMinutes(30)
                                }
                            }

                            val changedEnd = changedAddress?.quaneDex?.end
                            if (changedEnd != null && (newEnd == null || newEnd.isBefore(changedEnd))) {
                                newEnd = changedEnd
                            }

                            // Keeps every interval at least 30 minutes long once both bounds
                            // exist. For example, a start pushed to 12:00 with an end of 11:00
                            // gets the end 12:30.
                            if (newStart != null && newEnd != null && !newEnd.isAfter(newStart)) {
                                newEnd = newStart.plusMinutes(30)
                            }

                            it.copy(
                                quaneDex = QuaneDex(newStart, newEnd)
                            )
                        } else {
                            it
                        }
                    }
                }
            }
        )

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Reports whether the current interval of this address is acceptable. `first` throws
     * NoSuchElementException when no address has this index. A null start or null end skips its
     * checks.
     */
    fun canEditQuaneDex(addressIndex: Int): Boolean {
        val address = data.addresses.first { it.index == addressIndex }
        val previousAddress = data.addresses.firstOrNull { it.index == addressIndex - 1 }
        // The lower bound is now, passed through TimeUtils.roundDateTimeToHalfHour. Both the start
        // and end checks compare against it.
        val minimalTimeToPickUp = TimeUtils.roundDateTimeToHalfHour(clock.now().toLocalDateTime())

        // Example with a bound of 14:30: a start of 14:00 fails, 23:30 fails the cutoff, and 14:45
        // fails if the previous address starts at 15:00.
        address.quaneDex.start?.let { intervalStart ->
            // Время отправки может быть только в будущем или настоящем моменте
            if (intervalStart.isBefore(minimalTimeToPickUp)) return false

            // Нельзя начинать позже 23:00
            if (intervalStart.toLocalTime().isAfter(lateDeliveryCutoff)) return false

            // Нельзя начинать раньше предыдущей точки
            if (previousAddress?.quaneDex?.start != null &&
                intervalStart.isBefore(previousAddress.quaneDex.start)
            ) return false
        }

        address.quaneDex.end?.let { intervalEnd ->
            // Время доставки может быть только в будущем или в настоящем моменте
            if (intervalEnd.isBefore(minimalTimeToPickUp)) return false
        }

        return true
    }

    /**
     * No same-day interval counts as valid. Otherwise the interval must start strictly after the
     * current clock time, which is not rounded here.
     */
    fun isSameDayQuaneDexValid(addressIndex: Int): Boolean {
        val interval = data.addresses.first { it.index == addressIndex }.sameDayQuaneDex ?: return true
        return interval.start.isAfter(clock.now().toLocalDateTime())
    }

    /**
     * Moves this address's interval to the nearest acceptable values, in a fixed order. Example
     * with a bound of 14:30 and an interval of 14:00–14:20: the start becomes 14:30, and the end
     * is raised to 15:00.
     */
    fun adjustQuaneDexToNearestValidTime(addressIndex: Int) {
        val address = data.addresses.first { it.index == addressIndex }
        val previousAddress = data.addresses.firstOrNull { it.index == addressIndex - 1 }
        val minimalTimeToPickUp = TimeUtils.roundDateTimeToHalfHour(clock.now().toLocalDateTime())

        var adjustedStart = address.quaneDex.start
        var adjustedEnd = address.quaneDex.end

        if (adjustedStart == null && adjustedEnd == null) {
            return
        }

        // The later steps win: a start past 23:00 moves to midnight of the next day, and a start
        // before the previous address's start is then set to that start.
        if (adjustedStart != null) {
            if (adjustedStart.isBefore(minimalTimeToPickUp)) {
                adjustedStart = minimalTimeToPickUp
            }
            if (adjustedStart!!.toLocalTime().isAfter(lateDeliveryCutoff)) {
                adjustedStart = adjustedStart.plusDays(1).withHourOfDay(0).withMinuteOfHour(0)
            }
            if (previousAddress?.quaneDex?.start != null &&
                adjustedStart!!.isBefore(previousAddress.quaneDex.start)
            ) {
                adjustedStart = previousAddress.quaneDex.start
            }
        }

        // The end must be at least 30 minutes after the adjusted start. Without a start, it must
        // be 30 minutes after the rounded current time.
        if (adjustedEnd != null) {
            val referenceTime = adjustedStart?.plusMinutes(30) ?: minimalTimeToPickUp.plusMinutes(30)
            if (adjustedEnd.isBefore(referenceTime)) adjustedEnd = referenceTime
        }

        // Goes through updateAddressData only when something moved, so a calculation is scheduled
        // only for a real adjustment.
        if (adjustedStart != address.quaneDex.start || adjustedEnd != address.quaneDex.end) {
            val newStart = adjustedStart
            val newEnd = adjustedEnd
            updateAddressData(addressIndex) { it.copy(quaneDex = QuaneDex(newStart, newEnd)) }
        }
    }

    /**
     * Removes an address and renumbers the rest from 0. Example: addresses 0, 1, 2 with payment at
     * 1; removing 1 leaves two addresses, and the new index 0 gets the payment flag. When the
     * removed address was not the payment point, the flags stay as they were.
     */
    fun removeAddress(addressIndex: Int) {
        val orderPaymentHere = data.addresses.firstOrNull { it.index == addressIndex }?.isOrderPaymentHere == true

        val updatedAddresses: List<ComposeAddressData> = data.addresses.filter {
            it.index != addressIndex
        }.mapIndexed { index, address ->
            // Если удаляется точка оплаты, оплата переносится на первый из оставшихся адресов
            address.copy(
                index = index,
                isOrderPaymentHere = (orderPaymentHere && index == 0) || address.isOrderPaymentHere
            )
        }

        dataSubject.onNext(data.copy(addresses = updatedAddresses))

        resetRouteOptimization()
        scheduleCalculation()
    }

    /**
     * Turning door-to-door off clears contactless delivery on every address. Turning it on leaves
     * them as they are. This mirrors changeContactlessDelivery.
     */
    fun changeDoorToDoor(isDoorToDoor: Boolean) {
        val updatedAddresses = if (!isDoorToDoor) {
            data.addresses.map {
                it.copy(isContactlessDelivery = false)
            }
        } else {
            data.addresses
        }
        val newData = data.copy(isDoorToDoorEnabled = isDoorToDoor, addresses = updatedAddresses)

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Goes through updateAddressData, so an unchanged value causes no calculation.
     */
    fun changeEntranceNumber(addressIndex: Int, entranceNumber: String) {
        updateAddressData(addressIndex) { it.copy(entranceNumber = entranceNumber) }
    }

    /**
     * Debounces calculations. Each call restarts the 500 ms timer. Three edits 100 ms apart
     * produce one calculation 500 ms after the last edit. The timer runs on RxJava's default
     * computation scheduler and switches to the main scheduler before calculating.
     */
    @Synchronized
    fun scheduleCalculation() {
        recalculationPending = true
        scheduledCalculation?.dispose()
        scheduledCalculation = Completable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.mainScheduler)
            .subscribe {
                this.runScheduledCalculation()
            }
    }

    fun changeFloorNumber(addressIndex: Int, floorNumber: String) {
        updateAddressData(addressIndex) { it.copy(floorNumber = floorNumber) }
    }

    /**
     * The vehicle type is taken for the new form type. The current weight is kept only if that
     * vehicle allows it; otherwise the default weight is used. The calculation is cleared at once
     * so results for the old type are not shown, and data is published even if the type did not
     * change.
     */
    fun changeOrderFormType(formType: OrderFormType) {
        val prevWeight = data.totalWeight
        val prevVehicleType = data.vehicleTypeFor(formType)

        val newData = data.copy(
            formType = formType,
            totalWeight = if (!isWeightAllowed(prevVehicleType, prevWeight, formType)) {
                settings.defaultTotalWeight(prevVehicleType, formType)
            } else {
                prevWeight
            }
        )
        dataSubject.onNext(newData)
        calculationSubject.onNext(ComposeOrderCalculation.empty())
        scheduleCalculation()
    }

    /**
     * Сбрасывает данные формы к начальным, сохраняя тип формы, промокоды, способы оплаты и банковскую карту.
     */
    fun resetState(shouldRecalculate: Boolean = true) {
        // Example: the payment point at position 2 gives 1, at position 0 gives 0, and no payment
        // point (indexOfFirst is -1) gives 0.
        val defaultAddressIndex = if (data.addresses.indexOfFirst { it.isOrderPaymentHere } >= 1) 1 else 0

        // Fresh defaults, keeping only the form type, both promo codes, the payment types and the
        // bank card from the old data.
        val newOrder = ComposeOrderData(settings, defaultState, clock)
        dataSubject.onNext(
            newOrder.copy(
                formType = data.formType,
                promoCode = data.promoCode,
                unverifiedPromoCode = data.unverifiedPromoCode,
                paymentTypes = data.paymentTypes,
                bankCardId = data.bankCardId
            )
        )
        // markSelectedAddress schedules its own calculation whenever it changes a flag, whatever
        // shouldRecalculate is.
        markSelectedAddress(defaultAddressIndex)
        if (shouldRecalculate) {
            calculationSubject.onNext(ComposeOrderCalculation.empty())
            scheduleCalculation()
        }
    }

    /**
     * Completes a resetState(shouldRecalculate = false): the old calculation gives way to an empty
     * one and the data the form was reset to is calculated anew.
     */
    fun restoreDefaults() {
        calculationSubject.onNext(ComposeOrderCalculation.empty())
        scheduleCalculation()
    }

    /**
     * Marks insurance as user-changed. From then on, changeTaking stops rewriting insurance from
     * the taking amounts.
     */
    fun changeInsurance(insurance: BigDecimal?) {
        val newData = data.copy(
            isInsuranceChangedByUser = true,
            insurance = insurance?.wrap()
        )
        if (this.data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Установить шаблон страхования
     *
     * @param templateCode [String] код применяемого шаблона
     */
    fun applyTemplate(templateCode: String) {
        // The template code makes the insurance-required rule pass, and the amount is set to zero.
        // Marking it user-changed also stops updates driven by taking amounts.
        val newData = data.copy(
            insuranceTemplateCode = templateCode,
            isInsuranceChangedByUser = true,
            insurance = BigDecimal.ZERO.wrap()
        )
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Always publishes and never schedules a calculation. The callers changeAddress, removeAddress
     * and addAddress rely on their own updates for that.
     */
    fun resetRouteOptimization() {
        dataSubject.onNext(data.copy(isRouteOptimized = false, optimizedRoute = emptyList()))
    }

    /**
     * Published only on a real change, followed by a debounced calculation.
     */
    fun changeLoadingRequired(isLoadingRequired: Boolean) {
        val newData = data.copy(isLoadingRequired = isLoadingRequired)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Replaces both the data and the calculation with the state saved under the tag, then
     * recalculates for fresh numbers. Errors are ignored, so a missing tag leaves the form
     * unchanged. Pushing the restored calculation also saves state again through the init
     * subscriber.
     */
    fun restoreTaggedState(tag: String) {
        val stateSingle = formStateSaver.restoreStateByTag(tag)

        stateSingle.subscribe({ state ->
            dataSubject.onNext(state.data)
            calculationSubject.onNext(state.calculationResult)
            this.scheduleCalculation()
        }, {
        })
    }

    /**
     * Delegates straight to formStateSaver. This form's data and calculations are not changed.
     */
    fun referenceOrderIdSource(): Maybe<String> {
        return formStateSaver.tagCurrentStateAndKeep()
    }

    /**
     *
     * Добавить адрес
     *
     */
    fun addAddress() {
        // `last()` throws on an empty list. The new address takes the list size as its index,
        // which keeps indices contiguous as removeAddress and reorderAddresses leave them.
        val lastAddress = data.addresses.last()

        // Новый адрес получает интервал доставки последнего адреса
        val newAddress = ComposeAddressData(data.addresses.size, settings, clock).copy(
            quaneDex = lastAddress.quaneDex
        )

        val newAddresses = data.addresses.toMutableList()
        newAddresses.add(newAddress)

        dataSubject.onNext(data.copy(addresses = newAddresses))

        resetRouteOptimization()
        scheduleCalculation()
    }

    /**
     * Also marks the client phone as user-changed, so its errors become visible.
     */
    fun changeClientPhone(clientPhone: String?) {
        val newData = data.copy(clientPhone = clientPhone, isClientPhoneChangedByUser = true)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * The money operation decides which buyout rules apply to this address: BUYOUT enables the
     * zero-buyout and same-day checks and counts toward other addresses' buyout limits.
     */
    fun changeMoneyOperation(addressIndex: Int, moneyOperation: MoneyOperation) {
        updateAddressData(addressIndex) { it.copy(moneyOperation = moneyOperation) }
    }

    /**
     * Моточемодан хранится отдельно для каждого типа транспорта и включается только там, где он доступен.
     */
    fun changeMotoboxRequired(isMotoboxRequired: Boolean) {
        // Changes the motobox flag only for the vehicle type of the current form type. The flag
        // can be true only if that vehicle supports a motobox. For example, a vehicle with motobox
        // disabled always stores false.
        val newData = data.copy(
            motoboxRequired = data.motoboxRequired.toMutableMap().apply {
                val vehicleType = data.vehicleTypeFor(data.formType)
                this[vehicleType] = isMotoboxRequired && vehicleType.isMotoboxRequiredEnabled
            }
        )

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Limits a buyout to the first order's payment in the last calculation, minus positive buyouts
     * on the other addresses. Example: a payment of 1000 with buyouts of 300 and 200 elsewhere
     * gives 500. Other buyouts of 1200 give 0. The result is null without a calculation, orders or
     * payment.
     */
    fun calculateBuyoutLimit(addressIndex: Int): BigDecimal? {
        val lastCalculation: ComposeOrderCalculation? = lastCalculation
        if (lastCalculation?.orders.isNullOrEmpty()) return null

        val lastCalculationPaymentAmount: BigDecimal? =
            lastCalculation?.orders?.firstOrNull()?.payment?.let { BigDecimal(it.toString()) }

        if (lastCalculationPaymentAmount == null) return null

        var result: BigDecimal = lastCalculationPaymentAmount
        data.addresses.forEach {
            if (it.index != addressIndex) {
                val addressBuyout = it.buyout
                if (it.moneyOperation == MoneyOperation.BUYOUT && addressBuyout?.isPositive() == true) {
                    result -= addressBuyout.toBigDecimal()
                }
            }
        }

        return if (result.isNegative()) BigDecimal.ZERO else result
    }

    /**
     * Asks the server for the best point order. response.points arrive in the new order, each
     * holding its original index. An identity mapping means the route is already optimal.
     * Otherwise the stored route is applied locally and the order is recalculated to measure the
     * saving.
     */
    fun calculateRouteOptimization(): Single<SavingsStatus> {
        return api
            .optimizeRoute(OptimizeRouteRequest(data))
            .observeOn(Schedulers.mainScheduler)
            .map { response ->
                val oldIndexToNewIndex = response.points.mapIndexed { newIndex, point ->
                    point.originalSortIndex to newIndex
                }.toMap()

                dataSubject.onNext(
                    data.copy(
                        isRouteOptimized = isIdentityMapping(oldIndexToNewIndex),
                        optimizedRoute = response.points.map { it.originalSortIndex }
                    )
                )
                isIdentityMapping(oldIndexToNewIndex)
            }
            .flatMap { alreadyOptimized ->
                if (alreadyOptimized) {
                    Single.just<SavingsStatus>(SavingsStatus.AlreadyOptimal)
                } else {
                    // The saving must exceed 5% of the previous price. Example: price 1000 sets
                    // the bar at 50. A new price of 940 saves 60, giving SavedAmount; 960 saves
                    // only 40, giving NoSavings. With no previous calculation, the price is 0.
                    val price = lastCalculation?.paymentDetails?.payment?.toBigDecimal() ?: BigDecimal.ZERO
                    val minimalSavings = price.multiply(BigDecimal.valueOf(0.05))
                    // optimizeRouteLocally schedules a calculation through reorderAddresses, but
                    // calculate is called right after, and its body disposes that timer at once.
                    optimizeRouteLocally()
                    calculate().flatMap { newCalculation ->
                        val newPrice = newCalculation.paymentDetails?.payment?.toBigDecimal() ?: BigDecimal.ZERO
                        val savedAmount = price.subtract(newPrice)
                        Single.just<SavingsStatus>(
                            if (savedAmount > minimalSavings) {
                                SavingsStatus.SavedAmount(Money(savedAmount))
                            } else {
                                SavingsStatus.NoSavings
                            }
                        )
                    }
                }
            }
    }

    /**
     * Clamps the taking to the per-point maximum. For example, with a maximum of 5000, an input of
     * 7000 is stored as 5000. Then insurance follows the takings unless the user set insurance or
     * the form edits an existing order.
     */
    fun changeTaking(addressIndex: Int, taking: BigDecimal?) {
        updateAddressData(addressIndex) { oldData ->
            val maxTaking = settings.maxPointTakingAmount
            if (taking != null && maxTaking != null && taking > maxTaking) {
                oldData.copy(taking = Money(maxTaking))
            } else {
                oldData.copy(taking = taking?.let { Money(it) })
            }
        }

        if (!data.isInsuranceChangedByUser && origin != ComposeOrderOrigin.EDIT) {
            updateInsuranceByTaking()
        }
    }

    /**
     * Clamps the buyout with calculateBuyoutLimit, which uses the last calculation. Example: a
     * limit of 500 turns 800 into 500. With no calculation the limit is null, and any value is
     * kept.
     */
    fun changeBuyout(addressIndex: Int, buyout: BigDecimal?) {
        updateAddressData(addressIndex) { oldData ->
            val buyoutLimit = calculateBuyoutLimit(addressIndex)
            if (buyout != null && buyoutLimit != null && buyout > buyoutLimit) {
                oldData.copy(buyout = Money(buyoutLimit))
            } else {
                oldData.copy(buyout = buyout?.let { Money(it) })
            }
        }
    }

    /**
     * A real change schedules a debounced calculation; the same value does nothing.
     */
    fun changeThermoboxRequired(isThermoboxRequired: Boolean) {
        val newData = data.copy(isThermoboxRequired = isThermoboxRequired)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Per-address client order id, written through updateAddressData.
     */
    fun changeClientOrderIdChanged(addressIndex: Int, clientOrderId: String?) {
        updateAddressData(addressIndex) { it.copy(clientOrderId = clientOrderId) }
    }

    /**
     * Throws IllegalStateException for a weight the current vehicle does not allow, instead of
     * replacing it with a default. Data is published and recalculated even if the weight is
     * unchanged. The changed-by-user flag can only become true here, never false.
     */
    fun changeTotalWeight(weight: Int?, markCustomWeightAsChangedByUser: Boolean = false) {
        val vehicleType = data.vehicleTypeFor()
        if (!isWeightAllowed(vehicleType, weight, data.formType)) {
            throw IllegalStateException("Invalid weight $weight for ${vehicleType.name}")
        }
        val newData = data.copy(
            totalWeight = weight,
            isCustomWeightChangedByUser = data.isCustomWeightChangedByUser || markCustomWeightAsChangedByUser
        )
        dataSubject.onNext(newData)
        scheduleCalculation()
    }

    fun changeVehicleType(vehicleType: VehicleType) {
        // check throws IllegalStateException when the chosen type has subtypes. Only leaf vehicle
        // types can be selected.
        check(vehicleType.children.isNullOrEmpty()) { "Cannot set vehicle type with subtypes as selected type" }

        val prevWeight = data.totalWeight
        // HYPERLOCAL keeps its vehicle in a separate field and leaves the motobox map alone. Other
        // form types set vehicleType and recompute the motobox flag.
        val newData = if (data.formType == OrderFormType.HYPERLOCAL) {
            data.copy(
                hyperlocalVehicleType = vehicleType,
                totalWeight = if (!isWeightAllowed(vehicleType, prevWeight, data.formType)) {
                    settings.defaultTotalWeight(vehicleType, data.formType)
                } else {
                    prevWeight
                }
            )
        } else {
            data.copy(
                vehicleType = vehicleType,
                totalWeight = if (!isWeightAllowed(vehicleType, prevWeight, data.formType)) {
                    settings.defaultTotalWeight(vehicleType, data.formType)
                } else {
                    prevWeight
                },
                motoboxRequired = data.motoboxRequired.toMutableMap().apply {
                    // The motobox stays on only if the new vehicle supports it and the map already
                    // held true for that vehicle.
                    this[vehicleType] = vehicleType.isMotoboxRequiredEnabled && data.motoboxRequired[vehicleType]!!
                }
            )
        }
        dataSubject.onNext(newData)
        scheduleCalculation()
    }

    /**
     * Per-address text fields go through updateAddressData, so only real changes trigger a
     * calculation.
     */
    fun changeAddressInvisibleMileNavigationInstructions(addressIndex: Int, instructions: String?) {
        updateAddressData(addressIndex) { it.copy(invisibleMileNavigationInstructions = instructions) }
    }

    fun changeContactPerson(addressIndex: Int, contactPerson: String?) {
        updateAddressData(addressIndex) { it.copy(contactPerson = contactPerson) }
    }

    /**
     * The raw phone text is stored as it is.
     */
    fun changeContactPhone(addressIndex: Int, contactPhone: String?) {
        updateAddressData(addressIndex) { it.copy(contactPhone = contactPhone) }
    }

    /**
     * Each same-day interval kind has its own field, but all of them share one
     * isQuaneDexChangedByUser flag, which then shows errors on both interval bounds.
     */
    fun changeSameDayQuaneDex(addressIndex: Int, interval: SameDayQuaneDex?, isEditedByUser: Boolean) {
        updateAddressData(addressIndex) {
            it.copy(
                sameDayQuaneDex = interval,
                isQuaneDexChangedByUser = it.isQuaneDexChangedByUser || isEditedByUser
            )
        }
    }

    /**
     * Same as changeSameDayQuaneDex, but for the middle-interval field.
     */
    fun changeSameDayMiddleQuaneDex(addressIndex: Int, interval: SameDayQuaneDex?, isEditedByUser: Boolean) {
        updateAddressData(addressIndex) {
            it.copy(
                sameDayMiddleQuaneDex = interval,
                isQuaneDexChangedByUser = it.isQuaneDexChangedByUser || isEditedByUser
            )
        }
    }

    /**
     * Same as changeSameDayQuaneDex, but for the narrow-interval field.
     */
    fun changeSameDayNarrowQuaneDex(addressIndex: Int, interval: SameDayQuaneDex?, isEditedByUser: Boolean) {
        updateAddressData(addressIndex) {
            it.copy(
                sameDayNarrowQuaneDex = interval,
                isQuaneDexChangedByUser = it.isQuaneDexChangedByUser || isEditedByUser
            )
        }
    }

    /**
     * Same as changeSameDayQuaneDex, but for the wide-interval field.
     */
    fun changeSameDayWideQuaneDex(addressIndex: Int, interval: SameDayQuaneDex?, isEditedByUser: Boolean) {
        updateAddressData(addressIndex) {
            it.copy(
                sameDayWideQuaneDex = interval,
                isQuaneDexChangedByUser = it.isQuaneDexChangedByUser || isEditedByUser
            )
        }
    }

    /**
     * The verified promo code goes into the next calculation request.
     */
    fun changePromoCode(promoCode: String?) {
        val newData = data.copy(promoCode = promoCode)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Stores the code as typed. It publishes without a comparison and never schedules a
     * calculation.
     */
    fun changeUnverifiedPromoCode(unverifiedPromoCode: String?) {
        dataSubject.onNext(data.copy(unverifiedPromoCode = unverifiedPromoCode))
    }

    fun changeRecipientsSmsNotification(isEnabled: Boolean) {
        val newData = data.copy(isRecipientsSmsNotificationsEnabled = isEnabled)
        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Sets both codes. The calculation that changePromoCode schedules is cancelled by the
     * calculate call right after. PromoCodeErrorCheck gets the result with the code and this form.
     * The network request starts only when the returned Completable is subscribed.
     */
    @Synchronized
    fun applyPromoCode(promoCode: String?): Completable {
        changeUnverifiedPromoCode(promoCode)
        changePromoCode(promoCode)
        return calculate()
            .flatMapCompletable(PromoCodeErrorCheck(promoCode, this))
    }

    private fun awaitCreateTaskCompletion(taskId: Long): Single<ComposeSameDayOrderTaskStatusResponse> {
        // An incomplete status is turned into TaskIsIncompleteException, so retryWhen resubscribes
        // and queries the status again. DelayedRetry sets the retry pattern, and timeout fails the
        // whole retried chain after 60 seconds.
        return api.checkCreateSameDayOrderStatus(taskId)
            .doOnSuccess { if (!it.isCompleted) throw TaskIsIncompleteException() }
            .retryWhen(DelayedRetry(50, 1L, TimeUnit.SECONDS))
            .timeout(60, TimeUnit.SECONDS)
    }

    /**
     * Cancels any queued calculation and takes a data snapshot. It then prepares geocoded data,
     * AdvertisingInfo.get() and the experiments together, and sends the request for the form type.
     * Inside the lambdas, the destructured `data` is the geocoded copy, not the property. The
     * local rules are checked against the snapshot taken at the start.
     */
    @Synchronized
    fun calculate(): Single<ComposeOrderCalculation> {
        recalculationPending = false
        scheduledCalculation?.dispose()
        scheduledCalculation = null

        val initialData = data
        val preparation = Single.zip(
            prepareLocationInformation(initialData),
            AdvertisingInfo.get(),
            experimentsProvider.getExperiments()
        ) { data, advertisingInfo, experiments -> Triple(data, advertisingInfo, experiments) }

        val calculateRequest: Single<ComposeOrderCalculation> = when (initialData.formType) {
            OrderFormType.SAME_DAY,
            OrderFormType.SAME_DAY_NARROW_INTERVAL,
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL,
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                // For same-day types, editing an existing order uses the full-order calculation,
                // and other origins use the multi-order endpoint. The map below accepts either
                // response type.
                preparation.flatMap<Any> { (data, advertisingInfo, _) ->
                    if (origin == ComposeOrderOrigin.EDIT) {
                        api.calculateOrder(
                            ComposeOrderMapper.mapToFullOrder(
                                settings,
                                data,
                                advertisingInfo,
                                this.phoneFormatUtils,
                                this.timeZone,
                                attributionProvider.currentAttribution?.mediaSource,
                                attributionProvider.currentAttribution?.campaign
                            )
                        )
                    } else {
                        api.calculateSameDayOrder(
                            ComposeOrderMapper.mapToMultiOrder(
                                settings,
                                data,
                                advertisingInfo,
                                this.phoneFormatUtils,
                                this.timeZone
                            )
                        )
                    }
                }.map { response ->
                    when (response) {
                        is ComposeSameDayOrderResponse -> ComposeOrderCalculation.fromSameDayOrderResponse(response)
                        is ComposeOrderResponse -> ComposeOrderCalculation.fromOrderResponse(response)
                        else -> throw IllegalStateException("Something went wrong")
                    }
                }
            }
            OrderFormType.HYPERLOCAL -> {
                // HYPERLOCAL uses the short order format and its own endpoint.
                preparation.flatMap { (data, advertisingInfo) ->
                    api.calculateHyperlocalOrder(
                        ComposeOrderMapper.mapToShortOrder(
                            settings,
                            data,
                            advertisingInfo,
                            phoneFormatUtils,
                            timeZone
                        )
                    )
                }.map { ComposeOrderCalculation.fromOrderResponse(it) }
            }
            else -> {
                preparation.flatMap { (data, advertisingInfo) ->
                    api.calculateOrder(
                        ComposeOrderMapper.mapToFullOrder(
                            settings,
                            data,
                            advertisingInfo,
                            phoneFormatUtils,
                            timeZone,
                            attributionProvider.currentAttribution?.mediaSource,
                            attributionProvider.currentAttribution?.campaign
                        )
                    )
                }.map { ComposeOrderCalculation.fromOrderResponse(it) }
            }
        }
        // STARTED is sent on subscribe, and FINISHED is sent by doFinally after success, error or
        // disposal. When runScheduledCalculation disposes an older request, that request still
        // reports FINISHED.
        return calculateRequest
            .doOnSubscribe { calculationStatusSubject.onNext(CalculationRequestStatus.STARTED) }
            .doFinally { calculationStatusSubject.onNext(CalculationRequestStatus.FINISHED) }
            .map { applyCalculationRules(initialData, it) }
            .doOnSuccess {
                Logger.d(TAG) { "Calculation received" }
                calculationSubject.onNext(it)
                // Picks up edits made while this request was in flight, so another debounced round
                // follows.
                if (recalculationPending) scheduleCalculation()
            }
            .doOnError {
                Logger.d(TAG) { "Calculation error" }
            }
    }

    /**
     * Sends the current data as a new order, or as an edit when origin is EDIT. The format follows
     * the form type: multi-order for a new same-day order, short order for HYPERLOCAL, full order
     * otherwise. There is no geocoding step here.
     */
    fun submit(): Single<ComposeOrderCalculation> {
        val data = this.data
        val submitRequest: Single<ComposeOrderCalculation> = when (data.formType) {
            OrderFormType.SAME_DAY,
            OrderFormType.SAME_DAY_NARROW_INTERVAL,
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL,
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                AdvertisingInfo.get()
                    .flatMap<Any> { advertisingInfo ->
                        if (origin == ComposeOrderOrigin.EDIT) {
                            api.editOder(
                                ComposeOrderMapper.mapToFullOrder(
                                    settings,
                                    data,
                                    advertisingInfo,
                                    phoneFormatUtils,
                                    timeZone,
                                    attributionProvider.currentAttribution?.mediaSource,
                                    attributionProvider.currentAttribution?.campaign
                                )
                            )
                        } else {
                            api.createSameDayOrder(
                                ComposeOrderMapper.mapToMultiOrder(
                                    settings,
                                    data,
                                    advertisingInfo,
                                    phoneFormatUtils,
                                    timeZone,
                                    origin
                                )
                            )
                        }
                    }
                    .flatMap { createOrderResponse ->
                        when (createOrderResponse) {
                            is ComposeSameDayOrderResponse -> {
                                // Missing flags count as false. They are passed on into the
                                // calculation built from the task status.
                                val isFirstOrder = createOrderResponse.isFirstOrder ?: false
                                val isUserCreated = createOrderResponse.isUserCreated ?: false
                                val taskId: Long? = createOrderResponse.task?.taskId

                                // Создание заказа на сегодня выполняется задачей на сервере, дожидаемся её завершения
                                if (taskId != null) {
                                    // A task id means the order is created asynchronously, so the
                                    // final status is polled before a result is produced.
                                    awaitCreateTaskCompletion(taskId)
                                        .map { ComposeOrderCalculation.fromTaskStatus(it, isFirstOrder, isUserCreated) }
                                } else {
                                    Single.just(ComposeOrderCalculation.fromSameDayOrderResponse(createOrderResponse))
                                }
                            }
                            is ComposeOrderResponse -> {
                                Single.just(ComposeOrderCalculation.fromOrderResponse(createOrderResponse))
                            }
                            else -> throw IllegalStateException("Something went wrong")
                        }
                    }
            }
            OrderFormType.HYPERLOCAL -> {
                AdvertisingInfo.get()
                    .flatMap { advertisingInfo ->
                        val request = ComposeOrderMapper.mapToShortOrder(
                            settings,
                            data,
                            advertisingInfo,
                            phoneFormatUtils,
                            timeZone
                        )
                        if (origin == ComposeOrderOrigin.EDIT) api.editOder(request) else api.createOrder(request)
                    }
                    .map { ComposeOrderCalculation.fromOrderResponse(it) }
            }
            else -> {
                // The experiments are fetched and zipped, but only the advertising info feeds the
                // request.
                Singles.zip(AdvertisingInfo.get(), experimentsProvider.getExperiments())
                    .flatMap { (advertisingInfo, _) ->
                        val request = ComposeOrderMapper.mapToFullOrder(
                            settings,
                            data,
                            advertisingInfo,
                            phoneFormatUtils,
                            timeZone,
                            attributionProvider.currentAttribution?.mediaSource,
                            attributionProvider.currentAttribution?.campaign
                        )
                        if (origin == ComposeOrderOrigin.EDIT) api.editOder(request) else api.createOrder(request)
                    }
                    .map { ComposeOrderCalculation.fromOrderResponse(it) }
            }
        }
        return submitRequest
            .doOnSuccess {
                // Reads the form's data at success time and keeps the submitted form type and its
                // payment type as preferred defaults.
                defaultState.preferredOrderFormType = this.data.formType
                defaultState.preferredPaymentType = this.data.paymentTypes[this.data.formType]
                calculationSubject.onNext(it)
            }
            .onErrorResumeNext { error: Throwable ->
                // Ошибки из ответа сервера добавляются к последнему расчёту
                val newCalculation: ComposeOrderCalculation? = (error as? ApiException)?.let {
                    ComposeOrderCalculation.fromApiException(it)
                }

                // Server errors are added on top of the last calculation, parameter by parameter.
                // filterErrorsByData is not applied, so they show even on untouched fields. With
                // no earlier calculation, nothing is published.
                var oldCalculation: ComposeOrderCalculation? = lastCalculation
                if (newCalculation != null && oldCalculation != null) {
                    newCalculation.parameterErrors.forEach { parameterError ->
                        parameterError.errors.forEach { paramError ->
                            oldCalculation = oldCalculation!!.withAddedParameterError(
                                parameterError.parameter,
                                paramError
                            )
                        }
                    }
                    newCalculation.addressParameterErrors.forEach { entry ->
                        entry.value.forEach { parameterError ->
                            parameterError.parameterErrors.forEach { paramError ->
                                oldCalculation = oldCalculation!!.withAddedAddressParameterError(
                                    entry.key,
                                    parameterError.parameter,
                                    paramError
                                )
                            }
                        }
                    }
                    calculationSubject.onNext(oldCalculation!!)
                }

                // The error is always passed on, wrapped with the server calculation. That
                // calculation is null when the error was not an ApiException.
                Single.error<ComposeOrderCalculation>(SubmitOrderException(newCalculation, error))
            }
    }

    /**
     * Published and recalculated only when the value changes.
     */
    fun changeSmsNotification(isEnabled: Boolean) {
        val newData = data.copy(isSmsNotificationEnabled = isEnabled)

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Switches between the original and the optimized order using optimizedRoute, a list of
     * original indices in optimized order. Example with [2, 0, 1]: before optimizing, the mapping
     * is {2→0, 0→1, 1→2}, so address 2 goes first. Once optimized, the mapping is {0→2, 1→0, 2→1},
     * which restores the original order. An empty route does nothing.
     */
    fun optimizeRouteLocally() {
        val oldIndexToNewIndex = data.optimizedRoute.mapIndexed { newIndex, oldIndex ->
            if (data.isRouteOptimized) newIndex to oldIndex else oldIndex to newIndex
        }.toMap()

        if (!isIdentityMapping(oldIndexToNewIndex)) {
            reorderAddresses(
                oldIndexToNewIndex = oldIndexToNewIndex,
                isRouteOptimized = !data.isRouteOptimized
            )
        }
    }

    /**
     * Applies the type to every form type that allows it. For example, if CASH is allowed only for
     * STANDARD, only that key changes. With cash and no payment point, address index 0 becomes the
     * payment point first, and newData is then built on top of that update.
     */
    fun changePaymentType(paymentType: PaymentType) {
        val newPaymentTypes = data.paymentTypes.toMutableMap().apply {
            for (type in keys) {
                // The payment type is applied to every form type that allows it. Every key in
                // paymentTypes must exist in settings.availablePaymentTypes, or `!!` throws.
                if (settings.availablePaymentTypes[type]!!.contains(paymentType)) {
                    put(type, paymentType)
                }
            }
        }

        // При оплате наличными без точки оплаты оплата назначается на первый адрес
        val addressPaymentHere = paymentType == PaymentType.CASH && data.addresses.none { it.isOrderPaymentHere }

        if (addressPaymentHere) {
            updateAddressData(0) { it.copy(isOrderPaymentHere = true) }
        }

        val newData = data.copy(paymentTypes = newPaymentTypes)

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Selects by list position, not by the index field. Exactly one address gets the flag, and a
     * position outside the list clears it everywhere. Example: 1 with three addresses gives false,
     * true, false.
     */
    fun markSelectedAddress(addressIndex: Int) {
        val addresses = arrayListOf<ComposeAddressData>()

        for ((index, address) in data.addresses.withIndex()) {
            // Оплата назначается только на адрес с указанной позицией
            addresses.add(address.copy(isOrderPaymentHere = index == addressIndex))
        }

        val newData = data.copy(addresses = addresses)

        if (data != newData) {
            dataSubject.onNext(newData)
            scheduleCalculation()
        }
    }

    /**
     * Per-address weight, separate from the order's totalWeight, which changeTotalWeight checks.
     */
    fun changeWeight(addressIndex: Int, weight: Int?) {
        updateAddressData(addressIndex) { it.copy(weight = weight) }
    }

    /**
     * Carries the server-derived calculation, when there is one, next to the original error.
     */
    class SubmitOrderException(val calculation: ComposeOrderCalculation?, override val cause: Throwable) :
        Exception(cause)

    /**
     * Outcome of calculateRouteOptimization: AlreadyOptimal for an identity route, SavedAmount
     * when the saving beats 5% of the price, NoSavings otherwise.
     */
    sealed class SavingsStatus {
        object NoSavings : SavingsStatus()

        object AlreadyOptimal : SavingsStatus()

        class SavedAmount(val savedAmount: Money) : SavingsStatus()
    }

    /**
     * Thrown in awaitCreateTaskCompletion only to trigger another status query through retryWhen.
     */
    class TaskIsIncompleteException : Exception()

    class ApplyPromoCodeFailedException(val rawCodes: List<String>) : Exception()
}
