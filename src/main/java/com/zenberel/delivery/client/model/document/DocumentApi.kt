package com.zenberel.delivery.client.model.document

import io.reactivex.Single
import okhttp3.ResponseBody
import yh.f_2
import yh.w_2
import yh.y_2

/**
 * API для скачивания документов
 * */
interface DocumentApi {
    /**
     * Returns the raw body, which DocumentProvider writes to a file.
     */
    @f_2
    @w_2
    fun downloadDocument(@y_2 url: String): Single<ResponseBody>
}
