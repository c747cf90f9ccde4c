package com.zenberel.delivery.client.model.document

import io.reactivex.Single
import java.io.File

/**
 * Источник документов
 */
interface DocumentSource {
    /**
     * Скачать документ со входного URL
     *
     * @param url ссылка документа
     * @return документ в случае успеха загрузки или ошибка
     */
    fun downloadDocument(url: String): Single<File>
}
