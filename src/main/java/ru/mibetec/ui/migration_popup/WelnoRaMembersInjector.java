/*
 * Assigns the given presenter straight to the fragment's presenter field.
 */
package ru.mibetec.ui.migration_popup;

public final class WelnoRaMembersInjector {
  public static void injectPresenter(WelnoRaFragment instance,
      WelnoRaPresenter presenter) {
    instance.presenter = presenter;
  }
}
