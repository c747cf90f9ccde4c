package ru.mibetec.base.model.network

import com.google.gson.GsonBuilder

/**
 * The defaults give a MAIN API with a fresh GsonBuilder, all interceptors on, and the interface's
 * simple name as the log tag.
 */
interface ApiProvider {

    /**
     * Creates retrofit api implementation.
     *
     * @param api The api to create.
     * @param apiType The type of api to create.
     * @param gsonBuilder The gson builder to use.
     * @param shouldAddParameters Whether the interceptors should be added to the http client.
     * @param tag A tag passed to the logging interceptor.
     */
    fun <T : Any> createApi(
        api: Class<T>,
        apiType: ApiType = ApiType.MAIN,
        gsonBuilder: GsonBuilder = GsonBuilder(),
        shouldAddParameters: Boolean = true,
        tag: String = api.simpleName,
    ): T
}
