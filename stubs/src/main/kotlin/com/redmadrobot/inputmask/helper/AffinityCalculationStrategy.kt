// Stands in for input-mask-android's AffinityCalculationStrategy (com.redmadrobot.inputmask, served by no
// registry): how well a mask fits a text, to pick among a listener's masks.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

enum class AffinityCalculationStrategy {
    /** The affinity of the mask applied to the whole text. */
    WHOLE_STRING;

    fun calculateAffinityOfMask(mask: Mask, text: CaretString): Int = mask.apply(text).affinity
}
