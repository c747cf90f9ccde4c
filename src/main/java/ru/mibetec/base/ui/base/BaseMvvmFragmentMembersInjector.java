/*
 * Writes the ViewModel provider directly into a BaseMvvmFragment's field without calling it, so no
 * ViewModel is created during injection.
 */
package ru.mibetec.base.ui.base;

import com.talledor.base.mvvm.ViewModel;

import javax.inject.Provider;

public final class BaseMvvmFragmentMembersInjector<VM extends ViewModel<?, E>, E> {
  public static <VM extends ViewModel<?, E>, E> void injectViewModelProvider(
      BaseMvvmFragment<VM, E> instance, Provider<VM> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
