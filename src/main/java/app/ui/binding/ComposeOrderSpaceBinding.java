/*
 * Holds the LinearLayout root of compose_order_space_fragment together with a divider view and a
 * second child kept as spaceView. inflate inflates the layout and delegates to bind. bind checks
 * the two children in order and throws on the first absent id, so a returned binding never holds a
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.intercom.android.sdk.R;

public final class ComposeOrderSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View spaceView;

  private ComposeOrderSpaceBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.divider = divider;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app package because the imported resource class here
    // comes from io.intercom.android.sdk.
    View root = inflater.inflate(
        ph.speedy.express.delivery.client.R.layout.compose_order_space_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderSpaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      // This id is taken from the imported io.intercom.android.sdk resource class, while the next
      // one is package-qualified; both must resolve to views inside the inflated layout.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // spaceView is looked up under the marginStart id, so a change to that id in the layout has
      // to be matched here, not in the field name.
      id = ph.speedy.express.delivery.client.R.id.marginStart;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new ComposeOrderSpaceBinding((LinearLayout) rootView, divider, spaceView);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing child in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
