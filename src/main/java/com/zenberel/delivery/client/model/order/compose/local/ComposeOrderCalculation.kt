/*
 * Builds one result model for an order compose request from a single-order response, a same-day
 * response with several orders, a task status response, an API exception, or nothing at all. Error
 * data arrives as lists of warning and error strings and as JSON objects keyed by parameter name.
 * The "points" array holds per-address errors by position, "start_point" holds start address
 * errors, and every other key becomes an order-level parameter error. The merge helpers join
 * entries for the same parameter by uniting their codes. Instances are immutable: the withAdded
 * methods return copies, and hasUnignoredErrors decides whether the calculation is clear of
 * errors.
 */
package com.zenberel.delivery.client.model.order.compose.local

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenberel.delivery.client.api.ParameterError
import com.zenberel.delivery.client.model.order.compose.remote.AddressParameter
import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.google.gson.annotations.SerializedName
import app.order.ComposeOrderResponse
import app.order.ComposeSameDayOrderResponse
import app.order.ComposeSameDayOrderTaskStatusResponse
import ru.mibetec.base.model.network.error.ApiException
import ru.mibetec.model.order.local.Order
import java.util.Locale

/**
 * addressParameterErrors is keyed by address index, and a missing key reads as an empty list
 * through getAddressParameterErrors. paymentData is filled only by fromOrderResponse; every other
 * factory passes null.
 */
