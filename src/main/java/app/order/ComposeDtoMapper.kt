/*
 * Turns one address of an order being composed into an address DTO, with one public builder for
 * each kind of DTO. Each builder copies plain fields straight from the address and hands the rest
 * to the private rules above it. Most of those rules share one split: on a same-day form, the
 * address with index 0 or below gets null for the delivery window, contact person, client order
 * id, buyout and taking, while later addresses get their values. Outside same-day forms, buyout
 * and taking are never null and fall back to "0".
 */
package app.order

import app.util.date.formatDateTime
import com.zenberel.delivery.client.model.MoneyOperation
import com.zenberel.delivery.client.model.order.compose.local.ComposeAddressData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderData
import com.zenberel.delivery.client.model.order.compose.local.ComposeOrderSettings
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.model.order.OrderFormType

/**
 * Маппер из модели заказа в DTO адресов
 */
internal object ComposeDtoMapper {

    /**
     * Правило заполнения квартиры
     */
    private fun selectAddressField(
        settings: ComposeOrderSettings,
        address: ComposeAddressData
    ): String? {
        // When the settings do not demand an apartment number, the stored number is sent as it is,
        // whether or not the address marks it as available.
        if (!settings.isOrderPointApartmentNumberRequired) {
            return address.apartmentNumber
        }
        // When the settings do demand one, the number is sent only if the address says it is
        // available. Otherwise the result is null, and getOrderPaymentHere then reports true for
        // "not required".
        return if (address.isApartmentNumberAvailable) {
            address.apartmentNumber
        } else {
            null
        }
    }

    /**
     * Правило заполнения номера заказа клиента: для SAME DAY только начиная со второго адреса
     */
    private fun getEntranceNumberIfSameDay(
        order: ComposeOrderData,
        address: ComposeAddressData,
        settings: ComposeOrderSettings
    ): String? {
        // Despite its name, this returns the client order id. On a same-day form the first address
        // (index 0 or below) gets null. For example, index 1 on a same-day form returns
        // address.clientOrderId, and any index on a non-same-day form returns it as well.
        return if (order.formType.isSameday() && address.index <= 0) {
            null
        } else {
            address.clientOrderId
        }
    }

    /**
     * Правило заполнения контактного лица: для SAME DAY только начиная со второго адреса
     */
    private fun getFloorNumberIfSameDay(
        order: ComposeOrderData,
        address: ComposeAddressData,
        settings: ComposeOrderSettings
    ): String? {
        // Despite its name, this returns the contact person, using the same first-address rule as
        // the client order id.
        return if (order.formType.isSameday() && address.index <= 0) {
            null
        } else {
            address.contactPerson
        }
    }

