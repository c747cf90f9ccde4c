/*
 * Wraps the inflated compose_order_add_address_fragment view tree so callers get its
 * RelativeLayout root, the add-address LinearLayout and its TextView as typed final fields instead
 * of repeating id lookups. inflate builds the tree and always hands it to bind. bind finds both
 * children, throws naming the first one that is absent, and only then constructs the immutable
 * holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * A view binding for the compose_order_add_address_fragment layout
 */
public final class ComposeOrderAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAddressButton;

  @NonNull
  public final TextView addAddressTextView;

  private ComposeOrderAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAddressButton, @NonNull TextView addAddressTextView) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.addAddressTextView = addAddressTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters and the
    // returned view is the inflated root itself rather than the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.compose_order_add_address_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderAddAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.addAddressButton;
      LinearLayout addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.addAddressTextView;
      TextView addAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ComposeOrderAddAddressBinding((RelativeLayout) rootView, addAddressButton,
          addAddressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
