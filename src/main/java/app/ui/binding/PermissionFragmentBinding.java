/*
 * Gives typed access to a screen rooted in a FrameLayout: accept and decline buttons, the
 * LinearLayout that contains them, an icon, a title and a message. inflate builds the screen from
 * its layout and hands it to bind. bind finds all six children by id and stops at the first one it
 * cannot find. A binding is only returned when all six were found, so its public fields are never
 * null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class PermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button acceptButton;

  /**
   * Found by its own id, separately from the two buttons. Both buttons are looked up from the
   * root, not from this container.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private PermissionFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button acceptButton,
      @NonNull LinearLayout buttonsContainer, @NonNull Button declineButton,
      @NonNull ImageView iconView, @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonsContainer = buttonsContainer;
    this.declineButton = declineButton;
    this.iconView = iconView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation always runs with attach set to false, so the new view is returned and becomes bind's
   * root. The parent only supplies layout params unless attachToParent is true, and in that case
   * it must be non-null.
   */
  @NonNull
  public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in the order acceptButton, buttonsContainer, declineButton, iconView,
   * messageView, titleView. For example, a layout missing both iconView and titleView fails at
   * iconView after three successful lookups, and the message names only the iconView entry.
   */
  @NonNull
  public static PermissionFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.declineButton;
      Button declineButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PermissionFragmentBinding((FrameLayout) rootView, acceptButton, buttonsContainer,
          declineButton, iconView, messageView, titleView);
    }
    // getResourceName gives the package:type/entry form of the stored id, so the failure names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
