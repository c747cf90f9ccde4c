/*
 * Builds the survey presenter by finding its coordinator among the fragment's ancestors. It walks
 * up the parentFragment links and takes the first presenter, from either supported base fragment
 * type, that implements RegistrationSurveyCoordinator.
 */
package com.zenberel.delivery.client.ui.registration.presentation.registration_step.survey

import androidx.fragment.app.Fragment
import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment

class RegistrationSurveyPresenterFactory : PresenterFactory<RegistrationSurveyFragment>() {
    fun createPresenter(
        fragment: RegistrationSurveyFragment,
        strings: LocalizedStrings
    ): RegistrationSurveyPresenter {
        // search the first suitable coordinator in the hierarchy
        // of parent fragments
        var parentCandidate: Fragment? = fragment.parentFragment
        // The nearest ancestor wins: if both the parent's and the grandparent's presenters
        // qualify, the parent's is used.
        while (parentCandidate != null) {
            // Parents of other types, and parents whose presenter is not a coordinator, are
            // skipped, and the walk continues upward.
            val coordinator: Any? = (parentCandidate as? BaseMoxyFragment<*>)?.presenter
                ?: (parentCandidate as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter
            if (coordinator is RegistrationSurveyCoordinator) {
                return RegistrationSurveyPresenter(strings, coordinator)
            }
            parentCandidate = parentCandidate.parentFragment
        }

        // Reached only after passing the root without a match, so a survey fragment placed outside
        // a registration flow fails as soon as it is created.
        throw IllegalStateException(
            "Fragment ${fragment::class.java.simpleName} has no parent " +
                "coordinator of ${RegistrationSurveyCoordinator::class.qualifiedName}"
        )
    }
}
