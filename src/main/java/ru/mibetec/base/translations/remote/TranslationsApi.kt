/*
 * Retrofit endpoint that fetches translations updated since a given date-time string, returned as
 * a single RxJava result.
 */
package ru.mibetec.base.translations.remote

import io.reactivex.Single
import translation2.TranslationsDto
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationsApi {
    @GET("translations")
    fun queryTranslations(@Query("updated_from_datetime") lastUpdateDateTime: String): Single<TranslationsDto>
}
