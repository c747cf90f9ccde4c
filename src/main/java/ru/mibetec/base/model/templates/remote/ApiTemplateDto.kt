package ru.mibetec.base.model.templates.remote

import serialization.JsonKey

/**
 * Both fields are nullable and mutable, so the template or values may be absent.
 */
data class ApiTemplateDto(
    @JsonKey("template") var template: String?,
    @JsonKey("values") var values: List<@JvmSuppressWildcards ApiTemplateParamDto>?
)
