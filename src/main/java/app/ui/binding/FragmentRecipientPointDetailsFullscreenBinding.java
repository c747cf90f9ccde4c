/*
 * Wraps a layout whose root must be a ConstraintLayout and exposes backButton, detailsContainer
 * and orderName as typed fields. inflate builds the tree from
 * fragment_recipient_point_details_fullscreen and passes it to bind. bind checks those three
 * children in order and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class FragmentRecipientPointDetailsFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final TextView orderName;

  private FragmentRecipientPointDetailsFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull FrameLayout detailsContainer, @NonNull TextView orderName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailsContainer = detailsContainer;
    this.orderName = orderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding or throws, and never returns null. A child with the right id but another
   * class fails with ClassCastException at its assignment. A root that is not a ConstraintLayout
   * fails at the cast in the return.
   */
  @NonNull
  public static FragmentRecipientPointDetailsFullscreenBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(view, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(view, id);
      if (orderName == null) {
        break missingId;
      }

      // The root is taken from the argument, not looked up, so no child of view has to carry the
      // root's id.
      return new FragmentRecipientPointDetailsFullscreenBinding((ConstraintLayout) view, backButton,
          detailsContainer, orderName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRecipientPointDetailsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so root rather than parent
    // is what bind receives.
    View root = inflater.inflate(R.layout.fragment_recipient_point_details_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
