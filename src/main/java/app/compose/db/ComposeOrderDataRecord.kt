/*
 * Turns compose-order state into a flat record of ids, user-change flags, insurance, payment,
 * route and cargo options. The secondary constructor copies each value from ComposeOrderData,
 * converting insurance amounts to BigDecimal and resolving vehicle type ids. It then fills the
 * address list with one ComposeAddressDataRecord per source address.
 */
package app.compose.db

import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ru.mibetec.base.model.order.OrderFormType
import java.math.BigDecimal

data class ComposeOrderDataRecord(
    val fillingId: String,
    val orderId: String?,
    val formType: OrderFormType,

    val vehicleTypeId: Long,
    val hyperLocalVehicleTypeId: Long,

    val isCustomWeightChangedByUser: Boolean,
    val totalWeight: Int?,

    val isMatterChangedByUser: Boolean,
    val matter: String?,

    val isCargoDimensionsChangedByUser: Boolean,
    val cargoDimensions: String?,

    val promoCode: String?,
    val unverifiedPromoCode: String?,

    val isInsuranceChangedByUser: Boolean,
    val insurance: BigDecimal?,
    val insuranceTemplateCode: String?,
    val maxInsurance: BigDecimal?,
    val backPaymentInfo: String?,

    val paymentType: PaymentType?,
    val bankCardId: Int?,

    val isRouteOptimized: Boolean,
    val optimizedRoute: List<Int>,

    val isClientPhoneChangedByUser: Boolean,
    val clientPhone: String?,

    val isSmsNotificationEnabled: Boolean,
    val isRecipientsSmsNotificationsEnabled: Boolean,

    val doorToDoorEnabled: Boolean?,
    val isMotoboxRequired: Boolean,
    val isLoadingRequired: Boolean,
    val isThermoboxRequired: Boolean,

    ) {
    /**
     * Not a primary-constructor parameter, so equals, hashCode, toString and copy ignore it. A
     * copy leaves it uninitialized, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addresses: List<ComposeAddressDataRecord>

    /**
     * Two vehicle type ids are kept: one for the current form type (vehicleTypeFor with no
     * argument) and one for HYPERLOCAL. The motobox flag is looked up by the current form's
     * vehicle type, and the !! throws NullPointerException if motoboxRequired has no entry for it.
     */
    constructor(data: ComposeOrderData) : this(
        data.fillingId,
        data.orderId,
        data.formType,

        data.vehicleTypeFor().vehicleTypeId,
        data.vehicleTypeFor(OrderFormType.HYPERLOCAL).vehicleTypeId,

        data.isCustomWeightChangedByUser,
        data.totalWeight,

        data.isMatterChangedByUser,
        data.matter,

        data.isCargoDimensionsChangedByUser,
        data.cargoDimensions,

        data.promoCode,
        data.unverifiedPromoCode,

        data.isInsuranceChangedByUser,
        data.insurance?.toBigDecimal(),
        data.insuranceTemplateCode,
        data.maxInsurance?.toBigDecimal(),
        data.backPaymentDetails,

        data.paymentType,
        data.bankCardId,

        data.isRouteOptimized,
        data.optimizedRoute,

        data.isClientPhoneChangedByUser,
        data.clientPhone,

        data.isSmsNotificationEnabled,
        data.isRecipientsSmsNotificationsEnabled,

        data.isDoorToDoorEnabled,
        data.motoboxRequired[data.vehicleTypeFor()]!!,
        data.isLoadingRequired,
        data.isThermoboxRequired,
    ) {
        // Runs after the primary constructor, so every record built from ComposeOrderData has
        // addresses set.
        this.addresses = data.addresses.map { ComposeAddressDataRecord(it) }
    }

}
