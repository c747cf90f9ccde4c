/*
 * Describes each block of the order-compose screen as a value in a closed sealed hierarchy that
 * says which order parameters the block covers, how it sizes itself in its container, and which
 * fragment renders it. Each `createFragment` passes the block itself to that fragment's
 * `newInstance`, so the fragment receives its own block. Every block is `Parcelable`, so it can
 * travel inside a `Bundle`. Singleton blocks write one marker int and hand back the same instance
 * on read. Data-class blocks write their fields in a fixed order that their `CREATOR` must read
 * back in exactly the same order.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup

import com.zenberel.delivery.client.model.order.compose.remote.OrderParameter
import com.zenberel.delivery.client.ui.orders.compose.blocks.add_address.ComposeOrderAddAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.address.ComposeOrderAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.buyout_summary.ComposeOrderBuyoutSummaryFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.cargo_dimensions.ComposeOrderCargoDimensionsFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.client_phone.ComposeOrderClientPhoneFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.completed_address.ComposeOrderCompletedAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.fixed_insurance.ComposeOrderFixedInsuranceFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type.ComposeOrderFormTypeFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.form_type_unavailable.ComposeOrderFormTypeUnavailableFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance.ComposeOrderInsuranceFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2.ComposeOrderInsuranceFragmentV2
import com.zenberel.delivery.client.ui.orders.compose.blocks.matter.ComposeOrderMatterFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.payment.ComposeOrderPaymentFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.promo_code.ComposeOrderPromoCodeFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.rearrange_address.ComposeOrderRearrangeAddressFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.route_optimization.ComposeOrderRouteOptimizationFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.space.ComposeOrderSpaceFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.subtitle.ComposeOrderSubtitleFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.switch_option.ComposeOrderSwitchFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.title.ComposeOrderTitleFragment
import com.zenberel.delivery.client.ui.orders.compose.blocks.transport_and_weight.ComposeOrderTransportAndWeightFragment

/**
 * Being sealed, every block kind is declared in this file, so a `when` over `ComposeOrderBlock`
 * can be exhaustive without an `else` branch.
 */
sealed class ComposeOrderBlock : Parcelable {
    /**
     * Default for blocks that edit no order parameter, such as `FormType`, `Title` or `Space2`.
     * The getter builds a fresh empty list on each access.
     */
    open val orderParameters: List<OrderParameter>
        get() = listOf<OrderParameter>()

    /**
     * -1 is `MATCH_PARENT` and -2 is `WRAP_CONTENT`, so by default a block spans the container's
     * width and takes only the height it needs. A new instance is built on each read, so a caller
     * that mutates the result does not affect other blocks.
     */
    open val layoutParams: ViewGroup.LayoutParams
        get() = ViewGroup.LayoutParams(-1, -2)

    /**
     * Each override narrows the return type to its own concrete fragment. Each one passes `this`,
     * so the fragment is built from the very block that created it.
     */
    abstract fun createFragment(): ComposeOrderBlockFragment<*>

    /**
     * Stateless block, so one shared instance serves every screen that shows it.
     */
    object Matter : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderMatterFragment {
            return ComposeOrderMatterFragment.newInstance(this)
        }

