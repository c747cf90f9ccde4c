package ru.mibetec.base.utils

/**
 * Passes null for every argument of the superclass constructor.
 */
class DefaultDelayedProgressTransformer<T> protected constructor() : DelayedProgressTransformer(null, null, null, null)
