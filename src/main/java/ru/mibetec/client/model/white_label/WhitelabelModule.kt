/*
 * Builds the white-label objects by hand. The promotion control gets its own private preferences
 * file, remote config and a clock, and the provider wraps the auth provider around that control.
 */
package ru.mibetec.client.model.white_label

import android.content.Context
import app.clock.Clock
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract

class WhitelabelModule {
    fun createPromotionControl(
        context: Context,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        clock: Clock
    ): WhiteLabelConfig {
        // Keep this file name stable, because the last-shown date is read back from it on later
        // launches.
        val sharedPreferences = context.getSharedPreferences("white_label", Context.MODE_PRIVATE)
        return WhitelabelPromotionControl(
            sharedPreferences,
            firebaseConfigProvider,
            clock
        )
    }

    fun createWhitelabelProvider(
        authProvider: AuthProviderContract,
        whiteLabelPromotionControl: WhiteLabelConfig
    ): WhitelabelProviderContract {
        return WhitelabelProvider(authProvider, whiteLabelPromotionControl)
    }
}
