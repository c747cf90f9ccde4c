/*
 * Dagger factory for the TestUtilsProvider binding. get delegates to the static
 * provideTestUtilsProvider, which calls TimeModule and throws if the result is null. TimeModule
 * creates a new empty object on each call, so each get yields a separate instance.
 */
package time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import testutils.TestUtilsProvider;

public final class TimeModule_ProvideTestUtilsProviderFactory implements Factory<TestUtilsProvider> {
  private final TimeModule module;

  public TimeModule_ProvideTestUtilsProviderFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TestUtilsProvider get() {
    return provideTestUtilsProvider(module);
  }

  public static TimeModule_ProvideTestUtilsProviderFactory create(TimeModule module) {
    return new TimeModule_ProvideTestUtilsProviderFactory(module);
  }

  public static TestUtilsProvider provideTestUtilsProvider(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestUtilsProvider());
  }
}
