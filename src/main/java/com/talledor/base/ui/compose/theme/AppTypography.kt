/*
 * Builds a text scale of nine tiers on one font family, from 48 sp display down to 10 sp micro,
 * and maps it onto the Material Typography slots and the button and default styles. Each tier is
 * an inner class that copies baseTextStyle, sets a size and a line height 4 to 8 sp above it, and
 * derives weight variants. Inner classes read outer properties while they are built, so order
 * matters: fontFamily and baseTextStyle come first, then the tiers, then DefaultStyles and
 * ButtonStyles, which pick from label, small and tiny, and typography comes last.
 */
package com.talledor.base.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import designsystem.Fonts

class AppTypography {
    /**
     * Each file is registered under the weight the styles below request, so a fontWeight of Bold,
     * Medium or Normal picks Fonts.bold, medium or regular.
     */
    private val fontFamily = FontFamily(
        Font(
            resId = Fonts.bold,
            weight = FontWeight.Companion.Bold,
        ),
        Font(
            resId = Fonts.medium,
            weight = FontWeight.Companion.Medium,
        ),
        Font(
            resId = Fonts.regular,
            weight = FontWeight.Companion.Normal,
        ),
    )

    /**
     * The display tier is 48 sp on a 56 sp line, and only its regular weight is public; Material
     * h1 and h2 both take it.
     */
    inner class DisplayStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 48.sp,
            fontFamily = fontFamily,
            lineHeight = 56.sp,
        )

        private val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )

        val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The headline tier is 32 sp on a 40 sp line, and its regular weight fills Material h3.
     */
    inner class HeadlineStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 32.sp,
            fontFamily = fontFamily,
            lineHeight = 40.sp,
        )

        private val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )

        val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The title tier is 24 sp on a 28 sp line, and its regular weight fills Material h4.
     */
    inner class TitleStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 24.sp,
            fontFamily = fontFamily,
            lineHeight = 28.sp,
        )

        private val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )

        val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The subtitle tier is 20 sp on a 24 sp line and has three weights, but only regular is
     * public, and it fills Material h5.
     */
    inner class SubtitleStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 20.sp,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        private val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )

        private val mediumStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Medium,
        )

        val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The body tier is 18 sp on a 24 sp line, the only tier whose line height is 6 sp above its
     * size; regular feeds h6 and medium feeds subtitle1.
     */
    inner class BodyStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 18.sp,
            fontFamily = fontFamily,
            lineHeight = 24.sp,
        )

        private val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )
        val mediumStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Medium,
        )
        val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The label tier is 16 sp on a 20 sp line, with all three weights public. Medium is the app
     * default and the button text, and bold is flat button text and body1.
     */
    inner class LabelStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 16.sp,
            fontFamily = fontFamily,
            lineHeight = 20.sp,
        )

        val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )
        val mediumStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Medium,
        )
        val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The small tier is 14 sp on an 18 sp line. Bold fills body2, and medium is read by
     * DefaultStyles and ButtonStyles.
     */
    inner class SmallStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 14.sp,
            fontFamily = fontFamily,
            lineHeight = 18.sp,
        )

        val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )
        val mediumStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Medium,
        )
        private val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The tiny tier is 12 sp on a 16 sp line. Bold fills caption, and medium becomes
     * DefaultStyles.tinyRegular.
     */
    inner class TinyStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 12.sp,
            fontFamily = fontFamily,
            lineHeight = 16.sp,
        )

        val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )
        val mediumStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Medium,
        )
        private val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * The micro tier is 10 sp on a 14 sp line and is kept private; its bold weight reaches outside
     * only through the Material overline slot.
     */
    inner class MicroStyles {
        private val baseStyle: TextStyle = baseTextStyle.copy(
            fontSize = 10.sp,
            fontFamily = fontFamily,
            lineHeight = 14.sp,
        )

        val boldStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Bold,
        )
        private val mediumStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Medium,
        )
        private val regularStyle: TextStyle = baseStyle.copy(
            fontWeight = FontWeight.Companion.Normal,
        )
    }

    /**
     * Each member reuses a medium-weight style object of another tier rather than building a new
     * one.
     */
    inner class DefaultStyles {
        val labelMedium: TextStyle = label.mediumStyle
        private val smallRegular: TextStyle = small.mediumStyle
        /**
         * It holds the Medium weight of the tiny tier, 12 sp on a 16 sp line.
         */
        val tinyRegular: TextStyle = tiny.mediumStyle
        /**
         * This is the same object as labelMedium, and both the Material button slot and
         * ButtonStyles.regular read it.
         */
        val defaultStyle: TextStyle = labelMedium
    }

    /**
     * Text of the design-system buttons: regular is the Material button style and small goes with
     * PRIMARY_SMALL; flat taking the bold label style is a choice.
     */
    inner class ButtonStyles {
        val regular: TextStyle = defaultStyles.defaultStyle
        val small: TextStyle = this@AppTypography.small.mediumStyle
        val flat: TextStyle = label.boldStyle
    }

    /**
     * It has to precede the first tier instance, because every tier constructor copies it; placed
     * after display it would still be unset when DisplayStyles reads it.
     */
    private val baseTextStyle = TextStyle(fontFamily = fontFamily)
    private val display = DisplayStyles()
    private val headline = HeadlineStyles()
    val title = TitleStyles()
    private val subtitle = SubtitleStyles()
    val body = BodyStyles()
    val label = LabelStyles()
    val small = SmallStyles()
    val tiny = TinyStyles()
    private val micro = MicroStyles()
    /**
     * Created after label, small and tiny, because DefaultStyles reads their styles in its
     * constructor and would find them unset if created earlier.
     */
    val defaultStyles = DefaultStyles()
    /**
     * Has to follow defaultStyles, label and small, which ButtonStyles reads during construction.
     */
    val button = ButtonStyles()

    /**
     * The slots follow descending size: h1 and h2 are 48 sp, h3 is 32, h4 is 24, h5 is 20 and h6
     * is 18. Then subtitle1 is 18 sp Medium, subtitle2 is 16 sp Normal, body1 is 16 sp Bold, body2
     * is 14 sp Bold, caption is 12 sp Bold and overline is 10 sp Bold. It reads every tier, so it
     * stays last.
     */
    val typography: Typography = Typography(
        defaultFontFamily = fontFamily,
        h1 = display.regularStyle,
        h2 = display.regularStyle,
        h3 = headline.regularStyle,
        h4 = title.regularStyle,
        h5 = subtitle.regularStyle,
        h6 = body.regularStyle,
        subtitle1 = body.mediumStyle,
        subtitle2 = label.regularStyle,
        body1 = label.boldStyle,
        body2 = small.boldStyle,
        button = defaultStyles.defaultStyle,
        caption = tiny.boldStyle,
        overline = micro.boldStyle,
    )
}
