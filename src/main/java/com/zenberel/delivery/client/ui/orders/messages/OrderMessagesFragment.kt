/*
 * Shows one order's messages. newInstance stores the order id in the arguments, and onViewCreated
 * reads it back and subscribes to the repository's order extras on the main thread. Each message
 * adds one text row to a vertical list, and the first message supplies the header name. The
 * subscription lasts from onViewCreated to onDestroyView, and orderRepository must be set before
 * the view is created.
 */
package com.zenberel.delivery.client.ui.orders.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.Logger2
import app.ui.binding.OrderMessagesFragmentBinding
import com.zenberel.delivery.client.ui.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.mibetec.base.utils.viewBinding
import ru.mibetec.model.order.OrderRepository
import ru.mibetec.model.order.local.Order

/**
 * The messages of one order, listed under the order's name.
 */
class OrderMessagesFragment : BaseFragment() {

    // Set by OrderMessagesFragmentInjector.
    lateinit var orderRepository: OrderRepository

    private val binding by viewBinding(OrderMessagesFragmentBinding::inflate)
    /**
     * Held so that onDestroyView can stop updates aimed at views that are going away.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        binding.messagesContainer.addView(list)
        disposable = orderRepository.getOrderExtras(Order.OrderId(requireArguments().getLong(ARGUMENT_ORDER_ID)))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ messages ->
                binding.orderName.text = messages.firstOrNull()?.orderName
                // Rows are appended, not replaced, so if the source emits again its messages go
                // below the earlier ones. An empty emission clears the name and adds no rows.
                messages.forEach { message ->
                    list.addView(TextView(requireContext()).apply { text = message.message })
                }
            }, { error ->
                Logger2.error(error) { "Failed to load order messages" }
            })
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): String = "order_messages_fragment"

    companion object {
        /**
         * The key shared by newInstance and onViewCreated; requireArguments throws if the fragment
         * has no arguments bundle.
         */
        private const val ARGUMENT_ORDER_ID = "ORDER_ID"

        @JvmStatic
        fun newInstance(orderId: Long): OrderMessagesFragment {
            val fragment = OrderMessagesFragment()
            fragment.arguments = Bundle().apply { putLong(ARGUMENT_ORDER_ID, orderId) }
            return fragment
        }
    }
}
