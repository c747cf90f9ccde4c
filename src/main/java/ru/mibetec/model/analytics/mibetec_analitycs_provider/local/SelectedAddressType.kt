/*
 * Enum recording where a selected address came from.
 */
package ru.mibetec.model.analytics.mibetec_analitycs_provider.local

enum class SelectedAddressType {
    SUGGESTION,
    ADDRESS_BOOK_ENTRY,
    RECENT
}
