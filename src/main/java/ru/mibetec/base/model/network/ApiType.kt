/*
 * Selects which base URL and interceptor settings RetrofitApiProvider uses.
 */
package ru.mibetec.base.model.network

enum class ApiType {
    MAIN,
    GEO,
}
