/*
 * Shows a promotion screen whose texts come from WhiteLabelPromotionPresenter and whose two
 * buttons report back through a callback supplied by the caller. newInstance puts the callback in
 * the InstanceStore, and PresenterFactory reads it through listener to build the presenter. Button
 * clicks go to the presenter, which invokes the callback with a PromotionEvent. The callback is
 * removed from the store in onCleared.
 */
package ru.mibetec.client.ui.white_label.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.ktx.moxyPresenter
import ru.mibetec.base.ui.base.BaseMoxyFragment
import ru.mibetec.base.ui.base.InstanceStore
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.client.ui.white_label.databinding.FragmentWhiteLabelPromotionBinding

class WhiteLabelPromotionFragment : BaseMoxyFragment<WhiteLabelPromotionPresenter>(), PromotionView, InstanceStore<(PromotionEvent) -> Unit> {

    private val binding: FragmentWhiteLabelPromotionBinding by viewBinding(FragmentWhiteLabelPromotionBinding::inflate)

    /**
     * Kept in the InstanceStore, since a lambda cannot go into the arguments Bundle.
     */
    var listener: (PromotionEvent) -> Unit
        get() = getFromStore()!!
        set(value) {
            // The setter stores the lambda, and the getter's !! throws if nothing is stored, for
            // example before newInstance sets it or after onCleared has removed it.
            value.putIn()
        }

    override fun onCleared() {
        // Removes the stored callback so that the store no longer holds it once this instance is
        // cleared.
        removeFromStore()
    }

    override val presenter: WhiteLabelPromotionPresenter by moxyPresenter { presenterProvider.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks go only to the presenter, which turns them into PromotionEvent values for the
        // listener.
        binding.primaryButton.setOnClickListener { presenter.onPrimaryClicked() }
        binding.secondaryButton.setOnClickListener { presenter.onSecondaryClicked() }

    }

    override fun setBodyText(text: String) {
        binding.bodyText.text = text
    }

    override fun setFootnote(text: String) {
        binding.footnoteText.text = text
    }

    override fun setHeaderText(text: String) {
        binding.headerText.text = text
    }

    override fun setPrimaryButtonText(text: String) {
        binding.primaryButton.text = text
    }

    override fun setSecondaryButtonText(text: String) {
        binding.secondaryButton.text = text
    }

    override fun setSubtitle(text: String) {
        binding.subtitleText.text = text

    }

    override fun setTitle(text: String) {
        binding.titleText.text = text
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: (PromotionEvent) -> Unit): WhiteLabelPromotionFragment =
            WhiteLabelPromotionFragment().apply {
                listener = callback
            }
    }

}
