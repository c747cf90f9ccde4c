/*
 * Writes the given WelcomeBackPresenter into the fragment's presenter field without creating or
 * checking it.
 */
package com.zenberel.delivery.client.ui.welcome_back;

public final class WelcomeBackFragmentInjector {

  public static void injectPresenter(WelcomeBackFragment instance, WelcomeBackPresenter presenter) {
    instance.presenter = presenter;
  }
}
