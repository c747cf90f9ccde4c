package ru.mibetec.model.tariff_details

import io.reactivex.Single
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.model.tariff_details.local.SyveVia

/**
 * Contract for tariff entries as Singles: one entry by OrderFormType, the whole list, or a forced
 * update returning the refreshed list.
 */
interface SyveViaRepository {
    fun loadDetails(formType: OrderFormType): Single<SyveVia>

    fun getDetailsList(): Single<List<SyveVia>>

    fun update(): Single<List<SyveVia>>
}
