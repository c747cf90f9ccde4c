/*
 * Composes three ChoiceTextChips in a ChoiceChipRow, with the selected index held in mutable
 * state. It finds the chips through their Selected semantics, invokes the third chip's click
 * action, and checks that only that chip reports selected once recomposition has run.
 */
package com.talledor.base.ui.compose.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talledor.base.ui.compose.theme.AppTheme
import com.talledor.base.ui.compose.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A row of text chips, drawn inside the app theme: tapping a chip makes it the one selected chip.
 */
@RunWith(RobolectricTestRunner::class)
class ChoiceChipRowTest {

    /**
     * The tree is flattened in preorder, each node before its children, so chips appear in the
     * order they were composed.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun tappedChipIsTheOnlySelectedOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The state starts at 0, so the first chip begins selected. Reading the state inside the
        // content makes a change to it trigger recomposition.
        val selected = mutableStateOf(0)
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AppTheme.Theme {
                AppTheme.ChoiceChipRow(selectedChipIndex = selected.value) {
                    listOf("One", "Two", "Three").forEachIndexed { index, text ->
                        AppTheme.ChoiceTextChip(
                            selected = selected.value == index,
                            onClick = { selected.value = index },
                            text = text
                        )
                    }
                }
            }
        }
        // Idling the main looper lets composition and layout finish before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Both are lambdas so that each call reads the tree as it is after recomposition, instead
        // of holding nodes from before the click.
        val root = { (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        // Only nodes that carry the Selected property are kept, which picks out the three chips.
        val chips = { root().all().filter { it.config.getOrNull(SemanticsProperties.Selected) != null } }

        // Index 2 is "Three". Its onClick sets the state to 2, which changes both
        // selectedChipIndex and each chip's selected flag.
        chips()[2].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // Trace: 0==2 is false, 1==2 is false, and 2==2 is true.
        assertEquals(listOf(false, false, true), chips().map { it.config[SemanticsProperties.Selected] })
    }
}
