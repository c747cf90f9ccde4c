/*
 * Declares the calls an order form screen must accept, all returning Unit. They cover switching
 * and showing the form type, filling in order details and addresses, and refreshing point options,
 * the summary and the status. They also show errors by Int resource id and record user actions
 * such as clicks, focus and contact-permission results. Several calls carry an OrderFormType, so
 * an implementation can react per form type. Points are addressed by an Int index, named
 * pointIndex, addressIndex or addressPointIndex depending on the method. The interface itself lays
 * down no order of calls.
 */
package app.geo

import com.zenberel.delivery.client.ui.orders.create.address_selection.AddressSelectionType
import com.zenberel.delivery.client.ui.orders.utils.payment_type_provider.PaymentType
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.order.local.Address
import ru.mibetec.model.order.local.Order
import ru.mibetec.model.vehicle_type.local.VehicleType

interface OrderFormView {

    /**
     * Has the same signature as setFormType, so only the method name separates the two.
     */
    fun showFormType(formType: OrderFormType)

    fun setFormType(formType: OrderFormType)

    fun trackAddBankCardClicked()

    fun onAddressesRearranged()

    /**
     * Among the flags only isDoorToDoorEnabled is nullable, so null arrives apart from false.
     * Address ids come as typed Address.Id values here.
     */
    fun showOrderDetails(
        orderId: String,
        vehicleType: VehicleType,
        paymentType: PaymentType,
        isDoorToDoorEnabled: Boolean?,
        isLoadingServicesEnabled: Boolean,
        isInsured: Boolean,
        areClientNotificationsEnabled: Boolean,
        areRecipientNotificationsEnabled: Boolean,
        formType: OrderFormType,
        hasBuyout: Boolean,
        hasTaking: Boolean,
        addresses: List<String>,
        addressIds: List<Address.Id>,
        hasRouteOptimization: Boolean
    )

    /**
     * orderStatus is nullable here, in updateAddressPoint and in updateSummary, so implementations
     * must cope with a null status.
     */
    fun updateStatus(
        orderFormType: OrderFormType,
        orderStatus: Order.Status?
    )

    /**
     * Unlike showOrderDetails, address entries may be null and ids arrive as plain Long? values
     * instead of Address.Id, so implementations must handle null entries in both lists.
     */
    fun setAddresses(
        formType: OrderFormType,
        addresses: List<String?>,
        addressIds: List<Long?>
    )

    fun reportLocationButtonClick(pointIndex: Int)

    fun navigateBack()

    fun trackApplyClicked()

    fun onRearrangeAddressesOpened()

    fun trackPromoCodeChanged()

    /**
     * From formType on, the parameters repeat updateSummary's list in the same order;
     * surgeCorrection and deliveryFee may be null.
     */
    fun updateAddressPoint(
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
    )

    /**
     * Takes exactly the same parameters as updateNotifications, so only the method name tells the
     * two apart.
     */
    fun updatePointOptions(
        addressIndex: Int,
        buyoutIsEnable: Boolean,
        takeMoneyIsEnable: Boolean,
        courierInstructionIsEnable: Boolean
    )

    fun onInsuranceEntered(
        addressPointIndex: Int
    )

    fun dismiss()

    fun onCodUnchecked(count: Int)

    fun updateFormMode(
        isAuthToPerformOrder: Boolean,
        orderFormType: OrderFormType
    )

    fun showDiscardDialog()

    fun showCreateOrderProgress()

    fun onCodChecked(
        pointIconRes: Int
    )

    fun reportInternetFieldsHidden(
        pointTitleRes: Int
    )

    fun trackVehicleTypeSelected(
        vehicleType: VehicleType
    )

    fun setPaymentType(
        paymentType: PaymentType
    )

    fun onPromoCodeApplied()

    /**
     * This and the other show…Error methods take errorMsgRes as an Int id rather than text.
     */
    fun onTakingChecked(
        errorMsgRes: Int
    )

