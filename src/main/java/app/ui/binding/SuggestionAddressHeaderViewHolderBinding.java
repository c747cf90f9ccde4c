/*
 * Gives typed access to the address suggestion header: a FrameLayout root with one title text
 * view. inflate builds the layout and passes it to bind, and bind can also wrap a view that is
 * already inflated. bind throws, naming the id, if the title is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuggestionAddressHeaderViewHolderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView recentAddressesTitle;

  private SuggestionAddressHeaderViewHolderBinding(FrameLayout rootView,
      TextView recentAddressesTitle) {
    this.rootView = rootView;
    this.recentAddressesTitle = recentAddressesTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SuggestionAddressHeaderViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Built unattached, then added to the parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.suggestion_address_header_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestionAddressHeaderViewHolderBinding bind(View rootView) {
    int id;
    // With a single lookup, any failure always reports the title's id.
    missingId: {
      id = R.id.recentAddressesTitle;
      TextView recentAddressesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentAddressesTitle == null) {
        break missingId;
      }

      return new SuggestionAddressHeaderViewHolderBinding((FrameLayout) rootView,
          recentAddressesTitle);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
