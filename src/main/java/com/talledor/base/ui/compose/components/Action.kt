/*
 * Pairs a drawable resource and its tint with a callback to invoke.
 */
package com.talledor.base.ui.compose.components

import androidx.annotation.DrawableRes

data class Action(
    @DrawableRes val drawableResId: Int,
    val tint: IconTint,
    val callback: () -> Unit
)
