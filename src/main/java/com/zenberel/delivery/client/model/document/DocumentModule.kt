/*
 * Supplies DocumentSource as a DocumentProvider built around the injected ApiProvider.
 */
package com.zenberel.delivery.client.model.document

import dagger.Module
import dagger.Provides
import ru.mibetec.base.model.network.ApiProvider

@Module
class DocumentModule {

    @Provides
    fun createDocumentSource(apiBuilder: ApiProvider): DocumentSource = DocumentProvider(apiBuilder)
}
