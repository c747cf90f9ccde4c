/*
 * Runs Compose content as an activity's content view. setContent reuses a ComposeView that is
 * already the first child of the window's content frame, giving it the new parent context and
 * content. Otherwise it builds a new ComposeView, sets the missing view-tree owners on the decor
 * view, and installs the view with wrap-content params. setOwners runs before setContentView, so
 * the owners are already on the decor view when the new view is attached.
 */
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Wrap-content in both directions, used only when a new ComposeView is added.
 */
private val DefaultActivityContentLayoutParams = ViewGroup.LayoutParams(
  ViewGroup.LayoutParams.WRAP_CONTENT,
  ViewGroup.LayoutParams.WRAP_CONTENT
)

fun ComponentActivity.setContent(
  parent: CompositionContext? = null,
  content: @Composable () -> Unit,
) {
  // getChildAt returns null when the content frame is empty, and the safe cast below then also
  // gives null, so the create path is taken.
  val view = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
  val composeView: ComposeView? = view as? ComposeView

  // The reuse path leaves the owners as they are and only swaps the parent context and content.
  if (composeView != null) {
    composeView.setParentCompositionContext(parent)
    composeView.setContent(content)

  } else {
    val composeViewIn = ComposeView(this)
    composeViewIn.setParentCompositionContext(parent)
    composeViewIn.setContent(content)
    setOwners()
    setContentView(composeViewIn, DefaultActivityContentLayoutParams)
  }
}

/**
 * Sets this activity as the lifecycle, view model store and saved state registry owner
 * of the window's decor view wherever none is set yet.
 */
private fun ComponentActivity.setOwners() {
  val decorView: View = window.decorView
  if (decorView.findViewTreeLifecycleOwner() == null) {
    decorView.setViewTreeLifecycleOwner(this)
  }
  if (decorView.findViewTreeViewModelStoreOwner()
      == null
  ) {
    decorView.setViewTreeViewModelStoreOwner(this)
  }
  if (decorView.findViewTreeSavedStateRegistryOwner()
          == null
  ) {
    decorView.setViewTreeSavedStateRegistryOwner(this)
  }
}
