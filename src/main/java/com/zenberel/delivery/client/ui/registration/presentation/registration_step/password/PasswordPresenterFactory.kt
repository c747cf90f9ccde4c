/*
 * Builds a PasswordPresenter whose coordinator is the presenter of the nearest ancestor fragment
 * implementing PasswordCoordinator.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.password

import app.localization.LocalizedStrings

import factory.PresenterFactory

import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.remoteconfig.FirebaseConfigProviderContract
import ru.mibetec.model.survey.SurveyRepository

class PasswordPresenterFactory : PresenterFactory<PasswordFragment>() {

    fun createPresenter(
        fragment: PasswordFragment,
        strings: LocalizedStrings,
        registrationProvider: AuthProviderContract,
        appConfigProvider: AppConfigRepository,
        firebaseConfigProvider: FirebaseConfigProviderContract,
        surveyProvider: SurveyRepository
    ): PasswordPresenter {
        var parent = fragment.parentFragment
        while (parent != null) {
            // A parent is checked as BaseMoxyFragment first, then as
            // BaseMoxyBottomPanelFlowFragment. Parents of neither type, or whose presenter is not
            // a coordinator, are skipped, and the walk continues upward.
            val coordinator = (parent as? BaseMoxyFragment<*>)?.presenter ?: (parent as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is PasswordCoordinator) {
                return PasswordPresenter(strings, coordinator, registrationProvider, appConfigProvider, firebaseConfigProvider, surveyProvider)
            }
            parent = parent.parentFragment
        }
        // Reached only when the parent chain ends with no match, so the fragment must be nested
        // under a coordinator's fragment.
        val coordinatorName = PasswordCoordinator::class.simpleName
        throw IllegalStateException("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of $coordinatorName")
    }
}
