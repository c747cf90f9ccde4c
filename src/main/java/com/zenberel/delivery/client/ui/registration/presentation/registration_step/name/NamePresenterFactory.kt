/*
 * Builds a NamePresenter by walking up the fragment's parent chain for a presenter that implements
 * NameCoordinator and passing it in as the coordinator. Parents of neither base fragment type, or
 * whose presenter is not a coordinator, are skipped.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.name

import androidx.fragment.app.Fragment
import factory.PresenterFactory
import app.localization.LocalizedStrings
import ru.mibetec.base.formatter.phone.local.PhoneFormatter
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.BaseMoxyPresenter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.survey.SurveyRepository

class NamePresenterFactory : PresenterFactory<NameFragment>() {

    fun createPresenter(
        fragment: NameFragment,
        strings: LocalizedStrings,
        registrationProvider: AuthProviderContract,
        phoneFormatUtils: PhoneFormatter,
        appConfigProvider: AppConfigRepository,
        surveyProvider: SurveyRepository,
    ): NamePresenter {
        var parentFragment: Fragment? = fragment.parentFragment
        while (parentFragment != null) {
            // Each parent is asked for a presenter through createPresenter, trying the
            // BaseMoxyFragment cast first, then the bottom-panel flow fragment.
            val presenter: BaseMoxyPresenter<*>? =
                (parentFragment as? BaseMoxyFragment<*>)?.createPresenter()
                    ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.createPresenter()

            // The nearest matching ancestor wins, so a closer coordinator shadows any further up.
            if (presenter is NameCoordinator) {
                return NamePresenter(
                    strings,
                    presenter,
                    registrationProvider,
                    phoneFormatUtils,
                    appConfigProvider,
                    surveyProvider
                )
            }
            parentFragment = parentFragment.parentFragment
        }

        // Reached when the chain ends without a coordinator, so the step cannot be built outside a
        // coordinating parent.
        throw IllegalStateException("Fragment ${fragment.javaClass.simpleName} has no parent coordinator of ${NameCoordinator::class.simpleName}")
    }
}
