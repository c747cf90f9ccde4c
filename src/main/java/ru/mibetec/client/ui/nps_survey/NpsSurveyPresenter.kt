/*
 * Drives a customer-satisfaction survey screen for one order. When the first view attaches, it
 * fills in the screen's texts, and it remembers the score the user picks. Confirm, close and
 * collapse each show loading and then submit a result through the survey repository. Confirm sends
 * the order id, the chosen score and the comment, while close and collapse send all three as null.
 * After a successful submit, the server config is requested again, and a failed submit is only
 * logged.
 */
package ru.mibetec.client.ui.nps_survey

import android.annotation.SuppressLint
import app.localization.LocalizedStrings
import app.logging.Logger2
import moxy.InjectViewState
import app.nps.NpsSurveyRepository
import ru.mibetec.base.mvp.BaseMvpPresenter
import ru.mibetec.model.appconfig.AppConfigRepository

@InjectViewState
class NpsSurveyPresenter(
    private val appConfigProvider: AppConfigRepository,
    private val npsSurveyProvider: NpsSurveyRepository,
    private val strings: LocalizedStrings,

    /**
     * Идентификатор заказа, для которого показываем NPS-опрос.
     */
    private val orderId: Long,

    /**
     * Оценка, которую пользователь давал в предыдущей оценке.
     * null - он ещё не давал оценку.
     */
    private val previousScore: Int?,
) : BaseMvpPresenter<NpsSurveyView>() {
    /**
     * Holds the last score passed to onScoreSelected and stays null until one is picked, so
     * confirming without a pick submits a null score.
     */
    private var score: Int? = null

    @SuppressLint("CheckResult")
    fun onCloseClick() {
        viewState.showLoading()

        // A dismissal submits null for the order id, score and comment rather than this screen's
        // orderId.
        npsSurveyProvider.submitResult(orderId = null, score = null, comment = null)
            .subscribe(
                {
                    // Runs only when the submit succeeds, and its result is not observed here.
                    appConfigProvider.getServerConfigSingle().subscribe()
                },
                { error ->
                    Logger2.d(error, msg = { "Failed to save nps survey result" })
                }
            )
    }

    @SuppressLint("CheckResult")
    fun onConfirmClick(comment: String?) {
        viewState.showLoading()

        npsSurveyProvider.submitResult(
            orderId = orderId,
            score = score,
            comment = comment
        ).subscribe(
            {
                appConfigProvider.getServerConfigSingle().subscribe()
            },
            { error ->
                Logger2.d(error, msg = { "Failed to save nps survey result" })
            }
        )
    }

    /**
     * Moxy calls this once, for the first attached view, and the view state replays these commands
     * to views that attach later.
     */
    override fun onFirstViewAttach() {
        viewState.setTitle(strings.getString(NpsSurveyStrings.title))
        viewState.setDescription(strings.getString(NpsSurveyStrings.description))
        viewState.setConfirmButtonText(strings.getString(NpsSurveyStrings.confirmButton))

        // With previousScore 7, the named "score" argument becomes "7" in the shown text, and a
        // null previousScore hides that text instead.
        previousScore?.let { previousScoreNotNull ->
            viewState.showScoreText(
                strings.formatNamed(
                    id = NpsSurveyStrings.previousScoreText,
                    namedArguments = mapOf("score" to previousScoreNotNull.toString())
                )
            )
        } ?: viewState.hideScoreText()

        viewState.setCloseButtonText(strings.getString(NpsSurveyStrings.closeButton))
        viewState.setFooterText(strings.getString(NpsSurveyStrings.footer))
    }

    @SuppressLint("CheckResult")
    fun onViewCollapsed() {
        viewState.showLoading()

        npsSurveyProvider.submitResult(orderId = null, score = null, comment = null)
            .subscribe(
                {
                    appConfigProvider.getServerConfigSingle().subscribe()
                },
                { error ->
                    Logger2.d(error, msg = { "Failed to save nps survey result" })
                }
            )
    }

    /**
     * Each call replaces the stored score, so a later confirm sends only the latest pick.
     */
    fun onScoreSelected(score: Int) {
        viewState.highlightScore(score)
        this.score = score
    }
}
