package app.model.dto

import da.c_2

/**
 * Money and weight values (payment, buyout, taking, totalWeight and the like) are held as String,
 * so parse them before doing arithmetic or comparing them. The nullable fields can hold null, and
 * callers must handle that. As a data class, equals compares every constructor property, including
 * the lists. selfEmployedReceiptList holds SelfEmployedReceipt, which is not a data class and
 * compares by reference. So two OrderDto with identical receipt URLs are only equal if they share
 * the same receipt instances.
 */
data class OrderDto(
    @c_2("order_id") val id: Long,
    @c_2("order_name") val name: String,
    @c_2("form_type") val formType: String?,
    @c_2("status") val status: String,
    @c_2("created") val createdAt: String,
    @c_2("finished") val finishedAt: String?,
    @c_2("suspended_until_time") val suspendedUntil: String?,
    @c_2("rating") val rating: Int?,
    @c_2("rating_comment") val ratingComment: String?,
    @c_2("unread_messages_count") val unreadMessagesCount: Int,
    @c_2("region_id") val regionId: Long,
    @c_2("insurance") val insurance: String,
    @c_2("insurance_template_code") val insuranceTemplateCode: String?,
    @c_2("total_weight") val totalWeight: String,
    @c_2("total_weight_label") val totalWeightLabel: String?,
    @c_2("cargo_dimensions") val cargoDimensions: String?,
    @c_2("matter") val matter: String?,
    @c_2("vehicle_type_id") val vehicleTypeId: Long,
    @c_2("backpayment_details") val backpaymentDetails: String?,
    @c_2("applied_promo_code") val appliedPromocode: String?,
    @c_2("client_payment_type") val clientPaymentMethod: String?,
    @c_2("payment_method") val paymentMethod: String,
    @c_2("payment_details") val paymentDetails: List<PaymentDetailsDto>,
    @c_2("max_buyout_amount") val maxBuyoutAmount: String?,
    @c_2("buyout_amount") val buyout: String,
    @c_2("taking_amount") val taking: String,
    @c_2("backpayment_amount") val backpaymentAmount: String,
    @c_2("payment") val payment: String,
    @c_2("undiscounted_payment_amount") val undiscountedPaymentAmount: String,
    @c_2("backpayment_photo_url") val backpaymentPhotoUrl: String?,
    @c_2("bank_card_id") val bankCardId: Int?,
    @c_2("tip_amount") val tipAmount: String?,
    @c_2("tip_payment_status") val tipPaymentStatus: String?,
    @c_2("available_buyout_amount") val availableBuyoutAmount: String?,
    @c_2("order_source_application_type") val orderSourceApplicationType: String?,
    @c_2("itinerary_document_url") val itineraryDocumentUrl: String?,
    @c_2("waybill_document_url") val waybillDocumentUrl: String?,
    @c_2("self_employed_receipts") val selfEmployedReceiptList: List<SelfEmployedReceipt>,
    @c_2("courier_assignment_prediction") val courierAssigment: CourierAssignmentDto?,
    @c_2("courier_id") val courierId: Long?,
    @c_2("is_thermobox_required") val isThermoboxRequired: Boolean,
    @c_2("is_motobox_required") val isMotoboxRequired: Boolean,
    @c_2("is_editable") val isEditable: Boolean,
    @c_2("is_tip_enabled") val isTipsEnabled: Boolean,
    @c_2("is_rateable") val isRateable: Boolean,
    @c_2("is_cancelable") val isCancelable: Boolean,
    @c_2("sms_notification") val isSmsNotificationEnabled: Boolean,
    @c_2("recipients_sms_notification") val isRecipientSmsNotificationEnabled: Boolean,
    @c_2("is_price_surge_enabled") val isSurgePricingEnabled: Boolean,
    @c_2("client_surge_correction_part") val clientSurgeCorrectionPart: Float,
    @c_2("is_final_price") val isFinalPrice: Boolean,
    @c_2("require_loading") val isLoadingRequired: Boolean,
    @c_2("is_return_in_progress") val isReturnInProgress: Boolean,
    @c_2("points") val addresses: List<AddressDto>
)
