/*
 * Dagger factory that produces a DocumentSource by passing an ApiProvider to the module's
 * createDocumentSource. get() asks the network provider for its value on each call and delegates
 * to the static provideDocument, which throws if the module returns null.
 */
package com.zenberel.delivery.client.model.document;

import javax.inject.Provider;

import ru.mibetec.base.model.network.ApiProvider;

public final class DocumentProviderFactory implements dagger.internal.Factory<DocumentSource> {
    private final DocumentModule module;
    private final Provider<ApiProvider> networkProvider;

    public DocumentProviderFactory(DocumentModule module,
                                   Provider<ApiProvider> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    public static DocumentProviderFactory create(DocumentModule module,
                                                 Provider<ApiProvider> networkProvider) {
        return new DocumentProviderFactory(module, networkProvider);
    }

    public static DocumentSource provideDocument(DocumentModule module, ApiProvider network) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDocumentSource(network));
    }

    @Override
    public DocumentSource get() {
        // The ApiProvider is looked up only here, so constructing the factory does not need one.
        return provideDocument(module, networkProvider.get());
    }
}
