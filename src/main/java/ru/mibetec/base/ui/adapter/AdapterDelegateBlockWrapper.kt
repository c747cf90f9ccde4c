package ru.mibetec.base.ui.adapter

class AdapterDelegateBlockWrapper(
    private val block: (ta.a_2<AdapterItem, a2.a_2>) -> Unit
) : (ta.a_2<AdapterItem, a2.a_2>) -> Unit {
    /**
     * Passes the holder to block unchanged and adds no behaviour of its own.
     */
    override fun invoke(holder: ta.a_2<AdapterItem, a2.a_2>) {
        block(holder)
    }
}
