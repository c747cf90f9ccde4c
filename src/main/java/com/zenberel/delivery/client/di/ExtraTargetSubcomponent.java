/*
 * Injector type for ExtraTarget, created through its nested AndroidInjector.Factory Builder.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import extra.ExtraTarget;

public interface ExtraTargetSubcomponent extends AndroidInjector<ExtraTarget> {
    interface Builder extends AndroidInjector.Factory<ExtraTarget> { }
}
