/*
 * Static setters that assign a PropertyAccess store and a FirebaseConfigProviderContract to an
 * OverrideConfigFragment's fieldCustomizer and firebaseConfigProvider fields; each stores the
 * passed reference as given, without null checks.
 */
package com.zenberel.delivery.client.ui.test_utils.override_configs;

import app.prefs.PropertyAccess;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

public final class OverrideConfigFragmentInjector {

  public static void injectOverrideStore(OverrideConfigFragment fragment, PropertyAccess overrideStore) {
    fragment.fieldCustomizer = overrideStore;
  }

  public static void injectFirebaseConfigProvider(OverrideConfigFragment fragment,
      FirebaseConfigProviderContract firebaseConfigProvider) {
    fragment.firebaseConfigProvider = firebaseConfigProvider;
  }
}
