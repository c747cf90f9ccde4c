/*
 * Dagger Android injector for CaptchaDialogFragment; its Builder creates an injector for the
 * dialog fragment passed to it.
 */
package com.zenberel.delivery.client.di;

import com.zenberel.delivery.client.ui.registration.presentation.CaptchaDialogFragment;

import dagger.android.AndroidInjector;

public interface CaptchaDialogFragmentSubcomponent extends AndroidInjector<CaptchaDialogFragment> {
  interface Builder extends AndroidInjector.Factory<CaptchaDialogFragment> {}
}
