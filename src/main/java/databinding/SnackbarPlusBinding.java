/*
 * Binds the snackbar plus layout, rooted in a ConstraintLayout, to its action container, icon and
 * text, its title and subtitle, and its content layout. inflate creates the root, attaches it if
 * asked, then calls bind. bind finds five children by id and builds the binding only if all of
 * them exist; otherwise it throws, naming the first missing one. contentLayout is not a child: it
 * is the root view itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/snackbar_plus.
 */
public final class SnackbarPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  /**
   * This is the same object as the root returned by getRoot, so changes made through either one
   * affect a single view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleView;

  private SnackbarPlusBinding(@NonNull ConstraintLayout rootView, @NonNull View actionContainer,
      @NonNull ImageView actionIcon, @NonNull TextView actionText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, and attachToParent set to true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.snackbar_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarPlusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, skipping contentLayout, and the first failure decides which id
      // the exception names.
      id = R.id.actionContainer;
      View actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // It is taken from the root by cast, not by id, so it can never be missing and needs no
      // break. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // subtitle and title are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SnackbarPlusBinding((ConstraintLayout) rootView, actionContainer, actionIcon,
          actionText, contentLayout, subtitleText, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
