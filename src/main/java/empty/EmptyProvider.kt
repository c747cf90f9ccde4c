/*
 * Interface with no members whose companion provide() always returns null.
 */
package empty

interface EmptyProvider {

    companion object {
        fun provide(): EmptyProvider? = null
    }
}
