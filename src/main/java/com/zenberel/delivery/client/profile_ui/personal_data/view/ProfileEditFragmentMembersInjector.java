/*
 * Static member-injection setter that writes the given PhoneNumberVisualTransformation straight
 * into the ProfileEditFragment's phoneVisualTransformation field.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.view;

public final class ProfileEditFragmentMembersInjector {

  public static void injectPhoneVisualTransformation(
      com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment instance,
      PhoneNumberVisualTransformation phoneVisualTransformation) {
    instance.phoneVisualTransformation = phoneVisualTransformation;
  }
}
