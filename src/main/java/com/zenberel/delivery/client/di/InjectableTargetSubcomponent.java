/*
 * Injector type for InjectableTarget, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import injectable.InjectableTarget;

public interface InjectableTargetSubcomponent extends AndroidInjector<InjectableTarget> {
    interface Builder extends AndroidInjector.Factory<InjectableTarget> { }
}
