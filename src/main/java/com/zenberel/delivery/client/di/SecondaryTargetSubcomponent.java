/*
 * Injector type for SecondaryTarget, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import secondary.SecondaryTarget;

public interface SecondaryTargetSubcomponent extends AndroidInjector<SecondaryTarget> {
    interface Builder extends AndroidInjector.Factory<SecondaryTarget> { }
}
