package time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import testutils.TestUtilsProvider;

public final class TimeModule_ProvideTimeProviderFactory implements Factory<TestUtilsProvider> {
  private final TimeModule module;

  public TimeModule_ProvideTimeProviderFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TestUtilsProvider get() {
    return provideTimeProvider(module);
  }

  public static TimeModule_ProvideTimeProviderFactory create(TimeModule module) {
    return new TimeModule_ProvideTimeProviderFactory(module);
  }

  public static TestUtilsProvider provideTimeProvider(TimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
