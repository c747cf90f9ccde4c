/*
 * Binds the rearrangeable address item layout: two ImageViews and two TextViews under a
 * ConstraintLayout root. bind resolves the four children by id and throws, naming the first one
 * missing. itemLayout is the root itself, so itemLayout and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ph.speedy.express.delivery.client.R;

public final class RearrangeAddressItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView draggerView;

  @NonNull
  public final TextView orderView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order puts itemLayout last, unlike the field order, so the arguments must follow
   * this signature rather than the field list.
   */
  private RearrangeAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteView, @NonNull ImageView draggerView, @NonNull TextView orderView,
      @NonNull TextView titleView, @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.draggerView = draggerView;
    this.orderView = orderView;
    this.titleView = titleView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RearrangeAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_rearrange_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RearrangeAddressItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.deleteView;
      ImageView deleteView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.draggerView;
      ImageView draggerView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (draggerView == null) {
        break missingId;
      }

      id = R.id.orderView;
      TextView orderView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Child lookups never match the root, so the root is reused as itemLayout. It is cast twice,
      // here and for rootView below, and both casts yield the same object.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new RearrangeAddressItemBinding((ConstraintLayout) rootView, deleteView, draggerView,
          orderView, titleView, itemLayout);
    }
    // Only deleteView, draggerView, orderView or titleView can be named here, because itemLayout
    // never fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
