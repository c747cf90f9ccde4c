/*
 * Binds fragment_detail_order_flow_v2, whose ConstraintLayout root holds a progress bar and a
 * FrameLayout container. inflate creates the tree and passes it to bind. bind finds both children
 * and fails with a NullPointerException naming the first one absent.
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

public final class DetailOrderFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar orderProgressBar;

  /**
   * A child container found by the id rootView; it is a different view from the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  private DetailOrderFlowBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar orderProgressBar, @NonNull FrameLayout rootView) {
    this.root = root;
    this.orderProgressBar = orderProgressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_order_flow_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailOrderFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderProgressBar;
      ProgressBar orderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressBar == null) {
        break missingId;
      }

      // Looks up the progress bar first and then the container, so when both are missing the
      // message names orderProgressBar.
      id = R.id.rootView;
      // The trailing underscore keeps this child apart from the parameter named rootView, which is
      // still needed as the search root and for the cast below.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DetailOrderFlowBinding((ConstraintLayout) rootView, orderProgressBar, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
