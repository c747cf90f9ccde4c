/*
 * Gson-mapped payload holding a template string and its typed parameter list.
 */
package ru.mibetec.base.model.templates.remote

import com.google.gson.annotations.SerializedName

data class ApiTemplateDto(
    @SerializedName("template") var template: String?,
    @SerializedName("values") var values: List<@JvmSuppressWildcards ApiTemplateParamDto>?
)
