/*
 * Turns a three-argument view binding inflater into a two-argument one, always passing false as
 * the third argument and returning the resulting binding.
 */
package ru.mibetec.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class AdapterDelegateBindingFactory(
    private val binding: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return binding(inflater, parent, false)
    }
}
