/*
 * Builds the display state of one address block in the order-composition form from the form
 * settings, the whole order, this address's data and the optional calculation result. The
 * secondary constructor computes every property at once, and the primary constructor only holds
 * the values, so a fresh instance is built for each change. Server errors reach the fields through
 * buildErrorString, which takes the first matching error for this address and turns its raw codes
 * into messages, with per-field override tables. Time and date texts come from formatTimeRange and
 * formatDeliveryWindow, which choose an interval by form type.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.address

import app.clock.Clock
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressData
import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressParameterError
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderCalculation
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import com.zenberel.delivery.client.model.order.compose.remote.AddressParameter
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockViewModel
import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionVersion
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import currency.CurrencyFormatProvider
import details.DetailRow
import format.TemplateFormatter
import app.localization.LocalizedStrings
import money.Money
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.formatter.date.DateFormatter
import ru.mibetec.base.formatter.date.DateFormatterApi
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.StringTransformer
import ru.mibetec.base.utils.roundToHalfHour
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Immutable state of one address block; equals, hashCode and copy are generated over all the
 * listed properties.
 */
data class ComposeOrderAddressViewModel(
    val position: Int,
    val isExpanded: Boolean,
    val isFirstAddress: Boolean,
    val isLastAddress: Boolean,
    val pointHeaderText: String,
    val addressHint: String,
    val address: String,
    val addressError: String?,
    val isCurrentLocationButtonVisible: Boolean,
    val isNewAddressPickerEnabled: Boolean,
    val isAdditionalAddressParametersEnabled: Boolean,
    val entranceNumberText: String?,
    val floorNumberText: String?,
    val apartmentNumberText: String?,
    val isOldApartmentNumberInputEnabled: Boolean,
    val isApartmentNumberAvailable: Boolean,
    val apartmentNumber: String,
    val apartmentNumberError: String?,
    val apartmentHint: String,
    val apartmentSwitcherText: String,
    val isInvisibleMileNavigationInstructionsEditableInPlace: Boolean,
    val isInvisibleMileNavigationInstructionsHidden: Boolean,
    val invisibleMileNavigationInstructions: String?,
    val invisibleMileNavigationInstructionsHint: String?,
    val invisibleMileNavigationInstructionsError: String?,
    val phoneHint: String,
    val contactPhone: String,
    val contactPhoneError: String?,
    val isSelectPhoneFromContractEnabled: Boolean,
    val isDateSelectionVisible: Boolean,
    val datePickerHint: String,
    val time: String,
    val dateTimeText: String,
    val timeError: String?,
    val isWeightSelectionVisible: Boolean,
    val weight: String,
    val weightError: String?,
    val weightHint: String,
    val note: String,
    val noteError: String?,
    val additionalServicesLabel: String,
    val isAdditionalDetailsExpanded: Boolean,
    val contactPersonHint: String,
    val contactPersonName: String,
    val contactPersonNameError: String?,
    val clientOrderHint: String,
    val clientOrderId: String,
    val clientOrderIdError: String?,
    val isMoneyOperationEditable: Boolean,
    val availableMoneyOperations: List<MoneyOperation>,
    val selectedMoneyOperation: MoneyOperation,
    val isMoneyOperationAmountVisible: Boolean,
    val moneyOperationAmountError: String?,
    val isDeleteButtonVisible: Boolean,
    val etaText: CharSequence?,
    val courierInstructionsTitle: String,
    val courierInstructionsDescription: String?,
    val courierInstructionsCardNumber: DetailRow?,
    val courierInstructionsMoneyAmount: DetailRow?,
    val courierInstructionsError: String?,
    val courierInstructionDeleteText: String,
    val removeAddressButtonText: String,
    val shouldShowContactlessDelivery: Boolean,
    val contactlessDeliveryLabel: String,
    val isContactlessDelivery: Boolean,
    val editableFields: List<AddressParameter>?,
    val isCourierInstructionsEditable: Boolean
) : ComposeOrderBlockViewModel {

    // Derives each property from the inputs. position is 1-based and index 0 is the first point,
    // so with 3 addresses index 2 gives position 3, isLastAddress true and isFirstAddress false.
    // The delete button, whose flag is set further down, needs more than two addresses, a
    // non-first point and an editable address set: with exactly 2 addresses it stays hidden for
    // every point.
    constructor(
        settings: ComposeOrderSettings,
        orderData: ComposeOrderData,
        addressData: ComposeAddressData,
        calculation: ComposeOrderCalculation?,
        isExpanded: Boolean,
        isAdditionalDetailsExpanded: Boolean,
        dateFormatter: DateFormatterApi,
        timezone: DateTimeZone,
        clock: Clock,
        strings: LocalizedStrings,
        etaStringTransformer: StringTransformer,
        minRequiredTimeStart: DateTime?,
        minRequiredTime: DateTime?,
        addressEditableFields: List<AddressParameter>?,
        orderEditableFields: List<OrderParameter>?,
        isAddressSetEditable: Boolean,
        apiTemplateFormatter: TemplateFormatter,
        currencyFormatProvider: CurrencyFormatProvider
    ) : this(
        position = addressData.index + 1,
        isExpanded = isExpanded,

        isFirstAddress = addressData.index == 0,
        isLastAddress = addressData.index == orderData.addresses.size - 1,

        pointHeaderText = if (addressData.index == 0) {
            // Only index 0 gets the pickup header; every later point gets the delivery header.
            strings.getString(R.string.order_form_address_pickup_point)
        } else {
            strings.getString(R.string.order_form_address_delivery_point)
        },

        address = addressData.address ?: "",
        addressHint = strings.getString(R.string.order_form_address_hint),
        apartmentSwitcherText = strings.getString(R.string.apartment_option_switcher),

        addressError = buildList<CharSequence> {
            // The address error is added only after the user changed the address, so errors are
            // not shown on a field the user has not touched. INVALID_REGION gets its own message
            // and every other code falls back to the generic message. An empty result is dropped
            // so that it adds no stray separator.
            if (addressData.isAddressChangedByUser) {
                buildParameterErrorString(
                    addressData = addressData,
                    calculation = calculation,
                    parameter = AddressParameter.ADDRESS,
                    strings = strings,
                    parameterOverride = {
                        when (it) {
                            ParameterError.INVALID_REGION -> R.string.parameter_error_invalid_region
                            else -> null
                        }
                    }
                )
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(this::add)
            }

            // The apartment rule is folded into the address error only when the user changed the
            // apartment, the setting requires it, the old apartment input is off and the
            // calculation has any APARTMENT_NUMBER error. The fixed "required" text replaces the
            // actual codes. When nothing is added, joinToString returns an empty string rather
            // than null.
            if (
                addressData.isApartmentNumberChangedByUser &&
                settings.isOrderPointApartmentNumberRequired &&
                !settings.isOldApartmentNumberInputEnabled &&
                buildParameterErrorString(
                    addressData = addressData,
                    calculation = calculation,
                    parameter = AddressParameter.APARTMENT_NUMBER,
                    strings = strings,
                ) != null
            ) {
                add(strings.getString(R.string.order_form_apartment_number_required))
            }
        }.joinToString(",\n"),

        isCurrentLocationButtonVisible = addressData.index == 0,

        isNewAddressPickerEnabled = settings.addressPickerVersion != AddressSelectionVersion.V2,
        isAdditionalAddressParametersEnabled = settings.addressPickerVersion == AddressSelectionVersion.V4,
        entranceNumberText = addressData.entranceNumber
            ?.takeIf { number -> number.isNotBlank() }
            ?.let { number ->
                strings.formatNamed(
                    R.string.order_form_entrance_format,
                    mapOf("entrance" to number)
                )
            },
        floorNumberText = addressData.floorNumber
            ?.takeIf { number -> number.isNotBlank() }
            ?.let { number ->
                strings.formatNamed(
                    R.string.order_form_floor_format,
                    mapOf("floor" to number)
                )
            },
        apartmentNumberText = addressData.apartmentNumber
            ?.takeIf { number -> number.isNotBlank() }
            ?.let { number ->
                strings.formatNamed(
                    R.string.order_form_apartment_format,
                    mapOf("apartment" to number)
                )
            },

        isOldApartmentNumberInputEnabled = settings.isOldApartmentNumberInputEnabled,

        isApartmentNumberAvailable = addressData.isApartmentNumberAvailable,
        apartmentNumber = addressData.apartmentNumber ?: "",
        apartmentNumberError = if (addressData.isApartmentNumberChangedByUser) {
            // Shown only after the user changed the apartment. When the apartment is required and
            // any error exists, the fixed "required" text replaces the server messages; otherwise
            // the built error or null passes through unchanged.
            buildParameterErrorString(
                addressData = addressData,
                calculation = calculation,
                parameter = AddressParameter.APARTMENT_NUMBER,
                strings = strings,
            ).let { error ->
                if (settings.isOrderPointApartmentNumberRequired && error != null) {
                    strings.getString(R.string.order_form_apartment_number_required)
                } else {
                    error
                }
            }
        } else {
            null
        },
        apartmentHint = strings.getString(R.string.order_form_address_apartment_number_hint),

        isInvisibleMileNavigationInstructionsEditableInPlace = settings.addressPickerVersion != AddressSelectionVersion.V4,

        isInvisibleMileNavigationInstructionsHidden = if (!addressData.address.isNullOrBlank()) {
            // Hidden while the address is blank. With picker V4, where in-place editing is off,
            // the instructions row shows only if instructions are non-blank; with any other
            // version it always shows once an address exists.
            if (settings.addressPickerVersion == AddressSelectionVersion.V4) {
                addressData.invisibleMileNavigationInstructions.isNullOrBlank()
            } else {
                false
            }
        } else {
            true
        },
        invisibleMileNavigationInstructions = addressData.invisibleMileNavigationInstructions,
        invisibleMileNavigationInstructionsHint = strings.getString(R.string.order_form_how_to_reach_hint),
        invisibleMileNavigationInstructionsError = buildParameterErrorString(
            addressData = addressData,
            calculation = calculation,
            parameter = AddressParameter.INVISIBLE_MILE_NAVIGATION_INSTRUCTIONS,
            strings = strings,
        ),
        phoneHint = strings.getString(R.string.order_form_phone_hint),
        contactPhone = addressData.contactPhone ?: "",
        contactPhoneError = if (addressData.isContactPhoneChangedByUser) {
            // Only after a user edit; INVALID_PHONE gets a specific message and other codes use
            // the generic message.
            buildParameterErrorString(
                addressData = addressData,
                calculation = calculation,
                parameter = AddressParameter.PHONE,
                strings = strings,
                parameterOverride = {
                    when (it) {
                        ParameterError.INVALID_PHONE -> R.string.parameter_error_invalid_phone
                        else -> null
                    }
                },
            )
        } else {
            null
        },
        isSelectPhoneFromContractEnabled = settings.isSelectPhoneFromContractEnabled,

        isDateSelectionVisible = when (orderData.formType) {
            // STANDARD shows the date picker on every point, the four same-day variants show it on
            // all but index 0, and any other form type hides it.
            OrderFormType.STANDARD -> true

            OrderFormType.SAME_DAY -> addressData.index != 0
            OrderFormType.SAME_DAY_NARROW_INTERVAL -> addressData.index != 0
            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> addressData.index != 0
            OrderFormType.SAME_DAY_WIDE_INTERVAL -> addressData.index != 0

            else -> false
        },

        datePickerHint = strings.getString(R.string.order_form_address_date_hint),
        time = when (orderData.formType) {
            // Each same-day variant reads its own interval; a missing interval gives an empty
            // string instead of the time_any text that formatTimeRange would produce.
            OrderFormType.SAME_DAY -> addressData.sameDayQuaneDex
                ?.run { formatTimeRange(start, end, dateFormatter, strings) }
                ?: ""

            OrderFormType.SAME_DAY_NARROW_INTERVAL -> addressData.sameDayNarrowQuaneDex
                ?.run { formatTimeRange(start, end, dateFormatter, strings) }
                ?: ""

            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> addressData.sameDayMiddleQuaneDex
                ?.run { formatTimeRange(start, end, dateFormatter, strings) }
                ?: ""

            OrderFormType.SAME_DAY_WIDE_INTERVAL -> addressData.sameDayWideQuaneDex
                ?.run { formatTimeRange(start, end, dateFormatter, strings) }
                ?: ""

            else -> {
                // Start is the later of the address start and minRequiredTimeStart, shifted into
                // timezone as local time; null when both are absent.
                val timeStart = listOfNotNull(
                    addressData.quaneDex.start,
                    minRequiredTimeStart?.withZone(timezone)?.toLocalDateTime(),
                ).maxOrNull()

                // End is the latest of the address end, start plus 30 minutes and minRequiredTime.
                // Example: start 10:00 with a minimum start of 11:15 gives 11:15; an address end
                // of 11:00 then loses to 11:45. Both values are then rounded by formatTimeRange.
                val timeEnd = listOfNotNull(
                    addressData.quaneDex.end,
                    timeStart?.plusMinutes(30),
                    minRequiredTime?.withZone(timezone)?.toLocalDateTime(),
                ).maxOrNull()

                formatTimeRange(timeStart, timeEnd, dateFormatter, strings)
            }
        },
        dateTimeText = formatDeliveryWindow(
            orderData = orderData,
            addressData = addressData,
            dateFormatter = dateFormatter,
            strings = strings,
            minRequiredTimeStart = minRequiredTimeStart,
            minRequiredTime = minRequiredTime,
            timezone = timezone,
        ),
        timeError = if (addressData.isQuaneDexChangedByUser) {
            // Only after the user changed the interval. The filter accepts an error on either the
            // interval start or the interval end, and only the first matching error entry is used.
            // MIN_DATE and GEO_ROUTE_MIN_DATE share one message.
            buildErrorString(
                addressData = addressData,
                calculation = calculation,
                errorFilter = {
                    it.parameter == AddressParameter.DELIVERY_INTERVAL_START ||
                        it.parameter == AddressParameter.DELIVERY_INTERVAL_END
                },
                strings = strings,
                parameterOverride = {
                    when (it) {
                        ParameterError.INVALID_DATE -> R.string.parameter_error_invalid_date
                        ParameterError.CANNOT_BE_PAST -> R.string.parameter_error_cannot_be_past
                        ParameterError.START_AFTER_END -> R.string.parameter_error_start_after_end
                        ParameterError.EARLIER_THAN_PREVIOUS_POINT -> R.string.parameter_error_earlier_than_previous_point
                        ParameterError.MIN_DATE -> R.string.parameter_error_min_date
                        ParameterError.GEO_ROUTE_MIN_DATE -> R.string.parameter_error_min_date
                        else -> null
                    }
                }
            )
        } else {
            null
        },
        isWeightSelectionVisible = orderData.formType.isSameday() && addressData.index != 0,
        weight = if (orderData.formType.isSameday()) {
            // For same-day forms, the weight is matched against the tariff tier whose
            // defaultWeightKg equals it and shown as "up to maxWeightKg"; a tier with default 5
            // and max 10 shows the up-to text with 10. With no matching tier, the raw weight plus
            // the unit is shown, and a null weight gives "".
            settings.sameDayTariff.weightFeeSettings
                .firstOrNull { it.defaultWeightKg == addressData.weight }
                ?.let {
                    strings.formatNamed(
                        R.string.order_form_weight_up_to,
                        mapOf("weight" to "${it.maxWeightKg}"),
                    )
                } ?: if (addressData.weight != null) {
                    "${addressData.weight} ${strings.getString(R.string.order_form_weight_unit)}"
                } else {
                    ""
                }
        } else {
            ""
        },
        weightError = buildParameterErrorString(
            addressData = addressData,
            strings = strings,
            calculation = calculation,
            parameter = AddressParameter.WEIGHT,
        ),
        weightHint = strings.getString(R.string.order_form_address_weight_hint),
        note = addressData.note ?: "",
        noteError = buildParameterErrorString(
            addressData = addressData,
            strings = strings,
            calculation = calculation,
            parameter = AddressParameter.NOTE,
        ),
        additionalServicesLabel = strings.getString(R.string.order_form_additional_services_title),

        contactPersonHint = strings.getString(R.string.order_form_address_contact_person_hint),
        contactPersonName = addressData.contactPerson ?: "",
        contactPersonNameError = buildParameterErrorString(
            addressData = addressData,
            calculation = calculation,
            parameter = AddressParameter.CONTACT_PERSON,
            strings = strings,
        ),
        clientOrderHint = strings.getString(R.string.order_form_address_client_order_number_hint),
        clientOrderId = addressData.clientOrderId ?: "",
        clientOrderIdError = buildParameterErrorString(
            addressData = addressData,
            calculation = calculation,
            parameter = AddressParameter.CLIENT_ORDER_ID,
            strings = strings,
        ),
        isMoneyOperationEditable = !addressData.isFinished,
        availableMoneyOperations = buildList {
            // NO_OPERATION is always offered, TAKE_MONEY only after index 0, and BUYOUT when
            // settings enable it and the form is not plain SAME_DAY; the other same-day variants
            // still allow it. A first point in a STANDARD form with buyout on gets [NO_OPERATION,
            // BUYOUT].
            add(MoneyOperation.NO_OPERATION)
            if (addressData.index > 0) add(MoneyOperation.TAKE_MONEY)
            if (settings.isBuyoutEnabled && orderData.formType != OrderFormType.SAME_DAY) {
                add(MoneyOperation.BUYOUT)
            }
        },
        selectedMoneyOperation = addressData.moneyOperation,
        isMoneyOperationAmountVisible = addressData.moneyOperation != MoneyOperation.NO_OPERATION,
        moneyOperationAmountError = when (addressData.moneyOperation) {
            // Only BUYOUT and TAKE_MONEY have an amount parameter; every other operation, COD
            // included, yields no amount error.
            MoneyOperation.BUYOUT -> AddressParameter.BUYOUT
            MoneyOperation.TAKE_MONEY -> AddressParameter.TAKING
            else -> null
        }?.let { parameter ->
            buildParameterErrorString(
                addressData = addressData,
                strings = strings,
                calculation = calculation,
                parameter = parameter,
                parameterOverride = {
                    when (it) {
                        ParameterError.MAX_VALUE -> R.string.parameter_error_max_value
                        ParameterError.INVALID_BACK_PAYMENT_METHOD -> R.string.parameter_error_invalid_backpayment_method
                        else -> null
                    }
                }
            )
        },

        isDeleteButtonVisible = orderData.addresses.size > 2 && addressData.index > 0 && isAddressSetEditable,

        etaText = calculation
            ?.orders
            ?.getOrNull(0)
            ?.addresses
            ?.getOrNull(addressData.index)
            ?.etaTemplate
            ?.let { template ->
                apiTemplateFormatter.formatTemplate(
                    template,
                    DateFormatter.Format.DATE_MEDIUM,
                    DateFormatter.IntervalFormat.FULL,
                    etaStringTransformer,
                )
            }
            ?: buildEtaText(
                settings = settings,
                orderData = orderData,
                addressData = addressData,
                strings = strings,
            ),

        courierInstructionsTitle = if (orderData.formType != OrderFormType.SAME_DAY && settings.isBuyoutEnabled) {
            // The buyout-enabled, non-SAME_DAY branch has a separate BUYOUT title, and TAKE_MONEY
            // uses a different string resource in each branch. Any other operation gets the
            // generic courier-instructions title.
            when (addressData.moneyOperation) {
                MoneyOperation.BUYOUT -> strings.getString(R.string.order_form_address_buyout_money_operation)
                MoneyOperation.TAKE_MONEY -> strings.getString(R.string.taking_money_operation)
                MoneyOperation.COD -> strings.getString(R.string.order_form_address_cod_money_operation)
                else -> strings.getString(R.string.order_form_courier_instructions_title)
            }
        } else {
            when (addressData.moneyOperation) {
                MoneyOperation.TAKE_MONEY -> strings.getString(R.string.order_form_address_taking_money_operation)
                MoneyOperation.COD -> strings.getString(R.string.order_form_address_cod_money_operation)
                else -> strings.getString(R.string.order_form_courier_instructions_title)
            }
        },
        courierInstructionsDescription =
            if (orderData.formType != OrderFormType.SAME_DAY && settings.isBuyoutEnabled) {
                // A description exists only in the buyout-enabled branch, with separate texts for
                // index 0 and later points; otherwise it is null.
                if (addressData.index == 0) {
                    strings.getString(R.string.order_form_courier_instructions_description)
                } else {
                    strings.getString(R.string.order_form_courier_instructions_description_second)
                }
            } else {
                null
            },
        courierInstructionsCardNumber = orderData.backPaymentDetails
            ?.takeIf { addressData.moneyOperation == MoneyOperation.TAKE_MONEY }
            ?.let { backPaymentDetails ->
                DetailRow(
                    strings.getString(R.string.order_form_courier_instructions_card_number_label),
                    backPaymentDetails
                )
            },

        courierInstructionsMoneyAmount = run {
            // A row is shown only for a positive amount
            fun Money?.rowOrNull(label: Int): DetailRow? {
                // Null or non-positive amounts give no row; a positive amount is formatted by the
                // currency formatter.
                return this?.takeIf { it.isPositive() }
                    ?.let { DetailRow(strings.getString(label), currencyFormatProvider.formatUtils.format(it)) }
            }

            // In the buyout branch, BUYOUT shows the buyout amount and TAKE_MONEY or COD show the
            // taking amount. In the other branch, index 0 gets no row, and later points show the
            // taking amount whatever operation is selected.
            if (orderData.formType != OrderFormType.SAME_DAY && settings.isBuyoutEnabled) {
                when (addressData.moneyOperation) {
                    MoneyOperation.BUYOUT -> addressData.buyout.rowOrNull(
                        label = R.string.order_form_courier_instructions_money_amount_label
                    )
                    MoneyOperation.TAKE_MONEY, MoneyOperation.COD -> addressData.taking.rowOrNull(
                        label = R.string.order_form_courier_instructions_money_amount_label
                    )
                    else -> null
                }
            } else {
                if (addressData.index == 0) {
                    null
                } else {
                    addressData.taking.rowOrNull(
                        R.string.order_form_courier_instructions_money_amount_label
                    )
                }
            }
        },

        courierInstructionsError = listOfNotNull(
            calculation
                ?.getErrorsForAddress(addressData)
                ?.filter {
                    // Unlike buildErrorString, all matching errors are kept: NOTE errors, plus
                    // BUYOUT or TAKING errors only when that operation is selected. The
                    // order-level BACKPAYMENT_DETAILS codes are added to these. listOfNotNull
                    // drops absent lists, an empty result becomes null, and with the limit of 3,
                    // five codes show three messages followed by "...".
                    it.parameter == AddressParameter.NOTE ||
                        (addressData.moneyOperation == MoneyOperation.BUYOUT && it.parameter == AddressParameter.BUYOUT) ||
                        (addressData.moneyOperation == MoneyOperation.TAKE_MONEY && it.parameter == AddressParameter.TAKING)
                }
                ?.map { it.rawCodes }
                ?.flatten(),
            calculation
                ?.findParameterError(OrderParameter.BACKPAYMENT_DETAILS)
                ?.rawCodes,
        )
            .flatten()
            .takeIf { it.isNotEmpty() }
            ?.joinToString(limit = 3) { code -> strings.parameterErrorMessage(code) },

        courierInstructionDeleteText = strings.getString(R.string.order_form_courier_instructions_delete),

        removeAddressButtonText = strings.getString(R.string.remove_point),

        shouldShowContactlessDelivery = isCashOperationAllowed(
            addressData = addressData,
            orderData = orderData,
            settings = settings,
        ),

        contactlessDeliveryLabel = strings.getString(R.string.order_form_address_contactless_delivery),

        isContactlessDelivery = addressData.isContactlessDelivery,

        isAdditionalDetailsExpanded = isAdditionalDetailsExpanded,
        editableFields = addressEditableFields,
        isCourierInstructionsEditable = (
            addressEditableFields?.any {
                // A null editable list counts as fully editable. The block is editable if the
                // address list allows NOTE or the amount parameter of the selected operation, or
                // if the order list allows BACKPAYMENT_DETAILS, so null on either side makes the
                // result true.
                it == AddressParameter.NOTE ||
                    when (addressData.moneyOperation) {
                        MoneyOperation.BUYOUT -> it == AddressParameter.BUYOUT
                        MoneyOperation.TAKE_MONEY -> it == AddressParameter.TAKING
                        else -> false
                    }
            } ?: true
            ) || (orderEditableFields?.any { it == OrderParameter.BACKPAYMENT_DETAILS } ?: true),
    )

    // Stateless helpers used only by the secondary constructor.
    companion object {

        // Builds the combined date and time text for dateTimeText, separately from the time-only
        // text.
        private fun formatDeliveryWindow(
            orderData: ComposeOrderData,
            addressData: ComposeAddressData,
            dateFormatter: DateFormatterApi,
            strings: LocalizedStrings,
            minRequiredTimeStart: DateTime?,
            minRequiredTime: DateTime?,
            timezone: DateTimeZone,
        ): String {
            // Same-day forms use their variant's interval, the date is taken from its start, and
            // the times are taken from its start and end. No interval gives "".
            return if (orderData.formType.isSameday()) {
                val interval = when (orderData.formType) {
                    OrderFormType.SAME_DAY -> addressData.sameDayQuaneDex
                    OrderFormType.SAME_DAY_NARROW_INTERVAL -> addressData.sameDayNarrowQuaneDex
                    OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> addressData.sameDayMiddleQuaneDex
                    OrderFormType.SAME_DAY_WIDE_INTERVAL -> addressData.sameDayWideQuaneDex
                    else -> null
                }

                interval?.let {
                    val date = dateFormatter.formatLocalDateDefault(
                        DateFormatter.Format.DATE_SHORTEST_SMART,
                        it.start.toLocalDate(),
                    )
                    val timeStart = dateFormatter.formatLocalTimeDefault(it.start.toLocalTime())
                    val timeEnd = dateFormatter.formatLocalTimeDefault(it.end.toLocalTime())

                    strings.formatNamed(
                        R.string.order_form_address_time_interval,
                        mapOf(
                            "date" to date,
                            "from" to timeStart,
                            "to" to timeEnd,
                        )
                    )
                }.orEmpty()
            } else {
                // Non-same-day forms use the same start/end clamping as the time property. Here
                // the times are formatted without roundToHalfHour, so they can differ from the
                // time property by up to the rounding step.
                val timeStart = listOfNotNull(
                    addressData.quaneDex.start,
                    minRequiredTimeStart?.withZone(timezone)?.toLocalDateTime(),
                ).maxOrNull()

                val timeEnd = listOfNotNull(
                    addressData.quaneDex.end,
                    timeStart?.plusMinutes(30),
                    minRequiredTime?.withZone(timezone)?.toLocalDateTime(),
                )
                    .maxOrNull()

                // The date is taken from the latest of the address start, the minimum start and
                // now in timezone. Because now is always in the list, maxOrNull is never null
                // there, so a date appears even when no time is set; that value is then rounded by
                // roundToHalfHour.
                val date = dateFormatter.formatLocalDateTimeDefault(
                    DateFormatter.Format.DATE_SHORTEST_SMART,
                    listOfNotNull(
                        addressData.quaneDex.start,
                        minRequiredTimeStart?.withZone(timezone)?.toLocalDateTime(),
                        LocalDateTime.now(timezone),
                    )
                        .maxOrNull()!!
                        .let(LocalDateTime::roundToHalfHour),
                )
                val timeStartText = timeStart?.toLocalTime()?.let(dateFormatter::formatLocalTimeDefault)
                val timeEndText = timeEnd?.toLocalTime()?.let(dateFormatter::formatLocalTimeDefault)

                // The template follows which texts exist: both give the interval template, only
                // one gives the from or till template with the date, and neither gives "".
                when {
                    timeStartText != null && timeEndText != null -> strings.formatNamed(
                        R.string.order_form_address_time_interval,
                        mapOf(
                            "date" to date,
                            "from" to timeStartText,
                            "to" to timeEndText,
                        )
                    )

                    timeStartText != null -> strings.formatNamed(
                        R.string.order_form_address_time_from,
                        mapOf(
                            "date" to date,
                            "time" to timeStartText,
                        )
                    ).format()

                    timeEndText != null -> strings.formatNamed(
                        R.string.order_form_address_time_till,
                        mapOf(
                            "date" to date,
                            "time" to timeEndText,
                        )
                    ).format()

                    else -> ""
                }
            }
        }

        // Narrows buildErrorString to one parameter. The default override returns null, so every
        // code gets the generic message unless the caller maps it.
        private fun buildParameterErrorString(
            addressData: ComposeAddressData,
            calculation: ComposeOrderCalculation?,
            parameter: AddressParameter,
            strings: LocalizedStrings,
            parameterOverride: (ParameterError) -> Int? = { null }
        ): String? =
            buildErrorString(
                addressData = addressData,
                calculation = calculation,
                errorFilter = { it.parameter == parameter },
                strings = strings,
                parameterOverride = parameterOverride,
            )

        // Returns null when there is no calculation or no matching error. An error whose rawCodes
        // list is empty yields "" instead, which is why the address error drops empty strings.
        private fun buildErrorString(
            addressData: ComposeAddressData,
            calculation: ComposeOrderCalculation?,
            errorFilter: (ComposeAddressParameterError) -> Boolean,
            strings: LocalizedStrings,
            parameterOverride: (ParameterError) -> Int?
        ): String? {
            // Only the first error entry that passes the filter is used, but all of its codes are
            // converted. joinToString uses ", " and limit 3, so codes a, b, c, d become "m1, m2,
            // m3, ...".
            return calculation
                ?.getErrorsForAddress(addressData)
                ?.firstOrNull(errorFilter)
                ?.rawCodes
                // transform all codes into messages
                ?.joinToString(limit = 3) { code ->
                    val parameterError = ParameterError.fromLabel(code)
                    // Each code is parsed by ParameterError.fromLabel. The override resource wins
                    // when the mapping returns non-null; otherwise the raw code goes to the
                    // generic message lookup.
                    parameterOverride(parameterError)?.let { strings.getString(it) }
                        ?: strings.parameterErrorMessage(code)
                }
        }

        // Both ends are rounded by roundToHalfHour and then reduced to the time of day, so any
        // date part is dropped. Both present gives "start — end", only one gives the from or till
        // prefix plus that time, and neither gives the time_any string.
        private fun formatTimeRange(
            since: LocalDateTime?,
            until: LocalDateTime?,
            dateFormatter: DateFormatterApi,
            strings: LocalizedStrings,
        ): String {
            val sinceHalfHour = since?.roundToHalfHour()
            val untilHalfHour = until?.roundToHalfHour()

            val timeStart = sinceHalfHour?.toLocalTime()
            val timeEnd = untilHalfHour?.toLocalTime()

            return when {
                timeStart != null && timeEnd != null -> {
                    dateFormatter.formatLocalTimeDefault(timeStart) + " — " + dateFormatter.formatLocalTimeDefault(timeEnd)
                }

                timeStart != null -> strings.getString(R.string.order_form_address_time_from) + " " +
                    dateFormatter.formatLocalTimeDefault(timeStart)

                timeEnd != null -> strings.getString(R.string.order_form_address_time_till) + " " +
                    dateFormatter.formatLocalTimeDefault(timeEnd)

                else -> strings.getString(R.string.order_form_address_time_any)
            }
        }

        // Placeholder ETA text, shown only while the address is still empty
        private fun buildEtaText(
            settings: ComposeOrderSettings,
            orderData: ComposeOrderData,
            addressData: ComposeAddressData,
            strings: LocalizedStrings,
        ): String? {
            // Used for etaText only when the calculation has no etaTemplate for this index in its
            // first order. The placeholder is returned only while the address is blank and the
            // form is ASAP or HYPERLOCAL. Index 0 also needs availability PICKUP or ENABLED, and
            // later points need ENABLED; in any other case the result is null.
            return strings
                .getString(R.string.order_form_address_eta_no_address)
                .takeIf { addressData.address.isNullOrBlank() }
                ?.takeIf {
                    (orderData.formType == OrderFormType.ASAP || orderData.formType == OrderFormType.HYPERLOCAL)
                }
                ?.takeIf {
                    when (addressData.index) {
                        0 -> (
                            settings.asapEtaAvailability == ComposeOrderSettings.EtaAvailability.PICKUP ||
                                settings.asapEtaAvailability == ComposeOrderSettings.EtaAvailability.ENABLED
                            )
                        else -> addressData.index > 0 &&
                            settings.asapEtaAvailability == ComposeOrderSettings.EtaAvailability.ENABLED
                    }
                }
        }

        // Decides whether the contactless-delivery option is shown for this point.
        private fun isCashOperationAllowed(
            addressData: ComposeAddressData,
            orderData: ComposeOrderData,
            settings: ComposeOrderSettings,
        ) : Boolean {
            // Cash counts as blocked only when the order is paid at this point and the payment
            // type stored for the current form type is CASH or CLIENT_PAYMENT_CASH_WITHOUT_TAX; a
            // form type missing from the map never blocks.
            val orderPaymentHere = addressData.isOrderPaymentHere
            val cashPaymentBlocked = orderPaymentHere && (orderData.paymentTypes[orderData.formType] == PaymentType.CASH || orderData.paymentTypes[orderData.formType] == PaymentType.CLIENT_PAYMENT_CASH_WITHOUT_TAX)
            // Only plain SAME_DAY reads the same-day tariff; the other same-day variants fall to
            // the regular tariff.
            val cashAllowedByPricing = when (orderData.formType) {
                OrderFormType.SAME_DAY -> settings.sameDayTariff.isContactlessDeliveryEnabled
                else -> settings.tariff.isContactlessDeliveryEnabled
            }

            // Every condition must hold, so a later point in a STANDARD form, not finished,
            // without BUYOUT, with the tariff flag on and cash not blocked, shows the option,
            // while index 0 never does.
            return addressData.index != 0 &&
                !cashPaymentBlocked &&
                cashAllowedByPricing &&
                !addressData.isFinished &&
                addressData.moneyOperation != MoneyOperation.BUYOUT
        }
    }
}
