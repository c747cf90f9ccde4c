/*
 * Binds the address rearranging screen: a RecyclerView of addresses, a title, a top line and a
 * bottom area with a confirm button, all within a ConstraintLayout root. inflate builds the screen
 * and passes its root to bind. bind looks up each child by id in a fixed order, with rootContainer
 * taken from the root itself. It then constructs the binding, or throws naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class RearrangeAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root. confirmButton is looked up from
   * the root too, so the binding does not rely on where the button sits.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button confirmButton;

  /**
   * The root view itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View topLine;

  private RearrangeAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressesRecyclerView, @NonNull ConstraintLayout bottomView,
      @NonNull Button confirmButton, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView titleView, @NonNull View topLine) {
    this.rootView = rootView;
    this.addressesRecyclerView = addressesRecyclerView;
    this.bottomView = bottomView;
    this.confirmButton = confirmButton;
    this.rootContainer = rootContainer;
    this.titleView = titleView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RearrangeAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rearrange_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RearrangeAddressFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.addressesRecyclerView;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup and no id update: the cast throws ClassCastException if the root is not a
      // ConstraintLayout. A later failure still reports the id of its own lookup.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new RearrangeAddressFragmentBinding((ConstraintLayout) rootView,
          addressesRecyclerView, bottomView, confirmButton, rootContainer, titleView, topLine);
    }
    // getResourceName turns the failed constant into a package:id/entry name. For example, a
    // missing topLine yields a message ending in id/topLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
