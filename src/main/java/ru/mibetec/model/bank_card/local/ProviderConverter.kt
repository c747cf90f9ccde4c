/*
 * Converts Provider to and from its label. Unknown labels become UNKNOWN, and null stays null.
 */
package ru.mibetec.model.bank_card.local

class ProviderConverter {
    fun toLabel(provider: BankCard.Provider?): String? {
        return provider?.label
    }

    fun fromLabel(label: String?): BankCard.Provider? {
        return label?.let { BankCard.Provider.findByLabel(it) }
    }
}
