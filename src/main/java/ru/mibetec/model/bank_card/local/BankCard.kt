/*
 * Immutable model of a saved bank card. The secondary constructor builds it from a BankCardDto: it
 * looks up the type name case-insensitively, which gives null when nothing matches. It parses the
 * expiration string with Joda, and it maps the provider label, falling back to UNKNOWN.
 * displayName is computed once at construction. Equality and hashing cover all six constructor
 * properties.
 */
package ru.mibetec.model.bank_card.local

import bankcard.BankCardDto
import java.util.Locale
import org.joda.time.DateTime

/**
 * Bank card
 */
class BankCard(
    val id: Int,

    val bankCardNumberMask: String,

    val type: BankCardType?,

    val isLastUsed: Boolean,

    /**
     * 	Card expiration date
     */
    val expirationDate: DateTime?,

    val provider: BankCard.Provider
) {
    constructor(dto: BankCardDto): this(
        dto.bankCardId,
        dto.bankCardNumberMask,
        BankCardType.findByName(dto.type),
        dto.isLastUsed,
        DateTime.parse(dto.expirationDate),
        Provider.findByLabel(dto.provider))

    enum class Provider(val label: String) {
        RFI_BANK("rfi_bank"),
        SBERBANK("sberbank"),
        OPENPAY("openpay"),
        QIWI_PAY("qiwi_pay"),
        CIELO("cielo"),
        RAZORPAY("razorpay"),
        PAYTR("paytr"),
        CONEKTA("conekta"),
        UNKNOWN("unknown");

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Sberbank" or "stripe" both give UNKNOWN
             * rather than null.
             */
            fun findByLabel(label: String): Provider =
                values().find { it.label == label } ?: UNKNOWN
        }
    }

    /**
     * Locale.US keeps uppercasing independent of the device locale, which matters for letters such
     * as "i" in Turkish.
     */
    private val upperTypeName: String? = type?.typeName?.uppercase(Locale.US)

    /**
     * For type VISA and mask "**** 1234" this gives "VISA **** 1234". With a null type the result
     * keeps a leading space: " **** 1234".
     */
    val displayName: String =
        "${if (upperTypeName.isNullOrBlank()) "" else upperTypeName} $bankCardNumberMask"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankCard) return false

        if (id != other.id) return false
        if (bankCardNumberMask != other.bankCardNumberMask) return false
        if (type != other.type) return false
        if (isLastUsed != other.isLastUsed) return false
        if (expirationDate != other.expirationDate) return false
        if (provider != other.provider) return false

        return true
    }

    /**
     * Uses the same fields as equals with multiplier 31, counting nulls as 0, so equal cards
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + bankCardNumberMask.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (if (isLastUsed) 1 else 0)
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        result = 31 * result + provider.hashCode()
        return result
    }

    override fun toString(): String {
        return "BankCard(id=$id, bankCardNumberMask=$bankCardNumberMask, type=$type, isLastUsed=$isLastUsed, " +
            "expirationDate=$expirationDate, provider=$provider)"
    }
}
