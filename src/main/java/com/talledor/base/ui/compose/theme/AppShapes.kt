/*
 * Builds the theme's rounded-corner shapes and puts three into the Material Shapes set: small uses
 * the button corner from DesignTokens, medium uses a 16 dp radius and large uses 24 dp.
 */
package com.talledor.base.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

import designsystem.DesignTokens

class AppShapes {
    /**
     * Only the top two corners are rounded, 24 dp each, and the bottom two are square, unlike the
     * all-round 24 dp large Material shape below.
     */
    private val shapeLarge = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)
    val shapeButton = RoundedCornerShape(DesignTokens.corners.button)

    private val shapeCard = RoundedCornerShape(16.dp)
    private val shapeMedium = RoundedCornerShape(16.dp)
    private val shapeSmall = RoundedCornerShape(12.dp)
    private val shapeTiny = RoundedCornerShape(8.dp)
    private val shapeSmallest = RoundedCornerShape(2.dp)

    val materialShapes = Shapes(
        small = shapeButton,
        medium = shapeCard,
        large = RoundedCornerShape(24.dp),
    )
}
