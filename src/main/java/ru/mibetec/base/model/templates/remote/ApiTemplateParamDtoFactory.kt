/*
 * Exposes the JSONObject constructor of ApiTemplateParamDto as a plain function value.
 */
package ru.mibetec.base.model.templates.remote

import org.json.JSONObject

internal object ApiTemplateParamDtoFactory : (@JvmSuppressWildcards JSONObject) -> ApiTemplateParamDto {
    override fun invoke(jsonObject: JSONObject) = ApiTemplateParamDto(jsonObject)
}
