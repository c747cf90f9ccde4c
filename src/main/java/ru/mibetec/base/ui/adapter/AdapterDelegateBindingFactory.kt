package ru.mibetec.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import a2.a_2

class AdapterDelegateBindingFactory(
    private val binding: (LayoutInflater, ViewGroup, Boolean) -> a_2
) : (LayoutInflater, ViewGroup) -> a_2 {
    /**
     * Fixes the Boolean argument to false, so callers supply only the inflater and parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): a_2 {
        return binding(inflater, parent, false)
    }
}
