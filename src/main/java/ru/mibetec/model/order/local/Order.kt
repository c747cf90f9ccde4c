/*
 * Holds one order as an immutable model built from an OrderDto. The secondary constructor parses
 * the status, form type, payment method and dates, wraps amounts in Money, and maps nested
 * addresses, payment details and the assignment into local types. It takes the Courier object from
 * the caller rather than from the dto. Derived members then read only the stored fields: the first
 * and last address, the finished state, the payment method to apply, and an address-based validity
 * check. Equality, hashing and toString are written out by hand over every constructor property,
 * including the two private ones.
 */
package ru.mibetec.model.order.local

import app.model.dto.OrderDto
import money.Money
import org.joda.time.DateTime
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.client.model.shared.PaymentMethod
import ru.mibetec.client.model.shared.tips.TipPaymentStatus

/**
 * The primary constructor is private, so code outside this class can build an Order only from an
 * OrderDto. clientPaymentMethod and courierId are private and are read only by
 * effectivePaymentMethod, equals, hashCode and toString.
 */
class Order private constructor(
    @get:JvmName("getId") val id: OrderId,
    val name: String,
    val formType: OrderFormType,
    val status: Order.Status,
    val createdAt: DateTime,
    val finishedAt: DateTime?,
    val suspendedUntil: DateTime?,

    val rating: Int?,
    val ratingComment: String?,

    val unreadMessagesCount: Int,

    val regionId: Long,

    val insurance: Money,
    val insuranceTemplateCode: String?,

    val totalWeight: Double,
    val totalWeightLabel: String?,
    val cargoDimensions: String?,

    val matter: String?,
    val vehicleTypeId: Long,

    val backpaymentDetails: String?,

    val appliedPromocode: String?,
    private val clientPaymentMethod: PaymentMethod?,

    val paymentMethod: PaymentMethod,
    val paymentDetails: List<PaymentDetails>,

    val buyout: Money,
    val taking: Money,
    val backpaymentAmount: Money,
    val payment: Money,
    val undiscountedPaymentAmount: Money,
    val backpaymentPhotoUrl: String?,
    val bankCardId: Int?,

    val tipPaymentStatus: TipPaymentStatus?,
    val tipAmount: Money?,

    val maxBuyoutAmount: Money?,
    val availableBuyoutAmount: Money?,

    val orderSourceApplicationType: String?,

    val itineraryDocumentUrl: String?,
    val waybillDocumentUrl: String?,
    val selfEmployedReceiptList: List<String>,

    val courierAssigment: CourierAssignment?,

    /**
     * Идентификатор курьера, на которого назначен заказ.
     */
    private val courierId: Courier.CourierId?,

    val isThermoboxRequired: Boolean,
    val isMotoboxRequired: Boolean,
    val isEditable: Boolean,
    val isTipsEnabled: Boolean,
    val isRateable: Boolean,
    val isCancelable: Boolean,
    val isSmsNotificationEnabled: Boolean,
    val isRecipientSmsNotificationEnabled: Boolean,
    val isSurgePricingEnabled: Boolean,
    val clientSurgeCorrectionPart: Float,
    val isFinalPrice: Boolean,
    val isLoadingRequired: Boolean,
    val isReturnInProgress: Boolean,

    val addresses: List<Address>,

    val courier: Courier?
) {

    // Each nullable dto field is converted inside ?.let, so a null stays null instead of reaching
    // Money, DateTime or an enum lookup. Required fields are converted directly, so a bad value
    // fails construction. An unknown status makes Status.fromId throw a RuntimeException. A
    // createdAt string that DateTime.parse cannot read also throws. The receipt list keeps only
    // each entry's selfEmployedReceiptUrl. courier comes from the argument while courierId comes
    // from the dto, and nothing here checks that the two match.
    constructor(dto: OrderDto, courier: Courier?) : this(
        id = OrderId(dto.id),
        name = dto.name,
        formType = OrderFormType.fromLabel(dto.formType),
        status = Status.fromId(dto.status),
        createdAt = DateTime.parse(dto.createdAt),
        finishedAt = dto.finishedAt?.let { DateTime(it) },
        suspendedUntil = dto.suspendedUntil?.let { DateTime.parse(it) },
        rating = dto.rating,
        ratingComment = dto.ratingComment,
        unreadMessagesCount = dto.unreadMessagesCount,
        regionId = dto.regionId,
        insurance = Money(dto.insurance),
        insuranceTemplateCode = dto.insuranceTemplateCode,
        totalWeight = dto.totalWeight.toDouble(),
        totalWeightLabel = dto.totalWeightLabel,
        cargoDimensions = dto.cargoDimensions,
        matter = dto.matter,
        vehicleTypeId = dto.vehicleTypeId,
        backpaymentDetails = dto.backpaymentDetails,
        appliedPromocode = dto.appliedPromocode,
        clientPaymentMethod = dto.clientPaymentMethod
            ?.let { PaymentMethod.fromLabel(it) },
        paymentMethod = PaymentMethod.fromLabel(dto.paymentMethod),
        paymentDetails = dto.paymentDetails.map { PaymentDetails(it) },
        buyout = Money(dto.buyout),
        taking = Money(dto.taking),
        backpaymentAmount = Money(dto.backpaymentAmount),
        payment = Money(dto.payment),
        undiscountedPaymentAmount = Money(dto.undiscountedPaymentAmount),
        backpaymentPhotoUrl = dto.backpaymentPhotoUrl,
        bankCardId = dto.bankCardId,
        tipPaymentStatus = dto.tipPaymentStatus
            ?.let { TipPaymentStatus.fromStatus(it) },
        tipAmount = dto.tipAmount
            ?.let { Money(it) },
        maxBuyoutAmount = dto.maxBuyoutAmount
            ?.let { Money(it) },
        availableBuyoutAmount = dto.availableBuyoutAmount
            ?.let { Money(it) },
        orderSourceApplicationType = dto.orderSourceApplicationType,
        itineraryDocumentUrl = dto.itineraryDocumentUrl,
        waybillDocumentUrl = dto.waybillDocumentUrl,
        selfEmployedReceiptList = dto.selfEmployedReceiptList
            .map { it.selfEmployedReceiptUrl },
        courierAssigment = dto.courierAssigment?.let { CourierAssignment(it) },
        courierId = dto.courierId?.let { Courier.CourierId(it) },
        isThermoboxRequired = dto.isThermoboxRequired,
        isMotoboxRequired = dto.isMotoboxRequired,
        isEditable = dto.isEditable,
        isTipsEnabled = dto.isTipsEnabled,
        isRateable = dto.isRateable,
        isCancelable = dto.isCancelable,
        isSmsNotificationEnabled = dto.isSmsNotificationEnabled,
        isRecipientSmsNotificationEnabled = dto.isRecipientSmsNotificationEnabled,
        isSurgePricingEnabled = dto.isSurgePricingEnabled,
        clientSurgeCorrectionPart = dto.clientSurgeCorrectionPart,
        isFinalPrice = dto.isFinalPrice,
        isLoadingRequired = dto.isLoadingRequired,
        isReturnInProgress = dto.isReturnInProgress,
        addresses = dto.addresses.map { Address(it) },
        courier = courier
    )

    // Computed once when the object is created, from the already mapped list; it is null when the
    // dto had no addresses.
    val firstAddress = addresses.firstOrNull()
    // When there is a single address, this is the same element as firstAddress.
    val lastAddress = addresses.lastOrNull()
    // Unwraps the Long from id on every read; it never holds a separate copy.
    val orderId: Long get() = id.value

    // id is the string that fromId matches, ignoring case; two constants share the id "planned".
    enum class Status(val id: String) {

        /**  * reactivated — отмененный заказ возобновлен.  */
        REACTIVATED("reactivated"),

        /**  *canceled — заказ отменен.  */
        CANCELED("canceled"),

        /** *new — заказ еще не оплачен. */
        NEW("new"),

        /** *available — заказ оплачен, но еще не взят ни одним из курьеров. */
        AVAILABLE("available"),

        /** *active — заказ уже взят каким-либо курьером. */
        ACTIVE("active"),

        /** *courier_is_on_his_way — заказ еще не начат, курьер едет к месту забора. */
        COURIER_IS_ON_HIS_WAY("courier_is_on_his_way"),

        /** *completed — заказ завершен. */
        COMPLETED("completed"),

        /** *delayed — заказ просрочен. */
        DELAYED("delayed"),

        /** *planned — запланированный на будущее заказ. */
        PLANNED("planned"),

        /** *planned — отложенный заказ в ожидании, когда можно будет его запланировать. */
        SUSPENDED_ORDER_PLANNED("planned");

        companion object {
            /**
             * Matches ignoring case, so "Active" and "ACTIVE" both give ACTIVE; an id that matches
             * no constant throws RuntimeException instead of returning null.
             */
            fun fromId(id: String): Status {
                // find returns the first match in declaration order, so "planned" always resolves
                // to PLANNED and this lookup never yields SUSPENDED_ORDER_PLANNED.
                val status = values().find { it.id.equals(id, true) } // Сравниваем без учета регистра
                    ?: throw RuntimeException("unknown order status: $id")

                return status
            }
        }
    }

    // True only for COMPLETED and CANCELED; REACTIVATED, DELAYED, SUSPENDED_ORDER_PLANNED and the
    // rest count as not finished.
    val isFinished get() = status == Order.Status.COMPLETED || status == Order.Status.CANCELED

    // True if at least one address has isDoorToDoor set; an empty address list gives false.
    fun hasPendingAddress() = addresses.any { it.isDoorToDoor }

    // Picks a candidate address and reports whether one was found. The candidate is the earliest
    // address with a visit time, taken only when the status is not COMPLETED, or otherwise the
    // first address. Because the fallback is addresses.getOrNull(0), the result is true exactly
    // when addresses is non-empty, whatever the status or visit times. For example, with no
    // addresses both branches give null and the result is false. With two unvisited addresses the
    // filter is empty, the fallback returns the first address, and the result is true.
    fun isValid() =
        (addresses.asSequence()
            .filter { it.hasVisitedDateTime }
            .sortedWith(AddressComparator())
            .firstOrNull()
            ?.let {
                // For a COMPLETED order the earliest visited address is discarded, so the elvis
                // fallback to the first address in list order applies instead.
                if (status == Status.COMPLETED) {
                    null
                } else {
                    it
                }
            }
            ?: addresses.getOrNull(0)) // иначе берём первый адрес
            .let { it != null }

    // При оплате наличными приоритет у способа оплаты, выбранного клиентом
    val effectivePaymentMethod: PaymentMethod
        get() {
            // Reading the property into a local means the null check and the returned value refer
            // to the same reference.
            val clientLimitedPaymentMethod = clientPaymentMethod
            // The client's choice wins only when the order's method is CASH and the client chose
            // something. For example, CASH with a client method of X returns X, while any non-cash
            // method is returned unchanged and the client method is ignored.
            if (clientLimitedPaymentMethod != null && paymentMethod == PaymentMethod.CASH) return clientLimitedPaymentMethod

            // Reached for every non-cash method and for CASH with no client choice.
            return paymentMethod
        }

    // Compares every constructor property in declaration order after an identity shortcut; Order
    // is final, so the is-check admits only Orders.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Order) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (formType != other.formType) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (finishedAt != other.finishedAt) return false
        if (suspendedUntil != other.suspendedUntil) return false
        if (rating != other.rating) return false
        if (ratingComment != other.ratingComment) return false
        if (unreadMessagesCount != other.unreadMessagesCount) return false
        if (regionId != other.regionId) return false
        if (insurance != other.insurance) return false
        if (insuranceTemplateCode != other.insuranceTemplateCode) return false
        // Uses compareTo rather than == so that NaN matches NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode used below.
        if (totalWeight.compareTo(other.totalWeight) != 0) return false
        if (totalWeightLabel != other.totalWeightLabel) return false
        if (cargoDimensions != other.cargoDimensions) return false
        if (matter != other.matter) return false
        if (vehicleTypeId != other.vehicleTypeId) return false
        if (backpaymentDetails != other.backpaymentDetails) return false
        if (appliedPromocode != other.appliedPromocode) return false
        if (clientPaymentMethod != other.clientPaymentMethod) return false
        if (paymentMethod != other.paymentMethod) return false
        if (paymentDetails != other.paymentDetails) return false
        if (buyout != other.buyout) return false
        if (taking != other.taking) return false
        if (backpaymentAmount != other.backpaymentAmount) return false
        if (payment != other.payment) return false
        if (undiscountedPaymentAmount != other.undiscountedPaymentAmount) return false
        if (backpaymentPhotoUrl != other.backpaymentPhotoUrl) return false
        if (bankCardId != other.bankCardId) return false
        if (tipPaymentStatus != other.tipPaymentStatus) return false
        if (tipAmount != other.tipAmount) return false
        if (maxBuyoutAmount != other.maxBuyoutAmount) return false
        if (availableBuyoutAmount != other.availableBuyoutAmount) return false
        if (orderSourceApplicationType != other.orderSourceApplicationType) return false
        if (itineraryDocumentUrl != other.itineraryDocumentUrl) return false
        if (waybillDocumentUrl != other.waybillDocumentUrl) return false
        if (selfEmployedReceiptList != other.selfEmployedReceiptList) return false
        if (courierAssigment != other.courierAssigment) return false
        if (courierId != other.courierId) return false
        if (isThermoboxRequired != other.isThermoboxRequired) return false
        if (isMotoboxRequired != other.isMotoboxRequired) return false
        if (isEditable != other.isEditable) return false
        if (isTipsEnabled != other.isTipsEnabled) return false
        if (isRateable != other.isRateable) return false
        if (isCancelable != other.isCancelable) return false
        if (isSmsNotificationEnabled != other.isSmsNotificationEnabled) return false
        if (isRecipientSmsNotificationEnabled != other.isRecipientSmsNotificationEnabled) return false
        if (isSurgePricingEnabled != other.isSurgePricingEnabled) return false
        // Same compareTo rule as totalWeight, applied to Float, for the same reason.
        if (clientSurgeCorrectionPart.compareTo(other.clientSurgeCorrectionPart) != 0) return false
        if (isFinalPrice != other.isFinalPrice) return false
        if (isLoadingRequired != other.isLoadingRequired) return false
        if (isReturnInProgress != other.isReturnInProgress) return false
        // List equality depends on element order and on each Address's own equals, so the same
        // addresses in a different order make two orders unequal.
        if (addresses != other.addresses) return false
        // The courier object is part of equality, so two orders from the same dto but with
        // different couriers are not equal.
        if (courier != other.courier) return false

        return true
    }

    // Folds the same properties in the same order as equals, using a multiplier of 31. A null
    // contributes 0 and a Boolean contributes 1 or 0, and Int overflow simply wraps. A property
    // added to equals must also be added here, or equal orders could hash differently.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + formType.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (suspendedUntil?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (ratingComment?.hashCode() ?: 0)
        // The Int count is added as-is; it is its own hash.
        result = 31 * result + unreadMessagesCount
        result = 31 * result + regionId.hashCode()
        result = 31 * result + insurance.hashCode()
        result = 31 * result + (insuranceTemplateCode?.hashCode() ?: 0)
        // Double.hashCode separates 0.0 from -0.0, which matches the compareTo check in equals.
        result = 31 * result + totalWeight.hashCode()
        result = 31 * result + (totalWeightLabel?.hashCode() ?: 0)
        result = 31 * result + (cargoDimensions?.hashCode() ?: 0)
        result = 31 * result + (matter?.hashCode() ?: 0)
        result = 31 * result + vehicleTypeId.hashCode()
        result = 31 * result + (backpaymentDetails?.hashCode() ?: 0)
        result = 31 * result + (appliedPromocode?.hashCode() ?: 0)
        result = 31 * result + (clientPaymentMethod?.hashCode() ?: 0)
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + paymentDetails.hashCode()
        result = 31 * result + buyout.hashCode()
        result = 31 * result + taking.hashCode()
        result = 31 * result + backpaymentAmount.hashCode()
        result = 31 * result + payment.hashCode()
        result = 31 * result + undiscountedPaymentAmount.hashCode()
        result = 31 * result + (backpaymentPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (bankCardId?.hashCode() ?: 0)
        result = 31 * result + (tipPaymentStatus?.hashCode() ?: 0)
        result = 31 * result + (tipAmount?.hashCode() ?: 0)
        result = 31 * result + (maxBuyoutAmount?.hashCode() ?: 0)
        result = 31 * result + (availableBuyoutAmount?.hashCode() ?: 0)
        result = 31 * result + (orderSourceApplicationType?.hashCode() ?: 0)
        result = 31 * result + (itineraryDocumentUrl?.hashCode() ?: 0)
        result = 31 * result + (waybillDocumentUrl?.hashCode() ?: 0)
        result = 31 * result + selfEmployedReceiptList.hashCode()
        result = 31 * result + (courierAssigment?.hashCode() ?: 0)
        result = 31 * result + (courierId?.hashCode() ?: 0)
        result = 31 * result + (if (isThermoboxRequired) 1 else 0)
        result = 31 * result + (if (isMotoboxRequired) 1 else 0)
        result = 31 * result + (if (isEditable) 1 else 0)
        result = 31 * result + (if (isTipsEnabled) 1 else 0)
        result = 31 * result + (if (isRateable) 1 else 0)
        result = 31 * result + (if (isCancelable) 1 else 0)
        result = 31 * result + (if (isSmsNotificationEnabled) 1 else 0)
        result = 31 * result + (if (isRecipientSmsNotificationEnabled) 1 else 0)
        result = 31 * result + (if (isSurgePricingEnabled) 1 else 0)
        // Float.hashCode follows the same rule as the compareTo check in equals.
        result = 31 * result + clientSurgeCorrectionPart.hashCode()
        result = 31 * result + (if (isFinalPrice) 1 else 0)
        result = 31 * result + (if (isLoadingRequired) 1 else 0)
        result = 31 * result + (if (isReturnInProgress) 1 else 0)
        result = 31 * result + addresses.hashCode()
        result = 31 * result + (courier?.hashCode() ?: 0)
        return result
    }

    // Prints every property, including the private clientPaymentMethod and courierId; nested
    // values appear through their own toString.
    override fun toString(): String {
        return "Order(id=$id," +
            " name=$name," +
            " formType=$formType," +
            " status=$status," +
            " createdAt=$createdAt," +
            " finishedAt=$finishedAt," +
            " suspendedUntil=$suspendedUntil," +
            " rating=$rating," +
            " ratingComment=$ratingComment," +
            " unreadMessagesCount=$unreadMessagesCount," +
            " regionId=$regionId," +
            " insurance=$insurance," +
            " insuranceTemplateCode=$insuranceTemplateCode," +
            " totalWeight=$totalWeight," +
            " totalWeightLabel=$totalWeightLabel," +
            " cargoDimensions=$cargoDimensions," +
            " matter=$matter," +
            " vehicleTypeId=$vehicleTypeId," +
            " backpaymentDetails=$backpaymentDetails," +
            " appliedPromocode=$appliedPromocode," +
            " clientPaymentMethod=$clientPaymentMethod," +
            " paymentMethod=$paymentMethod," +
            " paymentDetails=$paymentDetails," +
            " buyout=$buyout," +
            " taking=$taking," +
            " backpaymentAmount=$backpaymentAmount," +
            " payment=$payment," +
            " undiscountedPaymentAmount=$undiscountedPaymentAmount," +
            " backpaymentPhotoUrl=$backpaymentPhotoUrl," +
            " bankCardId=$bankCardId," +
            " tipPaymentStatus=$tipPaymentStatus," +
            " tipAmount=$tipAmount," +
            " maxBuyoutAmount=$maxBuyoutAmount," +
            " availableBuyoutAmount=$availableBuyoutAmount," +
            " orderSourceApplicationType=$orderSourceApplicationType," +
            " itineraryDocumentUrl=$itineraryDocumentUrl," +
            " waybillDocumentUrl=$waybillDocumentUrl," +
            " selfEmployedReceiptList=$selfEmployedReceiptList," +
            " courierAssigment=$courierAssigment," +
            " courierId=$courierId," +
            " isThermoboxRequired=$isThermoboxRequired," +
            " isMotoboxRequired=$isMotoboxRequired," +
            " isEditable=$isEditable," +
            " isTipsEnabled=$isTipsEnabled," +
            " isRateable=$isRateable," +
            " isCancelable=$isCancelable," +
            " isSmsNotificationEnabled=$isSmsNotificationEnabled," +
            " isRecipientSmsNotificationEnabled=$isRecipientSmsNotificationEnabled," +
            " isSurgePricingEnabled=$isSurgePricingEnabled," +
            " clientSurgeCorrectionPart=$clientSurgeCorrectionPart," +
            " isFinalPrice=$isFinalPrice," +
            " isLoadingRequired=$isLoadingRequired," +
            " isReturnInProgress=$isReturnInProgress," +
            " addresses=$addresses," +
            " courier=$courier)"
    }

    // Wraps the order's Long. A getter of value-class type gets a mangled JVM name, which is why
    // the id property carries @get:JvmName("getId") to stay callable from Java.
    @JvmInline
    value class OrderId(val value: Long)

    companion object {
        /**
         * Produces the plain decimal form of the Long with no padding or prefix, for example
         * OrderId(42) gives "42".
         */
        fun formatOrderId(id: OrderId): String = id.value.toString()
    }
}
