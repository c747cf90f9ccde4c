/*
 * Binds the layout recent_address_view_holder: a LinearLayout holding an address text and a phone
 * text. inflate builds the tree and calls bind. bind looks up addressTextView and then
 * phoneTextView, and returns the binding only if both are found.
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
 * Binding for layout/recent_address_view_holder.
 */
public final class RecentAddressViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView phoneTextView;

  private RecentAddressViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView phoneTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAddressViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.recent_address_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAddressViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // If addressTextView is missing, the block exits before phoneTextView is searched, so when
    // both are absent the error names addressTextView only.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type is caught only after both
      // children were found.
      return new RecentAddressViewHolderBinding((LinearLayout) rootView, addressTextView,
          phoneTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
