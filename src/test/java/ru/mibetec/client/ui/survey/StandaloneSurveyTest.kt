package ru.mibetec.client.ui.survey

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import com.zenberel.delivery.client.TestApp
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.model.country.Country
import ru.mibetec.base.model.country.CountryProvider
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.base.utils.Optional
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyPresenter
import ru.mibetec.client.ui.survey.standalone.StandaloneSurveyView
import ru.mibetec.model.survey.SurveyRepository
import survey.Survey
import survey.SurveyResponse

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class StandaloneSurveyTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val strings = TranslatedStrings(
        object : TranslationsSource {
            override val translations: List<Translation> = emptyList()
            override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
        },
        context,
        Locale.ENGLISH
    )

    private class Screen : StandaloneSurveyView {
        val calls = mutableListOf<String>()
        override fun showLoading() {}
        override fun showRetryAction() {}
        override fun showSurvey(title: String, subtitle: String, survey: Survey) { calls += "survey" }
        override fun showSubtitle(subtitle: CharSequence?) {}
        override fun showSuccessMessage(message: CharSequence?) { calls += "success" }
        override fun showError(message: String) { calls += "error" }
        override fun hideActionButton() {}
        override fun hideErrorMessage() {}
        override fun hideLoading() {}
        override fun closeScreen() { calls += "close" }
        override fun showSubmitButton() {}
        override fun showThankYou() { calls += "thanks" }
        override fun showTitle(title: CharSequence?) {}
        override fun showMultipleChoice() {}
        override fun showTextInput() { calls += "text input" }
        override fun showCompletedState() {}
    }

    @Test
    fun aSubmittedSurveyThanksTheUserAndClosingItThenReportsNoSkip() {
        CountryProvider(context.getSharedPreferences("country", Context.MODE_PRIVATE).apply {
            edit().putString("current_country", Country.PH.countryCode).commit()
        })
        val sent = mutableListOf<String>()
        val survey = Survey(SurveyResponse(emptyList()))
        val surveys = object : SurveyRepository {
            override fun submitEmptySurvey(): Completable = Completable.fromAction { sent += "skip" }
            override fun submitSurvey(survey: Survey): Completable = Completable.fromAction { sent += "answers" }
            override fun saveSurvey(survey: Survey): Completable = Completable.complete()
            override fun hasSavedSurvey(): Single<Boolean> = Single.just(true)
            override fun queryRequiredSurvey(): Single<Optional<Survey>> = throw UnsupportedOperationException()
            override val currentSurvey: Survey? = survey
        }
        val presenter = StandaloneSurveyPresenter(surveys, strings)
        val screen = Screen()

        presenter.attachView(screen)
        assertEquals(listOf("survey", "text input"), screen.calls)

        presenter.onActionButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
        presenter.onCloseButtonClicked()
        assertEquals(listOf("answers"), sent)
        assertEquals(listOf("survey", "text input", "thanks", "success", "close"), screen.calls)
    }
}
