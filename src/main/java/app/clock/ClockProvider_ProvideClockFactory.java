package app.clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for the clock on every get(); the module hands out the one shared clock.
 */
public final class ClockProvider_ProvideClockFactory implements Factory<Clock> {
    private final ClockProvider module;

    public ClockProvider_ProvideClockFactory(ClockProvider module) {
        this.module = module;
    }

    public static ClockProvider_ProvideClockFactory create(ClockProvider module) {
        return new ClockProvider_ProvideClockFactory(module);
    }

    public static Clock provideClock(ClockProvider instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideClock());
    }

    @Override
    public Clock get() {
        return provideClock(module);
    }
}
