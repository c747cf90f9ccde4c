/*
 * Shows a score survey as a full-screen bottom sheet dialog and forwards user input to its
 * presenter, which drives text and state back through the view methods. show() packs the order id
 * and optional previous score into arguments and attaches the dialog to the parent's child
 * fragment manager. On view creation the panel starts collapsed and eleven score buttons are
 * built. After a short delay the panel animates to expanded, and moving it to any other position
 * notifies the presenter.
 */
package ru.mibetec.client.ui.nps_survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import moxy.ktx.MoxyKtxDelegate
import app.core.AppSchedulers
import ru.mibetec.base.ui.bottom_panel.BottomPanel
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.nps_survey.databinding.FragmentNpsSurveyBottomSheetBinding
import ui.BaseBottomSheetFragment

class NpsSurveyFragment : BaseBottomSheetFragment(), NpsSurveyView {

    /**
     * Must be assigned before the presenter is first read, because the delegate calls it to create
     * the presenter.
     */
    lateinit var presenterProvider: javax.inject.Provider<NpsSurveyPresenter>

    private val presenter: NpsSurveyPresenter by MoxyKtxDelegate(
        mvpDelegate,
        NpsSurveyPresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }

    private val binding by viewBinding(FragmentNpsSurveyBottomSheetBinding::inflate)
    private val disposables = CompositeDisposable()

    companion object {
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_PREVIOUS_SCORE = "previousScore"
        private const val ANIMATION_INIT_DELAY = 300L

        fun <T : Fragment> show(
            parent: T,
            tag: String,
            orderId: Long,
            previousScore: Int?
        ): NpsSurveyFragment {
            val fragment = NpsSurveyFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ORDER_ID, orderId)
                    // The score is stored only when present, so a missing key means there is no
                    // previous score.
                    if (previousScore != null) {
                        putInt(ARG_PREVIOUS_SCORE, previousScore)
                    }
                }
            }
            fragment.show(parent.childFragmentManager, tag)
            return fragment
        }
    }

    private fun onSubmitClick(view: View) {
        // Empty or whitespace-only comments are sent as null.
        val answer = binding.commentInput.text?.toString()?.takeIf { it.isNotBlank() }
        presenter.onConfirmClick(answer)
    }

    private fun onSkipClick(view: View) {
        presenter.onCloseClick()
    }

    override fun setDescription(text: String) {
        binding.descriptionView.text = text
    }

    override fun showScoreText(text: CharSequence) {
        binding.previousScoreCaptionView.text = text
    }

    override fun setConfirmButtonText(text: String) {
        binding.confirmCaptionView.text = text
    }

    override fun setCloseButtonText(text: String) {
        binding.commentInputLayout.hint = text
    }

    override fun setFooterText(text: String) {
        binding.submitButton.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        return binding.root.apply {
            binding.bottomPanel.moveToCollapsed(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending expand timer so it cannot touch a destroyed view.
        disposables.clear()
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to the whole screen so the panel can use the full height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            bottomPanel.onPositionChangedCallback = { position, _ ->
                if (position != BottomPanel.Position.EXPANDED) {
                    presenter.onViewCollapsed()
                }
            }
            submitButton.setOnClickListener(::onSubmitClick)
            closeButton.setOnClickListener(::onSkipClick)
            // Tells the panel whether the scroll view can still scroll toward its top.
            bottomPanel.canChildScrollUpCallback = { _, _ -> scrollView.canScrollVertically(-1) }
            // Eleven buttons give scores 0 to 10, and each button's index equals its score, which
            // highlightScore relies on.
            scoreButtonsView.initialize(11)
            scoreButtonsView.buttonClickListener = { score -> presenter.onScoreSelected(score) }

            // Expansion waits 300 ms and is moved to the main scheduler because the timer emits on
            // a background scheduler.
            Observable.timer(ANIMATION_INIT_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulers.mainScheduler)
                .subscribe { bottomPanel.moveToExpanded(animate = true) }
                .addTo(disposables)
        }
    }

    override fun setTitle(text: String) {
        binding.titleView.text = text
    }

    override fun highlightScore(score: Int) {
        binding.scoreButtonsView.selectButton(score)
    }

    override fun hideScoreText() {
        binding.previousScoreCaptionView.setGone()
    }

    /**
     * Dismisses the sheet instead of showing any progress indicator.
     */
    override fun showLoading() = dismiss()

    override fun getTheme() = NpsSurveyStringIds.surveyTitle
}
