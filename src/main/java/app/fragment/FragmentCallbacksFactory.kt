/*
 * Hands out a new FragmentListener implementation each time createCallbacks is called.
 */
package app.fragment

class FragmentCallbacksFactory {
    fun createCallbacks(): FragmentListener {
        return FragmentCallbacksImpl()
    }
}
