/*
 * Holds a setup block for a view-binding adapter delegate view holder typed to AdapterItem and
 * ViewBinding, and exposes it as a function object whose invocation simply passes the holder on to
 * that block.
 */
package ru.mibetec.base.ui.adapter

class AdapterDelegateBlockWrapper(
    private val block: (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AdapterItem, androidx.viewbinding.ViewBinding>) -> Unit
) : (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AdapterItem, androidx.viewbinding.ViewBinding>) -> Unit {
    override fun invoke(holder: com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<AdapterItem, androidx.viewbinding.ViewBinding>) {
        block(holder)
    }
}
