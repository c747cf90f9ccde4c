/*
 * Builds NpsSurveyPresenter with an API stub that records each request and completes at once, a
 * config repository that counts requests and never answers, and a view that records every call as
 * text. Attaching fills the texts, two score picks highlight in turn, and confirming shows loading
 * and sends one request. The test checks the order of the view calls, that only the last picked
 * score is sent, and that config was requested once.
 */
package ru.mibetec.client.ui.nps_survey

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.localization.TranslatedStrings
import app.nps.NpsSurveyRepositoryImpl
import app.nps.NpsSurveyResultRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.model.base.NetworkResource
import ru.mibetec.base.translations.TranslationsSource
import ru.mibetec.base.translations.local.Translation
import ru.mibetec.client.model.nps_survey.NpsSurveyApi
import ru.mibetec.model.appconfig.AppConfigRepository
import ru.mibetec.model.appconfig.client.local.AppClientConfig
import ru.mibetec.model.appconfig.server.local.AppServerConfig

@RunWith(RobolectricTestRunner::class)
class NpsSurveyPresenterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theSurveyShowsThePreviousScoreAndSendsThePickedScoreWithTheComment() {
        val strings = TranslatedStrings(
            object : TranslationsSource {
                // This translation fills the previous score into "{score}", so previousScore 7
                // gives "Before you gave us 7 of 10"; every other text comes from the app's
                // resources.
                override val translations = listOf(Translation("nps_survey_previous_score", "Before you gave us {score} of 10"))
                override fun getResource(): NetworkResource<List<Translation>> = throw UnsupportedOperationException()
            },
            context,
            Locale.ENGLISH
        )
        val sent = mutableListOf<NpsSurveyResultRequest>()
        val api = object : NpsSurveyApi {
            override fun saveResult(request: NpsSurveyResultRequest): Completable {
                // The request is recorded before Completable.complete() is returned, so `sent`
                // holds it as soon as confirm runs.
                sent += request
                return Completable.complete()
            }
        }
        var configRefreshes = 0
        val config = object : AppConfigRepository {
            // Single.never means no config ever arrives; the other members throw, so the presenter
            // may touch only this call.
            override fun getServerConfigSingle(): Single<AppServerConfig> {
                configRefreshes++
                return Single.never()
            }
            override val serverConfig: AppServerConfig get() = throw UnsupportedOperationException()
            override fun getServerConfigResource(): NetworkResource<AppServerConfig> = throw UnsupportedOperationException()
            override val clientConfig: AppClientConfig get() = throw UnsupportedOperationException()
            override fun getClientConfigResource(): NetworkResource<AppClientConfig> = throw UnsupportedOperationException()
        }
        val calls = mutableListOf<String>()
        // The result carries orderId 42, and 7 is shown as the earlier score.
        val presenter = NpsSurveyPresenter(config, NpsSurveyRepositoryImpl(api), strings, orderId = 42, previousScore = 7)
        presenter.attachView(object : NpsSurveyView {
            override fun setTitle(text: String) { calls += text }
            override fun setDescription(text: String) { calls += text }
            override fun showScoreText(text: CharSequence) { calls += text.toString() }
            override fun hideScoreText() { calls += "no score" }
            override fun setCloseButtonText(text: String) { calls += text }
            override fun setFooterText(text: String) { calls += text }
            override fun setConfirmButtonText(text: String) { calls += text }
            override fun highlightScore(score: Int) { calls += "score $score" }
            override fun showLoading() { calls += "loading" }
        })
        presenter.onScoreSelected(3)
        presenter.onScoreSelected(9)
        presenter.onConfirmClick("Fast courier")

        // On attach the texts must arrive in this order, with the previous-score text between the
        // confirm and close button texts; "no score" is absent because a previous score was given.
        assertEquals(
            listOf(
                context.getString(R.string.nps_survey_title),
                context.getString(R.string.nps_survey_description),
                context.getString(R.string.nps_survey_confirm_button),
                "Before you gave us 7 of 10",
                context.getString(R.string.nps_survey_close_button),
                context.getString(R.string.nps_survey_footer),
                "score 3", "score 9", "loading",
            ),
            calls
        )
        // The comment is passed through unchanged, and score 9 replaces the earlier pick of 3.
        assertEquals(listOf(NpsSurveyResultRequest(42, 9, "Fast courier")), sent)
        // One config request across attach, both picks and confirm.
        assertEquals(1, configRefreshes)
    }
}
