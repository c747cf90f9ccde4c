/*
 * Shows the screen that submits an app report, and holds that report's data. newInstance packs the
 * data into the fragment's argument Bundle. The lazy properties read it back when the presenter
 * provider first asks for them. The view only inflates its binding layout and has no logic of its
 * own.
 */
package ru.mibetec.client.ui.app_report.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.app_report.databinding.FragmentAppReportSubmitBinding

class AppReportSubmitFragment : BaseMoxyFragment<AppReportSubmitPresenter>(), MvpView {

    override val presenter: AppReportSubmitPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * The forced non-null reads throw if the fragment was not created through newInstance, because
     * the required keys are then missing.
     */
    val topicId by lazy { requireArguments().get(ARG_TOPIC_ID)!! as Long }
    val description by lazy { requireArguments().get(ARG_DESCRIPTION)!! as String }
    /**
     * The optional payloads come back as null when their key is absent. The safe cast also gives
     * null if the key holds a value of another type.
     */
    val screenshotBase64 by lazy { requireArguments().get(ARG_SCREENSHOT) as? String }
    val logBase64 by lazy { requireArguments().get(ARG_LOG) as? String }

    private val binding by viewBinding(FragmentAppReportSubmitBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun newInstance(
            topicId: Long,
            description: String,
            screenshotBase64: String?,
            logBase64: String?
        ) = AppReportSubmitFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_TOPIC_ID, topicId)
                putString(ARG_DESCRIPTION, description)
                // Null payloads are skipped, so their keys stay absent rather than storing null.
                // The lazy readers above map an absent key back to null.
                screenshotBase64?.let { putString(ARG_SCREENSHOT, it) }
                logBase64?.let { putString(ARG_LOG, it) }
            }
        }

        private const val ARG_TOPIC_ID = "topicId"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_SCREENSHOT = "screenshot"
        private const val ARG_LOG = "log"
    }
}
