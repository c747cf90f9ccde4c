/*
 * Shows the insurance block of the order form: a hint title, a conditions text with tappable
 * links, a RecyclerView of insurance templates, an error line and a bottom padding view. The
 * presenter is created once per Moxy scope from the injected provider. It pushes each of these
 * parts through the view interface methods. A tap on a template goes back to it as that template's
 * code. Views are reached only through the binding, whose root is what onCreateView returns.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks.insurance_v2

import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeOrderInsuranceFragmentV2Binding
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlock
import com.zenberel.delivery.client.ui.orders.compose.blocks.ComposeOrderBlockFragment
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setTextOrHide
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding

class ComposeOrderInsuranceFragmentV2 : ComposeOrderBlockFragment<ComposeOrderBlock.InsuranceV2>(),
    ComposeOrderInsuranceView {
    @Inject
    lateinit var presenterProvider: javax.inject.Provider<ComposeOrderInsurancePresenterV2>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private var templateAdapter: com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<AdapterItem>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.insuranceConditions.movementMethod = LinkMovementMethod.getInstance()
        // Each item gets spacing / 2 on every side, so neighbours end up spacing apart; a 32 px
        // dimension gives spacing 16, an 8 px inset per side and a 16 px gap, with integer
        // division dropping odd remainders.
        val spacing = resources.getDimensionPixelSize(R.dimen.screen_space_horizontal) / 2
        binding.insuranceTemplates.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
            }
        })
    }

    override fun showTitle(text: String) {
        binding.insuranceHint.text = text
    }

    override fun showDescription(text: CharSequence) {
        binding.insuranceConditions.text = text
    }

    override fun showTemplates(templates: List<InsuranceTemplateViewItem>) {
        // The adapter is made and attached on the first call only; later calls just replace its
        // items, so the RecyclerView keeps one adapter and one click callback.
        if (templateAdapter == null) {
            templateAdapter = InsuranceTemplateAdapterDelegate {
                presenter.selectTemplate(it.templateCode)
            } as com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<AdapterItem>>
            binding.insuranceTemplates.adapter = templateAdapter
        }
        templateAdapter?.setItems(templates)
    }

    override fun showSubtitle(text: String?) =
        binding.errorView.setTextOrHide(text)

    /**
     * This only hides the bottom padding view; the presenter calls it when no padding is needed,
     * and hideLoading shows the padding again.
     */
    override fun showLoading() {
        binding.bottomPadding.setGone()
    }

    override fun hideLoading() {
        binding.bottomPadding.setVisible()
    }

    private val binding by viewBinding(ComposeOrderInsuranceFragmentV2Binding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    companion object {
        fun newInstance(block: ComposeOrderBlock.InsuranceV2): ComposeOrderInsuranceFragmentV2 {
            val fragment = ComposeOrderInsuranceFragmentV2()
            fragment.arguments = ComposeOrderBlockFragment.createArguments(block)
            return fragment
        }
    }
}
