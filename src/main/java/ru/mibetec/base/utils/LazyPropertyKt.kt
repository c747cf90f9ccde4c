package ru.mibetec.base.utils

/**
 * Use the lazyProperty to set value as delegate for lazy property and some side effect
 * Example:
 * private var valueWithSideEffect by lazyProperty(onSet = { newValue -> /** side effect code **/ } ) { /** initialize code **/ }
 */
inline fun <T> lazyProperty(
    noinline onSet: ((new: T) -> Unit)? = null,
    noinline initializer: () -> T
) = LazySetterDelegate(initializer, onSet)
