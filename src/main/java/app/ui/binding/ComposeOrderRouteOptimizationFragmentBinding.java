/*
 * Binds the route-optimization layout. inflate builds the views, and bind collects a title, a
 * subtitle, a SwitchCompat, an inner ConstraintLayout, two plain spacer and separator views and a
 * view named checkboxClickBlocked, throwing a NullPointerException that names the first child it
 * cannot find. The root is stored twice, as the private root returned by getRoot and as the public
 * rootLayout, so both refer to one ConstraintLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class ComposeOrderRouteOptimizationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final View bottomSeparatorView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind; callers that need a
   * narrower type must cast it themselves.
   */
  @NonNull
  public final View checkboxClickBlocked;

  /**
   * Not looked up by id: bind sets it to rootView itself, so rootLayout == getRoot(), and changes
   * made through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topCl;

  private ComposeOrderRouteOptimizationFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull View bottomPadding, @NonNull View bottomSeparatorView,
      @NonNull View checkboxClickBlocked, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView subtitleView, @NonNull SwitchCompat switchView,
      @NonNull TextView titleView, @NonNull ConstraintLayout topCl) {
    this.root = root;
    this.bottomPadding = bottomPadding;
    this.bottomSeparatorView = bottomSeparatorView;
    this.checkboxClickBlocked = checkboxClickBlocked;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.switchView = switchView;
    this.titleView = titleView;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeOrderRouteOptimizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs as its rootView;
    // attaching, if requested, follows through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.compose_order_route_optimization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderRouteOptimizationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.checkboxClickBlocked;
      View checkboxClickBlocked = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClickBlocked == null) {
        break missingId;
      }

      // This cast runs between lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here even when a later child, such as switchView, is also
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The view with this id must be a SwitchCompat or a subclass, or the assignment throws a
      // ClassCastException.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      return new ComposeOrderRouteOptimizationFragmentBinding((ConstraintLayout) rootView,
          bottomPadding, bottomSeparatorView, checkboxClickBlocked, rootLayout, subtitleView,
          switchView, titleView, topCl);
    }
    // Reached only by a break. id holds the missing child's id, and the exception message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
