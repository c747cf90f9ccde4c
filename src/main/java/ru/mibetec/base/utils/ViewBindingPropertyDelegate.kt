/*
 * Lazily provides a Fragment's view binding. The first read inflates the layout, caches the result
 * and registers an observer on the view lifecycle. At ON_DESTROY that observer clears the cache,
 * so the next read after the view is recreated inflates a fresh binding. Reads must happen while
 * viewLifecycleOwner exists, because reading it otherwise throws.
 */
package ru.mibetec.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View binding that is deactivated when the corresponding view is destroyed.
 */
class ViewBindingPropertyDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) :
    ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private val lifecycleObserver = ViewLifecycleObserver()

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (binding != null) return binding!!

        // requireContext throws if the fragment is not attached. The FrameLayout only provides
        // layout params for the root, which is never attached to it because attachToParent is
        // false.
        val container = FrameLayout(fragment.requireContext())
        binding = inflate(fragment.layoutInflater, container, false)

        // The observer is registered on each new view lifecycle, so clearing follows every view
        // that is destroyed.
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        return binding!!
    }

    /**
     * Lets callers replace or clear the cached binding. The next getValue inflates again whenever
     * this value is null.
     */
    fun setBinding(value: T?) {
        this.binding = value
    }

    private inner class ViewLifecycleObserver : LifecycleObserver {

        /**
         * The view lifecycle reaches ON_DESTROY at onDestroyView, which drops the reference to the
         * old view.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Unregister a binding.
            setBinding(null)
        }
    }
}
