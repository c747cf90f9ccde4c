/*
 * Turns order-form callbacks from the OrderFormView interface into analytics events, nearly all
 * stamped with the form context fixed at construction. Most overrides build one event and hand it
 * to AnalyticsTracker through trackEvent. updateStatus also notifies the injected provider, and
 * showOrderDetails sends three events. Private mappers convert the payment, address-selection and
 * order-status enums into analytics enums, and formatVehicleTypeTags turns a vehicle's tags into
 * one string. The only mutable state is two once-only address flags and the promocode input type,
 * which three event-less callbacks switch and three promocode events read.
 */
package app.geo

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderOrigin
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.toLowerCaseUs
import ru.mibetec.model.analytics.AnalyticsTracker
import ru.mibetec.model.analytics.mibetec_analitycs_provider.AnalyticsProvider
import ru.mibetec.model.analytics.events.AddPointTappedEvent
import ru.mibetec.model.analytics.events.ClientOrderConfirmationShownEvent
import ru.mibetec.model.analytics.events.ClientOrderFormOpenedEvent
import ru.mibetec.model.analytics.events.CreateOrderClickEvent
import ru.mibetec.model.analytics.events.CreateOrderEvent
import ru.mibetec.model.analytics.events.EditingOpenedEvent
import ru.mibetec.model.analytics.events.Event
import ru.mibetec.model.analytics.events.FirstOrderCreatedEvent
import ru.mibetec.model.analytics.events.FirstOrderCreatedPreciseEvent
import ru.mibetec.model.analytics.events.OrderCreatedEvent
import ru.mibetec.model.analytics.events.OrderFormEvents
import ru.mibetec.model.analytics.events.OrderFormAddCardTappedEvent
import ru.mibetec.model.analytics.events.OrderFormAddressSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormAddressTappedEvent
import ru.mibetec.model.analytics.events.OrderFormAdditionalSectionCollapsedEvent
import ru.mibetec.model.analytics.events.OrderFormAdditionalSectionExpandedEvent
import ru.mibetec.model.analytics.events.OrderFormCashOnDeliveryDisabledEvent
import ru.mibetec.model.analytics.events.OrderFormCashOnDeliveryEnabledEvent
import ru.mibetec.model.analytics.events.OrderFormClearedEvent
import ru.mibetec.model.analytics.events.OrderFormContactBookPhoneSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormContactNameTypedEvent
import ru.mibetec.model.analytics.events.OrderFormCreationOpenedEvent
import ru.mibetec.model.analytics.events.OrderFormDeclaredValueTyped
import ru.mibetec.model.analytics.events.OrderFormDoortodoorDisabled
import ru.mibetec.model.analytics.events.OrderFormDoortodoorEnabled
import ru.mibetec.model.analytics.events.OrderFormEcommerceOrderIdTyped
import ru.mibetec.model.analytics.events.OrderFormFirstAddressEnteredEvent
import ru.mibetec.model.analytics.events.OrderFormMapTappedEvent
import ru.mibetec.model.analytics.events.OrderFormPointTappedEvent
import ru.mibetec.model.analytics.events.OrderFormMaxBuyoutErrorEvent
import ru.mibetec.model.analytics.events.OrderFormMaxTakingErrorEvent
import ru.mibetec.model.analytics.events.OrderFormMyLocationTappedEvent
import ru.mibetec.model.analytics.events.OrderFormOrderMatterSuggestionSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormOrderMatterTypedEvent
import ru.mibetec.model.analytics.events.OrderFormPaymentCardSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormPaymentTypeSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormPhoneFieldContactBookTappedEvent
import ru.mibetec.model.analytics.events.OrderFormPhoneTypedEvent
import ru.mibetec.model.analytics.events.OrderFormPointCollapsedEvent
import ru.mibetec.model.analytics.events.OrderFormPointExpandedEvent
import ru.mibetec.model.analytics.events.OrderFormPromocodeApplyTappedEvent
import ru.mibetec.model.analytics.events.OrderFormPromocodeErrorEvent
import ru.mibetec.model.analytics.events.OrderFormPromocodeRemovedEvent
import ru.mibetec.model.analytics.events.OrderFormPromocodeSuccessEvent
import ru.mibetec.model.analytics.events.OrderFormPromocodeTypedEvent
import ru.mibetec.model.analytics.events.OrderFormRearrangeAddressRemoved
import ru.mibetec.model.analytics.events.OrderFormRearrangeOpenedEvent
import ru.mibetec.model.analytics.events.OrderFormRearrangeSuccess
import ru.mibetec.model.analytics.events.OrderFormRemovePointTapped
import ru.mibetec.model.analytics.events.OrderFormReorderingOpened
import ru.mibetec.model.analytics.events.OrderFormServicesBuyoutDisabledEvent
import ru.mibetec.model.analytics.events.OrderFormServicesBuyoutEnabledEvent
import ru.mibetec.model.analytics.events.OrderFormServicesConfirmedEvent
import ru.mibetec.model.analytics.events.OrderFormServicesOpenedEvent
import ru.mibetec.model.analytics.events.OrderFormServicesRemovedEvent
import ru.mibetec.model.analytics.events.OrderFormTariffComparisonOpenedEvent
import ru.mibetec.model.analytics.events.OrderFormTariffComparisonSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormTariffSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormTransportSubTypeSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormTransportTypeSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormWeightSelectedEvent
import ru.mibetec.model.analytics.events.OrderFormWeightTypedEvent
import ru.mibetec.model.analytics.events.SecondAddressEnteredEvent
import ru.mibetec.model.order.local.Address
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.vehicle_type.local.VehicleType

