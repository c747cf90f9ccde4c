/*
 * Declares a dagger.android injector for RecipientPointsPageFragment, whose Builder creates that
 * injector from a fragment instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragment;

import dagger.android.AndroidInjector;

public interface RecipientPointsPageFragmentSubcomponent extends AndroidInjector<RecipientPointsPageFragment> {
    public interface Builder extends AndroidInjector.Factory<RecipientPointsPageFragment> {}
}
