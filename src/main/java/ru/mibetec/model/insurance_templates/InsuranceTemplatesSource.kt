/*
 * Abstraction through which callers obtain the current insurance templates.
 */
package ru.mibetec.model.insurance_templates

import io.reactivex.Single

import ru.mibetec.model.insurance_templates.local.InsuranceTemplate

interface InsuranceTemplatesSource {
    fun getTemplates(): Single<List<InsuranceTemplate>>
}
