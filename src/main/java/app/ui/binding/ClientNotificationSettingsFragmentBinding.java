/*
 * Gives typed access to the views of the client notification settings layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and stops at the
 * first one that is absent, and only then calls the private constructor. So a binding is either
 * complete or never created, and every public field can be read without a null check. The fields
 * are final and set once, so a binding describes one inflated tree and must be rebuilt if that
 * tree is inflated again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class ClientNotificationSettingsFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Unlike the other fields, container is not looked up as a child. bind assigns the root view
   * itself to it, so container and getRoot() refer to the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView switcherDescriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Its id comes from another library's R class rather than this app's, so the layout must declare
   * this child with that toolbar id or the lookup fails.
   */
  @NonNull
  public final ToolbarPlus toolbar;

  @NonNull
  public final TextView whitelabelDescriptionView;

  @NonNull
  public final ProgressBar whitelabelProgressView;

  @NonNull
  public final ConstraintLayout whitelabelSwitchContainer;

  @NonNull
  public final SwitchCompat whitelabelSwitchView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ClientNotificationSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout container,
      @NonNull TextView switcherDescriptionTextView, @NonNull TextView titleTextView,
      @NonNull ToolbarPlus toolbar, @NonNull TextView whitelabelDescriptionView,
      @NonNull ProgressBar whitelabelProgressView,
      @NonNull ConstraintLayout whitelabelSwitchContainer, @NonNull SwitchCompat whitelabelSwitchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.switcherDescriptionTextView = switcherDescriptionTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.whitelabelDescriptionView = whitelabelDescriptionView;
    this.whitelabelProgressView = whitelabelProgressView;
    this.whitelabelSwitchContainer = whitelabelSwitchContainer;
    this.whitelabelSwitchView = whitelabelSwitchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientNotificationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root's layout attributes. attachToRoot
    // false makes inflate return the new root instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.client_notification_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientNotificationSettingsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that was not found. The checks run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // There is no lookup here, so container can never be the cause of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.switcherDescriptionTextView;
      TextView switcherDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (switcherDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = io.intercom.android.sdk.R.id.toolbar;
      ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whitelabelDescriptionView;
      TextView whitelabelDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (whitelabelDescriptionView == null) {
        break missingId;
      }

      id = R.id.whitelabelProgressView;
      ProgressBar whitelabelProgressView = ViewBindings.findChildViewById(rootView, id);
      if (whitelabelProgressView == null) {
        break missingId;
      }

      id = R.id.whitelabelSwitchContainer;
      ConstraintLayout whitelabelSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (whitelabelSwitchContainer == null) {
        break missingId;
      }

      id = R.id.whitelabelSwitchView;
      SwitchCompat whitelabelSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (whitelabelSwitchView == null) {
        break missingId;
      }

      return new ClientNotificationSettingsFragmentBinding((LinearLayout) rootView, backButton,
          container, switcherDescriptionTextView, titleTextView, toolbar, whitelabelDescriptionView,
          whitelabelProgressView, whitelabelSwitchContainer, whitelabelSwitchView);
    }
    // Example: if backButton and switcherDescriptionTextView are found but titleTextView is not,
    // id still holds R.id.titleTextView. The message then ends with that id's full resource name,
    // in package:id/titleTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
