/*
 * Groups the enums used as order form analytics parameters; Event sends each constant as its
 * lowercase name.
 */
package ru.mibetec.model.analytics.events

import ru.mibetec.base.model.order.OrderFormType

object OrderFormEvents {

    /**
     * Reaches analytics as create, edit or clone.
     */
    enum class FormContext {
        CREATE,
        EDIT,
        CLONE
    }

    enum class FormType {
        ASAP,
        SCHEDULED,
        HYPERLOCAL,
        SAMEDAY,
        SAME_DAY_NARROW_INTERVAL,
        SAME_DAY_MIDDLE_INTERVAL,
        SAME_DAY_WIDE_INTERVAL;

        companion object {
            /**
             * Maps the order form type to its analytics value. Null falls back to ASAP, STANDARD
             * is reported as SCHEDULED, and every other type maps to the constant of the same
             * meaning. There is no else branch, so a new OrderFormType constant breaks compilation
             * until it is mapped here.
             */
            fun fromFormType(formType: OrderFormType?): FormType {
                return when (formType) {
                    OrderFormType.ASAP, null -> ASAP
                    OrderFormType.STANDARD -> SCHEDULED
                    OrderFormType.HYPERLOCAL -> HYPERLOCAL
                    OrderFormType.SAME_DAY -> SAMEDAY
                    OrderFormType.SAME_DAY_NARROW_INTERVAL -> SAME_DAY_NARROW_INTERVAL
                    OrderFormType.SAME_DAY_MIDDLE_INTERVAL -> SAME_DAY_MIDDLE_INTERVAL
                    OrderFormType.SAME_DAY_WIDE_INTERVAL -> SAME_DAY_WIDE_INTERVAL
                }
            }
        }

    }

    enum class OrderStatus {
        REACTIVATED,
        CANCELED,
        NEW,
        AVAILABLE,
        ACTIVE,
        COURIER_IS_ON_HIS_WAY,
        COMPLETED,
        DELAYED,
        PLANNED,
        NOT_CREATED,
        DRAFT
    }

    enum class PaymentType {
        CASH,
        BANK_CARD,
        NON_CASH,
        CASH_WITHOUT_TAX_INVOICE,
        CASH_BANK_CARD,
        PAYMENT_SYSTEM
    }

    enum class AddressSelectionType {
        RECENT,
        BOOK,
        GEO,
        MAP,
        MANUAL
    }

    enum class PromocodeInputType {
        TYPED,
        PASTED,
        PREFILLED
    }

    enum class SyveViaOpenAction {
        TAP,
        LONG_TAP
    }

}
