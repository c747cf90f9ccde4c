/*
 * Wraps construction of RetrofitApiProvider so callers get only the ApiProvider interface; each
 * create call returns a new provider bound to the given session store, state provider, error
 * handler, country and device id provider, which all its APIs then share.
 */
package ru.mibetec.base.model.network

import app.device.DeviceIdProvider
import app.events.StateProvider
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.network.global_error_handler.GlobalErrorHandlerContract
import ru.mibetec.base.model.session.SessionStore

class ApiProviderFactory {

    fun create(
        sessionProvider: SessionStore,
        captchaManager: StateProvider,
        globalErrorHandler: GlobalErrorHandlerContract,
        country: Country,
        deviceId: DeviceIdProvider,
    ): ApiProvider {
        return RetrofitApiProvider(
            sessionProvider = sessionProvider,
            captchaManager = captchaManager,
            globalErrorHandler = globalErrorHandler,
            country = country,
            deviceId = deviceId
        )
    }
}
