/*
 * Converts BankCardType to and from its constant name, passing null through.
 */
package ru.mibetec.model.bank_card.local

class BankCardTypeConverter {
    fun toName(value: BankCardType?): String? {
        return value?.name
    }

    fun fromName(name: String?): BankCardType? {
        // valueOf is case-sensitive and throws for names with no matching constant, unlike
        // BankCardType.findByName.
        return name?.let { BankCardType.valueOf(it) }
    }
}
