/*
 * Converts insurance templates between the domain model and RoomInsuranceTemplate rows, leaving
 * persistence to subclasses through clearStorage, store and load. Fields are copied one to one,
 * with amount mapped to amout and back.
 */
package data.insurance

import ru.mibetec.model.insurance_templates.local.InsuranceTemplate

abstract class InsuranceTemplateStorage {

    /**
     * Clears storage before storing, so the new list fully replaces the old one, and an empty list
     * leaves storage empty.
     */
    fun replaceTemplates(templates: List<InsuranceTemplate>) {
        clearStorage()
        val roomTemplates = templates.map {
            RoomInsuranceTemplate(
                templateId = it.templateId,
                templateCode = it.templateCode,
                amout = it.amount,
                absoluteFeeAmount = it.absoluteFeeAmount,
                relativeFeePercent = it.relativeFeePercent,
                title = it.title
            )
        }
        store(roomTemplates)
    }

    fun getTemplates(): List<InsuranceTemplate> {
        return load().map {
            InsuranceTemplate(
                templateId = it.templateId,
                templateCode = it.templateCode,
                amount = it.amout,
                absoluteFeeAmount = it.absoluteFeeAmount,
                relativeFeePercent = it.relativeFeePercent,
                title = it.title
            )
        }
    }

    fun clear() {
        clearStorage()
    }

    protected abstract fun clearStorage()

    protected abstract fun store(templates: List<RoomInsuranceTemplate>)

    protected abstract fun load(): List<RoomInsuranceTemplate>

}
