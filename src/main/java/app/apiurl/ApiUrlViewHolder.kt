package app.apiurl

import androidx.core.view.isVisible
import app.ui.binding.ApiUrlViewHolderBinding
import app.ui.list.BaseViewHolder
import app.ui.list.ListItem
import domain.DomainItem

/**
 * A row of the API url list: the domain's title and address, with a check mark on the current one.
 */
class ApiUrlViewHolder(
    private val binding: ApiUrlViewHolderBinding,
    private val onApiUrlClicked: (DomainItem) -> Unit
) : BaseViewHolder<ListItem>(binding.root) {

    override fun bind(item: ListItem) {
        val domainItem = item as DomainItem
        binding.title.text = domainItem.getTitle()
        binding.domain.text = domainItem.getDomain()
        binding.checkmark.isVisible = domainItem.isCurrent()
        binding.root.setOnClickListener { onApiUrlClicked(domainItem) }
    }
}
