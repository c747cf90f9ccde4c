/*
 * Binds confirmation_dialog_fragment, exposing the two TextViews acceptTextView and denyTextView
 * plus the root LinearLayout. inflate produces the view tree and hands it to bind. bind requires
 * both views under the root and, at the first one absent, throws NullPointerException carrying its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/confirmation_dialog_fragment.
 */
public final class ConfirmationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptTextView;

  @NonNull
  public final TextView denyTextView;

  private ConfirmationDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptTextView, @NonNull TextView denyTextView) {
    this.rootView = rootView;
    this.acceptTextView = acceptTextView;
    this.denyTextView = denyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then attached with an explicit addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.confirmation_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run accept, then deny, and id always holds the one just tried. The message after
      // the block therefore names the missing view: when only the deny view is absent, it reads
      // "Missing required view with ID: " followed by the full denyTextView resource name.
      id = R.id.acceptTextView;
      TextView acceptTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTextView == null) {
        break missingId;
      }

      id = R.id.denyTextView;
      TextView denyTextView = ViewBindings.findChildViewById(rootView, id);
      if (denyTextView == null) {
        break missingId;
      }

      return new ConfirmationDialogFragmentBinding((LinearLayout) rootView, acceptTextView,
          denyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
