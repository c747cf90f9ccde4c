package ru.mibetec.base.utils

import org.joda.time.Duration

/**
 * Shows and hides no progress, with the default delay (500 ms) and minimum duration (1000 ms) of
 * the Single, Maybe and Completable transformers.
 */
class DefaultDelayedProgressTransformer<T> protected constructor() : DelayedProgressTransformer({}, {}, Duration.millis(500), Duration.millis(1000))
