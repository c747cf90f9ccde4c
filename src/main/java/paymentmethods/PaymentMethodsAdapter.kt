package paymentmethods

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.ui.binding.ProfilePaymentMethodItemBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.add_bank_card.addBankCardDelegate
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.PaymentMethodItem
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.bankCardItemDelegate
import com.zenberel.delivery.client.ui.payment.payment_method.payment_methods_profile.items.payment_methods.legalEntityItemDelegate
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.ui.adapter.AdapterItem
import ru.mibetec.base.ui.adapter.newAdapterDelegate
import ru.mibetec.base.utils.setInvisible
import ru.mibetec.base.utils.setTextOrHide

/**
 * The profile's payment methods list: other methods, the legal entity balance with its top-up
 * button, bank cards with their remove button, and the add-card row. The fragment sets the items
 * and dispatches the diff.
 */
class PaymentMethodsAdapter(
    onRemoveClicked: (cardId: Int) -> Unit,
    onRetryClicked: () -> Unit,
    onAddBankCardClicked: () -> Unit
) : ListDelegationAdapter<List<AdapterItem>>(
    otherItemDelegate(),
    legalEntityItemDelegate(onRetryClicked),
    bankCardItemDelegate(onRemoveClicked),
    addBankCardDelegate(onAddBankCardClicked)
)

/**
 * A payment method with only a title and an icon, drawn like the legal entity row without its
 * balance and button.
 */
private fun otherItemDelegate() = newAdapterDelegate<PaymentMethodItem.Other, ProfilePaymentMethodItemBinding>(
    { inflater, parent -> ProfilePaymentMethodItemBinding.inflate(inflater, parent, false) }
) {
    bind {
        binding.removeButton.setInvisible()
        binding.topUpButton.setInvisible()
        binding.title.text = item.title
        binding.itemIcon.setImageResource(item.icon)
        binding.itemIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_100))
        binding.subtitle.setTextOrHide(null)
    }
}
