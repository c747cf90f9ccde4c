/*
 * Lists the origins of suggestions; each constant computes a fixed analyticsName from its name
 * using toLowerCaseUs.
 */
package ru.mibetec.model.address_suggestion.local

import ru.mibetec.base.utils.toLowerCaseUs

/**
 * Source of address suggestions
 */
enum class AddressSuggestionsSource {
    GOOGLE,
    DADATA,
    DAUM,
    UNKNOWN
    ;

    val analyticsName: String

    init {
        analyticsName = name.toLowerCaseUs()
    }
}
