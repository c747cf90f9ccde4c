/*
 * Gives typed access to the views of the client address list row, whose root is a horizontal
 * scroll view wrapping a linear layout. An instance comes either from inflate, which builds the
 * layout and then hands the new view to bind, or from bind called directly on a view that is
 * already inflated. bind checks that the linear layout child exists and throws with the missing
 * id's resource name if it does not.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClientAddressListViewHolderBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final LinearLayout clientAddressesLinearLayout;

  /**
   * Same object as the root: bind casts the root view instead of searching for it, so this field
   * cannot be missing.
   */
  public final HorizontalScrollView clientAddressesScrollView;

  private ClientAddressListViewHolderBinding(HorizontalScrollView rootView,
      LinearLayout clientAddressesLinearLayout,
      HorizontalScrollView clientAddressesScrollView) {
    this.rootView = rootView;
    this.clientAddressesLinearLayout = clientAddressesLinearLayout;
    this.clientAddressesScrollView = clientAddressesScrollView;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  public static ClientAddressListViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.client_address_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClientAddressListViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clientAddressesLinearLayout;
      LinearLayout clientAddressesLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clientAddressesLinearLayout == null) {
        break missingId;
      }

      HorizontalScrollView clientAddressesScrollView = (HorizontalScrollView) rootView;

      return new ClientAddressListViewHolderBinding((HorizontalScrollView) rootView,
          clientAddressesLinearLayout, clientAddressesScrollView);
    }
    // Only reached after the break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
