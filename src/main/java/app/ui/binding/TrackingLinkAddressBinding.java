/*
 * Binds an address item rooted in a ConstraintLayout that has two text views, numberTextView and
 * textView. inflate creates the item from its layout and passes it to bind. bind looks up both
 * views by id and throws naming the first one it cannot find. A returned binding always holds both
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class TrackingLinkAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView textView;

  private TrackingLinkAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView numberTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.numberTextView = numberTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation is always detached. The view is then added to the parent by hand when attachToParent
   * is true, so the parent may be null only when that flag is false.
   */
  @NonNull
  public static TrackingLinkAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tracking_link_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * numberTextView is looked up before textView. If both are missing, only numberTextView is
   * named, because the block is left at the first null. The root must be a ConstraintLayout or the
   * final cast throws.
   */
  @NonNull
  public static TrackingLinkAddressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TrackingLinkAddressBinding((ConstraintLayout) rootView, numberTextView, textView);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
