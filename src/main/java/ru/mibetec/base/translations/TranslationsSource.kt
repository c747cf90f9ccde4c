/*
 * Contract for getting translations synchronously or observing the underlying network-backed
 * resource.
 */
package ru.mibetec.base.translations

import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.local.Translation

interface TranslationsSource {
    val translations: List<Translation>
    fun getResource(): NetworkResource<List<Translation>>
}
