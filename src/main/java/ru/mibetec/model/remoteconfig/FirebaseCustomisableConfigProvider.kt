/*
 * Wraps a FirebaseConfigProviderContract so its typed flag getters are routed through a
 * PropertyAccess. Each getter passes a bound property reference of the wrapped provider to the
 * customizer and casts the result back to the declared type. The key map, raw entries and update()
 * go straight to the wrapped provider. Nothing is cached here: every getter has no backing field,
 * so each read calls the customizer again and a changed stored value shows on the next access.
 */
package ru.mibetec.model.remoteconfig

import app.prefs.PropertyAccess
import io.reactivex.Completable
import kotlin.reflect.KClass

// Wraps a config provider so every value is read through the field customizer, which may override it.
class FirebaseCustomisableConfigProvider(private val firebaseConfigProvider: FirebaseConfigProviderContract,
                                         private val fieldCustomizer: PropertyAccess): FirebaseConfigProviderContract {
    /**
     * The same pattern holds for every typed getter below. The bound reference lets the customizer
     * reach both the wrapped provider's live value and the property itself. The result is cast
     * with `as`, so a value of another type, or null for these non-null types, throws
     * ClassCastException at the caller.
     */
    override val addressPickerVersion: String
        get() = fieldCustomizer.get(firebaseConfigProvider::addressPickerVersion) as String
    override val asapEtaAvailability: String
        get() = fieldCustomizer.get(firebaseConfigProvider::asapEtaAvailability) as String
    override val lastUpdatedConfigVersion: String
        get() = fieldCustomizer.get(firebaseConfigProvider::lastUpdatedConfigVersion) as String
    override val shouldApplyExactAddress: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldApplyExactAddress) as Boolean
    override val shouldRequireInsurance: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldRequireInsurance) as Boolean
    override val shouldRequireManualSignupForPromocode: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldRequireManualSignupForPromocode) as Boolean
    override val shouldRestrictScheduledTimeInterval: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldRestrictScheduledTimeInterval) as Boolean
    override val shouldShowNewAsapForm: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldShowNewAsapForm) as Boolean
    override val shouldShowNewOrderTrackingScreen: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldShowNewOrderTrackingScreen) as Boolean
    override val shouldShowOrderFormBuyoutWeb: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldShowOrderFormBuyoutWeb) as Boolean
    override val shouldShowWhiteLabelPromotion: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldShowWhiteLabelPromotion) as Boolean
    override val shouldUseApiBasedGeocoder: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldUseApiBasedGeocoder) as Boolean
    override val shouldWarnOnZeroInsurance: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::shouldWarnOnZeroInsurance) as Boolean
    override val isOnboardingScreenEnabled: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::isOnboardingScreenEnabled) as Boolean
    override val isOnboardingSurveyEnabled: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::isOnboardingSurveyEnabled) as Boolean
    override val isSurgedPriceIndicatorEnabled: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::isSurgedPriceIndicatorEnabled) as Boolean
    override val isSurveyEnabled: Boolean
        get() = fieldCustomizer.get(firebaseConfigProvider::isSurveyEnabled) as Boolean

    /**
     * These bypass the customizer. This map and actualRawEntries describe the wrapped provider's
     * data regardless of what the typed getters return.
     */
    override val actualKeys: Map<String, KClass<*>>
        get() = firebaseConfigProvider.actualKeys

    override val actualRawEntries: Map<String, String>
        get() = firebaseConfigProvider.actualRawEntries

    /**
     * Refreshes only the wrapped provider; typed getters see refreshed values via the customizer
     * on their next read.
     */
    override fun update(): Completable {
        return firebaseConfigProvider.update()
    }
}
