package com.zenberel.delivery.client.profile_ui.personal_data.view;

public final class ProfileEditFragmentMembersInjector {

  public static void injectPresenter(
      com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment instance,
      PhoneNumberVisualTransformation presenter) {
    // This writes the field directly, so the field cannot be private in ProfileEditFragment.
    instance.phoneVisualTransformation = presenter;
  }
}
