/*
 * Binds the maintenance dialog layout: a title, body and optional text, an image and one action
 * button under a LinearLayout root. inflate builds the view tree and delegates to bind. bind
 * fetches the five children in order and returns the binding, or throws with the resource name of
 * the first child not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class MaintenanceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button. The generic lookup casts the found view, so a view of another class under
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final Button actionEditText;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView imageImageView;

  /**
   * Required by bind like every other field, so a layout without this view makes bind throw.
   */
  @NonNull
  public final TextView optionalTextView;

  @NonNull
  public final TextView titleTextView;

  private MaintenanceDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionEditText, @NonNull TextView bodyTextView,
      @NonNull ImageView imageImageView, @NonNull TextView optionalTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionEditText = actionEditText;
    this.bodyTextView = bodyTextView;
    this.imageImageView = imageImageView;
    this.optionalTextView = optionalTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; the view is attached by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.maintenance_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionEditText;
      Button actionEditText = ViewBindings.findChildViewById(rootView, id);
      if (actionEditText == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.imageImageView;
      ImageView imageImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageImageView == null) {
        break missingId;
      }

      id = R.id.optionalTextView;
      TextView optionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, throwing ClassCastException for any other root type.
      return new MaintenanceDialogFragmentBinding((LinearLayout) rootView, actionEditText,
          bodyTextView, imageImageView, optionalTextView, titleTextView);
    }
    // id holds whichever constant was assigned just before the break, so the message names exactly
    // the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
