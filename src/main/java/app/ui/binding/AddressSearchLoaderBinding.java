/*
 * Turns the address_search_loader_viewholder layout into one object with typed access to its
 * views. inflate builds the view tree and passes it to bind. bind finds the single required
 * ProgressBar by id and pairs it with the FrameLayout root. If the ProgressBar is absent, a
 * NullPointerException naming the id is thrown, so no half-filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class AddressSearchLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar promoCodeButtonProgressBar;

  private AddressSearchLoaderBinding(@NonNull FrameLayout root,
      @NonNull ProgressBar promoCodeButtonProgressBar) {
    this.root = root;
    this.promoCodeButtonProgressBar = promoCodeButtonProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressSearchLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Adding is then done explicitly, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.address_search_loader_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.promoCodeButtonProgressBar;
      ProgressBar promoCodeButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButtonProgressBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new AddressSearchLoaderBinding((FrameLayout) rootView, promoCodeButtonProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
