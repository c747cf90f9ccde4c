/*
 * Dagger factory for ClipboardProvider: get takes a Context from its provider and passes it with
 * the module to the static provideClipboardProvider, which callers holding both can also use.
 * Nothing is cached, so each get yields a new provider.
 */
package clipboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardModule_ProvideClipboardProviderFactory implements Factory<ClipboardProvider> {
  private final ClipboardModule module;

  private final Provider<Context> contextProvider;

  public ClipboardModule_ProvideClipboardProviderFactory(ClipboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardProvider get() {
    return provideClipboardProvider(module, contextProvider.get());
  }

  public static ClipboardModule_ProvideClipboardProviderFactory create(ClipboardModule module, Provider<Context> contextProvider) {
    return new ClipboardModule_ProvideClipboardProviderFactory(module, contextProvider);
  }

  public static ClipboardProvider provideClipboardProvider(ClipboardModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardProvider(context));
  }
}
