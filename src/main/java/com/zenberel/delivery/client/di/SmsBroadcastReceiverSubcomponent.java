/*
 * Injector type for SmsBroadcastReceiver, created per receiver instance by its nested
 * AndroidInjector.Factory Builder.
 */
package com.zenberel.delivery.client.di;

import dagger.android.AndroidInjector;
import ru.mibetec.client.ui.auth.SmsBroadcastReceiver;

public interface SmsBroadcastReceiverSubcomponent extends AndroidInjector<SmsBroadcastReceiver> {
    interface Builder extends AndroidInjector.Factory<SmsBroadcastReceiver> { }
}
