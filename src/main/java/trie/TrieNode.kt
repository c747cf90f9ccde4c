/*
 * Declares an array-mapped trie node that holds a bitmap, an element buffer and an optional edit
 * token, with one shared empty instance cast to any element type.
 */
package trie

import nortaren.EditToken

/**
 * Array-mapped trie node.
 */
@PublishedApi
internal class TrieNode<E>(bitmap: Int, buffer: Array<Any?>, ownedBy: EditToken?) {

    constructor(bitmap: Int, buffer: Array<Any?>) : this(bitmap, buffer, null)

    private var bitmap: Int = bitmap

    private var buffer: Array<Any?> = buffer

    private var ownedBy: EditToken? = ownedBy

    companion object {

        private val empty: TrieNode<Any?> = TrieNode(bitmap = 0, buffer = emptyArray())

        @Suppress("UNCHECKED_CAST")
        internal fun <E> getEmpty(): TrieNode<E> = empty as TrieNode<E>
    }
}
