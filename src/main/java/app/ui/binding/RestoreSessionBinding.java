/*
 * Connects the session restore screen layout to typed fields for its buttons, error views and
 * progress indicator. inflate creates the tree and defers to bind. bind looks up five required
 * children in order, then casts the root to ConstraintLayout and builds the binding. The first
 * child that cannot be found is reported by resource name in a NullPointerException, and no
 * partial binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ProgressView;

public final class RestoreSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * A ConstraintLayout Group helper. It is looked up like any other view, so its id must exist in
   * the layout or bind throws.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Button retryButton;

  private RestoreSessionBinding(@NonNull ConstraintLayout rootView, @NonNull Button continueButton,
      @NonNull Group errorGroup, @NonNull TextView errorView, @NonNull ProgressView progressView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.errorGroup = errorGroup;
    this.errorView = errorView;
    this.progressView = progressView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. With attachToParent
    // true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.restore_session_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreSessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Checked second, after continueButton. If errorGroup and retryButton were both absent, the
      // message would name errorGroup.
      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type fails here
      // with ClassCastException rather than the missing-id exception.
      return new RestoreSessionBinding((ConstraintLayout) rootView, continueButton, errorGroup,
          errorView, progressView, retryButton);
    }
    // The id variable keeps the value of the failed step, and getResourceName converts it to the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