    /**
     * Правило заполнения наложки
     */
    private fun buyoutAmount(
        order: ComposeOrderData,
        address: ComposeAddressData,
        settings: ComposeOrderSettings
    ): String? {
        // Same-day forms send a buyout only from the second address on, and only when the
        // operation is BUYOUT. In every other case they send null, with no "0" fallback.
        return if (order.formType.isSameday()) {
            if (address.index > 0) {
                if (address.moneyOperation == MoneyOperation.BUYOUT) {
                    address.buyout?.toPlainString()
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            // Other forms send the buyout text for BUYOUT and "0" in every other case, including a
            // BUYOUT whose amount is null. For example, TAKE_MONEY on a non-same-day form yields
            // "0".
            val buyout = if (address.moneyOperation == MoneyOperation.BUYOUT) {
                address.buyout?.toPlainString()
            } else {
                null
            }
            buyout ?: "0"
        }
    }

    /**
     * Правило заполнения взятия
     */
    private fun takingAmount(
        order: ComposeOrderData,
        address: ComposeAddressData,
        settings: ComposeOrderSettings
    ): String? {
        // Taking counts for TAKE_MONEY, and for COD only when a cash voucher is required. COD
        // without a voucher is treated as no taking.
        val isTaking = address.moneyOperation == MoneyOperation.TAKE_MONEY ||
            (address.moneyOperation == MoneyOperation.COD && address.isCodCashVoucherRequired)
        // Branches the same way as buyoutAmount: same-day forms send the amount from index 1 on or
        // null, and other forms fall back to "0". For example, COD with no voucher on a
        // non-same-day form gives "0".
        return if (order.formType.isSameday()) {
            if (address.index > 0) {
                if (isTaking) {
                    address.taking?.toPlainString()
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            val taking = if (isTaking) {
                address.taking?.toPlainString()
            } else {
                null
            }
            taking ?: "0"
        }
    }

    /**
     * Правило заполнения стартовой даты
     */
    private fun formatDeliveryStart(
        order: ComposeOrderData,
        address: ComposeAddressData,
        timeZone: DateTimeZone
    ): String? {
        // Each same-day form type reads its own interval, and ASAP never sends a start. HYPERLOCAL
        // and every unlisted type use quaneDex. The instant is converted to timeZone
        // before formatting, so the text shows that zone's wall-clock time.
        return when (order.formType) {
            OrderFormType.HYPERLOCAL -> {
                address.quaneDex.start?.toDateTime(timeZone)?.let(DateTime::formatDateTime)
            }

            OrderFormType.ASAP -> {
                null
            }

            OrderFormType.SAME_DAY -> {
                val dateTime = address.sameDayQuaneDex
                    ?.start
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                // The first same-day address never carries a window start, even when its interval
                // is set. The interval is still read and formatted first and then dropped.
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            OrderFormType.SAME_DAY_NARROW_INTERVAL -> {
                val dateTime = address.sameDayNarrowQuaneDex
                    ?.start
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> {
                val dateTime = address.sameDayMiddleQuaneDex
                    ?.start
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                val dateTime = address.sameDayWideQuaneDex
                    ?.start
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            else -> {
                address.quaneDex.start?.toDateTime(timeZone)?.let(DateTime::formatDateTime)
            }
        }
    }

    /**
     * Правило заполнения конечной даты
     */
    private fun formatDeliveryEnd(
        order: ComposeOrderData,
        address: ComposeAddressData,
        timeZone: DateTimeZone
    ): String? {
        // Mirrors formatDeliveryStart but reads each interval's end, so an address's start and end
        // always come from the same interval and go through the same index check.
        return when (order.formType) {
            OrderFormType.HYPERLOCAL -> {
                address.quaneDex.end?.toDateTime(timeZone)?.let(DateTime::formatDateTime)
            }

            // ASAP sends no end either, so both window bounds are null for it.
            OrderFormType.ASAP -> {
                null
            }

            OrderFormType.SAME_DAY -> {
                val dateTime = address.sameDayQuaneDex
                    ?.end
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            OrderFormType.SAME_DAY_NARROW_INTERVAL -> {
                val dateTime = address.sameDayNarrowQuaneDex
                    ?.end
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> {
                val dateTime = address.sameDayMiddleQuaneDex
                    ?.end
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            OrderFormType.SAME_DAY_WIDE_INTERVAL -> {
                val dateTime = address.sameDayWideQuaneDex
                    ?.end
                    ?.toDateTime(timeZone)
                    ?.let(DateTime::formatDateTime)
                if (address.index > 0) {
                    dateTime
                } else {
                    null
                }
            }

            else -> {
                address.quaneDex.end?.toDateTime(timeZone)?.let(DateTime::formatDateTime)
            }
        }
    }

    /**
     * Признак «номер квартиры не требуется», только если доступно заполнение квартиры
     */
    private fun getOrderPaymentHere(
        address: ComposeAddressData,
        settings: ComposeOrderSettings
    ): Boolean? {
        // Despite its name, this returns the "apartment number not required" flag. When the
        // settings demand a number, the flag is true exactly when the address has none available.
        // When they don't, it is null.
        return if (settings.isOrderPointApartmentNumberRequired) {
            !address.isApartmentNumberAvailable
        } else {
            null
        }
    }

    /**
     * Builds the full address DTO. Of the three builders it is the only one that also fills
     * isDoorToDoor and isContactlessDelivery.
     */
    fun buildComposeDto(
        settings: ComposeOrderSettings,
        order: ComposeOrderData,
        address: ComposeAddressData,
        timeZone: DateTimeZone,
        phoneFormatUtils: PhoneFormatter,
    ): ComposeAddressDto {
        // isDoorToDoor is sent only when the settings have a door-to-door price for the order's
        // vehicle type. Otherwise it is null, and the order's own flag is not sent.
        val isDoorToDoor = if (settings.hasDoorToDoorPrice(order.vehicleTypeFor())) {
            order.isDoorToDoorEnabled
        } else {
            null
        }
        // The contact phone is passed through the given PhoneFormatter, while entrance, floor,
        // note and the other direct fields are copied unchanged.
        return ComposeAddressDto(
            addressId = address.addressId,
            address = address.address,
            latitude = address.location?.latitude,
            longitude = address.location?.longitude,
            contactPhone = phoneFormatUtils.normalizeNumber(address.contactPhone),
            quaneDexStart = formatDeliveryStart(order, address, timeZone),
            quaneDexEnd = formatDeliveryEnd(order, address, timeZone),
            isOrderPaymentHere = address.isOrderPaymentHere,
            entranceNumber = address.entranceNumber,
            floorNumber = address.floorNumber,
            isApartmentNumberNotRequired = getOrderPaymentHere(address, settings),
            apartmentNumber = selectAddressField(settings, address),
            note = address.note,
            contactPerson = getFloorNumberIfSameDay(order, address, settings),
            clientOrderId = getEntranceNumberIfSameDay(order, address, settings),
            buyout = buyoutAmount(order, address, settings),
            taking = takingAmount(order, address, settings),
            isCodCashVoucherRequired = address.isCodCashVoucherRequired,
            isDoorToDoor = isDoorToDoor,
            invisibleMileNavigationInstructions = address.invisibleMileNavigationInstructions,
            isContactlessDelivery = address.isContactlessDelivery,
        )
    }

    /**
     * Builds the hyperlocal DTO from the same rules as buildComposeDto, without the door-to-door
     * and contactless fields. For a HYPERLOCAL order, the window start and end come from quaneDex
     * with no first-address check.
     */
    fun buildHyperlocalDto(
        settings: ComposeOrderSettings,
        order: ComposeOrderData,
        address: ComposeAddressData,
        timeZone: DateTimeZone,
        phoneFormatUtils: PhoneFormatter,
    ): ComposeHyperlocalAddressDto {
        return ComposeHyperlocalAddressDto(
            addressId = address.addressId,
            address = address.address,
            latitude = address.location?.latitude,
            longitude = address.location?.longitude,
            contactPhone = phoneFormatUtils.normalizeNumber(address.contactPhone),
            quaneDexStart = formatDeliveryStart(order, address, timeZone),
            quaneDexEnd = formatDeliveryEnd(order, address, timeZone),
            isOrderPaymentHere = address.isOrderPaymentHere,
            entranceNumber = address.entranceNumber,
            floorNumber = address.floorNumber,
            isApartmentNumberNotRequired = getOrderPaymentHere(address, settings),
            apartmentNumber = selectAddressField(settings, address),
            note = address.note,
            contactPerson = getFloorNumberIfSameDay(order, address, settings),
            clientOrderId = getEntranceNumberIfSameDay(order, address, settings),
            buyout = buyoutAmount(order, address, settings),
            taking = takingAmount(order, address, settings),
            isCodCashVoucherRequired = address.isCodCashVoucherRequired,
            invisibleMileNavigationInstructions = address.invisibleMileNavigationInstructions,
        )
    }

    /**
     * Builds the same-day DTO. It leaves out addressId and isOrderPaymentHere and adds weight,
     * while every other field goes through the same rules as the other builders.
     */
    fun buildNarrowDto(
        settings: ComposeOrderSettings,
        order: ComposeOrderData,
        address: ComposeAddressData,
        timeZone: DateTimeZone,
        phoneFormatUtils: PhoneFormatter,
    ): ComposeSameDayAddressDto {
        // weight takes address.weight only from the second address on. The first address gets
        // null, matching the other same-day rules.
        return ComposeSameDayAddressDto(
            address = address.address,
            latitude = address.location?.latitude,
            longitude = address.location?.longitude,
            contactPhone = phoneFormatUtils.normalizeNumber(address.contactPhone),
            quaneDexStart = formatDeliveryStart(order, address, timeZone),
            quaneDexEnd = formatDeliveryEnd(order, address, timeZone),
            entranceNumber = address.entranceNumber,
            floorNumber = address.floorNumber,
            isApartmentNumberNotRequired = getOrderPaymentHere(address, settings),
            apartmentNumber = selectAddressField(settings, address),
            note = address.note,
            contactPerson = getFloorNumberIfSameDay(order, address, settings),
            clientOrderId = getEntranceNumberIfSameDay(order, address, settings),
            buyout = buyoutAmount(order, address, settings),
            taking = takingAmount(order, address, settings),
            isCodCashVoucherRequired = address.isCodCashVoucherRequired,
            weight = if (address.index > 0) address.weight else null,
            invisibleMileNavigationInstructions = address.invisibleMileNavigationInstructions,
        )
    }
}
