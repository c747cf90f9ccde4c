/*
 * Hosts the DaltaTra fragment inside a list row. bind schedules a transaction on the row's view
 * that reuses any fragment already in the container, or creates one, and commits it at once.
 */
package com.zenberel.delivery.client.order_list_ui.page.list.order

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FragmentContainerBinding

import ph.speedy.express.delivery.client.R

import ru.mibetec.ui.volume_discount.DaltaTraFragment

class DaltaTraViewHolder(
    private val binding: FragmentContainerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(fragmentManager: FragmentManager) {
        // Posting defers the transaction until after the current bind pass returns, instead of
        // committing while RecyclerView is still binding.
        binding.root.post {
            addDaltaTraFragment(fragmentManager)
        }
    }

    private fun addDaltaTraFragment(fragmentManager: FragmentManager) {
        val oldFragment = fragmentManager.findFragmentById(R.id.daltaTraFragmentContainer)
        // Reusing the existing fragment means a rebind re-attaches the same instance instead of
        // creating a new one.
        val daltaTraFragment = oldFragment ?: DaltaTraFragment.newInstance()

        // commitNow runs synchronously, so the next bind's findFragmentById already sees this
        // fragment.
        fragmentManager.beginTransaction()
            .replace(
                R.id.daltaTraFragmentContainer,
                daltaTraFragment,
                null
            )
            .commitNow()
    }
}
