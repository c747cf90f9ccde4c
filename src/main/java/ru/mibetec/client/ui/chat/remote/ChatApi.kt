package ru.mibetec.client.ui.chat.remote

import io.reactivex.Single
import profile.ClientProfileAttributes
import yh.f_2

/**
 * Chat endpoints
 */
interface ChatApi {

    /**
     * Loads the client's Intercom profile attributes
     */
    @f_2("intercom-client-profile")
    fun queryAttributes(): Single<ClientProfileAttributes>
}
