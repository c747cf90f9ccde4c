/*
 * Wraps the compose_order_payment_address_view_holder_new layout in a binding exposing its
 * ConstraintLayout root, a body LinearLayout, an address text view and a selector image. inflate
 * produces the tree and delegates to bind, which must find every child before constructing the
 * binding and otherwise throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class ComposeOrderPaymentAddressViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView selector;

  private ComposeOrderPaymentAddressViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout body, @NonNull TextView address, @NonNull ImageView selector) {
    this.rootView = rootView;
    this.body = body;
    this.address = address;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderPaymentAddressViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by hand below, and it
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.compose_order_payment_address_view_holder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderPaymentAddressViewHolderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // The selector is looked up first, before body and address, so when several views are absent
    // the error names the selector's id.
    missingId: {
      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Argument order differs from lookup order: ivSelector goes last, into the selector field.
      return new ComposeOrderPaymentAddressViewHolderBinding((ConstraintLayout) rootView, body,
          address, ivSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
