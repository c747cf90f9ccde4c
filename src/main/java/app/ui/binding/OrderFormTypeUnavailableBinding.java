/*
 * Binds a small notice layout: a ConstraintLayout root with a title and a subtitle text view.
 * inflate inflates it and calls bind, which requires both children and otherwise throws a
 * NullPointerException naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class OrderFormTypeUnavailableBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView subtitleView;

  public final TextView titleView;

  private OrderFormTypeUnavailableBinding(ConstraintLayout root,
      TextView subtitleView, TextView titleView) {
    this.root = root;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OrderFormTypeUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only provides layout parameters; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.compose_order_form_type_unavailable_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFormTypeUnavailableBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // subtitleView is checked first, so when both text views are absent, the exception names the
      // subtitle id.
      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups pass. A root of another type
      // throws ClassCastException here.
      return new OrderFormTypeUnavailableBinding((ConstraintLayout) rootView, subtitleView,
          titleView);
    }
    // Reached only by a break, which leaves id set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
