/*
 * Binds a layout with a LinearLayout root that contains a back button, a progress bar, a
 * FrameLayout, a steps-count text and a ToolbarPlus. bind resolves these five children in order
 * and takes container from the root itself, so container and rootView point at the same
 * LinearLayout. The first missing child raises an exception naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class RegistrationFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A FrameLayout child found by id, separate from container, which is the root itself.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView stepsCountView;

  @NonNull
  public final ToolbarPlus toolbar;

  private RegistrationFlowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootContainer,
      @NonNull TextView stepsCountView, @NonNull ToolbarPlus toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.stepsCountView = stepsCountView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.registration_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFlowFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast runs after backButton has been found, so a root of the wrong type throws
      // ClassCastException before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      // The progressBar and toolbar ids come from io.intercom.android.sdk.R, so the layout must use
      // those same ids for these lookups to succeed.
      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.stepsCountView;
      TextView stepsCountView = ViewBindings.findChildViewById(rootView, id);
      if (stepsCountView == null) {
        break missingId;
      }

      id = io.intercom.android.sdk.R.id.toolbar;
      // The lookup casts to ToolbarPlus on assignment, so a view with this id of any other class
      // throws ClassCastException instead of reporting a missing id.
      ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RegistrationFlowFragmentBinding((LinearLayout) rootView, backButton, container,
          progressBar, rootContainer, stepsCountView, toolbar);
    }
    // If, for example, backButton and progressBar are found but rootContainer is not, id holds
    // rootContainer's id when this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
