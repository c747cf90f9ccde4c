/*
 * Injector type for SendPushIdWorker, created per worker instance by its nested
 * AndroidInjector.Factory Builder.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.notifications.SendPushIdWorker;

import dagger.android.AndroidInjector;

public interface SendPushIdWorkerSubcomponent extends AndroidInjector<SendPushIdWorker> {
    interface Builder extends AndroidInjector.Factory<SendPushIdWorker> { }
}
