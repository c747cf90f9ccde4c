/*
 * Gives typed access to the compose_order_fixed_insurance_fragment layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and passes it to bind. bind resolves the
 * description TextView and then the title TextView, and only builds the binding when both exist.
 * Callers use the public fields and getRoot; each instance just holds the views it was built with.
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

public final class ComposeOrderFixedInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  private ComposeOrderFixedInsuranceBinding(@NonNull ConstraintLayout root,
      @NonNull TextView descriptionView, @NonNull TextView titleView) {
    this.root = root;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeOrderFixedInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView afterwards means a null parent together with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.compose_order_fixed_insurance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderFixedInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so at the break it holds the id that failed. For
    // example, if descriptionView is found but titleView is not, id is R.id.titleView. The
    // exception then names it with the full package:type/entry string from getResourceName.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ComposeOrderFixedInsuranceBinding((ConstraintLayout) rootView, descriptionView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
