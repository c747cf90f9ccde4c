/*
 * Supplies the list of PushTokenSource objects: each get() takes a Context from its provider and
 * asks the module's createTokenSources for the list, failing with a NullPointerException if the
 * module returns null.
 */
package ru.mibetec.push_token;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import ru.mibetec.push_token.source.PushTokenSource;
import javax.inject.Provider;

public final class PushTokenSourcesFactory implements Factory<List<PushTokenSource>> {
  private final PushTokenModule component;

  private final Provider<Context> contextProvider;

  public PushTokenSourcesFactory(PushTokenModule component, Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  public static PushTokenSourcesFactory create(PushTokenModule component,
      Provider<Context> contextProvider) {
    return new PushTokenSourcesFactory(component, contextProvider);
  }

  /**
   * An empty list passes the null check; only a null result is rejected.
   */
  public static List<PushTokenSource> provideInstance(PushTokenModule component, Context context) {
    return Preconditions.checkNotNullFromProvides(component.createTokenSources(context));
  }

  @Override
  public List<PushTokenSource> get() {
    return provideInstance(component, contextProvider.get());
  }
}
