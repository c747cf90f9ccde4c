/*
 * This Dagger factory wraps the module's createStore. get passes the held module to the static
 * method, which checks the result for null.
 */
package app.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new store on every get(); callers memoise it.
 */
public final class StateStoreFactory_CreateStoreFactory implements Factory<StateProvider> {
    private final StateStoreFactory module;

    public StateStoreFactory_CreateStoreFactory(StateStoreFactory module) {
        this.module = module;
    }

    /**
     * create and the constructor do the same, and neither calls the module before get.
     */
    public static StateStoreFactory_CreateStoreFactory create(StateStoreFactory module) {
        return new StateStoreFactory_CreateStoreFactory(module);
    }

    public static StateProvider createStore(StateStoreFactory instance) {
        // A null returned by the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.createStore());
    }

    @Override
    public StateProvider get() {
        return createStore(module);
    }
}
