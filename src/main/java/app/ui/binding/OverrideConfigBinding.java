/*
 * Binds the override_config_fragment layout: a ConstraintLayout root with a RecyclerView, a
 * floating reset button and a top toolbar. inflate inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind looks up the three children by id and returns a
 * binding only when all exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class OverrideConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton resetButton;

  @NonNull
  public final ToolbarPlus topToolbar;

  private OverrideConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton resetButton,
      @NonNull ToolbarPlus topToolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverrideConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here, so inflate returns the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.override_config_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverrideConfigBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // Checked in order recyclerView, resetFab, topToolbar; the field resetButton is filled from
    // the resetFab id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetFab;
      FloatingActionButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      ToolbarPlus topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new OverrideConfigBinding((ConstraintLayout) rootView, recyclerView, resetButton,
          topToolbar);
    }
    // On failure, id holds the first id not found and is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
