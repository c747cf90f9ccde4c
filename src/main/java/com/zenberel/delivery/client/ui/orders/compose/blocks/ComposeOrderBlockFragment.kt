/*
 * Gives each order-draft block fragment typed access to its block: createArguments puts the block
 * into a Bundle as a Parcelable, and block reads it back from the fragment's arguments and casts
 * it to BlockType.
 */
package com.zenberel.delivery.client.ui.orders.compose.blocks

import android.os.Bundle
import android.os.Parcelable
import com.zenberel.delivery.client.ui.BaseFragment

/**
 * Фрагмент для блока черновика заказа.
 *
 * @param <BlockType> тип блока декларации черновика заказа
 */
abstract class ComposeOrderBlockFragment<BlockType : ComposeOrderBlock> : BaseFragment() {

    /**
     * Read once on first access, so arguments from createArguments must be set by then;
     * requireArguments throws if there are none.
     */
    @Suppress("UNCHECKED_CAST")
    val block: BlockType by lazy { requireArguments().getParcelable<Parcelable>(ARGUMENT_BLOCK) as BlockType }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        fun createArguments(block: ComposeOrderBlock) = Bundle().apply { putParcelable(ARGUMENT_BLOCK, block) }
        private const val ARGUMENT_BLOCK = "ARGUMENT_BLOCK"
    }
}
