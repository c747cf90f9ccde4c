/*
 * A loader row holder with no bind logic; it only wraps the inflated root view.
 */
package app.address.ui

import app.ui.binding.AddressSearchLoaderBinding
import adapter.ItemViewHolder
import ui.viewmodel.LoaderViewModel

class PlaceholderViewHolder(binding: AddressSearchLoaderBinding) :
    ItemViewHolder<LoaderViewModel>(binding.root)