/**
 * formContext does not change for the life of the instance and goes into almost every event built
 * here; CreateOrderClickEvent and CreateOrderEvent are built without it. The provider is used only
 * by updateStatus.
 */
class OrderFormAnalytics(
    private val formContext: OrderFormEvents.FormContext,
    private val mibetecAnalyticsProvider: AnalyticsProvider,
) : OrderFormView {
    /**
     * Set the first time updateAddressPoint sees pointIndex 0, so
     * OrderFormFirstAddressEnteredEvent goes out at most once per instance. Nothing in this class
     * resets it, so a new form session needs a new instance to report it again.
     */
    private var startPointTracked = false
    /**
     * Same once-only guard for pointIndex 1 and SecondAddressEnteredEvent, kept apart from the
     * index-0 flag so each event is decided on its own.
     */
    private var endPointTracked = false

    /**
     * Starts as PASTED. showCreateOrderProgress sets PREFILLED, showRouteOptimization sets TYPED
     * and navigateBack sets PASTED again. trackApplyClicked reports the value current at its call.
     */
    private var promocodeInputType = OrderFormEvents.PromocodeInputType.PASTED

    /**
     * Lets callers pass the compose origin instead of a context; each of the three origins maps to
     * exactly one FormContext. The when is used as an argument with no else branch, so a new
     * ComposeOrderOrigin value must get a branch here before this compiles.
     */
    constructor(
        origin: ComposeOrderOrigin,
        mibetecAnalyticsProvider: AnalyticsProvider
    ) : this(
        when (origin) {
            ComposeOrderOrigin.NEW -> OrderFormEvents.FormContext.CREATE
            ComposeOrderOrigin.CLONE -> OrderFormEvents.FormContext.CLONE
            ComposeOrderOrigin.EDIT -> OrderFormEvents.FormContext.EDIT
        },
        mibetecAnalyticsProvider
    )

    /**
     * Returns null both for a null input and for any selection type other than the five listed.
     * updateAddressPoint treats null as the signal to send the reduced event without selection
     * details.
     */
    private fun mapAddressSelectionType(addressSelectionType: AddressSelectionType?): OrderFormEvents.AddressSelectionType? {
        return when (addressSelectionType) {
            AddressSelectionType.MANUAL_INPUT -> OrderFormEvents.AddressSelectionType.MANUAL
            AddressSelectionType.ADDRESS_BOOK -> OrderFormEvents.AddressSelectionType.BOOK
            AddressSelectionType.RECENT_ADDRESS -> OrderFormEvents.AddressSelectionType.RECENT
            AddressSelectionType.GEO_SUGGESTION -> OrderFormEvents.AddressSelectionType.GEO
            AddressSelectionType.MAP_PIN -> OrderFormEvents.AddressSelectionType.MAP
            else -> null
        }
    }

    /**
     * A null status becomes NOT_CREATED. SUSPENDED_ORDER_PLANNED is reported as PLANNED, so the
     * two cannot be told apart in analytics. With no else branch, adding a Status value breaks
     * compilation here until it is mapped.
     */
    private fun mapOrderStatus(orderStatus: Order.Status?): OrderFormEvents.OrderStatus {
        return when (orderStatus) {
            null -> OrderFormEvents.OrderStatus.NOT_CREATED
            Order.Status.REACTIVATED -> OrderFormEvents.OrderStatus.REACTIVATED
            Order.Status.CANCELED -> OrderFormEvents.OrderStatus.CANCELED
            Order.Status.NEW -> OrderFormEvents.OrderStatus.NEW
            Order.Status.AVAILABLE -> OrderFormEvents.OrderStatus.AVAILABLE
            Order.Status.ACTIVE -> OrderFormEvents.OrderStatus.ACTIVE
            Order.Status.COURIER_IS_ON_HIS_WAY -> OrderFormEvents.OrderStatus.COURIER_IS_ON_HIS_WAY
            Order.Status.COMPLETED -> OrderFormEvents.OrderStatus.COMPLETED
            Order.Status.DELAYED -> OrderFormEvents.OrderStatus.DELAYED
            Order.Status.PLANNED -> OrderFormEvents.OrderStatus.PLANNED
            Order.Status.SUSPENDED_ORDER_PLANNED -> OrderFormEvents.OrderStatus.PLANNED
        }
    }

    /**
     * Some UI types share an analytics value: QIWI is reported as BANK_CARD, and LEGAL_ENTITY
     * becomes NON_CASH. Every PaymentType value needs a branch for this when to compile.
     */
    private fun mapPaymentType(paymentType: PaymentType): OrderFormEvents.PaymentType {
        return when (paymentType) {
            PaymentType.CASH -> OrderFormEvents.PaymentType.CASH
            PaymentType.BANK_CARD -> OrderFormEvents.PaymentType.BANK_CARD
            PaymentType.CLIENT_PAYMENT_CASH_BANK_CARD -> OrderFormEvents.PaymentType.CASH_BANK_CARD
            PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX -> OrderFormEvents.PaymentType.CASH_WITHOUT_TAX_INVOICE
            PaymentType.LEGAL_ENTITY -> OrderFormEvents.PaymentType.NON_CASH
            PaymentType.PAYMENT_SYSTEM -> OrderFormEvents.PaymentType.PAYMENT_SYSTEM
            PaymentType.QIWI -> OrderFormEvents.PaymentType.BANK_CARD
        }
    }

    /**
     * Sorts the tags with VehicleTagComparator, then joins their lowercased names with
     * underscores. For example, tags named Van and Cargo sort to Cargo, Van and produce cargo_van.
     * The order comes from the comparator, so the string does not depend on the order of the
     * vehicle's tag list.
     */
    private fun formatVehicleTypeTags(vehicleType: VehicleType): String {
        val tags = vehicleType.tags.sortedWith(VehicleTagComparator())
        return buildString {
            tags.forEachIndexed { index, tag ->
                if (index > 0) {
                    // The separator goes before every tag except the first, so a single tag yields
                    // just its lowercased name with no underscore.
                    append("_")
                }

                append(tag.name.toLowerCaseUs())
            }
        }
    }

    /**
     * Shared path for this class's events. The few direct AnalyticsTracker.track calls elsewhere
     * do exactly what this does.
     */
    private fun trackEvent(event: Event) {
        AnalyticsTracker.track(event)
    }

    /**
     * Reports opening the tariff comparison. isLongTap selects LONG_TAP instead of TAP as the
     * action, and the form type is converted with FormType.fromFormType like everywhere else here.
     */
    override fun updateFormMode(isLongTap: Boolean, formType: OrderFormType) {
        trackEvent(
            OrderFormTariffComparisonOpenedEvent(
                context = formContext,
                formType = OrderFormEvents.FormType.fromFormType(formType),
                action = if (isLongTap) {
                    OrderFormEvents.SyveViaOpenAction.LONG_TAP
                } else {
                    OrderFormEvents.SyveViaOpenAction.TAP
                }
            )
        )
    }

    /**
     * The two states go out as two separate event types, not as one event with a flag.
     */
    override fun setDoorToDoor(enabled: Boolean) {
        if (enabled) {
            trackEvent(OrderFormDoortodoorEnabled(formContext))
        } else {
            trackEvent(OrderFormDoortodoorDisabled(formContext))
        }
    }

    /**
     * Sends three notifications in this order: an opened event chosen by the form context, the
     * provider's logFormOpened, and ClientOrderFormOpenedEvent. The status argument matters only
     * in the EDIT context.
     */
    override fun updateStatus(formType: OrderFormType, status: Order.Status?) {
        // The three listed contexts each get their own opened event. Any other context sends none
        // here, but the two calls below still run.
        when (formContext) {
            OrderFormEvents.FormContext.CREATE -> {
                trackEvent(OrderFormCreationOpenedEvent(formContext))
            }
            OrderFormEvents.FormContext.EDIT -> {
                trackEvent(EditingOpenedEvent(formContext))
            }
            OrderFormEvents.FormContext.CLONE -> {
                trackEvent(OrderFormReorderingOpened(formContext))
            }
            else -> Unit
        }

        // onErrorComplete turns a failure of the provider call into plain completion, so the bare
        // subscribe() does not reach RxJava's missing-error-handler path. The result is not
        // awaited, and the returned Disposable is not kept.
        mibetecAnalyticsProvider.logFormOpened(formContext).onErrorComplete().subscribe()

        // Only an EDIT form reports the mapped status. For example, a CLONE opened from a
        // COMPLETED order still sends NOT_CREATED.
        AnalyticsTracker.track(
            ClientOrderFormOpenedEvent(
                context = formContext,
                orderStatus = if (formContext == OrderFormEvents.FormContext.EDIT) {
                    mapOrderStatus(status)
                } else {
                    OrderFormEvents.OrderStatus.NOT_CREATED
                },
                formType = OrderFormEvents.FormType.fromFormType(formType)
            )
        )
    }

    /**
     * Reports the chosen tariff. showFormType sends the comparison-selected event for the same
     * kind of input.
     */
    override fun setFormType(formType: OrderFormType) {
        trackEvent(
            OrderFormTariffSelectedEvent(
                context = formContext,
                formType = OrderFormEvents.FormType.fromFormType(formType)
            )
        )
    }

    /**
     * The UI type is mapped first, so a QIWI selection arrives as BANK_CARD.
     */
    override fun setPaymentType(paymentType: PaymentType) {
        trackEvent(OrderFormPaymentTypeSelectedEvent(
            context = formContext,
            paymentType = mapPaymentType(paymentType)
        ))
    }

    /**
     * Sends the form type's label and both lists exactly as received, nulls included. This event
     * has no form context.
     */
    override fun setAddresses(formType: OrderFormType, addresses: List<String?>, addressIds: List<Long?>) {
        AnalyticsTracker.track(
            CreateOrderClickEvent(
                formType.label,
                addresses,
                addressIds
            )
        )
    }

    /**
     * Sends three events per call: CreateOrderEvent, OrderCreatedEvent and FirstOrderCreatedEvent.
     * The last two get identical field values, and no state in this class chooses between them.
     */
    override fun showOrderDetails(
        orderId: String,
        vehicleType: VehicleType,
        paymentType: PaymentType,
        isDoorToDoorEnabled: Boolean?,
        isLoadingServicesEnabled: Boolean,
        hasInsurance: Boolean,
        areClientNotificationsEnabled: Boolean,
        areRecipientNotificationsEnabled: Boolean,
        formType: OrderFormType,
        hasBuyout: Boolean,
        hasTaking: Boolean,
        addresses: List<String>,
        addressIds: List<Address.Id>,
        hasRouteOptimization: Boolean
    ) {
        // Address.Id wrappers are unwrapped to their raw id values for this event, while the
        // address strings go in as given.
        AnalyticsTracker.track(CreateOrderEvent(formType.label, addresses, addressIds.map { it.id }))

        // The vehicle tags go into exactly one of two fields. transportType is filled for a main
        // type and transportSubtype for a subtype; the other field is null. addressesCount is the
        // number of address strings passed in.
        trackEvent(
            OrderCreatedEvent(
                context = formContext,
                orderId = orderId,
                paymentType = mapPaymentType(paymentType),
                hasInsurance = hasInsurance,
                isLoadingServiceRequired = isLoadingServicesEnabled,
                areClientNotificationsEnabled = areClientNotificationsEnabled,
                areRecipientNotificationsEnabled = areRecipientNotificationsEnabled,
                formType = OrderFormEvents.FormType.fromFormType(formType),
                hasBuyout = hasBuyout,
                hasTaking = hasTaking,
                addressesCount = addresses.size,
                hasRouteOptimization = hasRouteOptimization,
                isDoorToDoorEnabled = isDoorToDoorEnabled,
                transportType = formatVehicleTypeTags(vehicleType).takeUnless { vehicleType.isSubtype },
                transportSubtype = formatVehicleTypeTags(vehicleType).takeIf { vehicleType.isSubtype }
            )
        )

        // Built from exactly the same arguments as OrderCreatedEvent above, including how the tag
        // string is split between transportType and transportSubtype.
        trackEvent(
            FirstOrderCreatedEvent(
                context = formContext,
                orderId = orderId,
                paymentType = mapPaymentType(paymentType),
                hasInsurance = hasInsurance,
                isLoadingServiceRequired = isLoadingServicesEnabled,
                areClientNotificationsEnabled = areClientNotificationsEnabled,
                areRecipientNotificationsEnabled = areRecipientNotificationsEnabled,
                formType = OrderFormEvents.FormType.fromFormType(formType),
                hasBuyout = hasBuyout,
                hasTaking = hasTaking,
                addressesCount = addresses.size,
                hasRouteOptimization = hasRouteOptimization,
                isDoorToDoorEnabled = isDoorToDoorEnabled,
                transportType = formatVehicleTypeTags(vehicleType).takeUnless { vehicleType.isSubtype },
                transportSubtype = formatVehicleTypeTags(vehicleType).takeIf { vehicleType.isSubtype }
            )
        )
    }

    /**
     * Every call sends one address-selected event, then at most one of the first- and
     * second-address events, each only the first time its index is seen. For calls with pointIndex
     * 0, 0, 1: the first sends selected and first-address events, the second only selected, the
     * third selected and second-address events.
     */
    override fun updateAddressPoint(
        pointIndex: Int,
        addressSelectionType: AddressSelectionType?,
        isExactAddress: Boolean?,
        suggestionProvider: String?,
        formType: OrderFormType,
        orderStatus: Order.Status?,
        regionId: Long,
        isPriceSurgeEnabled: Boolean,
        surgeCorrection: Float?,
        deliveryFee: Float?,
        vehicleType: VehicleType,
        paymentType: PaymentType?
    ) {
        // A null mapping means the selection type is missing or not one of the five known values.
        // In that case isExactAddress and suggestionProvider are left out of the event as well.
        val selectionType = mapAddressSelectionType(addressSelectionType)
        if (selectionType != null) {
            trackEvent(
                OrderFormAddressSelectedEvent(
                    context = formContext,
                    pointIndex = pointIndex,
                    selectionType = selectionType,
                    isExactAddress = isExactAddress,
                    suggestionProvider = suggestionProvider
                )
            )
        } else {
            trackEvent(
                OrderFormAddressSelectedEvent(
                    context = formContext,
                    pointIndex = pointIndex
                )
            )
        }

        // Only index 0 can trigger this event. The flag is set before the event is built, so later
        // index-0 calls skip this block.
        if (pointIndex == 0 && !startPointTracked) {
            startPointTracked = true
            // Status is mapped only for EDIT forms, as in updateStatus. transportType is null for
            // a subtype vehicle, and no subtype field is passed, so a subtype choice leaves no tag
            // string in this event.
            trackEvent(
                OrderFormFirstAddressEnteredEvent(
                    context = formContext,
                    orderStatus = if (formContext == OrderFormEvents.FormContext.EDIT) {
                        mapOrderStatus(orderStatus)
                    } else {
                        OrderFormEvents.OrderStatus.NOT_CREATED
                    },
                    formType = OrderFormEvents.FormType.fromFormType(formType),
                    regionId = regionId,
                    isPriceSurgeEnabled = isPriceSurgeEnabled,
                    surgeCorrection = surgeCorrection,
                    deliveryFee = deliveryFee,
                    transportType = formatVehicleTypeTags(vehicleType).takeUnless {
                        vehicleType.isSubtype
                    },
                    paymentType = paymentType?.let { mapPaymentType(it) },
                    isExactAddress = isExactAddress
                )
            )
        }

        // Works like the index-0 block but with its own flag, so entering point 1 before point 0
        // sends the second-address event before any first-address event.
        if (pointIndex == 1 && !endPointTracked) {
            endPointTracked = true
            trackEvent(
                SecondAddressEnteredEvent(
                    context = formContext,
                    orderStatus = if (formContext == OrderFormEvents.FormContext.EDIT) {
                        mapOrderStatus(orderStatus)
                    } else {
                        OrderFormEvents.OrderStatus.NOT_CREATED
                    },
                    formType = OrderFormEvents.FormType.fromFormType(formType),
                    regionId = regionId,
                    isPriceSurgeEnabled = isPriceSurgeEnabled,
                    surgeCorrection = surgeCorrection,
                    deliveryFee = deliveryFee,
                    transportType = formatVehicleTypeTags(vehicleType).takeUnless {
                        vehicleType.isSubtype
                    },
                    paymentType = paymentType?.let { mapPaymentType(it) },
                    isExactAddress = isExactAddress
                )
            )
        }
    }

    /**
     * isPrefilled is true only while promocodeInputType is PREFILLED; PASTED and TYPED both report
     * false.
     */
    override fun onPromoCodeErrors(errorCode: String) {
        trackEvent(OrderFormPromocodeErrorEvent(
            context = formContext,
            isPrefilled = promocodeInputType == OrderFormEvents.PromocodeInputType.PREFILLED,
            errorCode = errorCode
        ))
    }

    /**
     * isSubtype decides the event type. Both events carry the same formatted tag string, such as
     * cargo_van.
     */
    override fun trackVehicleTypeSelected(vehicleType: VehicleType) {
        if (vehicleType.isSubtype) {
            trackEvent(
                OrderFormTransportSubTypeSelectedEvent(
                    context = formContext,
                    transportSubType = formatVehicleTypeTags(vehicleType)
                )
            )
        } else {
            trackEvent(
                OrderFormTransportTypeSelectedEvent(
                    context = formContext,
                    transportType = formatVehicleTypeTags(vehicleType)
                )
            )
        }
    }

    /**
     * Reports a pick made inside the comparison view, unlike setFormType, which reports the tariff
     * selection itself.
     */
    override fun showFormType(formType: OrderFormType) {
        trackEvent(
            OrderFormTariffComparisonSelectedEvent(
                context = formContext,
                formType = OrderFormEvents.FormType.fromFormType(formType)
            )
        )
    }

    /**
     * Sends one event with the same fields as the created events in showOrderDetails, but with no
     * address ids and no separate CreateOrderEvent.
     */
    override fun openOrderForm(
        orderId: String,
        isAuthorized: Boolean,
        vehicleType: VehicleType,
        paymentType: PaymentType,
        isDoorToDoorEnabled: Boolean?,
        isLoadingServicesEnabled: Boolean,
        hasInsurance: Boolean,
        areClientNotificationsEnabled: Boolean,
        areRecipientNotificationsEnabled: Boolean,
        formType: OrderFormType,
        hasBuyout: Boolean,
        hasTaking: Boolean,
        addresses: List<String>,
        hasRouteOptimization: Boolean
    ) {
        trackEvent(
            FirstOrderCreatedPreciseEvent(
                context = formContext,
                orderId = orderId,
                paymentType = mapPaymentType(paymentType),
                hasInsurance = hasInsurance,
                isLoadingServiceRequired = isLoadingServicesEnabled,
                areClientNotificationsEnabled = areClientNotificationsEnabled,
                areRecipientNotificationsEnabled = areRecipientNotificationsEnabled,
                formType = OrderFormEvents.FormType.fromFormType(formType),
                hasBuyout = hasBuyout,
                hasTaking = hasTaking,
                addressesCount = addresses.size,
                hasRouteOptimization = hasRouteOptimization,
                isDoorToDoorEnabled = isDoorToDoorEnabled,
                transportType = formatVehicleTypeTags(vehicleType).takeUnless { vehicleType.isSubtype },
                transportSubtype = formatVehicleTypeTags(vehicleType).takeIf { vehicleType.isSubtype }
            )
        )
    }

    /**
     * Uses the same fields as the address-entered events except isExactAddress. A null paymentType
     * stays null rather than being mapped.
     */
    override fun updateSummary(
        formType: OrderFormType,
        orderStatus: Order.Status?,
        regionId: Long,
        isPriceSurgeEnabled: Boolean,
        surgeCorrection: Float?,
        deliveryFee: Float?,
        vehicleType: VehicleType,
        paymentType: PaymentType?
    ) {
        trackEvent(
            ClientOrderConfirmationShownEvent(
                context = formContext,
                orderStatus = if (formContext == OrderFormEvents.FormContext.EDIT) {
                    mapOrderStatus(orderStatus)
                } else {
                    OrderFormEvents.OrderStatus.NOT_CREATED
                },
                formType = OrderFormEvents.FormType.fromFormType(formType),
                regionId = regionId,
                isPriceSurgeEnabled = isPriceSurgeEnabled,
                surgeCorrection = surgeCorrection,
                deliveryFee = deliveryFee,
                transportType = formatVehicleTypeTags(vehicleType).takeUnless {
                    vehicleType.isSubtype
                },
                paymentType = paymentType?.let { mapPaymentType(it) }
            )
        )
    }

    /**
     * Reports a removal inside the rearrange flow, with only the form context.
     */
    override fun onAddressesRemoved() {
        trackEvent(OrderFormRearrangeAddressRemoved(context = formContext))
    }

    override fun onPromoCodeCleared() {
        trackEvent(OrderFormPromocodeRemovedEvent(context = formContext))
    }

    /**
     * isCodCashVoucherRequired = true here and false in onTakingUnchecked, so the same event type records two different
     * triggers.
     */
    override fun onCodUnchecked(pointIndex: Int) {
        trackEvent(
            OrderFormCashOnDeliveryDisabledEvent(
                context = formContext,
                pointIndex = pointIndex,
                isCodCashVoucherRequired = true
            )
        )
    }

    /**
     * Each flag is forwarded as received for the given point; nothing is compared with earlier
     * calls.
     */
    override fun onInstructionsConfirmed(pointIndex: Int, hasBuyout: Boolean, hasTaking: Boolean, hasCommentary: Boolean) {
        trackEvent(
            OrderFormServicesConfirmedEvent(
                context = formContext,
                pointIndex = pointIndex,
                hasBuyout = hasBuyout,
                hasTaking = hasTaking,
                hasCommentary = hasCommentary
            )
        )
    }

    /**
     * The declared value goes out as the raw Int from the caller, with no range check here.
     */
    override fun onInsuranceEntered(declaredValue: Int) {
        trackEvent(
            OrderFormDeclaredValueTyped(
                context = formContext,
                value = declaredValue
            )
        )
    }

    /**
     * Like onPromoCodeErrors, this reports PREFILLED as true and every other input type as false.
     */
    override fun onPromoCodeApplied() {
        trackEvent(OrderFormPromocodeSuccessEvent(
            context = formContext,
            isPrefilled = promocodeInputType == OrderFormEvents.PromocodeInputType.PREFILLED
        ))
    }

    /**
     * Sends nothing itself; it only changes how the promocode events that follow are reported.
     */
    override fun showCreateOrderProgress() {
        promocodeInputType = OrderFormEvents.PromocodeInputType.PREFILLED
    }

    /**
     * Only the point index travels with the context.
     */
    override fun reportLocationButtonClick(pointIndex: Int) {
        trackEvent(
            OrderFormMyLocationTappedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * The point index is the only payload besides the context.
     */
    override fun showPointRemoved(pointIndex: Int) {
        trackEvent(
            OrderFormContactNameTypedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    override fun onTakingUnchecked(pointIndex: Int) {
        trackEvent(
            OrderFormCashOnDeliveryDisabledEvent(
                context = formContext,
                pointIndex = pointIndex,
                isCodCashVoucherRequired = false
            )
        )
    }

    /**
     * Expanding a point sends this event; its collapsed counterpart is sent from
     * showDiscountError.
     */
    override fun highlightPoint(pointIndex: Int) {
        trackEvent(
            OrderFormPointExpandedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Sends the input type as it is. Unlike the success and error events, this one tells PASTED
     * and TYPED apart.
     */
    override fun trackApplyClicked() {
        trackEvent(
            OrderFormPromocodeApplyTappedEvent(
                context = formContext,
                inputType = promocodeInputType
            )
        )
    }

    /**
     * Same fields as onInstructionsConfirmed, sent as a different event type.
     */
    override fun updateNotifications(pointIndex: Int, hasBuyout: Boolean, hasTaking: Boolean, hasCommentary: Boolean) {
        trackEvent(
            OrderFormServicesOpenedEvent(
                context = formContext,
                pointIndex = pointIndex,
                hasBuyout = hasBuyout,
                hasTaking = hasTaking,
                hasCommentary = hasCommentary
            )
        )
    }

    /**
     * Switches later promocode events to TYPED without sending any event.
     */
    override fun showRouteOptimization() {
        promocodeInputType = OrderFormEvents.PromocodeInputType.TYPED
    }

    /**
     * Carries only the index of the point whose phone was filled from the contact book.
     */
    override fun reportPhonePicked(pointIndex: Int) {
        trackEvent(
            OrderFormContactBookPhoneSelectedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    override fun showPriceError(pointIndex: Int) {
        // pointIndex is forwarded unchanged as the event's pointIndex.
        trackEvent(
            OrderFormEcommerceOrderIdTyped(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Separate from onAddressesRemoved, which belongs to the rearrange flow and carries no index.
     */
    override fun reportAddressRemoved(pointIndex: Int) {
        trackEvent(
            OrderFormRemovePointTapped(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * The buyout and taking limit errors use separate event types, each keyed by point index.
     */
    override fun onBuyoutLimitExceeded(pointIndex: Int) {
        trackEvent(OrderFormMaxBuyoutErrorEvent(
            context = formContext,
            pointIndex = pointIndex
        ))
    }

    override fun showDiscardDialog() {
        // The event carries only the form context; no text is passed.
        trackEvent(
            OrderFormOrderMatterTypedEvent(
                context = formContext
            )
        )
    }

    /**
     * Enabled variant with isCodCashVoucherRequired = false. onCodChecked sends it with isCodCashVoucherRequired = true.
     */
    override fun onTakingChecked(pointIndex: Int) {
        trackEvent(
            OrderFormCashOnDeliveryEnabledEvent(
                context = formContext,
                pointIndex = pointIndex,
                isCodCashVoucherRequired = false
            )
        )
    }

    /**
     * Resets the input type to its initial PASTED value without sending an event.
     */
    override fun navigateBack() {
        promocodeInputType = OrderFormEvents.PromocodeInputType.PASTED
    }

    /**
     * Counterpart of onBuyoutLimitExceeded for the taking limit.
     */
    override fun onTakingLimitExceeded(pointIndex: Int) {
        trackEvent(
            OrderFormMaxTakingErrorEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Carries only the form context.
     */
    override fun trackAddBankCardClicked() {
        trackEvent(OrderFormAddCardTappedEvent(
            context = formContext
        ))
    }

    override fun showDistanceError(pointIndex: Int) {
        // The argument is sent in the event's cardIndex field.
        trackEvent(OrderFormPaymentCardSelectedEvent(
            context = formContext,
            cardIndex = pointIndex
        ))
    }

    /**
     * Completes the rearrange trio with onRearrangeAddressesOpened and onAddressesRemoved; only
     * the context is sent.
     */
    override fun onAddressesRearranged() {
        trackEvent(OrderFormRearrangeSuccess(
            context = formContext
        ))
    }

    override fun reportWeightSelected(pointIndex: Int) {
        // The Int argument fills the event's weight field.
        trackEvent(
            OrderFormWeightSelectedEvent(
                context = formContext,
                weight = pointIndex
            )
        )
    }

    override fun showDateError(pointIndex: Int) {
        // The argument is sent as suggestionIndex.
        trackEvent(
            OrderFormOrderMatterSuggestionSelectedEvent(
                context = formContext,
                suggestionIndex = pointIndex
            )
        )
    }

    override fun showPhoneError(pointIndex: Int) {
        // The argument is sent as the weight value.
        trackEvent(
            OrderFormWeightTypedEvent(
                context = formContext,
                weight = pointIndex
            )
        )
    }

    /**
     * Only the point index is sent with the context.
     */
    override fun reportCallClick(pointIndex: Int) {
        trackEvent(
            OrderFormPhoneFieldContactBookTappedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Buyout uses two event types, one per direction, and this one is the disabled case.
     * onBuyoutChecked sends the enabled case.
     */
    override fun onBuyoutUnchecked(pointIndex: Int) {
        trackEvent(
            OrderFormServicesBuyoutDisabledEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Same fields as onInstructionsConfirmed and updateNotifications, sent as the removal event.
     */
    override fun updatePointOptions(pointIndex: Int, hasBuyout: Boolean, hasTaking: Boolean, hasCommentary: Boolean) {
        trackEvent(
            OrderFormServicesRemovedEvent(
                context = formContext,
                pointIndex = pointIndex,
                hasBuyout = hasBuyout,
                hasTaking = hasTaking,
                hasCommentary = hasCommentary
            )
        )
    }

    /**
     * Only the context is sent; the addresses themselves are not included.
     */
    override fun onRearrangeAddressesOpened() {
        trackEvent(OrderFormRearrangeOpenedEvent(
            context = formContext
        ))
    }

    /**
     * Sends only the context, not the typed text, so the code itself never reaches analytics from
     * this call.
     */
    override fun trackPromoCodeChanged() {
        trackEvent(
            OrderFormPromocodeTypedEvent(
                context = formContext
            )
        )
    }

    /**
     * The caller's index is passed straight into AddPointTappedEvent.
     */
    override fun onAddAddressClicked(pointIndex: Int) {
        trackEvent(
            AddPointTappedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Enabled variant with isCodCashVoucherRequired = true. onTakingChecked sends it with isCodCashVoucherRequired = false.
     */
    override fun onCodChecked(pointIndex: Int) {
        trackEvent(
            OrderFormCashOnDeliveryEnabledEvent(
                context = formContext,
                pointIndex = pointIndex,
                isCodCashVoucherRequired = true
            )
        )
    }

    /**
     * Collapsed variant of the additional-section event; reportInternetFieldsShown sends the
     * expanded one for the same point index.
     */
    override fun reportInternetFieldsHidden(pointIndex: Int) {
        trackEvent(
            OrderFormAdditionalSectionCollapsedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * The point index is the only payload besides the context.
     */
    override fun showCostError(pointIndex: Int) {
        trackEvent(
            OrderFormPhoneTypedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Enabled counterpart of onBuyoutUnchecked, with the same single index field.
     */
    override fun onBuyoutChecked(pointIndex: Int) {
        trackEvent(
            OrderFormServicesBuyoutEnabledEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Sends the collapsed event that pairs with highlightPoint's expanded event.
     */
    override fun showDiscountError(pointIndex: Int) {
        trackEvent(
            OrderFormPointCollapsedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * Expanded variant paired with reportInternetFieldsHidden.
     */
    override fun reportInternetFieldsShown(pointIndex: Int) {
        trackEvent(
            OrderFormAdditionalSectionExpandedEvent(
                context = formContext,
                pointIndex = pointIndex
            )
        )
    }

    /**
     * hasAddress is forwarded unchanged alongside the index, as in reportAddressSearchClick.
     */
    override fun reportAddressMapClick(pointIndex: Int, hasAddress: Boolean) {
        trackEvent(
            OrderFormMapTappedEvent(
                context = formContext,
                pointIndex = pointIndex,
                hasAddress = hasAddress
            )
        )
    }

    /**
     * Same two fields as reportAddressMapClick, under the address-tap event type.
     */
    override fun reportAddressSearchClick(pointIndex: Int, hasAddress: Boolean) {
        trackEvent(
            OrderFormAddressTappedEvent(
                context = formContext,
                pointIndex = pointIndex,
                hasAddress = hasAddress
            )
        )
    }

    /**
     * Reports the form being cleared, with only the context.
     */
    override fun dismiss() {
        trackEvent(
            OrderFormClearedEvent(
                context = formContext
            )
        )
    }

    /**
     * The last five reporters share OrderFormPointTappedEvent and differ only in the event-name
     * string passed as its first argument. Each returns whatever trackEvent returns, because it
     * uses an expression body.
     */
    override fun reportClearAddressClick(pointIndex: Int) =
        trackEvent(OrderFormPointTappedEvent("orderForm_address_clear_tapped", formContext, pointIndex))

    /**
     * Granted and denied are reported under separate names for the same point index.
     */
    override fun reportContactsPermissionGranted(pointIndex: Int) =
        trackEvent(OrderFormPointTappedEvent("orderForm_contacts_permission_granted", formContext, pointIndex))

    override fun reportContactsPermissionDenied(pointIndex: Int) =
        trackEvent(OrderFormPointTappedEvent("orderForm_contacts_permission_denied", formContext, pointIndex))

    override fun reportAddressFieldClick(pointIndex: Int) =
        trackEvent(OrderFormPointTappedEvent("orderForm_address_field_tapped", formContext, pointIndex))

    /**
     * Focus is reported under its own name, separate from the tap that reportAddressFieldClick
     * reports.
     */
    override fun reportFieldFocus(pointIndex: Int) =
        trackEvent(OrderFormPointTappedEvent("orderForm_address_field_focused", formContext, pointIndex))
}
