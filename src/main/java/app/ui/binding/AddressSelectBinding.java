/*
 * Wraps the inflated address-selection layout and keeps direct references to its root and five
 * child views, so callers reach them without repeated lookups. inflate builds the view tree and
 * hands it to bind. bind can also be called on a tree that was inflated elsewhere. bind looks up
 * each required view by id and builds an instance only when every one is present. All fields are
 * final and are set once in the private constructor, so an instance never changes which views it
 * points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class AddressSelectBinding implements ViewBinding {
  private final LinearLayout root;

  public final EditText addressEditText;

  public final FrameLayout addressEditTextContainer;

  public final ImageButton clearButton;

  public final FrameLayout mapFrameLayout;

  public final RecyclerView recyclerView;

  private AddressSelectBinding(LinearLayout root, EditText addressEditText,
      FrameLayout addressEditTextContainer, ImageButton clearButton,
      FrameLayout mapFrameLayout, RecyclerView recyclerView) {
    this.root = root;
    this.addressEditText = addressEditText;
    this.addressEditTextContainer = addressEditTextContainer;
    this.clearButton = clearButton;
    this.mapFrameLayout = mapFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot fixed to false, so a non-null parent only supplies layout
   * parameters. The view is then added by hand when attachToParent is true. In that case parent
   * must not be null, because addView is called on it directly.
   */
  public static AddressSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_select_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressSelectBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.addressEditText;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic return type
      // means a view with this id that is not an EditText fails with ClassCastException here, not
      // with the missing-view message.
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressEditTextContainer;
      FrameLayout addressEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressEditTextContainer == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.mapFrameLayout;
      FrameLayout mapFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, even though every child was found.
      return new AddressSelectBinding((LinearLayout) rootView, addressEditText,
          addressEditTextContainer, clearButton, mapFrameLayout, recyclerView);
    }
    // This line is reached only through a break, so id holds the first absent view. For example,
    // if clearButton and recyclerView are both missing, the message names only clearButton's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
