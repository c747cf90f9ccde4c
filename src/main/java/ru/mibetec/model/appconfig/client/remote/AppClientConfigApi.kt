package ru.mibetec.model.appconfig.client.remote

import clientconfig.AppClientConfigDto
import io.reactivex.x_2
import yh.f_2

interface AppClientConfigApi {

    /**
     * No parameters; every call queries the same client-side-config path.
     */
    @f_2("client-side-config")
    fun queryConfig(): x_2<AppClientConfigDto>
}
