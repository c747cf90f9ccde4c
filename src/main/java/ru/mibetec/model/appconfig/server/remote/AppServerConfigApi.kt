package ru.mibetec.model.appconfig.server.remote

import configdto.AppConfigDto
import io.reactivex.Single
import yh.f_2

interface AppServerConfigApi {

    /**
     * Emits one config result or an error per subscription.
     */
    @f_2("config")
    fun queryConfig(): Single<AppConfigDto>
}
