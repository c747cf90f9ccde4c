/*
 * Wraps compose_order_completed_address_fragment, whose only bound child is a TextView. inflate
 * builds the tree, and bind looks that view up under the root. bind then either returns a binding
 * whose getRoot is the root LinearLayout, or throws with the missing id's resource name.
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
 * Binding for layout/compose_order_completed_address_fragment.
 */
public final class ComposeOrderCompletedAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  private ComposeOrderCompletedAddressFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderCompletedAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. addView below
    // attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.compose_order_completed_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderCompletedAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // The root is cast only after the text view was found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-id error.
      return new ComposeOrderCompletedAddressFragmentBinding((LinearLayout) rootView,
          addressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
