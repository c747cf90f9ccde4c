/*
 * Injector type for SessionContentProvider, created per provider instance by its nested
 * AndroidInjector.Factory Builder.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import ru.mibetec.base.model.session.SessionContentProvider;

public interface SessionContentProviderSubcomponent extends AndroidInjector<SessionContentProvider> {
    interface Builder extends AndroidInjector.Factory<SessionContentProvider> { }
}