data class ComposeOrderCalculation(
    val orders: List<Order>,
    val paymentDetails: ComposeOrderPaymentDetails?,
    val genericErrors: List<ComposeOrderGenericError>,
    val parameterErrors: List<ComposeOrderParameterError>,
    val addressParameterErrors: Map<Int, List<ComposeAddressParameterError>>,
    val isUserCreated: Boolean,
    val isFirstOrder: Boolean,
    val paymentData: PaymentData? = null,
) {
    /**
     * The SerializedName annotations give the JSON keys Gson uses for these fields; in this file
     * the values are only copied field by field from the response's payment data.
     */
    data class PaymentData(
        @SerializedName("payment_url")
        val paymentUrl: String,
        @SerializedName("redirect_success_url")
        val redirectSuccessUrl: String,
        @SerializedName("redirect_fail_url")
        val redirectFailUrl: String,
    )

    companion object {

        /**
         * Maps a compose response that carries a single order.
         */
        fun fromOrderResponse(response: ComposeOrderResponse): ComposeOrderCalculation {
            // A null order gives an empty orders list and null payment details, while errors are
            // still parsed.
            val order = response.order?.let { Order(it, null) }
            // isFirstOrder is true only for a known count of at most one: a count of 0 or 1 gives
            // true, 2 gives false, and null gives false. Parameter and address errors are parsed
            // from the same two objects, which are split by key.
            return ComposeOrderCalculation(
                orders = listOfNotNull(order),
                paymentDetails = order?.let { ComposeOrderPaymentDetails(it) },
                genericErrors = parseGenericErrors(response.warnings, response.errors),
                parameterErrors =
                    parseParameterErrors(response.getParameterWarnings(), response.getParameterErrors()),
                addressParameterErrors =
                    parseAddressErrors(response.getParameterWarnings(), response.getParameterErrors()),
                isUserCreated = response.isUserCreated ?: false,
                isFirstOrder =
                    response.createOrdersCount?.let { it <= 1 } ?: false,
                paymentData = response.paymentData?.let {
                    PaymentData(
                        paymentUrl = it.paymentUrl,
                        redirectSuccessUrl = it.redirectSuccessUrl,
                        redirectFailUrl = it.redirectFailUrl,
                    )
                },
            )
        }

        /**
         * Maps a compose response that carries several orders; the errors of the whole request
         * and of every single order are merged together.
         */
        fun fromSameDayOrderResponse(response: ComposeSameDayOrderResponse): ComposeOrderCalculation {
            // Entries whose order is null are dropped, and a null orders list gives an empty list,
            // so the orders here can be fewer than response.orders.
            val orders = response.orders?.mapNotNull { it.order }?.map { Order(it, null) } ?: emptyList()

            // Payment details come from the first order only; with no orders they are null.
            val firstOrder= orders.getOrNull(0)
            val paymentDetails = firstOrder?.let { ComposeOrderPaymentDetails(it) }

            // Request-level warnings and errors come first, followed by those of each order in
            // turn; distinct keeps the first of any equal entries, so a code repeated by the
            // request and an order shows once.
            val genericErrors = buildList {
                addAll(parseGenericErrors(response.warnings, response.errors))
                response.orders?.forEach { addAll(parseGenericErrors(it.warnings, it.errors)) }
            }.distinct()

            // Each source yields its own list, and the fold merges them pairwise, so one parameter
            // reported by both the request and an order ends up as a single entry whose codes are
            // united.
            val parameterErrors = buildList {
                add(parseParameterErrors(response.parameterWarningsObject, response.parameterErrorsObject))
                response.orders?.forEach { add(parseParameterErrors(it.getParameterWarnings(), it.getParameterErrors())) }
            }.fold(initial = emptyList<ComposeOrderParameterError>()) { acc, it -> mergeParameterErrors(acc, it) }

            // Index 0 holds the start point errors, address i of the request is stored under index i + 1.
            val addressParameterErrors = buildMap {
                // When response.orders is null, the map stays empty, with not even a start point
                // key.
                response.orders?.let { orders ->
                    val commonMapped = parseAddressErrors(response.parameterWarningsObject, response.parameterErrorsObject)
                    // Within each order's own map, index 0 is read as its start point and index 1
                    // as its destination; higher indices are ignored.
                    val specialized = orders.map { parseAddressErrors(it.getParameterWarnings(), it.getParameterErrors()) }

                    // Start point entries are read from request-level warnings first, then errors;
                    // a value that is not a JSON object adds no errors.
                    val startPointErrors =
                        (listOfNotNull(response.parameterWarningsObject?.entrySet(), response.parameterErrorsObject?.entrySet()))
                            .flatten()
                            .filter { it.key == "start_point" }
                            .map {
                                val errors =
                                    (it.value as? JsonObject)?.entrySet()?.map { ComposeAddressParameterError(it) }.orEmpty()
                                errors
                            }
                            .flatten()

                    // The request-level start errors are merged with index 0 of every order that
                    // has one, so all orders share one start point entry.
                    val startAddress0 = specialized.fold(initial = startPointErrors) { acc, it ->
                        val startAddressErrors = it[0]
                        if (startAddressErrors == null) acc else mergeAddressErrors(acc, startAddressErrors)
                    }
                    // Key 0 is always written, even as an empty list.
                    this[0] = startAddress0

                    (1..orders.size).forEach {
                        // With two orders, key 1 gets request points[0] merged with orders[0]'s
                        // index 1, and key 2 gets points[1] merged with orders[1]'s index 1.
                        val index = it - 1
                        val common = commonMapped.getOrElse(index) { emptyList() }
                        // specialized has one map per response order, including those dropped from
                        // orders above, so index stays in range.
                        val individual = specialized[index][1].orEmpty()
                        this[it] = mergeAddressErrors(common, individual)
                    }
                }
            }

            return ComposeOrderCalculation(
                orders = orders,
                paymentDetails = paymentDetails,
                genericErrors = genericErrors,
                parameterErrors = parameterErrors,
                addressParameterErrors = addressParameterErrors,
                isUserCreated = response.isUserCreated ?: false,
                isFirstOrder =
                    response.isFirstOrder ?: false,
                paymentData = null
            )
        }

        /**
         * If either list is empty, the other is returned as is. Otherwise the result starts with
         * errors1, and each entry of errors2 is either appended or replaces the first entry with
         * the same parameter. A replaced entry moves to the end and is rebuilt from
         * parameter.label. Example: [A:x] and [A:y, B:z] give [A:x,y, B:z].
         */
        private fun mergeParameterErrors(
            errors1: List<ComposeOrderParameterError>,
            errors2: List<ComposeOrderParameterError>
        ): List<ComposeOrderParameterError> {
            return when {
                errors2.isEmpty() -> errors1
                errors1.isEmpty() -> errors2
                else -> {
                    val result = mutableListOf<ComposeOrderParameterError>()
                    result.addAll(errors1)
                    errors2.forEach { error ->
                        val match = result.find { it.parameter == error.parameter }
                        if (match == null) {
                            result.add(error)
                        } else {
                            val new = ComposeOrderParameterError(
                                rawParameterName = error.parameter.label,
                                rawCodes = listOf(match.rawCodes, error.rawCodes).flatten().distinct()
                            )
                            result.run {
                                remove(match)
                                add(new)
                            }
                        }
                    }
                    result
                }
            }
        }

        /**
         * Same procedure as mergeParameterErrors, applied to address errors: codes of a matching
         * parameter are united without repeats, and the merged entry moves to the end.
         */
        private fun mergeAddressErrors(
            errors1: List<ComposeAddressParameterError>,
            errors2: List<ComposeAddressParameterError>
        ): List<ComposeAddressParameterError> {
            return when {
                errors2.isEmpty() -> errors1
                errors1.isEmpty() -> errors2
                else -> {
                    val result = mutableListOf<ComposeAddressParameterError>()
                    result.addAll(errors1)
                    errors2.forEach { error ->
                        val match = result.find { it.parameter == error.parameter }
                        if (match == null) {
                            result.add(error)
                        } else {
                            val new = ComposeAddressParameterError(
                                rawParameterName = error.parameter.label,
                                rawCodes = listOf(match.rawCodes, error.rawCodes).flatten().distinct()
                            )
                            result.run {
                                remove(match)
                                add(new)
                            }
                        }
                    }
                    result
                }
            }
        }

        /**
         * Each array element's position becomes its map key. An element that is not a JSON object
         * still adds its key, with an empty list, which hasUnignoredErrors treats as no errors.
         */
        private fun parseAddressErrors(
            parameterWarningsObject: JsonObject?,
            parameterErrorsObject: JsonObject?
        ): Map<Int, List<ComposeAddressParameterError>> {
            // Warnings are read before errors. If both objects carry "points", the entries of the
            // same address are merged.
            return (listOfNotNull(parameterWarningsObject?.entrySet(), parameterErrorsObject?.entrySet())).flatten()
                .filter { it.key == "points" }
                .mapNotNull { it.value as? JsonArray }
                .flatMap { points ->
                    points.mapIndexed { index, address ->
                        index to ((address as? JsonObject)?.entrySet()?.map { ComposeAddressParameterError(it) } ?: emptyList())
                    }
                }
                .fold(emptyMap<Int, List<ComposeAddressParameterError>>()) { acc, (index, errors) ->
                    acc + (index to mergeAddressErrors(acc[index].orEmpty(), errors))
                }
        }

        /**
         * Parameter and address errors are always empty here, and both flags come from the caller.
         * Each JSON error element is read with asString into a generic error code.
         */
        fun fromTaskStatus(
            response: ComposeSameDayOrderTaskStatusResponse,
            isUserCreated: Boolean,
            isFirstOrder: Boolean,
        ): ComposeOrderCalculation {
            return ComposeOrderCalculation(
                orders = response.orders?.map { Order(it, null) } ?: emptyList(),
                paymentDetails = response.paymentDetails?.let { ComposeOrderPaymentDetails(it) },
                genericErrors = response.errors?.map { ComposeOrderGenericError(it.asString) } ?: emptyList(),
                parameterErrors = emptyList(),
                addressParameterErrors = emptyMap(),
                isUserCreated = isUserCreated,
                isFirstOrder = isFirstOrder,
                paymentData = null
            )
        }

        /**
         * @return an empty model.
         */
        fun empty(): ComposeOrderCalculation = ComposeOrderCalculation(
            orders = emptyList(),
            paymentDetails = null,
            genericErrors = emptyList(),
            parameterErrors = emptyList(),
            addressParameterErrors = emptyMap(),
            isUserCreated = false,
            isFirstOrder = false,
            paymentData = null,
        )

        /**
         * Maps the errors carried by an [ApiException].
         */
        fun fromApiException(exception: ApiException): ComposeOrderCalculation =
            ComposeOrderCalculation(
                orders = emptyList(),
                paymentDetails = null,
                genericErrors = exception.apiErrors.map { ComposeOrderGenericError(it.code) },
                parameterErrors =
                    parseParameterErrors(null, exception.parameterErrors as? JsonObject),
                addressParameterErrors =
                    parseAddressErrors(null, exception.parameterErrors as? JsonObject),
                isUserCreated = false,
                isFirstOrder = false,
                paymentData = null,
            )
        /**
         * Warnings come before errors, and a null list counts as empty.
         */
        private fun parseGenericErrors(
            warnings: List<String>?,
            errors: List<String>?
        ): List<ComposeOrderGenericError> {
            return warnings.orEmpty().plus(errors.orEmpty()).map { ComposeOrderGenericError(it) }
        }

        /**
         * Each remaining key becomes one entry. The same key in both objects gives two separate
         * entries, which are joined only where a caller merges them, as fromSameDayOrderResponse
         * does.
         */
        private fun parseParameterErrors(
            parameterWarningsObject: JsonObject?,
            parameterErrorsObject: JsonObject?
        ): List<ComposeOrderParameterError> {
            return listOfNotNull(parameterWarningsObject?.entrySet(), parameterErrorsObject?.entrySet())
                .flatten()
                .filterNot { it.key == "points" || it.key == "start_point" }
                .map { ComposeOrderParameterError(it) }
        }
    }

    /**
     * address.index is used as the map key, so in same-day results index 0 means the start point.
     */
    fun getErrorsForAddress(address: ComposeAddressData): List<ComposeAddressParameterError> {
        return getAddressParameterErrors(address.index)
    }

    /**
     * @return [ComposeOrderParameterError], which contains multiple [ParameterError] codes for a [parameter]. if no errors with this [parameter] exists, then return null.
     */
    fun findParameterError(parameter: OrderParameter): ComposeOrderParameterError? {
        // Returns the first entry with an equal parameter, which is the only one after a merge or
        // a withAddedParameterError call.
        return this.parameterErrors.find { it.parameter == parameter }
    }

    /**
     * @return true if there are orders and none of [genericErrors], [parameterErrors] (apart from the ignored ones)
     * and [addressParameterErrors] remain.
     *
     * A single [ComposeOrderGenericError.Code.INVALID_PARAMETERS] error is disregarded when no unignored parameter errors are left.
     */
    fun hasUnignoredErrors(ignoredParameterErrors: List<ComposeOrderParameterError>): Boolean {
        // Entries are excluded only when equal to an ignored entry, so the same parameter with
        // different codes stays.
        val filteredParameterErrors = parameterErrors.filterNot { it in ignoredParameterErrors }
        // Example: genericErrors = [INVALID_PARAMETERS] with every parameter error ignored counts
        // as no generic error, but with a second generic error present both are kept.
        val filteredGeneralErrors =
            if (genericErrors.size == 1
                && genericErrors.any { it.code == ComposeOrderGenericError.Code.INVALID_PARAMETERS }
                && filteredParameterErrors.isEmpty()) emptyList()
            else genericErrors

        // Returns true whenever there are no orders. Address errors are not filtered by the
        // ignore list, so any non-empty address list also gives true.
        return !(orders.isNotEmpty()
                && filteredGeneralErrors.isEmpty()
                && filteredParameterErrors.isEmpty()
                && addressParameterErrors.values.all { it.isEmpty() })
    }

    /**
     * Works on a copied map, so this instance is unchanged. The code added is error.toString()
     * lowercased with Locale.US, which makes the result independent of the device locale.
     */
    fun withAddedAddressParameterError(
        index: Int,
        parameter: AddressParameter,
        error: ParameterError
    ): ComposeOrderCalculation {
        // If the index already has a list, it is copied and updated; the elvis branch handles an
        // index with no list yet.
        addressParameterErrors.toMutableMap().let { addressParameterErrors ->
            addressParameterErrors[index]
                ?.toMutableList()
                ?.let { currentAddressParameterErrors ->
                    val currentError = currentAddressParameterErrors.find { it.parameter == parameter }
                    // The existing entry is removed and re-added as a copy with the new code, so
                    // it moves to the end of the list; distinct stops a repeated code.
                    if (currentError != null) {
                        currentAddressParameterErrors.removeAll { it.parameter == parameter }
                        val currentRawCodes = currentError.rawCodes.toMutableList()
                        currentRawCodes.add(error.toString().lowercase(Locale.US))

                        currentAddressParameterErrors.add(currentError.copy(rawCodes = currentRawCodes.distinct()))
                    } else {
                        // A parameter not yet present at this index gets a new entry named by its
                        // label.
                        currentAddressParameterErrors.add(
                            ComposeAddressParameterError(
                                rawParameterName = parameter.label,
                                rawCodes = listOf(error.toString().lowercase(Locale.US))
                            )
                        )
                    }

                    // Writing the copied list back is needed, because the map still holds the old
                    // list.
                    addressParameterErrors[index] = currentAddressParameterErrors
                } ?: addressParameterErrors.let { newAddressParameterErrors ->
                    val currentAddressParameterErrors = mutableListOf<ComposeAddressParameterError>(
                        ComposeAddressParameterError(
                            rawParameterName = parameter.label,
                            rawCodes = listOf(error.toString().lowercase(Locale.US))
                        )
                    )
                    // A new index gets a list containing just this error.
                    newAddressParameterErrors[index] = currentAddressParameterErrors
                }

             // Only addressParameterErrors changes; all other fields are shared with this
             // instance.
             return copy(addressParameterErrors = addressParameterErrors)
        }
    }

    /**
     * Same steps as withAddedAddressParameterError, applied to order-level parameter errors;
     * removeAll drops every entry for the parameter, not only the first.
     */
    fun withAddedParameterError(parameter: OrderParameter, error: ParameterError): ComposeOrderCalculation {
        val newParameterErrors = this.parameterErrors.toMutableList()
        val currentError = newParameterErrors.find { it.parameter == parameter }
        if (currentError != null) {
            newParameterErrors.removeAll { it.parameter == parameter }
            val currentRawCodes = currentError.rawCodes.toMutableList()
            currentRawCodes.add(error.toString().lowercase(Locale.US))
            // The updated entry moves to the end, and adding a code it already has leaves its
            // codes unchanged.
            newParameterErrors.add(currentError.copy(rawCodes = currentRawCodes.distinct()))
        } else {
            newParameterErrors.add(
                ComposeOrderParameterError(
                    rawParameterName = parameter.label,
                    rawCodes = listOf(error.toString().lowercase(Locale.US))
                )
            )
        }

        // Returns a copy, so this instance and its list stay unchanged.
        return copy(parameterErrors = newParameterErrors)
    }

    /**
     * A missing index gives an empty list rather than null.
     */
    fun getAddressParameterErrors(addressIndex: Int) = this.addressParameterErrors[addressIndex] ?: emptyList()
}
