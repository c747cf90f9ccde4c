/*
 * Wraps the layout item_payment_method_add_card, whose root is a single TextView with no children
 * to look up. inflate creates it, and bind only checks and casts the root, so the binding exposes
 * nothing beyond getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/item_payment_method_add_card.
 */
public final class ItemPaymentMethodAddCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemPaymentMethodAddCardBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_method_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodAddCardBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because the cast alone lets null through, which would
    // build a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails this cast with ClassCastException.
    return new ItemPaymentMethodAddCardBinding((TextView) rootView);
  }
}
