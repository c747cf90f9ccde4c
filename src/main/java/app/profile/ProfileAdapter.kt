package app.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.view.ProfileItemViewModel
import app.profile2.ProfileItemViewHolder
import app.ui.binding.ProfileItemViewHolderBinding
import app.ui.list.ListItem

/**
 * The rows of the profile screens; each click reports the clicked row's view model.
 */
class ProfileAdapter(
    private val onItemClicked: (ProfileItemViewModel) -> Unit
) : RecyclerView.Adapter<ProfileItemViewHolder>() {

    private var items: List<ListItem> = emptyList()

    /**
     * Replaces the whole list; the presenters rebuild every row on each change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<ListItem>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        val binding = ProfileItemViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileItemViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        holder.bind(items[position] as ProfileItemViewModel)
    }
}
