/*
 * Maps one order record from JSON onto Kotlin properties through Gson, which matches each property
 * to the key named in its @SerializedName rather than to the property name. Nested values are
 * bound the same way through other DTO types: payment details, self-employed receipts, route
 * points and an optional courier assignment prediction. No parsing or checking happens here, so
 * values arrive as the JSON gives them.
 */
package app.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Money amounts, weight, and the created, finished and suspended-until times are kept as raw
 * strings, so any arithmetic or date handling must parse them elsewhere. clientSurgeCorrectionPart
 * is the only fractional number and is a Float. Several properties are renamed from their keys:
 * for example, points becomes addresses, client_payment_type becomes clientPaymentMethod,
 * buyout_amount becomes buyout and sms_notification becomes isSmsNotificationEnabled. Searching
 * the code for a JSON key therefore finds only the annotation. As a data class, equality and copy
 * cover every property, so two orders that differ only in unreadMessagesCount are not equal.
 */
data class OrderDto(
    @SerializedName("order_id") val id: Long,
    @SerializedName("order_name") val name: String,
    @SerializedName("form_type") val formType: String?,
    @SerializedName("status") val status: String,
    @SerializedName("created") val createdAt: String,
    @SerializedName("finished") val finishedAt: String?,
    @SerializedName("suspended_until_time") val suspendedUntil: String?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("rating_comment") val ratingComment: String?,
    @SerializedName("unread_messages_count") val unreadMessagesCount: Int,
    @SerializedName("region_id") val regionId: Long,
    @SerializedName("insurance") val insurance: String,
    @SerializedName("insurance_template_code") val insuranceTemplateCode: String?,
    @SerializedName("total_weight") val totalWeight: String,
    @SerializedName("total_weight_label") val totalWeightLabel: String?,
    @SerializedName("cargo_dimensions") val cargoDimensions: String?,
    @SerializedName("matter") val matter: String?,
    @SerializedName("vehicle_type_id") val vehicleTypeId: Long,
    @SerializedName("backpayment_details") val backpaymentDetails: String?,
    @SerializedName("applied_promo_code") val appliedPromocode: String?,
    @SerializedName("client_payment_type") val clientPaymentMethod: String?,
    @SerializedName("payment_method") val paymentMethod: String,
    @SerializedName("payment_details") val paymentDetails: List<PaymentDetailsDto>,
    @SerializedName("max_buyout_amount") val maxBuyoutAmount: String?,
    @SerializedName("buyout_amount") val buyout: String,
    @SerializedName("taking_amount") val taking: String,
    @SerializedName("backpayment_amount") val backpaymentAmount: String,
    @SerializedName("payment") val payment: String,
    @SerializedName("undiscounted_payment_amount") val undiscountedPaymentAmount: String,
    @SerializedName("backpayment_photo_url") val backpaymentPhotoUrl: String?,
    @SerializedName("bank_card_id") val bankCardId: Int?,
    @SerializedName("tip_amount") val tipAmount: String?,
    @SerializedName("tip_payment_status") val tipPaymentStatus: String?,
    @SerializedName("available_buyout_amount") val availableBuyoutAmount: String?,
    @SerializedName("order_source_application_type") val orderSourceApplicationType: String?,
    @SerializedName("itinerary_document_url") val itineraryDocumentUrl: String?,
    @SerializedName("waybill_document_url") val waybillDocumentUrl: String?,
    @SerializedName("self_employed_receipts") val selfEmployedReceiptList: List<SelfEmployedReceipt>,
    @SerializedName("courier_assignment_prediction") val courierAssigment: CourierAssigmentDto?,
    @SerializedName("courier_id") val courierId: Long?,
    @SerializedName("is_thermobox_required") val isThermoboxRequired: Boolean,
    @SerializedName("is_motobox_required") val isMotoboxRequired: Boolean,
    @SerializedName("is_editable") val isEditable: Boolean,
    @SerializedName("is_tip_enabled") val isTipsEnabled: Boolean,
    @SerializedName("is_rateable") val isRateable: Boolean,
    @SerializedName("is_cancelable") val isCancelable: Boolean,
    @SerializedName("sms_notification") val isSmsNotificationEnabled: Boolean,
    @SerializedName("recipients_sms_notification") val isRecipientSmsNotificationEnabled: Boolean,
    @SerializedName("is_price_surge_enabled") val isSurgePricingEnabled: Boolean,
    @SerializedName("client_surge_correction_part") val clientSurgeCorrectionPart: Float,
    @SerializedName("is_final_price") val isFinalPrice: Boolean,
    @SerializedName("require_loading") val isLoadingRequired: Boolean,
    @SerializedName("is_return_in_progress") val isReturnInProgress: Boolean,
    @SerializedName("points") val addresses: List<AddressDto>
)
