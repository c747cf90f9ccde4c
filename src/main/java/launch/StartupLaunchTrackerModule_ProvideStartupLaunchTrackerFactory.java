/*
 * Dagger factory for the app start tracker: get() takes a Clock from its provider and has the
 * LaunchTrackerFactory module create the tracker.
 */
package launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.clock.Clock;

public final class StartupLaunchTrackerModule_ProvideStartupLaunchTrackerFactory implements Factory<AppStartTracker> {
  private final LaunchTrackerFactory module;

  private final Provider<Clock> clockProvider;

  public StartupLaunchTrackerModule_ProvideStartupLaunchTrackerFactory(LaunchTrackerFactory module, Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public AppStartTracker get() {
    // Nothing is cached here: each call fetches a Clock and creates a new tracker.
    return provideStartupLaunchTracker(module, clockProvider.get());
  }

  public static StartupLaunchTrackerModule_ProvideStartupLaunchTrackerFactory create(LaunchTrackerFactory module, Provider<Clock> clockProvider) {
    return new StartupLaunchTrackerModule_ProvideStartupLaunchTrackerFactory(module, clockProvider);
  }

  public static AppStartTracker provideStartupLaunchTracker(LaunchTrackerFactory instance, Clock clock) {
    // checkNotNullFromProvides throws NullPointerException if create returns null.
    return Preconditions.checkNotNullFromProvides(instance.create(clock));
  }
}
