/*
 * Stored code/value pair; the DTO constructor throws when either field is null.
 */
package ru.mibetec.base.translations.local

import translation2.TranslationDto

data class Translation(
    val code: String,

    val value: String
) {

    constructor(dto: TranslationDto) : this(
        code = dto.code!!,
        value = dto.value!!
    )

}
