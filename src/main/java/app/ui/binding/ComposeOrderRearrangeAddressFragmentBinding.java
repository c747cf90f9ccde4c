/*
 * Gives typed access to the rearrange-address control, a RelativeLayout root holding a linear
 * layout used as a button and a text view. inflate builds the layout and passes it to bind, and
 * bind can also wrap a view that is already inflated. bind resolves both children by id and
 * throws, naming the missing one, if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeOrderRearrangeAddressFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout rearrangeAddressButton;

  public final TextView rearrangeAddressTextView;

  private ComposeOrderRearrangeAddressFragmentBinding(RelativeLayout rootView,
      LinearLayout rearrangeAddressButton, TextView rearrangeAddressTextView) {
    this.rootView = rootView;
    this.rearrangeAddressButton = rearrangeAddressButton;
    this.rearrangeAddressTextView = rearrangeAddressTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ComposeOrderRearrangeAddressFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The manual addView keeps the layout params from the
    // parent while attaching only on request, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.compose_order_rearrange_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeOrderRearrangeAddressFragmentBinding bind(View rootView) {
    int id;
    // The button is checked first, so when both views are absent the error names the button id,
    // not the text view.
    missingId: {
      id = R.id.rearrangeAddressButton;
      LinearLayout rearrangeAddressButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rearrangeAddressButton == null) {
        break missingId;
      }

      id = R.id.rearrangeAddressTextView;
      TextView rearrangeAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rearrangeAddressTextView == null) {
        break missingId;
      }

      return new ComposeOrderRearrangeAddressFragmentBinding((RelativeLayout) rootView,
          rearrangeAddressButton, rearrangeAddressTextView);
    }
    // Builds the message from the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
