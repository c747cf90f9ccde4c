/*
 * Sets the fragment's presenter field to the given RestoreSessionContract from outside the
 * fragment.
 */
package com.zenberel.delivery.client.ui.restore_session;

public final class RestoreSessionFragmentInjector {
  public static void injectPresenter(RestoreSessionFragment target, RestoreSessionContract presenter) {
    target.presenter = presenter;
  }
}
