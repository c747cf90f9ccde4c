/*
 * Runs OnboardingSurveyFlowPresenter and OnboardingOutroPresenter on a real Cicerone router, whose
 * navigator turns every command into a string. With a saved survey, the flow takes the completed
 * survey as its progress, and the outro shows its texts and ends on continue. The test checks
 * those texts and the full command list. A second flow with no saved survey must only go back.
 */
package ru.mibetec.client.ui.onboarding_survey

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import moxy.MvpView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.ui.onboarding_survey.flow.OnboardingSurveyFlowPresenter
import ru.mibetec.client.ui.onboarding_survey.flow.ScreenFactory
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroPresenter
import ru.mibetec.client.ui.onboarding_survey.outro.OnboardingOutroView
import ru.mibetec.model.survey.SurveyRepository
import survey.Survey
import survey.SurveyResponse

@RunWith(RobolectricTestRunner::class)
class OnboardingSurveyFlowTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Only the outro title is translated, so the other outro texts come from the app's string
     * resources.
     */
    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations = listOf(Translation("onboarding_survey_outro_title", "All set"))
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    /**
     * The screens carry nothing but a key, which is all describe needs.
     */
    private class Page(override val screenKey: String) : Screen

    private val screens = object : ScreenFactory {
        override fun createIntroScreen() = Page("intro")
        override fun createSurveyScreen() = Page("survey")
        override fun createOutroScreen() = Page("outro")
    }

    /**
     * hasSavedSurvey is true exactly when a survey is given, and currentSurvey returns that same
     * survey; queryRequiredSurvey throws, so the flow must not use it.
     */
    private fun surveys(survey: Survey?) = object : SurveyRepository {
        override fun submitEmptySurvey(): Completable = Completable.complete()
        override fun submitSurvey(survey: Survey): Completable = Completable.complete()
        override fun saveSurvey(survey: Survey): Completable = Completable.complete()
        override fun hasSavedSurvey(): Single<Boolean> = Single.just(survey != null)
        override fun queryRequiredSurvey(): Single<Optional<Survey>> = throw UnsupportedOperationException()
        override val currentSurvey: Survey? = survey
    }

    /**
     * A BackTo with no screen prints as "backTo null"; any other command type prints its toString.
     */
    private fun describe(command: Command) = when (command) {
        is Replace -> "replace ${command.screen.screenKey}"
        is Forward -> "forward ${command.screen.screenKey}"
        is BackTo -> "backTo ${command.screen?.screenKey}"
        is Back -> "back"
        else -> command.toString()
    }

    @Test
    fun theFlowOpensTheIntroAndTheOutroThenEndsOnContinueOrExitsWithoutASurvey() {
        val navigation = mutableListOf<String>()
        val cicerone = Cicerone.create()
        // The navigator is set before any presenter exists, so commands are recorded as they are
        // issued.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { commands.forEach { navigation += describe(it) } }
        })

        val survey = Survey(SurveyResponse(emptyList()))
        val flow = OnboardingSurveyFlowPresenter(cicerone.router, screens, surveys(survey), strings)
        flow.attachView(object : MvpView {})
        // Completing the survey makes it the flow's progress, which getProgress returns unchanged.
        flow.onSurveyCompleted()
        assertEquals(survey, flow.getProgress())

        val texts = mutableListOf<String>()
        // The outro is given the flow itself, so its continue click reaches the flow's navigation.
        val outro = OnboardingOutroPresenter(flow, strings)
        outro.attachView(object : OnboardingOutroView {
            override fun setTitle(text: String) { texts += text }
            override fun setBodyText(text: String) { texts += text }
            override fun setPrimaryButtonText(text: String) { texts += text }
        })
        outro.onContinueClicked()
        // Idling runs navigation work posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                "All set",
                context.getString(R.string.onboarding_survey_outro_body),
                context.getString(R.string.onboarding_survey_outro_primary_button),
            ),
            texts
        )
        // The recorded commands in order, from the attach, the completion and the continue above.
        assertEquals(listOf("backTo null", "replace intro", "forward outro", "backTo null", "back"), navigation)

        navigation.clear()
        // The same router is reused, but with no saved survey the flow must exit without opening
        // the intro.
        OnboardingSurveyFlowPresenter(cicerone.router, screens, surveys(null), strings).attachView(object : MvpView {})
        shadowOf(Looper.getMainLooper()).idle()
        // A single back, and no backTo or replace, shows the flow leaves without any screen of its
        // own.
        assertEquals(listOf("back"), navigation)
    }
}
