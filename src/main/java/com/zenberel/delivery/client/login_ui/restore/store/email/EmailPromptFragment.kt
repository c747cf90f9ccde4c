/*
 * Shows the email prompt. It forwards back presses, user text edits and submit taps to
 * EmailPromptPresenter, and applies the title, subtitle, hint and submit state the presenter sends
 * back. The result callback is kept through InstanceStore rather than fragment arguments.
 * EmailPromptPresenterProvider reads it with getResultListenerObject when building the presenter,
 * and onCleared removes it. Because of this, the callback must be stored before the presenter is
 * created.
 */
package com.zenberel.delivery.client.login_ui.restore.store.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.EmailPromptBinding
import com.zenberel.utils.KeyboardUtils
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.utils.viewBinding

class EmailPromptFragment : BaseMoxyFragment<EmailPromptPresenter>(), EmailPromptView,
    InstanceStore<(String) -> Unit> {

    override val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(EmailPromptBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutToolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow)
        binding.layoutToolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.emailEditText.setOnTextChangedByUser {
            presenter.onEmailChanged(it)
        }
        KeyboardUtils.showKeyboard(binding.emailEditText)
        binding.fab.setOnClickListener {
            presenter.onSubmit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    override fun setSubtitle(subtitle: String) {
        binding.subtitleTextView.text = subtitle
    }

    override fun enableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_active)
    }

    override fun disableSubmit() {
        binding.fab.setBackgroundResource(R.drawable.bg_fab_inactive)
    }

    override fun setEmailHint(hint: String) {
        binding.emailEditText.hint = hint
    }

    fun setResultListener(onEmailSelected: (String) -> Unit) {
        onEmailSelected.putIn()
    }

    /**
     * The !! throws if nothing was stored, for example when the fragment was created without
     * newInstance or setResultListener.
     */
    fun getResultListenerObject(): (String) -> Unit = getFromStore()!!

    /**
     * Drops the stored callback, so it cannot be read again after this point.
     */
    override fun onCleared() {
        removeFromStore()
    }

    companion object {
        /**
         * Stores the callback at construction time, so it is already present when the presenter
         * provider later reads it.
         */
        fun newInstance(onEmailSelected: (String) -> Unit) = EmailPromptFragment().apply {
            setResultListener(onEmailSelected)
        }
    }
}
