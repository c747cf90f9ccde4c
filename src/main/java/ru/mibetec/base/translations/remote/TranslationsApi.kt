package ru.mibetec.base.translations.remote

import io.reactivex.x_2
import translation2.TranslationsDto
import yh.f_2
import yh.t_2

interface TranslationsApi {
    /**
     * The value is bound to the name updated_from_datetime; its format comes from the caller.
     */
    @f_2("translations")
    fun queryTranslations(@t_2("updated_from_datetime") lastUpdateDateTime: String): x_2<TranslationsDto>
}
