/*
 * Holds the icon, remove button, subtitle, title and top-up button of one profile payment method
 * list item. Through inflate or bind, it resolves five child ids in order under the item's
 * ConstraintLayout root. It then either returns the filled binding or throws, naming the first
 * absent view. Each instance refers only to views inside the one root it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ph.speedy.express.delivery.client.R;

public final class ProfilePaymentMethodItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button topUpButton;

  private ProfilePaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull ImageButton removeButton, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Button topUpButton) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.removeButton = removeButton;
    this.subtitle = subtitle;
    this.title = title;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; with attachToParent true it must be
    // non-null, because the root is added to it.
    View root = inflater.inflate(R.layout.item_profile_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePaymentMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Checks run in the order itemIcon, removeButton, subtitle, title, topUpButton, which decides
    // the id named when more than one view is absent.
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This id is read from a library's R class instead of the app's R, so it matches any view in
      // the item carrying that id value.
      id = com.karumi.dexter.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      Button topUpButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // The root is cast here after all five checks pass; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ProfilePaymentMethodItemBinding((ConstraintLayout) rootView, itemIcon, removeButton,
          subtitle, title, topUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
