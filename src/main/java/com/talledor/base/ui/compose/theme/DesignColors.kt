package com.talledor.base.ui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Fallback when no theme provides colors: light set with BLUE. Being static, a new value
 * recomposes the whole provided subtree.
 */
val LocalDesignColors = staticCompositionLocalOf { designColors(true, Palette.BLUE) }

/**
 * Arguments are positional and the comment labels are not checked, so their order must match the
 * DesignColors constructor.
 */
private fun createDarkColors(palette: Palette) = DesignColors(
    /* isLight = */ false,
    /* primary = */ palette.primaryColor,
    /* primaryLight = */ palette.primaryLightColor,
    /* primaryDark = */ palette.primaryDarkColor,
    /* link = */ ColorPalette.link,
    /* warning = */ ColorPalette.warningLight,
    /* error = */ ColorPalette.danger,
    /* background = */ ColorPalette.divider,
    /* backgroundCard = */ ColorPalette.border,
    /* modalOverlay = */ ColorPalette.divider,
    /* surface = */ ColorPalette.secondary,
    /* textDivider = */ ColorPalette.divider,
    /* textPrimary = */ ColorPalette.primary,
    /* textPrimaryInverse = */ ColorPalette.primaryLight,
    /* textSecondary = */ ColorPalette.white,
    /* textSecondaryInverse = */ ColorPalette.positiveLight,
    /* textError = */ ColorPalette.white,
    /* textErrorInverse = */ ColorPalette.positiveLight,
    /* textAccent = */ ColorPalette.primary,
    /* textAccentInverse = */ ColorPalette.white,
    /* textPositive = */ ColorPalette.negative,
    /* textPositiveInverse = */ ColorPalette.positiveLight,
    /* textPending = */ ColorPalette.primary
)

/**
 * Selects the light or dark set. Both use the palette for primary, primaryLight and primaryDark.
 */
fun designColors(isLight: Boolean, palette: Palette) =
    if (isLight) createLightColors(palette) else createDarkColors(palette)

/**
 * Differs from the dark set only in isLight and the text colors from textPrimary on.
 */
private fun createLightColors(palette: Palette): DesignColors =
    DesignColors(
        /* isLight = */ true,
        /* primary = */ palette.primaryColor,
        /* primaryLight = */ palette.primaryLightColor,
        /* primaryDark = */ palette.primaryDarkColor,
        /* link = */ ColorPalette.link,
        /* warning = */ ColorPalette.warningLight,
        /* error = */ ColorPalette.danger,
        /* background = */ ColorPalette.divider,
        /* backgroundCard = */ ColorPalette.border,
        /* modalOverlay = */ ColorPalette.divider,
        /* surface = */ ColorPalette.secondary,
        /* textDivider = */ ColorPalette.divider,
        /* textPrimary = */ ColorPalette.white,
        /* textPrimaryInverse = */ ColorPalette.negative,
        /* textSecondary = */ ColorPalette.primary,
        /* textSecondaryInverse = */ ColorPalette.positive,
        /* textError = */ ColorPalette.primary,
        /* textErrorInverse = */ ColorPalette.info,
        /* textAccent = */ ColorPalette.white,
        /* textAccentInverse = */ ColorPalette.primary,
        /* textPositive = */ ColorPalette.info,
        /* textPositiveInverse = */ ColorPalette.positive,
        /* textPending = */ ColorPalette.white
    )

/**
 * Colour set passed in whole; the private entries are held but only some feed materialColors.
 */
data class DesignColors(
    private val isLight: Boolean,
    val primary: Color,
    private val primaryLight: Color,
    private val primaryDark: Color,
    val info: Color,
    private val warning: Color,
    private val warningLight: Color,
    private val error: Color,
    val positive: Color,
    val negative: Color,
    private val activity: Color,
    private val danger: Color,
    val background: Color,
    val selectedBackground: Color,
    val inverseBackground: Color,
    private val divider: Color,
    val iconPrimary: Color,
    val iconSecondary: Color,
    val iconInverse: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    private val textUnimportant: Color,
    val textInverse: Color,
) {
    /**
     * Built from the constructor values whenever an instance is created, copy() included, so it
     * always matches the fields. onPrimary, onSecondary and onError use textInverse in light
     * mode and textPrimary in dark.
     */
    val materialColors = Colors(
        primary = primary,
        primaryVariant = primaryLight,
        secondary = primary,
        secondaryVariant = primaryLight,
        background = background,
        surface = background,
        error = error,
        onPrimary = if (isLight) textInverse else textPrimary,
        onSecondary = if (isLight) textInverse else textPrimary,
        onBackground = textPrimary,
        onSurface = textPrimary,
        onError = if (isLight) textInverse else textPrimary,
        isLight = isLight,
    )

    /**
     * Colors the design-system components read besides the above, taken from this set; which
     * entry each one takes is a choice.
     */
    val tooltipBackground = inverseBackground
    val secondaryBackground = primaryLight
    val secondaryContent = primary
    val secondaryDisabledContent = textUnimportant
    val outlineBorder = divider
    val selectedChipText = textInverse
    val unselectedChipText = textPrimary
    val selectedChipBackground = primary
    val unselectedChipBackground = selectedBackground
    val chipRipple = primaryLight
}
