/*
 * Shows one tariff-detail page whose content arrives only through the view-contract setters, each
 * writing into one view of the binding. The presenter calls them with header text, the icon, badge
 * and amount visibility, and the list of entries. Factory.create stores the form type in the
 * arguments, and formType reads it back. presenterProvider must be assigned before the Moxy
 * delegate first asks for a presenter.
 */
package ru.mibetec.ui.tariff_details.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.MoxyKtxDelegate
import ru.mibetec.base.model.order.OrderFormType
import ru.mibetec.base.utils.setGone
import ru.mibetec.base.utils.setVisible
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.tariff_details.local.SyveViaIcon
import ru.mibetec.ui.tariff_details.databinding.FragmentSyveViaPageBinding
import syvevia.ui.EntryItemView
import syvevia.ui.SyveViaAdapter
import icons.TariffIconMapper
import ui.BaseFragment
import javax.inject.Provider

internal class SyveViaPageFragment : BaseFragment(), SyveViaPageView {

    /**
     * Assigned from outside the class; reading it while still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<SyveViaPagePresenter>

    /**
     * Evaluated on first access; it throws if the arguments are missing, if the label key is
     * absent, or if fromLabel finds no match, so the fragment must be built through create.
     */
    val formType by lazy { OrderFormType.fromLabel(requireArguments().getString("formType")!!)!! }
    /**
     * Moxy keeps the presenter under this tag, and the lambda runs only when no stored presenter
     * exists, so a recreated fragment gets the same presenter.
     */
    private val presenter by MoxyKtxDelegate(mvpDelegate, SyveViaPagePresenter::class.java.name + ".presenter") {
        presenterProvider.get()
    }
    val binding by viewBinding(FragmentSyveViaPageBinding::inflate)

    override fun setSecondaryAmount(text: String) {
        binding.secondaryAmountView.text = text
    }

    override fun setIcon(type: SyveViaIcon.Type) {
        // resFor can return null, and 0 is not a valid resource id, so the image is left without a
        // drawable.
        binding.icon.setImageResource(TariffIconMapper.resFor(type, true) ?: 0)
    }

    override fun setPrimaryAmount(text: String) {
        binding.primaryAmountView.text = text
    }

    override fun setSecondaryBadgeText(text: String) {
        binding.badgeSecondaryView.text = text
    }

    override fun setDescription(text: String) {
        binding.description.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return binding.root
    }

    override fun setTitle(text: String) {
        binding.title.text = text
    }

    override fun setPrimaryBadgeText(text: String) {
        binding.badgePrimaryView.text = text
    }

    override fun setFormTypeIconVisible(indicated: Boolean) {
        if (indicated) {
            binding.formTypeIconIndicator.setVisible()
        } else {
            binding.formTypeIconIndicator.setGone()
        }
    }

    override fun setItems(newItems: List<EntryItemView>) {
        // The layout manager and adapter are installed on the first call only; later calls reuse
        // that adapter and just submit the new list.
        if (binding.recycler.adapter == null) {
            binding.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding.recycler.adapter = SyveViaAdapter()
        }

        // If the recycler holds some other adapter type, the cast yields null and the items are
        // dropped.
        val adapter = binding.recycler.adapter as? SyveViaAdapter
        adapter?.submitItems(newItems)
    }

    /**
     * The show and hide pairs toggle visibility only; the text setters never change whether a view
     * is shown.
     */
    override fun showPrimaryBadge() = binding.badgePrimaryView.setVisible()

    override fun hidePrimaryAmount() = binding.primaryAmountView.setGone()

    override fun showSecondaryAmount() = binding.secondaryAmountView.setVisible()

    override fun hideSecondaryBadge() = binding.badgeSecondaryView.setGone()

    override fun showSecondaryBadge() = binding.badgeSecondaryView.setVisible()

    override fun showPrimaryAmount() = binding.primaryAmountView.setVisible()

    override fun hideSecondaryAmount() = binding.secondaryAmountView.setGone()

    override fun hidePrimaryBadge() = binding.badgePrimaryView.setGone()

    companion object Factory {
        // The label is stored under the same "formType" key that formType reads back.
        fun create(formType: OrderFormType): SyveViaPageFragment {
            val fragment = SyveViaPageFragment()
            fragment.arguments = bundleOf("formType" to formType.label)
            return fragment
        }
    }
}
