/*
 * Binds required_update_fragment, a ConstraintLayout with title and body texts, an update button,
 * a write-us text and a dev menu image. inflate creates the tree and passes it to bind. bind
 * resolves the children in declaration order and fails with a NullPointerException naming the
 * first missing id. contentLayout is not a child lookup: it is the root itself. The binding's root
 * and contentLayout are therefore the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class RequiredUpdateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView devMenuView;

  /**
   * Holds the same object as root; bind assigns the cast root view here rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView writeUsTextView;

  /**
   * Several parameters share types (four TextView-like views and two ConstraintLayouts), so bind
   * must pass them strictly in this order to keep each field on the right widget.
   */
  private RequiredUpdateFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView bodyTextView, @NonNull ImageView devMenuView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleTextView,
      @NonNull Button updateButton, @NonNull TextView writeUsTextView) {
    this.root = root;
    this.bodyTextView = bodyTextView;
    this.devMenuView = devMenuView;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.updateButton = updateButton;
    this.writeUsTextView = writeUsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RequiredUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root for bind; the addView that follows
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.required_update_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredUpdateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress; if bodyTextView and devMenuView exist but titleTextView
    // does not, the break leaves id at R.id.titleTextView.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.devMenuView;
      ImageView devMenuView = ViewBindings.findChildViewById(rootView, id);
      if (devMenuView == null) {
        break missingId;
      }

      // This cast does no lookup and leaves id alone, so it cannot cause the break. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // The result is assigned straight to Button, so a view with this id but another class fails
      // with ClassCastException rather than reaching the null check.
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.writeUsTextView;
      TextView writeUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeUsTextView == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving the same object already held in
      // contentLayout.
      return new RequiredUpdateFragmentBinding((ConstraintLayout) rootView, bodyTextView,
          devMenuView, contentLayout, titleTextView, updateButton, writeUsTextView);
    }
    // getResourceName maps the integer id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
