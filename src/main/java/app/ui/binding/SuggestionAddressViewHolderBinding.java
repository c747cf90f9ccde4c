/*
 * Gives typed access to an address suggestion row: a LinearLayout root with city-level and
 * street-level text views. inflate builds the layout and passes it to bind, and bind can also wrap
 * a view that is already inflated. bind resolves both text views by id, aliases the root as the
 * content layout, and throws naming the first text view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuggestionAddressViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cityLevelAddressTextView;

  /**
   * Refers to the root view itself rather than to a separate child.
   */
  public final LinearLayout contentLayout;

  public final TextView streetLevelAddressTextView;

  private SuggestionAddressViewHolderBinding(LinearLayout rootView,
      TextView cityLevelAddressTextView, LinearLayout contentLayout,
      TextView streetLevelAddressTextView) {
    this.rootView = rootView;
    this.cityLevelAddressTextView = cityLevelAddressTextView;
    this.contentLayout = contentLayout;
    this.streetLevelAddressTextView = streetLevelAddressTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SuggestionAddressViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent, and attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestion_address_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestionAddressViewHolderBinding bind(View rootView) {
    // The city text is checked before the street text, so that order decides which id the error
    // names when both are missing.
    int id;
    missingId: {
      id = R.id.cityLevelAddressTextView;
      TextView cityLevelAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityLevelAddressTextView == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check; a root of another type fails here with
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.streetLevelAddressTextView;
      TextView streetLevelAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streetLevelAddressTextView == null) {
        break missingId;
      }

      return new SuggestionAddressViewHolderBinding((LinearLayout) rootView,
          cityLevelAddressTextView, contentLayout, streetLevelAddressTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
