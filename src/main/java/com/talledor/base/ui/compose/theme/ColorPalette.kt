/*
 * Collects the theme's fixed colours as constants of one internal object, so they are shared
 * within the module and created once, on first access to the object.
 */
package com.talledor.base.ui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each value is 0xAARRGGBB, and the leading FF keeps every colour fully opaque. The check on hex
 * literals is silenced.
 */
@Suppress("MagicNumber")
internal object ColorPalette {
    val primary = Color(0xFF2D2928)
    val primaryLight = Color(0xFF434241)
    /**
     * It is private, like warning below, so neither can be read outside this object, while every
     * other colour is visible across the module.
     */
    private val primaryDark = Color(0xFF636261)
    val info = Color(0xFF969493)
    val positive = Color(0xFFD5D4D4)
    val positiveLight = Color(0xFFE8E8E8)
    val negative = Color(0xFFF4F4F4)
    val white = Color(0xFFFFFFFF)
    private val warning = Color(0xFFFFC100)
    val warningLight = Color(0xFFFF9800)
    val danger = Color(0xFFFFEACC)
    val background = Color(0xFFD3883C)
    val divider = Color(0xFFFF3800)
    val overlay = Color(0xFFF04240)
    val shadow = Color(0xFFFCD9D9)
    val accent = Color(0xFFC01A1A)
    val highlight = Color(0xFFFF3E80)
    val muted = Color(0xFFFFD8E6)
    val subtle = Color(0xFFCC3266)
    val secondary = Color(0xFFA62EFF)
    val border = Color(0xFF53BB01)
    val hover = Color(0xFFDDF1CC)
    val active = Color(0xFF459B01)
    val link = Color(0xFF0048FF)
    val disabled = Color(0xFFCCDAFF)
    val pressed = Color(0xFF003ACC)
}
