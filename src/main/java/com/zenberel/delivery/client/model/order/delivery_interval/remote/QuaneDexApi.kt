package com.zenberel.delivery.client.model.order.delivery_interval.remote

import quanedex.DeliveryIntervalsDto
import io.reactivex.Single
import yh.f_2
import yh.t_2

interface QuaneDexApi {

    /**
     * Date and form type go out as plain strings, formatted by the caller.
     */
    @f_2("delivery-intervals")
    fun queryIntervals(
        @t_2("date") date: String,
        @t_2("form_type") formType: String
    ): Single<DeliveryIntervalsDto>
}
