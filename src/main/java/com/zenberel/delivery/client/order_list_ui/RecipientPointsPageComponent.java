/*
 * Lets RecipientPointsPageFragment be member-injected. Its Factory creates an injector for one
 * given fragment instance.
 */
package com.zenberel.delivery.client.order_list_ui;

import com.zenberel.delivery.client.order_list_ui.page.RecipientPointsPageFragment;

import dagger.android.AndroidInjector;

public interface RecipientPointsPageComponent extends AndroidInjector<RecipientPointsPageFragment> {
  interface Factory extends AndroidInjector.Factory<RecipientPointsPageFragment> {}
}
