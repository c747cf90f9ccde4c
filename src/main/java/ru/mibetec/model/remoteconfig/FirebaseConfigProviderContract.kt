/*
 * Defines the remote configuration that callers read: typed feature flags and strings, the version
 * name of the last successful refresh, and a Completable update that refreshes the values.
 */
package ru.mibetec.model.remoteconfig

import io.reactivex.Completable
import kotlin.reflect.KClass

interface FirebaseConfigProviderContract {
    val isOnboardingScreenEnabled: Boolean

    val isOnboardingSurveyEnabled: Boolean

    val isSurgedPriceIndicatorEnabled: Boolean

    val shouldRequireInsurance: Boolean

    val shouldWarnOnZeroInsurance: Boolean

    val addressPickerVersion: String

    val shouldApplyExactAddress: Boolean

    val shouldShowNewAsapForm: Boolean

    val asapEtaAvailability: String

    val isSurveyEnabled: Boolean

    val shouldRestrictScheduledTimeInterval: Boolean

    val shouldShowOrderFormBuyoutWeb: Boolean

    val shouldUseApiBasedGeocoder: Boolean

    val shouldShowNewOrderTrackingScreen: Boolean

    val shouldRequireManualSignupForPromocode: Boolean

    val shouldShowWhiteLabelPromotion: Boolean

    val lastUpdatedConfigVersion: String

    fun update(): Completable

    /**
     * Both maps share the same keys. actualKeys gives each key's declared type, and
     * actualRawEntries gives its current raw string value.
     */
    val actualKeys: Map<String, KClass<*>>

    val actualRawEntries: Map<String, String>
}
