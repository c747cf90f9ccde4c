/*
 * Binds fragment_recipient_point_detail_flow, whose ConstraintLayout root holds a progress bar and
 * a FrameLayout container. inflate creates the tree and passes it to bind. bind looks up both
 * children and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class RecipientPointDetailFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Child container with the id rootView, distinct from the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  private RecipientPointDetailFlowBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootView) {
    this.root = root;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecipientPointDetailFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is explicit below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipient_point_detail_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientPointDetailFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The progressBar field is filled from the id orderProgressBar, so renaming that id in the
      // layout breaks this lookup even though the field name stays the same.
      id = R.id.orderProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The suffix separates this child from the rootView parameter, which remains the search root
      // and the value cast for getRoot.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // Constructed only when both children were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new RecipientPointDetailFlowBinding((ConstraintLayout) rootView, progressBar,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
