/*
 * Holds ready-made composable lambdas that render sample layouts of the ComposeTheme components:
 * buttons, a chip row, a collapsible box, icons, switches, text fields and a top app bar. Each
 * field is a @Composable lambda exposed through @JvmField, so callers read it as a plain static
 * field of the object. Some lambdas are built from others: collapsibleBoxPreview takes the header
 * and content lambdas, textFieldsPreview takes personIcon, and topAppBarPreview takes
 * topAppBarActions. Click and change handlers are mostly empty, so the samples only show
 * appearance, except the chip row and switches, which hold remembered state.
 */
package com.talledor.base.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ComposeTheme
import theme.R

object ComposableSingletons {

	@JvmField
	val buttonsPreview : @Composable () -> Unit = {
		Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
			// One button for each of the five ButtonStyle values used here, all with no-op clicks,
			// stacked with 16dp gaps.
			ComposeTheme.ButtonWithText(onClick = {}, style = ButtonStyle.PRIMARY, text = "Primary")
			ComposeTheme.ButtonWithText(onClick = {}, style = ButtonStyle.PRIMARY_SMALL, text = "Small")
			ComposeTheme.ButtonWithText(onClick = {}, style = ButtonStyle.SECONDARY, text = "Secondary")
			ComposeTheme.ButtonWithText(onClick = {}, style = ButtonStyle.FLAT, text = "Flat")
			ComposeTheme.ButtonWithText(onClick = {}, style = ButtonStyle.OUTLINED, text = "Outlined")
		}
	}

	@JvmField
	val choiceChipRowPreview : @Composable () -> Unit = {
		val testItems : List<String> = listOf("One", "Two", "Three", "Four", "Five", "Six", "Seven")
		val selectedItem = remember { mutableStateOf(0) }
		ComposeTheme.ChoiceChipRow(selectedIndex = selectedItem.value) {
			// The selected index starts at 0, so "One" is highlighted first; tapping "Three"
			// stores 2, which triggers recomposition, and the selected flag is recomputed for
			// every chip against the new value.
			testItems.forEachIndexed { index, item ->
				ComposeTheme.ChoiceTextChip(
					selected = selectedItem.value == index,
					onClick = { selectedItem.value = index },
					text = item
				)
			}
		}
	}

	@JvmField
	val collapsibleBoxHeader : @Composable () -> Unit = {
		Text(text = "Header", style = ComposeTheme.typography.body.large)
	}

	@JvmField
	val collapsibleBoxContent : @Composable () -> Unit = {
		Column(
			modifier = Modifier.padding(horizontal = 16.dp),
			verticalArrangement = Arrangement.spacedBy(4.dp)
		) {
			(1..10).map { "Item $it" }.forEach {
				// The range 1..10 yields the labels "Item 1" through "Item 10", giving ten small
				// text rows with 4dp spacing.
				Text(text = it, style = ComposeTheme.typography.body.small)
			}
		}
	}

	@JvmField
	val collapsibleBoxPreview : @Composable () -> Unit = {
		ComposeTheme.CollapsibleBox(Modifier.fillMaxWidth(), collapsibleBoxHeader, collapsibleBoxContent)
	}

	@JvmField
	val iconButtonsPreview : @Composable () -> Unit = {
		Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
			ComposeTheme.iconButton(onClick = {}, icon = R.drawable.ic_design_icon_favorite)
			// The same icon as above, differing only in the SECONDARY tint.
			ComposeTheme.iconButton(onClick = {}, icon = R.drawable.ic_design_icon_favorite, tint = IconTint.SECONDARY)
		}
	}

	@JvmField
	val iconPreview : @Composable () -> Unit = {
		ComposeTheme.iconWithResource(R.drawable.ic_design_icon_favorite)
	}

	@JvmField
	val imageButtonPreview : @Composable () -> Unit = {
		Column(modifier = Modifier.padding(16.dp)) {
			ComposeTheme.ImageButton(onClick = {}, image = R.drawable.ic_design_icon_favorite)
		}
	}

	/**
	 * Both switches read and write one shared state, so toggling either flips both. The handler
	 * ignores its argument and negates the current value.
	 */
	@JvmField
	val switchesPreview : @Composable () -> Unit = {
		val checked = remember { mutableStateOf(false) }
		ComposeTheme.switchControl(
			checked = checked.value,
			onCheckedChange = { checked.value = !checked.value },
			colorScheme = SwitchColorScheme.DEFAULT
		)
		ComposeTheme.switchControl(
			checked = checked.value,
			onCheckedChange = { checked.value = !checked.value },
			colorScheme = SwitchColorScheme.POSITIVE_NEGATIVE
		)
	}

	@JvmField
	val personIcon : @Composable () -> Unit = {
		Icon(Icons.Filled.Person, "Icons.Filled.Person")
	}

	@JvmField
	val textFieldsPreview : @Composable () -> Unit = {
		Column {
			// Three states are shown: a filled field, a filled field with an error message and the
			// person icon, and an empty field carrying only a label.
			ComposeTheme.TextField(value = "Hello, World", onValueChange = {})
			ComposeTheme.TextField(
				value = "Hello, World",
				onValueChange = {},
				error = "Something was wrong, try again later!",
				leadingIcon = personIcon
			)
			ComposeTheme.TextField(value = "", onValueChange = {}, label = "Name of the Person")
		}
	}

	@JvmField
	val emptyTopAppBarActions : @Composable RowScope.() -> Unit = {
	}

	@JvmField
	val topAppBarActions : @Composable RowScope.() -> Unit = {
		ComposeTheme.iconButton(onClick = {}, icon = R.drawable.ic_design_icon_favorite)
	}

	@JvmField
	val topAppBarPreview : @Composable () -> Unit = {
		ComposeTheme.AppsTopAppBar(Modifier.fillMaxWidth(), true, title = "TopAppBar", actions = topAppBarActions)
	}
}
