/*
 * Builds OnboardingSurveyPresenter by walking up the fragment's parent chain until it finds a
 * presenter that implements OnboardingSurveyCoordinator. It then supplies a new Base64 decoder, a
 * spannable placeholder formatter and the title substitution colour from resources. The nearest
 * matching ancestor wins. If no ancestor matches, creation fails with IllegalStateException naming
 * the fragment class.
 */
package ru.mibetec.client.ui.onboarding_survey.survey

import androidx.core.content.res.ResourcesCompat
import app.localization.LocalizedStrings
import factory.PresenterFactory
import ru.mibetec.base.ui.base.BaseMoxyBottomPanelFlowFragment
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.SpannablePlaceholderFormatter
import ru.mibetec.client.model.auth.AuthProviderContract
import ru.mibetec.model.survey.SurveyRepository
import util.codec.Base64DecoderImpl
import util.codec.R

class OnboardingSurveyPresenterFactory : PresenterFactory<OnboardingSurveyFragment>() {

    fun createPresenter(
        fragment: OnboardingSurveyFragment,
        strings: LocalizedStrings,
        authProvider: AuthProviderContract,
        surveyProvider: SurveyRepository,
    ): OnboardingSurveyPresenter {
        var parentFragment = fragment.parentFragment

        while (parentFragment != null) {
            // BaseMoxyFragment parents are asked to create a presenter, and bottom-panel flow
            // fragments give their existing one; any other parent yields null, and the walk moves
            // on to its parent.
            val presenter = (parentFragment as? BaseMoxyFragment<*>)?.createPresenter()
                ?: (parentFragment as? BaseMoxyBottomPanelFlowFragment<*>)?.presenter

            if (presenter is OnboardingSurveyCoordinator) {
                val coordinator = presenter as OnboardingSurveyCoordinator

                // The colour is resolved with a null theme, so it comes from the resource value
                // alone.
                val titleColor = ResourcesCompat.getColor(
                    fragment.requireContext().resources,
                    R.color.title_substitution_color,
                    null
                )

                return OnboardingSurveyPresenter(
                    coordinator = coordinator,
                    strings = strings,
                    authProvider = authProvider,
                    surveyProvider = surveyProvider,
                    base64Decoder = Base64DecoderImpl(),
                    coloredStringReplacer = SpannablePlaceholderFormatter(),
                    titleSubstitutionColor = titleColor,
                )
            } else {
                parentFragment = parentFragment.parentFragment
            }
        }

        throw IllegalStateException(
            "Fragment ${fragment::class.java.simpleName} has no parent coordinator of ${OnboardingSurveyCoordinator::class.simpleName}"
        )
    }
}
