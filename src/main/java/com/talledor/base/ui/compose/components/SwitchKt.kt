/*
 * Draws a Material Switch from the AppTheme receiver, with its colors picked from
 * SwitchColorScheme. PreviewSwitch shows eight switches under DesignTheme. Each switch keeps its
 * own remembered checked state, which its callback updates.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.talledor.base.ui.compose.theme.DesignTheme
import com.talledor.base.ui.compose.theme.AppTheme

/**
 * The switch is stateless. It shows only `checked`, so the caller must store the new value from
 * onCheckedChange. A null onCheckedChange is passed straight to Switch, which then does not
 * respond to toggles.
 */
@Composable
fun AppTheme.switchControl(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    colorScheme: SwitchColorScheme = SwitchColorScheme.DEFAULT,
) {
    // The `when` covers every SwitchColorScheme case, so a new enum value will not compile until
    // it gets a branch here.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = when (colorScheme) {
            // Plain Material defaults, with no AppTheme colors applied.
            SwitchColorScheme.DEFAULT -> SwitchDefaults.colors()
            // Thumb and track share one color: positive when checked, negative when not.
            SwitchColorScheme.POSITIVE_NEGATIVE -> SwitchDefaults.colors(
                checkedThumbColor = AppTheme.colors.positive,
                checkedTrackColor = AppTheme.colors.positive,
                uncheckedThumbColor = AppTheme.colors.negative,
                uncheckedTrackColor = AppTheme.colors.negative
            )
        }
    )
}

/**
 * Shows four DEFAULT switches and then four POSITIVE_NEGATIVE switches, each group starting in the
 * states true, false, true and false in some order.
 */
@Composable
fun PreviewSwitch() {
    AppTheme.DesignTheme {
        Column {
            // Each remember keeps its own state across recompositions. For example, tapping this
            // switch calls the lambda with true, which sets checked1 and redraws the switch as
            // checked.
            var checked1 by remember { mutableStateOf(false) }
            AppTheme.switchControl(checked1, onCheckedChange = { checked1 = it })

            var checked2 by remember { mutableStateOf(true) }
            AppTheme.switchControl(checked2, onCheckedChange = { checked2 = it })

            var checked3 by remember { mutableStateOf(false) }
            AppTheme.switchControl(checked3, onCheckedChange = { checked3 = it })

            var checked4 by remember { mutableStateOf(true) }
            AppTheme.switchControl(checked4, onCheckedChange = { checked4 = it })

            var checked5 by remember { mutableStateOf(true) }
            // From here on, the switches use POSITIVE_NEGATIVE. checked5 starts true, so it first
            // draws in the positive color.
            AppTheme.switchControl(
                checked5,
                onCheckedChange = { checked5 = it },
                colorScheme = SwitchColorScheme.POSITIVE_NEGATIVE
            )

            var checked6 by remember { mutableStateOf(false) }
            AppTheme.switchControl(
                checked6,
                onCheckedChange = { checked6 = it },
                colorScheme = SwitchColorScheme.POSITIVE_NEGATIVE
            )

            var checked7 by remember { mutableStateOf(true) }
            AppTheme.switchControl(
                checked7,
                onCheckedChange = { checked7 = it },
                colorScheme = SwitchColorScheme.POSITIVE_NEGATIVE
            )

            var checked8 by remember { mutableStateOf(false) }
            AppTheme.switchControl(
                checked8,
                onCheckedChange = { checked8 = it },
                colorScheme = SwitchColorScheme.POSITIVE_NEGATIVE
            )
        }
    }
}
