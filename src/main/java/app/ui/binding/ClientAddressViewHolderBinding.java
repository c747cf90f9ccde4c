/*
 * Gives typed access to the client address row whose root is a ConstraintLayout containing a
 * horizontal scroll view and a linear layout. inflate builds the layout and passes it to bind, and
 * bind can also wrap a view that is already inflated. bind resolves both children by id and throws
 * with the name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClientAddressViewHolderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout clientAddressesLinearLayout;

  public final HorizontalScrollView clientAddressesScrollView;

  private ClientAddressViewHolderBinding(ConstraintLayout rootView,
      LinearLayout clientAddressesLinearLayout,
      HorizontalScrollView clientAddressesScrollView) {
    this.rootView = rootView;
    this.clientAddressesLinearLayout = clientAddressesLinearLayout;
    this.clientAddressesScrollView = clientAddressesScrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ClientAddressViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.client_address_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the list variant, the scroll view here is a child found by id, not the root. The
   * current id stays in id so the error path can name it. A root that is not a ConstraintLayout
   * throws ClassCastException at construction.
   */
  public static ClientAddressViewHolderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clientAddressesLinearLayout;
      LinearLayout clientAddressesLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clientAddressesLinearLayout == null) {
        break missingId;
      }

      id = R.id.clientAddressesScrollView;
      HorizontalScrollView clientAddressesScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (clientAddressesScrollView == null) {
        break missingId;
      }

      return new ClientAddressViewHolderBinding((ConstraintLayout) rootView,
          clientAddressesLinearLayout, clientAddressesScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