        // Links this block to the `MATTER` order parameter.
        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.MATTER)

        // Zero means the parcel carries no file descriptors; every block in this hierarchy returns
        // it.
        override fun describeContents(): Int {
            return 0
        }

        // Stateless blocks only write a marker value; reading returns the singleton.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }


        // `@JvmField` exposes `CREATOR` as a plain static field on the `Matter` class, which is
        // where the Android Parcelable machinery looks it up by reflection.
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Matter> = object : android.os.Parcelable.Creator<Matter> {
            override fun createFromParcel(parcel: Parcel): Matter {
                // Reads and discards the marker. This keeps the parcel position in step with
                // `writeToParcel`; skipping it would shift every value read after this block by
                // one int.
                parcel.readInt()
                // Returning the singleton rather than a copy keeps identity checks and `==`
                // against `Matter` true after the block is restored.
                return Matter
            }

            override fun newArray(size: Int): Array<Matter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless block tied to the total-weight parameter; its parcel form is the same one-int
     * marker as `Matter`.
     */
    object TransportAndWeight : ComposeOrderBlock() {
        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.TOTAL_WEIGHT)

        override fun createFragment(): ComposeOrderTransportAndWeightFragment {
            return ComposeOrderTransportAndWeightFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TransportAndWeight> = object : android.os.Parcelable.Creator<TransportAndWeight> {
            override fun createFromParcel(parcel: Parcel): TransportAndWeight {
                parcel.readInt()
                return TransportAndWeight
            }

            override fun newArray(size: Int): Array<TransportAndWeight?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless block covering the cargo-dimensions parameter, parcelled with the single marker
     * int.
     */
    object CargoDimensions : ComposeOrderBlock() {
        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.CARGO_DIMENSIONS)

        override fun createFragment(): ComposeOrderCargoDimensionsFragment {
            return ComposeOrderCargoDimensionsFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CargoDimensions> = object : android.os.Parcelable.Creator<CargoDimensions> {
            override fun createFromParcel(parcel: Parcel): CargoDimensions {
                parcel.readInt()
                return CargoDimensions
            }

            override fun newArray(size: Int): Array<CargoDimensions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declares no `orderParameters` override, so it reports the empty default list.
     */
    object FormType : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderFormTypeFragment {
            return ComposeOrderFormTypeFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FormType> = object : android.os.Parcelable.Creator<FormType> {
            override fun createFromParcel(parcel: Parcel): FormType {
                parcel.readInt()
                return FormType
            }

            override fun newArray(size: Int): Array<FormType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries two display strings, so unlike the singletons it writes real data into the parcel.
     */
    data class FormTypeUnavailable(
        val title: String,
        val subtitle: String
    ) : ComposeOrderBlock() {
        /**
         * The only block here that overrides the layout. Both dimensions are -1 (`MATCH_PARENT`),
         * so it fills the whole container instead of wrapping its height.
         */
        override val layoutParams: ViewGroup.LayoutParams
            get() = ViewGroup.LayoutParams(-1, -1)

        override fun createFragment(): ComposeOrderFormTypeUnavailableFragment {
            return ComposeOrderFormTypeUnavailableFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes `title` first and `subtitle` second. `createFromParcel` relies on this order, so
         * swapping the two writes would swap the texts on restore.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
        }

        companion object CREATOR : Parcelable.Creator<FormTypeUnavailable> {
            override fun createFromParcel(parcel: Parcel): FormTypeUnavailable {
                // Kotlin evaluates the arguments left to right, so the first string read becomes
                // `title` and the second becomes `subtitle`. The `!!` holds for parcels written by
                // `writeToParcel`, since both fields are non-null `String`s; a parcel with a null
                // at that position throws `NullPointerException`.
                return FormTypeUnavailable(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FormTypeUnavailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reports `BACKPAYMENT_DETAILS` as its parameter; otherwise it behaves like the other
     * singletons.
     */
    object BuyoutSummary : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderBuyoutSummaryFragment {
            return ComposeOrderBuyoutSummaryFragment.newInstance(this)
        }

        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.BACKPAYMENT_DETAILS)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<BuyoutSummary> = object : android.os.Parcelable.Creator<BuyoutSummary> {
            override fun createFromParcel(parcel: Parcel): BuyoutSummary {
                parcel.readInt()
                return BuyoutSummary
            }

            override fun newArray(size: Int): Array<BuyoutSummary?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Identified only by `index`. As a data class, two `Address` blocks with the same index are
     * equal and hash alike, so several addresses on one screen differ only by this number.
     */
    data class Address(
        val index: Int
    ) : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderAddressFragment {
            return ComposeOrderAddressFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The index is the whole parcel payload. For example, `Address(2)` writes the int 2
            // and reads back as `Address(2)`.
            parcel.writeInt(this.index)
        }

        companion object CREATOR : android.os.Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one address string; the parcel payload is that string alone.
     */
    data class CompletedAddress(
        val address: String)
        : ComposeOrderBlock() {

        override fun createFragment(): ComposeOrderCompletedAddressFragment {
            return ComposeOrderCompletedAddressFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.address)
        }

        companion object CREATOR : android.os.Parcelable.Creator<CompletedAddress> {
            override fun createFromParcel(parcel: Parcel): CompletedAddress {
                // The `!!` succeeds for any parcel from `writeToParcel`, because `address` is a
                // non-null `String`.
                return CompletedAddress(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<CompletedAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Subtitle text block. Its parcel layout of one string matches `Title` and `CompletedAddress`,
     * but each type reads through its own `CREATOR`.
     */
    data class ComposeOrderSubtitleBlock(
        val text: String
    ) : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderSubtitleFragment {
            return ComposeOrderSubtitleFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.text)
        }

        companion object CREATOR : android.os.Parcelable.Creator<ComposeOrderSubtitleBlock> {
            override fun createFromParcel(parcel: Parcel): ComposeOrderSubtitleBlock {
                return ComposeOrderSubtitleBlock(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ComposeOrderSubtitleBlock?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless block with no order parameters, parcelled as the marker int.
     */
    object RearrangeAddress : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderRearrangeAddressFragment {
            return ComposeOrderRearrangeAddressFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RearrangeAddress> = object : android.os.Parcelable.Creator<RearrangeAddress> {
            override fun createFromParcel(parcel: Parcel): RearrangeAddress {
                parcel.readInt()
                return RearrangeAddress
            }

            override fun newArray(size: Int): Array<RearrangeAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless block with no order parameters; like the other singletons it restores to the same
     * instance.
     */
    object AddAddress : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderAddAddressFragment {
            return ComposeOrderAddAddressFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<AddAddress> = object : android.os.Parcelable.Creator<AddAddress> {
            override fun createFromParcel(parcel: Parcel): AddAddress {
                parcel.readInt()
                return AddAddress
            }

            override fun newArray(size: Int): Array<AddAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Covers the client-phone parameter through a single shared instance.
     */
    object ClientPhone : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderClientPhoneFragment {
            return ComposeOrderClientPhoneFragment.newInstance(this)
        }

        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.CLIENT_PHONE)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ClientPhone> = object : android.os.Parcelable.Creator<ClientPhone> {
            override fun createFromParcel(parcel: Parcel): ClientPhone {
                parcel.readInt()
                return ClientPhone
            }

            override fun newArray(size: Int): Array<ClientPhone?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only block reporting more than one parameter: the payment method, its alternative and
     * the bank card id.
     */
    object Payment : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderPaymentFragment {
            return ComposeOrderPaymentFragment.newInstance(this)
        }

        override val orderParameters: List<OrderParameter>
            get() = listOf(
                OrderParameter.PAYMENT_METHOD,
                OrderParameter.PAYMENT_METHOD_ALTERNATIVE,
                OrderParameter.BANK_CARD_ID
            )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Payment> = object : android.os.Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                parcel.readInt()
                return Payment
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Spacer block. The two trailing fields default to 0, so callers may pass only height, color
     * and tag.
     */
    data class Space2(
        val heightDp: Int,
        val color: Int,
        val tag: String,
        val marginStartWidthDp: Int = 0,
        val marginColor: Int = 0
    ) : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderSpaceFragment {
            return ComposeOrderSpaceFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * All five fields are written, including the defaulted margins, so non-default margins
         * survive a round trip. The order is int, int, string, int, int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.heightDp)
            parcel.writeInt(this.color)
            parcel.writeString(this.tag)
            parcel.writeInt(this.marginStartWidthDp)
            parcel.writeInt(this.marginColor)
        }

        companion object CREATOR : android.os.Parcelable.Creator<Space2> {
            override fun createFromParcel(parcel: Parcel): Space2 {
                // Reads mirror the write order. For example, `Space2(8, c, "gap", 16, m)` writes
                // 8, c, "gap", 16, m, and these land back in the same constructor slots.
                return Space2(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Space2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Covers the `INSURANCE` parameter and carries one flag for whether it is the last item in its
     * block.
     */
    data class Insurance(
        val isLastItemInBlock: Boolean
    ) : ComposeOrderBlock() {
        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.INSURANCE)

        override fun createFragment(): ComposeOrderInsuranceFragment {
            return ComposeOrderInsuranceFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int, 1 or 0, because the block writes no dedicated
            // boolean value.
            parcel.writeInt(if (this.isLastItemInBlock) 1 else 0)
        }

        companion object CREATOR : android.os.Parcelable.Creator<Insurance> {
            override fun createFromParcel(parcel: Parcel): Insurance {
                // Any nonzero int reads back as `true`, so both 1 and an unexpected 5 restore
                // `isLastItemInBlock = true`.
                return Insurance(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Insurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike `Insurance` and `InsuranceV2`, this block does not override `orderParameters`, so it
     * reports an empty list.
     */
    object FixedInsurance : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderFixedInsuranceFragment {
            return ComposeOrderFixedInsuranceFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<FixedInsurance> = object : android.os.Parcelable.Creator<FixedInsurance> {
            override fun createFromParcel(parcel: Parcel): FixedInsurance {
                parcel.readInt()
                return FixedInsurance
            }

            override fun newArray(size: Int): Array<FixedInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same field, parcel layout and `INSURANCE` parameter as `Insurance`, but builds a
     * different fragment type.
     */
    data class InsuranceV2(
        val isLastItemInBlock: Boolean
    ) : ComposeOrderBlock() {
        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.INSURANCE)

        override fun createFragment(): ComposeOrderInsuranceFragmentV2 {
            return ComposeOrderInsuranceFragmentV2.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Encodes the flag as 1 or 0; the matching read treats any nonzero value as `true`.
            parcel.writeInt(if (this.isLastItemInBlock) 1 else 0)
        }

        companion object CREATOR : android.os.Parcelable.Creator<InsuranceV2> {
            override fun createFromParcel(parcel: Parcel): InsuranceV2 {
                return InsuranceV2(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<InsuranceV2?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Heading block whose whole state and parcel payload is one non-null string.
     */
    data class Title(
        val text: String
    ) : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderTitleFragment {
            return ComposeOrderTitleFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.text)
        }

        companion object CREATOR : android.os.Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                return Title(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One toggle row. `type` picks which option the row controls, and `isLastItemInBlock` defaults
     * to `false`.
     */
    data class Switch(
        val type: Type,
        val isLastItemInBlock: Boolean = false
    ) : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderSwitchFragment {
            return ComposeOrderSwitchFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by its constant name, not its ordinal, so reordering the
            // constants keeps old parcels readable. Renaming a constant does break them.
            parcel.writeString(this.type.name)
            parcel.writeInt(if (this.isLastItemInBlock) 1 else 0)
        }

        /**
         * The set of toggle kinds a `Switch` row can represent. Each constant's name is what gets
         * written to the parcel.
         */
        enum class Type {
            SMS_NOTIFICATION,
            RECIPIENTS_SMS_NOTIFICATIONS,
            DOOR_TO_DOOR,
            MOTOBOX,
            LOADING,
            THERMOBOX,
        }

        companion object CREATOR : Parcelable.Creator<Switch> {
            override fun createFromParcel(parcel: Parcel): Switch {
                // `Type.valueOf` throws `IllegalArgumentException` if the stored name matches no
                // constant. The name is read before the int, matching the write order.
                return Switch(Type.valueOf(parcel.readString()!!), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Switch?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stateless block tied to the `PROMO_CODE` parameter.
     */
    object PromoCode : ComposeOrderBlock() {
        override val orderParameters: List<OrderParameter>
            get() = listOf(OrderParameter.PROMO_CODE)

        override fun createFragment(): ComposeOrderPromoCodeFragment {
            return ComposeOrderPromoCodeFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PromoCode> = object : android.os.Parcelable.Creator<PromoCode> {
            override fun createFromParcel(parcel: Parcel): PromoCode {
                parcel.readInt()
                return PromoCode
            }

            override fun newArray(size: Int): Array<PromoCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the last-item flag is stored, and it defaults to `false`. The block reports no order
     * parameters.
     */
    data class RouteOptimization(
        val isLastItemInBlock: Boolean = false
    ) : ComposeOrderBlock() {
        override fun createFragment(): ComposeOrderRouteOptimizationFragment {
            return ComposeOrderRouteOptimizationFragment.newInstance(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (this.isLastItemInBlock) 1 else 0)
        }

        companion object CREATOR : android.os.Parcelable.Creator<RouteOptimization> {
            override fun createFromParcel(parcel: Parcel): RouteOptimization {
                // Same int-to-Boolean decoding as the insurance blocks: 0 gives `false`, and
                // anything else gives `true`.
                return RouteOptimization(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RouteOptimization?> {
                return arrayOfNulls(size)
            }
        }
    }
}
