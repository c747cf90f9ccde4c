/*
 * Injector type for ComposeOrderActivity. The nested Builder is the AndroidInjector.Factory that
 * creates it for a given activity.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.orders.compose.ComposeOrderActivity;

import dagger.android.AndroidInjector;

public interface ComposeOrderActivitySubcomponent extends AndroidInjector<ComposeOrderActivity> {
    interface Builder extends AndroidInjector.Factory<ComposeOrderActivity> { }
}
