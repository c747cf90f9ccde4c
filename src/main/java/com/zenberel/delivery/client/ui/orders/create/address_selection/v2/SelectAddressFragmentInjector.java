package com.zenberel.delivery.client.ui.orders.create.address_selection.v2;

import ru.mibetec.base.formatter.phone.local.PhoneFormatter;
import ru.mibetec.model.address_suggestion.AddressSuggestionsService;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

/**
 * Each method writes a fragment field directly, so those fields must stay visible to this package.
 * The fields are named after the parameters, not the methods.
 */
public final class SelectAddressFragmentInjector {
  public static void injectPhoneFormatter(final SelectAddressFragment fragment,
      final PhoneFormatter phoneFormatUtils) {
    fragment.phoneFormatUtils = phoneFormatUtils;
  }

  public static void injectAddressSuggestionRepository(final SelectAddressFragment fragment,
      final AddressSuggestionsService suggestionsProvider) {
    fragment.suggestionsProvider = suggestionsProvider;
  }

  public static void injectFirebaseConfigProvider(final SelectAddressFragment fragment,
      final FirebaseConfigProviderContract firebaseConfigProvider) {
    fragment.firebaseConfigProvider = firebaseConfigProvider;
  }
}
