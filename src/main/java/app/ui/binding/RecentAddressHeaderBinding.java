/*
 * Binds a small header layout with a FrameLayout root and one title TextView. inflate creates it
 * from recent_address_header_viewholder, and bind resolves the title by id. If the title is
 * absent, bind throws a NullPointerException naming the id, so a returned binding never holds
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class RecentAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView recentAddressesTitle;

  private RecentAddressHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recentAddressesTitle) {
    this.rootView = rootView;
    this.recentAddressesTitle = recentAddressesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can provide layout params. addView attaches only on request and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recent_address_header_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAddressHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recentAddressesTitle;
      TextView recentAddressesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentAddressesTitle == null) {
        break missingId;
      }

      // The root type is checked only after the title was found; a root that is not a FrameLayout
      // gives ClassCastException.
      return new RecentAddressHeaderBinding((FrameLayout) rootView, recentAddressesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
