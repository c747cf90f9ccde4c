/*
 * Holds the recent-address header layout for RecentAddressesHeaderViewModel items and adds no bind
 * override.
 */
package zc

import viewmodel.RecentAddressesHeaderViewModel
import app.ui.binding.RecentAddressHeaderBinding
import adapter.ItemViewHolder

class LoadingViewHolder(binding: RecentAddressHeaderBinding) : ItemViewHolder<RecentAddressesHeaderViewModel>(binding.root)
