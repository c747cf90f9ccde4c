/*
 * Static setters that store a session store and a country into ApiUrlFragment's package-visible
 * fields. Each writes only its own field, so the two can be called in any order.
 */
package com.zenberel.delivery.client.ui.test_utils.api_url;

import ru.mibetec.base.model.country.Country;
import ru.mibetec.base.model.session.SessionStore;

public final class ApiUrlFragmentMembersInjector {
  public static void injectSessionProvider(ApiUrlFragment instance,
      SessionStore sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectCountry(ApiUrlFragment instance, Country country) {
    instance.country = country;
  }
}
