/*
 * Shows one month's order statistics (count, total sum, average address price and average order
 * price) for the StatisticsItem passed in the fragment arguments. Pull-to-refresh asks the shared
 * Statistics instance to update. When an update succeeds, the entry with the stored month and year
 * is picked from all items and redrawn. The fragment listens to Statistics only between onResume
 * and onPause.
 */
package com.zenberel.delivery.client.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenberel.delivery.client.api.Error
import app.ui.binding.StatisticsMonthBinding
import com.activeandroid.sebbia.Model
import com.zenberel.delivery.client.model.Statistics
import com.zenberel.delivery.client.model.StatisticsItem
import com.zenberel.delivery.client.model.UpdatableModel
import com.zenberel.delivery.client.ui.BaseFragment
import javax.inject.Inject
import app.localization.LocalizedStrings
import ph.speedy.express.delivery.client.R
import ru.mibetec.base.utils.viewBinding

class StatisticsMonthFragment : BaseFragment(), UpdatableModel.UpdateListener<Model> {

    companion object {

        /**
         * The "ITEM_ARGUMENT" key must match the one read in onViewCreated; the item is stored as
         * a Serializable.
         */
        fun newInstance(item: StatisticsItem): StatisticsMonthFragment {
            val fragment = StatisticsMonthFragment()
            val arguments = Bundle().apply {
                putSerializable("ITEM_ARGUMENT", item)
            }
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Does nothing when there is no Statistics instance; otherwise the result comes back
         * through onStatisticsUpdated.
         */
        private fun refreshStatistics() {
            if (Statistics.getInstance() != null) {
                Statistics.getInstance()?.update(true)
            }
        }
    }

    private val binding by viewBinding(StatisticsMonthBinding::inflate)

    /**
     * Copied from the argument item in onViewCreated and used after each refresh to find this
     * month's entry; both stay 0 until then.
     */
    private var month: Int = 0
    private var year: Int = 0

    @Inject
    lateinit var strings: LocalizedStrings

    override fun getAnalyticsScreenName(): String? =
        null

    private fun registerListeners() {
        binding.refreshLayout.setOnRefreshListener { refreshStatistics() }
        // Paired with removeListener in onPause, so this fragment is registered only while it is
        // resumed.
        Statistics.getInstance()?.addListener(this)
    }

    private fun showItem(item: StatisticsItem) {
        binding.ordersCount.text = item.count.toString()
        // Uses the default locale with two decimals, so 1234.5 becomes "1234.50", with the decimal
        // separator depending on the locale.
        binding.sum.text = String.format("%.2f", item.sum)
        binding.averageAddressPrice.text = String.format("%.2f", item.averageAddressPrice)
        binding.averageOrderPrice.text = String.format("%.2f", item.averageOrderPrice)
    }

    override fun onStatisticsUpdated(model: Model, success: Boolean, errors: List<Error>) {
        // The spinner is stopped whether or not the update succeeded.
        binding.refreshLayout.isRefreshing = false

        if (success) {
            // The model is cast to Statistics, so any other model type throws ClassCastException.
            val allItems = (model as Statistics).allItems

            // single throws if no entry matches month and year, and also if more than one entry
            // matches.
            val item = allItems.single {
                (it.month == month && it.year == year)
            }
            showItem(item)
        }
    }

    override fun onUpdateStarted(model: Model, loading: Boolean) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Statistics.getInstance()?.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        registerListeners()
        // Updates that finish while the fragment is paused reach no listener here, so the
        // indicator is reset rather than left spinning.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is no month to show, so the screen closes instead.
        if (arguments == null) {
            onBackPressed()
            return
        }

        arguments?.let {
            val item = it.getSerializable("ITEM_ARGUMENT") as StatisticsItem
            month = item.month
            year = item.year
            showItem(item)
        }

        // Labels come from the injected strings, which must already be set by the time the view is
        // created.
        binding.numberOfOrdersLabel.text = strings.getString(R.string.statistics_orders_count)
        binding.totalPriceLabel.text = strings.getString(R.string.statistics_sum)
        binding.averageAddressPriceLabel.text = strings.getString(R.string.statistics_average_address)
        binding.averageOrderPriceLabel.text = strings.getString(R.string.statistics_average_order)
    }
}