    /**
     * Takes the parameters of showOrderDetails plus isAuthorized, but has no addressIds list.
     */
    fun openOrderForm(
        orderId: String,
        isAuthorized: Boolean,
        vehicleType: VehicleType,
        paymentType: PaymentType,
        isDoorToDoorEnabled: Boolean?,
        isLoadingServicesEnabled: Boolean,
        isInsured: Boolean,
        areClientNotificationsEnabled: Boolean,
        areRecipientNotificationsEnabled: Boolean,
        formType: OrderFormType,
        hasBuyout: Boolean,
        hasTaking: Boolean,
        addresses: List<String>,
        hasRouteOptimization: Boolean
    )

    fun onInstructionsConfirmed(
        pointIndex: Int,
        isEnabled: Boolean,
        isFront: Boolean,
        isBack: Boolean
    )

    fun reportPhonePicked(pointIndex: Int)

    fun reportInternetFieldsShown(
        errorMsgRes: Int
    )

    fun onTakingLimitExceeded(
        errorMsgRes: Int
    )

    fun showPriceError(
        errorMsgRes: Int
    )

    fun showCostError(
        errorMsgRes: Int
    )

    fun showDateError(
        errorMsgRes: Int
    )

    /**
     * Despite the report name, the only argument is an Int named errorMsgRes, as in several other
     * report… and on… methods here.
     */
    fun reportCallClick(
        errorMsgRes: Int
    )

    fun showPhoneError(
        errorMsgRes: Int
    )

    fun onBuyoutUnchecked(
        errorMsgRes: Int
    )

    fun onBuyoutChecked(
        errorMsgRes: Int
    )

    /**
     * This is the one error call that takes a String code instead of an Int resource id.
     */
    fun onPromoCodeErrors(
        errorCode: String
    )

    fun onBuyoutLimitExceeded(
        errorMsgRes: Int
    )

    fun showDistanceError(
        errorMsgRes: Int
    )

    fun reportWeightSelected(
        errorMsgRes: Int
    )

    fun showDiscountError(
        errorMsgRes: Int
    )

    fun reportAddressRemoved(
        errorMsgRes: Int
    )

    fun onAddAddressClicked(
        errorMsgRes: Int
    )

    fun setDoorToDoor(
        isEnabled: Boolean
    )

    fun updateNotifications(
        addressIndex: Int,
        buyoutIsEnable: Boolean,
        takeMoneyIsEnable: Boolean,
        courierInstructionIsEnable: Boolean
    )

    fun showRouteOptimization()

    /**
     * paymentType is nullable here, while showOrderDetails, openOrderForm and setPaymentType
     * require a value.
     */
    fun updateSummary(
        formType: OrderFormType,
        orderStatus: Order.Status?,
        regionId: Long,
        isPriceSurgeEnabled: Boolean,
        surgeCorrection: Float?,
        deliveryFee: Float?,
        vehicleType: VehicleType,
        paymentType: PaymentType?
    )

    fun onAddressesRemoved()

    fun onPromoCodeCleared()

    fun showPointRemoved(
        addressPointIndex: Int
    )

    fun onTakingUnchecked(
        addressPointIndex: Int
    )

    fun reportAddressSearchClick(
        addressPointIndex: Int,
        isEnabled: Boolean
    )

    /**
     * Takes the same index-and-flag pair as reportAddressSearchClick.
     */
    fun reportAddressMapClick(
        addressPointIndex: Int,
        isEnabled: Boolean
    )

    fun highlightPoint(
        addressPointIndex: Int
    )

    fun reportClearAddressClick(addressPointIndex: Int)

    fun reportContactsPermissionGranted(addressPointIndex: Int)

    fun reportContactsPermissionDenied(addressPointIndex: Int)

    fun reportAddressFieldClick(addressPointIndex: Int)

    fun reportFieldFocus(addressPointIndex: Int)
}
