/*
 * Supplies the profile edit screen's dependencies: a phone-number visual transformation built
 * around the formatter from a FormatterProvider, and a ProfileEditViewModel obtained from
 * ViewModelRegistry under the fragment's uniqueId.
 */
package com.zenberel.delivery.client.profile_ui.personal_data.viewmodel

import com.zenberel.delivery.client.profile_ui.personal_data.view.PhoneNumberVisualTransformation
import com.zenberel.delivery.client.profile_ui.personal_data.view.ProfileEditFragment
import factory.PresenterFactory
import app.localization.LocalizedStrings
import app.factory.phone.FormatterProvider
import viewmodel.registry.ViewModelRegistry
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository

class ProfileEditPresentationModule : PresenterFactory<ProfileEditFragment>() {

    fun providePhoneVisualTransformation(
        phoneFormatProvider: FormatterProvider
    ): PhoneNumberVisualTransformation {
        // Only the provider's formatter is handed on; the transformation calls its formatNumber to
        // lay out the phone text and align the cursor.
        return PhoneNumberVisualTransformation(phoneFormatProvider.formatter)
    }

    fun provideViewModel(
        fragment: ProfileEditFragment,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract,
        appConfigProvider: AppConfigRepository,
    ): ProfileEditViewModel {
        // The registry lookup is keyed by fragment.uniqueId, and the lambda says how to construct
        // the model from the three injected dependencies.
        return ViewModelRegistry.getViewModel(
            fragment.uniqueId
        ) {
            ProfileEditViewModel(strings, authProvider, appConfigProvider)
        }
    }
}
