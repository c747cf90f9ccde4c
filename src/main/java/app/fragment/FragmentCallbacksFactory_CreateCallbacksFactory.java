/*
 * This Dagger factory wraps the module's createCallbacks. get hands the held module to the static
 * method, which calls it and checks the result.
 */
package app.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for new callbacks on every get(); nothing is shared between calls.
 */
public final class FragmentCallbacksFactory_CreateCallbacksFactory implements Factory<FragmentListener> {
    /**
     * Only the module is kept, never its callbacks, so each get asks the module again.
     */
    private final FragmentCallbacksFactory module;

    public FragmentCallbacksFactory_CreateCallbacksFactory(FragmentCallbacksFactory module) {
        this.module = module;
    }

    public static FragmentCallbacksFactory_CreateCallbacksFactory create(FragmentCallbacksFactory module) {
        return new FragmentCallbacksFactory_CreateCallbacksFactory(module);
    }

    public static FragmentListener createCallbacks(FragmentCallbacksFactory instance) {
        // A null from the module becomes a NullPointerException here rather than reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.createCallbacks());
    }

    @Override
    public FragmentListener get() {
        return createCallbacks(module);
    }
}
