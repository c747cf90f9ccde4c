/*
 * Produces a WhiteLabelConfig for Dagger from an Android Context, a FirebaseConfigProviderContract
 * and a Clock. All three are fetched on each get() and passed to the module. The object comes from
 * the module method createPromotionControl, and its return value is what this factory hands out.
 * The WhiteLabelConfig type is the config input that WhiteLabelRepositoryFactory takes.
 */
package ru.mibetec.client.model.white_label;

import android.content.Context;

import app.clock.Clock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract;

import javax.inject.Provider;

public final class WhiteLabelConfigFactory implements Factory<WhiteLabelConfig> {
    private final WhitelabelModule module;
    private final Provider<Context> context;
    private final Provider<FirebaseConfigProviderContract> firebaseConfig;
    private final Provider<Clock> clock;

    public WhiteLabelConfigFactory(WhitelabelModule whitelabelModule, Provider<Context> context, Provider<FirebaseConfigProviderContract> firebaseConfig, Provider<Clock> clock) {
        this.module = whitelabelModule;
        this.context = context;
        this.firebaseConfig = firebaseConfig;
        this.clock = clock;
    }

    public static WhiteLabelConfigFactory create(WhitelabelModule whitelabelModule, Provider<Context> context, Provider<FirebaseConfigProviderContract> firebaseConfig, Provider<Clock> clock) {
        return new WhiteLabelConfigFactory(whitelabelModule, context, firebaseConfig, clock);
    }

    public static WhiteLabelConfig provideWhiteLabelConfig(WhitelabelModule whitelabelModule, Context context, FirebaseConfigProviderContract firebaseConfigProviderContract, Clock clock) {
        // The module's result must be non-null; otherwise checkNotNullFromProvides throws at
        // injection time.
        return Preconditions.checkNotNullFromProvides(whitelabelModule.createPromotionControl(context, firebaseConfigProviderContract, clock));
    }

    @Override
    public WhiteLabelConfig get() {
        // Each call fetches context, remote config and clock in that order and builds a new config
        // through the module.
        return provideWhiteLabelConfig(this.module, this.context.get(), this.firebaseConfig.get(), this.clock.get());
    }
}
