/*
 * Supplies a FormStateSaver from the module's no-argument createFormStateSaver, so this factory
 * holds only the module and no Providers. Each get() asks the module again and throws
 * NullPointerException if it returns null.
 */
package com.zenberel.delivery.client.model.order.compose;

import com.zenberel.delivery.client.model.order.compose.local.FormStateSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalComposeFactory implements Factory<FormStateSaver> {
    private final ComposeOrderProviderFactory module;

    public LocalComposeFactory(ComposeOrderProviderFactory module) {
        this.module = module;
    }

    public static LocalComposeFactory create(ComposeOrderProviderFactory module) {
        return new LocalComposeFactory(module);
    }

    public static FormStateSaver provideLocalCompose(
        ComposeOrderProviderFactory module) {
        // With no inputs, what comes back is decided entirely by the module, which is consulted on
        // every call.
        return Preconditions.checkNotNullFromProvides(module.createFormStateSaver());
    }

    @Override
    public FormStateSaver get() {
        return provideLocalCompose(module);
    }
}
