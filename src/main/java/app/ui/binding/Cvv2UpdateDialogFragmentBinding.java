/*
 * Binds a dialog layout with a ConstraintLayout root holding a title, body text, a CVV field
 * inside a TextInputLayout, and a FrameLayout with an image and a progress bar. bind first takes
 * the root itself as container, then resolves the other seven children in order, and the private
 * constructor stores them. A missing child produces an exception naming its resource id, and
 * container and rootView end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

public final class Cvv2UpdateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView; bind assigns both from the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final FocusAwareEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final TextView titleTextView;

  private Cvv2UpdateDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView bodyTextView,
      @NonNull FocusAwareEditText cvvEditText, @NonNull TextInputLayout cvvInputLayout,
      @NonNull FrameLayout fab, @NonNull ImageView fabImageView,
      @NonNull ProgressBar fabProgressBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.bodyTextView = bodyTextView;
    this.cvvEditText = cvvEditText;
    this.cvvInputLayout = cvvInputLayout;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cvv2UpdateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cvv2_update_dialog_fragment, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since the view is added
    // here and not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cvv2UpdateDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists; container is the root itself, so no id is
      // recorded for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      FocusAwareEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvvInputLayout;
      TextInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      // fab, fabImageView and fabProgressBar are each looked up from rootView, not from fab, so
      // each must be findable beneath the root however they nest.
      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabImageView;
      ImageView fabImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabImageView == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new Cvv2UpdateDialogFragmentBinding((ConstraintLayout) rootView, container, bodyTextView,
          cvvEditText, cvvInputLayout, fab, fabImageView, fabProgressBar, titleTextView);
    }
    // id holds whichever lookup failed, e.g. cvvInputLayout's id when bodyTextView and cvvEditText
    // were found but cvvInputLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
