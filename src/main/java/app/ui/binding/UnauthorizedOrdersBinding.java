/*
 * Binds the unauthorized_orders_fragment layout: a ConstraintLayout root with authorize and
 * description TextViews, a create-order Button, an ImageView and a title TextView. inflate creates
 * the tree and passes it to bind. bind resolves the five children in alphabetical order and
 * constructs the holder only when every one was found, so the public final fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * A view binding for the unauthorized_orders_fragment layout
 */
public final class UnauthorizedOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorizeTextView;

  @NonNull
  public final Button createOrderButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  private UnauthorizedOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorizeTextView, @NonNull Button createOrderButton,
      @NonNull TextView descriptionView, @NonNull ImageView imageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.authorizeTextView = authorizeTextView;
    this.createOrderButton = createOrderButton;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnauthorizedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.unauthorized_orders_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnauthorizedOrdersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Lookups run authorizeTextView, createOrderButton, descriptionView, imageView, titleView. If
    // descriptionView and titleView are both absent, only descriptionView is named, because the
    // block is left at the first null.
    missingId: {
      id = R.id.authorizeTextView;
      TextView authorizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (authorizeTextView == null) {
        break missingId;
      }

      id = R.id.createOrderButton;
      // The generic lookup casts to Button at this assignment, so a view with this id but another
      // class throws ClassCastException rather than the missing-view message.
      Button createOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrderButton == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root runs only now; arguments follow the constructor's
      // parameter order, which mixes three TextView parameters that a swap would not catch at
      // compile time.
      return new UnauthorizedOrdersBinding((ConstraintLayout) rootView, authorizeTextView,
          createOrderButton, descriptionView, imageView, titleView);
    }
    // id holds the lookup that failed, and its package:type/entry name becomes the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
