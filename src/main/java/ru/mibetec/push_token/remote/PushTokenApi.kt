package ru.mibetec.push_token.remote

import io.reactivex.Completable
import yh.a_2
import yh.o_2

interface PushTokenApi {

    /**
     * Only completion or error is observed; no response body is read.
     */
    @o_2("add-device-token")
    fun addDeviceToken(@a_2 dto: PushTokenDto): Completable
}
